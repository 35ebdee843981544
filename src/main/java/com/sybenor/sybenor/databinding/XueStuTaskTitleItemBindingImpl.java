/*
 * Binds the task title row: a StudyCourseTaskTitleItem set through setTitleItem, or through
 * setVariable with id 84, supplies the time string shown in the row's one text view. setTitleItem
 * and invalidateAll mark bits in mDirtyFlags (0x1 for a new item, 0x2 for a full invalidation) and
 * request a rebind. executeBindings then takes and clears those bits and writes the text.
 * onFieldChange goes through the Hugo logging aspect but never asks for a rebind.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenor.sybenor.study.model.StudyCoursePlanCTitleData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuTaskTitleItemBindingImpl extends XueStuTaskTitleItemBinding  {

    /**
     * Created once by initStaticParts in the static block and shared by every onFieldChange join
     * point.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView1;

    static {
        initStaticParts();
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Overwritten with 0x2 by the constructor's invalidateAll before the first bind.
     */
    private long mDirtyFlags = -1;

    private static void initStaticParts() {
        Factory factory;
        // Records onFieldChange's signature as a method execution so the aspect can log each call.
        onFieldChangeStaticPart = (factory = new Factory("XueStuTaskTitleItemBindingImpl.java", XueStuTaskTitleItemBindingImpl.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuTaskTitleItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    public XueStuTaskTitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has two bound views: the root at index 0 and the time text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private XueStuTaskTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never driven by observables here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 无效化处理
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless, because
                // the 0x3 mask also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 判断绑定
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 设置布局变量
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the title-item id. Any other id is left unhandled and reported as false.
        if (84 == variableId) {
            setTitleItem((StudyCourseTaskFragmentViewModel.StudyCourseTaskTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleItem(StudyCourseTaskFragmentViewModel.StudyCourseTaskTitleItem TitleItem) {
        // The field is written before bit 0x1 is set, so the next executeBindings reads the new
        // item.
        this.mTitleItem = TitleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    // the body runs through the woven advice
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds the join point with the boxed arguments and passes a five-slot state array
            // (binding, localFieldId, object, fieldId, join point) through the aspect. The boolean
            // comes back boxed and is unboxed here.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new XueStuTaskTitleItemFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 局部化变量
        StudyCourseTaskFragmentViewModel.StudyCourseTaskTitleItem titleItem = mTitleItem;
        String timeStr = null;
        StudyCoursePlanCTitleData data = null;
        // Null-safe chain: a missing item or missing data leaves timeStr null, so the text view is
        // set to null and shows empty instead of keeping a stale time.
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleItem != null) {
                data = titleItem.getMData();
            }
            if (data != null) {
                timeStr = data.getTimeStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only when the item changed or everything was invalidated.
            TextViewBindingAdapter.setText(this.mboundView1, timeStr);
        }
    }

    /**
     * Always returns false, so a field change never triggers a rebind of this row.
     */
    static final boolean onFieldChangeBody(XueStuTaskTitleItemBindingImpl instance, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * The unchecked cast to T lets checked exceptions pass through without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
