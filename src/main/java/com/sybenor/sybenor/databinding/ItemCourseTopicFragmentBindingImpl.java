/*
 * Concrete binding for the course topic fragment layout: it maps eight views into the parent's
 * fields. When its dirty bit is processed, it calls setTvIsFakeBold(true) on both
 * FakeBoldTextViews. The bit lives in mDirtyFlags, guarded by synchronizing on the binding:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * consumes it. onFieldChange goes through an AspectJ join point to the Hugo aspect.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public class ItemCourseTopicFragmentBindingImpl extends ItemCourseTopicFragmentBinding  {
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    static {
        initJoinPoints();
    }

    // Original body of onFieldChange, run through the advice closure
    static final boolean shouldInterceptFieldChange(ItemCourseTopicFragmentBindingImpl target,
                                                    int localFieldId, Object handler, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Returns false whatever it is passed.
        return false;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemCourseTopicFragmentBindingImpl.java", ItemCourseTopicFragmentBindingImpl.class);
        // Records onFieldChange's name, owner, parameter types and names, and boolean return type.
        // The first static block runs this, so the field is set before any instance exists.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemCourseTopicFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs cover slots 3 to 7. Slots 0 to 2, the root and the two bold views, are found by tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.course_topic_ad_image, 3);
        sViewsWithIds.put(R.id.topic_space, 4);
        sViewsWithIds.put(R.id.course_topic_bottom_layout, 5);
        sViewsWithIds.put(R.id.topic_note, 6);
        sViewsWithIds.put(R.id.topic_to_buy, 7);
    }

    public ItemCourseTopicFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCourseTopicFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.topic_to_buy fills slot 7, the last argument, which becomes toBuyText;
        // slot 5 becomes bottomLayout and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The tags of the three tag-found views are cleared after mapping.
        this.rootLayout.setTag(null);
        this.boldTextView1.setTag(null);
        this.boldTextView2.setTag(null);
        setRootTag(root);
        // First rebind request; until it runs, hasPendingBindings is true.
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
            // The advice closure holds this binding, the boxed arguments and the join point.
            // Hugo's logAndExecute returns an Object that is unboxed into the boolean result.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ItemCourseTopicFragmentBindAdvice(temp).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Rethrows as is, without wrapping checked exceptions.
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; the value is not kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock makes a later invalidateAll start a fresh pass rather than
            // be cleared here.
            mDirtyFlags = 0;
        }
        // Bit 0 alone decides. Both 0x1 from invalidateAll and the initial all-ones value give a
        // nonzero AND, and both views are updated.
        if ((dirtyFlags & 0x1L) != 0) {
            this.boldTextView1.setTvIsFakeBold(true);
            this.boldTextView2.setTvIsFakeBold(true);
        }
    }

    // Throws any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable leaves unchanged and nothing is ever
        // returned.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
