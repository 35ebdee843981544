/*
 * Concrete data binding for a layout whose root LinearLayout holds a FakeBoldTextView title and a
 * RecyclerView. It declares no variables, so its only binding work is turning fake bold on for the
 * title. The constructor finds the three views with mapBindings and passes them to
 * ItemCourseTopicLayoutBinding. It then calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the bits under the instance lock and
 * applies the bold flag when bit 0x1 was set.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemCourseTopicLayoutBindingImpl extends ItemCourseTopicLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by resource id, at slot 2. Slots 0 and 1, the root and
        // the title, are not listed here and are located by mapBindings through their layout tags.
        sViewsWithIds.put(R.id.topic_recyclerview, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Static description of the onFieldChange execution used to build each join point;
     * initStaticParts assigns it once when the class loads.
     */
    private static JoinPoint.StaticPart onFieldChangePart;
    /**
     * Bit 0x1 means everything must be rebound. The constructor's invalidateAll sets it, and
     * executeBindings resets the field to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        initStaticParts();
    }

    public ItemCourseTopicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0, the title at 1 and the RecyclerView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseTopicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.boldTitleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        // Without this the bold flag would never be applied, because no variable setter exists to
        // mark anything dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Runs onFieldChangeCheck through the around advice of the hugo aspect.
            JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            // The closure arguments follow the parameter order of onFieldChangeCheck: the binding,
            // the boxed local id, the changed object, the boxed field id and the join point.
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), thisJoinPoint};
            // logAndExecute returns an Object, which is unboxed here to the boolean that
            // onFieldChange must report.
            return Conversions.booleanValue(aspectOf.logAndExecute(new ItemCourseTopicLayoutBindAdvice(closureArgs).linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable __ex)
        {
            throw rethrow$(__ex);
        }
    }
    private static void initStaticParts() {
        Factory factory = new Factory("ItemCourseTopicLayoutBindingImpl.java", ItemCourseTopicLayoutBindingImpl.class);
        onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemCourseTopicLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
    }
    static final boolean onFieldChangeCheck(ItemCourseTopicLayoutBindingImpl itemCourseTopicLayoutBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps any bit set concurrently by
            // invalidateAll for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dirtyFlagsLocal = dirtyFlags;

        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so the title
        // is made bold. A later pass with flags 0 does nothing.
        if (((dirtyFlagsLocal & 0x1L) != 0)) {

                    this.boldTitleText.setTvIsFakeBold(true);
        }
    }
    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) throwable;
    }
}
