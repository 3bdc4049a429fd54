/*
 * Gson target for an hmacChallenge message; its challenge string is what the service signs.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;

public class HcResponse implements Serializable {
    public String type;
    public String challenge;
}
