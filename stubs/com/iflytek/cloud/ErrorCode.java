/* Stand-in for com.iflytek.cloud.ErrorCode (the iFlytek MSC SDK is not served here): the codes the stand-in gives. */
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_ENGINE_INIT_FAIL = 21001;
    public static final int ERROR_ENGINE_BUSY = 21002;

    private ErrorCode() {
    }
}
