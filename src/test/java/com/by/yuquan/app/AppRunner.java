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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Starts the app in Robolectric and prints the texts the screen shows (see README):
 * -Dapp.server=URL saves it as the custom server, as SettingIpActivity does, before the start;
 * -Dapp.screen=CLASS starts that activity or fragment instead of the LAUNCHER;
 * -Dapp.extra.NAME=VALUE puts the text VALUE in the start intent's extras as NAME (a fragment's arguments),
 * but for images, a list given as comma-separated values.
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
        Intent intent = new Intent();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (!name.startsWith("app.extra.")) continue;
            String extra = name.substring("app.extra.".length());
            String value = System.getProperty(name);
            if (extra.equals("images")) {
                intent.putStringArrayListExtra(extra, new ArrayList<>(Arrays.asList(value.split(","))));
            } else {
                intent.putExtra(extra, value);
            }
        }
        Activity activity;
        if (Fragment.class.isAssignableFrom(screen)) {
            intent.setClass(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                    .putExtra(FragmentHostActivity.FRAGMENT, screen.getName());
            activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        } else {
            intent.setClass(RuntimeEnvironment.getApplication(), screen);
            activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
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
