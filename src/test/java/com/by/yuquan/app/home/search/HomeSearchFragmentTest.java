/*
 * Drives the three search fragments through the fragment host against the test server, each opened
 * with the keyword passed in its arguments. open builds that argument bundle. assertSearch clears
 * the results adapter before tapping search, so that assertListed can wait for a fresh adapter and
 * then check the count, the empty view and the first row. pull and drag feed synthetic touch
 * streams to the swipe layout: one stream to trigger a refresh, the others to see which drags it
 * takes from its children.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class HomeSearchFragmentTest extends AppTestBase {

    /**
     * Puts the keyword under BaseSearchFragment.KEYWORD, the key the fragment is opened with, then
     * starts it in the host; an empty keyword still goes in.
     */
    private static <T extends BaseSearchFragment> T open(Class<T> fragment, String keyword) throws Exception {
        Bundle args = new Bundle();
        args.putString(BaseSearchFragment.KEYWORD, keyword);
        return startFragment(fragment, args);
    }

    /** Searches the keyword: the goods listed, the first one's row, the empty view only when none. */
    private static void assertSearch(BaseSearchFragment fragment, String keyword, int count, String first) {
        fragment.search_edit.setText(keyword);
        // Nulling the adapter first is what lets assertListed tell this search's adapter from the
        // one already showing; without it the wait would pass at once on the old list.
        fragment.search_result_listview.setAdapter(null);
        click(fragment.search_quxiao_btn);
        assertListed(fragment, count, first);
    }

    private static void assertListed(BaseSearchFragment fragment, int count, String first) {
        // The adapter is set only when a search answer arrives, so its appearance marks the
        // answer.
        waitFor(() -> fragment.search_result_listview.getAdapter() != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = fragment.search_result_listview.getAdapter();
        assertEquals(count, adapter.getItemCount());
        // The empty view is the inverse of the list: visible for zero results, gone for one or
        // more.
        assertEquals(count == 0 ? View.VISIBLE : View.GONE, fragment.nomessage_layout.getVisibility());
        if (count > 0) {
            // Builds and binds a throwaway holder of view type 0 at position 0, so the first row
            // is read as the adapter draws it: text1, a space, then text2, e.g. a name and spec,
            // then a price.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(fragment.search_result_listview, 0);
            adapter.bindViewHolder(holder, 0);
            assertEquals(first, ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(android.R.id.text2)).getText());
        }
    }

    @Test
    public void eachOpensWithItsKeywordAndBackCloses() throws Exception {
        // Each variant must show the keyword it was opened with and finish its host on back; only
        // the tab variant is also expected to start nothing on opening.
        for (Class<? extends BaseSearchFragment> c : new Class[]{HomeSearchFragment.class, HomeTianmaoSearchFragment.class, HomeTabLayoutSearchFragment.class}) {
            BaseSearchFragment fragment = open(c, "连衣裙");
            assertEquals("连衣裙", fragment.search_edit.getText().toString());
            if (c == HomeTabLayoutSearchFragment.class) assertNull(nextStarted());
            click(fragment.titleBar_back);
            assertTrue(fragment.getActivity().isFinishing());
        }
    }

    @Test
    public void searchListsTheTaobaoGoodsOrTheEmptyViewOrAsksForAKeyword() throws Exception {
        HomeSearchFragment fragment = open(HomeSearchFragment.class, "连衣裙");
        // Opening with a keyword searches at once; the server answers three goods for this keyword
        // and none for the second one.
        assertListed(fragment, 3, "碎花连衣裙 夏季 ¥89.00");
        assertSearch(fragment, "手机", 0, null);
        fragment.search_edit.setText("连衣裙");
        // A refresh must replace the adapter, so the wait compares identity with the one held
        // before the pull.
        RecyclerView.Adapter<?> before = fragment.search_result_listview.getAdapter();
        pull(fragment.swiperefreshlayout);
        waitFor(() -> fragment.search_result_listview.getAdapter() != before);
        assertListed(fragment, 3, "碎花连衣裙 夏季 ¥89.00");
        // Once the answer is in, the spinner must be off again.
        assertFalse(fragment.swiperefreshlayout.isRefreshing());
        // A blank keyword of spaces is refused before any request: tapping the edit box shows the
        // keyword prompt toast instead.
        fragment.search_edit.setText("  ");
        click(fragment.search_edit);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tianmaoSearchListsOnlyTmallGoods() throws Exception {
        HomeTianmaoSearchFragment fragment = open(HomeTianmaoSearchFragment.class, "连衣裙");
        // For the same keyword this variant lists two goods, fewer than the three the plain search
        // shows.
        assertListed(fragment, 2, "雪纺连衣裙 长款 ¥129.00");
        assertSearch(fragment, "T恤", 0, null);
    }

    @Test
    public void aRefusedSearchIsAToast() throws Exception {
        HomeSearchFragment fragment = open(HomeSearchFragment.class, "连衣裙");
        waitFor(() -> fragment.search_result_listview.getAdapter() != null);
        RecyclerView.Adapter<?> listed = fragment.search_result_listview.getAdapter();
        // From here the server rejects the search path, and its message becomes the toast text.
        server.refuse("/api/goods/search");
        click(fragment.search_quxiao_btn);
        waitFor(() -> "refused".equals(ShadowToast.getTextOfLatestToast()));
        // A refused search leaves the earlier adapter, and so the earlier list, in place.
        assertSame(listed, fragment.search_result_listview.getAdapter());
        // Clearing the toasts makes the next wait see only the refresh's own toast, not the one
        // already shown.
        ShadowToast.reset();
        pull(fragment.swiperefreshlayout);
        waitFor(() -> "refused".equals(ShadowToast.getTextOfLatestToast()));
        // A refused refresh must still turn the spinner off.
        assertFalse(fragment.swiperefreshlayout.isRefreshing());
    }

    @Test
    public void tabSearchOpensTheSearchWithItsKeyword() throws Exception {
        // Opened with an empty keyword, the tab variant's search button only toasts and starts
        // nothing.
        HomeTabLayoutSearchFragment fragment = open(HomeTabLayoutSearchFragment.class, "");
        click(fragment.search_quxiao_btn);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        fragment.search_edit.setText("T恤");
        click(fragment.search_quxiao_btn);
        // With a keyword it starts the fragment host naming HomeSearchFragment; starting that
        // intent as the system would shows the keyword is passed on and searched at once.
        Intent intent = nextStarted();
        assertEquals(HomeSearchFragment.class.getName(), intent.getStringExtra(FragmentHostActivity.FRAGMENT));
        AppCompatActivity opened = start(intent);
        HomeSearchFragment search = (HomeSearchFragment) opened.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("T恤", search.search_edit.getText().toString());
        assertListed(search, 1, "纯棉T恤 男款 ¥39.90");
    }

    @Test
    public void swipeRefreshLeavesHorizontalDragsToItsChildren() throws Exception {
        // Offsets from (100, 100): moving to 60 right and 10 down first makes the gesture
        // sideways, so even the later straight 80-down move is not taken; a plain 60-down drag is
        // taken; a 5-pixel sideways nudge and then 60 down is still taken.
        SwipeRefreshLayoutHorizontal layout = open(HomeSearchFragment.class, "").swiperefreshlayout;
        assertFalse(drag(layout, 60, 10, 0, 80));
        assertTrue(drag(layout, 0, 60));
        assertTrue(drag(layout, 5, 0, 5, 60));
    }

    /**
     * A pull-down on the listed results, far enough to refresh: the spinner shows, and the layout calls its
     * refresh listener, as it does when the spinner's animation ends (Robolectric draws no animation).
     */
    private static void pull(SwipeRefreshLayoutHorizontal layout) throws Exception {
        // Every event shares one timestamp; the moves run from y 120 to 700 in steps of 20 at a
        // fixed x of 100, a 600-pixel vertical pull with no sideways motion.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 700, 0));
        // Releasing after the pull must have started the spinner, or the refresh would never be
        // asked for.
        assertTrue(layout.isRefreshing());
        // Reads SwipeRefreshLayout's private listener field and calls it directly, standing in for
        // the call the layout makes at the end of its animation.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Presses at (100, 100), then moves by each (dx, dy) in turn; whether the layout took the drag. */
    private static boolean drag(SwipeRefreshLayoutHorizontal layout, int... moves) {
        long t = SystemClock.uptimeMillis();
        layout.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        boolean taken = false;
        // Moves are taken in pairs as offsets from the press point, not from the previous move,
        // and the result is the answer to the last move only.
        for (int i = 0; i < moves.length; i += 2) {
            taken = layout.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100 + moves[i], 100 + moves[i + 1], 0));
        }
        return taken;
    }
}
