/*
 * Variant of the shared web view fragment whose shown code changes only the inflated layout, using
 * common_webview_fragment_no_fit in place of the parent's view. Loading and bridge behaviour come
 * from CommonWebViewFragment.
 */
package com.sybenor.sybenor.webkit.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;

public class CommonWebViewFragmentNoFitsystem extends CommonWebViewFragment {

    public static CommonWebViewFragmentNoFitsystem newInstance(String loadUrl) {
        Bundle bundle = new Bundle();
        // Passed through the arguments Bundle so the URL survives the system recreating the
        // fragment.
        bundle.putString("load_url", loadUrl);
        CommonWebViewFragmentNoFitsystem noFragment = new CommonWebViewFragmentNoFitsystem();
        noFragment.setArguments(bundle);
        return noFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.common_webview_fragment_no_fit, container,false);
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final View createFragmentView(CommonWebViewFragmentNoFitsystem fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        return fragment.onCreateView(inflater, container, savedInstanceState);
    }
}
