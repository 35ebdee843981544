/*
 * Abstract binding for a lesson row, inflated from R.layout.xue_stu_task_lesson_item. It exposes
 * the layout's views and nine included task-item bindings, seven of the first task-item type and
 * two of the second, as public final fields, plus a bindable StudyCourseTaskLessonItem. A subclass
 * calls the protected constructor with the mapped views and implements the item setter. Reading
 * the item goes through the Hugo aspect: a static join-point part made at class load, a join point
 * built per call, and logAndExecute on a closure. Exceptions on that path are rethrown unchanged.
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every view and included binding is final and set once in the constructor; only the bindable item
 * changes afterwards.
 */
public abstract class XueStuTaskLessonItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lessonIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lessonRoot;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView durationText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lessonContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout extraContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    @NonNull
    public final com.sybenor.sybenor.widget.FakeBoldTextView titleZ;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    /**
     * Set by the subclass; readLessonItem reads it directly, and getStudyCourseTaskLessonItem
     * returns it through the aspect path.
     */
    @Bindable
    protected com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem mStudyCourseTaskLessonItem;

    /**
     * Included layouts are exposed as binding objects rather than bare views, and each is
     * registered as contained in the constructor.
     */
    @NonNull
    public final XueStuTaskLessonTaskItem1Binding firstTaskItem;

    @NonNull
    public final XueStuTaskLessonTaskItem1Binding secondTaskItem;

    @NonNull
    public final XueStuTaskLessonTaskItem1Binding thirdTaskItem;

    @NonNull
    public final XueStuTaskLessonTaskItem1Binding fourthTaskItem;

    @NonNull
    public final XueStuTaskLessonTaskItem1Binding fifthTaskItem;

    @NonNull
    public final XueStuTaskLessonTaskItem1Binding sixthTaskItem;

    /**
     * The seventh and eighth task items use the second task-item binding type; the other seven use
     * the first.
     */
    @NonNull
    public final XueStuTaskLessonTaskItem2Binding sevenTaskItem;

    @NonNull
    public final XueStuTaskLessonTaskItem2Binding eightTaskItem;

    @NonNull
    public final XueStuTaskLessonTaskItem1Binding ninthTaskItem;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskRecycler;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    /**
     * Stores each argument as given, in the order the subclass passes the mapped views.
     */
    protected XueStuTaskLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView lessonIcon
        , androidx.constraintlayout.widget.ConstraintLayout lessonRoot
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , androidx.constraintlayout.widget.ConstraintLayout taskContainer
        , androidx.appcompat.widget.AppCompatTextView durationText
        , androidx.constraintlayout.widget.ConstraintLayout lessonContainer
        , androidx.appcompat.widget.AppCompatTextView progressText
        , androidx.constraintlayout.widget.ConstraintLayout extraContainer
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , com.sybenor.sybenor.widget.FakeBoldTextView titleZ
        , androidx.appcompat.widget.AppCompatImageView lockIcon
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView playIcon
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView countText
        , XueStuTaskLessonTaskItem1Binding firstTaskItem
        , XueStuTaskLessonTaskItem1Binding secondTaskItem
        , XueStuTaskLessonTaskItem1Binding thirdTaskItem
        , XueStuTaskLessonTaskItem1Binding fourthTaskItem
        , XueStuTaskLessonTaskItem1Binding fifthTaskItem
        , XueStuTaskLessonTaskItem1Binding sixthTaskItem
        , XueStuTaskLessonTaskItem2Binding sevenTaskItem
        , XueStuTaskLessonTaskItem2Binding eightTaskItem
        , XueStuTaskLessonTaskItem1Binding ninthTaskItem
        , androidx.recyclerview.widget.RecyclerView taskRecycler
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView hintText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonIcon = lessonIcon;
        this.lessonRoot = lessonRoot;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.taskContainer = taskContainer;
        this.durationText = durationText;
        this.lessonContainer = lessonContainer;
        this.progressText = progressText;
        this.extraContainer = extraContainer;
        this.arrowIcon = arrowIcon;
        this.titleZ = titleZ;
        this.lockIcon = lockIcon;
        this.divider = divider;
        this.playIcon = playIcon;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.firstTaskItem = firstTaskItem;
        // setContainedBinding links the included binding to this one so its rebind requests go
        // through this binding; each included binding is registered right after its field is
        // assigned.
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
        this.sevenTaskItem = sevenTaskItem;
        setContainedBinding(this.sevenTaskItem);
        this.eightTaskItem = eightTaskItem;
        setContainedBinding(this.eightTaskItem);
        this.ninthTaskItem = ninthTaskItem;
        setContainedBinding(this.ninthTaskItem);
        this.taskRecycler = taskRecycler;
        this.bottomLayout = bottomLayout;
        this.bottomBar = bottomBar;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
    }
    /**
     * Has no initializer, so the static block below makes the only assignment and nothing resets
     * it.
     */
    private static JoinPoint.StaticPart lessonItemGetterStaticPart;
    static {
    	 // Runs once at class load, before any getter call can build a join point from the field.
    	 initJoinPointStaticParts();
    }

	// Join point metadata for the woven getStudyCourseTaskLessonItem
	private static  void initJoinPointStaticParts() {
		// The Factory records the source file name and declaring class, and makeSJP describes a
		// method-execution join point for the no-argument getter that returns the lesson item
		// type.
		Factory factory = new Factory("XueStuTaskLessonItemBinding.java", XueStuTaskLessonItemBinding.class);
		lessonItemGetterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudyCourseTaskLessonItem", "com.sybenor.sybenor.databinding.XueStuTaskLessonItemBinding", "", "", "", "com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel$StudyCourseTaskLessonItem"), 184);
	}
    /**
     * Left to the subclass, which decides how the item is stored and rebound; null is accepted.
     */
    public abstract void setStudyCourseTaskLessonItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem StudyCourseTaskLessonItem);
    // Woven by AspectJ: the call runs through the tracing aspect
    public com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem getStudyCourseTaskLessonItem() {
    	// Builds a join point with this as both this and target and no arguments, then hands the
    	// aspect a closure holding the binding and that join point; the result is cast back to the
    	// lesson item type.
    	try {
    			JoinPoint joinPoint;
    	joinPoint = Factory.makeJP(lessonItemGetterStaticPart, this, this);
    	hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
    			return (StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem) aspect.logAndExecute(new TaskLessonItemStaticAdvice( new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
    	} catch (Throwable throwable) {
    		// Any throwable from logAndExecute leaves unchanged, checked or not, rather than
    		// wrapped.
    		throw rethrow(throwable);
    	}
    }

    /**
     * Uses the default data-binding component; the parent supplies layout params and receives the
     * view only when attachToRoot is true.
     */
    @NonNull
    public static XueStuTaskLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads end here with an explicit component; inflateInternal inflates
     * R.layout.xue_stu_task_lesson_item and returns its binding.
     */
    @NonNull
    @Deprecated
    public static XueStuTaskLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<XueStuTaskLessonItemBinding>inflateInternal(inflater, R.layout.xue_stu_task_lesson_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is unattached and gets no parent layout params.
     */
    @NonNull
    public static XueStuTaskLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the parent-less overload but with a component given by the caller.
     */
    @NonNull
    @Deprecated
    public static XueStuTaskLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<XueStuTaskLessonItemBinding>inflateInternal(inflater, R.layout.xue_stu_task_lesson_item, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static XueStuTaskLessonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static XueStuTaskLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout's id, and its result is cast to this binding type.
        return (XueStuTaskLessonItemBinding)bind(component, view, R.layout.xue_stu_task_lesson_item);
    }

	/**
	 * Same cast trick as the getter's catch expects: T is inferred as RuntimeException, so checked
	 * throwables pass without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
    	throw (T)t;
    }
	// Original body of getStudyCourseTaskLessonItem, invoked through the aspect closure
	static final  StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem readLessonItem(XueStuTaskLessonItemBinding binding,JoinPoint joinPoint){ 
		 // A plain field read with no lock; it yields null until the subclass sets an item.
		 return binding.mStudyCourseTaskLessonItem;
	}}
