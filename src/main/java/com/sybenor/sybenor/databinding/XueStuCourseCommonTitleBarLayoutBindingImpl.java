/*
 * Concrete title bar binding that finds its title view by tag and the view-all button by id. Its
 * only binding work is turning on fake bold for the title. invalidateAll sets bit 0x1, and
 * executeBindings takes and clears the flags and calls setTvIsFakeBold(true) when that bit is set.
 * This happens after construction and after every later invalidateAll. setVariable accepts
 * nothing, and onFieldChange, run through the tracing aspect, never reports a change.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuCourseCommonTitleBarLayoutBindingImpl extends XueStuCourseCommonTitleBarLayoutBinding {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        ajc$preClinit();
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the view-all button, reached by id; the root in slot 0 and the title in slot 1
        // are found through their tags.
        sViewsWithIds.put(R.id.view_all_button, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    private static void ajc$preClinit() {
        Factory factory = new Factory("XueStuCourseCommonTitleBarLayoutBindingImpl.java", XueStuCourseCommonTitleBarLayoutBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuCourseCommonTitleBarLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
    }

    public XueStuCourseCommonTitleBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root, the title and the view-all button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private XueStuCourseCommonTitleBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the title and root tags are cleared; the view-all button is reached through its id.
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding reads.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything, because the layout declares no
        // variables; a caller cannot tell from the result that the value was ignored.
        boolean variableSet = true;
            return variableSet;
    }

    // Woven by AspectJ: the body runs through the tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The aspect runs the body with the boxed arguments in onFieldChange_aroundBody0's
            // parameter order, and its Object result is unboxed.
            return Conversions.booleanValue(aspect.logAndExecute(new XueStuCourseCommonTitleBarFieldChangeInvoker(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a concurrent invalidateAll is not
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on each pass where bit 0x1 is set; the value is always true, so a later
            // invalidateAll only sets the same value again.
            titleView.setTvIsFakeBold(true);
        }
    }

    static final boolean onFieldChange_aroundBody0(XueStuCourseCommonTitleBarLayoutBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always returns false: this binding observes no fields.
        return false;
    }

    // CourseCommonTitleBarLayoutBindingCall reaches onFieldChange_aroundBody0 under this name.
    static boolean onFieldChangeAdvice(XueStuCourseCommonTitleBarLayoutBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChange_aroundBody0(binding, localFieldId, object, fieldId, joinPoint); }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
