package com.sybenor.sybenor.webkit.view;

import com.sybenor.sybenor.permission.PermissionHelper;

import java.util.List;

class CommonWebViewFragment$8 implements PermissionHelper.PermissionResultListener {
    final String content;
    final CommonWebViewFragment fragment;

    CommonWebViewFragment$8(final CommonWebViewFragment fragment, final String content) {
        this.fragment = fragment;
        this.content = content;
    }

    /**
     * The page's original content is run only after the requested permissions are granted.
     */
    @Override
    public void onGranted(List<String> permissions) {
        this.fragment.commonMothed(this.content);
    }

    /**
     * On denial the request is dropped and nothing is sent back to the page.
     */
    @Override
    public void onDenied(List<String> permissions) {

    }
}
