/*
 * Base binding for the xue_stu_planc_lesson_task_item2 layout. It exposes eight views as final
 * fields and holds a bindable LessonActionHandler, which a subclass sets through setLessonItem.
 * The static inflate and bind methods resolve the layout through ViewDataBinding, use
 * DataBindingUtil's default component unless one is passed, and cast the result to this type.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuPlancLessonTaskItem2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatImageView casterImage;
    @NonNull
    public final AppCompatTextView casterNameText;
    @NonNull
    public final AppCompatImageView cardIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView liveTag;
    @NonNull
    public final FakeBoldTextView taskDescText;
    @NonNull
    public final View taskIconView;
    @Bindable
    protected StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler mLessonItem;

    /**
     * The concrete binding passes in the views it mapped from the layout. The parameter order
     * differs from the field order, so callers must follow this signature rather than the field
     * list.
     */
    protected XueStuPlancLessonTaskItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, AppCompatImageView casterImage, AppCompatTextView casterNameText,
        AppCompatImageView cardIcon, AppCompatTextView liveTag, AppCompatImageView arrowIcon,
        FakeBoldTextView taskDescText, View taskIconView) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.casterImage = casterImage;
        this.casterNameText = casterNameText;
        this.cardIcon = cardIcon;
        this.divider = divider;
        this.liveTag = liveTag;
        this.taskDescText = taskDescText;
        this.taskIconView = taskIconView;
    }

    public abstract void setLessonItem(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler LessonItem);

    @Nullable
    public StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.LessonActionHandler getLessonItem() {
        return mLessonItem;
    }

    @NonNull
    public static XueStuPlancLessonTaskItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuPlancLessonTaskItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree.
        return (XueStuPlancLessonTaskItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_planc_lesson_task_item2, null, false, component);
    }

    @NonNull
    public static XueStuPlancLessonTaskItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the inflated views are
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XueStuPlancLessonTaskItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (XueStuPlancLessonTaskItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_planc_lesson_task_item2, root, attachToRoot, component);
    }

    public static XueStuPlancLessonTaskItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlancLessonTaskItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (XueStuPlancLessonTaskItem2Binding)bind(component, view, R.layout.xue_stu_planc_lesson_task_item2);
    }
}
