/*
 * Base for the app's fragments. mView holds the inflated root, and setTitleName reaches the host's
 * support action bar. The ButterKnife binding in unbinder is released when the view is destroyed,
 * not when the fragment is.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Unbinder;

public class BaseFragment extends Fragment {
    protected View mView;
    protected Unbinder unbinder;

    public void setTitleName(String title) {
        // Does nothing when the fragment is detached (getActivity() is null) or hosted by a plain
        // activity, since instanceof is false for both.
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding here clears the bound view fields, while the fragment object can live on and
        // get a new view later.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
