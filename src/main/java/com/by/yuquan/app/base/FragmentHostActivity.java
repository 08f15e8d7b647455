/*
 * Generic host. start packs a fragment's class name and the caller's arguments into one intent.
 * onCreate turns them back into a fragment that fills the content area.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/** Shows the fragment named in its intent, with the intent's extras as its arguments. */
public class FragmentHostActivity extends BaseActivity {
    public static final String FRAGMENT = "fragment";

    public static void start(Context context, Class<? extends Fragment> fragment, Bundle args) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        if (args != null) {
            // Extras go in before FRAGMENT, so a "fragment" key in args is overwritten by the
            // class name.
            intent.putExtras(args);
        }
        intent.putExtra(FRAGMENT, fragment.getName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("");
        // On recreation the fragment manager restores the earlier fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The arguments bundle also carries the FRAGMENT key, next to the caller's own keys.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
