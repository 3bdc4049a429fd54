/*
 * Answer to an hmacChallenge: the service fills in the challenge and its hex HMAC-SHA512 digest,
 * then sends this object as JSON.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;

public class HcCheckRequest implements Serializable {
    public String type="hmac";
    public String hmac;
    public String challenge;
    public String applicationKey= "YOUR_APPLICATION_KEY";
}
