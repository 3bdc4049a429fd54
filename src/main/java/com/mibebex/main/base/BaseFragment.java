package com.mibebex.main.base;

import android.support.v4.app.Fragment;

/**
 * Base of the fragments of the app's tabs and pagers.
 */
public class BaseFragment extends Fragment {
}
