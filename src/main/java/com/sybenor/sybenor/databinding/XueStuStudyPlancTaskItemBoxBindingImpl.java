/*
 * Binds a task box item. setTaskItemBox stores the box and sets dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings, run later by the data-binding runtime, writes everything to the views
 * in one pass. That pass reads the box's icon resource, progress text and content status. The
 * status decides which of two image views shows the same icon resource: mboundView2 when the box
 * can be unboxed, icon otherwise. Clicks on the root reach the box's onBoxClick through a reused
 * OnClickListenerImpl, which runs inside the Hugo aspect and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCoursePlanCBubbleData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyPlancTaskItemBoxBindingImpl extends XueStuStudyPlancTaskItemBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
        sIncludes = null;
        // There are no id-only views, so mapBindings fills only the four bound slots.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Second image, not exposed on the base class. It shows the same icon resource as icon, but
     * only when the box can be unboxed.
     */
    @NonNull
    private final AppCompatImageView mboundView2;
    /**
     * Kept across rebinds, so a new box only retargets the existing listener.
     */
    private OnClickListenerImpl mOldTaskItemBoxJavaLangObjectNullClick;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public XueStuStudyPlancTaskItemBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: root at 0, icon at 1, mboundView2 at 2 and progressLabel
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private XueStuStudyPlancTaskItemBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        // mapBindings located these views through their layout tags; the tags are cleared once the
        // references are held.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressLabel.setTag(null);
        // Stores this binding on the root view, so later bind and getBinding lookups find it.
        setRootTag(root);
        // Schedules the first executeBindings, so the row shows its default state before any box
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags, dropping the initial -1. 0x2 alone still passes the 0x3
                // check, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89, the same id setTaskItemBox announces, is accepted. Other ids return false,
        // and a value of the wrong type throws ClassCastException.
        if (89 == variableId) {
            setTaskItemBox((StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskItemBox(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox TaskItemBox) {
        this.taskItemBox = TaskItemBox;
        synchronized(this) {
            // Bit 0x1 marks the box as changed. It is set under the lock executeBindings uses, so
            // a change made during a bind schedules another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds this call's join point from ajc$tjp_0 and passes it, with the original
            // arguments, to the Hugo aspect's logAndExecute. The boxed result is unboxed into the
            // returned boolean.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // the body runs inside the tracing aspect's around advice
            return Conversions.booleanValue(aspect.logAndExecute(new PlancTaskItemBoxFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a concurrent
            // setTaskItemBox from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox taskItemBox = this.taskItemBox;
        java.lang.String taskItemBoxProgressText = null;
        StudyCoursePlanCBubbleData.Content taskItemBoxContent = null;
        int taskItemBoxBoxIconRes = 0;
        java.lang.String contentTaskBoxStatus = null;
        boolean contentIsCanUnbox = false;
        int iconVisibility = 0;
        int mboundView2Visibility = 0;
        OnClickListenerImpl taskItemBoxClickListener = null;

        // A null box leaves icon resource 0, null progress text, a null listener and
        // contentIsCanUnbox false. The result is icon visible and mboundView2 invisible.
        if ((dirtyFlags & 0x3L) != 0) {
            if (taskItemBox != null) {
                taskItemBoxBoxIconRes = taskItemBox.getBoxIconRes();
                if(mOldTaskItemBoxJavaLangObjectNullClick == null) {
                    mOldTaskItemBoxJavaLangObjectNullClick = new OnClickListenerImpl();
                }
                taskItemBoxClickListener = mOldTaskItemBoxJavaLangObjectNullClick.setValue(taskItemBox);
                taskItemBoxProgressText = taskItemBox.getProgressText();
                taskItemBoxContent = taskItemBox.getContent();
            }
            if (taskItemBoxContent != null) {
                contentTaskBoxStatus = taskItemBoxContent.getTaskBoxStatus();
            }
            if (contentTaskBoxStatus != null) {
                // Exact, case-sensitive match; any other or null status counts as not unboxable.
                contentIsCanUnbox = contentTaskBoxStatus.equals("CAN_UNBOXING");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsCanUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // INVISIBLE rather than GONE keeps the view's space in the layout, so the row does
                // not shift when the status flips.
                mboundView2Visibility = ((contentIsCanUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
                boolean contentIsNotCanUnbox = !contentIsCanUnbox;
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsNotCanUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // iconVisibility starts at 0, which is View.VISIBLE, and only changes here. Worked
            // case: CAN_UNBOXING gives icon INVISIBLE and mboundView2 VISIBLE, and any other
            // status gives icon VISIBLE and mboundView2 INVISIBLE.
            if (!contentIsNotCanUnbox) {
                iconVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(iconVisibility);
            // Both images load the same resource, so only their visibility tells the two states
            // apart.
            ImageHelper.loadLocalRes(this.icon, taskItemBoxBoxIconRes);
            // The listener is null when no box is bound, because setValue returns null for a null
            // box.
            ViewAdapters.setOnClick(this.mboundView0, taskItemBoxClickListener);
            this.mboundView2.setVisibility(mboundView2Visibility);
            ImageHelper.loadLocalRes(this.mboundView2, taskItemBoxBoxIconRes);
            TextViewBindingAdapter.setText(this.progressLabel, taskItemBoxProgressText);
        }
    }

    /**
     * Returns false whatever it is given. The base constructor receives a local field count of 0,
     * so no observable fields are watched.
     */
    static final boolean onFieldChangeAdvice(XueStuStudyPlancTaskItemBoxBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * The unchecked cast to an inferred T throws any Throwable unwrapped. The return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs first in the static initializer, so the join point for onFieldChange exists before any
     * instance can call it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuStudyPlancTaskItemBoxBindingImpl.java", XueStuStudyPlancTaskItemBoxBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemBoxBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }

    /**
     * Click listener aimed at one task box at a time; the binding reuses one instance and
     * retargets it with setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox value;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("XueStuStudyPlancTaskItemBoxBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemBoxBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 186);
        }
        
        public OnClickListenerImpl setValue(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem.StudyPlanCTaskItemBox value) {
            this.value = value;
            // Returning null for a null box lets the caller clear the click handler instead of
            // attaching a listener with nothing to call.
            return value == null ? null : this;
        }

        static final void onClickAdvice(OnClickListenerImpl onClickListenerImpl, View view, JoinPoint joinPoint) {
            // Needs a non-null value, which holds for any listener setValue has handed out.
            onClickListenerImpl.value.onBoxClick(view);
        }

        @Override
        public void onClick(View arg0) {
            try {
                // trackViewOnClick runs only after the aspect-wrapped handler returns. If the
                // handler throws, tracking is skipped and the throwable propagates through
                // rethrow.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // the click handler runs inside the tracing aspect's around advice
                aspect.logAndExecute(new PlancTaskItemBoxClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
