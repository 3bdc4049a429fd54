/*
 * Sent as JSON by InitResetTask when its command is 1.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;

public class ResetRequest implements Serializable {
    public String type="reset";
}
