/*
 * Lets the user choose the server addresses the app talks to: production, test, or a custom
 * address. Three checkboxes behave as one exclusive choice, and each sets service_url and IPSTATE.
 * initView restores the last choice and the H5 address from SharedPreferences. On submit, the
 * chosen addresses are written into the Url singleton and saved, and setAttributeValue runs
 * afterwards. A custom address is taken from the text box at submit time, not at the time of the
 * checkbox change.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * 描述：IP 设置
 */

public class SettingIpActivity extends BaseActivity {
    @BindView(R.id.serviceUrl)
    public
    EditText serviceUrl;
    @BindView(R.id.h5Url)
    public
    EditText h5Url;
    @BindView(R.id.zhengshi)
    public
    CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public
    CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public
    CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public
    LinearLayout zidingyi_layout;

    /**
     * These start from the current Url singleton; a checkbox listener replaces service_url once a
     * box is checked.
     */
    private String service_url = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    /**
     * IP 类型标志
     * 1 为 正式环境
     * 2 为 测试环境
     * 3 为 自定义
     */
    private int IPSTATE = 2;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        setTitleName("服务IP设置");
        // Checking one box unchecks the other two. An uncheck reaches those boxes' listeners with
        // false, and they ignore it, so the calls do not loop.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://api.prod.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://api.test.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // A custom address saved earlier under ip_zdy_url is restored, falling back to
                    // the test address when none is saved.
                    String url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://api.test.example"));
                    serviceUrl.setText(url);
                    service_url = url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        // This local value only fills the H5 box; the field of the same name keeps its initial
        // value.
        String h5_url = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://api.test.example/dist/#"));
        h5Url.setText(h5_url);
        // Defaults to 2, the test environment, when nothing has been saved yet.
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        // Checking a box here fires its listener, which sets service_url and IPSTATE. A saved
        // value outside 1 to 3 checks no box.
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // The save goes ahead only when ClickUtils.isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Url.getInstance().BASEURL = service_url;
        // The H5 address always comes from the text box, whatever environment is chosen.
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";
        // 保存IP状态
        SharedPreferencesUtils.put(this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // In custom mode, the address typed into the box overrides service_url and is saved for
        // the next visit. In the other modes the box is ignored.
        if (IPSTATE == 3) {
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Runs only after both base addresses have been assigned to the singleton.
        Url.getInstance().setAttributeValue();
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }
}
