/*
 * Connects the widgets of a ShareActivityV3_2 layout to the activity and later takes the
 * connection apart. The constructor finds each widget under a root view by resource id and writes
 * it into the matching field of the activity. For the interactive widgets it also attaches click
 * or checked-change listeners that call back into the activity's handler methods, and keeps each
 * of those views in a private field here. unbind clears the activity's fields, removes every
 * listener this class added and drops the kept views, and throws if it runs a second time. A
 * missing id or a view of an unexpected class makes construction throw, so the layout ids, the
 * activity's fields and this class must change together.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ShareActivityV3_2_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, which uses null here to detect a
   * repeated call.
   */
  private ShareActivityV3_2 target;

  /**
   * Kept only so unbind can detach the click listener; the same button is also written into the
   * activity's cope_tkl field.
   */
  private View copeTklView;

  /**
   * Share layout held here only to clear its click listener on unbind; the activity is given no
   * field for it.
   */
  private View bcLayoutView;

  /**
   * The four checkboxes are bound for their checked-change callback alone, so this binding holds
   * the only reference it needs for cleanup.
   */
  private View showShouyiBoxView;

  private View showPathBoxView;

  private View pyqLayoutView;

  private View showTjwaBoxView;

  private View showTklBoxView;

  private View autoSendPaiduiLayoutView;

  private View weinxinLayoutView;

  private View qqLayoutView;

  private View qqkongjianLayoutView;

  private View downCopyWenanLayoutView;

  private View autoSendChaduiLayoutView;

  private View autoSendPyqLayoutView;

  private View copyWenanButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  @UiThread
  public ShareActivityV3_2_ViewBinding(ShareActivityV3_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, each with a description string that goes into the exception message
   * if the id is missing or the view has the wrong type. If one throws, the fields already written
   * on target stay set and no later listener is attached.
   */
  @UiThread
  public ShareActivityV3_2_ViewBinding(final ShareActivityV3_2 target, View source) {
    this.target = target;

    // Scratch reference for each view that needs a listener; it is copied into the matching
    // private field before the next lookup overwrites it.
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
    // cope_tkl is both a field and a click target, so it is found once as a plain View. It is then
    // cast to Button for the field, while the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
    target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
    copeTklView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps runs cope_tkl() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the activity reachable until unbind removes the listener.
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
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    target.qq_kongjian_img = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_img, "field 'qq_kongjian_img'", ImageView.class);
    target.qq_kongjian_txt = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_txt, "field 'qq_kongjian_txt'", TextView.class);
    target.fadan_layout = Utils.findRequiredViewAsType(source, R.id.fadan_layout, "field 'fadan_layout'", LinearLayout.class);
    // No field is set for this checkbox, and the view is cast straight to CompoundButton. A
    // non-checkable view with this id therefore fails with ClassCastException rather than the
    // library's descriptive exception.
    view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
    showShouyiBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All four checkboxes call the same handler; p0 tells the activity which checkbox changed
        // and p1 carries its new checked state.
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
    // Nine layouts, bc_layout through auto_send_pyq_layout, route to shareLayoutClick with the
    // tapped view p0. That view is the handler's only way to tell them apart.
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
    view = Utils.findRequiredView(source, R.id.auto_send_paidui_layout, "method 'shareLayoutClick'");
    autoSendPaiduiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_chadui_layout, "method 'shareLayoutClick'");
    autoSendChaduiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_pyq_layout, "method 'shareLayoutClick'");
    autoSendPyqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    // Unlike the share layouts, the copy button's handler takes no arguments, so the tapped view
    // is not forwarded.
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
    ShareActivityV3_2 target = this.target;
    // On a second call target is already null; throwing here stops the cleanup from running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this object no longer references the activity, even if a later step
    // throws.
    this.target = null;

    // Only fields the constructor assigned are nulled. The checkboxes and the share layouts with
    // listeners had no activity field, so they appear only in the listener cleanup below.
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
    target.share_layout = null;
    target.qq_kongjian_img = null;
    target.qq_kongjian_txt = null;
    target.fadan_layout = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture the activity.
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
    autoSendPaiduiLayoutView.setOnClickListener(null);
    autoSendPaiduiLayoutView = null;
    autoSendChaduiLayoutView.setOnClickListener(null);
    autoSendChaduiLayoutView = null;
    autoSendPyqLayoutView.setOnClickListener(null);
    autoSendPyqLayoutView = null;
    copyWenanButtonView.setOnClickListener(null);
    copyWenanButtonView = null;
  }
}
