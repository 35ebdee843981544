/*
 * Concrete binding for the course value box item. The constructor maps fourteen view slots from
 * the inflated root, hands them to the parent in its parameter order, clears the binding tags and
 * forces a first bind. With no variables, the only dirty bit comes from invalidateAll, and
 * executeBindings uses it to turn on fake bold for the four value texts. onFieldChange is routed
 * through Hugo's logAndExecute with an AspectJ join point, and any throwable from that path is
 * rethrown unchanged.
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

public class XueStuItemCourseValueBoxBindingImpl extends XueStuItemCourseValueBoxBinding  {

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Only bit 0x1 is ever used; the starting -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public XueStuItemCourseValueBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 to 4 are the value texts found by binding tags, and 5
        // to 13 come from the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XueStuItemCourseValueBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order; for example itemRoot
        // is slot 7 from the item root id and viewAllButton is slot 5 from the view-all button id.
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4], (android.widget.TextView) bindings[12], (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2], (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[3], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.view.View) bindings[6], (android.widget.TextView) bindings[5]
            );
        // iniitialize
        this.boldValueText1.setTag(null);
        // Only the root and the four value texts have their tags cleared, since they are the views
        // that mapBindings located by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.boldValueText2.setTag(null);
        this.boldValueText3.setTag(null);
        this.boldValueText4.setTag(null);
        setRootTag(root);

        // Sets the single dirty bit so the first executeBindings applies fake bold.
        invalidateAll();

    }
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuItemCourseValueBoxBindingImpl.java", XueStuItemCourseValueBoxBindingImpl.class);
        // Built once from the static block before any instance exists.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuItemCourseValueBoxBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    static {
        initJoinPoints();
        sIncludes = null;
        // Maps plain view ids to slot numbers so mapBindings can place views that carry no binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_all_button, 5);
        sViewsWithIds.put(R.id.valueboxLine, 6);
        sViewsWithIds.put(R.id.course_value_box_item_root, 7);
        sViewsWithIds.put(R.id.value_box_subject1, 8);
        sViewsWithIds.put(R.id.value_box_note1, 9);
        sViewsWithIds.put(R.id.value_box_subject2, 10);
        sViewsWithIds.put(R.id.value_box_note2, 11);
        sViewsWithIds.put(R.id.tv_course_price_old, 12);
        sViewsWithIds.put(R.id.value_box_view_button, 13);
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings checks, so this is what reapplies fake
                // bold.
                mDirtyFlags = 1L;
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        JoinPoint linkClosureAndJoinPoint;
        try {
            linkClosureAndJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The call is wrapped with its arguments and join point, run through Hugo's
            // logAndExecute, and the boxed result is unboxed.
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new CourseValueBoxFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies flow analysis.
            throw sneakyThrow(th);
        }
    }


    // Woven body of onFieldChange: no observable fields, so nothing changes
    static final boolean onFieldChangeBody(XueStuItemCourseValueBoxBindingImpl xueStuItemCourseValueBoxBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // No observed fields exist, so false is always returned and no rebind is triggered from
        // here.
        return false;
    }

    // ItemCourseValueBoxBindingCall reaches onFieldChangeBody under this name.
    static boolean onFieldChangeClosure(XueStuItemCourseValueBoxBindingImpl xueStuItemCourseValueBoxBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(xueStuItemCourseValueBoxBindingImpl, localFieldId, object, fieldId, joinPoint); }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so fake bold is applied on the first bind and again on
        // each later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                this.boldValueText1.setTvIsFakeBold(true);
            this.boldValueText2.setTvIsFakeBold(true);
            this.boldValueText3.setTvIsFakeBold(true);
            this.boldValueText4.setTvIsFakeBold(true);
        }
    }

    /**
     * Erasure makes the cast unchecked, letting a checked throwable leave onFieldChange
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
