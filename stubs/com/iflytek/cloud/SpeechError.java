/*
 * Stand-in for com.iflytek.cloud.SpeechError (the iFlytek MSC SDK is not served here). The stand-in's
 * recognizer never listens, so none is made.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private int errorCode;
    private String description;

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + "(Error code:" + errorCode + ")" : description;
    }
}
