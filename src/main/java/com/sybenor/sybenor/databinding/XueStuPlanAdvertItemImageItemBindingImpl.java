/*
 * Binds one advert image item to a single image view. setImageItem stores the item, sets a dirty
 * bit and requests a rebind. executeBindings later reads the item's ad info, loads its material
 * URL into the view and attaches a listener that forwards clicks to the item. The dirty bits in
 * mDirtyFlags, guarded by this object's lock, are the only state shared between the setters and
 * executeBindings. Field-change and click calls are both routed through Hugo's AspectJ logging
 * aspect, and clicks are then recorded by the click-tracking helper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuPlanAdvertItemImageItemBindingImpl extends XueStuPlanAdvertItemImageItemBinding {
    /**
     * With no included layouts and no id-only views, mapBindings only finds the tagged image view,
     * which is also the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    // variables
    private OnClickListenerImpl mOnClickListener;

    // dirty flag: 0x1 = image item changed, 0x2 = invalidate all
    private  long mDirtyFlags = -1L;
    /**
     * Built once in the static initializer and reused as the static part of every onFieldChange
     * join point.
     */
    private static JoinPoint.StaticPart jpFieldChange;
    
    static {
        initJoinPoints();
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuPlanAdvertItemImageItemBindingImpl.java", XueStuPlanAdvertItemImageItemBindingImpl.class);
    jpFieldChange = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanAdvertItemImageItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79);
    }

    public XueStuPlanAdvertItemImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's single bound view into a one-element array, which the private
        // constructor unpacks as slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }
    private XueStuPlanAdvertItemImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding registers no observable fields of its
        // own.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        // Clears the view's tag once the view has been mapped into the bindings array.
        this.imageView.setTag(null);
        setRootTag(root);
        // The flags start at -1L. This call replaces them with 0x2, so the first executeBindings
        // does a full pass even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Dropping a pending 0x1 bit does no
                // harm, because executeBindings treats either bit in the 0x3 mask the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1L value that the field holds before invalidateAll also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the image item's id is accepted, and any other id returns false. A value of the
        // wrong type for this id fails at the cast with a ClassCastException.
        if (87 == variableId) {
            setImageItem((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem ImageItem) {
        this.mImageItem = ImageItem;
        synchronized(this) {
            // The bit is ORed in under the lock, so it is not lost if executeBindings is taking
            // and clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of that property are told the
        // item changed.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds this call's join point from the static part and hands the argument closure to
            // Hugo's logAndExecute. The boxed boolean that comes back is unboxed as this method's
            // result.
            JoinPoint makeJP = Factory.makeJP(jpFieldChange, this, this, new Object[] {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), makeJP};
            return Conversions.booleanValue(aspect.logAndExecute(new PlanAdvertItemImageItemBindingCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Any throwable from the aspect escapes unchanged, checked ones included.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. Bits set by a setter during this
            // pass therefore survive and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem imageItem = this.mImageItem;
        // The 0x3 mask covers both the item bit and the invalidate-all bit. For example,
        // construction followed by setImageItem leaves 0x2 | 0x1 = 0x3, which is nonzero.
        long imageItemDirtyFlags = dirtyFlags & 0x3L;
        OnClickListenerImpl imageItemOnClickListener;
        String imageItemAdInfoMaterialUrl;

        if (imageItemDirtyFlags != 0) {
            AdvertData.BeList.AdInfo imageItemAdInfo;
            if (imageItem != null) {
                // One listener instance is cached and re-pointed at each new item instead of being
                // recreated on every bind.
                OnClickListenerImpl listener = mOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mOnClickListener = listener;
                }
                imageItemOnClickListener = listener.setImageItem(imageItem);
                imageItemAdInfo = imageItem.getAdInfo();
            } else {
                imageItemOnClickListener = null;
                imageItemAdInfo = null;
            }
            // A null item and a null ad info both lead to a null URL.
            imageItemAdInfoMaterialUrl = imageItemAdInfo != null ? imageItemAdInfo.getMaterialUrl() : null;
        } else {
            imageItemOnClickListener = null;
            imageItemAdInfoMaterialUrl = null;
        }
        if (imageItemDirtyFlags != 0) {
            // Both view updates run only when a masked bit was set. With a null item they receive
            // a null listener and a null URL.
            ViewAdapters.setOnClick(this.imageView, imageItemOnClickListener);
            ImageHelper.loadImage(this.imageView, imageItemAdInfoMaterialUrl, (Drawable) null, (Integer) null, 8.0f, false);
        }
    }
    static final boolean onFieldChangeAdvice(XueStuPlanAdvertItemImageItemBindingImpl xueStuPlanAdvertItemImageItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
}

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // declared RuntimeException return type lets callers write it after throw.
        throw (T) thrown;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to. Within this file it is only ever set with a
         * non-null item.
         */
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem mImageItem;
        private static JoinPoint.StaticPart jpOnClick;
        
        static {
            initJoinPoints();
        }
        
        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuPlanAdvertItemImageItemBindingImpl.java", OnClickListenerImpl.class);
        jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlanAdvertItemImageItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 130);
        }

        // Returns null when there is no item, so no click listener gets bound.
        public OnClickListenerImpl setImageItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanAdvertItem.StudyPlanAdvertItemImageItem imageItem) {
            this.mImageItem = imageItem;
            return (imageItem == null) ? null : this;
        }

        static final void onClickAdvice(OnClickListenerImpl onClickListenerImpl, View view, JoinPoint joinPoint) {
            // Calls onItemClick on the current item. This listener is only bound after
            // setImageItem has received a non-null item.
            onClickListenerImpl.mImageItem.onItemClick(view);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint makeJP = Factory.makeJP(jpOnClick, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, makeJP};
                aspect.logAndExecute(new PlanAdvertItemImageItemViewCall(closureArgs).linkClosureAndJoinPoint(69648));
                // Tracking runs only after the logged handler returns normally. If the handler
                // throws, tracking is skipped and the throwable is rethrown.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Throws a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
        }
}
