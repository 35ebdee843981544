/*
 * Renders a course label item into a single text view. The item's text is shown as is. Adapter
 * position 0 gets a blue text color and the first-label background; every other position gets gray
 * text and the alternate background. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings rewrites the text, color and background whenever either bit is set. No
 * observable fields are tracked, so field changes never trigger a rebind.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class VisitorCourseFragmentCourseLabelItemBindingImpl extends VisitorCourseFragmentCourseLabelItemBinding {

    // join point of the woven onFieldChange
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Both are null because each bound view is located by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills the join point static part before any instance can call onFieldChange.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VisitorCourseFragmentCourseLabelItemBindingImpl.java", VisitorCourseFragmentCourseLabelItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorCourseFragmentCourseLabelItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 82);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the item changed and 0x2 means full invalidate; -1 keeps every bit set until
     * the constructor narrows the flags.
     */
    private long mDirtyFlags = -1L;

    public VisitorCourseFragmentCourseLabelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VisitorCourseFragmentCourseLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why dispatchFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings acts on mask 0x3.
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
        // Any id other than the item's returns false and changes nothing.
        boolean variableSet = true;
        // 98 is the BR id of item
        if (98 == variableId) {
            setItem((com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorCourseLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param index   The index that identifies the LiveData
     * @param localFieldId The observable field that references the LiveData
     */
    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        try {
            // Boxes the int arguments for the join point; the closure's boolean result is unboxed
            // and returned.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(index), localFieldId, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(index), localFieldId, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new VisitorCourseLabelFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * No fields are observed, so every change is reported as not requiring a rebind.
     */
    static final boolean dispatchFieldChange(VisitorCourseFragmentCourseLabelItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    @Override
    public void setItem(VisitorCourseViewModel.VisitorCourseLabelItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps changes that arrive during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorCourseLabelItem item = this.item;
        // These defaults apply to a null item. The position stays 0, so a null item gets the
        // first-position color and background with null text.
        java.lang.String itemLabel = null;
        int textColorAndroidColorParseColorItemGetAdapterPositionIs0Item = 0;
        android.graphics.drawable.Drawable itemGetAdapterPositionIs0Label = null;
        int itemGetAdapterPositionIs0 = 0;
        boolean itemGetAdapterPositionIs0Item2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.adapterPosition
                    itemGetAdapterPositionIs0 = item.getAdapterPosition();
                    // read item.mData
                    itemLabel = item.getMData();
                }


                // read item.adapterPosition == 0
                itemGetAdapterPositionIs0Item2 = itemGetAdapterPositionIs0 == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetAdapterPositionIs0Item2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.adapterPosition == 0 ? #FF0097FF : #666666
                textColorAndroidColorParseColorItemGetAdapterPositionIs0Item = itemGetAdapterPositionIs0Item2 ? android.graphics.Color.parseColor("#FF0097FF") : android.graphics.Color.parseColor("#666666");
                // read item.adapterPosition == 0 ? getDrawableFromResource(label, R.drawable.course_new_user_vip_1st_label_bg) : getDrawableFromResource(label, R.drawable.course_new_user_vip_stop_sale_label_bg)
                itemGetAdapterPositionIs0Label = itemGetAdapterPositionIs0Item2 ? getDrawableFromResource(label, R.drawable.course_new_user_vip_1st_label_bg) : getDrawableFromResource(label, R.drawable.course_new_user_vip_stop_sale_label_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background, text and color are set together, so a recycled row never keeps the
            // styling of its previous position.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, itemGetAdapterPositionIs0Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
            this.label.setTextColor(textColorAndroidColorParseColorItemGetAdapterPositionIs0Item);;
        }
    }

    /**
     * Throws the caught Throwable unchanged, including checked types, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
