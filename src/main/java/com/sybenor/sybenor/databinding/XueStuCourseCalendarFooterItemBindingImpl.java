/*
 * Concrete binding for the footer item, holding a root ConstraintLayout and an icon found through
 * its view id. The item passed to setItem or setVariable is only stored: no dirty bit is raised
 * and no rebind is requested. executeBindings reads no item value, so each bind pass just clears
 * the flags. onFieldChange runs through the tracing aspect and reports no change.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCourseCalendarFooterItemBindingImpl extends XueStuCourseCalendarFooterItemBinding {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, which maps R.id.icon to slot 1 so mapBindings puts the icon at
     * bindings[1], where the constructor reads it; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        ajc$preClinit();
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuCourseCalendarFooterItemBindingImpl.java", XueStuCourseCalendarFooterItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCourseCalendarFooterItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77);
    }

    public XueStuCourseCalendarFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped, the root and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XueStuCourseCalendarFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the icon is reached through its id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, which executeBindings clears without checking it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 42 casts the value to StudyCourseCalendarFooterItem; any other id leaves the binding
        // untouched and returns false.
        if (42 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel.StudyCourseCalendarFooterItem Item) {
        // Stores the item without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no bind pass.
        this.mItem = Item;
    }

    // Woven by AspectJ: the body runs through the tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // Uses the same aspect path as onFieldChange in the other bindings: the arguments are
            // boxed in onFieldChange_aroundBody0's parameter order and the aspect's Object result
            // is unboxed.
            return Conversions.booleanValue(aspect.logAndExecute(new XueStuCourseCalendarFooterItemFieldChangeInvoker(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on the item, so a bind pass only zeroes the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    static final boolean onFieldChange_aroundBody0(XueStuCourseCalendarFooterItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always returns false: with a local field count of 0, no observed field can request a
        // rebind.
        return false;
    }

    // CourseCalendarFooterItemBindingCall reaches onFieldChange_aroundBody0 under this name.
    static boolean onFieldChangeAdvice(XueStuCourseCalendarFooterItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChange_aroundBody0(binding, localFieldId, object, fieldId, joinPoint); }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
