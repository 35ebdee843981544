package com.sybelio.view.toast;

import android.content.Context;
import android.widget.Toast;

import com.sybelio.utils.ContextProvider;

/**
 * The app's short messages, built on the application context so they can be shown from anywhere;
 * a previous message still showing is replaced.
 */
public final class YQZYToast {

    private static Toast sLastToast;

    public static Toast getCustomToast(CharSequence text) {
        return getCustomToast(text, false);
    }

    /**
     * @param isLong show for the long duration
     */
    public static Toast getCustomToast(CharSequence text, boolean isLong) {
        Context context = ContextProvider.getApplicationContext();
        if (sLastToast != null) {
            sLastToast.cancel();
        }
        sLastToast = Toast.makeText(context, text == null ? "" : text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return sLastToast;
    }

    public static Toast getCustomToast(int resId) {
        return getCustomToast(resId, false);
    }

    public static Toast getCustomToast(int resId, boolean isLong) {
        Context context = ContextProvider.getApplicationContext();
        return getCustomToast(context.getText(resId), isLong);
    }

    private YQZYToast() {
    }
}
