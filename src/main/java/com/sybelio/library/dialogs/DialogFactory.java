/*
 * Hands out alert dialogs and a single shared custom toast. Every alert overload passes its
 * arguments straight to a CustomAlertDialog constructor. The toast overloads turn a string
 * resource into text where needed and end in one of two builders. Those builders keep the toast in
 * static fields and rebuild it only when the layout id or the centering request differs from the
 * cached one, then set text and duration on it. The toast builders are static synchronized, so
 * they share the class lock while reading and replacing the cache.
 */
package com.sybelio.library.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.library.R;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.DialogPriority;

public final class DialogFactory {

	/**
	 * Zero marks a layout id as unset, which selects the default toast layout; the default
	 * overloads also pass it as the message id.
	 */
	public static final int PARAM_NULL = 0; // param null

	public static interface DialogOnClickListener {
		void onClick();
	}

	/**
	 * The one toast every builder returns; callers holding an earlier return see later text and
	 * duration changes.
	 */
	private static Toast sCustomToast;
	/**
	 * Layout id the cached toast was built from, 0 for the default layout, compared on each call.
	 */
	private static int sCustomToastLayout;

	public static CustomAlertDialog getAlertDialog(Context context,
			String title, String message,
			DialogOnClickListener positiveListener,
			DialogOnClickListener negativeListener, boolean cancelable) {
		return new CustomAlertDialog(context, title, message, positiveListener,
				negativeListener, cancelable);
	}

	public static CustomAlertDialog getAlertDialog(Context context,
			String title, String message, boolean cancelable) {
		return new CustomAlertDialog(context, title, message, cancelable);
	}

	public static CustomAlertDialog getAlertDialog(Context context,
			String message) {
		// No title, and cancelable.
		return new CustomAlertDialog(context, null, message, true);
	}

	public static CustomAlertDialog getAlertDialog(Context context,
			String title, String message, DialogOnClickListener listener,
			boolean cancelable) {
		return new CustomAlertDialog(context, title, message, listener,
				cancelable);
	}

	public static CustomAlertDialog getAlertDialog(Context context,
			String title, String message, DialogOnClickListener listener,
			boolean cancelable, String positiveButtonText,
			String negativeButtonText) {
		// Only a positive listener; the negative listener is null.
		return new CustomAlertDialog(context, title, message, listener, null,
				cancelable, positiveButtonText, negativeButtonText);
	}

	public static CustomAlertDialog getAlertDialog(Context context,
			String title, String message,
			DialogOnClickListener positiveListener,
			DialogOnClickListener negativeListener, boolean cancelable,
			String positiveButtonText, String negativeButtonText) {
		return new CustomAlertDialog(context, title, message, positiveListener,
				negativeListener, cancelable, positiveButtonText,
				negativeButtonText);
	}

	public static CustomAlertDialog getAlertDialog(Context context,
			String title, String message, boolean cancelable,
			String positiveButtonText, String negativeButtonText,
			DialogPriority priority) {
		// Buttons get labels but no listeners.
		return new CustomAlertDialog(context, title, message, null, null,
				cancelable, positiveButtonText, negativeButtonText, priority);
	}

