/*
 * Checks the customer service screen once its data has loaded from the test server. The service
 * time and the contact account are shown. The copy button and the go-add button both put the
 * account on the clipboard and start the chat app. Of the actions, go-add and the close icon hide
 * the panel, and copy does not.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;

import org.junit.Test;

public class CustomerServiceFragmentTest extends AppTestBase {

    private CustomerServiceFragment openLoaded() throws Exception {
        CustomerServiceFragment fragment = startFragment(CustomerServiceFragment.class, null);
        // The account text filling in marks the load as done, so every test starts from a loaded
        // screen.
        waitFor(() -> "kefu_2026".equals(fragment.service_weixin.getText().toString()));
        return fragment;
    }

    private void assertCopiedAndWeChatStarted(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent weChat = nextStarted();
        // Only the package of the started component is checked, not the activity within it.
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
    }

    @Test
    public void showsTheServiceTimeAndWx() throws Exception {
        CustomerServiceFragment fragment = openLoaded();
        assertEquals("服务时间：周一至周五 9:00-18:00", fragment.service_time.getText().toString());
    }

    @Test
    public void copyCopiesTheWxAndOpensWeChat() throws Exception {
        CustomerServiceFragment fragment = openLoaded();
        click(fragment.getView().findViewById(R.id.fuzhi));
        assertCopiedAndWeChatStarted(fragment.getContext());
        // Copying alone leaves the panel showing, unlike go-add.
        assertEquals(View.VISIBLE, fragment.rlPartA.getVisibility());
    }

    @Test
    public void goAddCopiesOpensWeChatAndClosesThePanel() throws Exception {
        CustomerServiceFragment fragment = openLoaded();
        click(fragment.btnGoAdd);
        assertCopiedAndWeChatStarted(fragment.getContext());
        assertEquals(View.GONE, fragment.rlPartA.getVisibility());
    }

    @Test
    public void closeHidesThePanel() throws Exception {
        CustomerServiceFragment fragment = openLoaded();
        click(fragment.ivCloseWin);
        assertEquals(View.GONE, fragment.rlPartA.getVisibility());
    }
}
