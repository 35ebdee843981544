/*
 * Concrete binding for the entrance-notice layout: it collects five views into an array, passes
 * four of them to the parent constructor, and sets boldText's fake-bold flag when bindings run.
 * mDirtyFlags is guarded by synchronizing on this, and it carries pending work from invalidateAll
 * to executeBindings. onFieldChange goes through the Hugo aspect's logAndExecute, using an AspectJ
 * join point built from a signature set at class load.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class StudyCourseDetailEntrancenoticeLayoutOldBindingImpl extends StudyCourseDetailEntrancenoticeLayoutOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the array from mapBindings. Each slot must
        // match the bindings[...] index the private constructor reads: arrow is slot 4, and
        // bindings[4] becomes the arrow argument.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudyCourseDetailEntrancenoticeLayoutOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 holds the root ConstraintLayout, 1 holds boldText, and 2 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailEntrancenoticeLayoutOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            );
        // boldText and the root are the two slots not listed by id, and their tags are cleared
        // once mapping is done.
        this.boldText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this narrows it to 0x1 so
        // the first executeBindings applies the bold flag.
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
        // The layout declares no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    // Body of onFieldChange, run through the tracing aspect
    static final boolean isFieldChangeHandled(StudyCourseDetailEntrancenoticeLayoutOldBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint jp) {
        return false;
    }

    private static org.aspectj.lang.JoinPoint.StaticPart joinPointSignature;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPointSignature, this, this, new Object[] { org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = { this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint };
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailEntrancenoticeLayoutOldBindingCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // logAndExecute may throw any Throwable; rethrow sends it on unchanged instead of
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    static {
        // Runs at class load, so joinPointSignature is set before any instance can reach
        // onFieldChange.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailEntrancenoticeLayoutOldBindingImpl.java", StudyCourseDetailEntrancenoticeLayoutOldBindingImpl.class);
        joinPointSignature = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange",
            "com.sybenor.sybenor.databinding.StudyCourseDetailEntrancenoticeLayoutOldBindingImpl",
            "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means an invalidateAll racing this pass
        // either lands here or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x1, and 0x1 & 0x1 is 1, so setTvIsFakeBold(true) runs.
        // The next pass sees 0 and skips it until invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.boldText.setTvIsFakeBold(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable propagates without a throws clause; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
