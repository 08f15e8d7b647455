/*
 * Robolectric tests of the profit screen. Each test starts the activity and waits until the
 * server's figures fill it. It then checks the totals, the platform picker, the help dialog and
 * where the withdraw and detail buttons lead.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfitMainActivityTest extends AppTestBase {

    /**
     * The helper waits on credit3 because that field stays empty until the asynchronous load fills
     * it, and asserting earlier would read blank text. It is generic so each caller gets back the
     * activity class it asked for.
     */
    private <T extends ProfitMainActivity> T startLoaded(Class<T> activity) {
        T profit = start(activity);
        waitFor(() -> profit.credit3.getText().length() > 0);
        return profit;
    }

    @Test
    public void bothNamesShowTheTotalsTheServerSums() {
        // Runs the same checks on ProfitMainActivity1, which must extend ProfitMainActivity, so
        // both classes have to show the same server figures. The expected values agree with each
        // other: 800.00 earned less 300.00 withdrawn is the 500.00 in credit3.
        for (Class<? extends ProfitMainActivity> activity : java.util.Arrays.asList(ProfitMainActivity.class, ProfitMainActivity1.class)) {
            ProfitMainActivity profit = startLoaded(activity);
            assertEquals("500.00", profit.credit3.getText().toString());
            assertEquals("800.00", profit.sum_price.getText().toString());
            assertEquals("300.00", profit.withdraw.getText().toString());
            assertEquals("90.00", profit.unliquidated.getText().toString());
            assertEquals("180.00", profit.jd_sum_price.getText().toString());
            assertEquals("12.30", profit.today_payment.getText().toString());
        }
    }

    @Test
    public void pickingAPlatformShowsItsFigures() {
        ProfitMainActivity profit = startLoaded(ProfitMainActivity.class);
        click(profit.findViewById(R.id.pdd_layout));
        // Picking a platform shows its check marker. Another platform's marker goes INVISIBLE, not
        // GONE, so it still takes its space in the layout.
        assertEquals(View.VISIBLE, profit.pdd_checked.getVisibility());
        assertEquals(View.INVISIBLE, profit.tb_checked.getVisibility());
        assertEquals("18.00", profit.last_month_Settlement.getText().toString());
        assertEquals("0.90", profit.yesterday_share.getText().toString());
    }

    @Test
    public void eachRemindExplainsItsFigure() {
        ProfitMainActivity profit = startLoaded(ProfitMainActivity.class);
        click(profit.findViewById(R.id.remind4));
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        // remind4 must show entry 3 of the zero-based profit_reminds array, which is the fourth
        // string.
        assertEquals(profit.getResources().getStringArray(R.array.profit_reminds)[3], content.getText().toString());
    }

    @Test
    public void tixianOpensTheWithdrawScreen() {
        click(startLoaded(ProfitMainActivity.class).findViewById(R.id.tixianBtn));
        // The withdraw screen is a fragment, so the started intent names it through
        // FragmentHostActivity's FRAGMENT extra rather than through its component.
        assertEquals(ExtractCashFragment.class.getName(), nextStarted().getStringExtra(FragmentHostActivity.FRAGMENT));
    }

    @Test
    public void mingxiOpensTheDetailPage() {
        click(startLoaded(ProfitMainActivity.class).findViewById(R.id.right_text_layout));
        // The detail page is a web page whose address is built on the server's url and passed in
        // the url extra.
        assertEquals(server.url() + "/h5/#/profit-detail", nextStarted().getStringExtra("url"));
    }
}
