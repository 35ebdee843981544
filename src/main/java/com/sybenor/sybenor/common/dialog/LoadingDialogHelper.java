/*
 * Manages one static loading dialog fragment shared by all callers. show checks the context, the
 * isShowing flag and the activity, creates the fragment on first use with the given message, then
 * shows it again or adds it under a fixed tag. dismiss removes it while it still has a manager and
 * clears both the flag and the fragment. The fragment's own dismiss callback clears only the flag,
 * through ShowingResetListener and Hugo.
 */
package com.sybenor.sybenor.common.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public final class LoadingDialogHelper {
    /**
     * Package-private so ShowingResetListener can clear it; while it is true, show returns at
     * once.
     */
    static boolean isShowing = false;
    private static final String fragmentTag = "loadingFragmentTag";
    /**
     * Reused until dismiss clears it, so a later message is ignored: show(a, "Saving"), a user
     * dismissal, then show(a, "Loading") still shows "Saving".
     */
    private static LoadingDialogFragment fragment;

    private LoadingDialogHelper() {
    }

    public static void show(Context context, String loadingMessage) {
        if (context == null || isShowing) return;
        // Only a FragmentActivity supplies the support fragment manager; any other context returns
        // without showing anything.
        if (!(context instanceof FragmentActivity)) return;

        FragmentActivity activity = (FragmentActivity) context;
        if (activity.isFinishing()) return;

        if (fragment == null) {
            // A null or empty message becomes the empty string.
            fragment = LoadingDialogFragment.Factory.newInstance(TextUtils.isEmpty(loadingMessage) ? "" : loadingMessage);
            fragment.setDismissListener(new ShowingResetListener());
        }

        // An instance already added, or found under the tag, is shown instead of being added a
        // second time.
        if (fragment.isAdded() || activity.getSupportFragmentManager().findFragmentByTag(fragmentTag) == fragment) {
            // commitAllowingStateLoss lets this run after the activity has saved its state, where
            // commit would throw.
            activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            activity.getSupportFragmentManager().beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
        }

        isShowing = true;
    }

    public static void show(Context context) {
        show(context, "");
    }

    public static void dismiss() {
        if (fragment != null) {
            // The manager is set once the add is queued, so a dialog whose add has not run yet, or
            // whose activity is finishing, is removed as well; one already destroyed has none.
            if (fragment.getFragmentManager() != null) {
                fragment.dismissAllowingStateLoss();
            }
            // Both are cleared even when the fragment had no manager, so the next show builds a
            // fresh instance with its own message.
            isShowing = false;
            fragment = null;
        }
    }

    /**
     * Dismiss callback set on the fragment; clearing isShowing here keeps a user dismissal from
     * blocking the next show.
     */
    static final class ShowingResetListener implements LoadingDialogFragment.DismissListener {
        private static JoinPoint.StaticPart dismissedPart;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("LoadingDialogHelper.java", ShowingResetListener.class);
            dismissedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "", "", "", "", "", "void"), 38);
        }

        /**
         * Body run by LoadingDismissClosure; both arguments are unused.
         */
        static final void resetShowing(ShowingResetListener listener, JoinPoint joinPoint) {
            LoadingDialogHelper.isShowing = false;
        }

        @Override
        public void onDismissed() {
            try {
                JoinPoint joinPoint = Factory.makeJP(dismissedPart, this, this);
                Hugo hugo = Hugo.aspectOf();
                Object[] closureArgs = {this, joinPoint};
                hugo.logAndExecute(new LoadingDismissClosure(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
