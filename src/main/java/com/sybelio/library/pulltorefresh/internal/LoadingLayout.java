/*
 * Abstract pull-to-refresh header or footer view: the constructor reads padding, gap, labels,
 * drawables and text styles from PTRResources according to the mode and scroll direction, builds
 * the child views in initScroll, then installs the loading drawable and calls reset. The state
 * methods pullToRefresh, refreshing, releaseToRefresh and reset put the matching label in the main
 * text and hand the rest to the subclass *Impl hooks. When the loading drawable is an
 * AnimationDrawable, onPull, refreshing and reset skip those hooks and the drawable is started or
 * stopped instead. getScrollPadding combines measured sizes with the stored padding and gap, so it
 * needs a measure pass first.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

public abstract class LoadingLayout extends RelativeLayout {

    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * View id given to the text column in initScroll; in vertical layouts the image container's
     * LEFT_OF rule refers to it, so the image sits just before the text.
     */
    static final int REFRESHTEXTID = 123123;

    static final String LOG_TAG = "PullToRefresh_" + LoadingLayout.class.getSimpleName();

    protected ImageView mRefreshImage;

    protected ProgressBar mRefreshProgress;
    protected boolean mRefreshProgressVisable = true;
    /**
     * Stays 0 unless the refresh_progress_type attribute is present; setProgressBarDrawable only
     * acts when this is 1.
     */
    protected int mRefreshProgressType = 0;

    /**
     * Set by setLoadingDrawable when the drawable is an AnimationDrawable; while true, the
     * drawable animates itself and onPull, refreshing and reset bypass the subclass hooks.
     */
    private boolean mUseIntrinisicAnimation = false;
    private RelativeLayout mFloatRelativeLayout = null;

    private RotateableTextView mRefreshText = null;
    private RotateableTextView mSubRefreshText = null;

    /**
     * Leading padding and gap in pixels, picked by mode in the constructor and read only by
     * getScrollPadding.
     */
    private int mScrollPadding = 0;
    private int mScrollGap = 0;

    private Mode mMode = null;

    private PullToRefreshBase.ScrollDirection mScrollDirection = null;

    private String mPullLabel = "Pull to refresh...";
    private String mRefreshLabel = "Loading...";
    private String mReleaseLabel = "Release to refresh...";

    public LoadingLayout(Context context, final Mode mode, PullToRefreshBase.ScrollDirection scrollDirection,
            PTRResources resources) {
        super(context);
        mMode = mode;
        mScrollDirection = scrollDirection;
        UnitConvert unitConvert = new UnitConvert(context.getResources().getDisplayMetrics());
        // Each attribute value goes through d2p with the display metrics and is floored to whole
        // pixels, so for example 30.7 becomes 30; a missing attribute reads as 0 from getInt.
        int startPadding = (int) Math.floor(unitConvert.d2p(resources.getInt(Attrs.refresh_start_padding
                .getValue())));
        int endPadding = (int) Math
                .floor(unitConvert.d2p(resources.getInt(Attrs.refresh_end_padding.getValue())));

        int startGap = (int) Math.floor(unitConvert.d2p(resources.getInt(Attrs.refresh_start_gap.getValue())));
        int endGap = (int) Math.floor(unitConvert.d2p(resources.getInt(Attrs.refresh_end_gap.getValue())));

        // Mode and scroll direction must be non-null, because a switch on a null enum throws
        // NullPointerException. Every mode other than PULL_FROM_START, BOTH included, takes the
        // end values. The padding goes on the leading edge: left for horizontal scrolling, top for
        // vertical.
        switch (mMode) {
        case PULL_FROM_START:
            switch (mScrollDirection) {
            case HORIZONTAL_SCROLL:
                setPadding(startPadding, 0, 0, 0);
                break;
            case VERTICAL_SCROLL:
            default:
                setPadding(0, startPadding, 0, 0);
                break;
            }
            mScrollPadding = startPadding;
            mScrollGap = startGap;
            break;
        case PULL_FROM_END:
        default:
            switch (mScrollDirection) {
            case HORIZONTAL_SCROLL:
                setPadding(endPadding, 0, 0, 0);
                break;
            case VERTICAL_SCROLL:
            default:
                setPadding(0, endPadding, 0, 0);
                break;
            }
            mScrollPadding = endPadding;
            mScrollGap = endGap;
            break;
        }

        if (resources.hasValue(Attrs.refresh_progress_visable.getValue())) {
            mRefreshProgressVisable = resources.getBoolean(Attrs.refresh_progress_visable.getValue(), true);
        }

        if (resources.hasValue(Attrs.refresh_progress_type.getValue())) {
            mRefreshProgressType = resources.getInt(Attrs.refresh_progress_type.getValue());
        }

        // The general pull label is read first and a mode-specific one then overrides it: with
        // PULL_FROM_START and both attributes set, refresh_pull_start_label wins.
        if (resources.hasValue(Attrs.refresh_pull_label.getValue())) {
            mPullLabel = resources.getString(Attrs.refresh_pull_label.getValue());
        }

        if (mMode == Mode.PULL_FROM_START) {
            if (resources.hasValue(Attrs.refresh_pull_start_label.getValue())) {
                mPullLabel = resources.getString(Attrs.refresh_pull_start_label.getValue());
            }
        } else if (mMode == Mode.PULL_FROM_END) {
            if (resources.hasValue(Attrs.refresh_pull_end_label.getValue())) {
                mPullLabel = resources.getString(Attrs.refresh_pull_end_label.getValue());
            }
        }

        if (resources.hasValue(Attrs.refresh_refresh_label.getValue())) {
            mRefreshLabel = resources.getString(Attrs.refresh_refresh_label.getValue());
        }

        if (resources.hasValue(Attrs.refresh_release_label.getValue())) {
            mReleaseLabel = resources.getString(Attrs.refresh_release_label.getValue());
        }

        Drawable imageDrawable = null;
        // Unlike the padding switch, the default case here covers BOTH and the other modes, which
        // load no image and no background, so setLoadingDrawable later gets null.
        switch (mMode) {
        case PULL_FROM_END:
            if (resources.hasValue(Attrs.drawable_end.getValue())) {
                imageDrawable = resources.getDrawable(Attrs.drawable_end.getValue());
            }
            if (resources.hasValue(Attrs.refresh_end_background.getValue())) {
                // Load Background
                Drawable background = resources.getDrawable(Attrs.refresh_end_background.getValue());
                // getDrawable returns null when the resource lookup fails, so the background is
                // only replaced with a real drawable.
                if (null != background) {
                    setBackgroundDrawable(background);
                }
            }
            break;
        case PULL_FROM_START:
            if (resources.hasValue(Attrs.drawable_start.getValue())) {
                imageDrawable = resources.getDrawable(Attrs.drawable_start.getValue());
            }
            if (resources.hasValue(Attrs.refresh_start_background.getValue())) {
                // Load Background
                Drawable background = resources.getDrawable(Attrs.refresh_start_background.getValue());
                if (null != background) {
                    setBackgroundDrawable(background);
                }
            }
            break;
        default:
            break;
        }

        // Must run before the text styles and setLoadingDrawable below, because it creates the
        // text views and mRefreshImage they use.
        initScroll(context, resources);

        if (resources.hasValue(Attrs.refresh_text_style.getValue())) {
            setTextAppearance(resources.getAttributeResourceValue(Attrs.refresh_text_style.getValue()));
        }
        if (resources.hasValue(Attrs.refresh_subtext_style.getValue())) {
            setSubTextAppearance(resources.getAttributeResourceValue(Attrs.refresh_subtext_style.getValue()));
        }

        // Runs from this constructor, so onLoadingDrawableSet executes before the subclass
        // constructor body and its field initializers.
        setLoadingDrawable(imageDrawable);

        // Clears the main label and, unless an AnimationDrawable was installed, calls resetImpl,
        // which also runs before the subclass constructor body.
        reset();
    }

    /**
     * Builds this view → floating RelativeLayout → a FrameLayout holding the image with the
     * progress bar centered over it, plus a centered text column holding the main text and
     * subtext; the image's placement depends on the scroll direction.
     */
    private void initScroll(Context context, PTRResources resources) {
        mFloatRelativeLayout = new RelativeLayout(context);

        FrameLayout frameLayout = new FrameLayout(context);
        // No animation_style gives a plain ImageView, a value equal to the CLIP style's value
        // gives a ClipImageView, and any other value gives a plain ImageView.
        if (null == resources.getString(Attrs.animation_style.getValue())) {
            mRefreshImage = new ImageView(context);
        } else if (resources.getString(Attrs.animation_style.getValue()).equals(AnimationStyle.CLIP.getValue())) {
            mRefreshImage = new ClipImageView(context);
        } else {
            mRefreshImage = new ImageView(context);
        }
        frameLayout.addView(mRefreshImage, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // The small indeterminate progress bar starts GONE; a themed drawable, if present,
        // replaces both its indeterminate drawable and its background.
        mRefreshProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mRefreshProgress.setIndeterminate(true);
        mRefreshProgress.setVisibility(View.GONE);
        if (resources.hasValue(Attrs.refresh_progress_drawable.getValue())) {
            Drawable drawableFromTheme = resources.getDrawable(Attrs.refresh_progress_drawable.getValue());
            if (null != drawableFromTheme) {
                mRefreshProgress.setIndeterminateDrawable(drawableFromTheme);
                mRefreshProgress.setBackgroundDrawable(drawableFromTheme);
            }
        }
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER;
        frameLayout.addView(mRefreshProgress, progressParams);

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Stays 0 without refresh_image_margin; the same value becomes the text gap when
        // refresh_text_gap is absent.
        int imageMargin = 0;
        if (resources.hasValue(Attrs.refresh_image_margin.getValue())) {
            UnitConvert unitConvert = new UnitConvert(context.getResources().getDisplayMetrics());
            imageMargin = (int) Math.floor(unitConvert.d2p(resources.getInt(Attrs.refresh_image_margin.getValue())));
        }
        // Horizontal: the image is centered across the width and pinned to the bottom with a
        // bottom margin. Vertical: it is centered vertically, left of the text column, with a
        // right margin.
        switch (mScrollDirection) {
        case HORIZONTAL_SCROLL:
            param.addRule(CENTER_HORIZONTAL, TRUE);
            param.addRule(ALIGN_PARENT_BOTTOM, TRUE);
            param.setMargins(0, 0, 0, imageMargin);
            break;
        case VERTICAL_SCROLL:
        default:
            param.addRule(CENTER_VERTICAL, TRUE);
            param.addRule(LEFT_OF, REFRESHTEXTID);
            param.setMargins(0, 0, imageMargin, 0);
            break;
        }

        mFloatRelativeLayout.addView(frameLayout, param);

        // Text
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setId(REFRESHTEXTID);
        // For horizontal scrolling the text and subtext sit side by side and are rotated 90
        // degrees; for vertical they stack unrotated.
        textLayout.setOrientation(PullToRefreshBase.ScrollDirection.HORIZONTAL_SCROLL == mScrollDirection
                ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        textLayout.setGravity(Gravity.CENTER);

        mRefreshText = new RotateableTextView(context,
                PullToRefreshBase.ScrollDirection.HORIZONTAL_SCROLL == mScrollDirection
                ? RotateableTextView.Degrees.POSITIVE_90 : RotateableTextView.Degrees.DEFAULT_0);
        LinearLayout.LayoutParams textLayoutPrams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textLayout.addView(mRefreshText, textLayoutPrams);

        mSubRefreshText = new RotateableTextView(context,
                PullToRefreshBase.ScrollDirection.HORIZONTAL_SCROLL == mScrollDirection
                ? RotateableTextView.Degrees.POSITIVE_90 : RotateableTextView.Degrees.DEFAULT_0);
        LinearLayout.LayoutParams subTextLayoutPrams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The subtext stays hidden until setRefreshSubText receives non-empty text.
        mSubRefreshText.setVisibility(View.GONE);
        // Without a text gap attribute the image margin is used
        int textMargin = imageMargin;
        if (resources.hasValue(Attrs.refresh_text_gap.getValue())) {
            UnitConvert unitConvert = new UnitConvert(context.getResources().getDisplayMetrics());
            textMargin = (int) Math.floor(unitConvert.d2p(resources.getInt(Attrs.refresh_text_gap.getValue())));
        }
        // The gap goes on the subtext's leading side along the text column's orientation: left
        // when horizontal, top when vertical.
        switch (mScrollDirection) {
        case HORIZONTAL_SCROLL:
            subTextLayoutPrams.setMargins(textMargin, 0, 0, 0);
            break;
        case VERTICAL_SCROLL:
        default:
            subTextLayoutPrams.setMargins(0, textMargin, 0, 0);
            break;
        }
        textLayout.addView(mSubRefreshText, subTextLayoutPrams);
        RelativeLayout.LayoutParams textRectLayout = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textRectLayout.addRule(CENTER_IN_PARENT, TRUE);
        mFloatRelativeLayout.addView(textLayout, textRectLayout);

        RelativeLayout.LayoutParams layoutParams = null;
        // The floating layout fills the cross axis and wraps its content along the scroll axis,
        // which is the size getScrollPadding measures for end-mode layouts.
        switch (mScrollDirection) {
        case HORIZONTAL_SCROLL:
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
            break;
        case VERTICAL_SCROLL:
        default:
            layoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            break;
        }
        addView(mFloatRelativeLayout, layoutParams);
    }

    /**
     * Call when the user is Pulling to Refresh.
     *
     * @param scale - Scale of the pull.
     */
    public final void onPull(float scale) {
        // While an AnimationDrawable drives the image, the pull scale is ignored.
        if (!mUseIntrinisicAnimation) {
            onPullImpl(scale);
        }
    }

    /**
     * Call when the user has the View in a state where they can Pull to
     * Refresh, but has not done so yet.
     */
    public final void pullToRefresh() {
        if (null != mRefreshText) {
            mRefreshText.setText(mPullLabel);
        }

        pullToRefreshImpl();
    }

    /**
     * Call when the View is refreshing.
     */
    public final void refreshing() {
        if (null != mRefreshText) {
            mRefreshText.setText(mRefreshLabel);
        }

        // The cast relies on the image still holding the AnimationDrawable that set the flag in
        // setLoadingDrawable.
        if (mUseIntrinisicAnimation) {
            ((AnimationDrawable) mRefreshImage.getDrawable()).start();
        } else {
            // Now call the callback
            refreshingImpl();
        }
    }

    /**
     * Call when releasing could have the effect of forcing a pull to refresh.
     */
    public final void releaseToRefresh() {
        if (null != mRefreshText) {
            mRefreshText.setText(mReleaseLabel);
        }
        releaseToRefreshImpl();
    }

    /**
     * Call to reset the View to it's original state.
     */
    public final void reset() {
        if (null != mRefreshText) {
            // Reset leaves the main label empty; the subtext is not touched here.
            mRefreshText.setText("");
        }
        if (mUseIntrinisicAnimation) {
            ((AnimationDrawable) mRefreshImage.getDrawable()).stop();
        } else {
            resetImpl();
        }
    }

    /**
     * Set the Loading Drawable to be displayed on the View.
     *
     * @param imageDrawable - Drawable to display.
     */
    public final void setLoadingDrawable(Drawable imageDrawable) {
        // Set Drawable
        if (null != imageDrawable) {
            mRefreshImage.setImageDrawable(imageDrawable);
            // A null drawable keeps the previous image and flag, but onLoadingDrawableSet is still
            // called with null.
            mUseIntrinisicAnimation = (imageDrawable instanceof AnimationDrawable);
        }

        // Now call the callback
        onLoadingDrawableSet(imageDrawable);
    }

    public final void setProgressBarDrawable(Drawable imageDrawable) {
        // Does nothing for null, or when mRefreshProgressType is anything but 1.
        if (null == imageDrawable) {
            return;
        }

        if (1 == mRefreshProgressType) {
            mRefreshProgress.setIndeterminateDrawable(imageDrawable);
            mRefreshProgress.setBackgroundDrawable(imageDrawable);
        }
    }

    /**
     * Set Text to show when the Widget is being Pulled
     *
     * @param pullLabel - String to display
     */
    public void setPullLabel(String pullLabel) {
        // The new label appears only at the next pullToRefresh call; text already shown is not
        // updated. The same holds for the refreshing and release setters below.
        mPullLabel = pullLabel;
    }

    /**
     * Set Text to show when the Widget is refreshing
     *
     * @param refreshingLabel - String to display
     */
    public void setRefreshingLabel(String refreshingLabel) {
        mRefreshLabel = refreshingLabel;
    }

    /**
     * Set Text to show when the Widget is being pulled, and will refresh when
     * released
     *
     * @param releaseLabel - String to display
     */
    public void setReleaseLabel(String releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    public void setRefreshSubText(String refreshSubText) {
        if (null != mSubRefreshText) {
            // Null or empty text hides the subtext, so it takes up no space in the text column.
            if (TextUtils.isEmpty(refreshSubText)) {
                mSubRefreshText.setVisibility(View.GONE);
            } else {
                mSubRefreshText.setText(refreshSubText);
                mSubRefreshText.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTextAppearance(final int aTextStyle) {
        if (null != mRefreshText) {
            // The style resource id is applied with this view's context; the constructor passes
            // the refresh_text_style resource id here.
            mRefreshText.setTextAppearance(getContext(), aTextStyle);
        }
    }

    public void setSubTextAppearance(final int aTextStyle) {
        if (null != mSubRefreshText) {
            mSubRefreshText.setTextAppearance(getContext(), aTextStyle);
        }
    }

    /**
     * Callbacks for derivative Layouts
     */

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPullImpl(float scaleOfLayout);

    protected abstract void pullToRefreshImpl();

    protected abstract void refreshingImpl();

    protected abstract void releaseToRefreshImpl();

    protected abstract void resetImpl();

    /**
     * Start layouts: the view's measured size minus its leading padding, plus the gap. For
     * vertical scrolling, a height of 200, padding of 30 and gap of 10 give 180. End layouts, BOTH
     * included: the floating content's size plus padding plus gap, so a height of 60 gives 100.
     * Before measuring, the sizes read 0, so a start layout returns gap minus padding.
     */
    public int getScrollPadding() {
        int scroolPadding = 0;
        switch (mMode) {
        case PULL_FROM_START:
            switch (mScrollDirection) {
            case HORIZONTAL_SCROLL:
                scroolPadding = (getMeasuredWidth() - mScrollPadding + mScrollGap);
                break;
            case VERTICAL_SCROLL:
                scroolPadding = (getMeasuredHeight() - mScrollPadding + mScrollGap);
                break;
            }
            break;
        case PULL_FROM_END:
        default:
            switch (mScrollDirection) {
            case HORIZONTAL_SCROLL:
                scroolPadding = (mFloatRelativeLayout.getMeasuredWidth() + mScrollPadding + mScrollGap);
                break;
            case VERTICAL_SCROLL:
                scroolPadding = (mFloatRelativeLayout.getMeasuredHeight() + mScrollPadding + mScrollGap);
                break;
            }
            break;
        }
        return scroolPadding;
    }
}
