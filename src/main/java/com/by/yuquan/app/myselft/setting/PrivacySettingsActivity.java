/*
 * Shows and updates two privacy switches, one for personal information and one for orders. On
 * create it loads the current settings from MySelfService and sets both switches from the
 * response. A tap on a switch reads its new checked state, sends it to the service, and flips the
 * switch back if the reply does not carry code "0". Service replies are handed to a main-thread
 * Handler before any view is touched. The boolean fields mirror each switch's state across the
 * read and write calls.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置
 */
public class PrivacySettingsActivity extends BaseActivity {


    //个人信息
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    /**
     * Created in initView, which runs before the first request, so the callbacks can always post
     * to it.
     */
    private Handler handler;
    /**
     * True means the switch is checked, which the code maps to a server value other than "1".
     */
    private boolean userIsTrue = false;
    //我的订单
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    private boolean orderIsTrue = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // The binder is stored in the base class's field, where the base class can release it.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    @Override
    public void onClick(View v) {
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();

    }

    private void dealData() {
        requestResult();
    }

    private void requestResult() {
        // The lifeful wrapper is given this activity along with the inner listener.
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // The views are updated from a Runnable posted to the Handler, not directly in the
                // callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (msg != null && msg.size() > 0) {
                                // If "data" is missing, data is null and the next line throws; the
                                // catch below swallows that, and both switches stay as they were.
                                HashMap data = (HashMap) msg.get("data");
                                // String.valueOf turns a missing key into "null", which is not
                                // "1", so that switch ends up checked.
                                String ifShowUser = String.valueOf(data.get("if_show_user"));
                                String ifShowOrder = String.valueOf(data.get("if_show_order"));
                                // Example: if_show_user "1" gives false and the switch is off; "0"
                                // or a missing key gives true and the switch is on.
                                userIsTrue = !"1".equals(ifShowUser);
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = !"1".equals(ifShowOrder);
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            // On a failed load nothing changes, and both switches keep whatever state the layout
            // gave them.
            @Override
            public void fail(HashMap msg) {

            }
        }, this));
    }

    /**
     * 设置隐私选项
     * type:order(订单),user(个人信息)
     * isShow：是否打开(true,false)
     */
    private void requestSetResult(String type, boolean isShow) {
        MySelfService.getInstance(this).setPrivacySettings(type, isShow, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty reply counts as success here, with no toast and no
                        // rollback.
                        if (msg != null && msg.size() > 0) {
                            String code = String.valueOf(msg.get("code"));
                            // A missing code becomes the string "null", so a reply without a code
                            // also counts as a failure.
                            if (TextUtils.isEmpty(code) || !"0".equals(code)) {
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                // The switch goes back to its state before the tap.
                                if (type.equals("user")) {
                                    // isShow is the state that was sent, so its negation is the
                                    // state the switch had before the tap.
                                    userIsTrue = !isShow;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                } else {
                                    orderIsTrue = !isShow;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // Not saved, as a refusal: the map holds "msg" and no "0" code, so the switch goes back.
                success(msg);
            }
        }, this));
    }

    @OnClick({R.id.sb_ios_ddyc, R.id.sb_ios_grxxyc})
    public void onViewClicked(View v) {
        // Both switches share this handler, and the view id decides which setting is sent.
        switch (v.getId()) {
            case R.id.sb_ios_ddyc://我的订单
                // The switch has already toggled when the click arrives, so isChecked returns the
                // new state to save.
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", orderIsTrue);
                break;

            case R.id.sb_ios_grxxyc://个人信息
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", userIsTrue);
                break;
        }
    }
}
