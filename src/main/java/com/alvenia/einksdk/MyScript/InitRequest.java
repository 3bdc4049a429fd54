/*
 * Sent as JSON by InitResetTask with command 0, right after the socket opens.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;

public class InitRequest implements Serializable {
    public String type="applicationKey";
    public String applicationKey= "YOUR_APPLICATION_KEY";
}
