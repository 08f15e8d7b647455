/*
 * Attaches the views of a search-results screen to a HomeTianmaoSearchFragment and detaches them,
 * as a ButterKnife Unbinder. The constructor finds each view by ID below the root, casts it to the
 * field's declared type and assigns it to the fragment. It hooks debounced click listeners onto
 * the back button, the search input and search_quxiao_btn, and those listeners forward to back()
 * and onSearchClick(). The fragment and the three clickable views are held here so that a single
 * later unbind() can null all fields and remove the listeners.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeTianmaoSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); its being null is what makes a second unbind() fail.
   */
  private HomeTianmaoSearchFragment target;

  /**
   * Kept, like the two fields after it, because the fragment's field for this view is nulled
   * before the listener is removed.
   */
  private View titleBarBackView;

  private View searchEditView;

  private View searchQuxiaoBtnView;

  /**
   * Call on the main thread with the fragment's inflated root. Lookups run in source order and
   * stop at the first missing ID or wrong view class with an IllegalStateException from
   * ButterKnife; fields bound before that point remain set.
   */
  @UiThread
  public HomeTianmaoSearchFragment_ViewBinding(final HomeTianmaoSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, since a failure here affects both
    // bindings; it is used only in the error message.
    view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
    target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    titleBarBackView = view;
    // The listener holds target until unbind() replaces it with null. The debouncing base class
    // ignores repeat clicks that land before the previous click's frame ends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Bound without a listener; of the title-bar views, only titleBar_back gets one here.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
    target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // Routes to onSearchClick() as the search input does, so both views trigger the same fragment
    // action.
    view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
    target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    searchQuxiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    // Each of the following is a required view: the layout must contain every one of these IDs, or
    // construction fails.
    target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
    target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
    target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
    target.search_result_qhj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_txt, "field 'search_result_qhj_txt'", TextView.class);
    target.search_result_xl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_xl_txt, "field 'search_result_xl_txt'", TextView.class);
    target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
    target.search_result_chenged_img = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_img, "field 'search_result_chenged_img'", ImageView.class);
    target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
    target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
    target.youhuiquan_1 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_1, "field 'youhuiquan_1'", ImageView.class);
    target.youhuiquan_2 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_2, "field 'youhuiquan_2'", ImageView.class);
    target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
    target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
    target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
    target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
    target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
    target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
    target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
    target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    // Typed as AppBarLayout, so a layout that puts another class under titleBarLayout fails the
    // cast.
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
    // Fetched as a plain View with no cast, so the view type under top_bg_layout may change
    // freely.
    target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
  }

  /**
   * Subclasses overriding this must call through (CallSuper). Call it once, when the fragment's
   * view is released, so that the fragment keeps no views and the views keep no fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeTianmaoSearchFragment target = this.target;
    // Guards against a second call, which would otherwise reach the nulled listener fields below
    // and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same field set as the constructor, in the same order; a view added there needs a matching
    // null here.
    target.titleBar_back = null;
    target.iv_title_back = null;
    target.title_left = null;
    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.search_submit_text = null;
    target.title_center = null;
    target.search_layout = null;
    target.search_result_listview = null;
    target.group = null;
    target.search_result_chenged_layout = null;
    target.search_result_zh_text = null;
    target.search_result_yjbl_txt = null;
    target.search_result_qhj_txt = null;
    target.search_result_xl_txt = null;
    target.search_result_zh_img = null;
    target.search_result_chenged_img = null;
    target.yongjin_1 = null;
    target.yongjin_2 = null;
    target.youhuiquan_1 = null;
    target.youhuiquan_2 = null;
    target.xiaoliang_1 = null;
    target.xiaoliang_2 = null;
    target.right_search_img = null;
    target.paixu_layout_2 = null;
    target.search_result_zh_layout = null;
    target.search_result_yjbl_layout = null;
    target.search_result_qhj_layout = null;
    target.search_result_xl_layout = null;
    target.swiperefreshlayout = null;
    target.titleBarLayout = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;
    target.search_content = null;
    target.top_bg_layout = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchQuxiaoBtnView.setOnClickListener(null);
    searchQuxiaoBtnView = null;
  }
}
