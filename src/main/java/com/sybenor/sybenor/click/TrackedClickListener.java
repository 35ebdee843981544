/*
 * Turns a view click into a call on ClickHandler, using the position fixed at construction, and
 * routes that call through a Hugo around aspect. onClick builds a join point and a ClickClosure
 * that holds this listener, the view and that join point. When the aspect proceeds, the closure
 * calls dispatchClick, which forwards the call to the handler. After the aspect returns, the click
 * is reported to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.click;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class TrackedClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        final ClickHandler handler;
        final int position;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            // Built once when the class loads; every instance's join points share this static
            // part.
            Factory factory = new Factory("OnClickListener.java", TrackedClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
        }

        public TrackedClickListener(ClickHandler handler, int position) {
            this.handler = handler;
            this.position = position;
        }


        public interface ClickHandler {
            void onViewClicked(int position, android.view.View view);
        }

        // Body of onClick, invoked through the aspect closure
        static final void dispatchClick(TrackedClickListener listener, android.view.View view, JoinPoint joinPoint) {
            // Each listener instance always reports the one position given to its constructor.
            listener.handler.onViewClicked(listener.position, view);
        }

         @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                // The slot order must match what ClickClosure.run reads.
                Object[] state = {this, view, joinPoint};
                aspect.logAndExecute(new ClickClosure(state).linkClosureAndJoinPoint(69648));
                // Runs only if the aspect returns normally, so a throw from the handler skips
                // tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable thrown) {
                // Any Throwable, checked ones included, propagates out of onClick even though
                // onClick declares none.
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown unchanged.
            throw (T) thrown;
        }
    }
