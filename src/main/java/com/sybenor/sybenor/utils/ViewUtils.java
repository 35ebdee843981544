/*
 * Static view helpers: resource, bitmap and text setters that swallow failures, width and margin
 * setters, a per-view click throttle, and an endless vertical bob animation. startTranslationYAnim
 * and removeTranslationYAnim each build an AspectJ join point from a static part made once in the
 * class initializer. Each then wraps the target in a closure and hands it to Hugo's logAndExecute,
 * which runs the closure and so reaches the matching do method. Start and stop share state through
 * the view's plain tag: start stores its animator there and stop reads it back.
 */
package com.sybenor.sybenor.utils;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybenor.sybenor.R;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ViewUtils {
    public static void setImageResourceSafe(ImageView imageView, int resId) {
        try {
            imageView.setImageResource(resId);
        } catch (Throwable t) {
            // Any failure, such as an unknown resource id, is printed and then dropped.
            t.printStackTrace();
        }
    }

    public static void setBackgroundResourceSafe(View view, int resId) {
        try {
            // Failures are dropped without printing anything, unlike setImageResourceSafe.
            view.setBackgroundResource(resId);
        } catch (Throwable t) {

        }
    }

    public static void setBackgroundBitmap(View view, Bitmap bitmap) {
        try {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // setBackground exists from API 16 on; older versions only have setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
        } catch (Throwable throwable) {

        }
    }

    public static void setTextSafe(View view, CharSequence charSequence) {
        try {
            // instanceof is already false for null; TextView subclasses are accepted and other
            // views are ignored.
            if (view != null && view instanceof TextView) {
                ((TextView) view).setText(charSequence);
            }
        } catch (Exception e) {
        }
    }

    public static void setWidth(View view, int width) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params there is nothing to change, so the call does nothing.
        if (params == null) {
            return;
        }

        params.width = width;
        // Setting the params again makes the view request a layout, so the new width takes effect.
        view.setLayoutParams(params);
    }

    /**
     * These three margin setters need the view's params to be non-null MarginLayoutParams, or the
     * cast or the next line throws; the three margins not named are kept as they are.
     */
    public static void setMarginLeft(View view, int leftMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setMarginRight(View view, int rightMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setMarginTop(View view, int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns true when this call comes less than timeSpan ms after the previous call for the same
     * view. It records the current time on every call, throttled or not. Example: timeSpan 500,
     * last call at 1000, now 1300 gives |1300 - 1000| = 300 < 500, so true. The first call sees
     * lastTime 0 and returns false for any realistic timeSpan.
     */
    public static boolean isClickTooFrequent(View view, long timeSpan) {
        try {
            Object object = view.getTag(R.id.clickLimit);
            long lastTime = object == null ? 0 : (long) object;

            long curTime = System.currentTimeMillis();
            view.setTag(R.id.clickLimit,  curTime);

            // abs measures a backwards clock jump by its size, so a large jump back is not taken
            // as a rapid click.
            return Math.abs(curTime - lastTime) < timeSpan;

        } catch (Exception e) {
            // ignore
        }

        // Reached only when the view is null or the clickLimit tag holds something other than a
        // Long; such calls are never throttled.
        return false;
    }

    /**
     * Made once by initJoinPoints; each start or remove call pairs one with its target to build a
     * JoinPoint.
     */
    private static JoinPoint.StaticPart sStartTranslationJoinPoint;
    private static JoinPoint.StaticPart sRemoveTranslationJoinPoint;

    // static parts of the join points of the traced methods
    private static void initJoinPoints() {
        Factory factory = new Factory("ViewUtils.java", ViewUtils.class);
        sStartTranslationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startTranslationYAnim", "com.sybenor.sybenor.utils.ViewUtils", "android.view.View", "view", "", "void"), 96);
        sRemoveTranslationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeTranslationYAnim", "com.sybenor.sybenor.utils.ViewUtils", "android.view.View", "view", "", "void"), 107);
    }

    static {
        // Runs at class load, so both static parts exist before any start or remove call.
        initJoinPoints();
    }

    public static void startTranslationYAnim(View target) {
        try {
            // The two nulls are the this and target objects, absent for a static method; the view
            // is passed as the single argument.
            JoinPoint joinPoint = Factory.makeJP(sStartTranslationJoinPoint, null, null, target);
            Hugo.aspectOf().logAndExecute(new ViewTranslateStartClosure(new Object[]{target, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // logAndExecute is declared to throw Throwable; sneakyThrow rethrows it unchanged, and
            // the throw keyword only tells Java the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    final static void doStartTranslationYAnim(View target, JoinPoint joinPoint) {
        // Any existing tag blocks a second animation, whether it is an animator from an earlier
        // start or unrelated data.
        if (target == null || target.getTag() != null) {
            return;
        }

        // A hardware layer lets each frame move a cached texture instead of redrawing the view;
        // removal switches it back off.
        target.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Moves the view from -3 to 3 and back to -3 pixels over each 1000 ms cycle, repeating
        // until cancelled.
        ObjectAnimator animY = ObjectAnimator.ofFloat(target, "translationY", -3, 3, -3);
        animY.setDuration(1000);
        animY.setRepeatCount(ObjectAnimator.INFINITE);
        animY.start();

        // The animator in the tag marks the view as animating, and it is how
        // doRemoveTranslationYAnim finds the animator to cancel.
        target.setTag(animY);
    }

    public static void removeTranslationYAnim(View target) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sRemoveTranslationJoinPoint, null, null, target);
            Hugo.aspectOf().logAndExecute(new ViewTranslateStopClosure(new Object[]{target, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final static void doRemoveTranslationYAnim(View target, JoinPoint joinPoint) {
        // Views whose tag is not an ObjectAnimator, including those tagged with other data, are
        // left unchanged.
        if (target == null || !(target.getTag() instanceof ObjectAnimator)) {
            return;
        }

        ObjectAnimator animator = (ObjectAnimator) target.getTag();
        if (animator != null) {
            animator.cancel();
        }
        target.setLayerType(View.LAYER_TYPE_NONE, null);
        // Clearing the tag lets a later start call animate the view again.
        target.setTag(null);
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
