/*
 * Detects the soft keyboard with a transparent, zero-width PopupWindow that resizes with the input
 * method. On each global layout of the popup's view, KeyboardLayoutListener calls
 * handleGlobalLayout. That method takes the screen height from isKeyboardVisible, subtracts the
 * bottom of the visible frame, and passes the result through the Hugo logging aspect to
 * applyKeyboardHeight. A listener hears about it only when the height changes and crosses the 100
 * px split between shown and hidden. show must run once the content view has a window token, and
 * release stops further notifications.
 */
package com.sybenor.sybenor.signin.widget.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class KeyboardHeightProvider extends PopupWindow {
	/**
	 * Static join-point descriptions for the height and state notifications, built once in the
	 * static block before any instance exists.
	 */
	private static JoinPoint.StaticPart heightChangedPart;
	private static JoinPoint.StaticPart stateChangedPart;
	/**
	 * Screen height in pixels from the latest landscape measurement. -1 means nothing has been
	 * measured yet, which makes handleGlobalLayout return early.
	 */
	private int lastHeight = -1;
	/**
	 * Last height delivered to the listener. It starts at 0, so a first report of 0 is treated as
	 * no change and is not sent.
	 */
	private int keyboardHeight = 0;
	private KeyboardStateListener listener;
	private Activity activity;
	private View layout;
	View contentView;

	static {
		initJoinPoints();
	}

	// Hugo 日志切面所用的连接点
	private static void initJoinPoints() {
		Factory factory = new Factory("KeyboardHeightProvider.java", KeyboardHeightProvider.class);
		heightChangedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "onKeyboardHeightChanged", "com.sybenor.sybenor.signin.widget.keyboard.KeyboardHeightProvider",
				"int", "height", "", "void"), 150);
		stateChangedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "onKeyboardHeightChanged", "com.sybenor.sybenor.signin.widget.keyboard.KeyboardHeightProvider",
				"boolean:int", "show:height", "", "void"), 170);
	}

	/**
	 * Constructor
	 *
	 * @param activity parent activity
	 */
	public KeyboardHeightProvider(Activity activity) {
		super(activity);

		this.activity = activity;

		this.layout = new LinearLayout(activity);
		this.layout.setBackgroundColor(Color.TRANSPARENT);
		// The transparent layout is the popup's only content; its view tree is where the
		// global-layout listener is attached below.
		setContentView(this.layout);

		// ADJUST_RESIZE makes the popup's window shrink when the keyboard opens, so its visible
		// frame ends at the keyboard's top edge; INPUT_METHOD_NEEDED keeps the popup working
		// alongside the input method.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

		contentView = activity.findViewById(android.R.id.content);
		// Without a content view the constructor stops here, so the size is not set and no layout
		// listener is registered.
		if(isViewNull(contentView))return;
		// Zero width with full height: the popup covers no content, yet it spans the window height
		// that the measurement needs.
		setWidth(0);
		setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		this.layout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));


	}
	public boolean isKeyboardVisible() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager()
				.getDefaultDisplay()
				.getMetrics(displayMetrics);
		int w = displayMetrics.widthPixels;
		int h = displayMetrics.heightPixels;
		// In portrait (width < height) this returns false before updating lastHeight, so
		// lastHeight keeps its earlier value, which is -1 until a landscape measurement occurs.
		if (w < h) return false;

		Log.d("KHP","handleOnGlobalLayout: "+ lastHeight+" = "+ h);
		lastHeight = h;

		Rect rect = new Rect();
		layout.getWindowVisibleDisplayFrame(rect);

		Log.d("KHP","handleOnGlobalLayout: "+h+"  ===? "+rect.bottom);

		// Visible when the visible frame ends above the screen height.
		if(rect.bottom>=lastHeight)return false;

		Log.d("KHP","handleOnGlobalLayout: "+lastHeight);
		return true;
	}
	/**
	 * Show the provider
	 */
	public void show() {
		if (isActivityInvalid(activity)) return;
		contentView = activity.findViewById(android.R.id.content);
		if (isViewNull(contentView) || isActivityInvalid(activity)) return;
		// showAtLocation needs the content view's window token, so calling before the view is
		// attached does nothing and show must be called again later.
		if (!isShowing() && contentView.getWindowToken()!=null) {
			setBackgroundDrawable(new ColorDrawable(0));
			showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0);
		}
	}

	/**
	 * Hide the provider
	 */
	public void release() {
		// The listener is cleared first so no notification can reach it. A null activity also
		// makes handleGlobalLayout return at its first check.
		listener = null;
		activity = null;
		dismiss();
	}

	/**
	 * Set the keyboard state listener
	 *
	 * @param listener listener
	 */
	public void setListener(KeyboardStateListener listener) {
		this.listener = listener;
	}

	/**
	 * Popup window itself is as big as the window of the Activity.
	 * The keyboard can then be calculated by extracting the popup view bottom
	 * from the activity window height.
	 */
	final void handleGlobalLayout() {
		if (isActivityInvalid(activity)) return;

		if (isViewNull(layout)) return;
		// Called only to refresh lastHeight; its boolean result is ignored.
		isKeyboardVisible();

		int screenHeight = lastHeight;

		if(screenHeight <= 0) {
			return;

		}

		Rect rect = new Rect();
		layout.getWindowVisibleDisplayFrame(rect);

		if (rect.bottom <= 0) {
			return;
		}

		//触摸了键盘中去，不应该顶起屏幕
		if(rect.top >= rect.bottom){
			return;
		}

		Log.d("KHP","handleOnGlobalLayout y:" + screenHeight + " in rect: "
				+ rect.left + " " + rect.top
				+ " " + rect.right + " " + rect.bottom);

		// Example: screenHeight 1200 minus rect.bottom 700 gives a keyboard height of 500 px.
		int keyboardHeight = screenHeight - rect.bottom;
		notifyHeightChanged(keyboardHeight);
	}

	/**
	 * Send keyboard state to state change
	 *
	 * @param height keyboard height
	 */
	private void notifyHeightChanged(int height) {
		// 经 Hugo 切面记录日志后执行 applyKeyboardHeight
		try {
			// The state array holds this, the boxed height and the join point, in the order
			// HeightChangeAdvice reads them. Hugo logs the call and then runs applyKeyboardHeight
			// through the closure.
			JoinPoint joinPoint = Factory.makeJP(heightChangedPart, this, this, Conversions.intObject(height));
			Hugo hugo = Hugo.aspectOf();
			Object[] state = {this, Conversions.intObject(height), joinPoint};
			hugo.logAndExecute(new HeightChangeAdvice(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable from the aspect, checked or not, is rethrown unchanged without being
			// declared.
			throw sneakyThrow(thrown);
		}
	}
	static final void applyKeyboardHeight(KeyboardHeightProvider provider, int height, JoinPoint joinPoint) {

		// Heights of 100 px or less count as hidden and larger ones as shown. The listener is told
		// only when the height differs from the stored keyboardHeight. Example: starting at 0, a
		// report of 600 sends show(600), a later 0 sends hide(0), and a further 0 is ignored.
		if(height <=100){

			if(provider.keyboardHeight != height){
				provider.keyboardHeight = height;
				Log.d("KHP","onKeyboardHeightChanged hide");
				provider.notifyStateChanged(false,provider.keyboardHeight);
			}else{
				Log.d("KHP","onKeyboardHeightChanged igron hide");
			}

		}else{
			if(provider.keyboardHeight != height){
				provider.keyboardHeight = height;
				Log.d("KHP","onKeyboardHeightChanged show");
				provider.notifyStateChanged(true,provider.keyboardHeight);
			}else{
				Log.d("KHP","onKeyboardHeightChanged igron show");
			}
		}

	}

	/**
	 * Send keyboard state to state change
	 *
	 * @param open   whether the keyboard is shown
	 * @param height keyboard height
	 */
	private void notifyStateChanged(boolean open, int height) {
		// 经 Hugo 切面记录日志后执行 applyStateChanged
		try {
			// Same pattern as notifyHeightChanged: the state order matches StateChangeAdvice, and
			// Hugo logs the call before applyStateChanged runs.
			JoinPoint joinPoint = Factory.makeJP(stateChangedPart, this, this, Conversions.booleanObject(open), Conversions.intObject(height));
			Hugo hugo = Hugo.aspectOf();
			Object[] state = {this, Conversions.booleanObject(open), Conversions.intObject(height), joinPoint};
			hugo.logAndExecute(new StateChangeAdvice(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	static final void applyStateChanged(KeyboardHeightProvider provider, boolean open, int height, JoinPoint joinPoint) {
		// Reads the listener at delivery time, so after release or before setListener nothing is
		// delivered.
		KeyboardStateListener listener = provider.listener;
		if(listener != null){
			listener.onKeyboardStateChanged(open,height);
		}
	}

	public static boolean isActivityInvalid(Activity activity) {
		// Activity.isDestroyed exists only from API 17, so older versions check null and finishing
		// only.
		return activity ==null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
	}

	public static boolean isViewNull(View view){
		return view == null;
	}

	// 不声明地重新抛出切面执行中的异常
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable propagates as is; the
		// declared return value is never produced.
		throw (T) thrown;
	}
}
