/*
 * Binds a course-plan title row. Setting a StudyCoursePlanCTitleItem sets bit 0x1 and requests a
 * rebind, and executeBindings copies the item's title timeStr into the row's text view.
 * mDirtyFlags, guarded by the instance lock, also carries bit 0x2 for full invalidation, and
 * either bit triggers the text update. onFieldChange runs through the Hugo aspect's logAndExecute,
 * with a closure that reaches onFieldChangeBody.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuPlancTitleItemBindingImpl extends XueStuPlancTitleItemBinding  {

    /**
     * Static part of the onFieldChange join point. The static block fills it before any instance
     * is built.
     */
    private static JoinPoint.StaticPart sFieldChangeJoinPoint;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    // Static join point describing onFieldChange for the around-advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuPlancTitleItemBindingImpl.java", XueStuPlancTitleItemBindingImpl.class);
        sFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancTitleItemBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    public XueStuPlancTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 is the root ConstraintLayout and index 1 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XueStuPlancTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 without changing the result, because
                // executeBindings treats both bits the same.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the only accepted variable id, the same id setTitleItem announces. Any other id
        // returns false. A value of another type under id 69 fails the cast.
        if (69 == variableId) {
            setTitleItem((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTitleItem TitleItem) {
        // The field is written first, so listeners told about id 69 already see the new item.
        this.mTitleItem = TitleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    // Woven around-advice: the original body runs in onFieldChangeBody through the closure.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The arguments are boxed into the join point and, with this binding, into state for
            // the closure. The aspect's Object result is unboxed to boolean.
            JoinPoint joinPoint = Factory.makeJP(sFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new PlancTitleItemFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // The throwable leaves unwrapped, checked or not.
            throw rethrow(throwable);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTitleItem during this pass sets a
            // fresh bit and causes another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTitleItem titleItem = mTitleItem;
        java.lang.String titleItemTitleTimeStr = null;
        com.sybenor.sybenor.study.model.StudyCoursePlanCTitleData titleItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Example: after setTitleItem(null) the flags hold 0x1, both null checks skip
                // their reads, and setText receives null, so no earlier time string is kept.
                if (titleItem != null) {
                    // read titleItem.title
                    titleItemTitle = titleItem.getTitle();
                }
                if(titleItemTitle != null) {
                    // read titleItem.title.timeStr
                    titleItemTitleTimeStr = titleItemTitle.getTimeStr();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written on either the item bit or the invalidation bit; the same 0x3 test guards the
            // reads above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleItemTitleTimeStr);
        }
    }

    // Original body of onFieldChange, invoked by the around-advice closure.
    static final boolean onFieldChangeBody(XueStuPlancTitleItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    // PlancTitleItemValueAdvice reaches onFieldChangeBody under this name.
    static boolean adviseFieldChange(XueStuPlancTitleItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast lets any Throwable be thrown without a throws clause. The return type
     * only allows callers to write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
