/*
 * Opens the about screen the way a user does, from the settings screen's version row, and checks
 * what it loads from the test server. openFromHub starts the intent that tap produces and takes
 * the fragment from the host's content view. The update check compares the app's 1.0.0 with the
 * server's app version, which one test sets equal through server.data() before opening. The
 * download test waits for the newer-version text, then follows the tap to the installer intent and
 * the saved file.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.zip.ZipFile;

public class AboutFragmentTest extends AppTestBase {

    private AboutFragment openFromHub() throws Exception {
        MySettingMainActivity hub = start(MySettingMainActivity.class);
        click(hub.findViewById(R.id.rl_version));
        // start(nextStarted()) launches whichever activity the tap named, with its extras, as the
        // system would.
        AppCompatActivity host = start(nextStarted());
        return (AboutFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void showsTheVersionAndThatTheServerHasANewerOne() throws Exception {
        AboutFragment fragment = openFromHub();
        assertEquals("1.0.0", fragment.version.getText().toString());
        waitFor(() -> "发现新版本".equals(fragment.isupdate_app_txt.getText().toString()));
    }

    @Test
    public void saysNoUpdateWhenTheServerIsNotNewer() throws Exception {
        // Editing the server's data before opening makes its version equal the app's 1.0.0, so the
        // check reports no update.
        server.data().getAsJsonObject("app").addProperty("version", "1.0.0");
        AboutFragment fragment = openFromHub();
        waitFor(() -> "暂无更新".equals(fragment.isupdate_app_txt.getText().toString()));
    }

    @Test
    public void showsTheAppAndInterfaceVersions() throws Exception {
        AboutFragment fragment = openFromHub();
        click(fragment.rl_version);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows the app version and the interface version on two lines and hides its
        // cancel button, leaving a single choice.
        assertEquals("App版本：1.0.0\n接口版本：3.0", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
    }

    @Test
    public void opensTheThreeAgreementPages() throws Exception {
        AboutFragment fragment = openFromHub();
        int[] ids = {R.id.jiaoyixieyi, R.id.userxieyi, R.id.yinsizhengce};
        // Types pair with ids by position as 3, 2 and 1; each page loads the agreement route with
        // its type under the h5 address.
        String[] types = {"3", "2", "1"};
        for (int i = 0; i < ids.length; i++) {
            click(fragment.getView().findViewById(ids[i]));
            AboutAgreementActivity page = start(nextStarted());
            assertEquals(server.url() + "/h5/#/agreement?type=" + types[i], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void downloadsTheNewerApkAndStartsTheInstaller() throws Exception {
        AboutFragment fragment = openFromHub();
        waitFor(() -> "发现新版本".equals(fragment.isupdate_app_txt.getText().toString()));
        click(fragment.getView().findViewById(R.id.updateApp));
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer is handed a URI from the app's file provider, and the saved file must open
        // as a zip with a version.txt entry.
        assertEquals("com.by.yuquan.app.fileprovider", install[0].getData().getAuthority());
        try (ZipFile apk = new ZipFile(new File(fragment.getContext().getCacheDir(), "apk/update.apk"))) {
            assertTrue(apk.getEntry("version.txt") != null);
        }
    }
}
