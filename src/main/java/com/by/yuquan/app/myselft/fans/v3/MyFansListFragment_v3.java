/*
 * Lists the user's fans with their counts, letting the server do the filtering, searching and
 * sorting. Four fields hold the query (filter, keyword, sort, level); each click, sort pick or
 * pull-to-refresh changes at most one of them and calls loadFans, which sends all four and
 * replaces the counts and the list. The sort bar is a child SearchFansViewFragment that reports
 * picks as (type, pos) to onSort. The adapter is built once over the fans list, so loadFans
 * refills that same list in place and notifies it.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.TwoLineAdapter;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/*
 * 我的粉丝: the counts and the list of fans, filtered, searched and sorted by the server.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    /** The server's sort for each pick of the zonghe list (R.array.fans_sort_all). */
    private static final String[] ZONGHE_SORTS = {"", "time desc", "time asc"};

    /**
     * The query starts with filter "all" and the other three empty until a click or pick sets
     * them.
     */
    private String filter = "all";
    private String keyword = "";
    private String sort = "";
    private String level = "";
    /**
     * The adapter keeps this reference, so the list is cleared and refilled, never reassigned.
     */
    private final ArrayList<HashMap> fans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的粉丝");
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the name, then level and time joined by two spaces; a missing key prints
        // as "null".
        fans_listview.setAdapter(new TwoLineAdapter(fans) {
            @Override
            protected void bind(HashMap fan, TextView text1, TextView text2) {
                text1.setText(String.valueOf(fan.get("name")));
                text2.setText(fan.get("level") + "  " + fan.get("time"));
            }
        });
        // A pull reloads with the current query; it resets none of the four fields.
        swiperefreshlayout.setOnRefreshListener(this::loadFans);
        SearchFansViewFragment sortBar = new SearchFansViewFragment();
        // commitNow adds the sort bar at once, before the setters below are called on it.
        getChildFragmentManager().beginTransaction().replace(R.id.recentcontactsfragment_layout, sortBar).commitNow();
        // Both lists start with their first entry checked, which lines up with pos 0 giving an
        // empty sort or level in onSort.
        sortBar.setSortAll(sortModels(R.array.fans_sort_all));
        sortBar.setSortLevels(sortModels(R.array.fans_levels));
        sortBar.setOnsortClickLister(this::onSort);
        loadFans();
    }

    private LinkedList<SortModel> sortModels(int array) {
        LinkedList<SortModel> models = new LinkedList<>();
        for (String name : getResources().getStringArray(array)) {
            models.add(new SortModel(name));
        }
        // An empty string array would make getFirst throw NoSuchElementException, so each array
        // needs at least one entry.
        models.getFirst().checked = true;
        return models;
    }

    /** (type, pos) as SearchFansViewFragment reports them. */
    private void onSort(int type, int pos) {
        // Sort and level are kept in separate fields, so a level pick keeps the current sort and a
        // sort pick keeps the level; any other type changes nothing but still reloads.
        switch (type) {
            case 1:
                sort = ZONGHE_SORTS[pos];
                break;
            case 2:
            case 3:
                // Earnings come as pos 1 (desc) or 2 (asc), orders as 3 (desc) or 4 (asc).
                sort = (type == 2 ? "earnings" : "orders") + (pos % 2 == 1 ? " desc" : " asc");
                break;
            case 4:
                // Level names come from the same fans_levels array the sort bar shows, so pos 3
                // sends that array's fourth name; pos 0 clears the level.
                level = pos == 0 ? "" : getResources().getStringArray(R.array.fans_levels)[pos];
                break;
        }
        loadFans();
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        if (!ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.all_fan:
                filter = "all";
                break;
            case R.id.zhishu_fans_layout:
                filter = "direct";
                break;
            case R.id.jiantui_fans_layout:
                filter = "indirect";
                break;
            case R.id.seach_fans_btn:
                // The keyword changes only when the search button is pressed, not while typing; an
                // empty box clears it.
                keyword = search_value_edt.getText().toString().trim();
                break;
            case R.id.look_myreferrer_layout:
                // Returns before loadFans, since opening the referrer page leaves the query as it
                // was.
                WebViewActivity.open(getContext(), "/myreferrer");
                return;
        }
        // A filter change keeps the keyword, sort and level already set.
        loadFans();
    }

    private void loadFans() {
        MySelfService.getInstance(getContext()).getFans(filter, keyword, sort, level, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // A reply whose code is not "0" goes through fail, so the spinner stops and the
                // server's msg is shown.
                if (!"0".equals(map.get("code"))) {
                    fail(map);
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
                HashMap data = (HashMap) map.get("data");
                myfans_all.setText("全部 " + data.get("all"));
                myfans_zhitui.setText("直推 " + data.get("direct"));
                myfans_jiantui.setText("间推 " + data.get("indirect"));
                fans.clear();
                // The whole list is replaced on each load with no paging, and data.list must be an
                // ArrayList for the cast.
                fans.addAll((ArrayList<HashMap>) data.get("list"));
                fans_listview.getAdapter().notifyDataSetChanged();
                // The empty view shows only when the list came back empty.
                nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(HashMap map) {
                // The refresh spinner is stopped on failure as well as on success.
                swiperefreshlayout.setRefreshing(false);
                ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
            }
        }, this));
    }
}
