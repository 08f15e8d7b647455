/*
 * Connects the widgets of a ShareActivity_2 layout to the activity and undoes the connection on
 * unbind. Construction resolves each id under the root view and writes the typed view into the
 * activity's matching field. For the interactive views it installs a listener that calls back into
 * the activity, and it keeps those views here as well. unbind clears the activity's fields and the
 * listeners in one pass and throws on a repeated call. A missing id or an unexpected view class
 * makes construction throw.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivity_2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; afterwards it is null, which is how a repeated unbind
   * is detected.
   */
  private ShareActivity_2 target;

  /**
   * Stored only so the cope_tkl click listener can be removed during unbind.
   */
  private View copeTklView;

  /**
   * A checkbox whose change is forwarded to onCheckBoxCheckedChanged. The activity gets no field
   * for it, so this is the only reference kept for cleanup.
   */
  private View showShouyiBoxView;

  private View bcLayoutView;

  private View showPathBoxView;

  private View showTjwaBoxView;

  private View showTklBoxView;

  private View pyqLayoutView;

  private View weinxinLayoutView;

  private View qqLayoutView;

  private View qqkongjianLayoutView;

  private View downCopyWenanLayoutView;

  private View copyWenanButtonView;

  /**
   * Looks up views under the window's decor view, so this must run after the activity's content
   * view is set, or the first required lookup throws.
   */
  @UiThread
  public ShareActivity_2_ViewBinding(ShareActivity_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order. If one throws, fields already written on target stay set and no later
   * listener is attached.
   */
  @UiThread
  public ShareActivity_2_ViewBinding(final ShareActivity_2 target, View source) {
    this.target = target;

    // Holds each looked-up view only long enough to store it in its private field and attach its
    // listener.
    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.coupon_money_txt = Utils.findRequiredViewAsType(source, R.id.coupon_money_txt, "field 'coupon_money_txt'", TextView.class);
    target.top_coupon_money_layout = Utils.findRequiredViewAsType(source, R.id.top_coupon_money_layout, "field 'top_coupon_money_layout'", RelativeLayout.class);
    target.zaisheng_left_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_left_txt, "field 'zaisheng_left_txt'", TextView.class);
    target.zaisheng_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_txt, "field 'zaisheng_txt'", TextView.class);
    // Looked up once as a View so the same instance serves both the Button field and the click
    // binding. castView throws with the given description if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
    target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
    copeTklView = view;
    // Debounced, so a burst of taps yields a single cope_tkl() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, keeping the activity reachable from this button
        // until unbind clears the listener.
        target.cope_tkl();
      }
    });
    target.downloadpath_left_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_left_txt, "field 'downloadpath_left_txt'", TextView.class);
    target.downloadpath_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_txt, "field 'downloadpath_txt'", TextView.class);
    target.show_path_box_layout = Utils.findRequiredViewAsType(source, R.id.show_path_box_layout, "field 'show_path_box_layout'", LinearLayout.class);
    target.lingquan_txt = Utils.findRequiredViewAsType(source, R.id.lingquan_txt, "field 'lingquan_txt'", TextView.class);
    target.tuijian_txt = Utils.findRequiredViewAsType(source, R.id.tuijian_txt, "field 'tuijian_txt'", TextView.class);
    target.zaisheng_layout = Utils.findRequiredViewAsType(source, R.id.zaisheng_layout, "field 'zaisheng_layout'", LinearLayout.class);
    target.downloadpath_layout = Utils.findRequiredViewAsType(source, R.id.downloadpath_layout, "field 'downloadpath_layout'", LinearLayout.class);
    target.tishi_layout = Utils.findRequiredViewAsType(source, R.id.tishi_layout, "field 'tishi_layout'", LinearLayout.class);
    target.tuijian_layout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijian_layout'", LinearLayout.class);
    target.quanxuan_layout = Utils.findRequiredViewAsType(source, R.id.quanxuan_layout, "field 'quanxuan_layout'", LinearLayout.class);
    target.quanxuan_box = Utils.findRequiredViewAsType(source, R.id.quanxuan_box, "field 'quanxuan_box'", CheckBox.class);
    target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
    target.tkl_checkbox_layout = Utils.findRequiredViewAsType(source, R.id.tkl_checkbox_layout, "field 'tkl_checkbox_layout'", LinearLayout.class);
    target.show_tjwa_box_layout = Utils.findRequiredViewAsType(source, R.id.show_tjwa_box_layout, "field 'show_tjwa_box_layout'", LinearLayout.class);
    target.selectImg_txt = Utils.findRequiredViewAsType(source, R.id.selectImg_txt, "field 'selectImg_txt'", TextView.class);
    // The direct CompoundButton cast below bypasses the library's type check, so a non-checkable
    // view with this id throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
    showShouyiBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Shared by four checkboxes; p0 identifies which one changed and p1 is its new state.
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_path_box, "method 'onCheckBoxCheckedChanged'");
    showPathBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tkl_box, "method 'onCheckBoxCheckedChanged'");
    showTklBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tjwa_box, "method 'onCheckBoxCheckedChanged'");
    showTjwaBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    // Six layouts, bc_layout through down_copy_wenan_layout, route to shareLayoutClick with the
    // tapped view. That view is the activity's only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
    bcLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
    pyqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
    weinxinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
    qqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
    qqkongjianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_copy_wenan_layout, "method 'shareLayoutClick'");
    downCopyWenanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    // onFuzhiClick takes no parameters, so the tapped view is dropped here.
    view = Utils.findRequiredView(source, R.id.copy_wenan_button, "method 'onFuzhiClick'");
    copyWenanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity_2 target = this.target;
    // Without this guard, a second call would fail with a NullPointerException at the first field
    // write on the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order.
    target.listView = null;
    target.title = null;
    target.tv_before_price = null;
    target.tv_after_price = null;
    target.tishi = null;
    target.coupon_money_txt = null;
    target.top_coupon_money_layout = null;
    target.zaisheng_left_txt = null;
    target.zaisheng_txt = null;
    target.cope_tkl = null;
    target.downloadpath_left_txt = null;
    target.downloadpath_txt = null;
    target.show_path_box_layout = null;
    target.lingquan_txt = null;
    target.tuijian_txt = null;
    target.zaisheng_layout = null;
    target.downloadpath_layout = null;
    target.tishi_layout = null;
    target.tuijian_layout = null;
    target.quanxuan_layout = null;
    target.quanxuan_box = null;
    target.scrollview_layout = null;
    target.tkl_checkbox_layout = null;
    target.show_tjwa_box_layout = null;
    target.selectImg_txt = null;

    // Listeners are removed before the view references are dropped because each anonymous listener
    // captures target. A listener left attached would keep the activity reachable from its view.
    copeTklView.setOnClickListener(null);
    copeTklView = null;
    ((CompoundButton) showShouyiBoxView).setOnCheckedChangeListener(null);
    showShouyiBoxView = null;
    ((CompoundButton) showPathBoxView).setOnCheckedChangeListener(null);
    showPathBoxView = null;
    ((CompoundButton) showTklBoxView).setOnCheckedChangeListener(null);
    showTklBoxView = null;
    ((CompoundButton) showTjwaBoxView).setOnCheckedChangeListener(null);
    showTjwaBoxView = null;
    bcLayoutView.setOnClickListener(null);
    bcLayoutView = null;
    pyqLayoutView.setOnClickListener(null);
    pyqLayoutView = null;
    weinxinLayoutView.setOnClickListener(null);
    weinxinLayoutView = null;
    qqLayoutView.setOnClickListener(null);
    qqLayoutView = null;
    qqkongjianLayoutView.setOnClickListener(null);
    qqkongjianLayoutView = null;
    downCopyWenanLayoutView.setOnClickListener(null);
    downCopyWenanLayoutView = null;
    copyWenanButtonView.setOnClickListener(null);
    copyWenanButtonView = null;
  }
}
