/*
 * Binds the free-video section layout by mapping its root, title view and RecyclerView. On the
 * first bind it turns off the list's item animator and makes the title fake-bold. A single dirty
 * bit, set only by invalidateAll, drives that setup; no variable is stored, so later rebinds
 * change nothing unless invalidateAll is called again. executeBindings reads and clears the flags
 * under the instance lock. Field-change callbacks are routed through the Hugo logging aspect with
 * a join-point descriptor built in the static initializer.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.widget.FakeBoldTextView;

public class XueStuItemFreeVideoLayoutBindingImpl extends XueStuItemFreeVideoLayoutBinding {

    /**
     * Built once by initJoinPoints and shared by all instances, so each onFieldChange call can
     * create its join point.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("XueStuItemFreeVideoLayoutBindingImpl.java",
                XueStuItemFreeVideoLayoutBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuItemFreeVideoLayoutBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
    }

    public XueStuItemFreeVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back: the root at 0, the title at 1 and the RecyclerView at 2, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private XueStuItemFreeVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (FakeBoldTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the mapped views are cleared once the fields hold them.
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets 0x1, so the first bind applies the fixed view settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    // the body runs through the woven tracing aspect
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            ItemFreeVideoLayoutBindingCall binding = new ItemFreeVideoLayoutBindingCall(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint});
            // The aspect executes the closure, and the closure's boxed result becomes this
            // method's boolean.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(binding.linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a rebind request that arrives
            // mid-bind sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so these calls run on the first bind and after any later
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null animator turns off the RecyclerView's add, remove, move and change
            // animations.
            this.recyclerView.setItemAnimator(null);
            this.titleView.setTvIsFakeBold(true);
        }
    }

    // original body of onFieldChange, run by the aspect closure
    static final boolean onFieldChangeBody(XueStuItemFreeVideoLayoutBindingImpl impl, int localFieldId, Object object, int fieldId,
            org.aspectj.lang.JoinPoint joinPoint) {
        // Always false, because no observed fields exist whose change would need a rebind.
        return false;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable unchanged; callers use the return
        // type only to write throw.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
