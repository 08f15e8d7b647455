/*
 * Checks the withdrawal screen against the test server's withdraw data: the loaded amounts,
 * filling in the whole withdrawable sum, submitting, and refusals. startLoaded waits for the
 * withdrawable text, so every test starts after the first load. A submit posts the amount and the
 * screen then loads again, which is why that test waits for a changed withdrawable value rather
 * than for the request.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExtractCashFragmentTest extends AppTestBase {

    private ExtractCashFragment startLoaded() throws Exception {
        ExtractCashFragment fragment = startFragment(ExtractCashFragment.class, null);
        waitFor(() -> fragment.ketixian.getText().length() > 0);
        return fragment;
    }

    @Test
    public void showsTheWithdrawInfo() throws Exception {
        ExtractCashFragment fragment = startLoaded();
        assertEquals("500.00", fragment.jifenbaoNum.getText().toString());
        assertEquals("410.00", fragment.ketixian.getText().toString());
        assertEquals("0.00", fragment.tixianzhong.getText().toString());
        assertEquals("xiaoyu@example.com", fragment.zhanghao.getText().toString());
    }

    @Test
    public void allFillsTheWithdrawableAmount() throws Exception {
        ExtractCashFragment fragment = startLoaded();
        click(fragment.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("410.00", fragment.tixian_edt.getText().toString());
    }

    @Test
    public void submitWithdrawsAndReloads() throws Exception {
        ExtractCashFragment fragment = startLoaded();
        fragment.tixian_edt.setText("50");
        click(fragment.getView().findViewById(R.id.submit));
        // Withdrawing 50 moves it to pending: withdrawable 410.00 drops to 360.00, the balance
        // 500.00 to 450.00, and in-progress 0.00 rises to 50.00, both on screen and in the
        // server's data.
        waitFor(() -> "360.00".equals(fragment.ketixian.getText().toString()));
        assertEquals("450.00", fragment.jifenbaoNum.getText().toString());
        assertEquals("50.00", fragment.tixianzhong.getText().toString());
        assertEquals("50.00", server.data().getAsJsonObject("withdraw").get("pending").getAsString());
    }

    @Test
    public void refusesAnEmptyOrTooLargeAmount() throws Exception {
        ExtractCashFragment fragment = startLoaded();
        // With nothing entered the submit only toasts the amount prompt.
        click(fragment.getView().findViewById(R.id.submit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 410.01 is one cent over the withdrawable 410.00, so it is refused with a toast.
        fragment.tixian_edt.setText("410.01");
        click(fragment.getView().findViewById(R.id.submit));
        assertEquals("超出可提现金额", ShadowToast.getTextOfLatestToast());
        server.refuse("/api/withdraw");
        fragment.tixian_edt.setText("10");
        click(fragment.getView().findViewById(R.id.submit));
        waitFor(() -> "refused".equals(ShadowToast.getTextOfLatestToast()));
        // A refused request leaves the server's pending amount at 0.00.
        assertEquals("0.00", server.data().getAsJsonObject("withdraw").get("pending").getAsString());
    }

    @Test
    public void pagesOpenInTheWebView() throws Exception {
        ExtractCashFragment fragment = startLoaded();
        int[] views = {R.id.right_text_layout, R.id.changedZhiFuType, R.id.zhifu_layout};
        // The record link opens its own page, while both the change-method link and the account
        // row open the same binding page.
        String[] pages = {"/withdraw-record", "/bind-alipay", "/bind-alipay"};
        for (int i = 0; i < views.length; i++) {
            click(fragment.getView().findViewById(views[i]));
            assertEquals(server.url() + "/h5/#" + pages[i], nextStarted().getStringExtra("url"));
        }
    }
}
