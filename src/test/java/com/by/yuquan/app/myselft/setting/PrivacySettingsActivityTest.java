/*
 * Tests the privacy switches opened from the hub. The switches load from the server's privacy
 * object, and a toggle is written back to it. A refused or unreachable change must show a failure
 * toast and flip the switch back.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PrivacySettingsActivityTest extends AppTestBase {

    private PrivacySettingsActivity openFromHub() throws Exception {
        MySettingMainActivity hub = start(MySettingMainActivity.class);
        click(hub.findViewById(R.id.rl_privacy));
        return start(nextStarted());
    }

    /**
     * Reads the server's stored flag, a string "0" or "1", so tests can wait until a change has
     * been saved.
     */
    private String serverPrivacy(String key) {
        return server.data().getAsJsonObject("privacy").get(key).getAsString();
    }

    @Test
    public void loadsAndSavesTheSwitchesSoTheyHoldWhenReopened() throws Exception {
        // Setting if_show_order to "0" makes sbIosDdyc start checked. Likewise, checking
        // sbIosGrxxyc stores "0" for if_show_user, so a checked switch stands for a "0" flag.
        server.data().getAsJsonObject("privacy").addProperty("if_show_order", "0");
        PrivacySettingsActivity activity = openFromHub();
        waitFor(() -> activity.sbIosDdyc.isChecked());
        assertFalse(activity.sbIosGrxxyc.isChecked());

        click(activity.sbIosGrxxyc);
        waitFor(() -> "0".equals(serverPrivacy("if_show_user")));

        // A fresh activity must read the stored value back from the server rather than reuse any
        // in-memory state.
        PrivacySettingsActivity reopened = openFromHub();
        waitFor(() -> reopened.sbIosGrxxyc.isChecked());
        assertTrue(reopened.sbIosDdyc.isChecked());
    }

    @Test
    public void aRefusedChangePutsTheSwitchBack() throws Exception {
        server.data().getAsJsonObject("privacy").addProperty("if_show_user", "0");
        // refuse makes the set endpoint answer with an error code. This covers a reply that
        // arrives but reports failure.
        server.refuse("/api/user/privacy/set");
        PrivacySettingsActivity activity = openFromHub();
        waitFor(() -> activity.sbIosGrxxyc.isChecked());

        click(activity.sbIosGrxxyc);
        waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.sbIosGrxxyc.isChecked());
        assertEquals("0", serverPrivacy("if_show_user"));
    }

    @Test
    public void aChangeThatCannotReachTheServerPutsTheSwitchBack() throws Exception {
        server.data().getAsJsonObject("privacy").addProperty("if_show_order", "0");
        PrivacySettingsActivity activity = openFromHub();
        waitFor(() -> activity.sbIosDdyc.isChecked());
        // Stopping the server makes the request fail at the network level, the other failure path,
        // which must also restore the switch.
        server.stop();

        click(activity.sbIosDdyc);
        waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.sbIosDdyc.isChecked());
    }
}
