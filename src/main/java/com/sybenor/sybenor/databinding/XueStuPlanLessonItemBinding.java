/*
 * Declares the views of a lesson row in a study plan. It has header, content, progress, footer and
 * extra sections, a task list, and nine task rows held as included child bindings. Seven of these
 * use the first task-row binding and two (seventh and eighth) use the second. Instances come from
 * the inflate or bind factories, which go through ViewDataBinding with the lesson item layout, and
 * a subclass supplies setLessonItem. Reading the item goes through the getter, whose call is
 * handed to the logging aspect before readLessonItem returns the field.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public abstract class XueStuPlanLessonItemBinding extends ViewDataBinding {
    /**
     * Built once by initJoinPoints in the static block. It describes executions of
     * getStudyCoursePlanLessonItem and is reused for every call.
     */
    private static JoinPoint.StaticPart lessonItemGetterStaticPart;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView durationText;
    /**
     * Each task field is a nested binding for an included task row; the constructor passes it to
     * setContainedBinding so this binding becomes its container.
     */
    @NonNull
    public final XueStuPlanLessonTaskItem2Binding eighthTask;
    @NonNull
    public final XueStuPlanLessonTaskItem1Binding fifthTask;
    @NonNull
    public final XueStuPlanLessonTaskItem1Binding firstTask;
    @NonNull
    public final ConstraintLayout firstTaskLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final XueStuPlanLessonTaskItem1Binding fourthTask;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * In this class only readLessonItem reads the field and nothing assigns it, so it is null
     * unless a subclass stores an item.
     */
    @Bindable
    protected StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem mLessonItem;
    @NonNull

    public final AppCompatImageView lessonIcon;
    @NonNull

    public final ConstraintLayout progressLayout;
    @NonNull

    public final XueStuPlanLessonTaskItem1Binding ninthTask;
    @NonNull

    public final ConstraintLayout extraLayout;
    @NonNull

    public final AppCompatImageView progressIcon;
    @NonNull

    public final XueStuPlanLessonTaskItem2Binding seventhTask;
    @NonNull

    public final XueStuPlanLessonTaskItem1Binding sixthTask;
    @NonNull

    public final AppCompatTextView subtitleText;
    @NonNull

    public final AppCompatTextView extraText;
    @NonNull

    public final RecyclerView taskList;
    @NonNull

    public final AppCompatTextView timeText;
    @NonNull

    public final AppCompatTextView titleText;
    @NonNull

    public final XueStuPlanLessonTaskItem1Binding secondTask;
    @NonNull

    public final View divider;
    @NonNull

    public final XueStuPlanLessonTaskItem1Binding thirdTask;
    @NonNull

    public final AppCompatImageView arrowIcon;
    @NonNull

    public final FakeBoldTextView nameText;
    @NonNull

    public final AppCompatImageView playIcon;
    @NonNull

    public final AppCompatImageView statusIcon;

    static {
        initJoinPoints();
    }

    /**
     * Views arrive positionally and not in field order, so each parameter is matched to its field
     * below. For example, the first image view becomes lessonIcon, the first text view countText
     * and the first layout contentLayout.
     */
    protected XueStuPlanLessonItemBinding(Object dataBindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout4, AppCompatImageView appCompatImageView3, FakeBoldTextView fakeBoldTextView, AppCompatImageView appCompatImageView4, View divider, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, XueStuPlanLessonTaskItem1Binding thirdTask, XueStuPlanLessonTaskItem1Binding secondTask, XueStuPlanLessonTaskItem1Binding firstTask, XueStuPlanLessonTaskItem1Binding fourthTask, XueStuPlanLessonTaskItem1Binding ninthTask, XueStuPlanLessonTaskItem1Binding sixthTask, XueStuPlanLessonTaskItem2Binding seventhTask, XueStuPlanLessonTaskItem2Binding eighthTask, XueStuPlanLessonTaskItem1Binding fifthTask, RecyclerView taskList, ConstraintLayout bottomLayout, ConstraintLayout progressLayout, AppCompatImageView progressIcon, ConstraintLayout extraLayout, AppCompatTextView extraText) {
        super(dataBindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        // checkIcon takes the fifth image parameter while statusIcon, assigned last, takes the
        // second; the names do not follow parameter order.
        this.checkIcon = appCompatImageView5;
        this.countText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.durationText = appCompatTextView2;
        this.eighthTask = eighthTask;
        // Each of the nine task bindings is passed to setContainedBinding right after its field is
        // assigned.
        setContainedBinding(eighthTask);
        this.fifthTask = fifthTask;
        setContainedBinding(fifthTask);
        this.firstTask = firstTask;
        setContainedBinding(firstTask);
        this.firstTaskLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.fourthTask = fourthTask;
        setContainedBinding(fourthTask);
        this.headerLayout = constraintLayout4;
        this.lessonIcon = appCompatImageView;
        this.progressLayout = progressLayout;
        this.ninthTask = ninthTask;
        setContainedBinding(ninthTask);
        this.extraLayout = extraLayout;
        this.progressIcon = progressIcon;
        this.seventhTask = seventhTask;
        setContainedBinding(seventhTask);
        this.sixthTask = sixthTask;
        setContainedBinding(sixthTask);
        this.subtitleText = appCompatTextView5;
        this.extraText = extraText;
        this.taskList = taskList;
        this.timeText = appCompatTextView3;
        this.titleText = appCompatTextView4;
        this.secondTask = secondTask;
        setContainedBinding(secondTask);
        this.divider = divider;
        this.thirdTask = thirdTask;
        setContainedBinding(thirdTask);
        this.arrowIcon = appCompatImageView3;
        this.nameText = fakeBoldTextView;
        this.playIcon = appCompatImageView4;
        this.statusIcon = appCompatImageView2;
    }

    // Runs through the Hugo logging aspect; the woven body is readLessonItem.
    @Nullable

    public StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem getStudyCoursePlanLessonItem() {
        try {
            // The join point carries only this because the getter takes no arguments. The closure
            // array holds this and the join point, matching readLessonItem's parameters.
            JoinPoint makeJP = Factory.makeJP(lessonItemGetterStaticPart, this, this);
            // The aspect returns Object, so the result is cast back to the lesson item type.
            return (StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem) Hugo.aspectOf().logAndExecute(new PlanLessonItemBindingCall(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Erased cast: whatever the aspect or readLessonItem threw propagates unchanged, and the
     * return type lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuPlanLessonItemBinding.java", XueStuPlanLessonItemBinding.class);
        // The signature records a getter with no parameters that returns the nested lesson item
        // type, tied to this class and its source name.
        lessonItemGetterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCoursePlanLessonItem", "com.sybenor.sybenor.databinding.XueStuPlanLessonItemBinding", "", "", "", "com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel$StudyCoursePlanLessonItem"), 184);
    }

    // Original body of getStudyCoursePlanLessonItem, invoked by the aspect closure.
    static final StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem readLessonItem(XueStuPlanLessonItemBinding xueStuPlanLessonItemBinding, JoinPoint joinPoint) {
        // Plain field read. The binding argument stands in for this because the method is static.
        return xueStuPlanLessonItemBinding.mLessonItem;
    }

    @NonNull
    public static XueStuPlanLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated row
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuPlanLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the lesson item layout, and the result is cast to this binding
        // type.
        return (XueStuPlanLessonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_lesson_item, root, attachToRoot, component);
    }

    @NonNull
    public static XueStuPlanLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the overload below passes a null parent and false for attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XueStuPlanLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (XueStuPlanLessonItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_plan_lesson_item, null, false, component);
    }

    public static XueStuPlanLessonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XueStuPlanLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view using the lesson item layout id, then
        // casts it.
        return (XueStuPlanLessonItemBinding) bind(component, view, R.layout.xue_stu_plan_lesson_item);
    }

    /**
     * Implemented by a subclass; the getter above only returns what mLessonItem holds.
     */
    public abstract void setLessonItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem item);
}
