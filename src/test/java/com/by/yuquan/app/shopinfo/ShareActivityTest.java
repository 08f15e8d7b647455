/*
 * Tests the goods share screens ShareActivity_2 and ShareActivityV3_2. Each test starts one with
 * goods extras and image urls on the test server. It then checks the shown goods, the share text
 * built from the extras, the boxes that trim it and copying to the clipboard. It also checks
 * sending to other apps, saving checked images to Pictures and the auto-send queue. Each image
 * name carries its size, so 60x40.png is a 60 by 40 picture.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.imageio.ImageIO;

public class ShareActivityTest extends AppTestBase {
    /**
     * The full share text that the extras from open produce with every part shown. It joins the
     * title, both prices, the coupon, the tkl line, the download address and the reason with
     * newlines.
     */
    private static final String TEXT = "纯棉T恤\n原价：¥59\n券后价：¥39\n领券再省：¥20\n复制这条信息，打开手机淘宝：￥AbC123￥"
            + "\n下载地址：http://d.example/app\n推荐理由：透气舒适";

    /**
     * Generic over ShareActivity_2 so the V3 subclass can be opened with the same extras. Each
     * image name becomes a url under /image/ on the test server.
     */
    private <T extends ShareActivity_2> T open(Class<T> activity, String... images) throws Exception {
        ArrayList<String> urls = new ArrayList<>();
        for (String image : images) urls.add(server.url() + "/image/" + image);
        return start(new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("title", "纯棉T恤")
                .putExtra("before_price", "59").putExtra("after_price", "39").putExtra("coupon", "20")
                .putExtra("tkl", "￥AbC123￥").putExtra("download_path", "http://d.example/app")
                .putExtra("recommend", "透气舒适").putStringArrayListExtra("images", urls));
    }

    private ShareActivity_2 open() throws Exception {
        // Two images of different sizes, so each saved file can be matched to its source by its
        // dimensions.
        return open(ShareActivity_2.class, "60x40.png", "30x30.png");
    }

    private static String clip() {
        ClipboardManager cmb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cmb.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void toast(String text) {
        // Toasts from background work appear later, so the check polls until the latest toast
        // matches.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheGoodsWithEveryImageChecked() throws Exception {
        ShareActivity_2 activity = open();
        assertEquals("纯棉T恤", activity.title.getText().toString());
        // The coupon extra 20 is shown with a suffix, and the count reads 2 of 2 because every
        // image starts checked.
        assertEquals("20元优惠券", activity.coupon_money_txt.getText().toString());
        assertEquals("已选2/2张", activity.selectImg_txt.getText().toString());
    }

    @Test
    public void copiesTheTkl() throws Exception {
        click(open().cope_tkl);
        assertEquals("￥AbC123￥", clip());
    }

    @Test
    public void copiesTheShareText() throws Exception {
        click(open().findViewById(R.id.copy_wenan_button));
        assertEquals(TEXT, clip());
    }

    @Test
    public void eachBoxShowsOrHidesItsPartOfTheText() throws Exception {
        ShareActivity_2 activity = open();
        // Clicking each box once unchecks it and drops its line. The earnings box drops the coupon
        // line, and the others drop the tkl, download address and reason lines, leaving only the
        // title and the two prices.
        for (int box : new int[]{R.id.show_shouyi_box, R.id.show_tkl_box, R.id.show_path_box, R.id.show_tjwa_box}) {
            click(activity.findViewById(box));
        }
        assertEquals(View.GONE, activity.downloadpath_layout.getVisibility());
        assertEquals("纯棉T恤\n原价：¥59\n券后价：¥39", activity.shareText);
        // Checking the reason box again appends its line after the prices.
        click(activity.findViewById(R.id.show_tjwa_box));
        assertEquals("纯棉T恤\n原价：¥59\n券后价：¥39\n推荐理由：透气舒适", activity.shareText);
    }

    @Test
    public void checksImagesOneByOneOrAll() throws Exception {
        ShareActivity_2 activity = open();
        click(activity.quanxuan_box);
        assertEquals("已选0/2张", activity.selectImg_txt.getText().toString());
        // After the select-all box unchecks every image, clicking the second row checks only that
        // image.
        click(activity.listView.getChildAt(1));
        assertEquals("已选1/2张", activity.selectImg_txt.getText().toString());
    }

    @Test
    public void sendsTheTextToWechatQqAndQzone() throws Exception {
        ShareActivity_2 activity = open();
        int[] targets = {R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout};
        // The first two targets share one package. Every intent must be ACTION_SEND carrying the
        // full text and addressed to its target's package.
        String[] apps = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.qzone"};
        for (int i = 0; i < targets.length; i++) {
            click(activity.findViewById(targets[i]));
            Intent sent = nextStarted();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(apps[i], sent.getPackage());
            assertEquals(TEXT, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void savesTheCheckedImagesToPictures() throws Exception {
        click(open().findViewById(R.id.bc_layout));
        toast("已保存2张图片到相册");
        // A TreeSet sorts the sizes, so the check does not depend on the order in which listFiles
        // returns the files.
        TreeSet<String> sizes = new TreeSet<>();
        for (File file : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()) {
            BufferedImage image = ImageIO.read(file);
            sizes.add(image.getWidth() + "x" + image.getHeight());
        }
        assertEquals("[30x30, 60x40]", sizes.toString());
    }

    @Test
    public void savingNeedsACheckedImageAndTellsAFailedDownload() throws Exception {
        // big.png has no numeric size, so the server answers it with 404 while 10x10.png
        // downloads. With nothing checked the save is refused at once, and with both checked the
        // failed download produces the failure toast.
        ShareActivity_2 activity = open(ShareActivity_2.class, "10x10.png", "big.png");
        click(activity.quanxuan_box);
        click(activity.findViewById(R.id.bc_layout));
        assertEquals("请选择要保存的图片", ShadowToast.getTextOfLatestToast());
        click(activity.quanxuan_box);
        click(activity.findViewById(R.id.bc_layout));
        toast("图片保存失败");
    }

    @Test
    public void saveAndCopySavesTheImagesAndCopiesTheText() throws Exception {
        click(open().findViewById(R.id.down_copy_wenan_layout));
        toast("已保存2张图片到相册");
        assertEquals(TEXT, clip());
    }

    @Test
    public void autoSendQueuesJumpsTheQueueOrGoesToMoments() throws Exception {
        ShareActivityV3_2 activity = open(ShareActivityV3_2.class, "20x20.png", "40x40.png");
        click(activity.findViewById(R.id.auto_send_paidui_layout));
        // Queueing appends, and position 2 means the queue held one entry before. Jumping puts the
        // text at the head with position 1, which leaves three entries with TEXT first.
        toast("已加入自动发送，第2位");
        click(activity.findViewById(R.id.auto_send_chadui_layout));
        toast("已加入自动发送，第1位");
        JsonObject autoSend = server.data().getAsJsonObject("autosend");
        assertEquals(TEXT, autoSend.getAsJsonArray("queue").get(0).getAsString());
        assertEquals(3, autoSend.getAsJsonArray("queue").size());
        click(activity.findViewById(R.id.auto_send_pyq_layout));
        waitFor(() -> autoSend.getAsJsonArray("moments").size() == 1);
        // Once the endpoint is refused, the queue button shows the server's msg, refused, as its
        // toast.
        server.refuse("/api/share/autosend");
        click(activity.findViewById(R.id.auto_send_paidui_layout));
        toast("refused");
    }
}
