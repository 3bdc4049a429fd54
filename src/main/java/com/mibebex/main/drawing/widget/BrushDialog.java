/*
 * An AlertDialog subclass whose protected constructor passes a null Context and theme 0.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class BrushDialog extends AlertDialog {

    protected BrushDialog() {
        super((Context) null, 0);
    }

}
