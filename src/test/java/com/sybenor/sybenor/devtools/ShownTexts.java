package com.sybenor.sybenor.devtools;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * What keeps a window's texts from being read: a shown text that is laid out 0 wide or 0 high, and two shown
 * texts whose visible areas overlap. Run it under the native graphics mode, which measures real text widths.
 */
public final class ShownTexts {
    private ShownTexts() {
    }

    /** The faults of the shown, non-empty texts under root, one line each; empty when all can be read. */
    public static List<String> faults(View root) {
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        List<String> faults = new ArrayList<>();
        List<Rect> areas = new ArrayList<>();
        for (TextView t : texts) {
            Rect r = new Rect();
            if (t.getWidth() == 0 || t.getHeight() == 0) {
                faults.add(name(t) + " is " + t.getWidth() + "x" + t.getHeight());
                r.setEmpty();
            } else if (!t.getGlobalVisibleRect(r)) {
                r.setEmpty();
            }
            areas.add(r);
        }
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                if (!areas.get(i).isEmpty() && Rect.intersects(areas.get(i), areas.get(j))) {
                    faults.add(name(texts.get(i)) + " overlaps " + name(texts.get(j)));
                }
            }
        }
        return faults;
    }

    private static String name(TextView t) {
        String id = t.getId() == View.NO_ID ? "" : t.getResources().getResourceEntryName(t.getId()) + " ";
        return id + "\"" + t.getText() + "\"";
    }

    private static void collect(View v, List<TextView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
