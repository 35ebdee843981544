/*
 * Binds a ConstraintLayout-rooted row. The constructor maps the tree into five slots, passes four
 * views to the superclass and keeps the root. One dirty-flag word, guarded by synchronizing on
 * this binding, tracks a pending rebind: invalidateAll sets bit 0x1, and executeBindings consumes
 * it to turn on fake bold for the title text. There are no variables or observed fields.
 * onFieldChange routes through the Hugo aspect to guardFieldChange, which returns false.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import com.sybenor.sybenor.R;

public class XueStuHolderMasterKanackBindingImpl extends XueStuHolderMasterKanackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 1, the title text, is not listed. It is found by the binding tag the layout gives
        // it, and slot 0 is the root.
        viewIdMap.put(R.id.view_all_button, 2);
        viewIdMap.put(R.id.CourseCommonDeviderLine, 3);
        viewIdMap.put(R.id.newUserPreferentialRcy, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public XueStuHolderMasterKanackBindingImpl(androidx.databinding.DataBindingComponent unused, View root) {
        // Five slots, 0 to 4, cover the highest index here, 4.
        this(unused, root, mapBindings(unused, root, 5, includedLayouts, viewIdMap));
    }
    private XueStuHolderMasterKanackBindingImpl(androidx.databinding.DataBindingComponent unused, View root, Object[] bindings) {
        // The order is divider line (3), title (1), list (4), button (2), matching the
        // superclass's parameters.
        super(unused, root, 0
            , (android.view.View) bindings[3]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the title's binding tag now that mapping has used it.
        this.boldTitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Sets 0x1, so the first rebind applies the bold setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag in use.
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
        // Boxes the int ids into the join point. onFieldChangeStaticPart must already be set by
        // the static initializer.
        org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId),object,org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
        // The aspect runs the closure, and its Object result is unboxed to boolean.
        return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new HolderMasterKanackBindingCall(new Object[]{this,org.aspectj.runtime.internal.Conversions.intObject(localFieldId),object,org.aspectj.runtime.internal.Conversions.intObject(fieldId),makeJP}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
        // Checked throwables pass out without being wrapped.
        throw rethrow(thrown);
    }
    }
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;

    static {
    initStaticParts();
}

    static private void initStaticParts() {
    org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("XueStuHolderMasterKanackBindingImpl.java", XueStuHolderMasterKanackBindingImpl.class);
    // The "4" is the protected modifier bit from java.lang.reflect.Modifier.
    onFieldChangeStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuHolderMasterKanackBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73);
}

// Original body of onFieldChange, run by the closure.
static final boolean guardFieldChange(XueStuHolderMasterKanackBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
  // Reports every change as unhandled, since the superclass was told there are zero observed
  // fields.
  return false;
}

@Override
    protected void executeBindings() {
      // Copies and clears the flags under the lock, then touches views outside it. An
      // invalidateAll arriving afterward sets the flag again and is not lost.
      long dirtyFlags = 0;
      synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only invalidateAll sets 0x1, so this runs once after construction and again only
            // after another invalidateAll.
            if ((dirtyFlags & 0x1L) != 0) {

            // The value is constant, so repeated passes leave the same state.
            this.boldTitleText.setTvIsFakeBold(true);
        }
    }
    /**
     * All bits set means pending until the constructor's invalidateAll sets exactly 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
@Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id and stores nothing.
            return true;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged. The return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

}
