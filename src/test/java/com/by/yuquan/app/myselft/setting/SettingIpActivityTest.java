/*
 * Tests the server-address screen. Submitting a custom address updates Url at once and keeps it
 * after applyServerSetting runs again. Choosing production unchecks the other two options, hides
 * the custom fields and stores ip_state.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MyApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingIpActivityTest extends AppTestBase {

    private SettingIpActivity openFromHub() throws Exception {
        MySettingMainActivity hub = start(MySettingMainActivity.class);
        click(hub.findViewById(R.id.rl_setting_ip));
        return start(nextStarted());
    }

    @Test
    public void savesACustomServerThatHoldsAfterARestart() throws Exception {
        SettingIpActivity activity = openFromHub();
        // zidingyi starts checked and shows server.url(), the address the tests run against.
        assertTrue(activity.zidingyi.isChecked());
        assertEquals(server.url(), activity.serviceUrl.getText().toString());
        activity.serviceUrl.setText("http://127.0.0.1:9");
        activity.h5Url.setText("http://127.0.0.1:9/h5");
        click(activity.findViewById(R.id.submit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1:9/api/user/info", Url.getInstance().USER_INFO);

        // Clearing both Url fields and then calling applyServerSetting acts as a restart: the
        // values can only come back from what submit saved.
        Url.getInstance().BASEURL = "";
        Url.getInstance().BASE_HTML_URL = "";
        MyApplication.applyServerSetting(activity);
        assertEquals("http://127.0.0.1:9", Url.getInstance().BASEURL);
        assertEquals("http://127.0.0.1:9/h5", Url.getInstance().BASE_HTML_URL);
    }

    @Test
    public void choosingProductionUnchecksTheOthersAndSavesIt() throws Exception {
        SettingIpActivity activity = openFromHub();
        activity.zhengshi.setChecked(true);
        assertFalse(activity.ceshi.isChecked());
        assertFalse(activity.zidingyi.isChecked());
        assertEquals(View.GONE, activity.zidingyi_layout.getVisibility());
        click(activity.findViewById(R.id.submit));
        assertEquals("http://api.prod.example", Url.getInstance().BASEURL);
        // ip_state 1 marks production. The default of 2 is passed so that a missing value would
        // fail the check.
        assertEquals(1, SharedPreferencesUtils.get(activity, "ip_state", 2));
    }
}
