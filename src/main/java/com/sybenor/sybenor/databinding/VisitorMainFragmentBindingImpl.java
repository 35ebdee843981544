/*
 * Tracks pending work in a lock-guarded dirty mask: setting the view model or calling
 * invalidateAll sets a bit and requests a rebind, and executeBindings takes and clears the mask
 * before it touches any view. The adapter is passed to the pager again for either bit, but the tab
 * bar is linked to the pager only on a full invalidation. onFieldChange builds a join point and a
 * closure and hands both to the Hugo aspect.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters;
import com.sybenor.sybenor.visitor.viewmodel.VisitorMainViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Binds the visitor main screen: the view model's page adapter goes to the pager, and the tab
 * bar is pointed at the pager by id. Dirty bits: 0x1 view model replaced, 0x2 full invalidation.
 * No fields are observed.
 */
public class VisitorMainFragmentBindingImpl extends VisitorMainFragmentBinding {

    // join point of the woven onFieldChange
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs before the other static fields are set, so the join point is ready for the first
        // onFieldChange.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VisitorMainFragmentBindingImpl.java", VisitorMainFragmentBindingImpl.class);
        // Records the intercepted method's signature so the join point can describe it when it is
        // reported.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorMainFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 82);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces the mask with 0x2
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public VisitorMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root layout at 0, the tab bar at 1 and the pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VisitorMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so the base class registers no listeners; the views in slots 1
        // and 2 become the public tab bar and pager fields.
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.visitor.view.VisitorNavigationView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationView.setTag(null);
        // Tags are cleared on all three views once they have been mapped.
        this.viewPager.setTag(null);
        setRootTag(root);
        // Queues the first bind, which gives the pager its adapter and links the tab bar to the
        // pager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1; the 0x3 test in executeBindings still handles that
                // work for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the long under the lock avoids a torn or stale value written by another
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 101 is accepted; any other id is left alone and reported as not set.
        boolean variableSet = true;
        // 101 is the BR id of visitorMainViewModel
        if (101 == variableId) {
            setVisitorMainViewModel((VisitorMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorMainViewModel(VisitorMainViewModel VisitorMainViewModel) {
        // A null model is allowed and leads to a null adapter for the pager at the next bind.
        this.mVisitorMainViewModel = VisitorMainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        // The rebind is scheduled, not run here, so several setter calls before it can share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The arguments are boxed into the join point so the aspect can report them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The advice's Object result is unboxed into the boolean that onFieldChange must
            // return.
            return Conversions.booleanValue(aspectOf.logAndExecute(new VisitorMainFragmentBindAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Rethrows the original Throwable, checked ones included, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Static and package-visible with the binding as a parameter, so a closure in this package can
     * call it; the ids and object do not affect the result.
     */
    static final boolean fieldChangeAdvice(VisitorMainFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Nothing is observed here, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together, so a bit set while views are being updated
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorMainViewModel visitorMainViewModel = mVisitorMainViewModel;
        FragmentStateAdapter visitorMainViewModelMAdapter = null;

        // Example: a setter call leaves 0x1, and 0x1 & 0x3 = 1, so the adapter is read again; 0x2
        // alone gives 2 and does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                if (visitorMainViewModel != null) {
                    // read visitorMainViewModel.mAdapter
                    visitorMainViewModelMAdapter = visitorMainViewModel.getMAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the adapter, which may be null, to the project's ViewPager2 binding adapter.
            ViewPager2Adapters.setAdapter(this.viewPager, visitorMainViewModelMAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation: 0x1 & 0x2 is 0, so swapping the model does not
            // link the tab bar to the pager again.
            this.navigationView.setUpWithViewPager(R.id.view_pager);
        }
    }

    /**
     * The generic cast is erased, so any Throwable passes through unwrapped; the return type only
     * lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
