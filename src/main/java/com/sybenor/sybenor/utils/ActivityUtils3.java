/*
 * Static entry points that find the Activity behind a view or context. All four outer methods
 * delegate to the nested ActivityFinder.
 */
package com.sybenor.sybenor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds the activity behind a view or context by unwrapping ContextWrappers; null if there is none.
 */
public final class ActivityUtils3 {

    private ActivityUtils3() {
    }

    public static Activity findActivity(Context context) {
        return ActivityFinder.findActivity(context);
    }

    public static Activity findActivity(View view) {
        return ActivityFinder.findActivity(view);
    }

    public static Activity getActivity(View view) {
        return ActivityFinder.findActivity(view);
    }

    public static Activity find(View view) {
        return ActivityFinder.findActivity(view);
    }

    public static final class ActivityFinder {

        private ActivityFinder() {
        }

        public static Activity findActivity(View view) {
            // A null view gives null without its context being read.
            return view == null ? null : findActivity(view.getContext());
        }

        public static Activity find(View view) {
            return findActivity(view);
        }

        public static Activity findActivity(Context context) {
            // Walks the chain of base contexts. An Activity is itself a ContextWrapper, so it is
            // caught here before any unwrapping. The loop stops at the first context that is not a
            // wrapper, or at null, and then returns null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
