/*
 * Permission listener for a download started from the page: on grant it passes the stored content
 * string to the fragment's commonMothed, and a denial does nothing. The content is captured when
 * the listener is built, before the prompt, and is used unchanged once the grant arrives.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybenor.sybenor.permission.PermissionHelper;

import java.util.List;
import org.aspectj.lang.JoinPoint;

class CommonWebViewFragmentDownloadPermissionListener implements PermissionHelper.PermissionResultListener {
    final String content;
    final CommonWebViewFragment fragment;

    CommonWebViewFragmentDownloadPermissionListener(final CommonWebViewFragment fragment, final String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onGranted(List<String> permissions) {
        // The granted list is not inspected; the grant callback alone triggers the call.
        this.fragment.commonMothed(this.content);
    }

    @Override
    public void onDenied(List<String> permissions) {

    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void callCommonMethod(CommonWebViewFragmentDownloadPermissionListener listener, List<String> permissions, JoinPoint joinPoint) {
        listener.onGranted(permissions);
    }

    static final void ignoreDenied(CommonWebViewFragmentDownloadPermissionListener listener, List<String> permissions, JoinPoint joinPoint) {
        listener.onDenied(permissions);
    }
}
