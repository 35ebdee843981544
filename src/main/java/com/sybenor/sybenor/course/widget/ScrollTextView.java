/*
 * Shows a rotating banner of messages in two stacked TextViews. setList stores the messages, and
 * startScroll shows the first one and, when there are several, posts a ScrollTick after 3 seconds.
 * Each tick, run through the Hugo aspect, fills the two views with the outgoing and the next
 * message, animates both by slideDistance in 300 ms and posts itself again. stopScroll removes the
 * pending tick. The view and its tick share topShown and index.
 */
package com.sybenor.sybenor.course.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    TextView topTextView, bottomTextView;

    /**
     * Created with no Looper argument, so ticks run on the thread that built the view.
     */
    Handler handler;

    List<String> messages;

    Runnable scrollRunnable;

    /**
     * Flips on every tick; true means the top view holds the outgoing message and slides up out of
     * sight while the bottom one slides in.
     */
    boolean topShown = false;
    /**
     * Position of the message about to slide out; it is reset to 0 on reaching the last slot,
     * which holds the copy of the first message.
     */
    int index = 0;
    int slideDistance = 100; // pixel
    int topStartY, topEndY, bottomStartY, bottomEndY;
    /**
     * Keeps startScroll from posting a second tick loop while one is running.
     */
    private boolean scrolling = false;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        topTextView = view.findViewById(R.id.tv_banner_top);
        bottomTextView = view.findViewById(R.id.tv_banner_bottom);
        handler = new Handler();
        scrollRunnable = new ScrollTick(this);

    }

    final void setStyledText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }

        // "a#b#c" shows b in orange between a and c in gray. Fewer than three parts, such as "a#b"
        // or "a#b#", throws inside the try and shows the text unstyled.
        if (text.contains("#")) {
            try {
                String[] contents = text.split("#");
                // Parts beyond the third are dropped, and the parts go into the markup as they
                // are, so any HTML tags in the text take effect.
                String contentStr = "<font color=\"#666666\">" + contents[0] + "</font>" +
                        "<font color=\"#FFAC3D\">" + contents[1] + "</font>" +
                        "<font color=\"#666666\">" + contents[2] + "</font>";
                textView.setText(Html.fromHtml(contentStr));
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText(text);
            }
        } else {
            textView.setText(text);
        }
    }

    public List<String> getList() {
        return messages;
    }

    /**
     * Appends a copy of the first message to the caller's list itself, so the list must be
     * mutable; [A, B, C] becomes [A, B, C, A], letting the banner wrap from C back to A without a
     * jump. A single message is left as it is.
     */
    public void setList(List<String> list) {
        messages = list;
        if (list == null) {
            return;
        }
        if (list.size() > 1) {
            messages.add(list.get(0));
        }
    }

    /**
     * Needs setList first; with no messages it does nothing. Calling it while already scrolling
     * only resets the top text and leaves index and topShown where they are.
     */
    public void startScroll() {
        if (messages == null || messages.size() == 0) {
            return;
        }
        setStyledText(topTextView, messages.get(0));
        if (messages.size() > 1) { // 只有一条不滚动
            if(!scrolling){
                scrolling = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            scrolling = false;
        }
    }

    public void stopScroll() {
        // Removing the pending tick ends the loop, since each tick posts itself again; clearing
        // scrolling lets a later startScroll restart it.
        handler.removeCallbacks(scrollRunnable);
        scrolling = false;
    }

    static class ScrollTick implements Runnable {

        final ScrollTextView scrollTextView;

        ScrollTick(ScrollTextView scrollTextView) {
            this.scrollTextView = scrollTextView;
        }


        @Override
        public void run() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ScrollTick.tickJoinPoint, this, this);
                // logAndExecute runs flipAndScroll through ScrollTextTickAction; the array order,
                // tick then join point, must match its casts.
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new ScrollTextTickAction(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Body of run, invoked by the aspect through ScrollTextTickAction
        static final void flipAndScroll(ScrollTick tick, JoinPoint joinPoint) {
            tick.scrollTextView.topShown = !tick.scrollTextView.topShown;
            // Trace with [A, B, C, A]: ticks show A to B, B to C, C to A. On the fourth tick index
            // 3 is the last slot, so it resets to 0, and the view already showing A hands over to
            // B.
            if (tick.scrollTextView.index == tick.scrollTextView.messages.size() - 1) {
                tick.scrollTextView.index = 0;
            }
            // The outgoing message goes into the view about to slide out and index moves on, so
            // the other view gets the next message.
            if (tick.scrollTextView.topShown) {
                tick.scrollTextView.setStyledText(tick.scrollTextView.topTextView, tick.scrollTextView.messages.get(tick.scrollTextView.index++));
                tick.scrollTextView.setStyledText(tick.scrollTextView.bottomTextView, tick.scrollTextView.messages.get(tick.scrollTextView.index));
            } else {
                tick.scrollTextView.setStyledText(tick.scrollTextView.bottomTextView, tick.scrollTextView.messages.get(tick.scrollTextView.index++));
                tick.scrollTextView.setStyledText(tick.scrollTextView.topTextView, tick.scrollTextView.messages.get(tick.scrollTextView.index));
            }
            // With slideDistance 100, when topShown the top view goes 0 to -100 and the bottom 100
            // to 0; otherwise the top goes 100 to 0 and the bottom 0 to -100, so the views take
            // turns.
            tick.scrollTextView.topStartY = tick.scrollTextView.topShown ? 0 : tick.scrollTextView.slideDistance;
            tick.scrollTextView.topEndY = tick.scrollTextView.topShown ? -tick.scrollTextView.slideDistance : 0;
            ObjectAnimator.ofFloat(tick.scrollTextView.topTextView, "translationY", new float[]{(float) tick.scrollTextView.topStartY, (float) tick.scrollTextView.topEndY}).setDuration(300).start();
            tick.scrollTextView.bottomStartY = tick.scrollTextView.topShown ? tick.scrollTextView.slideDistance : 0;
            tick.scrollTextView.bottomEndY = tick.scrollTextView.topShown ? 0 : -tick.scrollTextView.slideDistance;
            ObjectAnimator.ofFloat(tick.scrollTextView.bottomTextView, "translationY", new float[]{(float) tick.scrollTextView.bottomStartY, (float) tick.scrollTextView.bottomEndY}).setDuration(300).start();
            // Posts itself again, keeping the loop alive until stopScroll removes it.
            tick.scrollTextView.handler.postDelayed(tick.scrollTextView.scrollRunnable, 3000);
        }

        private static JoinPoint.StaticPart tickJoinPoint;

        private static void initJoinPoints() {
            Factory factory = new Factory("ScrollTextView.java", ScrollTick.class);
            tickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.sybenor.sybenor.course.widget.ScrollTextView$1", "", "", "", "void"), 54);
        }

        static {
            // Runs at class load, so tickJoinPoint is set before the first run reads it.
            initJoinPoints();
        }

        /**
         * Throws the caught Throwable unchanged, checked or not, without declaring it; it never
         * returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
