package com.sybenor.sybenor.devtools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What keeps a window's texts and controls from being read or tapped: a shown text that is laid out 0 wide or 0 high,
 * two shown texts whose visible areas overlap (unless a view with a background, drawn over the first, covers
 * it: a popup over a list), and a shown view that takes a click or shows an image but is 0 wide or 0 high. Run it
 * under the native graphics mode, which measures real text widths.
 */
public final class ShownTexts {
    private ShownTexts() {
    }

    /** The faults of the shown texts, clickable views and images under root, one line each; empty when all can be read. */
    public static List<String> faults(View root) {
        List<TextView> texts = new ArrayList<>();
        List<String> faults = new ArrayList<>();
        collect(root, texts, faults);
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
                Rect both = new Rect(areas.get(i));
                if (!both.isEmpty() && both.intersect(areas.get(j)) && !covered(texts.get(i), texts.get(j), both)) {
                    faults.add(name(texts.get(i)) + " overlaps " + name(texts.get(j)));
                }
            }
        }
        return faults;
    }

    /**
     * The shown texts under root that read under 3:1 on the colour drawn under them (their own background, else the nearest
     * ancestor's, down to the window's), one line each; a text with nothing drawn under it is a fault too.
     */
    public static List<String> unreadable(View root) {
        List<TextView> texts = new ArrayList<>();
        collect(root, texts, new ArrayList<>());
        List<String> faults = new ArrayList<>();
        for (TextView t : texts) {
            Integer under = colourUnder(t);
            double ratio = under == null ? 0 : ColorUtils.calculateContrast(ColorUtils.compositeColors(t.getCurrentTextColor(), under), under);
            if (under == null) {
                faults.add(name(t) + " has nothing drawn under it");
            } else if (ratio < 3) {
                faults.add(String.format("%s reads %.2f:1 (#%08X on #%08X)", name(t), ratio, t.getCurrentTextColor(), under));
            }
        }
        return faults;
    }

    /**
     * Why a control shows nothing a user can see, or null when it shows: it is missing, not shown or 0 wide or high, or
     * none of its word, image and background reads at 3:1 against the colour drawn under it (its parent's). Images and
     * backgrounds that are not one plain colour are drawn to find their most telling pixel: run it under the native graphics mode.
     */
    public static String blank(View v) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return v == null ? "no such view" : name(v) + (v.isShown() ? " is " + v.getWidth() + "x" + v.getHeight() : " is not shown");
        }
        Integer under = v.getParent() instanceof View ? colourUnder((View) v.getParent()) : null;
        if (under == null) {
            return name(v) + " has nothing drawn under it";
        }
        double best = 0;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            Integer own = colourUnder(v);
            best = ColorUtils.calculateContrast(ColorUtils.compositeColors(((TextView) v).getCurrentTextColor(), own), own);
        }
        for (Drawable d : new Drawable[] {v.getBackground(), v instanceof ImageView ? ((ImageView) v).getDrawable() : null}) {
            best = Math.max(best, d == null ? 0 : contrast(d.getCurrent(), v, under));
        }
        return best >= 3 ? null : String.format("%s draws nothing at 3:1 on #%08X (best %.2f:1)", name(v), under, best);
    }

    /** The contrast of d's most telling colour against under: its plain colour, else its drawn pixels at v's size. */
    private static double contrast(Drawable d, View v, int under) {
        Integer plain = d instanceof ColorDrawable || d instanceof BitmapDrawable ? colourOf(d, v) : null;
        if (plain != null) {
            return ColorUtils.calculateContrast(ColorUtils.compositeColors(plain, under), under);
        }
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : v.getWidth();
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : v.getHeight();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Rect was = new Rect(d.getBounds());
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(b));
        d.setBounds(was);
        double best = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = b.getPixel(x, y);
                best = Color.alpha(p) == 0 ? best : Math.max(best, ColorUtils.calculateContrast(ColorUtils.compositeColors(p, under), under));
            }
        }
        return best;
    }

    /** The opaque colour drawn under v: its background's colour, laid over what is drawn under its parent where not opaque. */
    private static Integer colourUnder(View v) {
        Integer colour = v.getBackground() == null ? null : colourOf(v.getBackground().getCurrent(), v);
        if (colour != null && Color.alpha(colour) == 255) {
            return colour;
        }
        Integer below = v.getParent() instanceof View ? colourUnder((View) v.getParent()) : null;
        return colour == null || below == null ? below : Integer.valueOf(ColorUtils.compositeColors(colour, below));
    }

    private static Integer colourOf(Drawable d, View v) {
        if (d instanceof DrawableWrapper) {
            return ((DrawableWrapper) d).getDrawable() == null ? null : colourOf(((DrawableWrapper) d).getDrawable().getCurrent(), v);
        }
        if (d instanceof ColorDrawable) {
            return Color.alpha(((ColorDrawable) d).getColor()) == 0 ? null : ((ColorDrawable) d).getColor();
        }
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
            return ((GradientDrawable) d).getColor().getColorForState(v.getDrawableState(), 0);
        }
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        }
        return null;
    }

    /** Whether v is shown, neither 0 wide nor 0 high, and lies wholly inside the window it is in. */
    public static boolean inWindow(View v) {
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            return false;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        return at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    /** Whether the button is inside its window (see inWindow) and shows its word. */
    public static boolean shownWithWord(TextView button) {
        return inWindow(button) && button.getText().length() > 0;
    }

    /** Whether a view with a background that is not fully transparent, above later but not above under, hides area of under. */
    private static boolean covered(View under, View later, Rect area) {
        for (ViewParent p = later.getParent(); p instanceof View; p = p.getParent()) {
            View v = (View) p;
            Rect r = new Rect();
            if (isAncestor(v, under)) {
                return false;
            }
            if (v.getBackground() != null && v.getBackground().getOpacity() != PixelFormat.TRANSPARENT && v.getGlobalVisibleRect(r) && r.contains(area)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAncestor(View v, View of) {
        for (ViewParent p = of.getParent(); p != null; p = p.getParent()) {
            if (p == v) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        if (named(v)) {
            return v.getResources().getResourceEntryName(v.getId()) + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
        }
        String in = "";
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (named((View) p)) {
                in = " in " + ((View) p).getResources().getResourceEntryName(((View) p).getId());
                break;
            }
        }
        return v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + in;
    }

    /** Whether v has an id of the app's resources (not one made at run time, as a ViewPager2 gives its pages). */
    private static boolean named(View v) {
        return v.getId() != View.NO_ID && (v.getId() >>> 24) != 0;
    }

    private static void collect(View v, List<TextView> out, List<String> faults) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((TextView) v);
        } else if ((v.hasOnClickListeners() || v instanceof ImageView) && (v.getWidth() == 0 || v.getHeight() == 0)) {
            faults.add(name(v) + (v instanceof ImageView ? " shows an image" : " takes a click") + " and is " + v.getWidth() + "x" + v.getHeight());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out, faults);
            }
        }
    }
}
