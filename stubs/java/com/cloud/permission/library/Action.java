// Stand-in for the cloud permission library's Action (a permission result callback).
package com.cloud.permission.library;

public interface Action<T> {
    void onAction(T data);
}
