/*
 * Concrete binding for common_alert_dialog, whose root is a FrameLayout. A static table maps six
 * view ids to slots 1 to 6 of the array mapBindings returns. The private constructor casts those
 * slots into the inherited fields in the order the parent constructor expects. dirtyFlags holds
 * one pending-rebind bit that invalidateAll sets and executeBindings clears without touching any
 * view. onFieldChange wraps its arguments in an AspectJ join point for Hugo's logAndExecute and
 * returns the unboxed result.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class CommonAlertDialogBindingImpl extends CommonAlertDialogBinding {

    /**
     * Shared static join point part, filled once by initStaticParts before any instance can call
     * onFieldChange.
     */
    private static JoinPoint.StaticPart fieldChangeStaticPart;

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        initStaticParts();
        includedLayouts = null;
        // Field names differ from the view ids here: titleView at slot 2 becomes titleText,
        // leftView at 5 becomes leftButton and rightView at 6 becomes rightButton.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topLayout, 1);
        viewIdMap.put(R.id.titleView, 2);
        viewIdMap.put(R.id.descView, 3);
        viewIdMap.put(R.id.bottomLayout, 4);
        viewIdMap.put(R.id.leftView, 5);
        viewIdMap.put(R.id.rightView, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;


    /**
     * -1 sets all bits; invalidateAll in the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    // Builds the join point metadata for the traced onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("CommonAlertDialogBindingImpl.java", CommonAlertDialogBindingImpl.class);
        fieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CommonAlertDialogBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77);
    }

    public CommonAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    	// 7 slots: the FrameLayout root at index 0 plus the six mapped views.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private CommonAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] obj) {
        // No observable local fields. obj[4] becomes bottomLayout and obj[1] becomes topLayout,
        // matching viewIdMap; swapping them would still compile because both are ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) obj[4]
            , (androidx.appcompat.widget.AppCompatTextView) obj[3]
            , (androidx.appcompat.widget.AppCompatTextView) obj[5]
            , (androidx.appcompat.widget.AppCompatTextView) obj[6]
            , (androidx.appcompat.widget.AppCompatTextView) obj[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) obj[1]
        );
        this.rootLayout = ((android.widget.FrameLayout) obj[0]);
        // Clearing the root tag and then calling setRootTag links the passed root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so the lock is held only while the flag
        // changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run after the last invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    // Runs through Hugo's tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object boxedValueRef, int fieldId) {
        try {
            // this serves as both the executing object and the target of the join point, and the
            // int arguments are boxed through Conversions. Throwables from Hugo's advice leave
            // through sneakyThrow without wrapping.
            JoinPoint joinPoint = Factory.makeJP(fieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), boxedValueRef, Conversions.intObject(fieldId)});
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), boxedValueRef, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new CommonAlertDialogBindAdvice(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final boolean shouldHandleFieldChange(CommonAlertDialogBindingImpl target, int localFieldId, Object boxedValueRef, int fieldId, JoinPoint joinPoint) {
        // Ignores its arguments and returns false for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit only; no view property is written.
            this.dirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so a checked throwable escapes unwrapped; the
        // method never returns normally.
        throw (T) thrown;
    }
}
