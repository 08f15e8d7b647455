/*
 * Tests the wx number editor opened from the hub. A submitted number must be stored on the server
 * and in USERINFO, and returned with result code 2. An empty number is refused with a toast while
 * the screen stays open.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WeixNumberActivityTest extends AppTestBase {

    private WeixNumberActivity openFromHub() throws Exception {
        MySettingMainActivity hub = start(MySettingMainActivity.class);
        // Waits for the hub's user info before clicking, because the editor is expected to show
        // the current number once opened.
        waitFor(() -> "小鱼".equals(hub.tvNickname.getText().toString()));
        click(hub.findViewById(R.id.rl_weixin));
        return start(nextStarted());
    }

    private String serverWx() {
        return server.data().getAsJsonObject("user").get("wx_number").getAsString();
    }

    @Test
    public void changesTheWxNumberOnTheServerAndReturnsIt() throws Exception {
        WeixNumberActivity activity = openFromHub();
        assertEquals("xiaoyu88", activity.weixNumber.getText().toString());
        activity.weixNumber.setText("wx_new");
        click(activity.findViewById(R.id.submit));
        waitFor(activity::isFinishing);
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("wx_new", shadowOf(activity).getResultIntent().getStringExtra("wx_number"));
        assertEquals("wx_new", serverWx());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(activity, "USERINFO", "")).contains("\"wx_number\":\"wx_new\""));
    }

    @Test
    public void refusesAnEmptyWxNumber() throws Exception {
        WeixNumberActivity activity = openFromHub();
        // clearEdit empties the field. Submit must then stop before any request, so the server
        // keeps its old number and the screen does not finish.
        click(activity.findViewById(R.id.clearEdit));
        click(activity.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("xiaoyu88", serverWx());
    }
}
