/*
 * Switches a TextView between a bundled digit typeface and the platform default. Each public
 * method puts its arguments and a join point into a closure and hands it to the Hugo aspect's
 * logAndExecute, which runs the matching apply method. The closures unpack the context, the
 * TextView and the join point from state slots 0, 1 and 2.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FontUtil {
    /**
     * Static descriptions of the two public methods. They are built once in the static block and
     * reused for every join point.
     */
    private static JoinPoint.StaticPart setDigitFontJoinPoint;
    private static JoinPoint.StaticPart setDefaultDigitFontJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory =
                new Factory("FontUtil.java", FontUtil.class);
        setDigitFontJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("9", "setDigitFont", "com.sybenor.sybenor.utils.FontUtil", "android.content.Context:android.widget.TextView", "context:textView", "", "void"), 18);
        setDefaultDigitFontJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("9", "setDefaultDigitFont", "com.sybenor.sybenor.utils.FontUtil", "android.content.Context:android.widget.TextView", "context:textView", "", "void"), 28);
    }

    public static void setDigitFont(Context context, TextView textView) {
        try {
            // The method is static, so the join point has no this or target and records only the
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(setDigitFontJoinPoint, null, null, context, textView);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {context, textView, joinPoint};
            aspect.logAndExecute(new SetDigitFontClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void applyDigitFont(Context context, TextView textView, JoinPoint joinPoint) {
        // A null context returns before any asset is read. A missing font file or a null textView
        // is caught and printed.
        if (context == null) {
            return;
        }
        try {
            // The typeface is loaded from assets again on every call.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/17DIN-Bold.ttf");
            textView.setTypeface(typeface);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void setDefaultDigitFont(Context context, TextView textView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDefaultDigitFontJoinPoint, null, null, context, textView);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {context, textView, joinPoint};
            aspect.logAndExecute(new SetDefaultDigitFontClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void applyDefaultDigitFont(Context context, TextView textView, JoinPoint joinPoint) {
        if (context == null) {
            return;
        }
        try {
            // The free string is read from the application instance, not from the passed context.
            String freeStr = SybeNorApp.getInstance().getString(R.string.free);
            // Text equal to that string keeps whatever typeface it already has; any other text is
            // reset.
            if (freeStr.contentEquals(textView.getText())) {
                return;
            }
            // A null typeface returns the view to the platform default.
            textView.setTypeface(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
