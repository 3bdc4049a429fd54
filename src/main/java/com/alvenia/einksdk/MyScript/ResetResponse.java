/*
 * Reply to reset; a result of "success" sends the current strokes, the same as a successful init.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;

public class ResetResponse implements Serializable {
    public String type;
    public String result;
}
