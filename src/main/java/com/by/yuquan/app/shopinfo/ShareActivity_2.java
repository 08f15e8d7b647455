/*
 * Shows a goods item passed in by intent extras, lets the user choose which text parts and which
 * of its images to share, and then sends, copies or saves them. onCreate fills the text views,
 * builds the first share text and sets up a three-column grid of checkboxes whose positions are
 * tracked in checkedImages. A select-all box starts with every image selected. Part checkboxes
 * show or hide their layouts, and shareText is rebuilt from whatever is visible, so visibility
 * alone decides what goes into the text. shareLayoutClick routes the share buttons to an
 * app-targeted send intent, the clipboard or saveImages.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * 分享商品: the goods arrive as intent extras (title, before_price, after_price, coupon, tkl,
 * download_path, recommend, images). The share text is the title and prices plus the parts whose
 * boxes are checked; the checked images can be saved to Pictures.
 */
public class ShareActivity_2 extends BaseActivity {
    RecyclerView listView;
    TextView title;
    TextView tv_before_price;
    TextView tv_after_price;
    TextView tishi;
    TextView coupon_money_txt;
    RelativeLayout top_coupon_money_layout;
    TextView zaisheng_left_txt;
    TextView zaisheng_txt;
    Button cope_tkl;
    TextView downloadpath_left_txt;
    TextView downloadpath_txt;
    LinearLayout show_path_box_layout;
    TextView lingquan_txt;
    TextView tuijian_txt;
    LinearLayout zaisheng_layout;
    LinearLayout downloadpath_layout;
    LinearLayout tishi_layout;
    LinearLayout tuijian_layout;
    LinearLayout quanxuan_layout;
    CheckBox quanxuan_box;
    ScrollView scrollview_layout;
    LinearLayout tkl_checkbox_layout;
    LinearLayout show_tjwa_box_layout;
    TextView selectImg_txt;

    String shareText;
    private String tkl;
    private ArrayList<String> images;
    /**
     * Grid positions of the checked images; a TreeSet keeps them sorted and unique, so saved
     * images follow grid order and checking a box twice counts once.
     */
    private final TreeSet<Integer> checkedImages = new TreeSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from layoutId so a subclass can swap it; it must be set before
        // ButterKnife.bind, which looks views up in the inflated layout.
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        Intent intent = getIntent();
        tkl = intent.getStringExtra("tkl");
        images = intent.getStringArrayListExtra("images");
        title.setText(intent.getStringExtra("title"));
        tv_before_price.setText("原价：¥" + intent.getStringExtra("before_price"));
        tv_after_price.setText("券后价：¥" + intent.getStringExtra("after_price"));
        coupon_money_txt.setText(intent.getStringExtra("coupon") + "元优惠券");
        zaisheng_txt.setText("¥" + intent.getStringExtra("coupon"));
        tishi.setText("复制这条信息，打开手机淘宝：" + tkl);
        downloadpath_txt.setText(intent.getStringExtra("download_path"));
        tuijian_txt.setText("推荐理由：" + intent.getStringExtra("recommend"));
        // Built only after the views get their text, because buildShareText reads the text back
        // from the views rather than from the extras.
        shareText = buildShareText();

