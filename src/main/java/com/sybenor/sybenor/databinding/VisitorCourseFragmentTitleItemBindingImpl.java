/*
 * Keeps a dirty-bit mask guarded by the binding's own lock: setVisitorTitleItem and invalidateAll
 * set bits and ask for a rebind, and executeBindings takes and clears the mask, then writes the
 * title text when either bit was set. onFieldChange does no binding work itself; it packs its
 * arguments and a join point into a closure and hands them to the Hugo aspect, returning whatever
 * boolean comes back.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Binds one section title of the visitor course list: the holder's title data goes to the text
 * at slot 1. Dirty bits: 0x1 item replaced, 0x2 full invalidation. No fields are observed.
 */
public class VisitorCourseFragmentTitleItemBindingImpl extends VisitorCourseFragmentTitleItemBinding {

    // join point of the woven onFieldChange
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This runs first in the initializer, so the static join point exists before any instance
        // can call onFieldChange.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VisitorCourseFragmentTitleItemBindingImpl.java", VisitorCourseFragmentTitleItemBindingImpl.class);
        // Describes onFieldChange by its parameter types, parameter names and boolean return, so
        // the join point reports that signature.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorCourseFragmentTitleItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 82);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Every bit is set at first, so a new binding counts as dirty; the constructor's invalidateAll
     * then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VisitorCourseFragmentTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root layout at 0 and the title text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VisitorCourseFragmentTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of the view once it has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; no title reaches the text view until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The long is read under the same lock that executeBindings clears it under, so a
            // check never sees a half-written mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports whether the id is one this binding knows; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        // 108 is the BR id of visitorTitleItem
        if (108 == variableId) {
            setVisitorTitleItem((VisitorCourseViewModel.VisitorTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorTitleItem(VisitorCourseViewModel.VisitorTitleItem VisitorTitleItem) {
        // Null is accepted; the next bind then writes a null title.
        this.mVisitorTitleItem = VisitorTitleItem;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass it triggers
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's own properties that the item changed.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The three arguments are boxed into the join point so the aspect can report them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The aspect returns Object; the unboxed boolean becomes onFieldChange's answer on
            // whether the binding needs rebinding.
            return Conversions.booleanValue(aspectOf.logAndExecute(new VisitorCourseFragmentTitleItemBindAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Whatever the advice throws leaves this method unchanged, checked exceptions
            // included.
            throw rethrow(th);
        }
    }

    /**
     * Static and package-visible, taking the binding as a parameter, so a closure in this package
     * can call it; the ids and object do not affect the result.
     */
    static final boolean fieldChangeAdvice(VisitorCourseFragmentTitleItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Nothing is observed here, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step; bits set by another thread after this
        // wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorCourseViewModel.VisitorTitleItem visitorTitleItem = mVisitorTitleItem;
        java.lang.String visitorTitleItemMDataTitle = null;

        // Example: after a setter call the mask is 0x1, and 0x1 & 0x3 = 1, so the title is read
        // again; after invalidateAll it is 0x2, and 2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title null, and the text view is then given null.
                if (visitorTitleItem != null) {
                    // read visitorTitleItem.mData.title
                    visitorTitleItemMDataTitle = visitorTitleItem.getMData().getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The binding adapter compares with the current text and skips the write when it is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, visitorTitleItemMDataTitle);
        }
    }

    /**
     * The erased generic cast lets any Throwable be thrown without wrapping; the RuntimeException
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
