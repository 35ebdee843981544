/*
 * Declares the abstract binding for the xue_stu_planc_calendar_dialog layout and exposes its seven
 * views as public final fields: title text, title layout, today text, left and right image views,
 * calendar layout and calendar view. It has no bindable variables, and the constructor only stores
 * the views that a subclass passes in. The static inflate and bind methods build the concrete
 * binding through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class XueStuPlancCalendarDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.sybenor.sybenor.widget.FakeBoldTextView titleText;
    @NonNull
    public final com.sybenor.sybenor.widget.calendar.CalendarLayout calendarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @NonNull
    public final android.widget.TextView todayView;
    @NonNull
    public final com.sybenor.sybenor.widget.calendar.CalendarView calendarView;

    /**
     * The parameter order must match the subclass's super call, which casts each mapBindings slot
     * to the matching type. leftView and rightView share a type, so swapping them would still
     * compile but would bind the wrong views.
     */
    protected XueStuPlancCalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sybenor.sybenor.widget.FakeBoldTextView titleText
        , com.sybenor.sybenor.widget.calendar.CalendarLayout calendarLayout
        , androidx.appcompat.widget.AppCompatImageView leftView
        , androidx.appcompat.widget.AppCompatImageView rightView
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , android.widget.TextView todayView
        , com.sybenor.sybenor.widget.calendar.CalendarView calendarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.calendarLayout = calendarLayout;
        this.leftView = leftView;
        this.rightView = rightView;
        this.titleLayout = titleLayout;
        this.todayView = todayView;
        this.calendarView = calendarView;
    }




    /**
     * This inflates into root with the default component, and attachToRoot decides whether the
     * view is added to root.
     */
    @NonNull
    public static XueStuPlancCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlancCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XueStuPlancCalendarDialogBinding>inflateInternal(inflater, R.layout.xue_stu_planc_calendar_dialog, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent and without attaching.
     */
    @NonNull
    public static XueStuPlancCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuPlancCalendarDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<XueStuPlancCalendarDialogBinding>inflateInternal(inflater, R.layout.xue_stu_planc_calendar_dialog, null, false, component);
    }


    /**
     * This wraps a view already inflated from this layout and casts the result to this type.
     */
    public static XueStuPlancCalendarDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuPlancCalendarDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (XueStuPlancCalendarDialogBinding)bind(component, view, R.layout.xue_stu_planc_calendar_dialog);
    }
}
