/*
 * Tests the settings hub MySettingMainActivity. It covers the user info from the server and the
 * copy saved in preferences, and the screens and web pages each row opens. It also covers taking
 * back a wx number, clearing the cache and logging out. startLoaded waits on tvNickname before any
 * assertion because the info arrives asynchronously.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

public class MySettingMainActivityTest extends AppTestBase {

    private MySettingMainActivity startLoaded() {
        MySettingMainActivity activity = start(MySettingMainActivity.class);
        waitFor(() -> "小鱼".equals(activity.tvNickname.getText().toString()));
        return activity;
    }

    @Test
    public void showsTheUserInfoFromTheServerAndSavesIt() {
        MySettingMainActivity activity = startLoaded();
        assertEquals("10086", activity.tvUserid.getText().toString());
        assertEquals("张三", activity.tvRealname.getText().toString());
        assertEquals("xiaoyu88", activity.tvWeixinNumber.getText().toString());
        assertEquals("1.0.0", activity.tvVersionValue.getText().toString());
        // The hub stores the server's user info as JSON text under USERINFO. The check looks for
        // the wx_number pair exactly as it appears in that text.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(activity, "USERINFO", "")).contains("\"wx_number\":\"xiaoyu88\""));
    }

    @Test
    public void showsTheWxNumberChangedUnderAccountSafetyWhenItComesBack() throws Exception {
        // Builds the hub with an ActivityController instead of start. This lets the test move it
        // through pause, stop, restart and resume, as happens when another screen covers it and
        // then closes.
        ActivityController<MySettingMainActivity> hub = Robolectric.buildActivity(MySettingMainActivity.class).setup();
        waitFor(() -> "小鱼".equals(hub.get().tvNickname.getText().toString()));
        click(hub.get().findViewById(R.id.rl_accountnumber));
        // The hub gets no activity result in this test. It must pick up the number changed two
        // screens deeper once it restarts, through what WeixNumberActivity saved or sent to the
        // server.
        hub.pause().stop();
        MyAccountnumberSafeActivity safe = start(nextStarted());
        click(safe.findViewById(R.id.rl_wx));
        WeixNumberActivity wx = start(nextStarted());
        wx.weixNumber.setText("wx_new");
        click(wx.findViewById(R.id.submit));
        // The editor finishes only after its asynchronous submit completes, so waiting here makes
        // sure the change is stored before the hub resumes.
        waitFor(wx::isFinishing);
        hub.restart().resume();
        assertEquals("wx_new", hub.get().tvWeixinNumber.getText().toString());
    }

    @Test
    public void opensEachScreenItNames() {
        MySettingMainActivity activity = startLoaded();
        click(activity.findViewById(R.id.rl_setting_ip));
        assertEquals(SettingIpActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.rl_privacy));
        assertEquals(PrivacySettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.rl_accountnumber));
        assertEquals(MyAccountnumberSafeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.rl_version));
        // About is a fragment, so the intent names it in the FRAGMENT extra rather than as its
        // component.
        assertEquals(AboutFragment.class.getName(), nextStarted().getStringExtra(FragmentHostActivity.FRAGMENT));
        // The two arrays pair up by index: each row must open the page whose path sits at the same
        // position.
        int[] pages = {R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_notice, R.id.rl_feedback};
        String[] paths = {"/nickname", "/realname", "/address", "/notice", "/feedback"};
        assertOpensPages(activity, pages, paths);
    }

    @Test
    public void showsTheReturnedWxNumberButNotAnEmptyOne() {
        MySettingMainActivity activity = startLoaded();
        click(activity.findViewById(R.id.rl_weixin));
        Intent wx = nextStarted();
        assertEquals(WeixNumberActivity.class.getName(), wx.getComponent().getClassName());
        // An empty wx_number in the result must leave the shown number unchanged, and a non-empty
        // one then replaces it.
        shadowOf(activity).receiveResult(wx, 2, new Intent().putExtra("wx_number", ""));
        assertEquals("xiaoyu88", activity.tvWeixinNumber.getText().toString());
        shadowOf(activity).receiveResult(wx, 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", activity.tvWeixinNumber.getText().toString());
    }

    @Test
    public void clearsTheCache() throws Exception {
        MySettingMainActivity activity = startLoaded();
        File cached = new File(activity.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // Writes a 2048-byte file inside a subfolder. Because list() also counts the img
            // folder, the clear must remove folders as well as top-level files for the count to
            // reach 0.
            out.write(new byte[2048]);
        }
        click(activity.findViewById(R.id.tv_clear));
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("0B", activity.tvCacheValue.getText().toString());
    }

    @Test
    public void logoutRemovesTheUserInfoAndCloses() {
        MySettingMainActivity activity = startLoaded();
        click(activity.findViewById(R.id.exit_login));
        // Whether logout removes the key or sets it to an empty string, get returns the empty
        // default here.
        assertEquals("", SharedPreferencesUtils.get(activity, "USERINFO", ""));
        assertTrue(activity.isFinishing());
    }
}
