/*
 * Declares the binding base for the second lesson task item layout: the bindable LessonTaskActions
 * item and two views, a task icon and a task text. A concrete subclass supplies
 * setStudyCourseDetailLessonTaskItem. The getter runs through the Hugo aspect's logAndExecute with
 * a join point made in the static initializer, and ends in
 * readStudyCourseDetailLessonTaskItem_aroundBody0, which returns the field. Every inflate and bind
 * factory resolves to ViewDataBinding with the study_course_detail_fragment_lesson_task_item2
 * layout, and the short forms fill in DataBindingUtil's default component.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class StudyCourseDetailFragmentLessonTaskItem2Binding extends ViewDataBinding {

    @Bindable
    protected StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions studyCourseDetailLessonTaskItem;

    public final androidx.appcompat.widget.AppCompatImageView taskIcon;
    public final androidx.appcompat.widget.AppCompatTextView taskText;

    public abstract void setStudyCourseDetailLessonTaskItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions item);

    /**
     * May return null when no item has been set. The value passes through the aspect as an Object
     * and is cast back on return.
     */
    @Nullable
    public StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions getStudyCourseDetailLessonTaskItem() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLessonTaskJoinPoint, this, this);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            return (StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) aspect.logAndExecute(new LessonTaskItem2GetItemClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigned by initJoinPoints from the static block below; there is no initializer here that
     * could overwrite it.
     */
    private static JoinPoint.StaticPart getLessonTaskJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem2Binding.java", StudyCourseDetailFragmentLessonTaskItem2Binding.class);
        getLessonTaskJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCourseDetailLessonTaskItem", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2Binding", "", "", "", "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem$StudyCourseDetailLessonTaskItem"), 42);
    }

    /**
     * Plain field read; the aspect's logging wraps this call.
     */
    static final StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions readStudyCourseDetailLessonTaskItem_aroundBody0(StudyCourseDetailFragmentLessonTaskItem2Binding dataBinding, JoinPoint joinPoint) {
        return dataBinding.studyCourseDetailLessonTaskItem;
    }

    // StudyCourseDetailLessonTask2StaticAdvice reaches readStudyCourseDetailLessonTaskItem_aroundBody0 under this name.
    static StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions getLessonTaskActionsAroundBody(StudyCourseDetailFragmentLessonTaskItem2Binding dataBinding, JoinPoint joinPoint) { return readStudyCourseDetailLessonTaskItem_aroundBody0(dataBinding, joinPoint); }

    static {
        // Must run before any getter call, since the getter passes this static part to makeJP.
        initJoinPoints();
    }

    /**
     * Keeps the view references mapped by the subclass and passes the local field count to
     * ViewDataBinding.
     */
    protected StudyCourseDetailFragmentLessonTaskItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView taskIcon, AppCompatTextView taskText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskIcon = taskIcon;
        this.taskText = taskText;
    }

    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem2Binding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item2 layout and returns its binding, cast to this base
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_task_item2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.study_course_detail_fragment_lesson_task_item2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StudyCourseDetailFragmentLessonTaskItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. It must come from the item2 layout for the cast to hold.
        return (StudyCourseDetailFragmentLessonTaskItem2Binding) bind(component, view, R.layout.study_course_detail_fragment_lesson_task_item2);
    }

    /**
     * Rethrows any Throwable unchanged by using the erased type parameter; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
