/*
 * Binds one advert image page. The StudyPlanCAdvertItemImageItem set through setItem, or
 * setVariable id 88, supplies both the image URL from its AdInfo and the click target. setItem
 * sets dirty bit 0x1 and invalidateAll replaces the flags with 0x2. executeBindings reads and
 * clears the flags under the lock, then sets the click listener and loads the image when either
 * bit is set. Clicks go through a reused OnClickListenerImpl, whose onClick runs the Hugo aspect's
 * logAndExecute and then records the click with SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuPlancAdvertItemImageItemBindingImpl extends XueStuPlancAdvertItemImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final SparseIntArray sViewsWithIds=null;
    // listeners
    @Nullable
    private OnClickListenerImpl mlistenerOnClickAndroi;

    /**
     * The array has one binding slot: slot 0 is the AppCompatImageView, which is also the layout
     * root, so no separate root field is kept.
     */
    public XueStuPlancAdvertItemImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private XueStuPlancAdvertItemImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them; the 0x3 mask in executeBindings
                // still covers bit 0x2.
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
        // Only id 88 is handled, and any other id returns false and changes nothing.
        if (88 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem Item) {
        // A null item makes the next pass set a null click listener and a null image URL.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The arguments are boxed into a join point and a closure state array, run through Hugo's
        // logAndExecute, and the result is unboxed. Throwables are rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(traceJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new AdvertItemImageItemFieldChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    private static final JoinPoint.StaticPart traceJoinPoint;

    static {
        Factory factory = new Factory("XueStuPlancAdvertItemImageItemBindingImpl.java", XueStuPlancAdvertItemImageItemBindingImpl.class);
        traceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancAdvertItemImageItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local snapshot keeps the whole pass on one item.
        com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem item = mItem;
        XueStuPlancAdvertItemImageItemBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
        java.lang.String materialUrl = null;
        com.sybenor.sybenor.course.positionad.AdvertData.BeList.AdInfo adInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created for the first non-null item and reused
                // afterwards, and withItem points it at the current item on each pass. With a null
                // item it is left untouched and the view gets a null listener.
                if (item != null) {
                    if (mlistenerOnClickAndroi == null) {
                        mlistenerOnClickAndroi = new XueStuPlancAdvertItemImageItemBindingImpl.OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = mlistenerOnClickAndroi.withItem(item);
                    // read item.adInfo
                    adInfo = item.getAdInfo();
                }


                // A null item, or an item whose AdInfo is null, leaves materialUrl null, and it is
                // passed to loadImage as is.
                if (adInfo != null) {
                    // read adInfo.materialUrl
                    materialUrl = adInfo.getMaterialUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener and the image are updated together; loadImage receives null for its
            // Drawable and Integer arguments, plus 8f and false.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.imageView, androidViewViewOnClickListener);
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.imageView, materialUrl, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, 8f, false);
        }
    }

    // Original body of onFieldChange, invoked through the woven aspect closure
    static final boolean onFieldChangeBody(XueStuPlancAdvertItemImageItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // This always returns false, whatever the arguments.
        return false;
    }

    // PlancAdvertItemImageItemBindingProceedAState reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(XueStuPlancAdvertItemImageItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * This rethrows any Throwable unchecked, and the return type exists only so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This holds the item that the next click is forwarded to, and each withItem call replaces
         * it.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem value;
        /**
         * This returns null for a null item, so the caller can pass the result straight to
         * setOnClick. The value is stored either way.
         */
        public OnClickListenerImpl withItem(com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem.StudyPlanCAdvertItemImageItem value) {
            this.value = value;
            return value == null? null : this;
        }
        /**
         * This describes the execution of the public (modifier 1) onClick(View), used for the join
         * point made on each click.
         */
        private static final JoinPoint.StaticPart traceJoinPoint;

        static {
            Factory factory = new Factory("XueStuPlancAdvertItemImageItemBindingImpl.java", OnClickListenerImpl.class);
            traceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlancAdvertItemImageItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 130);
        }

        // Original body of onClick, invoked through the woven aspect closure
        static final void onClickBody(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // withItem only with a non-null item.
            listener.value.onClick(arg0);
        }

        // PlancAdvertItemImageItemBindingInnerAClickProceed reaches onClickBody under this name.
        static void dispatchClick(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) { onClickBody(listener, arg0, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The join point carries the clicked view as its only argument.
                JoinPoint joinPoint = Factory.makeJP(traceJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                aspect.logAndExecute(new AdvertItemImageItemClickClosure(closureState).linkClosureAndJoinPoint(69648));
                // Tracking runs only if logAndExecute returns normally. An exception from the
                // item's handler skips tracking and is rethrown unchanged by sneakyThrow.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * This uses the same unchecked rethrow as the outer class's helper.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
