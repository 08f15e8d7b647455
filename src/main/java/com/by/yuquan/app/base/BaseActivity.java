/*
 * Base for the app's activities. It sets the action bar title when there is an action bar, and
 * releases any ButterKnife binding that a subclass stored in unbinder once the activity is
 * destroyed.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Unbinder;

/**
 * Subclasses must supply onClick, because the class declares View.OnClickListener but does not
 * implement it.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Unbinder unbinder;

    public void setTitleName(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Setting unbinder to null makes a second pass skip unbind, which throws on bindings that
        // are already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
