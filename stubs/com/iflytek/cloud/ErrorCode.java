/* Stand-in for com.iflytek.cloud.ErrorCode (the iFlytek MSC SDK is not served here): the code the stand-in gives. */
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int ERROR_ENGINE_INIT_FAIL = 21001;
}
