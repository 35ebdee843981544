/*
 * Binds the playback download activity layout. The static block gives the background view's id
 * slot 1, and the constructor has mapBindings fill a two-slot array whose slot 0 is the root
 * ConstraintLayout. The dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it. onFieldChange runs through the Hugo aspect's logAndExecute, using a join point built
 * from the static part prepared when the class loads.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PlaybackDownloadActivityBindingImpl extends PlaybackDownloadActivityBinding {
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Every read and write holds the lock on this, so threads
     * that invalidate and the thread that rebinds agree on its value.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Runs first, so onFieldChangeStaticPart is set before any instance can reach
        // onFieldChange.
        initStaticParts();
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.background, 1);
    }

    // Join point metadata for the aspect woven around onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("PlaybackDownloadActivityBindingImpl.java", PlaybackDownloadActivityBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.PlaybackDownloadActivityBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point carries its arguments as an Object array, so the two int arguments
            // are boxed here.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new PlaybackDownloadActivityDispatch(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public PlaybackDownloadActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 receives the root layout and index 1 the view whose id sViewsWithIds
        // maps to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlaybackDownloadActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1]);
        // All bits are set, then invalidateAll replaces them with 1; either value makes
        // hasPendingBindings return true until executeBindings runs.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The root layout's tag is cleared before setRootTag links root to this binding.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written, so a rebind just ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    // Original body of onFieldChange, run through the aspect's closure.
    static final boolean fieldChangeGuard(PlaybackDownloadActivityBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as is, checked or not.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // sees the method end in a throw.
        throw (T) thrown;
    }
}
