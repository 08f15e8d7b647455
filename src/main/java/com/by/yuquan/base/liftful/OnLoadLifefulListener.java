/*
 * Wraps a listener so that a late server answer is dropped once its screen is gone, instead of
 * updating a closed activity or a detached fragment. Each constructor sets exactly one owner.
 */
package com.by.yuquan.base.liftful;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Passes success and fail on only while the activity or fragment that asked is still alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private Activity activity;
    private Fragment fragment;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public OnLoadLifefulListener(OnLoadListener<T> listener, Fragment fragment) {
        this.listener = listener;
        this.fragment = fragment;
    }

    /**
     * A fragment owner takes precedence when set; otherwise the activity must be neither finishing
     * nor destroyed, and with no owner every answer is dropped.
     */
    private boolean isAlive() {
        if (fragment != null) {
            return fragment.isAdded() && !fragment.isDetached();
        }
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void success(T t) {
        if (isAlive()) listener.success(t);
    }

    @Override
    public void fail(T t) {
        if (isAlive()) listener.fail(t);
    }
}
