/*
 * Declares the view fields and factory methods for the xue_stu_task_lesson_task_item2 layout.
 * inflate and bind obtain an instance through ViewDataBinding, either with DataBindingUtil's
 * default component or a given one. A concrete subclass supplies setLessonItem and fills the eight
 * public view fields through the protected constructor.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuTaskLessonTaskItem2Binding extends ViewDataBinding {
    /**
     * Backing field for the bindable lessonItem variable, which getLessonItem reads. Only the
     * subclass's setLessonItem writes it.
     */
    @Bindable
    protected StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem mLessonItem;
    public final View topline;
    public final AppCompatImageView casterAvatar;
    public final AppCompatTextView taskTitle;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView extendTag;
    public final AppCompatImageView arrowIcon;
    public final FakeBoldTextView descText;
    public final View taskIcon;

    /**
     * Stores each view passed in by the subclass. The public fields are final, so they are fixed
     * for the binding's lifetime.
     */
    protected XueStuTaskLessonTaskItem2Binding(Object _bindingComponent, View _root, int localFieldCount
        , View topline
        , AppCompatImageView casterAvatar
        , AppCompatTextView taskTitle
        , AppCompatImageView statusIcon
        , AppCompatTextView extendTag
        , AppCompatImageView arrowIcon
        , FakeBoldTextView descText
        , View taskIcon
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.topline = topline;
        this.casterAvatar = casterAvatar;
        this.taskTitle = taskTitle;
        this.statusIcon = statusIcon;
        this.extendTag = extendTag;
        this.arrowIcon = arrowIcon;
        this.descText = descText;
        this.taskIcon = taskIcon;
    }
    public StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem getLessonItem() {
        return mLessonItem;
    }
    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated row is
     * added to root.
     */
    public static XueStuTaskLessonTaskItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuTaskLessonTaskItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts whatever inflateInternal returns for this layout id to this binding type.
        return (XueStuTaskLessonTaskItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_lesson_task_item2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static XueStuTaskLessonTaskItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuTaskLessonTaskItem2Binding inflate(LayoutInflater inflater, Object component) {
        return (XueStuTaskLessonTaskItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_task_lesson_task_item2, null, false, component);
    }
    /**
     * Wraps an already-inflated view of this layout, using the default component.
     */
    public static XueStuTaskLessonTaskItem2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuTaskLessonTaskItem2Binding bind(View view, Object component) {
        return (XueStuTaskLessonTaskItem2Binding) bind(component, view, R.layout.xue_stu_task_lesson_task_item2);
    }
    /**
     * Implemented by the concrete binding, which must store the item and schedule a rebind.
     */
    public abstract void setLessonItem(StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyCourseTaskTaskItem LessonItem);
}
