/*
 * Implements the footer-item binding. setItem records the item and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and the rebind they request runs executeBindings. That pass reads the
 * item's data and, from its isTop flag alone, shows either the icon or the status text, never
 * both. The dirty word is guarded by the instance lock and cleared at the start of each pass, and
 * onFieldChange runs its body through the Hugo aspect.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

public class XueStuPlancFooterItemBindingImpl extends XueStuPlancFooterItemBinding {

    /**
     * Holds the join point description for onFieldChange, built once in the static block.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart initAspects;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks an item change and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("XueStuPlancFooterItemBindingImpl.java", XueStuPlancFooterItemBindingImpl.class);
        initAspects = eVar.makeSJP("method-execution", eVar.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancFooterItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    public XueStuPlancFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps 3 views: the root at index 0, the icon at 1 and the status text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private XueStuPlancFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags on each mapped view before the first bind.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues a first bind so the visibilities are set even if setItem is never called.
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
        // 65 matches the id setItem reports through notifyPropertyChanged; other ids return false
        // without changing anything.
        if (65 == variableId) {
            setItem((StudyCoursePlanCFragmentViewModel.StudyCoursePlanCFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCFooterItem Item) {
        // Stored outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    // Runs through the Hugo tracing aspect; the woven body itself always returns false.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The arguments go into the join point boxed, and closureState adds this in front and
            // the join point at the end.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(initAspects, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new PlancFooterItemBindingProceedAState(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a concurrent setItem queue a
            // new bind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCFooterItem mItem = this.mItem;
        // read item.getData()
        StudyCourseCalendarFooterData viewDataaData = null;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        int iconVisibility = 0;
        int statusTextVisibility;

        if (itemDirtyFlags != 0) {
                // A null item leaves the data null, which counts as not top: the icon is visible
                // and the status text is gone.
                if (mItem != null) {
                    // read item.getData()
                    viewDataaData = mItem.getData();
                }

                // read item.getData().isTop()
                boolean viewDataaDataIsTop = false;
            if ((viewDataaData) != (null)) {
                viewDataaDataIsTop = viewDataaData.isTop();
            }
            if (itemDirtyFlags != 0) {
                // Records which branch was taken in the local copy only; the shared flags stay
                // cleared.
                if(viewDataaDataIsTop) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // the icon is hidden and the status text shown for the top item
            iconVisibility = viewDataaDataIsTop ? View.GONE : View.VISIBLE;
            statusTextVisibility = viewDataaDataIsTop ? View.VISIBLE : View.GONE;
        } else {
            // Both visibilities default to 0 here, but they are not applied, because the writes
            // below need bit 0x1 or 0x2.
            statusTextVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The two visibilities are written together, so after each bind exactly one of the two
            // views is visible.
            this.icon.setVisibility(iconVisibility);
            this.statusText.setVisibility(statusTextVisibility);
        }
    }

    /**
     * Returns false for every field change.
     */
    static final boolean fieldChangeAdvice(XueStuPlancFooterItemBindingImpl self, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    /**
     * Rethrows any Throwable unchanged; the unchecked generic cast lets checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

}
