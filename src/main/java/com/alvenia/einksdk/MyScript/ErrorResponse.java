/*
 * Gson target for an error message; the service compares error.result.message with the
 * session-time-limit text to choose between reconnecting on close and logging the message.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;

public class ErrorResponse implements Serializable {
    public String type;
    public Error error;

    public static class Error implements Serializable {
        public Result result;
        public static class Result implements Serializable {
            public String error;
            public String message;
            public String status;
            public String colNumber;
            public String lineNumber;
        }
    }
}
