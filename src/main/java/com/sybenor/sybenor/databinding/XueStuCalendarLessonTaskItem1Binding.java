/*
 * Holds the views of one task row layout and a bindable task item of type LessonActions. The
 * lesson calendar item binding holds seven of these as nested bindings. The constructor only
 * stores the views passed to it. Assigning the task item is left to a subclass through the
 * abstract setter, while the getter reads the field directly. The static inflate and bind methods
 * create or attach the binding for the xue_stu_calendar_lesson_task_item1 layout.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public abstract class XueStuCalendarLessonTaskItem1Binding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final FakeBoldTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final CardView innerCard;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final FakeBoldTextView subtitleText;
    @NonNull
    public final View rootDivider;
    /**
     * Written by the subclass setter and read directly by getTaskItem.
     */
    @Bindable
    protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions mTaskItem;

    /**
     * Only the views are stored here; no nested bindings are registered, unlike in the lesson item
     * binding.
     */
    protected XueStuCalendarLessonTaskItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, FakeBoldTextView titleText, AppCompatImageView iconImage, CardView cardContainer,
                                                   CardView innerCard, AppCompatImageView checkIcon, AppCompatTextView statusText,
                                                   AppCompatImageView arrowIcon, AppCompatTextView timeText, FakeBoldTextView subtitleText, View rootDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.innerCard = innerCard;
        this.checkIcon = checkIcon;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.rootDivider = rootDivider;
    }

    /**
     * An implementation must store taskItem in mTaskItem for getTaskItem to return it.
     */
    public abstract void setTaskItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions taskItem);
    @Nullable
    public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.LessonActions getTaskItem() {
        return mTaskItem;
    }

    @NonNull
    public static XueStuCalendarLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuCalendarLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the task row layout, optionally attaching it to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_calendar_lesson_task_item1, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuCalendarLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuCalendarLessonTaskItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_calendar_lesson_task_item1, null, false, component);
    }
    public static XueStuCalendarLessonTaskItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCalendarLessonTaskItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so the cast matches the binding that layout
        // produces.
        return (XueStuCalendarLessonTaskItem1Binding)bind(component, view, R.layout.xue_stu_calendar_lesson_task_item1);
    }
}
