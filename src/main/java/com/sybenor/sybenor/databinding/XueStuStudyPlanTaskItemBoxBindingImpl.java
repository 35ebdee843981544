/*
 * Binds one study-plan box row. setBox or setVariable stores the box, marks it dirty and schedules
 * a rebind. executeBindings then reads the box's progress text, icon resource and task box status,
 * and applies them to the views. When the status equals CAN_UNBOXING, statusIcon is shown and
 * boxIcon hidden, otherwise the reverse, and both icons load the same resource. Dirty bits are
 * shared under the object's lock, and a lazily created BoxClickListener sends clicks to the box's
 * onBoxClick and then to the Sensors Data tracker.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyPlanTaskItemBoxBindingImpl extends XueStuStudyPlanTaskItemBoxBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        // No views are looked up by id; all four slots are filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    private final AppCompatImageView statusIcon;
    private final ConstraintLayout rootLayout;
    // variables
    private BoxClickListener boxClickListenerProviderBoxBoxIconVisibleInvisibleBoxStatusDefaultVisibilityVisibilityDefaultVisibilityProviderBoxTitleProviderBoxProgressIconResInt0;

    /**
     * 0x1 marks a new box and 0x2 a full invalidation; only these two bits gate the view updates.
     */
    private long mDirtyFlags = -1L;

    // Creates the AspectJ static join point for onFieldChange.
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuStudyPlanTaskItemBoxBindingImpl.java", XueStuStudyPlanTaskItemBoxBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemBoxBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }

    public XueStuStudyPlanTaskItemBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 boxIcon, 2 statusIcon and 3 titleText, matching the
        // casts below.
        this(bindingComponent, (View) root,
            XueStuStudyPlanTaskItemBoxBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes,
            sViewsWithIds));
    }

    private XueStuStudyPlanTaskItemBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.boxIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, since bit 0x2 alone already forces every view to be
            // redone.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 91 is the id that setBox passes to notifyPropertyChanged. Other ids return false, and a
        // value of another type fails the cast.
        if (91 == variableId) {
            setBox((StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox Box) {
        this.mBox = Box;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        // The views change only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint jp = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[] {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] packVar = new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), jp};
            // Routes the call through Hugo's logAndExecute and unboxes its boolean; throwables are
            // rethrown unchanged.
            boolean ret = Conversions.booleanValue(aspect.logAndExecute(new StudyPlanTaskItemBoxValueAdvice(packVar).linkClosureAndJoinPoint(69648)));
            return ret;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onFieldChange, run through the around-advice closure.
    static final boolean onFieldChangeAdvice(XueStuStudyPlanTaskItemBoxBindingImpl moudle, int localFieldId, Object object, int fieldId, JoinPoint jp) {
        // Returns false because no fields are observed (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means setter calls made during this
            // pass start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox Box = this.mBox;
        long boxDirtyFlags = dirtyFlags & 0x3L;
        String boxTaskBoxStatus = null;
        BoxClickListener Box1 = null;
        // Starts at 0, which is View.VISIBLE, and changes to INVISIBLE only for CAN_UNBOXING.
        int boxIconVisibleInvisible = 0;
        String boxProgress;
        int boxIconResInt0;
        int statusIconBoxIconVisibleInvisible;

        if (boxDirtyFlags != 0) {
            StudyCourseCalendarTaskData BoxTaskData;
            if (Box != null) {
                boxProgress = Box.getProgress();
                if (boxClickListenerProviderBoxBoxIconVisibleInvisibleBoxStatusDefaultVisibilityVisibilityDefaultVisibilityProviderBoxTitleProviderBoxProgressIconResInt0 == null) {
                    boxClickListenerProviderBoxBoxIconVisibleInvisibleBoxStatusDefaultVisibilityVisibilityDefaultVisibilityProviderBoxTitleProviderBoxProgressIconResInt0 = new BoxClickListener();
                }
                // One listener is created on first use and pointed at each new box.
                Box1 = boxClickListenerProviderBoxBoxIconVisibleInvisibleBoxStatusDefaultVisibilityVisibilityDefaultVisibilityProviderBoxTitleProviderBoxProgressIconResInt0.withBox(Box);
                BoxTaskData = Box.getTaskData();
                boxIconResInt0 = Box.getIconRes();
            } else {
                boxProgress = null;
                Box1 = null;
                BoxTaskData = null;
                // With a null box, the click handler is cleared and resource id 0 goes to
                // loadLocalRes for both icons.
                boxIconResInt0 = 0;
            }

            if (BoxTaskData != null) {
                // A null box or null task data leaves the status null, which counts as not
                // CAN_UNBOXING.
                boxTaskBoxStatus = BoxTaskData.getTaskBoxStatus();
            }

            boolean boxStatusEquals;
            if (boxTaskBoxStatus != null) {
                boxStatusEquals = boxTaskBoxStatus.equals("CAN_UNBOXING");
            } else {
                boxStatusEquals = false;
            }
            if (boxDirtyFlags != 0) {
                if(boxStatusEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: status CAN_UNBOXING gives statusIcon VISIBLE and boxIcon INVISIBLE; any
            // other status, or none, gives statusIcon INVISIBLE and boxIcon VISIBLE. INVISIBLE
            // keeps the hidden icon's space in the layout.
            statusIconBoxIconVisibleInvisible = ((boxStatusEquals) ? (View.VISIBLE) : (View.INVISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(boxStatusEquals) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if (boxStatusEquals) {
                boxIconVisibleInvisible = View.INVISIBLE;
            }
        } else {
            // Never applied, because the update block needs the same 0x3 bits that are clear here.
            boxProgress = null;
            boxIconResInt0 = 0;
            statusIconBoxIconVisibleInvisible = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.boxIcon.setVisibility(boxIconVisibleInvisible);
            // Both icons load the same getIconRes value; only their visibility tells them apart.
            ImageHelper.loadLocalRes(this.boxIcon, boxIconResInt0);
            ViewAdapters.setOnClick(this.rootLayout, Box1);
            this.statusIcon.setVisibility(statusIconBoxIconVisibleInvisible);
            ImageHelper.loadLocalRes(this.statusIcon, boxIconResInt0);
            // titleText shows the box's progress string.
            TextViewBindingAdapter.setText(this.titleText, boxProgress);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape undeclared.
        throw (T) thrown;
    }

    public static class BoxClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox value;

        static {
            initJoinPoints();
        }

        // Creates the AspectJ static join point for onClick.
        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuStudyPlanTaskItemBoxBindingImpl.java", BoxClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemBoxBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 186);
        }

        public BoxClickListener withBox(StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyPlanTaskItemBox value) {
            this.value = value;
            // A null box yields no listener, which clears the row's click handler.
            return value == null ? null : this;
        }

        // Body of onClick, run through the around-advice closure.
        static final void onClickAdvice(BoxClickListener moudle, View arg0, JoinPoint jp) {
            // Hands the clicked view to the box's onBoxClick.
            moudle.value.onBoxClick(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                // The box click runs inside logAndExecute first; the tracking call is skipped if
                // it throws.
                JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, arg0);
                Hugo aspect = Hugo.aspectOf();
                Object[] packVar = new Object[] {this, arg0, jp};
                aspect.logAndExecute(new StudyPlanTaskItemBoxClickAdvice(packVar).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
