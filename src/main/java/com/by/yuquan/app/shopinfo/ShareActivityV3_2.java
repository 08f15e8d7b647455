/*
 * Extends the goods share screen with three extra buttons that send the current share text to the
 * server's auto-send and show in a toast where it landed. Any other button falls back to the
 * parent's handling.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 分享商品 with auto send: the share text goes to the server's send queue (at its end, at its
 * head, or to the moments list).
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    LinearLayout share_layout;
    ImageView qq_kongjian_img;
    TextView qq_kongjian_txt;
    LinearLayout fadan_layout;

    @Override
    protected int layoutId() {
        return R.layout.shareactivityv3_2_layout;
    }

    @Override
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.auto_send_paidui_layout:
                autoSend("queue");
                break;
            case R.id.auto_send_chadui_layout:
                autoSend("jump");
                break;
            case R.id.auto_send_pyq_layout:
                autoSend("moments");
                break;
            default:
                super.shareLayoutClick(view);
        }
    }

    /**
     * A click less than 500 ms after the previous guarded click is dropped; the answer goes
     * through OnLoadLifefulListener, so no toast appears once this activity is finishing or
     * destroyed.
     */
    private void autoSend(String type) {
        if (!ClickUtils.isFastClick()) return;
        MySelfService.getInstance(this).autoSend(shareText, type, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // data is read only in the code "0" branch, so a refusal without data still shows
                // the server's msg; code is compared as a string because MySelfService turns
                // numbers into strings.
                HashMap data = (HashMap) map.get("data");
                ToastUtils.showCenter(ShareActivityV3_2.this, "0".equals(map.get("code"))
                        ? "已加入自动发送，第" + data.get("position") + "位" : String.valueOf(map.get("msg")));
            }

            @Override
            public void fail(HashMap map) {
                ToastUtils.showCenter(ShareActivityV3_2.this, String.valueOf(map.get("msg")));
            }
        }, this));
    }
}
