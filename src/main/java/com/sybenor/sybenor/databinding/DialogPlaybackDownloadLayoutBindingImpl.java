/*
 * Binds the views of the playback download dialog, which has no variables or observed fields. A
 * static table assigns six view ids to slots 1 to 6. The public constructor has mapBindings fill a
 * seven-slot array, and the private one passes those views to the base class. mDirtyFlags, read
 * and written under the instance lock, records whether a binding pass is pending: invalidateAll
 * sets it, executeBindings clears it. Field-change callbacks go through Hugo's aspect before a
 * result returns.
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

public class DialogPlaybackDownloadLayoutBindingImpl extends DialogPlaybackDownloadLayoutBinding {

    /**
     * Set by initStaticParts before any instance exists, because the static block calls it first.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        // Slot 0 is the root view, so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alert_msg_text, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.common_dialog_layout, 3);
        sViewsWithIds.put(R.id.quit_cancel, 4);
        sViewsWithIds.put(R.id.middle_line, 5);
        sViewsWithIds.put(R.id.quit_ok, 6);
    }

    // Prepares the join point used to trace onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("DialogPlaybackDownloadLayoutBindingImpl.java",
                DialogPlaybackDownloadLayoutBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.DialogPlaybackDownloadLayoutBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75);
    }

    public DialogPlaybackDownloadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots = the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPlaybackDownloadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Each slot is cast for its base parameter; slot 0, the root, becomes
        // rootLayout, and slot 1 (alert_msg_text) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // rootLayout is the root view itself. Its tag was read by mapBindings and is cleared
        // before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a pending first pass, so hasPendingBindings returns true until executeBindings
        // clears the flags.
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
                    new DialogPlaybackDownloadLayoutBindAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // rethrow$ always throws; the caught throwable, checked or not, propagates unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // Body of onFieldChange, invoked by the tracing closure.
    static final boolean shouldHandleFieldChange(DialogPlaybackDownloadLayoutBindingImpl impl, int localFieldId,
            Object object, int fieldId, JoinPoint joinPoint) {
        // No field is observed, so a change is never reported as requiring a rebind.
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The caller's context infers T as RuntimeException, so checked exceptions need no
        // declaration; the cast is erased at runtime.
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
