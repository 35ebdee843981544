/*
 * Binds one recommended-course list row to a MainCourseTabRecommendItem: the item's shared MData
 * LiveData supplies the label, cover image, price and product name, its MTitle LiveData supplies
 * the subtitle, and its onClick handles taps on the card. Setting the item or a LiveData change
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. Each field-change handler and the click
 * listener run through a Hugo aspect's logAndExecute, using AspectJ join points built once in the
 * static initializers.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseRecommendData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPhoneFragmentRecommendItemBindingImpl extends MainCourseTabPhoneFragmentRecommendItemBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the actionView id to slot 8 of the bindings array, the one view located by id rather
     * than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Join point descriptions for the three change handlers and onFieldChange, filled by
     * initJoinPoints before any instance exists.
     */
    private static JoinPoint.StaticPart fieldChangeJoinPoint;
    private static JoinPoint.StaticPart mDataJoinPoint;
    private static JoinPoint.StaticPart mData1JoinPoint;
    private static JoinPoint.StaticPart mTitleJoinPoint;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView7;
    // variables
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 MData for the label views (slot 0), 0x2 MData for cover, price and title (slot 1),
     * 0x4 MTitle (slot 2), 0x8 item replaced, 0x10 rebind all; it starts at -1 but the
     * constructor's invalidateAll resets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // Runs first so the join point statics are set before a constructor or handler can use
        // them.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionView, 8);
    }

    public MainCourseTabPhoneFragmentRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 come from the layout's binding tags and index 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainCourseTabPhoneFragmentRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registrations 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // mapBindings found these views through their tags; once each is held in a field its tag
        // is reset to null.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, since no item or LiveData change has marked anything yet.
        invalidateAll();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainCourseTabPhoneFragmentRecommendItemBindingImpl.java", MainCourseTabPhoneFragmentRecommendItemBindingImpl.class);
        // Records onFieldChange's name, declaring class, parameter types and names and boolean
        // return so the aspect can describe the call; the three calls below do the same for the
        // change handlers.
        fieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentRecommendItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", Boolean.TYPE.getName()), 105);
        mDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabRecommendItemMData", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentRecommendItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabRecommendItemMData:fieldId", "", Boolean.TYPE.getName()), 116);
        mData1JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabRecommendItemMData1", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentRecommendItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabRecommendItemMData:fieldId", "", Boolean.TYPE.getName()), 125);
        mTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabRecommendItemMTitle", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentRecommendItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabRecommendItemMTitle:fieldId", "", Boolean.TYPE.getName()), 134);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x10 lies inside every mask executeBindings tests,
            // so it alone refreshes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: id of the "item" variable
        if (16 == variableId) {
            // The value is cast without a check, so an object of another type for id 16 throws
            // ClassCastException; any other id is ignored and reported as false.
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabRecommendItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabRecommendItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is inside the masks 0x18, 0x19, 0x1a and 0x1c, so a new item rereads both
            // LiveData objects, re-registers them and rebuilds the click listener.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the item property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     *
     * <p>This is used by the BR framework to inform the binder about which fields
     * are invalidated. A {@link BaseObservable} will notify its observers when a
     * particular field ID is invalidated. This method will conditionally invalidate
     * an expression if it is dependent on the field that is invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Packs the receiver and boxed arguments into a join point so the Hugo aspect can log
            // the call around its execution.
            JoinPoint ajc_jp = Factory.makeJP(fieldChangeJoinPoint, this, this,
                    new Object[] { Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId) });
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = { this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), ajc_jp };
            // The aspect's result comes back boxed and is unboxed to the boolean that tells the
            // base class whether a rebind is needed.
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseRecommendItemPlainCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable ajc_t) {
            // Passes any Throwable from the aspect on unchanged, including checked ones this
            // method does not declare.
            throw sneaky(ajc_t);
        }
    }
    static final boolean dispatchFieldChange(MainCourseTabPhoneFragmentRecommendItemBindingImpl ajc_this, int localFieldId, Object object, int fieldId, JoinPoint ajc_jp) {
        // Routes by observer slot: 0 and 1 both hold item.MData but mark different bits, 2 holds
        // item.MTitle.
        switch (localFieldId) {
            case 0 :
                return ajc_this.onChangeMainCourseTabRecommendItemMData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return ajc_this.onChangeMainCourseTabRecommendItemMData1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return ajc_this.onChangeMainCourseTabRecommendItemMTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeMainCourseTabRecommendItemMData(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseRecommendData> MainCourseTabRecommendItemMData, int fieldId) {
        try {
            JoinPoint ajc_jp = Factory.makeJP(mDataJoinPoint, this, this, MainCourseTabRecommendItemMData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = { this, MainCourseTabRecommendItemMData, Conversions.intObject(fieldId), ajc_jp };
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseRecommendItemDataChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable ajc_t) {
            throw sneaky(ajc_t);
        }
    }
    static final boolean markMDataDirty(MainCourseTabPhoneFragmentRecommendItemBindingImpl ajc_this, MutableLiveData MainCourseTabRecommendItemMData, int fieldId, JoinPoint ajc_jp) {
        switch (fieldId) {
            // 0: the whole object changed
            case 0: {
                synchronized (ajc_this) {
                    // Bit 0x1 only selects the label text and visibility updates.
                    ajc_this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainCourseTabRecommendItemMData1(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseRecommendData> MainCourseTabRecommendItemMData, int fieldId) {
        try {
            JoinPoint ajc_jp = Factory.makeJP(mData1JoinPoint, this, this, MainCourseTabRecommendItemMData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = { this, MainCourseTabRecommendItemMData, Conversions.intObject(fieldId), ajc_jp };
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseRecommendItemData1ChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable ajc_t) {
            throw sneaky(ajc_t);
        }
    }
    static final boolean markMData1Dirty(MainCourseTabPhoneFragmentRecommendItemBindingImpl ajc_this, MutableLiveData MainCourseTabRecommendItemMData, int fieldId, JoinPoint ajc_jp) {
        switch (fieldId) {
            // 0: the whole object changed
            case 0: {
                synchronized (ajc_this) {
                    // Bit 0x2 selects the cover image, price and product name updates, so one
                    // MData change, seen through both slots, refreshes both groups.
                    ajc_this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainCourseTabRecommendItemMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MainCourseTabRecommendItemMTitle, int fieldId) {
        try {
            JoinPoint ajc_jp = Factory.makeJP(mTitleJoinPoint, this, this, MainCourseTabRecommendItemMTitle, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = { this, MainCourseTabRecommendItemMTitle, Conversions.intObject(fieldId), ajc_jp };
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseRecommendItemTitleChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable ajc_t) {
            throw sneaky(ajc_t);
        }
    }
    static final boolean markMTitleDirty(MainCourseTabPhoneFragmentRecommendItemBindingImpl ajc_this, MutableLiveData MainCourseTabRecommendItemMTitle, int fieldId, JoinPoint ajc_jp) {
        switch (fieldId) {
            // 0: the whole object changed
            case 0: {
                synchronized (ajc_this) {
                    // Bit 0x4 selects only the subtitle update.
                    ajc_this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MLabel = null;
        java.lang.String MItemMDataPrice = null;
        java.lang.String textViewStringMDataGe = null;
        java.lang.String MItemMTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseRecommendData> MItemMData = null;
        boolean MMDataLabelNotNull = false;
        boolean MMDataLabelIsEmptyInverse = false;
        com.sybenor.sybenor.course.model.MainCourseRecommendData MMDataValue = null;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseRecommendData> MItemMData1 = null;
        MainCourseRecommendData MMDataValue1 = null;
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabRecommendItem Item = mItem;
        java.lang.String MItemMDataImgUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> MItemMTitle = null;
        boolean MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE = false;
        int MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE1 = 0;

        // 0x1f is any of the five change bits; the later view updates also test dirtyFlags, so a
        // bind with none of them touches no view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is MData slot 0, item replaced or rebind all.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Item != null) {
                        // read item.MData
                        MItemMData = Item.getMData();
                    }
                // Moves slot 0's observer to the current MData, or to none when item or MData is
                // null, so later value changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, MItemMData);


                if (MItemMData != null) {
                    // read item.MData.getValue()
                    MMDataValue = MItemMData.getValue();
                }


                if (MMDataValue != null) {
                    // read item.MData.getValue().label
                    MLabel = MMDataValue.getLabel();
                }


                // read item.MData.getValue().label != null
                MMDataLabelNotNull = MLabel != null;
                // Repeats the outer test, so it holds here; 0x100 or 0x80 marks in the local copy
                // whether the label is non-null, and 0x100 gates the emptiness check below.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (MMDataLabelNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // 0x18 is item replaced or rebind all; a null item leaves the listener null.
                    if (Item != null) {
                        // read item::onClick
                        itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setViewModel(Item));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Item != null) {
                            // read item.MData
                            MItemMData1 = Item.getMData();
                        }
                    // Registers the same MData a second time in slot 1, so a change to it sets
                    // both 0x1 and 0x2.
                    updateLiveDataRegistration(1, MItemMData1);


                    if (MItemMData1 != null) {
                        // read item.MData.getValue()
                        MMDataValue1 = MItemMData1.getValue();
                    }


                    // A null MData or null value leaves price, product name and image URL null,
                    // and those nulls are still written to the views below.
                    if (MMDataValue1 != null) {
                        // read item.MData.getValue().price
                        MItemMDataPrice = MMDataValue1.getPrice();
                        // read item.MData.getValue().productName
                        textViewStringMDataGe = MMDataValue1.getProductName();
                        // read item.MData.getValue().imgUrl
                        MItemMDataImgUrl = MMDataValue1.getImgUrl();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Item != null) {
                            // read item.MTitle
                            MItemMTitle = Item.getMTitle();
                        }
                    // Slot 2 follows MTitle; a null MTitle leaves the subtitle text null.
                    updateLiveDataRegistration(2, MItemMTitle);


                    if (MItemMTitle != null) {
                        // read item.MTitle.getValue()
                        MItemMTitleGetValue = MItemMTitle.getValue();
                    }
                }
            }
        }

        // Example: label "" gives notNull true, so 0x100 is set and this yields !true = false;
        // label null sets 0x80 instead, this is skipped and the value stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            // read !item.MData.getValue().label.isEmpty()
            MMDataLabelIsEmptyInverse = !(MLabel != null ? MLabel.isEmpty() : false);
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // read item.MData.getValue().label != null && !item.MData.getValue().label.isEmpty()
            MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE = MMDataLabelNotNull ? MMDataLabelIsEmptyInverse : false;
            if ((dirtyFlags & 0x19L) != 0) {
                if (MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read (label != null && !label.isEmpty()) ? View.VISIBLE : View.GONE
            MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE1 = MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The label and the view at index 5 share one visibility, so both show or hide
            // together.
            this.mboundView4.setVisibility(MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE1);
            this.mboundView5.setVisibility(MMLabelEmptyBooleanTrueViewViewGONEViewVISIBLE1);
            TextViewBindingAdapter.setText(this.mboundView4, MLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The cover is reloaded whenever slot 1's bits apply, with a null URL when no data is
            // present.
            ImageHelper.loadImage(coverImage, MItemMDataImgUrl, (Drawable) null, (Integer) null, 0.0F, false);
            TextViewBindingAdapter.setText(this.mboundView7, MItemMDataPrice);
            TextViewBindingAdapter.setText(this.titleText, textViewStringMDataGe);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The subtitle follows MTitle's current value, null when none.
            TextViewBindingAdapter.setText(this.subtitleText, MItemMTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the item's click listener to the card; with a null item the listener passed
            // is null.
            ViewAdapters.setOnClick(this.mboundView2, itemOnClickAndroidViewViewOnClickListener);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape past Java's checked-exception
        // rule, and the RuntimeException return type lets callers write throw sneaky(t) to end the
        // block.
        throw (T) thrown;
    }

    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Built once per class by initJoinPoints in the static block below.
         */
        private static JoinPoint.StaticPart clickJoinPoint;

        static {
            initJoinPoints();
        }

        private com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabRecommendItem value;
        public OnClickListenerImpl setViewModel(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabRecommendItem value) {
            this.value = value;
            // Returns null for a null item so no listener is handed out with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            try {
                // Wraps the click for the Hugo aspect the same way the field-change handlers do.
                JoinPoint ajc_jp = Factory.makeJP(clickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = { this, arg0, ajc_jp };
                aspect.logAndExecute(new MainCourseRecommendItemClickCall(args).linkClosureAndJoinPoint(69648));
                // Reports the click to the Sensors Data tracker only after the aspect call
                // returns; if it throws, no click is tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable ajc_t) {
                throw sneaky(ajc_t);
            }
        }

        static final void dispatchClick(OnClickListenerImpl ajc_this, View arg0, JoinPoint ajc_jp) {
                    // Forwards the tap to the item set by setViewModel.
                    ajc_this.value.onClick(arg0);
        }
        private static void initJoinPoints() {
            Factory factory = new Factory("MainCourseTabPhoneFragmentRecommendItemBindingImpl.java", MainCourseTabPhoneFragmentRecommendItemBindingImpl.OnClickListenerImpl.class);
            clickJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentRecommendItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 315);
        }

        private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
