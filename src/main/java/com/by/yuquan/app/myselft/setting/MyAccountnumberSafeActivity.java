/*
 * Shows the user's bound WeChat number, alipay, mobile and taobao authorization from the saved
 * USERINFO and opens the page to change each. It draws once from what is stored, then again after
 * MySettingMainActivity.loadUserInfo has saved a fresh copy; the WeChat row's result comes back
 * through the shared showWxNumber.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.WebViewActivity;
import com.google.gson.JsonObject;

import static com.by.yuquan.app.myselft.setting.MySettingMainActivity.userField;

/**
 * 账号与安全: the accounts bound to the user and the way to change them.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccountnumbersafeactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
        // Drawn from storage first so the fields are filled while the request runs; with nothing
        // saved each shows an empty text.
        showUserInfo();
        // The callback re-reads storage, which loadUserInfo has just overwritten, instead of using
        // the reply.
        MySettingMainActivity.loadUserInfo(this, this::showUserInfo);
    }

    private void showUserInfo() {
        JsonObject userInfo = MySettingMainActivity.readUserInfo(this);
        tvWx.setText(userField(userInfo, "wx_number"));
        tvZfb.setText(userField(userInfo, "alipay"));
        tvMobile.setText(userField(userInfo, "mobile"));
        tvTbAuth.setText(userField(userInfo, "tb_auth"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the helper shared with the other settings screens, which writes into
        // tvWx.
        MySettingMainActivity.showWxNumber(requestCode, resultCode, data, tvWx);
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                // Uses the shared request code so showWxNumber recognizes the reply.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), MySettingMainActivity.WEIXIN_REQUEST);
                break;
            case R.id.rl_zfb:
                WebViewActivity.open(this, "/alipay");
                break;
            case R.id.rl_mobile:
                WebViewActivity.open(this, "/change_mobile");
                break;
            case R.id.rl_tb_auth:
                WebViewActivity.open(this, "/tb_auth");
                break;
            case R.id.rl_pay_pwd:
                WebViewActivity.open(this, "/pay_password");
                break;
            case R.id.rl_account_cancellation:
                WebViewActivity.open(this, "/cancellation");
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
