/* Stand-in for com.iflytek.cloud.InitListener (the iFlytek MSC SDK is not served here). */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
