/*
 * Holds the views of the lesson calendar item layout, together with seven nested task item
 * bindings and a bindable lesson item. The constructor stores the views handed over by a subclass
 * and registers each nested task binding with this binding. Reads of the lesson item go through
 * Hugo's logAndExecute using a join point built from a static part. That static part is created in
 * the static initializer. Setting the lesson item is left to the subclass, and the static inflate
 * and bind methods create or attach the binding for the xue_stu_calendar_lesson_item layout.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class XueStuCalendarLessonItemBinding extends ViewDataBinding {
    /**
     * Must be set by initStaticParts in the static block before the getter can build a join point.
     */
    private static JoinPoint.StaticPart getLessonItemStaticPart;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout taskContainer;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final ConstraintLayout lessonContainer;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final FakeBoldTextView boldTitle;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView dateText;
    /**
     * Seven task slots, first through seventh, all of type XueStuCalendarLessonTaskItem1Binding
     * and each registered as a contained binding in the constructor.
     */
    @NonNull
    public final XueStuCalendarLessonTaskItem1Binding firstTaskItem;
    /**
     * Written only by the subclass setter; the public getter reads it through the aspect.
     */
    @Bindable
    protected StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem mStudyCourseCalendarLessonItem;
    @NonNull
    public final XueStuCalendarLessonTaskItem1Binding secondTaskItem;
    @NonNull
    public final XueStuCalendarLessonTaskItem1Binding thirdTaskItem;
    @NonNull
    public final XueStuCalendarLessonTaskItem1Binding fourthTaskItem;
    @NonNull
    public final XueStuCalendarLessonTaskItem1Binding fifthTaskItem;
    @NonNull
    public final XueStuCalendarLessonTaskItem1Binding sixthTaskItem;
    @NonNull
    public final XueStuCalendarLessonTaskItem1Binding seventhTaskItem;
    @NonNull
    public final RecyclerView taskList;
    @NonNull
    public final ConstraintLayout rootContainer;

    static {
        initStaticParts();
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view argument is stored as given.
     */
    protected XueStuCalendarLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView itemImage, ConstraintLayout contentLayout, AppCompatTextView titleText,
                                              ConstraintLayout taskContainer, AppCompatTextView timeText, ConstraintLayout lessonContainer,
                                              AppCompatImageView statusIcon, FakeBoldTextView boldTitle, AppCompatImageView arrowIcon, View divider,
                                              AppCompatTextView subtitleText, AppCompatTextView dateText, XueStuCalendarLessonTaskItem1Binding firstTaskItem,
                                              XueStuCalendarLessonTaskItem1Binding secondTaskItem, XueStuCalendarLessonTaskItem1Binding thirdTaskItem, XueStuCalendarLessonTaskItem1Binding fourthTaskItem,
                                              XueStuCalendarLessonTaskItem1Binding fifthTaskItem, XueStuCalendarLessonTaskItem1Binding sixthTaskItem, XueStuCalendarLessonTaskItem1Binding seventhTaskItem,
                                              RecyclerView taskList, ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.taskContainer = taskContainer;
        this.timeText = timeText;
        this.lessonContainer = lessonContainer;
        this.statusIcon = statusIcon;
        this.boldTitle = boldTitle;
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.firstTaskItem = firstTaskItem;
        // setContainedBinding registers the nested binding with this one so that it is handled
        // along with this binding.
        setContainedBinding(this.firstTaskItem);
        this.secondTaskItem = secondTaskItem;
        setContainedBinding(this.secondTaskItem);
        this.thirdTaskItem = thirdTaskItem;
        setContainedBinding(this.thirdTaskItem);
        this.fourthTaskItem = fourthTaskItem;
        setContainedBinding(this.fourthTaskItem);
        this.fifthTaskItem = fifthTaskItem;
        setContainedBinding(this.fifthTaskItem);
        this.sixthTaskItem = sixthTaskItem;
        setContainedBinding(this.sixthTaskItem);
        this.seventhTaskItem = seventhTaskItem;
        setContainedBinding(this.seventhTaskItem);
        this.taskList = taskList;
        this.rootContainer = rootContainer;
    }

    /**
     * A plain field read. Its parameters match the order of the args array in the getter, and the
     * join point is not used here.
     */
    @Nullable
    static final StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem getStudyCourseCalendarLessonItemBody(XueStuCalendarLessonItemBinding view, JoinPoint joinPoint) {
        return view.mStudyCourseCalendarLessonItem;
    }

    // Reads the bound item through the tracing aspect.
    @Nullable
    public StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem getStudyCourseCalendarLessonItem() {
        try {
            // The getter takes no arguments, so the join point carries only this.
            JoinPoint joinPoint = Factory.makeJP(getLessonItemStaticPart, this, this);
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, joinPoint};
            // The Object returned by logAndExecute is cast back to the lesson item type; a thrown
            // checked exception escapes through sneakyThrow.
            return (StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem) aspectOf.logAndExecute(new XueStuCalendarLessonItemHolderInvoker(args)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * An implementation must assign mStudyCourseCalendarLessonItem, or the getter keeps returning
     * the old value.
     */
    public abstract void setStudyCourseCalendarLessonItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem studyCourseCalendarLessonItem);

    @NonNull
    public static XueStuCalendarLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuCalendarLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the lesson item layout, optionally attaching it to root, and
        // returns the binding typed for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_calendar_lesson_item, root, attachToRoot, component);
    }
    @NonNull
    public static XueStuCalendarLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static XueStuCalendarLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.xue_stu_calendar_lesson_item, null, false, component);
    }
    public static XueStuCalendarLessonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuCalendarLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so the cast matches the binding that layout
        // produces.
        return (XueStuCalendarLessonItemBinding)bind(component, view, R.layout.xue_stu_calendar_lesson_item);
    }

    /**
     * Runs from the static block, so getLessonItemStaticPart is ready before any getter call.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("XueStuCalendarLessonItemBinding.java", XueStuCalendarLessonItemBinding.class);
        getLessonItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCourseCalendarLessonItem", "com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBinding", "", "", "", "com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel$StudyCourseCalendarLessonItem"), 140);
    }

    // Rethrows any throwable without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
