/*
 * Tests the account-safety screen as it is reached from the settings hub. It checks that the
 * screen shows the server's user info and takes back a wx number changed in WeixNumberActivity. It
 * also checks that every other row opens its own web page.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;

import org.junit.Test;

public class MyAccountnumberSafeActivityTest extends AppTestBase {

    /** Opened from the settings hub, as the app opens it. */
    private MyAccountnumberSafeActivity startLoaded() throws Exception {
        // Clicking the hub row and then starting the intent it produced gives the activity the
        // same extras as in the app. tvWx is waited on as the sign that the user info has loaded.
        click(start(MySettingMainActivity.class).findViewById(R.id.rl_accountnumber));
        MyAccountnumberSafeActivity activity = start(nextStarted());
        waitFor(() -> "xiaoyu88".equals(activity.tvWx.getText().toString()));
        return activity;
    }

    @Test
    public void showsTheUserInfoFromTheServer() throws Exception {
        MyAccountnumberSafeActivity activity = startLoaded();
        assertEquals("xiaoyu@example.com", activity.tvZfb.getText().toString());
        assertEquals("13800000000", activity.tvMobile.getText().toString());
        assertEquals("未授权", activity.tvTbAuth.getText().toString());
    }

    @Test
    public void opensWeixNumberAndShowsTheReturnedWxNumber() throws Exception {
        MyAccountnumberSafeActivity activity = startLoaded();
        click(activity.findViewById(R.id.rl_wx));
        Intent wx = nextStarted();
        assertEquals(WeixNumberActivity.class.getName(), wx.getComponent().getClassName());
        // Feeds back result code 2 with a wx_number extra, the reply WeixNumberActivity gives when
        // it finishes, without running that screen.
        shadowOf(activity).receiveResult(wx, 2, new Intent().putExtra("wx_number", "new_wx"));
        assertEquals("new_wx", activity.tvWx.getText().toString());
    }

    @Test
    public void opensEachWebPage() throws Exception {
        MyAccountnumberSafeActivity activity = startLoaded();
        // views and pages pair up by index, and each row must open the page with the matching
        // path.
        int[] views = {R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation};
        String[] pages = {"/alipay", "/change_mobile", "/tb_auth", "/pay_password", "/cancellation"};
        assertOpensPages(activity, views, pages);
    }
}
