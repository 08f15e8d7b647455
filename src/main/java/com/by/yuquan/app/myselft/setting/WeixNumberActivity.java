/*
 * Edits the stored wx_number. initView parses the saved USERINFO JSON and fills in the field, and
 * submit sends the text through MySelfService. On success, a main-thread Handler writes the new
 * value back into USERINFO and closes the screen. finish always returns result code 2 with a
 * wx_number extra, which is empty unless a save completed.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

  @BindView(R.id.clearEdit)
  public LinearLayout clearEdit;
  @BindView(R.id.weixNumber)
  public EditText weixNumber;
  private JsonObject USERINFO;
  /**
   * Stays empty unless the save handler runs, so leaving without saving, for example with back,
   * returns an empty wx_number.
   */
  private String backWeiXinNumber = "";
  private Handler handler;

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.weixnumberactivity_layout);
    // Binding has to follow setContentView, since views are found by id in the window. initView
    // relies on weixNumber and clearEdit being set.
    unbinder = ButterKnife.bind(this);
    initView();
    // The service's success callback posts an empty message here, so the toast, the preference
    // write and finish run on the main thread that created this Handler. The message code is
    // ignored.
    handler =
            new Handler(
                    new Handler.Callback() {
                      @Override
                      public boolean handleMessage(Message message) {
                        ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                        USERINFO.remove("wx_number");
                        // The value stored is the trimmed text at the moment the message is
                        // handled, so input " abc " is sent as typed but saved and returned as
                        // "abc".
                        USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                        SharedPreferencesUtils.put(
                                WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                        backWeiXinNumber = weixNumber.getText().toString().trim();
                        finish();
                        return false;
                      }
                    });
  }

  /**
   * 初始化view
   */
  private void initView() {
    String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
    try {
      USERINFO = new Gson().fromJson(userInfo, JsonObject.class);
    } catch (Exception e) {
      // If parsing fails, the method stops before the title, the prefill and the text watcher are
      // set up.
      return;
    }
    setTitleName("微信号");

    // JsonElement.toString keeps JSON quotes, so a stored "abc" prints with its quotes and is
    // stripped to abc. A missing key gives String.valueOf(null), which is "null", and the check
    // below skips it.
    String wxNumber = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
    if (!"null".equals(wxNumber)) {
      weixNumber.setText(wxNumber);
    }
    // The watcher is added after the prefill, so the clear button's first visibility comes from
    // the layout, not from this listener.
    weixNumber.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                  clearEdit.setVisibility(View.VISIBLE);
                } else {
                  clearEdit.setVisibility(View.GONE);
                }
              }

              @Override
              public void afterTextChanged(Editable s) {
              }
            });
  }

  @OnClick(R.id.clearEdit)
  public void clearEdit() {
    weixNumber.setText("");
  }

  @OnClick(R.id.submit)
  public void submit() {
    String wxNumber = weixNumber.getText().toString();
    // Only an empty string is rejected; input made only of spaces passes and is sent.
    if (TextUtils.isEmpty(wxNumber)) {
      Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
      return;
    }
    MySelfService.getInstance(this)
            .changeUserInfo(
                    "",
                    "",
                    "",
                    "",
                    "",
                    wxNumber,
                    new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                      @Override
                      public void success(HashMap data) {
                        handler.sendEmptyMessage(0);
                      }

                      // A failed call does nothing, so the screen stays open and shows no message.
                      @Override
                      public void fail(HashMap data) {
                      }
                    }, this));
  }

  @Override
  public void onClick(View view) {
  }

  @Override
  public void finish() {
    Intent intent = new Intent();
    intent.putExtra("wx_number", backWeiXinNumber);
    setResult(2, intent);
    super.finish();
  }
}
