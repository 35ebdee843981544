/*
 * Renders a plan title row by copying the time string of the title item's Title into the row's one
 * text view. setTitleItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits and writes the text when
 * either one is set. The binding observes no fields, so onFieldChange, routed through a Hugo
 * aspect, never asks for a rebind.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

public class XueStuPlanTitleItemBindingImpl extends XueStuPlanTitleItemBinding {

    /**
     * Both tables are null, so the two views are found only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    /**
     * Two slots: slot 0 is the root ConstraintLayout and slot 1 is the time text view.
     */
    public XueStuPlanTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XueStuPlanTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing outside setTitleItem and invalidateAll marks
        // this binding dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the binding to its root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value of mDirtyFlags with only the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is routed to setTitleItem; any other id reports false.
        if (76 == variableId) {
            setTitleItem((StudyCoursePlanFragmentViewModel.StudyCoursePlanTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanTitleItem TitleItem) {
        this.mTitleItem = TitleItem;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings swaps the
            // flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock; a setter that runs during the pass sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTimeStr = null;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanTitleItem TitleItem = mTitleItem;
        StudyCourseCalendarLessonsData.Title Title = null;

        // Null-safe chain: a null item or a null Title leaves titleTimeStr null, so the text view
        // is cleared instead of keeping a stale time.
        if ((dirtyFlags & 0x3L) != 0) {
                if(TitleItem != null) {
                        Title = TitleItem.getTitle();
                }

                if(Title != null) {
                        titleTimeStr = Title.getTimeStr();
                }
        }
        // Same 0x3 mask as above, so the text is written only on a new item or a full
        // invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;

    static {
    // Builds the signature record once, before any instance can call onFieldChange.
    initStaticParts();
    }

    static final boolean onFieldChangeBody(XueStuPlanTitleItemBindingImpl _this, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Always false: no observed fields exist, so a field change never causes a rebind.
        return false;
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuPlanTitleItemBindingImpl.java", XueStuPlanTitleItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanTitleItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspectOf.logAndExecute(new PlanTitleItemBindingProceedAState(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Rethrows any Throwable from the aspect unchanged, even though onFieldChange declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the original throwable escapes without being
        // wrapped.
        throw (T) thrown;
    }

}
