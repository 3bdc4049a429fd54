/*
 * Serves as the common base for ActivityActivity's tab fragments, tying Fragment to the
 * ScrollInterceptor and ScrollPageListener interfaces. Subclasses supply the tab title and the tag
 * used to find an existing instance in the FragmentManager.
 */
package com.mibebex.main.game.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.mibebex.ui_library.widget.scrollableviewpager.ScrollInterceptor;
import com.mibebex.ui_library.widget.scrollableviewpager.ScrollPageListener;

public abstract class BaseFragment extends Fragment implements ScrollInterceptor, ScrollPageListener {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract CharSequence getTitle(Resources resources);
    public abstract String getFragmentTag();
}
