/*
 * Holds final, non-null references to the twenty views of the course_classic_course_item layout.
 * These include two RecyclerViews, two ImageViews and several text views, two of which are
 * FakeBoldTextView. The file also exposes static inflate and bindView factories for that layout.
 * No bindable variable is declared, so code using this binding fills the views itself. Each
 * factory passes the fixed layout id to the data binding runtime, which picks the concrete class.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

/**
 * Abstract; instances come through inflate or bindView.
 */
public abstract class CourseClassicCourseItemBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and never reassigned; non-null, so callers
     * use it without checks.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final RecyclerView sectionList;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final FakeBoldTextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView lessonCountText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final FakeBoldTextView headingText;

    @NonNull
    public final TextView studentCountText;

    @NonNull
    public final TextView ratingText;

    /**
     * Many arguments share the TextView type, so the subclass must keep this exact order. A swap
     * between two of them compiles but would, for example, put the price view into
     * originalPriceText.
     */
    protected CourseClassicCourseItemBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, View divider, TextView titleText, RecyclerView tagList,
                                             LinearLayout infoLayout, LinearLayout priceLayout, RecyclerView sectionList,
                                             ConstraintLayout contentLayout, ImageView coverImage, ImageView avatarImage,
                                             LinearLayout footerLayout, LinearLayout statsLayout, ConstraintLayout cardLayout,
                                             FakeBoldTextView nameText, TextView priceText, TextView originalPriceText,
                                             TextView lessonCountText, TextView durationText, FakeBoldTextView headingText,
                                             TextView studentCountText, TextView ratingText) {
        // Must run before the fields are set, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.tagList = tagList;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.sectionList = sectionList;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.statsLayout = statsLayout;
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.lessonCountText = lessonCountText;
        this.durationText = durationText;
        this.headingText = headingText;
        this.studentCountText = studentCountText;
        this.ratingText = ratingText;
    }

    /**
     * With a RecyclerView parent, pass false for attachToRoot: the RecyclerView adds the item view
     * itself, while the parent argument still yields correct layout params.
     */
    @NonNull
    public static CourseClassicCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseClassicCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Binds the fixed layout course_classic_course_item; the component may be null.
        return ViewDataBinding.<CourseClassicCourseItemBinding>inflateInternal(inflater, R.layout.course_classic_course_item, root, attachToRoot, component);
    }

    @NonNull
    public static CourseClassicCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseClassicCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so match_parent and other layout_ values on the root element are not turned
        // into LayoutParams here.
        return ViewDataBinding.<CourseClassicCourseItemBinding>inflateInternal(inflater, R.layout.course_classic_course_item, null, false, component);
    }

    public static CourseClassicCourseItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from course_classic_course_item without inflating again; the
     * runtime resolves the class from the layout id.
     */
    @Deprecated
    public static CourseClassicCourseItemBinding bindView(@NonNull View view, @Nullable Object component) {
        return (CourseClassicCourseItemBinding) bind(component, view, R.layout.course_classic_course_item);
    }
}
