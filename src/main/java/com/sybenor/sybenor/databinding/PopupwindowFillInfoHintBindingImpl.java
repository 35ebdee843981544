/*
 * Backs the fill-info hint popup with a binding that only finds its views. The constructor maps
 * the root, the triangle and the hint, and because the layout has no bound expressions,
 * executeBindings just clears the pending flag. invalidateAll sets the single dirty bit, and
 * hasPendingBindings reports it. Field-change callbacks go through the Hugo logging aspect to a
 * body returning false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class PopupwindowFillInfoHintBindingImpl extends PopupwindowFillInfoHintBinding {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final IncludedLayouts sIncludes;
    /**
     * Both child views are found by id, the triangle into slot 1 and the hint into slot 2; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Only bit 1 is used here, set by invalidateAll; the -1 start value lasts until the
     * constructor calls it.
     */
    private long mDirtyFlags = -1L;

    static {
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.triangle, 1);
        sViewsWithIds.put(R.id.hint, 2);
    }

    public PopupwindowFillInfoHintBindingImpl(DataBindingComponent bindingComponent,
                                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private PopupwindowFillInfoHintBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The argument order follows the parent constructor, so the hint (slot 2) comes before the
        // triangle (slot 1).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass that only resets the flags, after which hasPendingBindings returns
        // false.
        invalidateAll();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PopupwindowFillInfoHintBindingImpl.java", PopupwindowFillInfoHintBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.PopupwindowFillInfoHintBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The body runs through the Hugo logging aspect
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new PopupwindowFillInfoHintDispatch(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect escape without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags under the lock is all
            // hasPendingBindings needs.
            this.mDirtyFlags = 0;
        }
    }

    // Original body of onFieldChange, invoked by the around closure
    static final boolean onFieldChangeBody(PopupwindowFillInfoHintBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // False: no observable fields were registered, since the count passed to the parent was 0,
        // so none can request a rebind.
        return false;
    }

    // PopupwindowFillInfoHintDispatch reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(PopupwindowFillInfoHintBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast throws any Throwable without declaring it; the return type exists only so
     * callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
