/*
 * Shows a row of sort controls for a fan search and reports the user's choice to a single listener
 * as a pair of numbers. Two columns toggle between two states in place, tracking that state in
 * each layout's tag. Two other columns open dropdown popups built from lists passed in later.
 * Every reported choice calls OnsortClickLister.onclick(type, pos): type 1 carries a row from the
 * first popup, type 2 carries 1 or 2 and type 3 carries 3 or 4 from the toggle columns, and type 4
 * carries a row from the second popup. The popups exist only after setSortAll and setSortLevels
 * have run, which must happen once the views are bound and the fragment is attached to an
 * activity.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {
    /**
     * Arrow images: yongjin_1/yongjin_2 and xiaoliang_1/xiaoliang_2 are the up/down pairs of the
     * two toggle columns, while search_result_zh_img and yhdj_1 are the single arrows of the two
     * popup columns.
     */
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;

    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;

    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;

    /**
     * Both popups stay null until the matching setter runs, and onSortClick ignores taps on their
     * columns until then.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    private AutoPopupCheckboxView dengji_MiddlePopup;

    /**
     * These hold the last lists handed to the setters. They start empty and are replaced, not
     * copied, by setSortAll and setSortLevels.
     */
    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent and binds with ButterKnife, keeping the Unbinder in the
        // inherited unbinder field for later release. mView is the same view that is returned to
        // the framework.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    /**
     * Rebuilds the first popup from the given list on every call, sized to the full display width
     * and height in pixels. getActivity() must be non-null here, and the bound views must exist,
     * because the listeners below use search_result_zh_img.
     */
    public void setSortAll(LinkedList<SortModel> sort){
        sortAll = sort;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), metrics.widthPixels, metrics.heightPixels, sort);
        // Closing the popup by any route, including a selection, turns the arrow back to the up
        // image, undoing the down image set when the popup opened.
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        // Reports type 1 with the chosen row before dismissing. With no listener set, the popup
        // still closes.
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(1, position);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }
    /**
     * Builds the second popup the same way setSortAll builds the first; its selections are
     * reported as type 4.
     */
    public void setSortLevels(LinkedList<SortModel> sort){
        sortLevels = sort;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), metrics.widthPixels, metrics.heightPixels, sort);
        // Dismissal restores only the arrow; the label color set when the popup opened is left in
        // place.
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        // Unlike the first popup, this one is dismissed before the listener runs, so the arrow is
        // already reset when onclick(4, position) fires.
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                dengji_MiddlePopup.dismiss();
                if(onsortClickLister != null){
                    onsortClickLister.onclick(4,position);
                }
            }
        });
    }

    /**
     * There is a single listener, so a later call replaces the earlier one. Passing null silences
     * all reports, while the controls keep updating their images and colors.
     */
    public void setOnsortClickLister(OnsortClickLister onsort){
        onsortClickLister = onsort;
    }

    /**
     * type selects the control: 1 and 4 are the popups, 2 and 3 the toggle columns. pos is either
     * the popup row or, for the columns, a fixed code: 1 or 2 for type 2, and 3 or 4 for type 3.
     */
    public interface OnsortClickLister{
        void onclick(int type,int pos);
    }

    private OnsortClickLister onsortClickLister;

    /**
     * Dispatches by the id of the tapped view; the four ids listed here are the only ones wired to
     * this method.
     */
    @OnClick({R.id.search_result_yhdj_layout, R.id.search_result_ddsl_layout, R.id.search_result_zh_layout, R.id.search_result_zongzhuan_layout})
    public void onSortClick(View view) {
        switch (view.getId()) {
            case R.id.search_result_zh_layout:
                // A tap is ignored while the popup is already open, before setSortAll has run, or
                // when isSwitch() returns false. Otherwise the arrow flips to its down image and
                // the popup opens anchored at sort_layout.
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing()) {
                    if (zonghe_MiddlePopup.isSwitch()) {
                        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        zonghe_MiddlePopup.show(sort_layout);
                    }
                }

                break;
            case R.id.search_result_zongzhuan_layout:
                // The tag holds this column's state and starts unset, so the first tap takes the
                // else branch: the tag becomes "1", the down arrow is highlighted and onclick(2,
                // 1) is sent. The next tap sees "1", sets "0", highlights the up arrow and sends
                // onclick(2, 2); further taps alternate.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister != null){
                        onsortClickLister.onclick(2,2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister != null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // Whichever way it toggled, this column's label takes the highlight color, and the
                // other toggle column's label and arrows are reset to gray. The other column keeps
                // its tag, so returning to it resumes from its last state.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));

                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;

            case R.id.search_result_ddsl_layout:
                // Uses the same toggle scheme as above with codes 3 and 4: the first tap sends
                // onclick(3, 3), the next onclick(3, 4).
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister != null){
                        onsortClickLister.onclick(3,4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if(onsortClickLister != null){
                        onsortClickLister.onclick(3,3);
                    }
                }
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                // Uses the same gate as the first popup, but here the label also takes the
                // highlight color when the popup opens.
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing()) {
                    if (dengji_MiddlePopup.isSwitch()) {
                        search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        dengji_MiddlePopup.show(sort_layout);
                    }
                }
                break;
        }
    }



}
