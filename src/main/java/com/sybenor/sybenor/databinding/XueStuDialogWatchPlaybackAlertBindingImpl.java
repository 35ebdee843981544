/*
 * Binds an inflated dialog view tree. The public constructor has mapBindings fill a nine-slot
 * array, passes eight child views to the superclass and keeps the FrameLayout root. One dirty-flag
 * word, guarded by synchronizing on this binding, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. No view receives a value on rebind. onFieldChange sends its arguments through the Hugo
 * aspect to guardFieldChange, which returns false.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import com.sybenor.sybenor.R;

public class XueStuDialogWatchPlaybackAlertBindingImpl extends XueStuDialogWatchPlaybackAlertBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the highest slot, 8, needs an array of 9.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.layout_root, 1);
        viewIdMap.put(R.id.alert_title_text, 2);
        viewIdMap.put(R.id.alert_msg_text, 3);
        viewIdMap.put(R.id.noDisturb, 4);
        viewIdMap.put(R.id.common_dialog_layout, 5);
        viewIdMap.put(R.id.quit_cancel, 6);
        viewIdMap.put(R.id.middle_line, 7);
        viewIdMap.put(R.id.quit_ok, 8);
    }
    private final android.widget.FrameLayout rootLayout;

    public XueStuDialogWatchPlaybackAlertBindingImpl(androidx.databinding.DataBindingComponent unused, View root) {
        // mapBindings walks root and fills 9 slots using viewIdMap. The private constructor below
        // unpacks those slots.
        this(unused, root, mapBindings(unused, root, 9, includedLayouts, viewIdMap));
    }
    private XueStuDialogWatchPlaybackAlertBindingImpl(androidx.databinding.DataBindingComponent unused, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass's
        // parameter order, not slot order, so each index must agree with viewIdMap.
        super(unused, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root view. Its layout tag is cleared once mapping no longer needs it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Starts the first rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0b1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Woven by AspectJ: the hugo aspect runs the original body through the closure.
    try {
        // Builds the join point for this call with the int ids boxed. onFieldChangeStaticPart must
        // already be set by the static initializer.
        org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId),object,org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
        // The closure carries this binding, the boxed arguments and the join point. The aspect's
        // Object result is unboxed back to boolean.
        return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new DialogWatchPlaybackAlertBindingCall(new Object[]{this,org.aspectj.runtime.internal.Conversions.intObject(localFieldId),object,org.aspectj.runtime.internal.Conversions.intObject(fieldId),makeJP}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
        // Any throwable from the aspect, checked or not, leaves with its own type.
        throw rethrow(thrown);
    }
    }
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;

    static {
    initStaticParts();
}

    static private void initStaticParts() {
    org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("XueStuDialogWatchPlaybackAlertBindingImpl.java", XueStuDialogWatchPlaybackAlertBindingImpl.class);
    // The "4" is the protected modifier bit from java.lang.reflect.Modifier.
    onFieldChangeStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuDialogWatchPlaybackAlertBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 81);
}

// Original body of onFieldChange, run by the closure.
static final boolean guardFieldChange(XueStuDialogWatchPlaybackAlertBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
  // Reports every change as unhandled, matching the zero observed fields passed to the superclass.
  return false;
}

@Override
    protected void executeBindings() {
      synchronized(this) {
            // Only clears the flag, because no view takes a value from this binding.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
@Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id and stores nothing.
            return true;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...) to end a block.
        throw (T) thrown;
    }

}