        listView.setLayoutManager(new GridLayoutManager(this, 3));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CheckBox box = (CheckBox) holder.itemView;
                // A recycled box still carries the listener for its old position; removing the
                // listener first keeps setChecked from adding or removing that old position.
                box.setOnCheckedChangeListener(null);
                box.setText("图片" + (position + 1));
                box.setChecked(checkedImages.contains(position));
                // The lambda captures this bind's position, so a toggle updates exactly the image
                // the box now shows and then refreshes the count.
                box.setOnCheckedChangeListener((view, isChecked) -> {
                    if (isChecked) checkedImages.add(position);
                    else checkedImages.remove(position);
                    showSelectCount();
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        quanxuan_box.setOnCheckedChangeListener((view, isChecked) -> {
            // Clears and then refills: checking selects positions 0 to size-1, unchecking leaves
            // nothing selected, and notifyDataSetChanged rebinds the boxes to match.
            checkedImages.clear();
            for (int i = 0; isChecked && i < images.size(); i++) checkedImages.add(i);
            listView.getAdapter().notifyDataSetChanged();
            showSelectCount();
        });
        // Starts with every image selected; the listener above runs only if the box was not
        // already checked in the layout.
        quanxuan_box.setChecked(true);
    }

    protected int layoutId() {
        return R.layout.shareactivity_2_layout;
    }

    /**
     * For example, 2 checked out of 5 images shows 已选2/5张.
     */
    private void showSelectCount() {
        selectImg_txt.setText("已选" + checkedImages.size() + "/" + images.size() + "张");
    }

    /**
     * The title and both price lines are always included, one per line; each optional part is
     * appended only while its layout is VISIBLE, in a fixed order. With only the recommend part
     * visible, the text is the title, the original price, the after-coupon price and then the 推荐理由
     * line.
     */
    private String buildShareText() {
        StringBuilder text = new StringBuilder().append(title.getText()).append('\n')
                .append(tv_before_price.getText()).append('\n').append(tv_after_price.getText());
        if (zaisheng_layout.getVisibility() == View.VISIBLE) {
            text.append('\n').append(zaisheng_left_txt.getText()).append(zaisheng_txt.getText());
        }
        if (tishi_layout.getVisibility() == View.VISIBLE) text.append('\n').append(tishi.getText());
        if (downloadpath_layout.getVisibility() == View.VISIBLE) {
            text.append('\n').append(downloadpath_left_txt.getText()).append(downloadpath_txt.getText());
        }
        if (tuijian_layout.getVisibility() == View.VISIBLE) text.append('\n').append(tuijian_txt.getText());
        return text.toString();
    }

    /**
     * Any box other than the three named ids controls the recommend part; the text is rebuilt
     * after the visibility change because building it reads visibility.
     */
    public void onCheckBoxCheckedChanged(CompoundButton view, boolean isChecked) {
        View part;
        switch (view.getId()) {
            case R.id.show_shouyi_box:
                part = zaisheng_layout;
                break;
            case R.id.show_tkl_box:
                part = tishi_layout;
                break;
            case R.id.show_path_box:
                part = downloadpath_layout;
                break;
            default:
                part = tuijian_layout;
        }
        part.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        shareText = buildShareText();
    }

    public void cope_tkl() {
        copy(tkl);
    }

    public void onFuzhiClick() {
        copy(shareText);
    }

    private void copy(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(this, "复制成功");
    }

    /**
     * The chat and moments buttons send the same intent to the same package, and ids not listed
     * here do nothing.
     */
    public void shareLayoutClick(View view) {
        switch (view.getId()) {
            case R.id.weinxin_layout:
            case R.id.pyq_layout:
                send("com.tencent.mm");
                break;
            case R.id.qq_layout:
                send("com.tencent.mobileqq");
                break;
            case R.id.qqkongjian_layout:
                send("com.qzone");
                break;
            case R.id.bc_layout:
                saveImages();
                break;
            // Copies the text first, so it reaches the clipboard even when no image is checked and
            // saving stops at the toast.
            case R.id.down_copy_wenan_layout:
                copy(shareText);
                saveImages();
                break;
        }
    }

    /**
     * A plain-text share limited to the given package, so the chooser is skipped and only that app
     * receives shareText as EXTRA_TEXT.
     */
    private void send(String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setPackage(packageName);
        startActivity(intent);
    }

    /** Downloads the checked images into Pictures on a worker thread, then says how it went. */
    private void saveImages() {
        if (checkedImages.isEmpty()) {
            ToastUtils.showCenter(this, "请选择要保存的图片");
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        // URLs are copied on the UI thread, so checkbox changes after this point do not change
        // what the worker saves.
        for (int i : checkedImages) urls.add(images.get(i));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        new Thread(() -> {
            String msg = "已保存" + urls.size() + "张图片到相册";
            try {
                dir.mkdirs();
                for (String url : urls) {
                    // The millisecond prefix keeps a repeated save of the same URL from
                    // overwriting the earlier file.
                    File image = new File(dir, System.currentTimeMillis() + "_" + Uri.parse(url).getLastPathSegment());
                    MySelfService.download(url, image);
                }
            } catch (IOException e) {
                msg = "图片保存失败";
            }
            // msg is reassigned in the catch, so the lambda needs an effectively final copy;
            // runOnUiThread is used because the toast must be shown on the UI thread.
            String toast = msg;
            runOnUiThread(() -> ToastUtils.showCenter(this, toast));
        }).start();
    }

    @Override
    public void onClick(View v) {
    }
}
