/*
 * Binds one task-box row. From a StudyTaskTaskItemBox it takes the progress text, an icon resource
 * and the content's taskBoxStatus, and chooses which of two image views showing that same icon is
 * visible. Only the status CAN_UNBOXING changes the layout: it turns the plain icon INVISIBLE and
 * the second image view VISIBLE. setBox or invalidateAll sets bits in mDirtyFlags under the lock
 * and requests a rebind, and executeBindings clears them and writes all views. A click on the root
 * calls the box's onBoxClick through the Hugo aspect, then reports the click to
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
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyTaskTaskItemBoxBindingImpl extends XueStuStudyTaskTaskItemBoxBinding  {

    private static JoinPoint.StaticPart ajc$tjpFieldChange;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        // Every bound view carries an expression, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuStudyTaskTaskItemBoxBindingImpl.java", XueStuStudyTaskTaskItemBoxBindingImpl.class);
        ajc$tjpFieldChange = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemBoxBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mBoxOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 for the
     * first full bind.
     */
    private long mDirtyFlags = -1L;

    public XueStuStudyTaskTaskItemBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the second image view and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XueStuStudyTaskTaskItemBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only icon and title go to the base class. The root and slot 2 are held here as
        // mboundView0 and mboundView2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 94 is handled. Other ids return false and leave the binding unchanged.
        if (94 == variableId) {
            setBox((StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox Box) {
        this.mBox = Box;
        synchronized(this) {
            // Bit 0x1 marks a new box. OR-ing keeps a pending 0x2 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The method body runs through the woven aspect.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjpFieldChange, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The result comes from onFieldChange_aroundBody0 through the aspect closure, which
            // returns false. A local field count of 0 means no observable field is registered.
            return Conversions.booleanValue(aspect.logAndExecute(new TaskBoxFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setBox arriving mid-bind sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox box = mBox;
        // Nonzero when the box changed (0x1) or a full refresh is pending (0x2).
        long dirtyFlags3 = dirtyFlags & 0x3L;
        java.lang.String taskBoxStatus = null;
        OnClickListenerImpl boxOnClickAndroidViewViewOnClickListener = null;
        // Defaults to VISIBLE (0) and changes only when the box can be opened.
        int iconVisibility = 0;
        java.lang.String boxProgressText;
        int boxIconRes;
        int mboundView2Visibility;

        if (dirtyFlags3 != 0) {
            StudyCoursePlanCBubbleData.Content boxContent;
            if (box != null) {
                // read box.content
                boxContent = box.getContent();
                OnClickListenerImpl oldBox = mBoxOnClickAndroidViewViewOnClickListener;
                if (oldBox == null) {
                    oldBox = new OnClickListenerImpl();
                    mBoxOnClickAndroidViewViewOnClickListener = oldBox;
                }
                // The box is non-null here, so setBox returns the listener and the root always
                // gets one.
                boxOnClickAndroidViewViewOnClickListener = oldBox.setBox(box);

                // read box.progressText
                boxProgressText = box.getProgressText();
                // read box.iconRes
                boxIconRes = box.getIconRes();
            } else {
                boxContent = null;
                boxOnClickAndroidViewViewOnClickListener = null;
                boxProgressText = null;
                // A null box gives no listener, no text and icon resource 0, and that 0 is then
                // passed to both loadLocalRes calls.
                boxIconRes = 0;
            }

            // The content can be null even for a non-null box. The status then stays null and
            // counts as not openable.
            if (boxContent != null) {
                // read box.content.taskBoxStatus
                taskBoxStatus = boxContent.getTaskBoxStatus();
            }

            boolean taskBoxStatusequalsCAN_UNBOXING;
            if (taskBoxStatus != null) {
                // Exact, case-sensitive match on CAN_UNBOXING. Any other value, or null, keeps the
                // plain icon.
                taskBoxStatusequalsCAN_UNBOXING = taskBoxStatus.equals("CAN_UNBOXING");
            } else {
                taskBoxStatusequalsCAN_UNBOXING = false;
            }

            if (dirtyFlags3 != 0) {
                if(taskBoxStatusequalsCAN_UNBOXING) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            boolean notCanUnboxing = !taskBoxStatusequalsCAN_UNBOXING;
            // Worked case: status CAN_UNBOXING gives mboundView2 VISIBLE and the icon INVISIBLE;
            // any other status gives the reverse. INVISIBLE, unlike GONE, keeps the hidden view's
            // space, so the row does not shift.
            mboundView2Visibility = (taskBoxStatusequalsCAN_UNBOXING) ? (View.VISIBLE) : (View.INVISIBLE);
            if ((dirtyFlags & 0x3L) != 0) {
                if(notCanUnboxing) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the plain icon is hidden while the box can be opened
            if (!notCanUnboxing) {
                iconVisibility = View.INVISIBLE;
            }
        } else {
            // Placeholders only. With no bit in the 0x3 mask, nothing below is written.
            boxProgressText = null;
            boxIconRes = 0;
            mboundView2Visibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(iconVisibility);
            // Both image views load the same boxIconRes, and only their visibility tells them
            // apart.
            ImageHelper.loadLocalRes(this.icon, boxIconRes);
            ViewAdapters.setOnClick(this.mboundView0, boxOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(mboundView2Visibility);
            ImageHelper.loadLocalRes(this.mboundView2, boxIconRes);
            TextViewBindingAdapter.setText(this.title, boxProgressText);
        }
    }

    /**
     * The body that onFieldChange reaches through the aspect. Nothing is observed, so it reports
     * no rebind.
     */
    static final boolean onFieldChange_aroundBody0(XueStuStudyTaskTaskItemBoxBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // StudyTaskTaskItemBoxValueAdvice reaches onFieldChange_aroundBody0 under this name.
    static boolean checkFieldChange(XueStuStudyTaskTaskItemBoxBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChange_aroundBody0(impl, localFieldId, object, fieldId, joinPoint); }

    /**
     * Throws the given Throwable unwrapped because the cast to T is erased. The declared return
     * type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Click adapter holding the current box. Each bind replaces value through setBox.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart ajc$tjpclick;
        private StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox value;
        static {
            Factory factory = new Factory("XueStuStudyTaskTaskItemBoxBindingImpl.java",OnClickListenerImpl.class);
            ajc$tjpclick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemBoxBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 186);
        }

        static final void onClick_aroundBody0(OnClickListenerImpl impl, View view, JoinPoint joinPoint){
            // value is non-null whenever this listener is attached, since setBox returns null for
            // a null box.
            impl.value.onBoxClick(view);
        }

        // StudyTaskTaskItemBoxViewAdvice reaches onClick_aroundBody0 under this name.
        static void onClickAdvice(OnClickListenerImpl impl, View view, JoinPoint joinPoint) { onClick_aroundBody0(impl, view, joinPoint); }

        public OnClickListenerImpl setBox(StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem.StudyTaskTaskItemBox value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            try {
                // The click body runs through the woven aspect.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjpclick, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                // Tracking runs only after onBoxClick returns. An exception from onBoxClick skips
                // trackViewOnClick and propagates through rethrow$.
                aspect.logAndExecute(new TaskBoxClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