	/**
	 * 获取默认的自定义toast
	 * 
	 * @param context
	 * @param show
	 * @param duration
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context, int show,
			int duration) {
		// Uses the built-in layout and centres the toast; show is a string resource id.
		return getCustomToast(context, PARAM_NULL, PARAM_NULL, show, duration,
				true);
	}

	/**
	 * 获取默认的自定义toast
	 * 
	 * @param context
	 * @param show
	 * @param duration
	 * @param isCenter
	 *            是否居中，true为居中，false使用系统默认位置
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context, int show,
			int duration, boolean isCenter) {
		return getCustomToast(context, PARAM_NULL, PARAM_NULL, show, duration,
				isCenter);
	}

	/**
	 * 获取默认的自定义toast
	 * 
	 * @param context
	 * @param show
	 * @param duration
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context,
			String show, int duration) {
		// Same defaults as the resource-id form, but the text is given directly.
		return getCustomToast(context, PARAM_NULL, PARAM_NULL, show, duration,
				true);
	}

	/**
	 * 获取默认的自定义toast
	 * 
	 * @param context
	 * @param show
	 * @param duration
	 * @param isCenter
	 *            是否居中，true为居中，false使用系统默认位置
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context,
			String show, int duration, boolean isCenter) {
		return getCustomToast(context, PARAM_NULL, PARAM_NULL, show, duration,
				isCenter);
	}

	/**
	 * 获取自定义布局的toast
	 * 
	 * @param context
	 * @param layoutId
	 * @param messageId
	 * @param showText
	 * @param duration
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context,
			int layoutId, int messageId, String showText, int duration) {
		return getCustomToast(context, layoutId, messageId, showText, duration,
				true);
	}

	/**
	 * 获取自定义布局的toast
	 * 
	 * @param context
	 * @param layoutId
	 * @param messageId
	 * @param show
	 * @param duration
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context,
			int layoutId, int messageId, int show, int duration) {
		return getCustomToast(context, layoutId, messageId, show, duration,
				true);
	}

	/**
	 * 获取自定义布局的toast
	 * 
	 * @param context
	 * @param layoutId
	 * @param messageId
	 * @param show
	 * @param duration
	 * @param isCenter
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context,
			int layoutId, int messageId, int show, int duration, boolean isCenter) {
		// Stays empty when context is null or the resource lookup throws; the exception is only
		// printed.
		String showText = "";
		try {
			if (context != null) {
				showText = context.getString(show);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCustomToast(context, layoutId, messageId, showText, duration,
				isCenter);
	}

	public static synchronized Toast getCustomToast(Context context,
			int layoutId, int messageId, String showText, int duration,
			boolean isCenter) {
		// Rebuild when nothing is cached, the layout changed, or centering differs, where gravity
		// CENTER_HORIZONTAL + CENTER_VERTICAL counts as centred. For a centred cached toast the
		// right side is false, so isCenter true reuses it and isCenter false rebuilds it.
		if (sCustomToast == null
				|| sCustomToastLayout != layoutId
				|| isCenter == (sCustomToast.getGravity() != Gravity.CENTER_HORIZONTAL
						+ Gravity.CENTER_VERTICAL)) {
			// A null context falls back to the library's application context.
			Context appContext = context != null ? context.getApplicationContext()
					: ContextProvider.getApplicationContext();
			// A non-zero layout is inflated with the given message view id; 0 uses the default
			// layout and ignores messageId.
			if (layoutId != PARAM_NULL) {
				sCustomToast = new CustomToast(appContext,
						layoutId, messageId);
			} else {
				sCustomToast = new CustomToast(appContext);
			}
			sCustomToastLayout = layoutId;
			// A non-centred request leaves the new toast at the gravity Toast gives it by default.
			if (isCenter) {
				sCustomToast.setGravity(Gravity.CENTER_HORIZONTAL
						+ Gravity.CENTER_VERTICAL, 0, 0);
			}
		}
		// Text and duration are applied even when the cached toast is reused.
		sCustomToast.setText(showText);
		sCustomToast.setDuration(duration);
		return sCustomToast;
	}

	/**
	 * 获取自定义布局的toast
	 * 
	 * @param context
	 * @param layoutId
	 * @param imageId
	 * @param imgaeRes
	 * @param messageId
	 * @param showText
	 * @param duration
	 * @param isCenter
	 * @return
	 */
	public static synchronized Toast getCustomToast(Context context,
			int layoutId, int imageId, int imgaeRes, int messageId,
			String showText, int duration, boolean isCenter) {
		// Same cache rule as the six-argument builder; the image arguments are not part of it, so
		// a reused toast keeps the image it was built with.
		if (sCustomToast == null
				|| sCustomToastLayout != layoutId
				|| isCenter == (sCustomToast.getGravity() != Gravity.CENTER_HORIZONTAL
						+ Gravity.CENTER_VERTICAL)) {
			Context appContext = context != null ? context.getApplicationContext()
					: ContextProvider.getApplicationContext();
			if (layoutId != PARAM_NULL) {
				sCustomToast = new CustomToast(appContext,
						layoutId, imageId, imgaeRes, messageId);
			} else {
				sCustomToast = new CustomToast(appContext);
			}
			sCustomToastLayout = layoutId;
			if (isCenter) {
				sCustomToast.setGravity(Gravity.CENTER_HORIZONTAL
						+ Gravity.CENTER_VERTICAL, 0, 0);
			}
		}
		sCustomToast.setText(showText);
		sCustomToast.setDuration(duration);
		return sCustomToast;
	}

	/**
	 * Returns the last toast built, or null if no builder has run.
	 */
	public static Toast getCustomToast() {
		return sCustomToast;
	}

	/**
	 * Only static methods; no instances.
	 */
	private DialogFactory() {
	}

	/**
	 * Toast whose view is an inflated layout, with text going into a TextView found by id in it.
	 */
	public static class CustomToast extends Toast {
		TextView message;
		ImageView image;
		View toastLayout;
		LayoutInflater inflater;

		public CustomToast(Context context) {
			this(context, R.layout.base_custom_toast,
					R.id.base_custom_toast_message_text);
		}

		/**
		 * Inflates with no parent; if messageId is not in the layout, message stays null and the
		 * toast never shows.
		 */
		public CustomToast(Context context, int layoutId, int messageId) {
			super(context);
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			toastLayout = inflater.inflate(layoutId, null);
			message = (TextView) toastLayout.findViewById(messageId);
			setView(toastLayout);
		}

		public CustomToast(Context context, int layoutId, int imageId,
				int imageRes, int messageId) {
			super(context);
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			toastLayout = inflater.inflate(layoutId, null);
			message = (TextView) toastLayout.findViewById(messageId);
			image = (ImageView) toastLayout.findViewById(imageId);
			// The image is set only when the view exists and imageRes is non-zero; otherwise the
			// layout's own image stays.
			if (image != null) {
				if (imageRes != 0) {
					image.setImageResource(imageRes);
				}
			}
			setView(toastLayout);
		}

		/**
		 * Writes into the inflated message view instead of the base Toast text; with no message
		 * view the text is dropped.
		 */
		@Override
		public void setText(CharSequence s) {
			if (message != null) {
				message.setText(s);
			}
		}

		@Override
		public void show() {
			// Returns without showing when there is no message view or Utils.isStringEmpty reports
			// the text empty.
			if (message == null) {
				return;
			}
			String toastShowText = message.getText().toString();
			if (!Utils.isStringEmpty(toastShowText)) {
				super.show();
			}
		}

	}
}
