/*
 * Binds one free-course list item that holds two courses. Each course's LiveData value supplies an
 * image URL and a title for one image view and one text view. Each of the two cards passes its
 * click, together with that course's current value, to the item. Setting the item, a LiveData
 * change or invalidateAll only records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed.
 * onFieldChange and both onChange methods run their bodies through the Hugo aspect's
 * logAndExecute, using join point descriptors built once in the static initializer.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.click.TrackedClickListener;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl extends MainCourseTabPhoneFragmentFreeCourseItem2Binding implements TrackedClickListener.ClickHandler {

    /**
     * Static descriptor of an onFieldChange execution, set by initJoinPoints and combined with
     * each call's arguments in Factory.makeJP.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    private static JoinPoint.StaticPart onChangeMData1JoinPoint;

    private static JoinPoint.StaticPart onChangeMData0JoinPoint;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Must run before any instance exists, since the onFieldChange and onChange wrappers hand
        // these descriptors to Factory.makeJP on every call.
        initJoinPoints();
        // Both are null because this layout has no included layouts and no views found only by id,
        // so mapBindings gets nothing extra.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl.java", MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 106);
        onChangeMData1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData1", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData1:fieldId", "", "boolean"), 115);
        onChangeMData0JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData0", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData0:fieldId", "", "boolean"), 124);
    }

    /**
     * Root layout of the item, at index 0 of the mapped bindings.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Image and title views of the first course, filled from mData0.
     */
    private final AppCompatImageView mboundView2;

    private final TextView mboundView3;

    /**
     * Image and title views of the second course, filled from mData1.
     */
    private final AppCompatImageView mboundView5;

    private final TextView mboundView6;

    /**
     * Click listener with source id 2, attached to secondaryCard; onViewClicked passes mData1's
     * value to the item.
     */
    private final View.OnClickListener mCallback2;

    /**
     * Click listener with source id 1, attached to primaryCard; onViewClicked passes mData0's
     * value to the item.
     */
    private final View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): freeCourseItem.mData1
        flag 1 (0x2L): freeCourseItem.mData0
        flag 2 (0x4L): freeCourseItem
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root's seven bound views into an array indexed 0 to 6, which
        // the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots that updateLiveDataRegistration uses; bindings[1]
        // and bindings[4] are the primary and secondary cards.
        super(bindingComponent, root, 2, (CardView) bindings[1], (CardView) bindings[4]);
        // Each captured view's tag is cleared so the tags used to locate it in mapBindings do not
        // stay on the view.
        this.primaryCard.setTag(null);
        this.secondaryCard.setTag(null);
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
        // Links this binding to the root view so later lookups of a binding on that view find this
        // one.
        setRootTag(root);
        // listeners
        this.mCallback2 = new TrackedClickListener(this, 2);
        this.mCallback1 = new TrackedClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is inside every mask executeBindings tests (0xd, 0xe and 8), so it alone
            // refreshes everything; overwriting the other bits loses nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData change that has
            // not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 is the variable id of the free course item; any other id returns false and leaves the
        // binding unchanged.
        if (14 == variableId) {
            setFreeCourseItem((MainCourseViewModel.MainCourseTabFreeCourseItem) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFreeCourseItem(MainCourseViewModel.MainCourseTabFreeCourseItem FreeCourseItem) {
        this.mFreeCourseItem = FreeCourseItem;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new item re-reads both LiveData, re-registers
            // their observers and refreshes all four content views, but not the click listeners,
            // which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Ints are boxed with Conversions for the join point and the closure; the closure's
            // Object result is unboxed back to boolean.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new OnFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body, checked or not, leaves unchanged without
            // this method having to declare it.
            throw rethrow(throwable);
        }
    }

    // FreeCourseItem2PrimitiveBindAdvice reaches onFieldChange under this name.
    static boolean dispatchFieldChange(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl receiver, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

    // Original body of onFieldChange, run through the advice closure.
    static final boolean onFieldChange_aroundBody1$advice(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl _self, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        boolean result = false;
        // localFieldId is the observer slot from updateLiveDataRegistration: 0 is mData1 and 1 is
        // mData0; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                if (_self.onChangeMainCourseTabFreeCourseItemMData1((MutableLiveData<MainCourseFreeCourseData.Data>) object, fieldId)) {
                    result = true;
                }
                break;
            case 1:
                if (_self.onChangeMainCourseTabFreeCourseItemMData0((MutableLiveData<MainCourseFreeCourseData.Data>) object, fieldId)) {
                    result = true;
                }
                break;
        }
        return result;
    }

    private boolean onChangeMainCourseTabFreeCourseItemMData1(MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMData1JoinPoint, this, this, MainCourseTabFreeCourseItemMData1, Conversions.intObject(fieldId));
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, MainCourseTabFreeCourseItemMData1, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new OnChangeMData1Closure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // FreeCourseItem2LiveDataBindAdviceB reaches onChangeMainCourseTabFreeCourseItemMData1 under this name.
    static boolean flagMData1Dirty(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl receiver, MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1, int fieldId, JoinPoint joinPoint) { return receiver.onChangeMainCourseTabFreeCourseItemMData1(MainCourseTabFreeCourseItemMData1, fieldId); }

    static final boolean onChangeMainCourseTabFreeCourseItemMData1_aroundBody3$advice(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl _self, MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0, the id a LiveData change reports, marks mData1 dirty. Example: a new
        // mData1 value sets 0x1, which matches 0xd but not 0xe, so only the second course's views
        // refresh.
        if (fieldId == 0) {
            synchronized(_self) {
                _self.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMainCourseTabFreeCourseItemMData0(MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMData0JoinPoint, this, this, MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId));
            Hugo hugo = Hugo.aspectOf();
            Object[] closureArgs = {this, MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(hugo.logAndExecute(new OnChangeMData0Closure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // FreeCourseItem2LiveDataBindAdviceA reaches onChangeMainCourseTabFreeCourseItemMData0 under this name.
    static boolean flagMData0Dirty(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl receiver, MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId, JoinPoint joinPoint) { return receiver.onChangeMainCourseTabFreeCourseItemMData0(MainCourseTabFreeCourseItemMData0, fieldId); }

    static final boolean onChangeMainCourseTabFreeCourseItemMData0_aroundBody5$advice(MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl _self, MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId, JoinPoint joinPoint) {
        // A new mData0 value sets 0x2, which matches 0xe but not 0xd, so only the first course's
        // views refresh; other fieldIds return false.
        if (fieldId == 0) {
            synchronized(_self) {
                _self.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set records fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so every branch below works on the same item.
        MainCourseViewModel.MainCourseTabFreeCourseItem FreeCourseItem = mFreeCourseItem;
        // Starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) only when the second title is null
        // or empty.
        int MainCourseTabVisibilityVISIBLEMainCourseTabVisibilityGONE2 = 0;
        int _Safe_MainCourseTabFreeCourseItemMData0Mtitle = 0;
        java.lang.String MainCourseTabFreeCourseItemMData1Timg = null;
        java.lang.String MainCourseTabFreeCourseItemMData1Mtitlejava = null;
        boolean FreeCourseItemMData1MtitlejavaField = false;
        java.lang.String MainCourseTabFreeCourseItemMData0Timg = null;
        java.lang.String MainCourseTabFreeCourseItemMData0Mtitlejava = null;
        boolean FreeCourseItemMData0MtitlejavaField = false;

        // 0xf covers every stored bit. Bits from 0x10 upward are added only to this local copy to
        // record which branch each title took, and they are never written back to mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means mData1, the item or a full rebind changed, so the second course's values
            // must be read again.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1 = null;
                if (FreeCourseItem != null) {
                    // read MainCourseTabFreeCourseItem.mData1
                    MainCourseTabFreeCourseItemMData1 = FreeCourseItem.getMData1();
                }
                // Points observer slot 0 at the current mData1 LiveData, or clears it when the
                // item or its LiveData is null, so later changes arrive at onFieldChange with slot
                // 0.
                updateLiveDataRegistration(0, MainCourseTabFreeCourseItemMData1);

                MainCourseFreeCourseData.Data MainCourseTabFreeCourseItemMData1javaLangObject = null;
                if (MainCourseTabFreeCourseItemMData1 != null) {
                    // read MainCourseTabFreeCourseItem.mData1.getValue()
                    MainCourseTabFreeCourseItemMData1javaLangObject = MainCourseTabFreeCourseItemMData1.getValue();
                }

                // A null value leaves the title and image URL null, so the text is cleared and the
                // title is hidden.
                if (MainCourseTabFreeCourseItemMData1javaLangObject != null) {
                    // read MainCourseTabFreeCourseItem.mData1.getValue().title
                    MainCourseTabFreeCourseItemMData1Mtitlejava = MainCourseTabFreeCourseItemMData1javaLangObject.getTitle();
                    // read MainCourseTabFreeCourseItem.mData1.getValue().imgMidUrl
                    MainCourseTabFreeCourseItemMData1Timg = MainCourseTabFreeCourseItemMData1javaLangObject.getImgMidUrl();
                }
                // read MainCourseTabFreeCourseItem.mData1.getValue().title != null
                if ((MainCourseTabFreeCourseItemMData1Mtitlejava) != null) {
                    FreeCourseItemMData1MtitlejavaField = true;
                }
                else {
                    FreeCourseItemMData1MtitlejavaField = false;
                }
                // 0x800 records a non-null second title so the emptiness check below runs; 0x400
                // records a null one.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (FreeCourseItemMData1MtitlejavaField) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xe means mData0, the item or a full rebind changed, so the first course's values
            // must be read again.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0 = null;
                if (FreeCourseItem != null) {
                    // read MainCourseTabFreeCourseItem.mData0
                    MainCourseTabFreeCourseItemMData0 = FreeCourseItem.getMData0();
                }
                // Points observer slot 1 at the current mData0 LiveData, or clears it when there
                // is none.
                updateLiveDataRegistration(1, MainCourseTabFreeCourseItemMData0);

                MainCourseFreeCourseData.Data MainCourseTabFreeCourseItemMData0javaLangObject = null;
                if (MainCourseTabFreeCourseItemMData0 != null) {
                    // read MainCourseTabFreeCourseItem.mData0.getValue()
                    MainCourseTabFreeCourseItemMData0javaLangObject = MainCourseTabFreeCourseItemMData0.getValue();
                }

                if (MainCourseTabFreeCourseItemMData0javaLangObject != null) {
                    // read MainCourseTabFreeCourseItem.mData0.getValue().title
                    MainCourseTabFreeCourseItemMData0Mtitlejava = MainCourseTabFreeCourseItemMData0javaLangObject.getTitle();
                    // read MainCourseTabFreeCourseItem.mData0.getValue().imgMidUrl
                    MainCourseTabFreeCourseItemMData0Timg = MainCourseTabFreeCourseItemMData0javaLangObject.getImgMidUrl();
                }
                // read MainCourseTabFreeCourseItem.mData0.getValue().title != null
                if ((MainCourseTabFreeCourseItemMData0Mtitlejava) != null) {
                    FreeCourseItemMData0MtitlejavaField = true;
                }
                else {
                    FreeCourseItemMData0MtitlejavaField = false;
                }

                // 0x20 records a non-null first title; 0x10 records a null one.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (FreeCourseItemMData0MtitlejavaField) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // read !MainCourseTabFreeCourseItem.mData1.getValue().title.isEmpty()
        boolean MainCourseTabFreeCourseItemMData1TitleNotEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // 0x800 is set only for a non-null title, so the null branch of this test is never
            // taken here.
            MainCourseTabFreeCourseItemMData1TitleNotEmpty = !(MainCourseTabFreeCourseItemMData1Mtitlejava != null ? MainCourseTabFreeCourseItemMData1Mtitlejava.isEmpty() : false);
        }
        // read !MainCourseTabFreeCourseItem.mData0.getValue().title.isEmpty()
        boolean MainCourseTabFreeCourseItemMData0TitleNotEmpty = false;
        if ((dirtyFlags & 0x20L) != 0) {
            MainCourseTabFreeCourseItemMData0TitleNotEmpty = !(MainCourseTabFreeCourseItemMData0Mtitlejava != null ? MainCourseTabFreeCourseItemMData0Mtitlejava.isEmpty() : false);
        }
        // Example: a first title of "" sets 0x20, isEmpty gives true and the view becomes GONE;
        // "Java" gives VISIBLE; a null title never sets 0x20, so it stays GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!FreeCourseItemMData0MtitlejavaField) {
                MainCourseTabFreeCourseItemMData0TitleNotEmpty = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= MainCourseTabFreeCourseItemMData0TitleNotEmpty ? 0x80L : 0x40L;
            }
            // title shown only when non-empty, else GONE
            _Safe_MainCourseTabFreeCourseItemMData0Mtitle = MainCourseTabFreeCourseItemMData0TitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Same rule for the second course: a null or empty title turns the visibility to 8, and
        // any other title keeps 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!FreeCourseItemMData1MtitlejavaField) {
                MainCourseTabFreeCourseItemMData1TitleNotEmpty = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= MainCourseTabFreeCourseItemMData1TitleNotEmpty ? 0x200L : 0x100L;
            }
            if (!MainCourseTabFreeCourseItemMData1TitleNotEmpty) {
                MainCourseTabVisibilityVISIBLEMainCourseTabVisibilityGONE2 = 8;
            }
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. A new item
        // does not reattach them, because onViewClicked reads the current item at click time.
        if ((dirtyFlags & 8L) != 0) {
            ViewAdapters.setOnClick(this.primaryCard, mCallback1);
            ViewAdapters.setOnClick(this.secondaryCard, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image, visibility and text of the first course are all reset whenever any 0xe
            // bit is set, even if only the item changed.
            ImageHelper.loadImage(this.mboundView2, MainCourseTabFreeCourseItemMData0Timg, (Drawable) null, (Integer) null, 0f, false);
            this.mboundView3.setVisibility(_Safe_MainCourseTabFreeCourseItemMData0Mtitle);
            TextViewBindingAdapter.setText(this.mboundView3, MainCourseTabFreeCourseItemMData0Mtitlejava);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same applies to the second course whenever any 0xd bit is set.
            ImageHelper.loadImage(this.mboundView5, MainCourseTabFreeCourseItemMData1Timg, (Drawable) null, (Integer) null, 0f, false);
            this.mboundView6.setVisibility(MainCourseTabVisibilityVISIBLEMainCourseTabVisibilityGONE2);
            TextViewBindingAdapter.setText(this.mboundView6, MainCourseTabFreeCourseItemMData1Mtitlejava);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each TrackedClickListener: 1 is primaryCard and 2 is
        // secondaryCard; any other id does nothing.
        switch (sourceId) {
            case 1: {
                MainCourseViewModel.MainCourseTabFreeCourseItem FreeCourseItem = mFreeCourseItem;
                // The click is ignored when there is no item or no LiveData; otherwise the
                // LiveData's current value, which may be null, goes to onItemClick with the
                // clicked view.
                if (FreeCourseItem != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0 = FreeCourseItem.getMData0();
                    if (MainCourseTabFreeCourseItemMData0 != null) {
                        FreeCourseItem.onItemClick(callbackArg_0, MainCourseTabFreeCourseItemMData0.getValue());
                    }
                }
                break;
            }
            case 2: {
                MainCourseViewModel.MainCourseTabFreeCourseItem FreeCourseItem = mFreeCourseItem;
                // Same path as case 1, but it reads mData1 for the secondary card.
                if (FreeCourseItem != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1 = FreeCourseItem.getMData1();
                    if (MainCourseTabFreeCourseItemMData1 != null) {
                        FreeCourseItem.onItemClick(callbackArg_0, MainCourseTabFreeCourseItemMData1.getValue());
                    }
                }
                break;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The method
        // never returns; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
