/*
 * Shows a single-choice list of log levels as a dialog and reports the chosen level to a Callback.
 * The nested Builder inflates the layout, maps each level to its radio image, attaches one shared
 * click listener to each row, and sizes the window to nine tenths of the display width. The dialog
 * is built inside the Builder's constructor, so setType and show act only on that existing dialog.
 * On show, the dialog asks the callback for the current level and marks it; a tap on a row stores
 * that level, updates the images, passes the level to the callback and dismisses the dialog.
 */
package com.sybelio.catchlogger;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.framework.R;
import com.sybelio.logger.internal.LogLevel;

import java.util.HashMap;
import java.util.Map;

public class CatchLoggerFilterDialog extends Dialog {
    public static class Builder {
        private CatchLoggerFilterDialog mDialog = null;

        private Context mContext = null;
        private Callback mCallback = null;

        /**
         * The callback must be non-null, because show calls onCreate and each click calls onClick
         * on it without a check.
         */
        public Builder(Context context, Callback callback) {
            mContext = context;
            mCallback = callback;

            create();
        }

        protected void create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mDialog = new CatchLoggerFilterDialog(mContext, R.style.framework_dialog);
            // The dialog's private fields are set directly, which the nested class may do because
            // it belongs to the same outer class.
            mDialog.mCallback = mCallback;
            mDialog.mBuilder = this;
            View layout = inflater.inflate(R.layout.framework_filter_dialog, null);
            mDialog.setContentView(layout);

            // Each of the six levels gets an image; updateItems walks this map, so a level missing
            // here could never show as selected.
            mDialog.mMapButton.put(LogLevel.verbose, (ImageView)layout.findViewById(R.id.framework_list_item_verbose_button));
            mDialog.mMapButton.put(LogLevel.debug, (ImageView)layout.findViewById(R.id.framework_list_item_debug_button));
            mDialog.mMapButton.put(LogLevel.info, (ImageView)layout.findViewById(R.id.framework_list_item_info_button));
            mDialog.mMapButton.put(LogLevel.warn, (ImageView)layout.findViewById(R.id.framework_list_item_warn_button));
            mDialog.mMapButton.put(LogLevel.error, (ImageView)layout.findViewById(R.id.framework_list_item_error_button));
            mDialog.mMapButton.put(LogLevel.special, (ImageView)layout.findViewById(R.id.framework_list_item_special_button));
            layout.findViewById(R.id.framework_list_item_verbose_layout).setOnClickListener(mDialog.mOnClickListener);
            layout.findViewById(R.id.framework_list_item_debug_layout).setOnClickListener(mDialog.mOnClickListener);
            layout.findViewById(R.id.framework_list_item_info_layout).setOnClickListener(mDialog.mOnClickListener);
            layout.findViewById(R.id.framework_list_item_warn_layout).setOnClickListener(mDialog.mOnClickListener);
            layout.findViewById(R.id.framework_list_item_error_layout).setOnClickListener(mDialog.mOnClickListener);
            layout.findViewById(R.id.framework_list_item_special_layout).setOnClickListener(mDialog.mOnClickListener);

            // The title background is cleared; on the main layout, the transparent colour is set
            // first and then replaced by the holo light dialog drawable.
            layout.findViewById(R.id.framework_filter_dialog_title_layout).setBackgroundDrawable(null);
            layout.findViewById(R.id.framework_filter_dialog_main_layout).setBackgroundColor(mContext.getResources()
                    .getColor(android.R.color.transparent));
            layout.findViewById(R.id.framework_filter_dialog_main_layout)
                    .setBackgroundResource(R.drawable.framework_dialog_full_holo_light);

            WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
            // Width is 90% of the default display width in pixels: 1080 becomes 972, and because
            // the cast drops the fraction, 1081 (972.9) also gives 972.
            p.width = (int) (d.getWidth() * 9.0 / 10.0);
            mDialog.getWindow().setAttributes(p);
        }

        /**
         * Changes the window type of the dialog already built and returns the builder so the call
         * can be chained before show.
         */
        public Builder setType(int type) {
            if (mDialog != null) {
                mDialog.getWindow().setType(type);
            }

            return this;
        }

        public CatchLoggerFilterDialog show() {
            if (mDialog != null) {
                mDialog.show();
            }

            return mDialog;
        }
    }

    public interface Callback {
        public LogLevel onCreate();

        public void onClick(LogLevel level);
    }

    private Callback mCallback = null;
    private Builder mBuilder = null;

    /**
     * Selected level, which is reset from the callback every time the dialog is shown.
     */
    private LogLevel mLevel = LogLevel.verbose;
    private Map<LogLevel, ImageView> mMapButton = new HashMap<LogLevel, ImageView>();
    private RatioButtonOnClickListener mOnClickListener = new RatioButtonOnClickListener();

    private CatchLoggerFilterDialog(Context context) {
        super(context);
    }

    private CatchLoggerFilterDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Gives the row matching mLevel the selected image and every other row the normal image.
     */
    void updateItems() {
        for (Map.Entry<LogLevel, ImageView> entry : mMapButton.entrySet()) {
            if (entry.getKey() != mLevel) {
                entry.getValue().setImageResource(R.drawable.framework_ratio_button_normal);
            } else {
                entry.getValue().setImageResource(R.drawable.framework_ratio_button_selected);
            }
        }
    }

    protected class RatioButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A view id that matches no row leaves mLevel unchanged, and the callback still
            // receives the previous level.
            if (v.getId() == R.id.framework_list_item_verbose_layout) {
                mLevel = LogLevel.verbose;
            } else if (v.getId() == R.id.framework_list_item_debug_layout) {
                mLevel = LogLevel.debug;
            } else if (v.getId() == R.id.framework_list_item_info_layout) {
                mLevel = LogLevel.info;
            } else if (v.getId() == R.id.framework_list_item_warn_layout) {
                mLevel = LogLevel.warn;
            } else if (v.getId() == R.id.framework_list_item_error_layout) {
                mLevel = LogLevel.error;
            } else if (v.getId() == R.id.framework_list_item_special_layout) {
                mLevel = LogLevel.special;
            }

            // The callback runs before dismiss, with mLevel already updated.
            updateItems();
            mCallback.onClick(mLevel);
            dismiss();
            // The click is passed to the analytics tracking helper last, after dismiss.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // The level is read from the callback on each show, so the marks match the caller's
        // current filter rather than the last click.
        mLevel = mCallback.onCreate();

        updateItems();

        super.show();
    }
}
