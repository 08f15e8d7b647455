package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.WebViewActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stubs.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server on a free port and points the app at it, as the saved server setting does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static long lastClick;
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0);
        server.start();
        useServer(server.url());
        // FileProvider keeps the folders of the first app it served, and each test's app has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Saves the server as the custom one, as SettingIpActivity does, and applies it as the app does at start. */
    static void useServer(String url) {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_state", 3);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_zdy_url", url);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_h5_url", url + "/h5/#");
        MyApplication.applyServerSetting(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the network answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A tap, spaced from the last one so that ClickUtils lets it through. */
    protected static void click(View view) {
        long wait = lastClick + 520 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        view.performClick();
        lastClick = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps each view in turn; each must open the web page at the same place in pages. */
    protected void assertOpensPages(Activity activity, int[] views, String... pages) {
        for (int i = 0; i < views.length; i++) {
            click(activity.findViewById(views[i]));
            Intent web = nextStarted();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(server.url() + "/h5/#" + pages[i], web.getStringExtra("url"));
        }
    }

    /** Opens the fragment in the fragment host, with the intent that FragmentHostActivity.start makes. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T startFragment(Class<T> fragment, Bundle args) throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class);
        if (args != null) intent.putExtras(args);
        intent.putExtra(FragmentHostActivity.FRAGMENT, fragment.getName());
        AppCompatActivity host = start(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
