/*
 * Binds one lesson task row: a LessonTaskActions item, set through setVariable or the typed
 * setter, is read in executeBindings to fill the row's icon, text, colour, activated state,
 * visibility and click handler. Setting the item or calling invalidateAll sets bits in mDirtyFlags
 * and requests a rebind, and executeBindings takes and clears those bits under the instance lock
 * before writing to the views. The setter, onFieldChange and the row's click each pass through
 * Hugo's logAndExecute with a JoinPoint built from static parts made at class load. A click
 * forwards to the item's onItemClick and is then reported to SensorsData auto-tracking.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentLessonTaskItem2BindingImpl extends StudyCourseDetailFragmentLessonTaskItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // initJoinPoints runs in the static block so setTaskItemStaticPart and
        // onFieldChangeStaticPart exist before any instance calls the setter or onFieldChange;
        // both layout tables are null, so no included layouts and no id-only views are mapped.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null item and reused afterwards, with its item replaced
     * through setLessonItem.
     */
    private OnClickListenerImpl clickListener;

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart setTaskItemStaticPart;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; the initial -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StudyCourseDetailFragmentLessonTaskItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the icon and 2
        // the text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StudyCourseDetailFragmentLessonTaskItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clearing the tags removes the layout tags that mapBindings used to find these views.
        this.taskIcon.setTag(null);
        this.taskText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the row shows its defaults even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x2 alone matches the 0x3 mask in
            // executeBindings and makes every view be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a setter call or invalidateAll has happened since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted: setVariable(55, item) stores the item and returns true,
        // while any other id leaves the binding untouched and returns false. A
        // non-LessonTaskActions object passed with id 55 fails the cast with ClassCastException.
        if (55 == variableId) {
            setStudyCourseDetailLessonTaskItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Runs through the tracing aspect, which then calls setStudyCourseDetailLessonTaskItemBody
    @Override
    public void setStudyCourseDetailLessonTaskItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTaskItemStaticPart, this, this, StudyCourseDetailLessonTaskItem);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailLessonTask2SetAdvice(new Object[]{this, StudyCourseDetailLessonTaskItem, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body is rethrown as is, checked or not, so
            // callers see the original exception.
            throw rethrow(throwable);
        }
    }

    static final void setStudyCourseDetailLessonTaskItemBody(StudyCourseDetailFragmentLessonTaskItem2BindingImpl binding, com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem, JoinPoint joinPoint) {
        // The field is written before the dirty bit is set and the rebind is requested, so that
        // rebind reads the new item; only the flag update holds the lock.
        binding.studyCourseDetailLessonTaskItem = StudyCourseDetailLessonTaskItem;
        synchronized (binding) {
            binding.mDirtyFlags |= 0x1L;
        }
        // 55 is the same id setVariable checks, so listeners for that property are told it
        // changed.
        binding.notifyPropertyChanged(55);
        binding.requestRebind();
    }

    // StudyCourseDetailLessonTask2BindVoidAdvice reaches setStudyCourseDetailLessonTaskItemBody under this name.
    static void setLessonTaskActionsAroundBody(StudyCourseDetailFragmentLessonTaskItem2BindingImpl binding, com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions StudyCourseDetailLessonTaskItem, JoinPoint joinPoint) { setStudyCourseDetailLessonTaskItemBody(binding, StudyCourseDetailLessonTaskItem, joinPoint); }


    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem2BindingImpl.java", StudyCourseDetailFragmentLessonTaskItem2BindingImpl.class);
        setTaskItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudyCourseDetailLessonTaskItem", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2BindingImpl", "com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel$StudyCourseDetailLessonItem$StudyCourseDetailLessonTaskItem", "StudyCourseDetailLessonTaskItem", "", "void"), 75);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailLessonTask2FieldChangeAdvice(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onFieldChangeBody(StudyCourseDetailFragmentLessonTaskItem2BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false: with no observed fields, no field change calls for a rebind.
        return false;
    }

    // StudyCourseDetailLessonTask2BindCallAdvice reaches onFieldChangeBody under this name.
    static boolean onFieldChangeAroundBody(StudyCourseDetailFragmentLessonTaskItem2BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter call that races with
        // this method sets a fresh bit and gets its own later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item or its task is null: a GONE row, no click listener, no icon,
        // null text, colour 0 and not activated.
        int taskVisible = 0;
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions studyCourseDetailLessonItem = studyCourseDetailLessonTaskItem;
        java.lang.String taskStudyCourseDetailLessonItemTaskTaskName = null;
        boolean taskStudyCourseDetailLessonItemIsPlayedBack = false;
        com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask taskStudyCourseDetailLessonItemTask = null;
        OnClickListenerImpl studyCourseDetailLessonItemOnItemClickAndroidViewViewAndroidViewViewCallback = null;
        int taskStudyCourseDetailLessonItemTaskTaskStatusColor = 0;
        android.graphics.drawable.Drawable taskStudyCourseDetailLessonItemTaskTaskIcon = null;
        boolean taskStudyCourseDetailLessonItemTaskIsTaskIconIsActived = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (studyCourseDetailLessonItem != null) {
                    // read studyCourseDetailLessonItem.task
                    taskStudyCourseDetailLessonItemTask = studyCourseDetailLessonItem.getTask();
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    // setLessonItem returns null for a null item, so the root never gets a
                    // listener whose item is missing.
                    studyCourseDetailLessonItemOnItemClickAndroidViewViewAndroidViewViewCallback = clickListener.setLessonItem(studyCourseDetailLessonItem);
                    // read studyCourseDetailLessonItem.isPlayedBack
                    taskStudyCourseDetailLessonItemIsPlayedBack = studyCourseDetailLessonItem.isPlayedBack();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (taskStudyCourseDetailLessonItemIsPlayedBack) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // A non-null item with a null task still gets its click handler and visibility
                // from isPlayedBack, but the icon, text and colour stay at their defaults.
                if (taskStudyCourseDetailLessonItemTask != null) {
                    // read studyCourseDetailLessonItem.task.taskName
                    taskStudyCourseDetailLessonItemTaskTaskName = taskStudyCourseDetailLessonItemTask.getTaskName();
                    // read studyCourseDetailLessonItem.task.taskStatusColor
                    taskStudyCourseDetailLessonItemTaskTaskStatusColor = taskStudyCourseDetailLessonItemTask.getTaskStatusColor();
                    // read studyCourseDetailLessonItem.task.taskIcon
                    taskStudyCourseDetailLessonItemTaskTaskIcon = taskStudyCourseDetailLessonItemTask.getTaskIcon();
                    // read studyCourseDetailLessonItem.task.taskIconIsActived
                    taskStudyCourseDetailLessonItemTaskIsTaskIconIsActived = taskStudyCourseDetailLessonItemTask.getTaskIconIsActived();
                }
                // read isPlayedBack ? android.view.View.VISIBLE : android.view.View.GONE
                taskVisible = taskStudyCourseDetailLessonItemIsPlayedBack ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All six view updates share one mask, so a new item or a full invalidate rewrites every
        // view together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapters.setOnClick(this.mboundView0, studyCourseDetailLessonItemOnItemClickAndroidViewViewAndroidViewViewCallback);
            this.mboundView0.setVisibility(taskVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.taskIcon, taskStudyCourseDetailLessonItemTaskTaskIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskText, taskStudyCourseDetailLessonItemTaskTaskName);
            this.taskText.setTextColor(taskStudyCourseDetailLessonItemTaskTaskStatusColor);
            // The activated state is applied only when getBuildSdkInt() is 11 or higher; below
            // that the icon keeps whatever state it had.
            if (getBuildSdkInt() >= 11) {
                this.taskIcon.setActivated(taskStudyCourseDetailLessonItemTaskIsTaskIconIsActived);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at each call site, lets checked
        // exceptions pass without a throws clause; the declared return type lets callers write
        // throw rethrow(...) so the method visibly ends there.
        throw (T) thrown;
    }

    /**
     * Click handler set on the root view; value holds the item from the latest rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart onClickStaticPart;
        private com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions value;

        static {
            initClickJoinPoint();
        }

        public OnClickListenerImpl setLessonItem(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions value) {
            this.value = value;
            // Returning null for a null item hands ViewAdapters.setOnClick null rather than a
            // listener with an empty value.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0)  {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailLessonTask2ClickAdvice(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                // Tracking runs only after the aspect call returns normally; if onItemClick
                // throws, the click is not reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onClickBody(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            // value is non-null whenever this listener was handed out, because setLessonItem
            // returns the listener only for a non-null item.
            listener.value.onItemClick(arg0);
        }

        // StudyCourseDetailLessonTask2ViewAdvice reaches onClickBody under this name.
        static void onClickAroundBody(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) { onClickBody(listener, arg0, joinPoint); }


        private static void initClickJoinPoint() {
            Factory factory = new Factory("StudyCourseDetailFragmentLessonTaskItem2BindingImpl.java", OnClickListenerImpl.class);
            // Built once when the nested class loads, before any onClick can use it.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2BindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 167);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer class, used by onClick.
            throw (T) thrown;
        }
    }

}
