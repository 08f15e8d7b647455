/*
 * Tests SettingMainActivity, a settings screen with the same user fields as the hub. It checks the
 * values from the server and a refresh from the saved USERINFO when the screen comes back. It also
 * checks the screens and web pages its rows open, the update check that starts an installer, cache
 * clearing and logout.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

public class SettingMainActivityTest extends AppTestBase {

    /**
     * nicheng_text is the field waited on because it fills only once the server's user info
     * arrives.
     */
    private SettingMainActivity startLoaded() {
        SettingMainActivity activity = start(SettingMainActivity.class);
        waitFor(() -> "小鱼".equals(activity.nicheng_text.getText().toString()));
        return activity;
    }

    @Test
    public void showsTheUserInfoFromTheServer() {
        SettingMainActivity activity = startLoaded();
        assertEquals("10086", activity.userid.getText().toString());
        assertEquals("张三", activity.realname_text.getText().toString());
        assertEquals("xiaoyu88", activity.wxNumber_text.getText().toString());
        assertEquals("13800000000", activity.bingding_mobile_txt.getText().toString());
        assertEquals("xiaoyu@example.com", activity.zfbNumber_text.getText().toString());
        assertEquals("未授权", activity.taobao_shouquan.getText().toString());
        assertEquals("1.0.0", activity.versionName.getText().toString());
    }

    @Test
    public void showsTheSavedUserInfoAgainWhenItComesBack() {
        // Driven through a controller so the test can stop the screen, change USERINFO underneath
        // it and bring it back.
        ActivityController<SettingMainActivity> controller = Robolectric.buildActivity(SettingMainActivity.class).setup();
        waitFor(() -> "小鱼".equals(controller.get().nicheng_text.getText().toString()));
        controller.pause().stop();
        // The saved JSON holds only nickname and wx_number. Both must appear after restart, so the
        // screen has to reread the saved text when it returns rather than keep its first load.
        SharedPreferencesUtils.put(controller.get(), "USERINFO", "{\"nickname\":\"大鱼\",\"wx_number\":\"wx_new\"}");
        controller.restart().resume();
        assertEquals("大鱼", controller.get().nicheng_text.getText().toString());
        assertEquals("wx_new", controller.get().wxNumber_text.getText().toString());
    }

    @Test
    public void opensEachScreenItNamesAndShowsTheReturnedWxNumber() {
        SettingMainActivity activity = startLoaded();
        // setting_ip is clicked through the activity's field, while the other rows are found by
        // id.
        click(activity.setting_ip);
        assertEquals(SettingIpActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.privacy_settings_layout));
        assertEquals(PrivacySettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.weixNumber_layout));
        Intent wx = nextStarted();
        assertEquals(WeixNumberActivity.class.getName(), wx.getComponent().getClassName());
        // Result code 2 with a wx_number extra is the reply WeixNumberActivity gives when it
        // finishes, so the screen must show that number.
        shadowOf(activity).receiveResult(wx, 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", activity.wxNumber_text.getText().toString());
    }

    @Test
    public void opensEachWebPage() {
        SettingMainActivity activity = startLoaded();
        // The two arrays pair up by index, twelve rows to twelve paths. Each row must open the web
        // page with the path at its position.
        int[] views = {R.id.right_text_layout, R.id.bingding_mobile_layout, R.id.changeRealname, R.id.changeNickname,
                R.id.messageremind_layout, R.id.bingding_zfb_layout, R.id.bingding_wx_layout, R.id.myLabelLayout,
                R.id.chagedPhone, R.id.chagedPWD, R.id.rl_set_password, R.id.taobaorenzheng};
        String[] pages = {"/userinfo", "/mobile", "/realname", "/nickname", "/notice", "/alipay", "/bind_wx", "/label",
                "/change_mobile", "/password", "/pay_password", "/tb_auth"};
        assertOpensPages(activity, views, pages);
    }

    @Test
    public void checkAppUpdateStartsTheInstaller() {
        SettingMainActivity activity = startLoaded();
        click(activity.findViewById(R.id.checkappupdate));
        // The one-element array lets the lambda keep the intent it polled, since a lambda can only
        // write through an effectively final reference. nextStarted is polled until it is non-null
        // because the update check completes asynchronously.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void clearsTheCacheAndLogsOut() throws Exception {
        SettingMainActivity activity = startLoaded();
        // createNewFile must return true, which proves the file is new, so the empty listing
        // afterwards is the result of the clear.
        assertTrue(new File(activity.getCacheDir(), "a.txt").createNewFile());
        click(activity.findViewById(R.id.setting_clear));
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("0B", activity.totalcachesize.getText().toString());
        click(activity.findViewById(R.id.exit_login));
        assertEquals("", SharedPreferencesUtils.get(activity, "USERINFO", ""));
        assertTrue(activity.isFinishing());
    }
}
