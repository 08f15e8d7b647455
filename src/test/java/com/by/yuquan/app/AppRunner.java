package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric and prints the texts the screen shows (see README):
 * -Dapp.server=URL saves it as the custom server, as SettingIpActivity does, before the start;
 * -Dapp.screen=CLASS starts that activity or fragment instead of the LAUNCHER.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        String server = System.getProperty("app.server");
        if (server != null) {
            AppTestBase.useServer(server);
        }
        Class<?> screen = Class.forName(System.getProperty("app.screen", MySettingMainActivity.class.getName()));
        Activity activity;
        if (Fragment.class.isAssignableFrom(screen)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                    .putExtra(FragmentHostActivity.FRAGMENT, screen.getName());
            activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        } else {
            activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
        }
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
