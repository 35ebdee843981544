/*
 * Binds a VisitorMineViewModel's adapter onto the fragment's RecyclerView. Setters and
 * invalidateAll record pending work as bits in mDirtyFlags and then ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, and applies only the
 * work they cover. A view model change (bit 0x1) swaps the adapter, and a full invalidation (bit
 * 0x2) also clears the item animator. Field-change callbacks pass through a Hugo aspect closure,
 * built from a join point static part that is prepared once when the class loads.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VisitorMineFragmentBindingImpl extends VisitorMineFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VisitorMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root layout and returns an array of 2 views: index 0 is the root
        // ConstraintLayout and index 1 is the RecyclerView, which the private constructor casts
        // into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VisitorMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, so no
        // property listeners are registered for it.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag the layout placed on the view so mapBindings could locate it.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x2 on its
                // own means "everything": it falls inside the 0x3 mask for the adapter and the 0x2
                // mask for the item animator.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 105 is recognised. Any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (105 == variableId) {
            setViewModel((com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps a pending full invalidation (0x2) intact, and the lock keeps this write
            // in step with executeBindings, which reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Announces bindable 105 to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // the original body runs as a closure through the Hugo aspect
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The closure's boxed result is unboxed to the boolean returned here; anything thrown
            // by the aspect or the closure goes to rethrow below.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new VisitorMineFragmentOnFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then zero, under the lock: a setter that runs during this bind sets fresh
            // bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelAdapter = null;

        // Mask 0x3 covers a view model change or a full invalidation. A null view model leaves
        // viewModelAdapter null, so setAdapter(null) detaches whatever adapter was there.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getMAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // Runs only on full invalidation. After setViewModel alone, dirtyFlags is 0x1, and 0x1 &
        // 0x2 is 0, so the animator is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.recyclerView.setItemAnimator(null);
        }
    }

    static final boolean onFieldChangeAspect(VisitorMineFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Returns false for every field and id.
        return false;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the very same throwable is thrown, checked or not. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */

        private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeJoinPoint;
        static {
            // Built once at class load, before any instance can reach onFieldChange.
            initJoinPoints();
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VisitorMineFragmentBindingImpl.java", VisitorMineFragmentBindingImpl.class);
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorMineFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 82);
        }
}
