/*
 * Reply to init; a result of "success" makes the service send the current strokes.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;

public class InitResponse implements Serializable {
    public String type;
    public String result;
}
