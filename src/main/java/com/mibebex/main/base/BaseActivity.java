/*
 * Registers each screen in ActivityStack from onCreate to onDestroy and adds small navigation and
 * string helpers. Registration comes after super.onCreate, and removal comes before
 * super.onDestroy.
 */
package com.mibebex.main.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: keeps them on the ActivityStack and gives the shortcuts the screens
 * use to open one another.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void readyGo(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /** Opens the screen and closes this one. */
    public void readyGoThenKill(Class<?> screen) {
        readyGo(screen);
        // finish follows startActivity, so the new screen is launched before this one closes, and
        // back does not return here.
        finish();
    }

    public String getStr(int resId) {
        return getString(resId);
    }

    public String getResString(int resId) {
        return getResources().getString(resId);
    }
}
