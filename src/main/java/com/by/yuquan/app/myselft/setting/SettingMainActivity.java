/*
 * Runs a second settings screen with a wider set of user fields, the version, an update check and
 * the cache. It relies on MySettingMainActivity's static helpers: onCreate starts loadUserInfo,
 * and both its callback and every onResume redraw the fields from the saved USERINFO. Most rows
 * open a web page by path; the WeChat number row starts WeixNumberActivity for a result that
 * showWxNumber writes into wxNumber_text.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.base.AppUtils;
import com.google.gson.JsonObject;

import static com.by.yuquan.app.myselft.setting.MySettingMainActivity.userField;

/**
 * 设置: the user's info and bindings, the version and the cache.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        versionName.setText(AppUtils.getVerName(this));
        // Measured once here and again only after clearMemory.
        totalcachesize.setText(MySettingMainActivity.getCacheSize(this));
        // onResume follows onCreate and draws from storage, so saved fields show while this
        // request runs.
        MySettingMainActivity.loadUserInfo(this, this::showUserInfo);
    }

    /** Shows the saved USERINFO each time the screen comes back to the front, so that a change made on another screen shows. */
    @Override
    protected void onResume() {
        super.onResume();
        showUserInfo();
    }

    private void showUserInfo() {
        JsonObject userInfo = MySettingMainActivity.readUserInfo(this);
        // Each key missing from the saved info shows as an empty text.
        nicheng_text.setText(userField(userInfo, "nickname"));
        userid.setText(userField(userInfo, "id"));
        realname_text.setText(userField(userInfo, "realname"));
        wxNumber_text.setText(userField(userInfo, "wx_number"));
        bingding_mobile_txt.setText(userField(userInfo, "mobile"));
        zfbNumber_text.setText(userField(userInfo, "alipay"));
        taobao_shouquan.setText(userField(userInfo, "tb_auth"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same shared handling as the other settings screens, writing into wxNumber_text.
        MySettingMainActivity.showWxNumber(requestCode, resultCode, data, wxNumber_text);
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // The shared request code lets showWxNumber recognize the result.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), MySettingMainActivity.WEIXIN_REQUEST);
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        UpdateAppUtil.getInstance(this).updateApp(true, null);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // Empties the cache folder, then shows its new size.
        MySettingMainActivity.clearCache(this);
        totalcachesize.setText(MySettingMainActivity.getCacheSize(this));
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        // Removes USERINFO and closes this screen through the shared helper.
        MySettingMainActivity.logout(this);
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // Opens the user info page; fields changed there show on return through onResume.
        WebViewActivity.open(this, "/userinfo");
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        // This row opens "/mobile", while chagedPhone opens "/change_mobile"; the two rows lead to
        // different pages.
        WebViewActivity.open(this, "/mobile");
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        WebViewActivity.open(this, "/realname");
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        WebViewActivity.open(this, "/nickname");
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        WebViewActivity.open(this, "/notice");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        WebViewActivity.open(this, "/alipay");
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        // Binding WeChat opens a web page, unlike the WeChat number row, which starts
        // WeixNumberActivity.
        WebViewActivity.open(this, "/bind_wx");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        WebViewActivity.open(this, "/label");
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        WebViewActivity.open(this, "/change_mobile");
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        WebViewActivity.open(this, "/password");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        // The transaction password has its own page, "/pay_password", apart from the "/password"
        // page that chagedPWD opens.
        WebViewActivity.open(this, "/pay_password");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        WebViewActivity.open(this, "/tb_auth");
    }

    @Override
    public void onClick(View v) {
    }
}
