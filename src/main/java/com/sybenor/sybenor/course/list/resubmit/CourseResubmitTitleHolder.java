/*
 * Binds a title row with an icon, a scrolling strip of notices and a countdown that ticks once a
 * second until it runs out. The countdown length is itemData.time, less the time passed since the
 * item's first bind in this holder. bind hands a closure to the Hugo aspect that calls the static
 * bindItem. TitleCountDownTimer routes onTick the same way, through TitleTickClosure to
 * handleTick, which redraws the digits with updateCountdown. Across binds the holder keeps
 * startTime, the running countDownTimer and timerMap, while the item carries its isOld flag;
 * cancelTimers stops each timer stored in timerMap.
 */
package com.sybenor.sybenor.course.list.resubmit;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.widget.ScrollTextView;
import com.sybenor.sybenor.utils.DateUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CourseResubmitTitleHolder extends BaseRecyclerViewHolder<CourseReSubmitTitleBody> {
    private static JoinPoint.StaticPart bindJoinPoint;
    private LinearLayout notifyContentContainer;
    private LinearLayout notifyBar;
    private ImageView iconView;
    private TextView titleView;
    private TextView timeLabel;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView dayLabel;
    private TextView hourLabel;
    private TextView minuteLabel;
    /**
     * The running timer; bindItem cancels it before deciding on the countdown, so two timers never
     * write into the same views.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set on the first bind of a fresh item, or of any item in a new holder. Later binds subtract the
     * time elapsed since then from itemData.time.
     */
    private long startTime;
    /**
     * Every put uses this holder's titleView.hashCode() as key, so each new timer replaces the
     * previous entry and the map holds at most one timer.
     */
    private SparseArray<CountDownTimer> timerMap;

    static {
        initJoinPoints();
    }

    /**
     * Called from the static initializer, so bindJoinPoint is set before the first bind.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CourseResubmitTitleHolder.java", CourseResubmitTitleHolder.class);
        bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.sybenor.sybenor.course.list.resubmit.CourseResubmitTitleHolder",
                "com.sybenor.sybenor.course.list.resubmit.CourseReSubmitTitleBody", "itemData", "", "void"), 71);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public CourseResubmitTitleHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.resubmit_title_textview);
        iconView = view.findViewById(R.id.resubmit_title_imageview);
        hourView = view.findViewById(R.id.resubmit_title_hour);
        minuteView = view.findViewById(R.id.resubmit_title_min);
        secondView = view.findViewById(R.id.resubmit_title_second);
        timeLabel = view.findViewById(R.id.resubmit_title_time_label);
        dayLabel = view.findViewById(R.id.resubmit_title_day_label);
        hourLabel = view.findViewById(R.id.resubmit_title_hour_label);
        minuteLabel = view.findViewById(R.id.resubmit_title_min_label);
        notifyContentContainer = (LinearLayout) view.findViewById(R.id.resubmit_title_notify_bar_content_container);
        notifyBar = (LinearLayout) view.findViewById(R.id.resubmit_title_notify_bar);
        timerMap = new SparseArray<>();

    }

    @Override
    public void bind(CourseReSubmitTitleBody itemData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(CourseResubmitTitleHolder.bindJoinPoint, this, this, itemData);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, itemData, joinPoint};
            aspect.logAndExecute(new CourseResubmitTitleBindAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the bind closure can call it with the holder passed in. A null item returns before
     * the timer is cancelled, so an earlier countdown keeps ticking.
     */
    static final void bindItem(CourseResubmitTitleHolder holder, CourseReSubmitTitleBody itemData, JoinPoint joinPoint) {
        if (itemData == null) {
            return;
        }

        // Visibility only; the scroller setup below runs whether or not content is empty.
        if (itemData.content == null || itemData.content.size() == 0) {
            holder.notifyBar.setVisibility(View.GONE);
        } else {
            holder.notifyBar.setVisibility(View.VISIBLE);
        }
        // isOld marks an item that is already set up. The scroller is rebuilt and startTime reset
        // only on the first bind in this holder, so a rebind keeps counting from the original start.
        if (!itemData.isOld || holder.startTime == 0) {
            holder.startTime = System.currentTimeMillis();
            // Clears the old scroller so the container holds only the new one; without it each
            // fresh bind would stack another.
            if (holder.notifyContentContainer.getChildAt(0) != null) {
                holder.notifyContentContainer.removeAllViews();
            }
            ScrollTextView scrollTextView = new ScrollTextView(holder.itemView.getContext());
            scrollTextView.setList(itemData.content);
            scrollTextView.startScroll();
            holder.notifyContentContainer.addView(scrollTextView);
            // The flag lives on the item, so rebinding it into another holder whose startTime is
            // still 0 runs this setup there as well.
            itemData.isOld = true;
        }

        ImageHelper.INSTANCE.loadWithErrorPlaceholder("", holder.iconView, itemData.resourceId);
        long secondTime = System.currentTimeMillis();
        // Example: time 600000 ms and a rebind 90000 ms after startTime give orignalTime 510000,
        // so the countdown resumes at 8 min 30 s instead of starting over.
        long totalTime = secondTime - holder.startTime;
        long orignalTime = itemData.time - totalTime;
        // Cancelled before the checks below, so the old timer also stops when this bind hides the
        // countdown.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        if (itemData.time > 0) {  //有时间才显示
            if (orignalTime > 0) {    //减去从首次绑定到此次绑定的时间
                holder.showCountdownViews();
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                // Draws the first value at once, since CountDownTimer delivers its first onTick
                // through the main looper after start returns.
                holder.updateCountdown(itemData, orignalTime);

                // Ticks every 1000 ms until orignalTime has run out; each tick reaches
                // updateCountdown through handleTick.
                holder.countDownTimer = new TitleCountDownTimer(holder, orignalTime, 1000L, itemData);
                holder.countDownTimer.start();
                holder.timerMap.put(holder.titleView.hashCode(), holder.countDownTimer);
            } else {
                holder.hideCountdownViews();
            }
        } else {
            holder.hideCountdownViews();
        }
    }


    /**
     * Redraws the three digit views from a remaining time in ms. DateUtils.splitDuration gives the
     * parts, read as index 0 for hourView, 1 for minuteView and 2 for secondView.
     */
    void updateCountdown(CourseReSubmitTitleBody itemData, long time) {
        if (itemData.time == 0) {    //没有时长则隐藏倒计时
            hideCountdownViews();
            return;

        }

        Long[] times = DateUtils.splitDuration(time);

        if (times[0] == 0 && times[1] == 0 && times[2] == 0) {    //如果都为0，则去掉时间说明
            timeLabel.setVisibility(View.GONE);
        } else {
            timeLabel.setVisibility(View.VISIBLE);
        }

        // No else branch, so dayLabel and hourView hidden here come back only through
        // showCountdownViews on a later bind.
        if (times[0] == 0) {
            dayLabel.setVisibility(View.GONE);
            hourView.setVisibility(View.GONE);
        }

        if (times[1] == 0) {
            hourLabel.setVisibility(View.GONE);
            minuteView.setVisibility(View.GONE);
        } else {
            hourLabel.setVisibility(View.VISIBLE);
            minuteView.setVisibility(View.VISIBLE);
        }

        if (times[2] == 0) {
            minuteLabel.setVisibility(View.GONE);
            secondView.setVisibility(View.GONE);
        } else {
            hourLabel.setVisibility(View.VISIBLE);
            minuteView.setVisibility(View.VISIBLE);
            minuteLabel.setVisibility(View.VISIBLE);
            secondView.setVisibility(View.VISIBLE);
        }

        String hourText, minuteText, secondText;
        // Example: 5 becomes "05" and 12 stays "12"; a part with three or more digits is shown
        // unchanged.
        hourText = times[0].toString().length() == 1 ? "0" + times[0] : "" + times[0];//补0
        minuteText = times[1].toString().length() == 1 ? "0" + times[1] : "" + times[1];
        secondText = times[2].toString().length() == 1 ? "0" + times[2] : "" + times[2];
        hourView.setText(hourText);
        minuteView.setText(minuteText);
        secondView.setText(secondText);

    }

    /**
     * Package-visible so handleFinish can call it; hides all seven views, labels included.
     */
    final void hideCountdownViews() {
        timeLabel.setVisibility(View.GONE);
        hourView.setVisibility(View.GONE);
        minuteView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
        dayLabel.setVisibility(View.GONE);
        hourLabel.setVisibility(View.GONE);
        minuteLabel.setVisibility(View.GONE);

    }

    /**
     * Makes all seven views visible; updateCountdown then hides the parts that are zero.
     */
    private void showCountdownViews() {
        timeLabel.setVisibility(View.VISIBLE);
        hourView.setVisibility(View.VISIBLE);
        minuteView.setVisibility(View.VISIBLE);
        secondView.setVisibility(View.VISIBLE);
        dayLabel.setVisibility(View.VISIBLE);
        hourLabel.setVisibility(View.VISIBLE);
        minuteLabel.setVisibility(View.VISIBLE);
    }


    /**
     * Cancels each stored timer but leaves it in the map; with a null map it returns at once.
     */
    public void cancelTimers() {
        if (timerMap == null) {
            return;
        }
        for (int i = 0, s = timerMap.size(); i < s; i++) {
            CountDownTimer timer = timerMap.get(timerMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    // 原样抛出切面抛出的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static nested timer that keeps explicit references to its holder and item, which handleTick
     * and handleFinish read.
     */
    static class TitleCountDownTimer extends CountDownTimer {
        private static JoinPoint.StaticPart ajcTJP_0;
        private static JoinPoint.StaticPart ajcTJP_1;
        final CourseResubmitTitleHolder holder;
        final CourseReSubmitTitleBody itemData;

        /**
         * By position, the first long goes to CountDownTimer as the total ms and the second as the
         * tick interval; bindItem passes the remaining time and 1000.
         */
        TitleCountDownTimer(CourseResubmitTitleHolder holder, long totalTime, long countDownInterval, CourseReSubmitTitleBody itemData) {
            super(totalTime, countDownInterval);
            this.holder = holder;
            this.itemData = itemData;

        }

        /**
         * millisUntilFinished is boxed with Conversions.longObject for both the join point and the
         * closure state; TitleTickClosure unboxes it again.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajcTJP_0, this, this, Conversions.longObject(millisUntilFinished));
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, Conversions.longObject(millisUntilFinished), joinPoint};
                aspect.logAndExecute(new TitleTickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }


        /**
         * Uses CountDownTimer's own remaining count; startTime is read only in bindItem.
         */
        static final void handleTick(TitleCountDownTimer timer, long millisUntilFinished, JoinPoint joinPoint) {
            timer.holder.updateCountdown(timer.itemData, millisUntilFinished);
        }

        /**
         * Hides every countdown view, labels included.
         */
        static final void handleFinish(TitleCountDownTimer timer, JoinPoint joinPoint) {
            timer.holder.hideCountdownViews();
        }

        /**
         * Same wrapping as onTick, with no argument beyond the timer and the join point.
         */
        @Override
        public void onFinish() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajcTJP_1, this, this);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.logAndExecute(new CourseResubmitTitleOneAdvice(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static {
            initJoinPoints();
        }

        /**
         * Builds the descriptors for onTick and onFinish once, from the static block, before any
         * timer exists.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("CourseResubmitTitleHolder.java", TitleCountDownTimer.class);
            ajcTJP_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTick", "com.sybenor.sybenor.course.list.resubmit.CourseResubmitTitleHolder$1", "long", "millisUntilFinished", "", "void"), 110);
            ajcTJP_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.sybenor.sybenor.course.list.resubmit.CourseResubmitTitleHolder$1", "", "", "", "void"), 115);
        }

        // 原样抛出切面抛出的异常
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
