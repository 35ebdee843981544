/*
 * Binds one free course item to its views: a card, an image and a title text. Setting the item
 * through setFreeCourseItem, a change to the item's MData0 LiveData, or invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes the flags, re-registers the
 * LiveData observer, reads the title and large image URL, and updates the image, the text and the
 * title's visibility. LiveData change callbacks pass through Hugo's logAndExecute using AspectJ
 * join points built in initStaticParts. A tap on the card reaches onViewClicked, which forwards
 * the view and the current data to the item's onItemClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.BR;
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.click.TrackedClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl extends MainCourseTabPhoneFragmentFreeCourseItem1Binding implements TrackedClickListener.ClickHandler {

    /**
     * Join point descriptions for onFieldChange and the LiveData change handler, filled once by
     * initStaticParts from the static initializer.
     */
    private static JoinPoint.StaticPart fieldChangeStaticPart;
    private static JoinPoint.StaticPart dataChangeStaticPart;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Must run before any instance exists, because onFieldChange passes these static parts to
        // Factory.makeJP.
        initStaticParts();
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings collects just the four tagged
        // views of this layout.
        sViewsWithIds = null;
    }
    // bit 0: item data changed, bit 1: item set, bit 2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views in index order 0 to 3, which the private constructor
        // casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is observed: the MData0 LiveData, registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each view's tag after lookup, and setRootTag then marks the root as owned by this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new TrackedClickListener(this, 1);
        // Overwrites the field's initial -1L with 0x4, so the first executeBindings does a full
        // bind that includes attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone already triggers every branch
                // guarded by the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a data change, a new item or a
            // full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14, the same id setFreeCourseItem reports to notifyPropertyChanged, is
        // accepted; the cast throws ClassCastException for any other type, and other ids return
        // false.
        if (14 == variableId) {
            setFreeCourseItem((MainCourseViewModel.MainCourseTabFreeCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeCourseItem(@Nullable MainCourseViewModel.MainCourseTabFreeCourseItem FreeCourseItem) {
        // The field is written before the flag is set, so the rebind triggered below reads the new
        // item; null clears the bound title and image URL.
        this.mFreeCourseItem = FreeCourseItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Packs the arguments, boxed through Conversions, into a join point; closureState
            // carries this binding, the same arguments and that join point, matching the parameter
            // list of onFieldChangeBody.
            JoinPoint joinPoint = Factory.makeJP(fieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // logAndExecute returns an Object, which Conversions.booleanValue turns back into the
            // boolean result.
            return Conversions.booleanValue(aspect.logAndExecute(new FieldChangeClosure2(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the method end without a return
            // value, and the original throwable escapes unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reached for changes to the observed MData0 LiveData; the result is true only when it marked
     * the binding dirty.
     */
    private boolean onChangeMainCourseTabFreeCourseItemMData0(MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dataChangeStaticPart, this, this,
                    MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new DataChangeClosure(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while binding
            // runs sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> freeCourseItemMData02 = null;
        java.lang.String freeCourseItemMData02Title = null;
        java.lang.String freeCourseItemMData02ImgLargeUrl = null;
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem freeCourseItem = mFreeCourseItem;
        boolean freeCourseItemMData02TitleNotNull = false;
        boolean freeCourseItemMData02TitleNotEmpty = false;
        int freeCourseItemMData02TitleVisibility = 0;
        com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data freeCourseItemData02 = null;

        // Runs for any of the three state bits; the item, its LiveData and the LiveData's current
        // value may each be null, leaving title and URL null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (freeCourseItem != null) {
                    // read freeCourseItem.mData02
                    freeCourseItemMData02 = freeCourseItem.getMData0();
                }
            // Registers the current MData0 LiveData as local field 0 even when it is null, so a
            // replaced or removed LiveData stops notifying and its value changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, freeCourseItemMData02);


                if (freeCourseItemMData02 != null) {
                    // read freeCourseItem.mData02.getValue()
                    freeCourseItemData02 = freeCourseItemMData02.getValue();
                }


                if (freeCourseItemData02 != null) {
                    // read freeCourseItem.mData02.getValue().getTitle()
                    freeCourseItemMData02Title = freeCourseItemData02.getTitle();
                    // read freeCourseItem.mData02.getValue().getImgLargeUrl()
                    freeCourseItemMData02ImgLargeUrl = freeCourseItemData02.getImgLargeUrl();
                }


                // read title != null
                freeCourseItemMData02TitleNotNull = (freeCourseItemMData02Title) != (null);
            // Records in the local flags whether the title is non-null; only the 0x10 bit is read
            // afterwards, to guard the isEmpty check.
            if ((dirtyFlags & 0x7L) != 0) {
                if(freeCourseItemMData02TitleNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Runs only when the title is non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x10L) != 0) {
                // read !title.isEmpty()
                freeCourseItemMData02TitleNotEmpty = !((freeCourseItemMData02Title != null) ? (freeCourseItemMData02Title.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read title != null ? !title.isEmpty() : false
                freeCourseItemMData02TitleNotEmpty = ((freeCourseItemMData02TitleNotNull) ? (freeCourseItemMData02TitleNotEmpty) : (false));
            if ((dirtyFlags & 0x7L) != 0) {
                if(freeCourseItemMData02TitleNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the title is shown only when it is not empty
                freeCourseItemMData02TitleVisibility = ((freeCourseItemMData02TitleNotEmpty) ? (0) : (8));
        }
        // The click listener is attached only on a full rebind, not on every item or data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null for the drawable and the Integer and 0f with false for the last two
            // arguments; the URL is null when no item data is present.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.mboundView2, freeCourseItemMData02ImgLargeUrl, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, 0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, freeCourseItemMData02Title);
            this.mboundView3.setVisibility(freeCourseItemMData02TitleVisibility);
        }
    }

    private static void initStaticParts(){
        // Describes the two advised methods by name, declaring type, parameter types and names,
        // and return type; modifier strings "4" and "2" are the reflection values for protected
        // and private.
        Factory factory = new Factory("MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl.java", MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl.class);
        fieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),95);
        dataChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData0", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData0:fieldId", "", "boolean"),102);
    }

    /**
     * Dispatches by local field index; only index 0, the MData0 LiveData, is observed, so any
     * other index returns false and causes no rebind.
     */
    static final boolean onFieldChangeBody(MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint){
        switch (localFieldId) { 
            case 0 :
                return binding.onChangeMainCourseTabFreeCourseItemMData0((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data>) object, fieldId);
        }
        return false;
    }

    static final boolean onChangeMainCourseTabFreeCourseItemMData0Body(MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl binding, androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId, JoinPoint joinPoint){
                // Only a whole-value change (BR._all) sets the data-changed bit and returns true,
                // which lets the base binding schedule a rebind; any other field id is ignored.
                if (fieldId == BR._all) {
                        synchronized(binding) {
                                binding.mDirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
    }

    // FreeCourseItem1LiveDataBindAdvice reaches onChangeMainCourseTabFreeCourseItemMData0Body under this name.
    static boolean onChangeDataBody(MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl binding, androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId, JoinPoint joinPoint) { return onChangeMainCourseTabFreeCourseItemMData0Body(binding, MainCourseTabFreeCourseItemMData0, fieldId, joinPoint); }

    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // freeCourseItem != null
        boolean freeCourseItemJavaLangObjectNull = false;
        // freeCourseItem.mData02
        androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> freeCourseItemMData02 = null;
        // freeCourseItem
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem freeCourseItem = mFreeCourseItem;
        // freeCourseItem.mData02 != null
        boolean freeCourseItemMData02JavaLangObjectNull = false;



        freeCourseItemJavaLangObjectNull = (freeCourseItem) != (null);
        // Checks the item and its LiveData for null in turn, so a click with no bound item or no
        // LiveData does nothing.
        if (freeCourseItemJavaLangObjectNull) {


            freeCourseItemMData02 = freeCourseItem.getMData0();

            freeCourseItemMData02JavaLangObjectNull = (freeCourseItemMData02) != (null);
            if (freeCourseItemMData02JavaLangObjectNull) {


                // Passes the clicked view and the LiveData's current value, which may be null if
                // no data has arrived yet.
                freeCourseItem.onItemClick(callbackArg_0, freeCourseItemMData02.getValue());
            }
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
