/*
 * Stand-in for com.iflytek.cloud.RecognizerResult (the iFlytek MSC SDK is not served here): the engine's JSON
 * result. With no engine here, none is made.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
