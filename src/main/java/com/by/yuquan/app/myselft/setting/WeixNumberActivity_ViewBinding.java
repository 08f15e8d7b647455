/*
 * Binds WeixNumberActivity's @BindView fields weixNumber and clearEdit, and its @OnClick methods
 * clearEdit and submit, to the layout through debounced click listeners. unbind nulls both fields
 * and detaches both listeners, and it throws if called twice.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class WeixNumberActivity_ViewBinding implements Unbinder {
  private WeixNumberActivity target;

  /**
   * Both saved views exist only so unbind can detach their listeners; submit has no field on the
   * activity.
   */
  private View clearEditView;

  private View submitView;

  @UiThread
  public WeixNumberActivity_ViewBinding(WeixNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixNumberActivity_ViewBinding(final WeixNumberActivity target, View source) {
    this.target = target;

    target.weixNumber = Utils.findRequiredViewAsType(source, R.id.weixNumber, "field 'weixNumber'", EditText.class);
    View view;
    // One lookup serves both the clearEdit LinearLayout field and the click handler that empties
    // weixNumber.
    view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
    target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
    clearEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixNumber = null;
    target.clearEdit = null;

    // Each listener holds the activity, so detaching it stops a view that is still alive from
    // calling clearEdit or submit after unbind.
    clearEditView.setOnClickListener(null);
    clearEditView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
