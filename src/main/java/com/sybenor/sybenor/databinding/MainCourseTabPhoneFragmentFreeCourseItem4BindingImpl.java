/*
 * Binds a four-slot free-course panel: one item view model supplies four LiveData values, and each
 * value's title and small image fill one image/title pair, while each of four cards passes its
 * clicks to item.onItemClick with one value. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the slots whose masks match, re-registers their LiveData observers and updates the views.
 * LiveData changes enter through onFieldChange and the per-slot onChange methods, which run inside
 * Hugo's logAndExecute using AspectJ join points built once in the static initializer.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.click.TrackedClickListener;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl extends MainCourseTabPhoneFragmentFreeCourseItem4Binding implements TrackedClickListener.ClickHandler {

    /**
     * Static join-point descriptors, one per wrapped method. initJoinPoints fills them once and
     * every call reuses them, so each call only builds its dynamic JoinPoint.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart onChangeData1JoinPoint;
    private static JoinPoint.StaticPart onChangeData3JoinPoint;
    private static JoinPoint.StaticPart onChangeData2JoinPoint;
    private static JoinPoint.StaticPart onChangeData0JoinPoint;

    static {
        // Runs when the class loads, before any instance exists, so the join-point fields are set
        // before the first onFieldChange or onChange call reads them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory is keyed to this class and its source file name. Each makeSJP describes a
        // method-execution by name, declaring type, parameter types and names, and boolean return.
        Factory factory = new Factory("MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.java", MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 132);
        onChangeData1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData1", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData1:fieldId", "", "boolean"), 145);
        onChangeData3JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData3", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData3:fieldId", "", "boolean"), 154);
        onChangeData2JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData2", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData2:fieldId", "", "boolean"), 163);
        onChangeData0JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainCourseTabFreeCourseItemMData0", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabFreeCourseItemMData0:fieldId", "", "boolean"), 172);
    }
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects no included layouts and no id-only views; every
        // bound view is reached through its index in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * itemImage1 and itemTitle1 show item.getMData3(), which is tracked in LiveData slot 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView itemImage1;
    @NonNull
    private final android.widget.TextView itemTitle1;
    /**
     * itemImage3 and itemTitle3 show item.getMData0(), which is tracked in LiveData slot 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView itemImage3;
    @NonNull
    private final android.widget.TextView itemTitle3;
    /**
     * itemImage0 and itemTitle0 show item.getMData1(), which is tracked in LiveData slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView itemImage0;
    @NonNull
    private final android.widget.TextView itemTitle0;
    /**
     * itemImage2 and itemTitle2 show item.getMData2(), which is tracked in LiveData slot 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView itemImage2;
    @NonNull
    private final android.widget.TextView itemTitle2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // dirty flags
    private long mDirtyFlags = -1L;

    public MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 13 views at indices 0 to 12; the private
        // constructor casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The four CardViews at indices 1, 4, 7 and
        // 10 go to the superclass constructor.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.midCard.setTag(null);
        this.secondCard.setTag(null);
        this.firstCard.setTag(null);
        this.rightContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemImage1 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.itemImage1.setTag(null);
        this.itemTitle1 = (android.widget.TextView) bindings[12];
        this.itemTitle1.setTag(null);
        this.itemImage3 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.itemImage3.setTag(null);
        this.itemTitle3 = (android.widget.TextView) bindings[3];
        this.itemTitle3.setTag(null);
        this.itemImage0 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.itemImage0.setTag(null);
        this.itemTitle0 = (android.widget.TextView) bindings[6];
        this.itemTitle0.setTag(null);
        this.itemImage2 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.itemImage2.setTag(null);
        this.itemTitle2 = (android.widget.TextView) bindings[9];
        this.itemTitle2.setTag(null);
        // Tags the root view with this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new TrackedClickListener(this, 1);
        // The second argument is the id handed back to onViewClicked: 1 reads mData0 (midCard), 2
        // reads mData1 (secondCard), 3 reads mData2 (firstCard) and 4 reads mData3
        // (rightContainer).
        mCallback3 = new TrackedClickListener(this, 3);
        mCallback2 = new TrackedClickListener(this, 2);
        mCallback4 = new TrackedClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-invalidate bit. It falls in every slot mask (0x31, 0x32, 0x34,
            // 0x38), so all four slots are re-read, and only this bit attaches listeners. The
            // other input bits are 0x1, 0x2, 0x4 and 0x8 for LiveData slots 0 to 3, and 0x10 for
            // item. Assigning instead of OR-ing replaces the -1 start value with this one bit.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes made close
        // together merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored; a value of the wrong type throws ClassCastException at
        // the cast.
        if (14 == variableId) {
            setItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabFreeCourseItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x10 lies in all four slot masks, so a new item makes the next pass re-read every
            // slot and move all four LiveData observers to that item's values. A null item leaves
            // every slot unobserved.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the item property first; super.requestRebind then schedules the
        // pass.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        try {
            // Boxes the ints so the join point and the closure carry the same arguments into
            // Hugo's logAndExecute; the boolean comes back boxed and is unboxed.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new OnFieldChangeClosure2(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // sneakyThrow rethrows whatever logAndExecute throws, checked or not, without wrapping
            // it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Maps a LiveData slot to its handler: slot 0 to mData1, 1 to mData3, 2 to mData2 and 3 to
     * mData0, matching the updateLiveDataRegistration calls in executeBindings. Unknown slots
     * return false, so no rebind follows.
     */
    static final boolean dispatchFieldChange(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl, int localFieldId, Object object, int fieldId, JoinPoint linkClosureAndJoinPoint) {
        switch (localFieldId) {
            case 0 :
                return mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.onChangeMainCourseTabFreeCourseItemMData1((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data>) object, fieldId);
            case 1 :
                return mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.onChangeMainCourseTabFreeCourseItemMData3((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data>) object, fieldId);
            case 2 :
                return mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.onChangeMainCourseTabFreeCourseItemMData2((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data>) object, fieldId);
            case 3 :
                return mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.onChangeMainCourseTabFreeCourseItemMData0((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs through Hugo's logging with its own join point, like onFieldChange, and returns the
     * boolean from the logged call for a slot-0 (mData1) change.
     */
    private boolean onChangeMainCourseTabFreeCourseItemMData1(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData1, int fieldId) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onChangeData1JoinPoint, this, this, MainCourseTabFreeCourseItemMData1, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new OnChangeData1Closure(new Object[]{this, MainCourseTabFreeCourseItemMData1, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1, the slot-0 bit that mask
     * 0x31 tests in executeBindings. Other ids return false and leave the flags alone. The lock is
     * the binding itself, the same monitor executeBindings holds while it reads and clears the
     * flags.
     */
    static final boolean setDirtyBit1(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl, androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId, JoinPoint linkClosureAndJoinPoint) {
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) {
                mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same logged path as the slot-0 handler, here for slot 1 (mData3).
     */
    private boolean onChangeMainCourseTabFreeCourseItemMData3(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData3, int fieldId) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onChangeData3JoinPoint, this, this, MainCourseTabFreeCourseItemMData3, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new OnChangeData3Closure(new Object[]{this, MainCourseTabFreeCourseItemMData3, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets bit 0x2, tested by mask 0x32 for slot 1 (mData3), only when fieldId is 0.
     */
    static final boolean setDirtyBit2(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl, androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId, JoinPoint linkClosureAndJoinPoint) {
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) {
                mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same logged path, here for slot 2 (mData2).
     */
    private boolean onChangeMainCourseTabFreeCourseItemMData2(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData2, int fieldId) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onChangeData2JoinPoint, this, this, MainCourseTabFreeCourseItemMData2, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new OnChangeData2Closure(new Object[]{this, MainCourseTabFreeCourseItemMData2, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets bit 0x4, tested by mask 0x34 for slot 2 (mData2), only when fieldId is 0.
     */
    static final boolean setDirtyBit4(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl, androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId, JoinPoint linkClosureAndJoinPoint) {
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) {
                mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same logged path, here for slot 3 (mData0).
     */
    private boolean onChangeMainCourseTabFreeCourseItemMData0(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.course.model.MainCourseFreeCourseData.Data> MainCourseTabFreeCourseItemMData0, int fieldId) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onChangeData0JoinPoint, this, this, MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new OnChangeData0Closure(new Object[]{this, MainCourseTabFreeCourseItemMData0, Conversions.intObject(fieldId), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets bit 0x8, tested by mask 0x38 for slot 3 (mData0), only when fieldId is 0.
     */
    static final boolean setDirtyBit8(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl, androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId, JoinPoint linkClosureAndJoinPoint) {
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) {
                mainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being set adds bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every slot in this pass uses the same item.
        MainCourseViewModel.MainCourseTabFreeCourseItem item = this.item;
        String data0Title = null;
        String data0ImgSmallUrl = null;
        boolean data0HasTitle = false;
        boolean data0TitleNotEmpty = false;
        int data0Visibility = 0;
        String data1Title = null;
        String data1ImgSmallUrl = null;
        boolean data1HasTitle = false;
        boolean data1TitleNotEmpty = false;
        int data1Visibility = 0;
        String data2Title = null;
        String data2ImgSmallUrl = null;
        boolean data2HasTitle = false;
        boolean data2TitleNotEmpty = false;
        int data2Visibility = 0;
        String data3Title = null;
        String data3ImgSmallUrl = null;
        boolean data3HasTitle = false;
        boolean data3TitleNotEmpty = false;
        int data3Visibility = 0;

        // 0x3f covers every input bit: slots 0x1 to 0x8, item 0x10 and full invalidate 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is slot 0's bit plus item and full invalidate. Example: a change in mData3
            // sets only 0x2, so this block and the views it feeds are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<MainCourseFreeCourseData.Data> data1 = null;
                MainCourseFreeCourseData.Data data1Value = null;
                if (item != null) {
                    // read item.mData1
                    data1 = item.getMData1();
                }
                // Moves slot 0's observer to the LiveData now returned by getMData1(). With a null
                // item or a null LiveData the slot is left unobserved, and later changes there
                // will not rebind.
                updateLiveDataRegistration(0, data1);
                if (data1 != null) {
                    data1Value = data1.getValue();
                }
                // A null value leaves the title and URL null, which hides the title below.
                if (data1Value != null) {
                    data1Title = data1Value.getTitle();
                    data1ImgSmallUrl = data1Value.getImgSmallUrl();
                }
                data1HasTitle = data1Title != null;
                // Bit 0x200000 (title present) or 0x100000 (title absent) records the branch in
                // the local flags only; the first decides whether isEmpty is read later.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (data1HasTitle) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }

            // Slot 1 repeats these steps for mData3 under mask 0x32 and records 0x80000 or
            // 0x40000.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<MainCourseFreeCourseData.Data> data3 = null;
                MainCourseFreeCourseData.Data data3Value = null;
                if (item != null) {
                    // read item.mData3
                    data3 = item.getMData3();
                }
                updateLiveDataRegistration(1, data3);
                if (data3 != null) {
                    data3Value = data3.getValue();
                }
                if (data3Value != null) {
                    data3ImgSmallUrl = data3Value.getImgSmallUrl();
                    data3Title = data3Value.getTitle();
                }
                data3HasTitle = data3Title != null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (data3HasTitle) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }

            // Slot 2 repeats these steps for mData2 under mask 0x34 and records 0x20000 or
            // 0x10000.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<MainCourseFreeCourseData.Data> data2 = null;
                MainCourseFreeCourseData.Data data2Value = null;
                if (item != null) {
                    // read item.mData2
                    data2 = item.getMData2();
                }
                updateLiveDataRegistration(2, data2);
                if (data2 != null) {
                    data2Value = data2.getValue();
                }
                if (data2Value != null) {
                    data2ImgSmallUrl = data2Value.getImgSmallUrl();
                    data2Title = data2Value.getTitle();
                }
                data2HasTitle = data2Title != null;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (data2HasTitle) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }

            // Slot 3 repeats these steps for mData0 under mask 0x38 and records 0x80 or 0x40.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<MainCourseFreeCourseData.Data> data0 = null;
                MainCourseFreeCourseData.Data data0Value = null;
                if (item != null) {
                    // read item.mData0
                    data0 = item.getMData0();
                }
                updateLiveDataRegistration(3, data0);
                if (data0 != null) {
                    data0Value = data0.getValue();
                }
                if (data0Value != null) {
                    data0ImgSmallUrl = data0Value.getImgSmallUrl();
                    data0Title = data0Value.getTitle();
                }
                data0HasTitle = data0Title != null;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (data0HasTitle) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // title.isEmpty() is only read where the title was found to be present
        if ((dirtyFlags & 0x200000L) != 0) {
            // Reached only when 0x200000 marked data1Title as non-null, so the result is simply
            // whether the title has characters.
            data1TitleNotEmpty = !(data1Title != null ? data1Title.isEmpty() : false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            data0TitleNotEmpty = !(data0Title != null ? data0Title.isEmpty() : false);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            data3TitleNotEmpty = !(data3Title != null ? data3Title.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            data2TitleNotEmpty = !(data2Title != null ? data2Title.isEmpty() : false);
        }
        // A title is shown only when it is present and non-empty. Example: "" gives HasTitle true
        // and isEmpty true, so GONE; null skips isEmpty and is forced false, so GONE; "Intro"
        // gives VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {
            if (!data0HasTitle) {
                data0TitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (data0TitleNotEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            data0Visibility = data0TitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Same visibility rule for slot 2 (mData2).
        if ((dirtyFlags & 0x34L) != 0) {
            if (!data2HasTitle) {
                data2TitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (data2TitleNotEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            data2Visibility = data2TitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Same visibility rule for slot 1 (mData3).
        if ((dirtyFlags & 0x32L) != 0) {
            if (!data3HasTitle) {
                data3TitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (data3TitleNotEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            data3Visibility = data3TitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Same visibility rule for slot 0 (mData1).
        if ((dirtyFlags & 0x31L) != 0) {
            if (!data1HasTitle) {
                data1TitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data1TitleNotEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            data1Visibility = data1TitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // Only the full-invalidate bit 0x20 attaches click listeners. The four callbacks are final
        // and read the current item when clicked, so a new item or value needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapters.setOnClick(midCard, mCallback1);
            ViewAdapters.setOnClick(secondCard, mCallback2);
            ViewAdapters.setOnClick(firstCard, mCallback3);
            ViewAdapters.setOnClick(rightContainer, mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Slot 1 (mData3) feeds itemImage1 and itemTitle1. The small image URL passed to
            // ImageHelper is null when the slot has no value.
            ImageHelper.loadImage(this.itemImage1, data3ImgSmallUrl, (Drawable) null, (Integer) null, 0.0f, false);
            this.itemTitle1.setVisibility(data3Visibility);
            TextViewBindingAdapter.setText(this.itemTitle1, data3Title);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Slot 3 (mData0) feeds itemImage3 and itemTitle3.
            ImageHelper.loadImage(this.itemImage3, data0ImgSmallUrl, (Drawable) null, (Integer) null, 0.0f, false);
            this.itemTitle3.setVisibility(data0Visibility);
            TextViewBindingAdapter.setText(this.itemTitle3, data0Title);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Slot 0 (mData1) feeds itemImage0 and itemTitle0.
            ImageHelper.loadImage(this.itemImage0, data1ImgSmallUrl, (Drawable) null, (Integer) null, 0.0f, false);
            this.itemTitle0.setVisibility(data1Visibility);
            TextViewBindingAdapter.setText(this.itemTitle0, data1Title);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Slot 2 (mData2) feeds itemImage2 and itemTitle2.
            ImageHelper.loadImage(this.itemImage2, data2ImgSmallUrl, (Drawable) null, (Integer) null, 0.0f, false);
            this.itemTitle2.setVisibility(data2Visibility);
            TextViewBindingAdapter.setText(this.itemTitle2, data2Title);
        }
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // viewId is the id given to each TrackedClickListener in the constructor. A null item or
        // null LiveData makes the click do nothing, but a LiveData without a value still calls
        // onItemClick with null.
        switch(viewId) {
            // midCard's listener (id 1) passes mData0's current value.
            case 1: {
                MainCourseViewModel.MainCourseTabFreeCourseItem item = this.item;
                if (item != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> data0 = item.getMData0();
                    if (data0 != null) {
                        item.onItemClick(view, data0.getValue());
                    }
                }
                break;
            }
            // secondCard's listener (id 2) passes mData1's current value.
            case 2: {
                MainCourseViewModel.MainCourseTabFreeCourseItem item = this.item;
                if (item != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> data1 = item.getMData1();
                    if (data1 != null) {
                        item.onItemClick(view, data1.getValue());
                    }
                }
                break;
            }
            // firstCard's listener (id 3) passes mData2's current value.
            case 3: {
                MainCourseViewModel.MainCourseTabFreeCourseItem item = this.item;
                if (item != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> data2 = item.getMData2();
                    if (data2 != null) {
                        item.onItemClick(view, data2.getValue());
                    }
                }
                break;
            }
            // rightContainer's listener (id 4) passes mData3's current value.
            case 4: {
                MainCourseViewModel.MainCourseTabFreeCourseItem item = this.item;
                if (item != null) {
                    MutableLiveData<MainCourseFreeCourseData.Data> data3 = item.getMData3();
                    if (data3 != null) {
                        item.onItemClick(view, data3.getValue());
                    }
                }
                break;
            }
        }
    }

    /**
     * The generic cast lets any Throwable, checked ones included, leave methods that declare none,
     * since erasure makes the cast do nothing at run time. The return type only lets callers write
     * throw sneakyThrow(th); no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
