/*
 * Binds R.layout.xue_stu_plan_lesson_task_item_timeline. It exposes that layout's five views as
 * final fields, plus a bindable StudyCoursePlanTaskItem that a concrete subclass stores through
 * setItem. Every inflate overload without a component fills in DataBindingUtil's default component
 * and delegates to the overload that calls ViewDataBinding.inflateInternal. bind resolves a
 * binding for a view that is already inflated. Callers hold this abstract type while the data
 * binding library supplies the concrete instance.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

/**
 * Base type for one row of the lesson's task timeline: the line above and below the dot, the dot,
 * the task name and its description. Inflates or binds R.layout.xue_stu_plan_lesson_task_item_timeline.
 */
public abstract class XueStuPlanLessonTaskItemTimelineBinding extends ViewDataBinding {

    /**
     * Each of the five view fields is assigned once in the constructor from views the subclass
     * found in the inflated layout, and being final they cannot be replaced later.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View dotView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View topLine;

    @Bindable
    protected StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyCoursePlanTaskItem mItem;

    protected XueStuPlanLessonTaskItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, TextView descText, View dotView, TextView nameText, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.descText = descText;
        this.dotView = dotView;
        this.nameText = nameText;
        this.topLine = topLine;
    }

    /**
     * How the item is stored and rebound is left to the subclass; getItem only reads mItem back.
     */
    public abstract void setItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyCoursePlanTaskItem item);

    @Nullable
    public StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyCoursePlanTaskItem getItem() {
        return mItem;
    }

    @NonNull
    public static XueStuPlanLessonTaskItemTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuPlanLessonTaskItemTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once, so RecyclerView adapters should
        // pass false and let the list attach it.
        return (XueStuPlanLessonTaskItemTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_lesson_task_item_timeline, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuPlanLessonTaskItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuPlanLessonTaskItemTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_ attributes are not turned into LayoutParams,
        // unlike the three-argument form that receives a root.
        return (XueStuPlanLessonTaskItemTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_lesson_task_item_timeline, null, false, component);
    }

    public static XueStuPlanLessonTaskItemTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlanLessonTaskItemTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static ViewDataBinding.bind looks up the binding by layout id; the cast
        // holds only for views of this timeline layout.
        return (XueStuPlanLessonTaskItemTimelineBinding)bind(component, view, R.layout.xue_stu_plan_lesson_task_item_timeline);
    }

}
