/*
 * Draws a circular countdown control: a filled inner circle, an outline ring, up to two centered
 * text lines and a progress arc whose sweep follows an integer progress from 0 to 100. start()
 * posts a ProgressTick on the view's message queue. Each tick steps progress by one in the
 * direction set by ProgressType, notifies the listener, invalidates the view and reposts itself
 * after timeMillis / 100, until progress leaves 0..100. Neither onDraw nor ProgressTick.run holds
 * its own body: each builds an AspectJ join point and passes a closure to Hugo's logAndExecute,
 * which then runs drawContent or tick through DrawClosure or TickClosure.
 */
package com.sybenor.sybenor.splashad.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 开屏广告倒计时
 * 
 */
public class ADCountTimerView extends TextView {
	/**
	 * Join point description reused on every onDraw call; the static initializer fills it before
	 * any instance can exist.
	 */
	private static JoinPoint.StaticPart onDrawStaticPart;

	private int outLineColor = Color.BLACK;
	/**
	 * Outline stroke width in pixels; drawContent shrinks the inner fill by this amount and
	 * centers the outline stroke half of it inside the edge.
	 */
	private int outLineWidth = 2;
	/**
	 * Inner fill colors by drawable state; drawContent resolves this list against the current
	 * state on every draw.
	 */
	private ColorStateList inCircleColors = ColorStateList.valueOf(Color.TRANSPARENT);
	/**
	 * Last resolved inner color, kept so updateInCircleColor invalidates only when the resolved
	 * color changes.
	 */
	private int inCircleColor;
	private int progressColor = Color.BLUE;
	private int progressLineWidth = 8;

	private Paint circlePaint = new Paint();
	private RectF progressRect = new RectF();
	/**
	 * Current progress; the starting value of 100 matches the default COUNT_BACK type.
	 */
	int progress = 100;
	ProgressType progressType = ProgressType.COUNT_BACK;
	/**
	 * Duration of a full run; each tick waits timeMillis / 100, so the default gives a 30 ms step.
	 */
	long timeMillis = 3000;

	/**
	 * Reused on every draw so drawContent does not allocate a Rect per frame.
	 */
	final Rect drawingRect = new Rect();

	/**
	 * Sent back as the first argument of onProgress so one listener can tell several timers apart.
	 */
	int progressTag = 0;
	CountdownProgressListener countdownProgressListener;

	static {
		initStaticParts();
	}

	// Join point metadata for the woven onDraw execution
	private static void initStaticParts() {
		Factory factory;
		onDrawStaticPart = (factory = new Factory("ADCountTimerView.java", ADCountTimerView.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDraw", "com.sybenor.sybenor.splashad.widget.ADCountTimerView", "android.graphics.Canvas",
				"canvas", "", "void"), 306);
	}

	public ADCountTimerView(Context context) {
		this(context, null);
	}

	public ADCountTimerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ADCountTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	/**
	 * Reads only styleable index 0 as the inner color list and resolves it once for the initial
	 * drawable state; the TypedArray is recycled once it has been read.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		circlePaint.setAntiAlias(true);
		// The attributes to be obtained
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ADCountTimerView);
		// circle background color resource id
		if (typedArray.hasValue(0)) {
			inCircleColors = typedArray.getColorStateList(0);
		} else {
			// use a transparent color when not defined
			inCircleColors = ColorStateList.valueOf(Color.TRANSPARENT);
		}
		// Update the circle background colour according to the current state
		inCircleColor = inCircleColors.getColorForState(getDrawableState(), 0);
		typedArray.recycle();
	}

	public void setOutLineColor(int outLineColor) {
		this.outLineColor = outLineColor;
		invalidate();
	}

	public void setOutLineWidth(int outLineWidth) {
		this.outLineWidth = outLineWidth;
		invalidate();
	}

	/**
	 * Replaces the state list with a single color; drawContent reads inCircleColors directly, so
	 * the next draw uses it.
	 */
	public void setInCircleColor(int inCircleColor) {
		this.inCircleColors = ColorStateList.valueOf(inCircleColor);
		invalidate();
	}

	/**
	 * Runs on every drawable state change; a redraw is requested only when the new state maps to a
	 * different color.
	 */
	private void updateInCircleColor() {
		int color = inCircleColors.getColorForState(getDrawableState(), 0);
		if (inCircleColor != color) {
			inCircleColor = color;
			invalidate();
		}
	}

	public void setProgressColor(int progressColor) {
		this.progressColor = progressColor;
		invalidate();
	}

	public void setProgressLineWidth(int progressLineWidth) {
		this.progressLineWidth = progressLineWidth;
		invalidate();
	}

