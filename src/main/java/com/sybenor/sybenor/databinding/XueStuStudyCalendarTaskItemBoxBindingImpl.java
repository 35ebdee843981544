/*
 * Fills the calendar task-box item from its StudyCalendarTaskItemBox: the box name goes into the
 * text view, the box image into both icons, the row gets a click listener wrapping the box, and
 * the task status decides which icon shows. setTaskBox stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits and, when either is set, recomputes every value and pushes it to the views. A single
 * OnClickListenerImpl is created lazily and reused across rebinds. Click and field-change
 * callbacks run through the Hugo tracing aspect.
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
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyCalendarTaskItemBoxBindingImpl extends XueStuStudyCalendarTaskItemBoxBinding  {

    private static JoinPoint.StaticPart sJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        // With no id map, all four views (root, statusIcon, unboxImage and nameText in slots 0 to
        // 3) are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView unboxImage;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;
    /**
     * -1 makes a pending binding visible at once; invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuStudyCalendarTaskItemBoxBindingImpl.java",
                XueStuStudyCalendarTaskItemBoxBindingImpl.class);
        sJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemBoxBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }

    public XueStuStudyCalendarTaskItemBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XueStuStudyCalendarTaskItemBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.statusIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unboxImage = (AppCompatImageView) bindings[2];
        this.unboxImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings treats it the same as a taskBox
                // change through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same property id that setTaskBox notifies; any other id is refused by
        // returning false.
        if (37 == variableId) {
            setTaskBox((StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskBox(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox taskBox) {
        // The field is stored before the dirty bit is set, so a pass started by that bit reads the
        // new box.
        this.taskBox = taskBox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    // listener class definition
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart sJoinPoint;
        /**
         * The box that a click is forwarded to, replaced on each setValue.
         */
        private StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuStudyCalendarTaskItemBoxBindingImpl.java", OnClickListenerImpl.class);
            sJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemBoxBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 186);
        }

        public OnClickListenerImpl setValue(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox value) {
            this.value = value;
            // Returning null for a null box means the binding passes a null listener to the root
            // view.
            return value == null ? null : this;
        }

        static final void onClickAdvice(OnClickListenerImpl listenerImpl, View arg0, JoinPoint joinPoint) {
            // Forwards the clicked view to the box's onBoxClick, so value must be non-null when
            // this runs.
            listenerImpl.value.onBoxClick(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(sJoinPoint, this, this, arg0);
                // The body runs through the woven tracing aspect.
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                // Runs the click body inside the tracing aspect; the analytics click tracking
                // after it runs only if that call returns normally.
                aspect.logAndExecute(new TaskItemBoxOnClickClosure(closureState).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The body runs through the woven tracing aspect.
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The aspect's Object result is unboxed back to boolean.
            return Conversions.booleanValue(aspect.logAndExecute(new TaskItemBoxOnFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setTaskBox that arrives mid-pass
            // sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem.StudyCalendarTaskItemBox taskBox = this.taskBox;
        // Nonzero when the box was replaced (0x1) or everything was invalidated (0x2).
        long taskBoxChanged = dirtyFlags & 0x3L;
        String taskBoxStatus = null;
        OnClickListenerImpl clickListener = null;
        int statusIconVisibility = 0;
        String name;
        int boxImageRes;
        int unboxImageVisibility;
        if (taskBoxChanged != 0) {
            StudyCourseCalendarTaskData taskData;
            if (taskBox != null) {
                taskData = taskBox.getTaskData();
                OnClickListenerImpl listener = mClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mClickListener = listener;
                }
                // Here the box is non-null, so this yields the reused listener with its value
                // pointed at this box.
                clickListener = listener.setValue(taskBox);
                name = taskBox.getName();
                boxImageRes = taskBox.getBoxImageRes();
            } else {
                taskData = null;
                clickListener = null;
                name = null;
                // A null box yields no name, image resource 0 and no click listener.
                boxImageRes = 0;
            }
            if (taskData != null) {
                taskBoxStatus = taskData.getTaskBoxStatus();
            }
            boolean canUnbox;
            if (taskBoxStatus != null) {
                // Only the exact status string CAN_UNBOXING enables unboxing; a null box, null
                // task data or null status all count as cannot unbox.
                canUnbox = taskBoxStatus.equals("CAN_UNBOXING");
            } else {
                canUnbox = false;
            }
            if (taskBoxChanged != 0) {
                dirtyFlags |= canUnbox ? 0x8L : 0x4L;
            }
            // 0 is View.VISIBLE, 4 is View.INVISIBLE
            unboxImageVisibility = canUnbox ? View.VISIBLE : View.INVISIBLE;
            boolean cannotUnbox = !canUnbox;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cannotUnbox ? 0x20L : 0x10L;
            }
            // statusIcon gets the opposite of unboxImage: status CAN_UNBOXING gives statusIcon 4
            // and unboxImage VISIBLE, while any other status leaves statusIcon at 0 and hides
            // unboxImage.
            if (!cannotUnbox) {
                statusIconVisibility = 4;
            }
        } else {
            // These defaults never reach the views, because the updates below run only when a 0x3
            // bit is set.
            name = null;
            boxImageRes = 0;
            unboxImageVisibility = 0;
        }
        // All six view updates run together on any relevant change; both icons load the same
        // boxImageRes, and only their visibility differs.
        if ((dirtyFlags & 0x3L) != 0) {
            statusIcon.setVisibility(statusIconVisibility);
            ImageHelper.loadLocalRes(statusIcon, boxImageRes);
            ViewAdapters.setOnClick(rootLayout, clickListener);
            unboxImage.setVisibility(unboxImageVisibility);
            ImageHelper.loadLocalRes(unboxImage, boxImageRes);
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    static final boolean onFieldChangeAdvice(XueStuStudyCalendarTaskItemBoxBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returns false, so a field change never asks for a rebind.
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Rethrows any Throwable unchecked, for onFieldChange.
        throw (T) throwable;
    }
}
