/*
 * Concrete binding for the code_study_living_room_dialog layout. A static table maps six view ids
 * to slots of the array that mapBindings fills, and the private constructor casts those slots into
 * the inherited view fields. A dirtyFlags bit marks a pending rebind; invalidateAll sets it and
 * executeBindings clears it without updating any view. onFieldChange builds an AspectJ join point,
 * hands the call to Hugo's logAndExecute, and unboxes the boolean that comes back.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class CodeStudyLivingRoomDialogBindingImpl extends CodeStudyLivingRoomDialogBinding {

    /**
     * Built once in the static initializer before any instance exists, and shared by every
     * onFieldChange call as the fixed part of its join point.
     */
    private static JoinPoint.StaticPart fieldChangeStaticPart;

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Runs in the static block so fieldChangeStaticPart is set before any instance can call
        // onFieldChange.
        initStaticParts();
        includedLayouts = null;
        // Slot numbers index the array from mapBindings, with slot 0 taken by the root: R.id.ivGif
        // maps to 5, so obj[5] becomes gifImage in the constructor below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_xzk_back, 1);
        viewIdMap.put(R.id.tv_xzk_name, 2);
        viewIdMap.put(R.id.tv_xzk_close, 3);
        viewIdMap.put(R.id.tv_xzk_live, 4);
        viewIdMap.put(R.id.ivGif, 5);
        viewIdMap.put(R.id.v_in, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;


    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 right away.
     */
    private long dirtyFlags = -1;

    // Builds the join point metadata for the traced onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("CodeStudyLivingRoomDialogBindingImpl.java",
                CodeStudyLivingRoomDialogBindingImpl.class);
        fieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CodeStudyLivingRoomDialogBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77);
    }

    public CodeStudyLivingRoomDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    	// 7 is the array size: the root in slot 0 plus the six ids of viewIdMap in slots 1 to 6.
    	this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private CodeStudyLivingRoomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] obj) {
        // No observable local fields. Each obj index matches the id mapped to it in viewIdMap; for
        // example, tv_xzk_close at 3 feeds closeText and v_xzk_back at 1 feeds backView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) obj[5]
            , (android.widget.TextView) obj[3]
            , (android.widget.TextView) obj[4]
            , (android.widget.TextView) obj[2]
            , (android.widget.TextView) obj[6]
            , (android.view.View) obj[1]
        );
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) obj[0]);
        // Clears the root's tag once its slot is taken; setRootTag then records this binding on
        // the view passed in so DataBindingUtil can find the binding from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first executeBindings; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is made without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; once executeBindings resets the flags to 0
            // this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId, stores nothing and reports true every time.
        boolean variableSet = true;
            return variableSet;
    }

    // Runs through Hugo's tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object boxedValueRef, int fieldId) {
        // The join point carries this object as target and the three boxed arguments. closureArgs
        // repeats them with the join point last, matching the parameter order of
        // shouldHandleFieldChange. Any Throwable from Hugo or the closure leaves through
        // sneakyThrow unchanged, checked ones included.
        try {
            JoinPoint joinPoint = Factory.makeJP(fieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), boxedValueRef, Conversions.intObject(fieldId)});
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), boxedValueRef, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new CodeStudyLivingRoomDialogBindAdvice(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final boolean shouldHandleFieldChange(CodeStudyLivingRoomDialogBindingImpl target, int localFieldId, Object boxedValueRef, int fieldId, JoinPoint joinPoint) {
        // Returns false for every input; none of the parameters affects the result.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is updated here.
            this.dirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // without wrapping. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
