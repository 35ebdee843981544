/*
 * Declares the abstract binding for the code_stu_course_lesson_item_hdcopy layout. It holds final
 * references to that layout's image views, constraint layouts, dividers and text views, plus the
 * bindable item, and leaves the item setter to a subclass. Every static inflate and bind overload
 * reaches ViewDataBinding with this layout's id, using the default component unless one is passed
 * in. The item getter runs its work through the Hugo aspect with a join point built once in the
 * static initialiser, and rethrows any Throwable unchanged.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;

@SuppressWarnings("WeakerAccess")
public abstract class CodeStuCourseLessonItemHdcopyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCompleteUn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPanda;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStatus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llFourth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llThird;
    /**
     * Holds the item that the subclass setter stores; the getter returns it, and it may be null.
     */
    @Bindable
    protected CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD mCodeStudyCourseLessonItemHd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDividerBottom;

    static {
        // Builds the getter's join-point description when the class loads, before any instance can
        // call the getter.
        initGetJoinPoint();
    }
    private static org.aspectj.lang.JoinPoint.StaticPart getItemJoinPoint;

    /**
     * Describes the no-argument getter as a method-execution join point that returns the item
     * type.
     */
    private static void initGetJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CodeStuCourseLessonItemHdcopyBinding.java",
                CodeStuCourseLessonItemHdcopyBinding.class);
        getItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCodeStudyCourseLessonItemHd",
                "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBinding", "", "", "",
                "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItemHD"), 90);
    }

    /**
     * A plain read of the item field. It takes the same binding and join point that the getter
     * packs into its args array.
     */
    static final CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD getCodeStudyCourseLessonItemHdBody(CodeStuCourseLessonItemHdcopyBinding binding, org.aspectj.lang.JoinPoint joinPoint) {
        return binding.mCodeStudyCourseLessonItemHd;
    }

    /**
     * Builds a join point for this binding and hands it, with the binding, to a closure run by the
     * aspect's logAndExecute. The result is cast back to the item type. Checked and unchecked
     * Throwables alike are rethrown unchanged.
     */
    @Nullable
    public CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD getCodeStudyCourseLessonItemHd() {
try {
org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getItemJoinPoint, this, this);
hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
Object[] args = {this, joinPoint};
return (CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD) aspect.logAndExecute(new CodeStuCourseLessonItemHdcopyBindingClosure(args)
        .linkClosureAndJoinPoint(69648));
} catch (java.lang.Throwable e) {
throw rethrow(e);

        }
    }

    /**
     * Implementations store the item; null is allowed.
     */
    public abstract void setCodeStudyCourseLessonItemHd(@Nullable CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD codeStudyCourseLessonItemHd);

    /**
     * Parameters come in a different order from the field declarations: for example, llRoot comes
     * before llFourth and viewDivider before llSecond. Callers must follow this parameter list,
     * not the field order.
     */
    protected CodeStuCourseLessonItemHdcopyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCompleteUn
        , androidx.appcompat.widget.AppCompatImageView ivPanda
        , androidx.appcompat.widget.AppCompatImageView ivStatus
        , androidx.constraintlayout.widget.ConstraintLayout llContent
        , androidx.constraintlayout.widget.ConstraintLayout llRoot
        , androidx.constraintlayout.widget.ConstraintLayout llFourth
        , View viewDivider
        , androidx.constraintlayout.widget.ConstraintLayout llSecond
        , androidx.constraintlayout.widget.ConstraintLayout llThird
        , View viewDividerBottom
        , androidx.appcompat.widget.AppCompatTextView tvProgress
        , androidx.appcompat.widget.AppCompatTextView tvSubtitle
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCompleteUn = ivCompleteUn;
        this.ivPanda = ivPanda;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.llFourth = llFourth;
        this.viewDivider = viewDivider;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.viewDividerBottom = viewDividerBottom;
        this.tvProgress = tvProgress;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static CodeStuCourseLessonItemHdcopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this layout by resource id; with attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    @Deprecated
    public static CodeStuCourseLessonItemHdcopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.code_stu_course_lesson_item_hdcopy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static CodeStuCourseLessonItemHdcopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CodeStuCourseLessonItemHdcopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CodeStuCourseLessonItemHdcopyBinding>inflateInternal(inflater, R.layout.code_stu_course_lesson_item_hdcopy, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static CodeStuCourseLessonItemHdcopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes that the binding created for this layout id is of this type.
     */
    @Deprecated
    public static CodeStuCourseLessonItemHdcopyBinding bind(@NonNull View view, @Nullable Object component) {
        return (CodeStuCourseLessonItemHdcopyBinding)bind(component, view, R.layout.code_stu_course_lesson_item_hdcopy);
    }

    /**
     * Throws any Throwable unchanged. The RuntimeException return type lets the getter write throw
     * rethrow(e) inside its catch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

}
