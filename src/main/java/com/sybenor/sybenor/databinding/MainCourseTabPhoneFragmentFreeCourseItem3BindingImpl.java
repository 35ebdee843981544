/*
 * Binds a row of three free-course cards to a MainCourseTabFreeCourseItem. Each card shows the
 * image and title of one MutableLiveData slot (mData0, mData1 or mData2) and passes clicks to the
 * item along with that slot's current value. setItem, invalidateAll and the LiveData change
 * handlers all set bits in mDirtyFlags. executeBindings takes a snapshot of those bits, clears
 * them, and re-reads and redraws only the slots whose bits are set. LiveData changes arrive
 * through onFieldChange, which runs through the Hugo aspect before dispatchFieldChange routes them
 * by local field id to a per-slot marker.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.click.TrackedClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Implements ClickHandler so the three TrackedClickListener instances can call back into
 * onViewClicked with the id they were built with.
 */
public class MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl extends MainCourseTabPhoneFragmentFreeCourseItem3Binding implements TrackedClickListener.ClickHandler {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps rightContainer's view id to slot 10 of the bindings array, which the constructor casts
     * to ConstraintLayout for the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs before anything else so the static join point parts exist before any instance
        // reaches onFieldChange or a slot handler.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightContainer, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 are the image and title for slot mData0, 5 and 6 are for mData1,
     * and 8 and 9 are for mData2.
     */
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final AppCompatImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * mCallback2, mCallback3 and mCallback4 carry ids 1, 2 and 3 and go on firstCard, secondCard
     * and thirdCard respectively.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 views, indexes 0 to 10, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: the LiveData slots 0, 1 and 2 registered
        // in executeBindings.
        super(bindingComponent, root, 3
            , (CardView) bindings[1]
            , (CardView) bindings[4]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[10]
            );
        // Clears each view's tag, leaving it free now that the view is held in a field.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new TrackedClickListener(this, 2);
        mCallback4 = new TrackedClickListener(this, 3);
        mCallback2 = new TrackedClickListener(this, 1);
        // Marks everything dirty so the first pass reads all three slots and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by 0x10 alone. That
                // bit falls inside every slot mask and the click-listener mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item, LiveData or full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id returns false and leaves state untouched.
        // A wrong value type for id 14 fails the cast with ClassCastException.
        if (14 == variableId) {
            setItem((MainCourseViewModel.MainCourseTabFreeCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainCourseViewModel.MainCourseTabFreeCourseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is the item bit. It sits in all three slot masks, so a new item (or null) makes
            // the next pass re-read and re-register every slot.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 14 before scheduling the rebind that applies the new
        // item.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] parameters = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The parameter array is laid out like dispatchFieldChange's arguments, with this
            // first and the join point last.
            return Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItem3PrimitiveBindAdvice(parameters).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Writing it as a throw satisfies the compiler while the
            // original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Local ids follow registration order in executeBindings: 0 is mData2, 1 is mData1 and 2 is
     * mData0. Any other id returns false, so no rebind is requested.
     */
    static final boolean dispatchFieldChange(MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl _this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
        case 0 :
            return _this.onMData2Changed((MutableLiveData<MainCourseFreeCourseData.Data>) object, fieldId);
        case 1 :
            return _this.onMData1Changed((MutableLiveData<MainCourseFreeCourseData.Data>) object, fieldId);
        case 2 :
            return _this.onMData0Changed((MutableLiveData<MainCourseFreeCourseData.Data>) object, fieldId);
        }
        return false;
    }

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    /**
     * Builds the static parts that describe each wrapped method's signature and parameter names
     * for the join points made on every call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl.java", MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 121);
        onMData2ChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData2", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData2:fieldId", "", "boolean"), 132);
        onMData1ChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData1", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData1:fieldId", "", "boolean"), 141);
        onMData0ChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData0", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData0:fieldId", "", "boolean"), 150);
    }


    private static JoinPoint.StaticPart onMData2ChangedJoinPoint;

    /**
     * Same wrapping as onFieldChange; its parameter array is laid out like markMData2Dirty's
     * arguments.
     */
    private boolean onMData2Changed(MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData2, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMData2ChangedJoinPoint, this, this, MainCourseTabFreeCourseItemMData2, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] parameters = {this, MainCourseTabFreeCourseItemMData2, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItem3LiveDataBindAdviceA(parameters).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    static final boolean markMData2Dirty(MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl _this, MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData2, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0 marks the slot dirty and returns true, which lets the base class schedule
        // a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(_this) {
                _this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }
    private static JoinPoint.StaticPart onMData1ChangedJoinPoint;

    private boolean onMData1Changed(MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMData1ChangedJoinPoint, this, this, MainCourseTabFreeCourseItemMData1, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] parameters = {this, MainCourseTabFreeCourseItemMData1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItem3LiveDataBindAdviceB(parameters).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    static final boolean markMData1Dirty(MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl _this, MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(_this) {
                // 0x2 is mData1's bit, read only through mask 0x1a, so only the second card is
                // redrawn.
                _this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }
    private static JoinPoint.StaticPart onMData0ChangedJoinPoint;

    private boolean onMData0Changed(MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMData0ChangedJoinPoint, this, this, MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] parameters = {this, MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItem3LiveDataBindAdviceC(parameters).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    static final boolean markMData0Dirty(MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl _this, MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(_this) {
                // 0x4 is mData0's bit, read only through mask 0x1c, so only the first card is
                // redrawn.
                _this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        MainCourseViewModel.MainCourseTabFreeCourseItem item = mItem;
        String data2Title;
        String data2ImgSmallUrl;
        boolean data2TitleNotNull;
        boolean data1TitleNotNull;
        String data0Title;
        boolean data0TitleNotNull;
        String data0ImgMidUrl;
        String data1ImgSmallUrl;
        String data1Title;

        // The bits are 0x1 for mData2, 0x2 for mData1, 0x4 for mData0, 0x8 for the item and 0x10
        // for full invalidation. Each slot's mask is its own bit plus 0x8 and 0x10: 0x19 for
        // mData2, 0x1a for mData1 and 0x1c for mData0. For example, if mData1 posts a value, the
        // flags become 0x2, only 0x1a matches, and only the second card is read and redrawn.
        if ((dirtyFlags & 0x1fL) != 0) {
            long data2Dirty = dirtyFlags & 0x19L;
            if (data2Dirty != 0) {
                // read item.mData2
                MutableLiveData<MainCourseFreeCourseData.Data> data2 = item != null ? item.getMData2() : null;
                // Observes this LiveData under local id 0, so later changes come back through
                // onFieldChange with localFieldId 0. A null item gives null here, dropping any
                // earlier observer.
                updateLiveDataRegistration(0, data2);
                // read item.mData2.getValue()
                MainCourseFreeCourseData.Data data2Value = data2 != null ? data2.getValue() : null;
                // A missing value leaves both title and URL null, so the card's text and image are
                // set to null below.
                if (data2Value != null) {
                    data2Title = data2Value.getTitle();
                    data2ImgSmallUrl = data2Value.getImgSmallUrl();
                } else {
                    data2ImgSmallUrl = null;
                    data2Title = null;
                }
                data2TitleNotNull = data2Title != null;
                if (data2Dirty != 0) {
                    // Records in a local bit whether the title was non-null, so the visibility
                    // step below knows whether to test isEmpty.
                    if (data2TitleNotNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                data2TitleNotNull = false;
                data2ImgSmallUrl = null;
                data2Title = null;
            }
            long data1Dirty = dirtyFlags & 0x1aL;
            // Same steps as the mData2 block, registered under local id 1 and feeding the second
            // card.
            if (data1Dirty != 0) {
                // read item.mData1
                MutableLiveData<MainCourseFreeCourseData.Data> data1 = item != null ? item.getMData1() : null;
                updateLiveDataRegistration(1, data1);
                // read item.mData1.getValue()
                MainCourseFreeCourseData.Data data1Value = data1 != null ? data1.getValue() : null;
                if (data1Value != null) {
                    data1Title = data1Value.getTitle();
                    data1ImgSmallUrl = data1Value.getImgSmallUrl();
                } else {
                    data1ImgSmallUrl = null;
                    data1Title = null;
                }
                data1TitleNotNull = data1Title != null;
                if (data1Dirty != 0) {
                    if (data1TitleNotNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                data1ImgSmallUrl = null;
                data1Title = null;
                data1TitleNotNull = false;
            }
            long data0Dirty = dirtyFlags & 0x1cL;
            // Same steps again under local id 2. This slot reads the mid-size image URL rather
            // than the small one.
            if (data0Dirty != 0) {
                // read item.mData0
                MutableLiveData<MainCourseFreeCourseData.Data> data0 = item != null ? item.getMData0() : null;
                updateLiveDataRegistration(2, data0);
                // read item.mData0.getValue()
                MainCourseFreeCourseData.Data data0Value = data0 != null ? data0.getValue() : null;
                if (data0Value != null) {
                    data0Title = data0Value.getTitle();
                    data0ImgMidUrl = data0Value.getImgMidUrl();
                } else {
                    data0ImgMidUrl = null;
                    data0Title = null;
                }
                data0TitleNotNull = data0Title != null;
                if (data0Dirty != 0) {
                    if (data0TitleNotNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                data0Title = null;
                data0TitleNotNull = false;
                data0ImgMidUrl = null;
            }
        } else {
            // No slot bit is set, so these defaults only satisfy definite assignment, and none of
            // the view updates below run.
            data1Title = null;
            data2ImgSmallUrl = null;
            data2Title = null;
            data0Title = null;
            data0TitleNotNull = false;
            data2TitleNotNull = false;
            data1TitleNotNull = false;
            data1ImgSmallUrl = null;
            data0ImgMidUrl = null;
        }

        // a title is shown only when it is neither null nor empty
        boolean data1TitleShown;
        // Worked cases: title "Java" gives shown true, title "" gives false, and a null title
        // never sets 0x4000, so it stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            data1TitleShown = !(data1Title != null ? data1Title.isEmpty() : false);
        } else {
            data1TitleShown = false;
        }
        boolean data0TitleShown;
        if ((dirtyFlags & 0x40L) != 0) {
            data0TitleShown = !(data0Title != null ? data0Title.isEmpty() : false);
        } else {
            data0TitleShown = false;
        }
        boolean data2TitleShown;
        if ((dirtyFlags & 0x10000L) != 0) {
            data2TitleShown = !(data2Title != null ? data2Title.isEmpty() : false);
        } else {
            data2TitleShown = false;
        }

        long data0VisibilityDirty = dirtyFlags & 0x1cL;
        int data0TitleVisibility;
        if (data0VisibilityDirty != 0) {
            // A null title is forced hidden even though the isEmpty test above would treat null as
            // shown.
            if (!data0TitleNotNull) {
                data0TitleShown = false;
            }
            if (data0VisibilityDirty != 0) {
                dirtyFlags |= data0TitleShown ? 0x400L : 0x200L;
            }
            // GONE removes the title from layout rather than leaving blank space.
            data0TitleVisibility = data0TitleShown ? View.VISIBLE : View.GONE;
        } else {
            // This default is only reached when the slot is not dirty, and then the first card's
            // views are not touched below, so it is never applied.
            data0TitleVisibility = View.VISIBLE;
        }
        long data1VisibilityDirty = dirtyFlags & 0x1aL;
        int data1TitleVisibility;
        if (data1VisibilityDirty != 0) {
            if (!data1TitleNotNull) {
                data1TitleShown = false;
            }
            if (data1VisibilityDirty != 0) {
                dirtyFlags |= data1TitleShown ? 0x1000L : 0x800L;
            }
            data1TitleVisibility = data1TitleShown ? View.VISIBLE : View.GONE;
        } else {
            data1TitleVisibility = View.VISIBLE;
        }
        long data2VisibilityDirty = dirtyFlags & 0x19L;
        int data2TitleVisibility;
        if (data2VisibilityDirty != 0) {
            if (!data2TitleNotNull) {
                data2TitleShown = false;
            }
            if (data2VisibilityDirty != 0) {
                dirtyFlags |= data2TitleShown ? 0x100L : 0x80L;
            }
            data2TitleVisibility = data2TitleShown ? View.VISIBLE : View.GONE;
        } else {
            data2TitleVisibility = View.VISIBLE;
        }

        // Listeners are attached only on full invalidation. They read mItem at click time, so a
        // new item needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewAdapters.setOnClick(this.firstCard, mCallback2);
            ViewAdapters.setOnClick(this.secondCard, mCallback3);
            ViewAdapters.setOnClick(this.thirdCard, mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The first card takes the mid-size image URL; the other two take the small URL.
            ImageHelper.loadImage(this.mboundView2, data0ImgMidUrl, (Drawable) null, (Integer) null, 0.0f, false);
            this.mboundView3.setVisibility(data0TitleVisibility);
            // Set together with visibility, so a hidden title still holds its empty or null text.
            TextViewBindingAdapter.setText(this.mboundView3, data0Title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageHelper.loadImage(this.mboundView5, data1ImgSmallUrl, (Drawable) null, (Integer) null, 0.0f, false);
            this.mboundView6.setVisibility(data1TitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, data1Title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageHelper.loadImage(this.mboundView8, data2ImgSmallUrl, (Drawable) null, (Integer) null, 0.0f, false);
            this.mboundView9.setVisibility(data2TitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, data2Title);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int viewId, View callbackArg_0) {
        // Ids 1, 2 and 3 come from firstCard, secondCard and thirdCard, and select slots mData0,
        // mData1 and mData2 respectively.
        switch(viewId) {
            case 1: {
                // item
                MainCourseViewModel.MainCourseTabFreeCourseItem item = mItem;
                if (item != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> data0 = item.getMData0();
                    if (data0 != null) {
                        // The click is dropped if the item or the slot's LiveData is null. The
                        // value passed may itself be null if the LiveData has none yet.
                        item.onItemClick(callbackArg_0, data0.getValue());
                    }
                }
                break;
            }
            case 2: {
                // item
                MainCourseViewModel.MainCourseTabFreeCourseItem item = mItem;
                if (item != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> data1 = item.getMData1();
                    if (data1 != null) {
                        item.onItemClick(callbackArg_0, data1.getValue());
                    }
                }
                break;
            }
            case 3: {
                // item
                MainCourseViewModel.MainCourseTabFreeCourseItem item = mItem;
                if (item != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> data2 = item.getMData2();
                    if (data2 != null) {
                        item.onItemClick(callbackArg_0, data2.getValue());
                    }
                }
                break;
            }
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause, because T is
        // inferred as an unchecked type at the call sites.
        throw (T) thrown;
    }
}
