/*
 * Declares the abstract binding base for the lesson-item-hd row layout. It holds the sixteen view
 * references a subclass passes to its constructor, along with the bindable
 * CodeStudyCourseLessonItemHD item. It supplies static bind and inflate factories tied to
 * R.layout.code_stu_course_lesson_item_hd. The overloads without a component argument delegate to
 * the ones that take DataBindingUtil's default component. Reading the item goes through an AspectJ
 * join point handed to Hugo's logAndExecute, while setting it is left to a subclass.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;

public abstract class CodeStuCourseLessonItemHdBinding extends ViewDataBinding {
    /**
     * Built once at class initialisation and reused each time the getter creates its join point.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart itemHdJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CodeStuCourseLessonItemHdBinding.java", CodeStuCourseLessonItemHdBinding.class);
        itemHdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCodeStudyCourseLessonItemHd", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBinding", "", "", "", "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItemHD"), 103);
    }

    /**
     * Public final references set once by the constructor, so callers can use the views directly
     * without looking them up by id.
     */
    public final AppCompatImageView ivLeftIcon;
    public final AppCompatImageView ivRightIcon;
    public final AppCompatImageView ivStatus;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutSub;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutMiddle;
    public final View dividerTop;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutFooter;
    public final View dividerBottom;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final View dividerCenter;
    @Bindable
    protected CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD item;

    /**
     * localFieldCount goes to ViewDataBinding, and the views are stored exactly as passed, so the
     * subclass must supply them in this parameter order.
     */
    protected CodeStuCourseLessonItemHdBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivLeftIcon, AppCompatImageView ivRightIcon, AppCompatImageView ivStatus, ConstraintLayout layoutRoot, ConstraintLayout layoutSub, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, ConstraintLayout layoutMiddle, View dividerTop, ConstraintLayout layoutContent, ConstraintLayout layoutFooter, View dividerBottom, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText, View dividerCenter) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.ivStatus = ivStatus;
        this.layoutRoot = layoutRoot;
        this.layoutSub = layoutSub;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutMiddle = layoutMiddle;
        this.dividerTop = dividerTop;
        this.layoutContent = layoutContent;
        this.layoutFooter = layoutFooter;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.dividerCenter = dividerCenter;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    public static CodeStuCourseLessonItemHdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonItemHdBinding bind(View view, Object component) {
        // Binds an already-inflated view of this layout. The cast assumes that layout's binding
        // class extends this one.
        return (CodeStuCourseLessonItemHdBinding) bind(component, view, R.layout.code_stu_course_lesson_item_hd);
    }

    public static CodeStuCourseLessonItemHdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonItemHdBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root element's layout params are
        // not resolved against a parent.
        return (CodeStuCourseLessonItemHdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.code_stu_course_lesson_item_hd, null, false, component);
    }

    public static CodeStuCourseLessonItemHdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonItemHdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params, and the
        // caller adds the root view itself.
        return (CodeStuCourseLessonItemHdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.code_stu_course_lesson_item_hd, root, attachToRoot, component);
    }

    /**
     * Returns the item field as stored, which is null before any set.
     */
    static final CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD readItemHd(CodeStuCourseLessonItemHdBinding binding, org.aspectj.lang.JoinPoint joinPoint) {
        return binding.item;
    }

    public CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD getCodeStudyCourseLessonItemHd() {
        try {
            // The join point carries no arguments. The closure's Object result is cast back to the
            // item type, and a checked throwable is rethrown unchanged.
            return (CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD) hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CodeStuCourseLessonItemHdBindingClosure(new Object[]{this, org.aspectj.runtime.reflect.Factory.makeJP(itemHdJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * A subclass stores the item and arranges the rebind.
     */
    public abstract void setCodeStudyCourseLessonItemHd(CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD codeStudyCourseLessonItemHD);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The erased cast lets the original throwable, checked or not, leave the getter unchanged.
        throw (T) th;
    }
}
