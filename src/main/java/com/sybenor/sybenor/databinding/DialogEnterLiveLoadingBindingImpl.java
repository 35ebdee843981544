/*
 * Binds the views of the enter-live loading dialog, which has no variables or observable fields. A
 * static table maps eight view ids to slots 1 to 8. The public constructor has mapBindings fill a
 * nine-slot array, and the private one passes the named views to the base class and keeps the root
 * itself. mDirtyFlags, guarded by the instance lock, tracks whether a binding pass is owed:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. onFieldChange
 * is routed through Hugo's aspect.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenor.sybenor.R;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DialogEnterLiveLoadingBindingImpl extends DialogEnterLiveLoadingBinding {

    /**
     * Filled by initStaticParts, which the static block runs before anything else, so every
     * onFieldChange call finds it ready.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the mapped ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.progressLayout, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.subHint, 5);
        sViewsWithIds.put(R.id.enterLiveLayout, 6);
        sViewsWithIds.put(R.id.enterLive, 7);
        sViewsWithIds.put(R.id.enterLiveIcon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Prepares the join point used to trace onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("DialogEnterLiveLoadingBindingImpl.java",
                DialogEnterLiveLoadingBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.DialogEnterLiveLoadingBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 81);
    }

    public DialogEnterLiveLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root slot + eight mapped ids; a view id missing from the table would not get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEnterLiveLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The slots are reordered to the base parameter order; for example,
        // slot 1 (icon) is cast to SVGAImageView and passed fifth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were consumed by mapBindings, so the root's plain tag is cleared before setRootTag
        // records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first binding pass as due, so hasPendingBindings is true until executeBindings
        // runs.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The actual body runs through Hugo's logging advice.
            return Conversions.booleanValue(aspect.logAndExecute(
                    new DialogEnterLiveLoadingBindAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this line never completes normally; the caught throwable
            // propagates unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // Body of onFieldChange, invoked by the tracing closure.
    static final boolean shouldHandleFieldChange(DialogEnterLiveLoadingBindingImpl impl, int localFieldId, Object object,
            int fieldId, JoinPoint joinPoint) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException by the caller, letting checked throwables escape
        // undeclared; the cast is erased at runtime.
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
