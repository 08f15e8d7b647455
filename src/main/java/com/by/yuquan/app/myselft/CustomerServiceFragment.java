/*
 * Shows the customer-service screen. After binding, onViewCreated creates a Handler, sets the
 * title and requests service details from MySelfService. A successful response with a non-null
 * data entry is posted to the Handler as message 0, which writes the service days and hours and
 * the contact ID into two text views. The copy and add buttons both put that contact ID on the
 * clipboard and launch another app's launcher activity. The add button and the close icon also
 * hide the rlPartA panel.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/*
* 联系客服
* */
public class CustomerServiceFragment extends BaseFragment {

    @BindView(R.id.service_time)
    public TextView service_time;

    @BindView(R.id.service_weixin)
    public TextView service_weixin;

    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation and binding happen here; the view work waits for onViewCreated.
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initHandler() comes before initData() because the load callback sends its result through
        // handler.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if (!ClickUtils.isFastClick()) return;
        copyAndGoWx();

    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Hiding the panel has no fast-click guard, unlike the two handlers that launch another
        // app.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        // Continues only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) return;
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {

        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Whatever service_weixin shows at this moment is copied, so before the data arrives it is
        // the text the layout gave it.
        String service_weixintag = service_weixin.getText().toString();
        cmb.setPrimaryClip(ClipData.newPlainText("text", service_weixintag));

        // An explicit ACTION_MAIN and CATEGORY_LAUNCHER intent for the named component opens that
        // app at its main screen. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        startActivity(intent);
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0){
                    // msg.obj is the data map from initData(). String.valueOf turns a missing key
                    // into the text "null" rather than throwing. For example, openday "Mon-Fri"
                    // and opentime "9:00-18:00" display after the prefix as "Mon-Fri 9:00-18:00".
                    HashMap hashMap = (HashMap) msg.obj;
                    String opendayStr = String.valueOf(hashMap.get("openday"));
                    String opentimeStr = String.valueOf(hashMap.get("opentime"));
                    String weichatStr = String.valueOf(hashMap.get("wechat"));
                    service_time.setText("服务时间：" + opendayStr + " " + opentimeStr);
                    service_weixin.setText(weichatStr);
                }
                // Returning false passes the message on to the base Handler's empty handleMessage.
                return false;
            }
        });

    }

    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    /**
     * rlPartA is the panel that the close and add handlers hide.
     */
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;

    private void initData() {
        // The listener is wrapped together with this fragment in OnLoadLifefulListener. fail is
        // empty, so on failure the text views keep their layout text.
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Only a non-null data entry is forwarded. It goes through handler, which was
                // created on the main thread, so the text views are written there whichever thread
                // runs success.
                if(map.get("data")!=null){
                    Message message = new Message();
                    message.what = 0;
                    message.obj = map.get("data");
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap map) {

            }
        },this));
    }
}
