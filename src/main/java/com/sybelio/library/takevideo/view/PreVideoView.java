package com.sybelio.library.takevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The preview player: a VideoView that fills the space it is given instead of keeping the video's
 * own size.
 */
public class PreVideoView extends VideoView {

    public PreVideoView(Context context) {
        super(context);
    }

    public PreVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
