/*
 * Connects an ExtractCashFragment to the views of its layout. The constructor looks up each
 * required view by id inside the source view and stores it in a field of the fragment. It also
 * hooks five views to fragment methods through debounced click listeners, keeping those views here
 * so unbind can detach their listeners later. unbind must follow construction and run only once:
 * it clears the fragment's fields and the listeners, and a second call throws.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractCashFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private ExtractCashFragment target;

  /**
   * Views that got a click listener, held only so unbind can remove it; views used as fields alone
   * need no such reference.
   */
  private View rightTextLayoutClickView;

  private View changedZhiFuTypeClickView;

  private View submitClickView;

  private View tiquAllLayoutClickView;

  private View zhifuLayoutClickView;

  @UiThread
  public ExtractCashFragment_ViewBinding(final ExtractCashFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names both the field
    // and the method so the failure points at what needed the view. The same view is then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    rightTextLayoutClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a fast
    // double tap reaches right_text_layout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_text_layout();
      }
    });
    // Views the fragment only reads or writes are fetched and cast in one call; a view of the
    // wrong type fails here at binding time rather than at first use.
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.jifenbaoNum = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum, "field 'jifenbaoNum'", TextView.class);
    target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
    target.tixianzhong = Utils.findRequiredViewAsType(source, R.id.tixianzhong, "field 'tixianzhong'", TextView.class);
    target.zhifubao_logo = Utils.findRequiredViewAsType(source, R.id.zhifubao_logo, "field 'zhifubao_logo'", ImageView.class);
    target.zhifuName = Utils.findRequiredViewAsType(source, R.id.zhifuName, "field 'zhifuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changedZhiFuType, "field 'changedZhiFuType' and method 'changedZhiFuType'");
    target.changedZhiFuType = Utils.castView(view, R.id.changedZhiFuType, "field 'changedZhiFuType'", TextView.class);
    changedZhiFuTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changedZhiFuType();
      }
    });
    target.tixian_guize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixian_guize'", TextView.class);
    target.tishi_guize = Utils.findRequiredViewAsType(source, R.id.tishi_guize, "field 'tishi_guize'", TextView.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    target.tixian_edt = Utils.findRequiredViewAsType(source, R.id.tixian_edt, "field 'tixian_edt'", EditText.class);
    target.jifenbaoNum_txt = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum_txt, "field 'jifenbaoNum_txt'", TextView.class);
    target.ketixian_txt = Utils.findRequiredViewAsType(source, R.id.ketixian_txt, "field 'ketixian_txt'", TextView.class);
    target.tixianzhong_txt = Utils.findRequiredViewAsType(source, R.id.tixianzhong_txt, "field 'tixianzhong_txt'", TextView.class);
    // submit, tiquAll_layout and zhifu_layout are bound for clicks only, so no fragment field
    // receives them and the description names just the method.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiquAll_layout, "method 'onAllClick'");
    tiquAllLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifu_layout, "method 'zhifuLayoutClick'");
    zhifuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifuLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractCashFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the guard above trips on any later call.
    this.target = null;

    // Drops the fragment's references to the views, so it holds none of them after unbind.
    target.right_text_layout = null;
    target.right_text = null;
    target.jifenbaoNum = null;
    target.ketixian = null;
    target.tixianzhong = null;
    target.zhifubao_logo = null;
    target.zhifuName = null;
    target.changedZhiFuType = null;
    target.tixian_guize = null;
    target.tishi_guize = null;
    target.zhanghao = null;
    target.tixian_edt = null;
    target.jifenbaoNum_txt = null;
    target.ketixian_txt = null;
    target.tixianzhong_txt = null;

    // Each listener reaches the fragment through target, so removing it breaks the link from the
    // view back to the fragment.
    rightTextLayoutClickView.setOnClickListener(null);
    rightTextLayoutClickView = null;
    changedZhiFuTypeClickView.setOnClickListener(null);
    changedZhiFuTypeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    tiquAllLayoutClickView.setOnClickListener(null);
    tiquAllLayoutClickView = null;
    zhifuLayoutClickView.setOnClickListener(null);
    zhifuLayoutClickView = null;
  }
}
