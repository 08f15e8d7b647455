/*
 * Shared base for the search screens. Each subclass passes its layout and a platform code.
 * onCreateView binds the common views and fills in the keyword from the arguments. searchKeyword
 * is reached by a tap, a pull-down or the first load; it checks the text and then hands the
 * keyword to search. search sends the keyword to MySelfService with a callback wrapped in an
 * OnLoadLifefulListener together with this fragment, then shows the list or the empty view.
 * Subclasses may override search to use the keyword differently.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the search screens share: the keyword from the arguments shows in search_edit, a search
 * lists the goods of the screen's platform from the server (the empty view when none), back closes.
 */
public abstract class BaseSearchFragment extends BaseFragment {
    /**
     * Argument key for the first keyword. HomeTabLayoutSearchFragment also uses it when it opens
     * HomeSearchFragment.
     */
    public static final String KEYWORD = "keyword";

    /**
     * Every layout a subclass passes must contain each of these ids, because a required
     * ButterKnife binding throws when a view is missing.
     */
    @BindView(R.id.titleBar_back) LinearLayout titleBar_back;
    @BindView(R.id.iv_title_back) ImageView iv_title_back;
    @BindView(R.id.title_left) TextView title_left;
    @BindView(R.id.title_center) TextView title_center;
    @BindView(R.id.top_bg_layout) View top_bg_layout;
    @BindView(R.id.search_layout) RelativeLayout search_layout;
    @BindView(R.id.right_search_img) ImageView right_search_img;
    @BindView(R.id.search_edit) EditText search_edit;
    @BindView(R.id.search_quxiao_btn) LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text) TextView search_submit_text;
    @BindView(R.id.search_content) LinearLayout search_content;
    @BindView(R.id.swiperefreshlayout) SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout) AppBarLayout titleBarLayout;
    @BindView(R.id.group) LinearLayout group;
    @BindView(R.id.paixu_layout_2) LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout) LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_zh_text) TextView search_result_zh_text;
    @BindView(R.id.search_result_zh_img) ImageView search_result_zh_img;
    @BindView(R.id.search_result_yjbl_layout) LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_yjbl_txt) TextView search_result_yjbl_txt;
    @BindView(R.id.yongjin_1) ImageView yongjin_1;
    @BindView(R.id.yongjin_2) ImageView yongjin_2;
    @BindView(R.id.search_result_qhj_layout) LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_qhj_txt) TextView search_result_qhj_txt;
    @BindView(R.id.youhuiquan_1) ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2) ImageView youhuiquan_2;
    @BindView(R.id.search_result_xl_layout) LinearLayout search_result_xl_layout;
    @BindView(R.id.search_result_xl_txt) TextView search_result_xl_txt;
    @BindView(R.id.xiaoliang_1) ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2) ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout) LinearLayout search_result_chenged_layout;
    @BindView(R.id.search_result_chenged_img) ImageView search_result_chenged_img;
    @BindView(R.id.search_result_listview) RecyclerView search_result_listview;
    @BindView(R.id.nomessage_layout) LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_logo) ImageView nomessage_logo;
    @BindView(R.id.nomessage_txt) TextView nomessage_txt;

    /**
     * Layout resource passed by the subclass and inflated in onCreateView.
     */
    private final int layout;
    /**
     * Platform code sent with each goods search. Null marks a screen that does not search goods
     * itself.
     */
    private final String platform;

    /**
     * Package-private, so only the search screens in this package extend it.
     */
    BaseSearchFragment(int layout, String platform) {
        this.layout = layout;
        this.platform = platform;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(layout, container, false);
        // Binding must come before the lines below, which use the bound fields.
        unbinder = ButterKnife.bind(this, mView);
        // A pull-down reruns the search with whatever text the box holds now.
        swiperefreshlayout.setOnRefreshListener(this::searchKeyword);
        // A missing KEYWORD leaves the box empty, so no search starts below.
        search_edit.setText(getArguments().getString(KEYWORD));
        // The tab layout's search opens HomeSearchFragment, so only the goods searches start at once.
        if (platform != null && !TextUtils.isEmpty(search_edit.getText())) {
            searchKeyword();
        }
        return mView;
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        if (!ClickUtils.isFastClick()) return;
        searchKeyword();
    }

    /** Searches search_edit's keyword, as a tap on 搜索 or a pull-down on the results does. */
    private void searchKeyword() {
        // Trimming makes a keyword of only spaces count as empty.
        String keyword = search_edit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // Stops the spinner that a pull-down may have started, since no request will end it.
            swiperefreshlayout.setRefreshing(false);
            ToastUtils.showCenter(getContext(), "请输入搜索关键词");
            return;
        }
        search(keyword);
    }

    void search(String keyword) {
        MySelfService.getInstance(getContext()).searchGoods(keyword, platform, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Only a code equal to the string "0" counts as success. Anything else goes
                // through fail and shows the response's msg.
                if (!"0".equals(map.get("code"))) {
                    fail(map);
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
                ArrayList<HashMap> goods = (ArrayList<HashMap>) map.get("data");
                // A new adapter replaces the previous results instead of adding to them.
                search_result_listview.setAdapter(new TwoLineAdapter(goods) {
                    @Override
                    protected void bind(HashMap item, TextView text1, TextView text2) {
                        text1.setText(String.valueOf(item.get("title")));
                        // A price of 9.9 shows as ¥9.9.
                        text2.setText("¥" + item.get("price"));
                    }
                });
                // An empty list still installs the adapter, so old rows disappear and only the
                // empty view shows.
                nomessage_layout.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(HashMap map) {
                // Both the success and the failure path stop the spinner, so a pull-down never
                // keeps spinning after a reply.
                swiperefreshlayout.setRefreshing(false);
                ToastUtils.showCenter(getContext(), String.valueOf(map.get("msg")));
            }
        }, this));
    }
}
