/*
 * Login method picker. Each of the two login rows opens an H5 login page, but only after the
 * agreement box is checked. The two agreement links open AboutAgreementActivity with a type. The
 * bottom row shows or hides the other login options, and the close icon finishes the host
 * activity.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;

/*
 * 登录方式选择
 * */
public class MyLoginSelectFragment extends BaseFragment {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    @BindView(R.id.tv_login_bottom_text)
    TextView tvLoginBottomText;
    @BindView(R.id.other_login_layout)
    LinearLayout other_login_layout;
    @BindView(R.id.ll_login_bottom)
    LinearLayout ll_login_bottom;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from the XML are dropped.
        mView = inflater.inflate(R.layout.myloginselectfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // Sets the host activity's action bar title, if the host has one.
        setTitleName("登录");
        return mView;
    }

    /**
     * iv_close is handled here even though it has no field of its own.
     */
    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.cb_login_check, R.id.tv_login_check, R.id.tv_yhxy,
            R.id.tv_ysxy, R.id.ll_login_bottom, R.id.iv_close})
    public void onViewClicked(View view) {
        // cb_login_check has no case, so the switch ignores its click.
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.tv_login_check:
                // The box toggles itself before its own click arrives; only the label toggles it here.
                cbLoginCheck.toggle();
                break;
            case R.id.tv_yhxy:
                // tv_yhxy sends type "2" and tv_ysxy sends type "1".
                openAgreement("2");
                break;
            case R.id.tv_ysxy:
                openAgreement("1");
                break;
            case R.id.rl_phone_login:
                openLogin("/login/phone");
                break;
            case R.id.rl_wx_login:
                openLogin("/login/wx");
                break;
            case R.id.ll_login_bottom:
                // Each tap flips the other login options between shown and gone.
                other_login_layout.setVisibility(other_login_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * type travels as an intent extra, and AboutAgreementActivity appends it to its agreement page
     * address.
     */
    private void openAgreement(String type) {
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void openLogin(String page) {
        // The box is read at tap time, so unchecking it blocks the next tap.
        if (cbLoginCheck.isChecked()) {
            // page is a path under the H5 base address, joined by WebViewActivity.open.
            WebViewActivity.open(getContext(), page);
        } else {
            ToastUtils.showCenter(getContext(), "请先阅读并同意用户协议和隐私政策");
        }
    }
}
