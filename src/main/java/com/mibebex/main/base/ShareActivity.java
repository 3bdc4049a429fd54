package com.mibebex.main.base;

/**
 * Base of the screens that open the share popups; the Facebook share is handed the activity in
 * front, which must be one of these.
 */
public class ShareActivity extends BaseActivity {
}
