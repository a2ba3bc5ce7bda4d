/* Stand-in for com.zhihu.matisse.listener.OnSelectedListener (Matisse is not served here): told of each change of the selection. */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
