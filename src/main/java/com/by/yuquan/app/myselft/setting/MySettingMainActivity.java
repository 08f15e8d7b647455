/*
 * Runs the settings screen and holds the static helpers the other settings screens call too. User
 * info travels one way: loadUserInfo fetches it and stores it as JSON under USERINFO, readUserInfo
 * parses it back and userField pulls single values, so screens draw only from storage and redraw
 * after the fetch. The cache helpers measure and empty the app's cache folder recursively, logout
 * drops USERINFO and closes the calling screen, and showWxNumber handles WeixNumberActivity's
 * result for whichever screen started it.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * 设置: the user's info, the version and the cache, and the way to each setting.
 */
public class MySettingMainActivity extends BaseActivity {
    /**
     * Request code for WeixNumberActivity; showWxNumber accepts a result only under this code.
     */
    static final int WEIXIN_REQUEST = 1;

    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysettingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // Version and cache size are set once here; the cache text changes again only after
        // tv_clear.
        tvVersionValue.setText(AppUtils.getVerName(this));
        tvCacheValue.setText(getCacheSize(this));
        // The fetch runs once per creation, while onResume redraws from storage each time the
        // screen returns.
        loadUserInfo(this, this::showUserInfo);
    }

    /** Shows the saved USERINFO each time the screen comes back to the front, so that a change made on another screen shows. */
    @Override
    protected void onResume() {
        super.onResume();
        showUserInfo();
    }

    private void showUserInfo() {
        JsonObject userInfo = readUserInfo(this);
        tvNickname.setText(userField(userInfo, "nickname"));
        tvUserid.setText(userField(userInfo, "id"));
        tvRealname.setText(userField(userInfo, "realname"));
        tvWeixinNumber.setText(userField(userInfo, "wx_number"));
    }

    /** Loads the user's info from the server, saves it as JSON under USERINFO, then runs onLoaded. */
    static void loadUserInfo(Activity activity, Runnable onLoaded) {
        MySelfService.getInstance(activity).getUserInfo(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                if ("0".equals(map.get("code")) && map.get("data") != null) {
                    // Only a string code of "0" with data stores and calls onLoaded; on failure
                    // the old USERINFO stays and onLoaded never runs.
                    SharedPreferencesUtils.put(activity, "USERINFO", new Gson().toJson(map.get("data")));
                    onLoaded.run();
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        }, activity));
    }

    /** The saved USERINFO, or null when none is saved or it is not JSON. */
    static JsonObject readUserInfo(Context context) {
        try {
            return new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    static String userField(JsonObject userInfo, String key) {
        // Null info and a missing or JSON-null key all give "", so views show an empty text.
        JsonElement value = userInfo == null ? null : userInfo.get(key);
        // getAsString turns a number into its text, so an id of 123 shows "123"; the value must be
        // a primitive, since an object value throws.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String getCacheSize(Context context) {
        // Sums the length of every file under the cache folder.
        long size = folderSize(context.getCacheDir());
        // Three ranges: 1023 gives "1023B", 1536 gives "1.50KB", 3145728 gives "3.00MB"; Locale.US
        // keeps the dot as decimal separator.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0);
    }

    private static long folderSize(File file) {
        // listFiles returns null for a plain file, so the recursion stops there and counts that
        // file's length; a folder adds up its children, and an empty one counts 0.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    /** Empties the cache folder, keeping the folder itself. */
    static void clearCache(Context context) {
        File[] children = context.getCacheDir().listFiles();
        if (children != null) {
            for (File child : children) {
                // The results of delete are not checked, so any file that stays is counted by the
                // next getCacheSize.
                delete(child);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            // Children go first because File.delete removes a folder only when it is empty.
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static void logout(Activity activity) {
        // Only the USERINFO entry is removed here, then the calling screen closes.
        SharedPreferencesUtils.remove(activity, "USERINFO");
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showWxNumber(requestCode, resultCode, data, tvWeixinNumber);
    }

    /** Shows the wx_number that WeixNumberActivity returns; an empty one changes nothing. */
    static void showWxNumber(int requestCode, int resultCode, Intent data, TextView view) {
        // All three must hold: this request code, result code 2 and an intent with data.
        if (requestCode == WEIXIN_REQUEST && resultCode == 2 && data != null) {
            String wxNumber = data.getStringExtra("wx_number");
            if (!TextUtils.isEmpty(wxNumber)) {
                view.setText(wxNumber);
            }
        }
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber,
            R.id.rl_weixin, R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear,
            R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                WebViewActivity.open(this, "/nickname");
                break;
            case R.id.rl_realname:
                WebViewActivity.open(this, "/realname");
                break;
            case R.id.rl_address:
                WebViewActivity.open(this, "/address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                // Started for a result, which onActivityResult hands to showWxNumber.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), WEIXIN_REQUEST);
                break;
            case R.id.rl_notice:
                WebViewActivity.open(this, "/notice");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                WebViewActivity.open(this, "/feedback");
                break;
            case R.id.rl_version:
                FragmentHostActivity.start(this, AboutFragment.class, null);
                break;
            case R.id.tv_clear:
                // Clears and then measures again, so the shown size counts whatever could not be
                // deleted.
                clearCache(this);
                tvCacheValue.setText(getCacheSize(this));
                break;
            case R.id.exit_login:
                logout(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
