/*
 * Switches a calendar between a month pager and a week pager by changing the month pager's layout
 * height, either directly from drag distances or through a 300 ms ValueAnimator. initCollapse
 * records the month pager's layout height as the expanded height. Drags cap growth at that height
 * and stop shrinking at minHeight. At the collapsed end the week pager is shown and the month
 * pager hidden, and expanding shows the month pager first. The helper listeners set and clear the
 * shared animating flag, which makes expand and collapse ignore calls while an animation runs, and
 * a status listener hears which pager is visible.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sybenor.sybenor.R;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public class CalendarLayout
        extends LinearLayout
{
  private static final int MODE_NONE = 0;
  private static final int MODE_COLLAPSED = 1;
  WeekBar weekBar;

  private static final int MODE_EXPANDED = 2;
  MonthViewPager monthViewPager;
  WeekViewPager weekViewPager;
  YearSelectLayout yearSelectLayout;

  private static final int STATE_CLOSED = 0;
  private static final int STATE_OPEN = 1;

  /**
   * Expanded month pager height, taken once by initCollapse from the pager's layout height; it
   * stays zero until then, and that zero is what lets initCollapse run.
   */
  private int maxHeight;
  int minHeight;
  /**
   * Set true by the update listeners on each animation frame and false by the end listeners;
   * expand and collapse return early while it is true.
   */
  boolean animating = false;
  private CalendarConfig delegate;
  private OnStatusChangeListener statusListener;
  /**
   * Both modes are read from styled attributes; collapseMode 1 blocks expand and, like showMode 1,
   * makes initCollapse start collapsed unless collapseMode is 2.
   */
  private int showMode;
  private int collapseMode;

  public CalendarLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setOrientation(VERTICAL);
    // Attributes are read by index into the styleable array, defaulting to 0, and the TypedArray
    // is recycled once both are read.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout);
    showMode = a.getInt(2, 0);
    collapseMode = a.getInt(1, 0);
    a.recycle();
  }

  final void setup(CalendarConfig delegate) {
    this.delegate = delegate;
  }

  @DebugLog
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // The pagers are looked up once here; every other method dereferences these fields, so
    // inflation must finish before any touch, toggle or init call.
    monthViewPager = ((MonthViewPager)findViewById(R.id.vp_calendar).findViewById(R.id.vp_calendar));
    weekViewPager = ((WeekViewPager)findViewById(R.id.vp_week).findViewById(R.id.vp_week));
    yearSelectLayout = ((YearSelectLayout)findViewById(R.id.selectLayout));
  }

  public final boolean isMonthVisible()
  {
    return monthViewPager.getVisibility() == View.VISIBLE;
  }

  public final boolean isWeekVisible() {
    return weekViewPager.getVisibility() == View.VISIBLE;
  }

  public void setOnStatusChangeListener(OnStatusChangeListener listener) {
    statusListener = listener;
  }

  // Grows the month view by the drag distance, capped at the full height.
  @DebugLog
  public void onDownTouch(float deltaY)
  {
    // The month pager is made visible first, so a drag that starts in the week view shows it
    // growing.
    showMonthView();

    ViewGroup.LayoutParams params = monthViewPager.getLayoutParams();
    // The sum is truncated toward zero, e.g. height 300 and deltaY 50.7 give 350; anything from
    // maxHeight up is clamped to maxHeight.
    params.height = (int)(params.height + deltaY);
    if (params.height >= maxHeight) {
      params.height = maxHeight;
    }
    monthViewPager.setLayoutParams(params);
  }

  // Shrinks the month view by the drag distance; at the minimum height the week view takes over.
  @DebugLog
  public void onUpTouch(float deltaY)
  {
    ViewGroup.LayoutParams params = monthViewPager.getLayoutParams();
    // E.g. height 150, deltaY 40 and minHeight 120 give 110, which is clamped to 120 and hands
    // over to the week view; the height is still written, so the hidden pager keeps minHeight for
    // the next expand.
    params.height = (int)(params.height - deltaY);
    if (params.height <= minHeight) {
      params.height = minHeight;
      showWeekView();
    }
    monthViewPager.setLayoutParams(params);
  }

  /**
   * The visible pager picks the direction: from the week view it expands, otherwise it collapses.
   */
  public void toggle(boolean anim) {
    if (isWeekVisible()) {
      expand(anim);
    } else {
      collapse(anim);
    }
  }

  /**
   * Passing false never expands; true collapses with animation only while the month view is
   * showing.
   */
  public void setShrink(boolean shrink) {
    if (shrink && !isWeekVisible()) {
      collapse(true);
    }
  }

  public void expand(boolean anim) {
    if (animating) {
      return;
    }

    // With collapseMode 1 the layout stays collapsed and expand does nothing.
    if (collapseMode == 1) {
      return;
    }

    showMonthView();

    ViewGroup.LayoutParams params = monthViewPager.getLayoutParams();
    // With anim the height restarts at minHeight, e.g. 120 animating to 600; without it the same
    // 300 ms animation runs from the current height.
    if (anim) {
      params.height = minHeight;
      monthViewPager.setLayoutParams(params);
    }
    animateExpand(params.height, 300L, new ExpandAnimationCallback(this, params));
  }

  public void animateExpand(int startHeight, long duration, AnimationCallback listener)
  {
    // Ints from startHeight to maxHeight go to ExpandUpdateListener on each frame and to
    // ExpandAnimatorListener at the end, which clears animating and calls listener.onAnimEnd.
    ValueAnimator valueAnim = ValueAnimator.ofInt(new int[] { startHeight, maxHeight });
    valueAnim.setDuration(duration);
    valueAnim.addUpdateListener(new ExpandUpdateListener(this, listener));
    valueAnim.addListener(new ExpandAnimatorListener(this, listener));
    valueAnim.start();
  }

  public void collapse(boolean anim) {
    if (animating) {
      return;
    }
    // Already collapsed, so there is nothing to animate.
    if (isWeekVisible()) {
      return;
    }

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)monthViewPager.getLayoutParams();
    if (anim) {
      params.height = maxHeight;
      monthViewPager.setLayoutParams(params);
    }

    // CollapseAnimationCallback shows the week view only when the animation ends, so the month
    // pager stays visible while it shrinks.
    animateCollapse(params.height, 300L, new CollapseAnimationCallback(this, params));
  }

  private void animateCollapse(int startHeight, long duration, AnimationCallback listener) {
    ValueAnimator valueAnim = ValueAnimator.ofInt(new int[] { startHeight, minHeight });
    valueAnim.setDuration(duration);
    valueAnim.addUpdateListener(new CollapseUpdateListener(this, listener));
    valueAnim.addListener(new CollapseAnimatorListener(this, listener));
    valueAnim.start();
  }

  // Remembers the full month height once and, if configured, starts in the collapsed week view.
  final void initCollapse() {
    // Runs once: a nonzero maxHeight means the expanded height was already recorded.
    if (maxHeight > 0) {
      return;
    }
    // The pager's current layout height becomes the expand target, so this must run while the
    // month view is at full height.
    maxHeight = monthViewPager.getLayoutParams().height;
    // Trace: showMode 1 with collapseMode 0 starts collapsed, and collapseMode 2 never does,
    // whatever showMode is.
    if (((showMode == 1) ||
      (collapseMode == 1)) &&
      (collapseMode != 2))
    {
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)monthViewPager.getLayoutParams();
      params.height = minHeight;
      monthViewPager.setLayoutParams(params);

      showWeekView();
    }
  }

  private void showMonthView()
  {
    // View.GONE leaves the hidden pager no space.
    weekViewPager.setVisibility(View.GONE);
    monthViewPager.setVisibility(View.VISIBLE);
    if (statusListener != null) {
      statusListener.onStatusChanged(true);
    }
  }

  final void showWeekView() {
    // The week pager's adapter is refreshed before the pager is shown, so it must already have an
    // adapter here.
    weekViewPager.getAdapter().notifyDataSetChanged();
    weekViewPager.setVisibility(View.VISIBLE);
    monthViewPager.setVisibility(View.GONE);
    if (statusListener != null) {
      statusListener.onStatusChanged(false);
    }
  }

  // The woven methods' bodies as their closures call them; each hands on to the plain method.
  static final void bindViews(CalendarLayout layout, JoinPoint joinPoint) {
    layout.onFinishInflate();
  }

  static final void expandHeight(CalendarLayout layout, float deltaY, JoinPoint joinPoint) {
    layout.onDownTouch(deltaY);
  }

  /**
   * Carries animator events to view changes: onAnimUpdate gets each frame's height, and onAnimEnd
   * runs once when the animator finishes.
   */
  interface AnimationCallback
  {
    void onAnimUpdate(int animValue);

    void onAnimEnd();
  }

  public interface OnStatusChangeListener
  {
    /**
     * monthVisible is true after showMonthView and false after showWeekView.
     */
    void onStatusChanged(boolean monthVisible);
  }
}
