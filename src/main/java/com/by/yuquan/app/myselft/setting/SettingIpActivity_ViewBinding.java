/*
 * Connects a SettingIpActivity to its layout. The constructor looks up three CheckBox views, a
 * LinearLayout and two EditText views by id, stores them on the activity's fields, and sends
 * clicks on the submit view to onSubmitClick. unbind undoes all of this, so it must run only once
 * and only after construction; a second call throws.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingIpActivity_ViewBinding implements Unbinder {
  private SettingIpActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity has no field for the
   * submit view.
   */
  private View submitView;

  @UiThread
  public SettingIpActivity_ViewBinding(SettingIpActivity target) {
    // The search starts at the window's decor view, so the content layout must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingIpActivity_ViewBinding(final SettingIpActivity target, View source) {
    this.target = target;

    target.zhengshi = Utils.findRequiredViewAsType(source, R.id.zhengshi, "field 'zhengshi'", CheckBox.class);
    target.ceshi = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshi'", CheckBox.class);
    target.zidingyi = Utils.findRequiredViewAsType(source, R.id.zidingyi, "field 'zidingyi'", CheckBox.class);
    target.zidingyi_layout = Utils.findRequiredViewAsType(source, R.id.zidingyi_layout, "field 'zidingyi_layout'", LinearLayout.class);
    target.h5Url = Utils.findRequiredViewAsType(source, R.id.h5Url, "field 'h5Url'", EditText.class);
    target.serviceUrl = Utils.findRequiredViewAsType(source, R.id.serviceUrl, "field 'serviceUrl'", EditText.class);
    submitView = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingIpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhengshi = null;
    target.ceshi = null;
    target.zidingyi = null;
    target.zidingyi_layout = null;
    target.h5Url = null;
    target.serviceUrl = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
