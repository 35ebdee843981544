/*
 * Animates a fling on WheelView. Each run moves totalScrollY by a step taken from the current
 * velocity, slows it by 20, and asks for a redraw. Once the speed is slow enough, it cancels
 * itself through cancelFuture and leaves snapping to the smooth scroll. currentVelocity starts at
 * Integer.MAX_VALUE, which marks it as not yet set.
 */
package com.sybelio.library.wheelview.lib;

import java.util.TimerTask;

/**
 * 滑行任务
 *
 */
final class InertiaTimerTask extends TimerTask {
    final float velocityY;
    final WheelView loopView;

    InertiaTimerTask(WheelView loopView, float velocityY) {
        super();
        this.loopView = loopView;
        this.velocityY = velocityY;
        currentVelocity = Integer.MAX_VALUE;
    }

    float currentVelocity;

    @Override
    public final void run() {
        // On the first run the fling speed is clamped to ±2000, so a fling of 5000 starts at 2000.
        if (this.currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(this.velocityY) > 2000F)
                if (this.velocityY > 0.0F)
                    this.currentVelocity = 2000F;
                else
                    this.currentVelocity = -2000F;
            else
                this.currentVelocity = this.velocityY;
        }
        // A speed of 20 or less counts as stopped: the task is cancelled and MSG_SMOOTH_SCROLL is
        // sent.
        if (Math.abs(this.currentVelocity) >= 0.0F
                && Math.abs(this.currentVelocity) <= 20F) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(WheelView.MSG_SMOOTH_SCROLL);
            return;
        }
        // At 2000 the step is 20 px per tick; a positive velocity lowers totalScrollY.
        int step = (int) ((this.currentVelocity * 10F) / 1000F);
        loopView.totalScrollY -= step;
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = (-loopView.initPosition) * itemHeight;
            float bottom = ((loopView.getItemsCount() - 1) - loopView.initPosition) * itemHeight;
            // Within 0.3 item of an edge, that bound moves to the position before this step, so
            // the check below pins the wheel there. The velocity is set to ±40, decays to ±20, and
            // the next run stops the fling.
            if (loopView.totalScrollY - itemHeight * 0.3 < top) {
                top = loopView.totalScrollY + step;
            }else if(loopView.totalScrollY + itemHeight * 0.3 > bottom){
                bottom = loopView.totalScrollY + step;
            }

            if (this.loopView.totalScrollY <= top) {
                this.currentVelocity = 40F;
                this.loopView.totalScrollY = (int) top;
            } else if (this.loopView.totalScrollY >= bottom) {
                this.loopView.totalScrollY = (int) bottom;
                this.currentVelocity = -40F;
            }
        }
        // Decays toward zero by 20 per tick. MSG_INVALIDATE asks for a redraw.
        if (this.currentVelocity < 0.0F)
            this.currentVelocity = this.currentVelocity + 20F;
        else
            this.currentVelocity = this.currentVelocity - 20F;
        this.loopView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
