/*
 * Moves the wheel by offset px, each tick covering 10% of what remains with at least 1 px, for
 * example 50 → 5, 5, 4, 4… When the remainder reaches 1 or less, it ends with MSG_SELECTED.
 */
package com.sybelio.library.wheelview.lib;

import java.util.TimerTask;

/**
 * 自动回滚到中间的任务
 * 
 */
final class SmoothScrollTimerTask extends TimerTask {
	int realTotalOffset;
	int realOffset;
	int offset;
	final WheelView loopView;

	SmoothScrollTimerTask(WheelView loopView, int offset) {
		super();
		this.loopView = loopView;
		this.offset = offset;
		realTotalOffset = Integer.MAX_VALUE;
		realOffset = 0;
	}

	@Override
	public final void run() {
		// Integer.MAX_VALUE marks the first run, which loads the requested offset.
		if (realTotalOffset == Integer.MAX_VALUE) {
			realTotalOffset = offset;
		}
		realOffset = (int) ((float) realTotalOffset * 0.1F);

		if (realOffset == 0) {
			if (realTotalOffset < 0) {
				realOffset = -1;
			} else {
				realOffset = 1;
			}
		}

		// Within 1 px of the target, the task cancels and sends MSG_SELECTED.
		if (Math.abs(realTotalOffset) <= 1) {
			loopView.cancelFuture();
			loopView.handler.sendEmptyMessage(WheelView.MSG_SELECTED);
		} else {
			loopView.totalScrollY += realOffset;

			// 这里如果不是循环模式，则点击空白位置需要回滚，不然就会停在中间位置
			if (!loopView.isLoop) {
				float itemHeight = loopView.itemHeight;

				float top = (-loopView.initPosition) * itemHeight;

				float bottom = (loopView.getItemsCount() - 1 - loopView.initPosition)	* itemHeight;

				// When not looping, a step that lands on or beyond an edge is undone, and
				// selection finishes there.
				if (loopView.totalScrollY <= top || loopView.totalScrollY >= bottom) {
					loopView.totalScrollY -= realOffset;
					loopView.cancelFuture();
					loopView.handler.sendEmptyMessage(WheelView.MSG_SELECTED);
					return;
				}
			}
			loopView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
			realTotalOffset -= realOffset;
		}
	}

}
