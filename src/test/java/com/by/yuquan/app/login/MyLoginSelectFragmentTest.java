/*
 * Checks the login choice screen hosted in the fragment host. Close finishes it, and the checkbox
 * and its label both toggle agreement. The two agreement links open the agreement screen with
 * their type, and the phone and the other login open their web pages only once the box is checked.
 * Each started activity is read back from the shadow application in order, one per tap.
 */
package com.by.yuquan.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.myselft.AboutAgreementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyLoginSelectFragmentTest extends AppTestBase {

    private MyLoginSelectFragment open() throws Exception {
        return startFragment(MyLoginSelectFragment.class, null);
    }

    @Test
    public void closeFinishesTheScreen() throws Exception {
        MyLoginSelectFragment fragment = open();
        click(fragment.getView().findViewById(R.id.iv_close));
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void theBoxAndItsLabelToggleTheAgreement() throws Exception {
        MyLoginSelectFragment fragment = open();
        // Tapping the label checks the box from its unchecked start; tapping the box itself
        // unchecks it again.
        click(fragment.tvLoginCheck);
        assertTrue(fragment.cbLoginCheck.isChecked());
        click(fragment.cbLoginCheck);
        assertFalse(fragment.cbLoginCheck.isChecked());
    }

    @Test
    public void theAgreementsOpenTheirPages() throws Exception {
        MyLoginSelectFragment fragment = open();
        click(fragment.tvYhxy);
        Intent user = nextStarted();
        assertEquals(AboutAgreementActivity.class.getName(), user.getComponent().getClassName());
        // The user agreement is passed as type "2" and the privacy policy as "1", both as strings.
        assertEquals("2", user.getStringExtra("type"));
        click(fragment.tvYsxy);
        assertEquals("1", nextStarted().getStringExtra("type"));
    }

    @Test
    public void loginPagesOpenOnlyWithTheBoxChecked() throws Exception {
        MyLoginSelectFragment fragment = open();
        View[] logins = {fragment.rlPhoneLogin, fragment.rlWxLogin};
        String[] pages = {"/login/phone", "/login/wx"};
        for (int i = 0; i < logins.length; i++) {
            // Each login is tried unchecked first: nothing starts and the agreement prompt toasts;
            // once checked, the same tap opens its page under the server's h5 address.
            fragment.cbLoginCheck.setChecked(false);
            click(logins[i]);
            assertNull(nextStarted());
            assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
            fragment.cbLoginCheck.setChecked(true);
            click(logins[i]);
            Intent web = nextStarted();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(server.url() + "/h5/#" + pages[i], web.getStringExtra("url"));
        }
    }

    @Test
    public void theBottomRowShowsAndHidesTheOtherLogins() throws Exception {
        MyLoginSelectFragment fragment = open();
        // The bottom row toggles the other logins; the first tap shows them, so they start out not
        // visible.
        click(fragment.ll_login_bottom);
        assertEquals(View.VISIBLE, fragment.other_login_layout.getVisibility());
        click(fragment.ll_login_bottom);
        assertEquals(View.GONE, fragment.other_login_layout.getVisibility());
    }
}
