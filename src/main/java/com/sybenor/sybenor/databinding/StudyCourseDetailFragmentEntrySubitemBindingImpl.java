/*
 * Binds a sub item to a row made of a root ConstraintLayout, an icon and a title text. setSubItem
 * stores the item, sets dirty bit 0x1 and schedules a rebind. executeBindings then snapshots the
 * flags, reads the item's item, selected, position and text, and pushes them into an image load, a
 * click adapter, the view model's bindItemEqualLayout, and the title's text and visibility. Clicks
 * pass through one reused OnClickListenerImpl that holds the current sub item, runs the click
 * through the Hugo aspect and then reports it to SensorsDataAutoTrackHelper. onFieldChange is
 * traced the same way and never requests a rebind.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;

public class StudyCourseDetailFragmentEntrySubitemBindingImpl extends StudyCourseDetailFragmentEntrySubitemBinding  {

    /**
     * Assigned by initJoinPoints from the static block below, once at class initialization.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    };

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mAndroidViewOnClickAndroidxDatabindingViewDataBindingKtxRuntimeKotlinUnitSubItemOnClick;

    public StudyCourseDetailFragmentEntrySubitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: bindings[0] is the root, bindings[1] the icon and bindings[2] the
        // title text. The superclass constructor stores the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentEntrySubitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that let mapBindings locate each view, for the icon, the root and
        // the title in turn.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first executeBindings binds
        // every view even before any sub item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change, including the
            // 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the only id accepted, and it matches the id that setSubItem notifies. Any other
        // id returns false.
        if (50 == variableId) {
            setSubItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem SubItem) {
        this.mSubItem = SubItem;
        synchronized(this) {
            // The bit is set under the lock before the rebind is scheduled, so the pending pass is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the subItem property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    // Runs the original body through the tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(StudyCourseDetailFragmentEntrySubitemBindingImpl.onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The argument array lists the binding first, then the boxed arguments, then the join
            // point. The aspect's Boolean result is unboxed.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentEntrySubitemBindingCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original body of onFieldChange, invoked through the around closure.
    static final boolean fieldChangeAdvice(StudyCourseDetailFragmentEntrySubitemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Zero observable local fields are registered, so no field change triggers a rebind.
        return false;
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailFragmentEntrySubitemBindingImpl.java", StudyCourseDetailFragmentEntrySubitemBindingImpl.class);
        // Describes onFieldChange by its declaring type, parameter types and names, and boolean
        // return, so the join point matches the traced method.
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntrySubitemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }

    static {
        initJoinPoints();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setSubItem arriving during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean subItemSelected = false;
        com.sybenor.sybenor.study.model.StudyCourseDetailEntryData.Item subItemItem = null;
        int subItemSelectedViewGONEViewVISIBLE = 0;
        boolean subItemSelected1 = false;
        int subItemPosition = 0;
        java.lang.String subItemText = null;
        OnClickListenerImpl clickBitAndroidViewOnClickAndroidxDatabindingViewDataBindingKtxRuntimeKotlinUnitSubItemOnClick = null;
        // Reads mSubItem once so the whole pass uses one item, even if a new item is set
        // meanwhile.
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem subItem = mSubItem;
        java.lang.String subItemItemKingKongUrl = null;
        java.lang.String subItemItemKingKongBitName = null;

        // 0x1 comes from setSubItem and 0x2 from invalidateAll. Either bit redoes every view,
        // because all views depend on the same item.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null sub item every local keeps its default: selected false, position 0,
                // and null text, url, name and listener. The title then shows, and
                // bindItemEqualLayout gets true. Otherwise the single listener field is created on
                // first use and reused, with only its value swapped.
                if (subItem != null) {
                    // read subItem.item
                    subItemItem = subItem.getItem();
                    // read (subItem) != null ? (subItem::onClick)
                    clickBitAndroidViewOnClickAndroidxDatabindingViewDataBindingKtxRuntimeKotlinUnitSubItemOnClick = (((mAndroidViewOnClickAndroidxDatabindingViewDataBindingKtxRuntimeKotlinUnitSubItemOnClick == null) ? (mAndroidViewOnClickAndroidxDatabindingViewDataBindingKtxRuntimeKotlinUnitSubItemOnClick = new OnClickListenerImpl()) : mAndroidViewOnClickAndroidxDatabindingViewDataBindingKtxRuntimeKotlinUnitSubItemOnClick).setValue(subItem));
                    // read subItem.selected
                    subItemSelected = subItem.getSelected();
                    // read subItem.position
                    subItemPosition = subItem.getPosition();
                    // read subItem.text
                    subItemText = subItem.getText();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Records which branch of the visibility choice was taken in the local flag
                    // copy: 0x8 for selected and 0x4 otherwise, as in the mapping at the end of
                    // the class.
                    if(subItemSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            
                // A null item leaves url and name null, so the icon load receives a null url and
                // the title is given null text.
                if (subItemItem != null) {
                    // read subItem.item.kingKongBitName
                    subItemItemKingKongBitName = subItemItem.getKingKongBitName();
                    // read subItem.item.kingKongUrl
                    subItemItemKingKongUrl = subItemItem.getKingKongUrl();
                }
                // read !subItem.selected
                subItemSelected1 = !subItemSelected;
                // read subItem.selected ? View.GONE : View.VISIBLE
                subItemSelectedViewGONEViewVISIBLE = ((subItemSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: selected true hides the title (GONE) and passes false to bindItemEqualLayout.
        // Selected false shows the title and passes true.
        if ((dirtyFlags & 0x3L) != 0) {

                // loads subItem.item.kingKongUrl into icon with the place drawable as placeholder
                com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.icon, subItemItemKingKongUrl, getDrawableFromResource(this.icon, R.drawable.study_course_detail_item_place), (java.lang.Integer) null, 0.0F, false);
                // read ViewAdapters.setOnClick(mboundView0, subItem::onClick)
                com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView0, clickBitAndroidViewOnClickAndroidxDatabindingViewDataBindingKtxRuntimeKotlinUnitSubItemOnClick);
                // read StudyCourseDetailFragmentViewModel.bindItemEqualLayout(itemView, subItemPosition, !subItemSelected, subItemText)
                com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.bindItemEqualLayout(this.mboundView0, subItemPosition, subItemSelected1, subItemText);
                // read subItem.item.kingKongBitName
                TextViewBindingAdapter.setText(this.titleText, subItemItemKingKongBitName);
                // read subItem.selected ? View.GONE : View.VISIBLE
                this.titleText.setVisibility(subItemSelectedViewGONEViewVISIBLE);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as used by onFieldChange. The checked-ness of the throwable is
        // lost, not the throwable itself.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Assigned by this nested class's own initJoinPoints and kept separate from the outer
         * class's join point.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        /**
         * The sub item this listener forwards clicks to. setValue replaces it on each bind.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem value;

        // Runs the click through the tracing aspect, then reports it to the analytics SDK.
        @Override
        public void onClick(View arg0)  {
            try {
                // The join point carries the clicked view as its only argument.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentEntrySubitemBindingClickCall(closureArgs).linkClosureAndJoinPoint(69648));
                // Runs only after logAndExecute returns normally. If the click handler throws, the
                // throwable is rethrown and no tracking call is made.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        private static void initJoinPoints() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyCourseDetailFragmentEntrySubitemBindingImpl.java", OnClickListenerImpl.class);
            // Describes onClick of the nested listener, with its single View parameter and void
            // return.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntrySubitemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 165);
        }

        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEntrySubItem value) {
            this.value = value;
            // Returns null for a null item, so the caller binds no listener; otherwise it returns
            // this listener.
            return value == null ? null : this;
        }

        // Original body of onClick, invoked through the around closure.
        static final void dispatchClick(OnClickListenerImpl binding, View v,
                                        org.aspectj.lang.JoinPoint joinPoint) {
            // Forwards the clicked view to the sub item last passed to setValue.
            binding.value.onClick(v);
        }

        static {
            // Initializes onClickStaticPart when the nested class is initialized, which happens
            // before any instance exists to receive a click.
            initJoinPoints();
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subItem
        flag 1 (0x2L): null
        flag 2 (0x4L): subItem.selected ? View.GONE : View.VISIBLE
        flag 3 (0x8L): subItem.selected ? View.GONE : View.VISIBLE
    flag mapping end*/
}
