/*
 * Declares the binding type for the code_stu_course_lesson_header layout. It holds the layout's
 * one FrameLayout and a bindable lesson item, and offers static inflate and bind entry points that
 * pass the layout id to ViewDataBinding and cast the result. Reading the item goes through
 * AspectJ: the getter builds a join point from a static part prepared once at class load and hands
 * a closure to the Hugo aspect's logAndExecute. Setting the item is left abstract for the concrete
 * subclass.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class CodeStuCourseLessonHeaderBinding extends ViewDataBinding {
    /**
     * Describes the getter's execution join point and is shared by every call; the static block
     * builds it at class initialization, so it is ready before any instance method can run.
     */
    private static JoinPoint.StaticPart getterStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CodeStuCourseLessonHeaderBinding.java", CodeStuCourseLessonHeaderBinding.class);
        // The signature gives the getter's name, declaring type, empty parameter list and return
        // type, which is what the aspect sees when it traces the call.
        getterStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getCodeStudyCourseLessonItem", "com.sybenor.sybenor.databinding.CodeStuCourseLessonHeaderBinding", "", "", "", "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItem"), 36);
    }

    @Bindable
    protected CodeStudyFragmentViewModel.CodeStudyCourseLessonItem mCodeStudyCourseLessonItem;

    /**
     * The layout's FrameLayout, fixed once by the constructor and readable by callers.
     */
    public final FrameLayout container;

    protected CodeStuCourseLessonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        // _localFieldCount tells ViewDataBinding how many observable fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    // Body of the getter, invoked from the around closure.
    static final CodeStudyFragmentViewModel.CodeStudyCourseLessonItem getCodeStudyCourseLessonItemOf(CodeStuCourseLessonHeaderBinding codeStuCourseLessonHeaderBinding, JoinPoint joinPoint) {
        return codeStuCourseLessonHeaderBinding.mCodeStudyCourseLessonItem;
    }

    public abstract void setCodeStudyCourseLessonItem(CodeStudyFragmentViewModel.CodeStudyCourseLessonItem codeStudyCourseLessonItem);

    // Runs the getter body through the Hugo tracing aspect.
    public CodeStudyFragmentViewModel.CodeStudyCourseLessonItem getCodeStudyCourseLessonItem() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getterStaticPart, this, this);
            Hugo aspectOf = Hugo.aspectOf();
            // The closure carries this binding and the join point; logAndExecute returns Object,
            // so the result is cast back to the item type, and a null field comes back as null.
            return (CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) aspectOf.logAndExecute(new HeaderItemGetterClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Whatever the aspect or the body throws is rethrown unchanged and unwrapped, checked
            // or not.
            throw sneakyThrow(th);
        }
    }

    public static CodeStuCourseLessonHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil instead of one passed in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return (CodeStuCourseLessonHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.code_stu_course_lesson_header, parent, attachToParent, _bindingComponent);
    }

    public static CodeStuCourseLessonHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonHeaderBinding inflate(LayoutInflater layoutInflater, Object _bindingComponent) {
        // No parent is given, so the root view comes back detached and without parent layout
        // params.
        return (CodeStuCourseLessonHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.code_stu_course_lesson_header, null, false, _bindingComponent);
    }

    public static CodeStuCourseLessonHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStuCourseLessonHeaderBinding bind(View view, Object _bindingComponent) {
        // Binds to a view already inflated from code_stu_course_lesson_header rather than
        // inflating a new one.
        return (CodeStuCourseLessonHeaderBinding) bind(_bindingComponent, view, R.layout.code_stu_course_lesson_header);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th), and the
        // method never returns.
        throw (T) thrown;
    }
}
