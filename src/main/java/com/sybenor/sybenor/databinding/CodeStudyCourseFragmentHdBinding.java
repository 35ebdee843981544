/*
 * Holds final references to every view in the code_study_course_fragment_hd layout, plus one
 * bindable CodeStudyFragmentViewModel slot. It also offers static entry points that either inflate
 * that layout or attach to a view already inflated from it. The view references arrive once
 * through the constructor and never change afterwards. The view model lives in mViewModel:
 * getViewModel reads it, and the abstract setViewModel is left to a concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both
 * bindView overloads end in ViewDataBinding.bind. The overloads differ only in the parent, attach
 * flag and binding component they pass.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.view.NotchedRoundRectView;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;
import com.sybenor.sybenor.widget.CommonEmptyView;
import com.sybenor.sybenor.widget.LoadingView;

/**
 * Abstract because setViewModel has no body here; callers get an instance through inflate or
 * bindView, which let the data binding runtime pick the concrete class for the layout id.
 */
public abstract class CodeStudyCourseFragmentHdBinding extends ViewDataBinding {

    /**
     * Each view field below is final and non-null, set exactly once from the matching constructor
     * argument, so code holding the binding reaches these views without findViewById lookups or
     * null checks.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final CommonEmptyView emptyView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final View shadowView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatImageView favoriteButton;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final AppCompatImageView refreshButton;

    @NonNull
    public final AppCompatImageView fullscreenButton;

    @NonNull
    public final RecyclerView courseList;

    @NonNull
    public final LinearLayout sectionContainer;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final NotchedRoundRectView notchedCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout playerContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView teacherText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView studentCountText;

    @NonNull
    public final LinearLayout tabBar;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ConstraintLayout floatLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View statusView;

    /**
     * Null until a view model is set; it is protected so the subclass can write it in
     * setViewModel.
     */
    @Bindable
    protected CodeStudyFragmentViewModel mViewModel;

    /**
     * The argument order is a contract with the concrete subclass, which passes the mapped views
     * in this order. Swapping two arguments of the same type, such as two AppCompatImageView
     * buttons, still compiles but wires the wrong view to a field. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected CodeStudyCourseFragmentHdBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
                                               View divider, ConstraintLayout bottomLayout, CommonEmptyView emptyView, RelativeLayout toolbar,
                                               View shadowView, AppCompatImageView backButton, AppCompatImageView closeButton,
                                               AppCompatImageView shareButton, AppCompatImageView favoriteButton,
                                               AppCompatImageView playButton, AppCompatImageView moreButton,
                                               AppCompatImageView refreshButton, AppCompatImageView fullscreenButton,
                                               RecyclerView courseList, LinearLayout sectionContainer, LoadingView loadingView,
                                               NotchedRoundRectView notchedCard, ProgressBar progressBar, RelativeLayout playerContainer,
                                               AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
                                               AppCompatTextView teacherText, AppCompatTextView durationText,
                                               AppCompatTextView countText, TextView tagText, TextView levelText,
                                               TextView studentCountText, LinearLayout tabBar, LinearLayout actionBar,
                                               LinearLayout bottomBar, ConstraintLayout floatLayout, View overlayView, View statusView) {
        // ViewDataBinding stores the root view and binding component before any field is assigned;
        // Java requires this call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
        this.shadowView = shadowView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.playButton = playButton;
        this.moreButton = moreButton;
        this.refreshButton = refreshButton;
        this.fullscreenButton = fullscreenButton;
        this.courseList = courseList;
        this.sectionContainer = sectionContainer;
        this.loadingView = loadingView;
        this.notchedCard = notchedCard;
        this.progressBar = progressBar;
        this.playerContainer = playerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.teacherText = teacherText;
        this.durationText = durationText;
        this.countText = countText;
        this.tagText = tagText;
        this.levelText = levelText;
        this.studentCountText = studentCountText;
        this.tabBar = tabBar;
        this.actionBar = actionBar;
        this.bottomBar = bottomBar;
        this.floatLayout = floatLayout;
        this.overlayView = overlayView;
        this.statusView = statusView;
    }

    /**
     * Only declared here; getViewModel returns whatever mViewModel holds, so it reflects this call
     * only if the implementation stores its argument in that field.
     */
    public abstract void setViewModel(@Nullable CodeStudyFragmentViewModel viewModel);

    /**
     * Returns null before any view model has been set.
     */
    @Nullable
    public CodeStudyFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form with DataBindingUtil's default component; root supplies
     * layout params, and with attachToRoot true the inflated view is also added to root.
     */
    @NonNull
    public static CodeStudyCourseFragmentHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the fixed layout id code_study_course_fragment_hd, so the returned object binds this
     * layout whichever component is given; a null component is accepted.
     */
    @NonNull
    @Deprecated
    public static CodeStudyCourseFragmentHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CodeStudyCourseFragmentHdBinding>inflateInternal(inflater, R.layout.code_study_course_fragment_hd, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view to a container
     * later.
     */
    @NonNull
    public static CodeStudyCourseFragmentHdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CodeStudyCourseFragmentHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the root element's layout_ attributes are not
        // turned into LayoutParams until the view is added somewhere.
        return ViewDataBinding.<CodeStudyCourseFragmentHdBinding>inflateInternal(inflater, R.layout.code_study_course_fragment_hd, null, false, component);
    }

    /**
     * Use when the view was already inflated from code_study_course_fragment_hd; no inflation
     * happens here.
     */
    public static CodeStudyCourseFragmentHdBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStudyCourseFragmentHdBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding class from the given layout id; the cast assumes that id maps
        // to a subclass of this type.
        return (CodeStudyCourseFragmentHdBinding) bind(component, view, R.layout.code_study_course_fragment_hd);
    }
}
