/*
 * Keeps a footer row's image and text in step with a plan footer item, showing exactly one of the
 * two depending on whether the item's footer data is marked as top. setItem and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock and applies the two visibilities. The binding observes no fields,
 * so field-change callbacks pass through the logging aspect into a body that returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class XueStuPlanFooterItemBindingImpl extends XueStuPlanFooterItemBinding {
    private static JoinPoint.StaticPart onFieldChangeStaticPart;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Runs first in the static initializer, so the join point exists before any instance can
        // call onFieldChange.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    public XueStuPlanFooterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The view array has three slots: root layout, image and text. Both the includes and the
        // id-only view tables are null, so nothing else is mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private XueStuPlanFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // This value is replaced at once by invalidateAll below, which sets the full-refresh bit
        // and schedules the first bind.
        mDirtyFlags = -1;
        footerImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh. Assigning it instead of OR-ing it drops bit 1, but
            // executeBindings treats either bit (mask 3) the same way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 72 is accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (72 == variableId) {
            setItem((StudyCoursePlanFragmentViewModel.StudyCoursePlanFooterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanFooterItem item) {
        // The field is written outside the lock; the dirty bit set below is what makes the next
        // executeBindings read it.
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    // Runs through the Hugo logging aspect; the woven body is shouldSkipFieldChange.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Arguments are boxed into the join point and again into the closure array, with this
            // first, matching the parameters of shouldSkipFieldChange.
            JoinPoint makeJP = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new PlanFooterItemBindingCall(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Original body of onFieldChange, invoked by the aspect closure.
    static final boolean shouldSkipFieldChange(XueStuPlanFooterItemBindingImpl xueStuPlanFooterItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returning false reports that no rebind is needed; zero observed fields were registered
        // in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setItem landing after this
            // point raises a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item_isTopGetVisibility = 0;
        int item_isTopGetVisibility2 = 0;
        boolean itemIsTop = false;
        StudyCoursePlanFragmentViewModel.StudyCoursePlanFooterItem item = mItem;
        StudyCourseCalendarFooterData studyCourseCalendarFooterData = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item or null footer data leaves itemIsTop false, so the row takes the non-top
            // look.
            if (item != null) {
                studyCourseCalendarFooterData = item.getFooterData();
            }
            if (studyCourseCalendarFooterData != null) {
                itemIsTop = studyCourseCalendarFooterData.isTop();
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemIsTop) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
                long dirtyFlags2 = dirtyFlags;
                if (itemIsTop) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
                dirtyFlags = dirtyFlags2;
            }
            // Example: isTop true gives image GONE and text VISIBLE, while isTop false or missing
            // data gives image VISIBLE and text GONE.
            item_isTopGetVisibility = itemIsTop ? View.GONE : View.VISIBLE;
            item_isTopGetVisibility2 = itemIsTop ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            footerImage.setVisibility(item_isTopGetVisibility);
            footerText.setVisibility(item_isTopGetVisibility2);
        }
    }

    /**
     * The type parameter is erased, so the cast does nothing at run time and the original
     * throwable propagates unwrapped. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuPlanFooterItemBindingImpl.java", XueStuPlanFooterItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanFooterItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }
}
