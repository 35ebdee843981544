/*
 * Concrete binding for the course-discount section. Three slots hold the LinearLayout root, the
 * title and the RecyclerView, and the only binding work is setting fake bold on the title once per
 * full invalidation. With no variables and no observed fields, its state reduces to one dirty bit
 * consumed by executeBindings. onFieldChange passes through the Hugo aspect to a body that always
 * returns false.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemCourseDiscountLayoutBindingImpl extends ItemCourseDiscountLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding, so it takes slot 2. The root (slot 0) and title (slot
        // 1) are found by tag.
        sViewsWithIds.put(R.id.discount_recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCourseDiscountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, title and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseDiscountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.discountTitle.setTag(null);
        // The root LinearLayout is kept privately here because the abstract base exposes only the
        // title and list.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it is set here and cleared by executeBindings.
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
        boolean variableSet = true;
        // No variables are declared; any id reports true and nothing is stored.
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
            return Conversions.booleanValue(aspect.logAndExecute(new CourseDiscountLayoutFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Every slot returns false, so field changes never schedule a rebind.
     */
    static final boolean dispatchFieldChange(ItemCourseDiscountLayoutBindingImpl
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
        // Snapshot and clear under the lock so that an invalidation arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when invalidateAll has set 0x1, which includes construction.
        if ((dirtyFlags & 0x1L) != 0) {
            this.discountTitle.setTvIsFakeBold(true);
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
     * Builds the static description of onFieldChange ("4" = protected) that each call's join point
     * refers to.
     */
    private static void ajc$preClinit() {
        Factory factory =
                new Factory("ItemCourseDiscountLayoutBindingImpl.java",
                        ItemCourseDiscountLayoutBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                        "com.sybenor.sybenor.databinding.ItemCourseDiscountLayoutBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                69);
    }
}
