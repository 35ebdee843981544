/*
 * Gives an Activity a start-for-result call with a listener. It reuses or adds one
 * AvoidOnResultFragment under a fixed tag and forwards each request to that fragment.
 */
package com.sybenor.sybenor.utils.avoidonresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

public class AvoidOnResultHelper {

    private static final String FRAGMENT_TAG = "AvoidOnResult";

    private AvoidOnResultFragment fragment;

    public AvoidOnResultHelper(Activity activity) {
        fragment = getOrAddFragment(activity);
    }

    /**
     * executePendingTransactions performs the add at once, so a later helper for the same activity
     * finds this fragment by tag instead of adding a second one. commitAllowingStateLoss lets the
     * add go ahead even after the activity has saved its state.
     */
    private AvoidOnResultFragment getOrAddFragment(Activity activity) {
        AvoidOnResultFragment fragment = findFragment(activity);
        if (fragment == null) {
            fragment = new AvoidOnResultFragment();
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    private AvoidOnResultFragment findFragment(Activity activity) {
        return (AvoidOnResultFragment) activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * fragment is set in the constructor and getOrAddFragment never returns null, so this call
     * never sees a null fragment.
     */
    public void startForResult(Intent intent, OnResultListener listener) {
        fragment.startActivityForResultWithCallback(intent, listener);
    }

    public interface OnResultListener {
        void onResult(int resultCode, Intent data);
    }
}
