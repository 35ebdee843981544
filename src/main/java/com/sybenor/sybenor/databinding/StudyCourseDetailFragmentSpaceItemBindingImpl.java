/*
 * Implements the spacer row binding. The space item's data height is applied as top padding of the
 * root ConstraintLayout. The setter marks dirty bit 0x1 and invalidateAll marks 0x2.
 * executeBindings clears the flags and applies the padding when either bit is present.
 * onFieldChange is routed through Hugo's logAndExecute, and its body reports no change.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentSpaceItemBindingImpl extends StudyCourseDetailFragmentSpaceItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Builds the onFieldChange join point descriptor before any instance exists.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyCourseDetailFragmentSpaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentSpaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind, so padding is applied even before a space item is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted. A different type fails the cast, and any other id
        // returns false.
        if (56 == variableId) {
            setSpaceItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailSpaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceItem(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailSpaceItem SpaceItem) {
        // The field is assigned before the dirty bit and rebind, so executeBindings reads the new
        // item.
        this.mSpaceItem = SpaceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    private static JoinPoint.StaticPart ajc$tjp_1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            Object[] args = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)})};
            // Builds a join point from ajc$tjp_1 and unboxes the advice's result to the boolean
            // ViewDataBinding expects.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseDetailSpaceBindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Passes any Throwable on unchanged through the generic rethrow below.
            throw rethrow(th);
        }
    }

    // No observable fields are bound, so a field change never triggers a rebind
    static final boolean onFieldChangeBody(StudyCourseDetailFragmentSpaceItemBindingImpl $this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable arg) throws T {
        // The cast to the inferred type lets a checked Throwable escape without a throws clause.
        throw (T) arg;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StudyCourseDetailFragmentSpaceItemBindingImpl.java", StudyCourseDetailFragmentSpaceItemBindingImpl.class);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentSpaceItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 80);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a set during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingAdaptersViewBindingAdaptersSpaceItemDataHeight = 0;
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailSpaceItem SpaceItem = mSpaceItem;
        com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData SpaceItemData = null;

        // A null item or null data leaves the height at 0. For example, a data height of 24
        // becomes a top padding of 24 pixels, and no data resets the padding to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (SpaceItem != null) {
                    // read SpaceItem.getData()
                    SpaceItemData = SpaceItem.getData();
                }

                if (SpaceItemData != null) {
                    // read SpaceItemData.getHeight()
                    androidXDatabindingAdaptersViewBindingAdaptersSpaceItemDataHeight = SpaceItemData.getHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The write is guarded by the same mask as the read, so an empty dirty set leaves the
            // padding untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, androidXDatabindingAdaptersViewBindingAdaptersSpaceItemDataHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
