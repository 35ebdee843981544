/*
 * Declares the binding type for the code_stu_course_lesson_item layout. It holds final references
 * to the layout's twenty views, all set once by the constructor, and a bindable lesson item.
 * Reading the item goes through the Hugo aspect. The getter builds a join point from a static part
 * prepared at class load and hands logAndExecute a closure over this binding. The static inflate
 * and bind methods pass the layout id to ViewDataBinding and cast the result, and setting the item
 * is left abstract for a subclass.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class CodeStuCourseLessonItemBinding extends ViewDataBinding {
    /**
     * Describes the getter's execution join point; shared by every call and built in the static
     * block before any instance exists.
     */
    private static JoinPoint.StaticPart getterStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CodeStuCourseLessonItemBinding.java", CodeStuCourseLessonItemBinding.class);
        // The signature gives the getter's name, declaring type, empty parameter list and return
        // type, which is what the aspect reports when tracing.
        getterStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getCodeStudyCourseLessonItem", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBinding", "", "", "", "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItem"), 120);
    }

    /**
     * The view references are public and final: callers read them directly, and none can be
     * replaced after construction.
     */
    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatImageView thirdImage;

    public final LinearLayout firstLinearLayout;

    public final LinearLayout secondLinearLayout;

    /**
     * Plain View fields are typed only as View, so callers get no widget-specific methods through
     * them.
     */
    public final View firstView;

    public final ConstraintLayout firstConstraintLayout;

    public final ConstraintLayout secondConstraintLayout;

    public final ConstraintLayout thirdConstraintLayout;

    public final View secondView;

    public final ConstraintLayout fourthConstraintLayout;

    public final ConstraintLayout fifthConstraintLayout;

    public final View thirdView;

    public final View fourthView;

    /**
     * The three text views are AppCompatTextView, so callers can set their text directly through
     * these fields.
     */
    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final View fifthView;

    public final View sixthView;

    public final View seventhView;

    @Bindable
    protected CodeStudyFragmentViewModel.CodeStudyCourseLessonItem mCodeStudyCourseLessonItem;

    /**
     * Views arrive in the same order as the fields and are stored one to one. Several parameters
     * share a type, such as seven View and five ConstraintLayout arguments, so passing two of them
     * in swapped order still compiles and silently swaps the fields.
     */
    protected CodeStuCourseLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, View firstView, ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout, ConstraintLayout thirdConstraintLayout, View secondView, ConstraintLayout fourthConstraintLayout, ConstraintLayout fifthConstraintLayout, View thirdView, View fourthView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, View fifthView, View sixthView, View seventhView) {
        // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstView = firstView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.secondView = secondView;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.fifthConstraintLayout = fifthConstraintLayout;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
    }

    // Body of the getter, invoked from the around closure.
    static final CodeStudyFragmentViewModel.CodeStudyCourseLessonItem getCodeStudyCourseLessonItemOf(CodeStuCourseLessonItemBinding codeStuCourseLessonItemBinding, JoinPoint joinPoint) {
        return codeStuCourseLessonItemBinding.mCodeStudyCourseLessonItem;
    }

    public abstract void setCodeStudyCourseLessonItem(CodeStudyFragmentViewModel.CodeStudyCourseLessonItem codeStudyCourseLessonItem);

    // Runs the getter body through the Hugo tracing aspect.
    public CodeStudyFragmentViewModel.CodeStudyCourseLessonItem getCodeStudyCourseLessonItem() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getterStaticPart, this, this);
            Hugo aspectOf = Hugo.aspectOf();
            // The closure carries this binding and the join point; the aspect's Object result is
            // cast back to the item type, and a null item comes back as null.
            return (CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) aspectOf.logAndExecute(new LessonItemGetterClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any throwable from the aspect or the body is rethrown unchanged, without wrapping.
            throw sneakyThrow(th);
        }
    }

    public static CodeStuCourseLessonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component instead of one passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return (CodeStuCourseLessonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.code_stu_course_lesson_item, parent, attachToParent, _bindingComponent);
    }

    public static CodeStuCourseLessonItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonItemBinding inflate(LayoutInflater layoutInflater, Object _bindingComponent) {
        // Passing null and false leaves the root without a parent or parent layout params.
        return (CodeStuCourseLessonItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.code_stu_course_lesson_item, null, false, _bindingComponent);
    }

    public static CodeStuCourseLessonItemBinding bind(View view) {
        // Uses the default binding component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonItemBinding bind(View view, Object _bindingComponent) {
        // Binds to a view already inflated from code_stu_course_lesson_item instead of inflating a
        // new one.
        return (CodeStuCourseLessonItemBinding) bind(_bindingComponent, view, R.layout.code_stu_course_lesson_item);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable escapes as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
