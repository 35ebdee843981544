/*
 * Draws a progress marker as a single TextView child on a background track, shifting the child
 * right by a left margin that grows with progress. The constructors set the track background and
 * build the child. setProgress then recomputes the margin from a dimension resource and hides the
 * whole view when the total is zero.
 */
package com.sybenor.sybenor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.utils.ViewUtils;

public class ProgressIndicator extends LinearLayout {

    private int indicatorMargin;

    TextView indicatorView;

    private Context context;

    public ProgressIndicator(Context context) {
        super(context);
        this.context = context;
        ViewUtils.setBackgroundResourceSafe(this, R.drawable.progress_indicator_bg);
        initViews();
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ViewUtils.setBackgroundResourceSafe(this, R.drawable.progress_indicator_bg);
        initViews();
    }

    private void initViews() {
        // Drops any existing children so the indicator is the only one.
        removeAllViews();
        indicatorView = new TextView(context);
        ViewUtils.setBackgroundResourceSafe(indicatorView, R.drawable.progress_indicator);
        addView(indicatorView);
        // Largest left margin, reached when progress equals total.
        indicatorMargin = context.getResources().getDimensionPixelSize(R.dimen.common_7);
    }

    /**
     * 设置进度
     *
     * @param progress 当前进度
     * @param total    总进度
     */
    public void setProgress(int progress, int total) {
        // A zero total hides the view and also keeps the margin formula below from dividing by
        // zero.
        if (indicatorView == null || total == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // The child was added without explicit params, so LinearLayout supplied its own
        // LayoutParams type and the cast holds.
        final LinearLayout.LayoutParams layoutParams
                = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
        if (layoutParams != null) {

            if (progress == 0) {
                layoutParams.leftMargin = 0;
            } else {
                // Integer math rounds down twice. With a margin of 20 px, progress 1 of 3 gives
                // 1*100/3 = 33, then 20*33/100 = 6 px.
                layoutParams.leftMargin = indicatorMargin * (progress * 100 / total) / 100;
            }
            indicatorView.setLayoutParams(layoutParams);
        }
    }
}
