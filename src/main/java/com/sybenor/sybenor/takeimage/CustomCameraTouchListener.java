/*
 * Turns touches on the preview frame into tap-to-focus for CustomCameraView. A touch down moves
 * the focus indicator under the finger and shows the focusing drawable. A touch up sets the view
 * to FOCUSING and calls focusOnTouch to focus and meter at that point. initViews attaches the
 * listener to previewFrame. onTouch wraps the work in a Hugo aspect call and unboxes the Boolean
 * the aspect returns.
 */
package com.sybenor.sybenor.takeimage;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.sybenor.sybenor.R;

import hugo.weaving.internal.Hugo;

class CustomCameraTouchListener implements View.OnTouchListener {

    /**
     * Built once at class load; it describes onTouch with its View and MotionEvent arguments and
     * boolean return.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart touchJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CustomCameraView.java", CustomCameraTouchListener.class);
        touchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouch", "com.sybenor.sybenor.takeimage.CustomCameraView$3", "android.view.View:android.view.MotionEvent",
                        "v:event", "", "boolean"), 465);
    }

    final CustomCameraView owner;

    CustomCameraTouchListener(CustomCameraView customCameraView) {
        this.owner = customCameraView;
    }

    // Body of onTouch, run by the tracing aspect through its closure.
    static final boolean onTouchBody(CustomCameraTouchListener listener, View v, MotionEvent event,
                                     org.aspectj.lang.JoinPoint joinPoint) {
        // Touches are ignored below Ice Cream Sandwich, when no camera is open, or while a capture
        // is in progress, that is from takePicture until the picture callback clears capturing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && listener.owner.camera != null
                && !listener.owner.capturing) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int width = listener.owner.focusView.getWidth();
                int height = listener.owner.focusView.getHeight();
                listener.owner.focusView.setBackgroundDrawable(listener.owner.getResources().getDrawable(
                        R.drawable.student_ic_focus_focusing));

                // Centres the indicator on the touch point. For example, a 100-pixel indicator
                // touched at x 400 is placed at x 350; width / 2 is integer division, so odd sizes
                // round down.
                listener.owner.focusView.setX(event.getX() - width / 2);
                listener.owner.focusView.setY(event.getY() - height / 2);

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // MOVE events are not handled; focus is aimed where the finger lifts, not where it
                // first went down.
                listener.owner.focusState = CustomCameraView.MODE.FOCUSING;

                // focusOnTouch uses raw screen coordinates from the same event, not the
                // frame-relative x and y used above.
                listener.owner.focusOnTouch(event);
            }
        }
        // Returning true for every event, including ignored ones, consumes the gesture, so the UP
        // event following a DOWN is delivered here.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(touchJoinPoint, this, this, v, event);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, v, event, joinPoint};
            // logAndExecute returns an Object; booleanValue unboxes it back to the body's boolean
            // result.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new CustomCameraAnonTouch(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Throwables are rethrown unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
