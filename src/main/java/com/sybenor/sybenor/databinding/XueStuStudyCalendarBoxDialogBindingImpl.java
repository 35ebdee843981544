/*
 * Binds the calendar box dialog layout, which has no variables: it looks up its views once, hands
 * them to the parent binding, and from then on only tracks a dirty flag. Construction resolves
 * eleven view slots through mapBindings, clears the binding tags, marks everything dirty and
 * schedules a rebind. executeBindings then just clears the flag, because there is nothing to push
 * into the views. Field-change callbacks run through the Hugo tracing aspect, and any Throwable
 * they raise is rethrown unchecked.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuStudyCalendarBoxDialogBindingImpl extends XueStuStudyCalendarBoxDialogBinding  {

    private static JoinPoint.StaticPart sJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs before any instance exists, so sJoinPoint is set before onFieldChange can be
        // called.
        initJoinPoints();
        sIncludes = null;
        // Maps layout view ids to binding-array slots 2 to 10; slots 0 and 1 are not listed here,
        // so mapBindings locates them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardLayout4, 2);
        sViewsWithIds.put(R.id.rewardLayout3, 3);
        sViewsWithIds.put(R.id.rewardLayout2, 4);
        sViewsWithIds.put(R.id.rewardLayout1, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.hintView, 7);
        sViewsWithIds.put(R.id.closeView, 8);
        sViewsWithIds.put(R.id.boxView, 9);
        sViewsWithIds.put(R.id.space, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout8;
    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuStudyCalendarBoxDialogBindingImpl.java",
                XueStuStudyCalendarBoxDialogBindingImpl.class);
        // Describes protected onFieldChange(int, Object, int) returning boolean with no declared
        // exceptions; the JoinPoint built from this static part is what the tracing aspect
        // receives.
        sJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuStudyCalendarBoxDialogBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }

    public XueStuStudyCalendarBoxDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the indices read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private XueStuStudyCalendarBoxDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields; each array slot is cast
        // to the view type the parent constructor expects, e.g. slot 9 (boxView) and slot 8
        // (closeView) as image views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.Space) bindings[10]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[6]
            );
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding-tag strings left on the views once lookup is done.
        this.rootLayout8.setTag(null);
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be fetched again from that view.
        setRootTag(root);
        // Comes last, after every view field is assigned, because it schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x1 is the only flag this binding uses.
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
        // There are no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Wraps the three arguments, with the ints boxed, into a runtime JoinPoint for the
            // static part created in initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(sJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The body runs through the woven tracing aspect.
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The closure receives this binding, the boxed arguments and the JoinPoint, in that
            // order.
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new BoxDialogOnFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw here only satisfies the compiler, while the
            // original Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    static final boolean onFieldChangeAdvice(XueStuStudyCalendarBoxDialogBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returns false, the ViewDataBinding signal that the field change needs no rebind.
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, which lets a checked exception escape a method that
        // declares none.
        throw (T) throwable;
    }
}
