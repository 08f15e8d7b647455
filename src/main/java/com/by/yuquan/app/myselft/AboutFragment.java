/*
 * Shows the about screen: it binds the layout, fills in the app version, starts an update check
 * whose result comes back through a Handler, and opens agreement pages or the update flow on tap.
 * The Handler turns message code 0 into the new-version label and code 201 into the no-update
 * label. updateApp() later reads that label's text to decide whether to start updating, so the
 * label carries the check's result to the click. Each agreement entry launches
 * AboutAgreementActivity with a string type extra of 1, 2 or 3.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

/*
 * 关于我们
 * */
public class AboutFragment  extends BaseFragment {
    @BindView(R.id.version)
    public TextView version;

    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;

    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;

    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        // ButterKnife fills the @BindView fields here, so initView() must come after bind() to
        // find version and rl_version set.
        unbinder = ButterKnife.bind(AboutFragment.this, mView);
        initView();
        try {
            // Must run before the update call below, because handler is passed into it.
            initHandler();
        }catch (Exception e){
            e.printStackTrace();
        }
        UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);
        return mView;
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try{
                    // Codes other than 0 and 201 leave the label unchanged. Returning false passes
                    // the message on to the base Handler's empty handleMessage.
                    switch (msg.what) {
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                }catch (Exception e){

                }
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        // Shows a dialog with the app version and the interface version on two lines.
        // Html.fromHtml turns the <br/> into a line break before the text is flattened to a
        // String. The close listener does nothing.
        rl_version.setOnClickListener(view -> {
            CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本："+AppUtils.getVerName(getContext())+"<br/>接口版本："+AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                }
            }).setTitle("");
            commomDialog.isShowCancel(View.GONE);
            commomDialog.show();
        });
    }


    /*
     * 交易规则协议
     * */
    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {
        // The method continues only when ClickUtils.isFastClick() returns true; the same guard
        // opens all four @OnClick handlers in this class.
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        // Type 3 picks this page among the three agreement pages; the user agreement uses 2 and
        // the privacy policy uses 1.
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    /*
     * 用户协议
     * */
    @OnClick(R.id.userxieyi)
    public void userxieyi() {
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    /*
     * 隐私政策
     * */
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce() {
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp() {
        if (!ClickUtils.isFastClick()) return;
        // The update starts only when the label shows the text set for message code 0. Before any
        // result arrives, or after code 201, a tap does nothing. This call passes true and no
        // handler.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))) {
            UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
        }
    }


}
