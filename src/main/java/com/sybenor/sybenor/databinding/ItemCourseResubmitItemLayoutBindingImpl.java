/*
 * Concrete binding for the resubmit item layout: it collects the layout's fourteen views into the
 * parent's fields and, on each rebind, calls setTvIsFakeBold(true) on the four FakeBoldTextViews.
 * One dirty bit, guarded by synchronizing on the binding, ties invalidateAll, hasPendingBindings
 * and executeBindings together. Field-change callbacks run through an AspectJ join point and the
 * Hugo aspect.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class ItemCourseResubmitItemLayoutBindingImpl extends ItemCourseResubmitItemLayoutBinding  {
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        initJoinPoints();
    }

    // Original body of onFieldChange, run through the advice closure
    static final boolean shouldInterceptFieldChange(ItemCourseResubmitItemLayoutBindingImpl target,
                                                    int localFieldId, Object handler, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Returns false for every input without reading any parameter.
        return false;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemCourseResubmitItemLayoutBindingImpl.java", ItemCourseResubmitItemLayoutBindingImpl.class);
        // Describes onFieldChange by name, declaring class, parameter types and names, and boolean
        // return type. It runs from the first static block, so it is ready before any instance
        // exists.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemCourseResubmitItemLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 5 to 13 of the bindings array. Slots 0 to 4 have no ID entry, so
     * mapBindings finds those views by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resubmit_content_note1, 5);
        sViewsWithIds.put(R.id.originalDataSubjectFirstTeacherRv, 6);
        sViewsWithIds.put(R.id.subject1_course_price_old, 7);
        sViewsWithIds.put(R.id.resubmit_content_line, 8);
        sViewsWithIds.put(R.id.resubflowView, 9);
        sViewsWithIds.put(R.id.resubmit_content_note2, 10);
        sViewsWithIds.put(R.id.originalDataSubjectSecondTeacherRv, 11);
        sViewsWithIds.put(R.id.subject2_course_price_old, 12);
        sViewsWithIds.put(R.id.resubmit_content_double_btn, 13);
    }

    public ItemCourseResubmitItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per view, 14 in all, and the private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCourseResubmitItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent fields by position and by cast. For example,
        // R.id.originalDataSubjectFirstTeacherRv is slot 6 and becomes originalFirstTeacherRv, and
        // slot 0 becomes rootLayout. A slot holding a different view class fails its cast here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[3]
            );
        // Tags on the views found by tag are cleared once those views are mapped.
        this.rootLayout.setTag(null);
        this.boldTextView1.setTag(null);
        this.boldTextView2.setTag(null);
        this.boldTextView3.setTag(null);
        this.boldTextView4.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass; hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] temp = new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The closure receives this binding, the boxed arguments and the join point. The
            // Object result of logAndExecute is unboxed into the boolean return value.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ItemCourseResubmitItemLayoutBindAdvice(temp).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Whatever escapes is rethrown unchanged, checked exceptions included, rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, so no variable affects executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an invalidateAll that arrives
            // after this point sets the bit again for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 is tested. After invalidateAll the snapshot is 0x1, 0x1 & 0x1 is nonzero, and
        // all four views are updated. A pass with nothing dirty sees 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.boldTextView1.setTvIsFakeBold(true);
            this.boldTextView2.setTvIsFakeBold(true);
            this.boldTextView3.setTvIsFakeBold(true);
            this.boldTextView4.setTvIsFakeBold(true);
        }
    }

    // Throws any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow$(e), and the method never
        // returns.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
