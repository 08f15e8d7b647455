/*
 * Restores the server addresses that were saved in shared preferences. It runs once when the
 * process starts, and again whenever applyServerSetting is called. Both fields of the Url
 * singleton are written before setAttributeValue is called on it.
 */
package com.by.yuquan.app;

import android.app.Application;
import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs at process start, before any activity of the app is created.
        applyServerSetting(this);
    }

    /** Applies the server setting that SettingIpActivity saved, so it holds after a restart. */
    public static void applyServerSetting(Context context) {
        Url url = Url.getInstance();
        // ip_state picks the base address. 1 gives the fixed production host. 3 gives the custom
        // address saved under ip_zdy_url. Any other value, including the default 2 when nothing is
        // stored, gives the test host.
        switch ((int) SharedPreferencesUtils.get(context, "ip_state", 2)) {
            case 1:
                url.BASEURL = "http://api.prod.example";
                break;
            case 3:
                url.BASEURL = String.valueOf(SharedPreferencesUtils.get(context, "ip_zdy_url", "http://api.test.example"));
                break;
            default:
                url.BASEURL = "http://api.test.example";
        }
        // The H5 base is read whatever ip_state is, and falls back to the test host's dist page.
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(context, "ip_h5_url", "http://api.test.example/dist/#"));
        // Called last, after both fields hold their new values.
        url.setAttributeValue();
    }
}
