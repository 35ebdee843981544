/*
 * Concrete binding for the recent course list activity layout, holding its root constraint layout
 * and a background view found by id. No view depends on data: executeBindings only clears the
 * dirty flags, and setVariable stores nothing. The constructor still schedules one bind pass
 * through invalidateAll. onFieldChange passes through Hugo's logging advice before returning
 * false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class StudyCourseRecentListActivityBindingImpl extends StudyCourseRecentListActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The null assignment runs before the static block below, because static initialisers run in
     * source order; initJoinPoints then fills in the field.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // background has an id but no expression, so mapBindings finds it by id and puts it in
        // slot 1.
        sViewsWithIds.put(R.id.background, 1);
    }

    public StudyCourseRecentListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in slot 0 and background in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StudyCourseRecentListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared, because background was located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseRecentListActivityBindingImpl.java", StudyCourseRecentListActivityBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseRecentListActivityBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit this binding uses; any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id and value go unused, and true is returned for every id.
        return variableSet;
    }

    // --------------------------------------------------
    // Overrides for ViewDataBinding
    // --------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Woven by AspectJ: the call runs through Hugo's logging advice.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            StudyCourseRecentListActivityBindingInvocation statInvoker = new StudyCourseRecentListActivityBindingInvocation(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint});
            return Conversions.booleanValue(aspectOf.logAndExecute(statInvoker.linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Checked throwables from the advice pass through unchanged, because onFieldChange
            // cannot declare them.
            throw sneakyThrow(th);
        }
    }

    // Original body of onFieldChange, run by the woven closure.
    static final boolean dispatchFieldChange(StudyCourseRecentListActivityBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is all that is needed because no view depends on data; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
