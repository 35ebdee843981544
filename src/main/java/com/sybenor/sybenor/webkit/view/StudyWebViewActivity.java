/*
 * Opens study pages in the CommonWebViewActivity screen and sends two events when one is
 * destroyed. The start methods put the url, and optionally a title, into the Intent. onDestroy
 * goes through Hugo's logAndExecute, and onDestroyAdvice posts events 4010 and 4011 before it
 * calls super.onDestroy through the private helper.
 */
package com.sybenor.sybenor.webkit.view;

import android.content.Context;
import android.content.Intent;

import com.sybelio.manager.EventCenterManager;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StudyWebViewActivity extends CommonWebViewActivity {
    private static JoinPoint.StaticPart onDestroyPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyWebViewActivity.java", StudyWebViewActivity.class);
        onDestroyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.sybenor.sybenor.webkit.view.StudyWebViewActivity", "", "", "", "void"), 35);
    }

    public static void startWithTitle(Context context, String url, String title) {
        // Any exception while starting is printed and swallowed. The title goes under
        // "middle_title", not the "load_title" key that PureWebViewActivity reads.
        try {
            Intent intent = new Intent(context, StudyWebViewActivity.class);
            intent.putExtra("load_url", url);
            intent.putExtra("middle_title", title);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The live room page of a lesson (from the message list): a study page with its title.
     */
    public static void startLiveRoom(Context context, String url, String title) {
        startWithTitle(context, url, title);
    }

    /**
     * Same as startWithTitle, but without a title extra.
     */
    public static void start(Context context, String url) {
        try {
            Intent intent = new Intent(context, StudyWebViewActivity.class);
            intent.putExtra("load_url", url);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static final void onDestroyAdvice(StudyWebViewActivity activity, JoinPoint joinPoint) {
        // Both events go to asynSendEvent before the super call, 4010 first and then 4011, while
        // the base teardown has not yet run.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4010));
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4011));
        activity.superOnDestroy();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.logAndExecute(new StudyWebViewActivityAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static advice reach super.onDestroy, which it cannot call directly.
     */
    private void superOnDestroy() {
        super.onDestroy();
    }
}
