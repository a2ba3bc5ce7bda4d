/* Stand-in for com.iflytek.cloud.RecognizerResult (the iFlytek MSC SDK is not served here): the engine's JSON result. */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
