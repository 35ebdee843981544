/*
 * Concrete binding for the value box layout. It places ten views into the slots the abstract class
 * expects, and on each full rebind it turns on fake bold for the three FakeBoldTextView headings.
 * Six views are found by resource id through sViewsWithIds at slots 4 to 9. Slots 0 to 3 are
 * located by their layout tags. invalidateAll sets bit 0x1 in mDirtyFlags and requestRebind
 * schedules executeBindings, which clears the bits and applies the bold flag.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ItemCourseValueBoxLayoutBindingImpl extends ItemCourseValueBoxLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: value_box_note1 maps to slot 5, and the constructor passes slot 5 as note1Text.
        sViewsWithIds.put(R.id.value_box_subject1, 4);
        sViewsWithIds.put(R.id.value_box_note1, 5);
        sViewsWithIds.put(R.id.value_box_subject2, 6);
        sViewsWithIds.put(R.id.value_box_note2, 7);
        sViewsWithIds.put(R.id.tv_course_price_old, 8);
        sViewsWithIds.put(R.id.value_box_view_button, 9);
    }
    private static JoinPoint.StaticPart onFieldChangePart;
    private long mDirtyFlags = -1L;

    static {
        initStaticParts();
    }

    public ItemCourseValueBoxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCourseValueBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are reordered to match the superclass parameter order. Slot 3 becomes
        // boldTextFirst, slot 1 boldTextSecond, slot 2 boldTextThird and slot 8 oldPriceText.
        super(bindingComponent, root,0
            , (ConstraintLayout) bindings[0]
            , (FakeBoldTextView) bindings[3]
            , (TextView) bindings[8]
            , (FakeBoldTextView) bindings[1]
            , (FakeBoldTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // Only the four tag-located views have their tags cleared; the six views found by id keep
        // theirs.
        this.constraintLayout.setTag(null);
        this.boldTextFirst.setTag(null);
        this.boldTextSecond.setTag(null);
        this.boldTextThird.setTag(null);
        View view = root;
        setRootTag(view);
        // Sets bit 0x1 so the first rebind applies bold to all three headings.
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
        // Nothing is stored, and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Runs onFieldChangeCheck through the around advice of the hugo aspect.
            JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            // The arguments are in the same order as the parameters of onFieldChangeCheck.
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object,Conversions.intObject(fieldId), thisJoinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new ItemCourseValueBoxLayoutBindAdvice(closureArgs).linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable __ex)
        {
        // Checked exceptions from the advice escape unwrapped, because rethrow$ throws the
        // original throwable itself.
        throw rethrow$(__ex);}
    }
    private static void initStaticParts() {
        Factory factory = new Factory("ItemCourseValueBoxLayoutBindingImpl.java", ItemCourseValueBoxLayoutBindingImpl.class);
        onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ItemCourseValueBoxLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 81);
    }
    static final boolean onFieldChangeCheck(ItemCourseValueBoxLayoutBindingImpl itemCourseValueBoxLayoutBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside one lock, so an invalidation arriving now is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dirtyFlagsLocal = dirtyFlags;

        if (((dirtyFlagsLocal & 0x1L) != 0)) {

                    // The three headings depend on no data, so they change only after an
                    // invalidation.
                    this.boldTextFirst.setTvIsFakeBold(true);
                    this.boldTextSecond.setTvIsFakeBold(true);
                    this.boldTextThird.setTvIsFakeBold(true);
        }
    }
    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
