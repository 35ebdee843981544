/*
 * Concrete binding for the calendar dialog layout, whose only binding work is making the title
 * text fake-bold. The constructor maps the view tree into eight slots, with six views located by
 * id through sViewsWithIds. It passes them to the base class and queues a first pass.
 * invalidateAll sets dirty bit 0x1. After reading and clearing the flags under the lock,
 * executeBindings calls setTvIsFakeBold(true) when that bit is set. onFieldChange is routed
 * through the Hugo aspect, and setVariable stores nothing.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuPlancCalendarDialogBindingImpl extends XueStuPlancCalendarDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array: 2 title layout, 3 today view, 4 left view,
        // 5 calendar layout, 6 calendar view, 7 right view. Slots 0 and 1 hold the root
        // FrameLayout and the title text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarTitleLayout, 2);
        sViewsWithIds.put(R.id.calendarTodayView, 3);
        sViewsWithIds.put(R.id.calendarLeftView, 4);
        sViewsWithIds.put(R.id.calendarLayout, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.calendarRightView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public XueStuPlancCalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed in the base constructor's parameter order, not slot order: 1, 5, 4, 7,
     * 2, 3, 6.
     */
    private XueStuPlancCalendarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (com.sybenor.sybenor.widget.calendar.CalendarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sybenor.sybenor.widget.calendar.CalendarView) bindings[6]
            );
        // Tags are cleared only on the title text and the root, the two views that sViewsWithIds
        // does not list.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, covers the whole layout because there are no variables.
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
        // This accepts any id and returns true without storing the value or scheduling a rebind.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The arguments are boxed into a join point and a closure state array, run through Hugo's
        // logAndExecute, and the result is unboxed. Throwables are rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(traceJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CalendarDialogFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    private static final JoinPoint.StaticPart traceJoinPoint;

    static {
        Factory factory = new Factory("XueStuPlancCalendarDialogBindingImpl.java", XueStuPlancCalendarDialogBindingImpl.class);
        traceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancCalendarDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs after construction and after each invalidateAll; nothing else in this class
        // sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            this.titleText.setTvIsFakeBold(true);
        }
    }

    // Original body of onFieldChange, invoked through the woven aspect closure
    static final boolean onFieldChangeBody(XueStuPlancCalendarDialogBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // This always returns false, whatever the arguments.
        return false;
    }

    // PlancCalendarDialogBindingProceedAState reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(XueStuPlancCalendarDialogBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * This rethrows any Throwable unchecked, and the return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
