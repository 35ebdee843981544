// Stand-in for the cloud permission library's Rationale (explains a request before the system asks).
package com.cloud.permission.library;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
