/*
 * Concrete binding for the course-discount item. It maps the layout's views into eight slots,
 * declares no variables or observed fields, and switches on fake bold for the title and price
 * texts whenever a full invalidation is consumed. Dirty state is the single bit 0x1, which
 * invalidateAll sets and executeBindings clears. onFieldChange passes through the Hugo aspect to a
 * body that always reports no change.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemCourseDiscountFragmentBindingImpl extends ItemCourseDiscountFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views that have ids but no binding take slots 3 to 7. The root, title and price
        // (slots 0 to 2) are located through binding tags.
        sViewsWithIds.put(R.id.course_discount_bg, 3);
        sViewsWithIds.put(R.id.course_discount_subject, 4);
        sViewsWithIds.put(R.id.course_discount_note, 5);
        sViewsWithIds.put(R.id.tv_course_price_old, 6);
        sViewsWithIds.put(R.id.course_discount_to_buy, 7);
    }

    public ItemCourseDiscountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCourseDiscountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observation slots, so nothing is ever registered and onFieldChange receives no
        // LiveData updates.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only the three tagged views have a binding tag to clear.
        this.courseDiscountRoot.setTag(null);
        this.courseDiscountTitle.setTag(null);
        this.courseDiscountPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No variables exist; any id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs the body through the woven aspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CourseDiscountFragmentFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Every slot, 0 included, returns false, so no rebind is ever scheduled from here.
     */
    static final boolean dispatchFieldChange(ItemCourseDiscountFragmentBindingImpl
            binding, int localFieldId, Object internalDirty, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that an invalidation arriving mid-pass survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is set only by invalidateAll, so a requestRebind on its own does not repeat the
        // fake-bold calls.
        if ((dirtyFlags & 0x1L) != 0) {
            this.courseDiscountTitle.setTvIsFakeBold(true);
            this.courseDiscountPrice.setTvIsFakeBold(true);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }


    /**
     * Builds the static description of onFieldChange ("4" = protected) that makeJP pairs with each
     * call's arguments.
     */
    private static void ajc$preClinit() {
        Factory factory =
                new Factory("ItemCourseDiscountFragmentBindingImpl.java",
                        ItemCourseDiscountFragmentBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                        "com.sybenor.sybenor.databinding.ItemCourseDiscountFragmentBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                77);
    }
}
