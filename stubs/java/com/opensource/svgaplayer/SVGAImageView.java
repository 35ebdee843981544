// Stand-in for SVGAPlayer's SVGAImageView (an ImageView that plays the SVGADrawable it holds; the stand-in drawable shows nothing).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Plays the drawable set before; the stand-in drawable has no frames, so this only redraws. */
    public void startAnimation() {
        invalidate();
    }
}
