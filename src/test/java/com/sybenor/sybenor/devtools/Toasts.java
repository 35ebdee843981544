/*
 * Collects the words of the toasts shown so far in the Robolectric application, so a test can
 * check what a user was told. Shown toasts are walked in the order they were shown. A toast with
 * its own view gives the text of every TextView found in a depth-first walk of that view. A toast
 * without a view gives text only when it is the latest toast, because that is the only toast whose
 * text is read.
 */
package com.sybenor.sybenor.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Texts of the toasts shown so far: the texts of a toast's own view, and the latest plain toast's text. */
public final class Toasts {
    private Toasts() {
    }

    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) {
                collect(toast.getView(), out);
            } else if (toast == ShadowToast.getLatestToast()) {
                out.add(ShadowToast.getTextOfLatestToast());
            }
        }
        return out;
    }

    /**
     * Children are visited in index order, so the texts come out in the order of the view tree.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