	/**
	 * Out-of-range values are clamped, so 130 becomes 100 and -4 becomes 0.
	 */
	public void setProgress(int progress) {
		this.progress = clampProgress(progress);
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * The step delay is computed each time a tick posts the next one, so a tick already queued
	 * keeps its old delay.
	 */
	public void setTimeMillis(long timeMillis) {
		this.timeMillis = timeMillis;
		invalidate();
	}

	public long getTimeMillis() {
		return timeMillis;
	}

	/**
	 * The value restarts with the type, at 0 for COUNT and 100 for COUNT_BACK, so the arc matches
	 * the new direction.
	 */
	public void setProgressType(ProgressType progressType) {
		this.progressType = progressType;
		resetProgress();
		invalidate();
	}

	private void resetProgress() {
		switch (this.progressType) {
		case COUNT:
			progress = 0;
			break;
		case COUNT_BACK:
			progress = 100;
			break;
		}
	}

	public ProgressType getProgressType() {
		return progressType;
	}

	/**
	 * The tag is stored with the listener and passed as the what argument of onProgress.
	 */
	public void setCountdownProgressListener(int tag, CountdownProgressListener countdownProgressListener) {
		progressTag = tag;
		this.countdownProgressListener = countdownProgressListener;
	}

	/**
	 * Removing any pending tick first keeps a single tick chain running; the first step runs on
	 * the next pass of the message loop, not after a delay.
	 */
	public void start() {
		stop();
		post(tickRunnable);
	}

	/**
	 * Restores the start value for the current type before running, so a finished or partial run
	 * starts over.
	 */
	public void reset() {
		resetProgress();
		start();
	}

	/**
	 * Only cancels the queued tick; progress stays where it stopped, so start() continues from
	 * that value.
	 */
	public void stop() {
		removeCallbacks(tickRunnable);
	}

	/**
	 * The TextView's own drawing is not called. A state array of view, canvas and join point goes
	 * to Hugo, which runs drawContent through DrawClosure; any Throwable is rethrown as is.
	 */
	@Override 
	protected void onDraw(Canvas canvas) { 
		try {
			JoinPoint joinPoint = Factory.makeJP(onDrawStaticPart, this, this, canvas);
			hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
			Object[] state = {this, canvas, joinPoint};
			aspect.logAndExecute(new DrawClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Paints in a fixed order so later layers sit on top: fill, outline, text, then the progress
	 * arc; the shared circlePaint has its style, width and color set again before each layer.
	 */
	static final void drawContent(final ADCountTimerView timerView, Canvas canvas, final JoinPoint joinPoint) {
		timerView.getDrawingRect(timerView.drawingRect);
		// Half the shorter side: a 100 by 80 view gives 40, so with outline width 2 the fill has
		// radius 38 and the outline stroke is centered at 39, its outer edge meeting the view's
		// edge.
		float radius = (timerView.drawingRect.height() > timerView.drawingRect.width()
				? timerView.drawingRect.width() : timerView.drawingRect.height()) / 2;
		int viewCurrentColor = timerView.inCircleColors.getColorForState(timerView.getDrawableState(), 0);
		// Draw the inner circle
		timerView.circlePaint.setStyle(Paint.Style.FILL);
		timerView.circlePaint.setColor(viewCurrentColor);
		canvas.drawCircle(timerView.drawingRect.centerX(),
				timerView.drawingRect.centerY(), radius - timerView.outLineWidth,
				timerView.circlePaint);
		// Draw the outline
		timerView.circlePaint.setStyle(Paint.Style.STROKE);
		timerView.circlePaint.setStrokeWidth(timerView.outLineWidth);
		timerView.circlePaint.setColor(timerView.outLineColor);
		canvas.drawCircle(timerView.drawingRect.centerX(),
				timerView.drawingRect.centerY(), radius - timerView.outLineWidth / 2,
				timerView.circlePaint);
		// For drawing text
		Paint textPaint = timerView.getPaint();
		textPaint.setColor(timerView.getCurrentTextColor());
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		// ascent is negative. With ascent -20 and descent 5 the sum is -15, so textY is centerY +
		// 7.5, which puts the middle of the glyphs on the center line.
		float textHeight = textPaint.descent() + textPaint.ascent();
		float textY = timerView.drawingRect.centerY() - textHeight / 2.0f;
		// Draw text
		if(timerView.textValues != null && timerView.textValues.length > 1){
			canvas.drawText(
					timerView.textValues[0].toString()+"\n",	timerView.drawingRect.centerX(),
					textY-timerView.getResources().getDimension(R.dimen.splash_ad_text_spacing), textPaint);
			canvas.drawText(timerView.textValues[1].toString(),
					timerView.drawingRect.centerX(), textY+timerView.getResources().getDimension(R.dimen.splash_ad_text_spacing), textPaint);
		}

		// Draw the progress section
		timerView.circlePaint.setColor(timerView.progressColor);
		timerView.circlePaint.setStyle(Paint.Style.STROKE);
		timerView.circlePaint.setStrokeWidth(timerView.progressLineWidth);
		timerView.circlePaint.setStrokeCap(Paint.Cap.ROUND);
		// Insets the arc's bounds by half the sum of both stroke widths, (8 + 2) / 2 = 5 pixels
		// with the defaults.
		int padding = (timerView.progressLineWidth + timerView.outLineWidth) / 2;
		timerView.progressRect.set(timerView.drawingRect.left + padding,
				timerView.drawingRect.top + padding,
				timerView.drawingRect.right - padding,
				timerView.drawingRect.bottom - padding);
		// The sweep starts at the 3 o'clock position and runs clockwise; progress 75 gives 75 *
		// 360 / 100 = 270 degrees.
		canvas.drawArc(timerView.progressRect, 0, timerView.progress * 360 / 100, false, timerView.circlePaint);
	}

	private void drawTextLayout(Canvas canvas, CharSequence text, float x, float y) {
		TextPaint textPaint = new TextPaint();
		textPaint.setColor(getCurrentTextColor());
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		StaticLayout layout = new StaticLayout(text, textPaint, 2, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
		canvas.save();
		canvas.translate(x, y);
		layout.draw(canvas);
		canvas.restore();
	}

	/**
	 * Keeps inCircleColor in step with states such as pressed or focused once the superclass has
	 * handled the change.
	 */
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		updateInCircleColor();
	}

	/**
	 * Lines drawn inside the circle in place of the TextView's own text;
	 * the first two are used.
	 */
	private CharSequence[] textValues;

	/**
	 * The varargs array is stored as passed and is read on the next draw; this setter does not
	 * call invalidate itself.
	 */
	public void setTextValue(CharSequence ...text) {
		this.textValues = text;
	}

	/**
	 * Package-private so ProgressTick can pull an overshooting value back into range.
	 */
	final int clampProgress(int progress) {
		return progress > 100 ? 100 : (progress < 0 ? 0 : progress);
	}

	/**
	 * One runnable per view, so post and removeCallbacks in start, stop and tick all refer to the
	 * same instance.
	 */
	Runnable tickRunnable = new ProgressTick(this);

	/**
	 * The generic cast lets a checked Throwable leave onDraw without a throws clause; the return
	 * type exists only so callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Called on each in-range tick with the view's tag and the new progress.
	 */
	public interface CountdownProgressListener {
		void onProgress(int what, int progress);
	}

	public enum ProgressType {
		COUNT, COUNT_BACK
	}

	/**
	 * Advances the countdown progress by one step and schedules the next step.
	 */
	static class ProgressTick implements Runnable {
		/**
		 * Join point description for run, filled once by this class's static initializer.
		 */
		private static JoinPoint.StaticPart runStaticPart;

		final ADCountTimerView timerView;

		static {
			initStaticParts();
		}

		// Join point metadata for the woven run execution
		private static void initStaticParts() {
			Factory factory;
			runStaticPart = (factory = new Factory("ADCountTimerView.java", ProgressTick.class))
					.makeSJP("method-execution",
					factory.makeMethodSig("1", "run", "com.sybenor.sybenor.splashad.widget.ADCountTimerView$1", "", "", "", "void"), 373);
		}

		ProgressTick(ADCountTimerView timerView) {
			this.timerView = timerView;
		}

		/**
		 * Removes its own pending post first so at most one step is queued. With COUNT_BACK from
		 * 100, steps report 99 down to 0, each followed by a repost, and with the default 3000 ms
		 * the 0 arrives about 2970 ms after start. The next step reaches -1, is clamped back to 0
		 * and posts nothing, which ends the chain.
		 */
		static final void tick(final ProgressTick runnable, final JoinPoint joinPoint) {
			ADCountTimerView timerView = runnable.timerView;
			timerView.removeCallbacks(runnable);
			switch (timerView.progressType) {
				case COUNT:
					timerView.progress++;
					break;
				case COUNT_BACK:
					timerView.progress--;
					break;
			}
			// Only values still within 0..100 are reported and rescheduled; the first value
			// outside stops the run.
			if (timerView.progress >= 0 && timerView.progress <= 100) {
				if (timerView.countdownProgressListener != null) {
					timerView.countdownProgressListener.onProgress(timerView.progressTag, timerView.progress);
				}
				timerView.invalidate();
				timerView.postDelayed(timerView.tickRunnable, timerView.timeMillis / 100);
			} else {
				// Control within 0~100
				timerView.progress = timerView.clampProgress(timerView.progress);
			}
		}

		/**
		 * Like onDraw, wraps the step in a join point and lets Hugo run tick through TickClosure,
		 * rethrowing whatever it throws.
		 */
		@Override
		public void run() {
			try {
				JoinPoint joinPoint = Factory.makeJP(runStaticPart, this, this);
				hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
				Object[] state = {this, joinPoint};
				aspect.logAndExecute(new TickClosure(state).linkClosureAndJoinPoint(69648));
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
