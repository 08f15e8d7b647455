/*
 * Drives the fans list screen against the test server's five fans, reading the list back through
 * its own adapter. row binds a fresh holder at a position and returns its two text lines, and
 * listed collects every row's name. expectListed polls until the names match in order, then on
 * timeout compares again so the failure shows both lists. Filters, search, sort columns and the
 * two header popups each change the list; open waits for the first rows, so every test starts
 * loaded.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFansListFragment_v3Test extends AppTestBase {
    private MyFansListFragment_v3 fragment;

    private void open() throws Exception {
        fragment = startFragment(MyFansListFragment_v3.class, null);
        // The adapter is read without a null check, so it is already set before the answer
        // arrives; the wait is for its first rows.
        waitFor(() -> fragment.fans_listview.getAdapter().getItemCount() > 0);
    }

    /** Row i as the list's adapter draws it: the name, then the second line. */
    private String[] row(int i) {
        RecyclerView.Adapter adapter = fragment.fans_listview.getAdapter();
        // Every row is built with view type 0 and bound at the asked position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(fragment.fans_listview, 0);
        adapter.bindViewHolder(holder, i);
        return new String[]{((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString(),
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).getText().toString()};
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.fans_listview.getAdapter().getItemCount(); i++) names.add(row(i)[0]);
        return names;
    }

    private void expectListed(String... names) {
        try {
            waitFor(() -> listed().equals(Arrays.asList(names)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(names), listed());
        }
    }

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void listsTheFansAndTheirCounts() throws Exception {
        open();
        // The default order, with each count shown as label, two... one space, then the number; 3
        // direct plus 2 indirect make the 5 in all.
        assertEquals(Arrays.asList("阿明", "白雪", "陈晨", "丁一", "小鱼儿"), listed());
        assertEquals("普通会员  2026-01-05", row(0)[1]);
        assertEquals("全部 5", fragment.myfans_all.getText().toString());
        assertEquals("直推 3", fragment.myfans_zhitui.getText().toString());
        assertEquals("间推 2", fragment.myfans_jiantui.getText().toString());
        assertEquals(View.GONE, fragment.nodataLayout.getVisibility());
    }

    @Test
    public void eachFilterListsItsFans() throws Exception {
        open();
        click(view(R.id.zhishu_fans_layout));
        // Direct and indirect split the five fans 3 and 2, matching the header counts, and all
        // brings every fan back.
        expectListed("阿明", "白雪", "丁一");
        click(view(R.id.jiantui_fans_layout));
        expectListed("陈晨", "小鱼儿");
        click(view(R.id.all_fan));
        expectListed("阿明", "白雪", "陈晨", "丁一", "小鱼儿");
    }

    @Test
    public void searchesTheKeywordAndShowsTheEmptyViewWhenNoneMatches() throws Exception {
        open();
        fragment.search_value_edt.setText("雪");
        // Search matches part of a name; a keyword that matches none empties the list and shows
        // the empty view.
        click(view(R.id.seach_fans_btn));
        expectListed("白雪");
        fragment.search_value_edt.setText("无此人");
        click(view(R.id.seach_fans_btn));
        expectListed();
        assertEquals(View.VISIBLE, fragment.nodataLayout.getVisibility());
    }

    @Test
    public void eachSortColumnAlternatesItsOwnDirection() throws Exception {
        open();
        click(view(R.id.search_result_zongzhuan_layout));
        // Each column keeps its own direction: its second tap gives the reverse of its first list,
        // even with the other column tapped in between.
        expectListed("丁一", "白雪", "小鱼儿", "阿明", "陈晨");
        click(view(R.id.search_result_ddsl_layout));
        expectListed("阿明", "丁一", "白雪", "小鱼儿", "陈晨");
        click(view(R.id.search_result_zongzhuan_layout));
        expectListed("陈晨", "阿明", "小鱼儿", "白雪", "丁一");
        click(view(R.id.search_result_ddsl_layout));
        expectListed("陈晨", "小鱼儿", "白雪", "丁一", "阿明");
    }

    @Test
    public void popupPicksSortAndFilterByLevel() throws Exception {
        open();
        click(view(R.id.search_result_zh_layout));
        PopupWindow zonghe = latestPopup();
        // Popup choices are picked by child position in the content view; a choice applies at once
        // and dismisses the popup.
        click(((ViewGroup) zonghe.getContentView()).getChildAt(1));
        expectListed("小鱼儿", "陈晨", "白雪", "阿明", "丁一");
        assertFalse(zonghe.isShowing());
        click(view(R.id.search_result_yhdj_layout));
        // The level popup's third choice narrows the list to two fans; the sort header reuses the
        // same window, whose third choice then reorders them, so the level filter holds across a
        // sort change.
        click(((ViewGroup) latestPopup().getContentView()).getChildAt(2));
        expectListed("小鱼儿", "白雪");
        click(view(R.id.search_result_zh_layout));
        click(((ViewGroup) zonghe.getContentView()).getChildAt(2));
        expectListed("白雪", "小鱼儿");
    }

    @Test
    public void anOutsideTapKeepsThePopupFromReopeningFor300ms() throws Exception {
        open();
        View header = view(R.id.search_result_zh_layout);
        click(header);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        long now = SystemClock.uptimeMillis();
        // An ACTION_OUTSIDE touch on the popup's root dismisses it, and a tap on the header right
        // after must not reopen it.
        popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(popup.isShowing());
        click(header);
        assertFalse(popup.isShowing());
        // Moving the shadow clock 301 ms on, just past the 300 ms window, lets the next tap reopen
        // the popup.
        ShadowSystemClock.advanceBy(Duration.ofMillis(301));
        click(header);
        assertTrue(popup.isShowing());
    }

    @Test
    public void looksUpTheReferrerOnItsPage() throws Exception {
        open();
        click(view(R.id.look_myreferrer_layout));
        // The referrer row opens its page under the server's h5 address.
        assertEquals(server.url() + "/h5/#/myreferrer", nextStarted().getStringExtra("url"));
    }

    @Test
    public void aRefusedLoadShowsTheServersMessage() throws Exception {
        // The refusal is set before the fragment starts, so the very first load fails and the
        // server's message becomes the toast.
        server.refuse("/api/user/fans");
        fragment = startFragment(MyFansListFragment_v3.class, null);
        waitFor(() -> "refused".equals(ShadowToast.getTextOfLatestToast()));
    }
}
