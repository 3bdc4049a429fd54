package com.mibebex.main.game.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.aa;
import android.support.v4.app.al;
import android.support.v4.view.af;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that keeps fragments attached inside the fragment manager, tagged by position. It
 * saves no state of its own.
 */
public abstract class FragmentPagerAdapterExt extends af {

    private final aa fragmentManager;
    private al currentTransaction = null;
    private Fragment currentFragment = null;

    public FragmentPagerAdapterExt(aa fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void a(ViewGroup container) {
    }

    @Override
    public Object a(ViewGroup container, int position) {
        if (currentTransaction == null) {
            // All add, attach and detach work in one update pass goes into a single transaction.
            // That transaction is committed in b(ViewGroup).
            currentTransaction = fragmentManager.a();
        }

        getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentName(position);
        // A fragment that already exists under this position's tag is attached again instead of
        // being created anew. This relies on positions keeping stable names.
        Fragment fragment = fragmentManager.a(name);
        if (fragment != null) {
            currentTransaction.c(fragment);
        } else {
            fragment = getItem(position);
            currentTransaction.a(container.getId(), fragment, makeFragmentName(position));
        }
        // Any fragment other than the current primary one starts hidden from the menu and the
        // user, until b(container, position, object) promotes it.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.a();
        }
        // Only detaches the fragment, so its instance is kept under its tag for reuse when the
        // page returns.
        currentTransaction.b((Fragment) object);
    }

    @Override
    public void b(ViewGroup container, int position,
                                      Object object) {
        Fragment fragment = (Fragment)object;
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override
    public void b(ViewGroup container) {
        if (currentTransaction != null) {
            currentTransaction.c();
            currentTransaction = null;
            // Runs the pending transactions right away, so the fragment views exist before the
            // pager checks them against its pages.
            fragmentManager.b();
        }
    }

    @Override
    public boolean a(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    @Override
    public Parcelable a() {
        return null;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    /**
     * Return an identifier for the item at the given position.
     *
     * <p>The default implementation returns the given position.</p>
     *
     * @param position Position within this adapter
     * @return Identifier for the item at position
     */
    public long getItemId(int position) {
        return position;
    }

    protected String makeFragmentName(int position) {
        // The tag depends only on position, for example "fragmentPagerAdapterExt:3". Reordering
        // the items would therefore reattach the wrong fragment.
        return "fragmentPagerAdapterExt:" + position;
    }

}
