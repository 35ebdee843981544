// Stand-in for NewbieGuide's core.Controller: shows a guide's pages one after another over the activity.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuideLayout;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * A guide with a label is shown once: after it has been shown, show() does nothing unless the
 * builder asked for alwaysShow. Tapping a page goes to the next; tapping the last removes the guide.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final OnGuideChangedListener listener;
    private final List<GuidePage> pages;
    private GuideLayout current;
    private int index = -1;

    Controller(Activity activity, String label, boolean alwaysShow, OnGuideChangedListener listener, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.listener = listener;
        this.pages = pages;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (index >= 0 || pages.isEmpty() || (!alwaysShow && prefs.getInt(label, 0) > 0)) {
            return;
        }
        prefs.edit().putInt(label, prefs.getInt(label, 0) + 1).apply();
        index = 0;
        // Shown once the decor view has laid out, as the highlighted views need their positions.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (index != 0 || activity.isFinishing()) {
                    return;
                }
                showPage(0);
                if (listener != null) {
                    listener.onShowed(Controller.this);
                }
            }
        });
    }

    private void showPage(int position) {
        removeCurrent();
        index = position;
        current = new GuideLayout(activity, pages.get(position), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index + 1 < pages.size()) {
                    showPage(index + 1);
                } else {
                    remove();
                }
            }
        });
        current.showIn((ViewGroup) activity.getWindow().getDecorView());
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    /** Takes the guide away; does nothing when it is not showing. */
    public void remove() {
        if (current == null) {
            index = -1;
            return;
        }
        removeCurrent();
        index = -1;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }
}
