/*
 * Checks for an app update, downloads it, and starts its install. updateApp asks MySelfService for
 * the latest version and compares it with the installed version name part by part, then reports
 * the result to the caller's handler. When install is set, it fetches the apk into the cache
 * directory on a background thread and posts the install intent back to the main thread.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.util.HashMap;

/**
 * Asks the server for the newest app version. updateApp(false, handler) only reports it: message
 * 0 when the server's version is newer than the installed one, 201 when not. updateApp(true, ...)
 * also downloads the newer apk and hands it to the package installer.
 */
public class UpdateAppUtil {
    /**
     * The application context, so a callback that arrives after the caller's activity is gone does
     * not keep that activity alive.
     */
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateAppUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Builds a new instance on every call; separate checks share no state.
     */
    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(boolean install, Handler handler) {
        MySelfService.getInstance(context).getAppVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                HashMap data = (HashMap) map.get("data");
                // newer is false when the response has no data map, so a missing payload reads as
                // up to date.
                boolean newer = data != null && isNewer(String.valueOf(data.get("version")), AppUtils.getVerName(context));
                if (handler != null) {
                    // The handler is told before any download starts.
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                if (install) {
                    if (newer) {
                        // data is non-null here, because newer can only be true when data exists.
                        download(String.valueOf(data.get("apk_url")));
                    } else {
                        ToastUtils.showCenter(context, "已是最新版本");
                    }
                }
            }

            @Override
            public void fail(HashMap map) {
            }
        });
    }

    /**
     * Compares the dot-separated parts as numbers, padding the shorter version with zeros. "1.10"
     * against "1.9" compares 10 with 9 and returns true. "2.0" against "2" is equal on every part
     * and returns false.
     */
    static boolean isNewer(String server, String installed) {
        String[] a = server.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as 0.
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void download(String apkUrl) {
        ToastUtils.showCenter(context, "正在下载新版本");
        // The network and file work runs off the main thread. Both outcomes are posted back,
        // because toasts and startActivity belong on the main thread.
        new Thread(() -> {
            try {
                File dir = new File(context.getCacheDir(), "apk");
                dir.mkdirs();
                // Every download writes the same file, replacing the previous apk.
                File apk = new File(dir, "update.apk");
                MySelfService.download(apkUrl, apk);
                mainHandler.post(() -> install(apk));
            } catch (Exception e) {
                mainHandler.post(() -> ToastUtils.showCenter(context, "下载失败"));
            }
        }).start();
    }

    private void install(File apk) {
        // The authority has to match a FileProvider declared in the manifest under the package
        // name plus ".fileprovider".
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because startActivity is called on the application context. The read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
