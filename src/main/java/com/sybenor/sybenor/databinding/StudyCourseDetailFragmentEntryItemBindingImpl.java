/*
 * Binds an EntrySection to a row that holds a RecyclerView and an indicator container. It sets the
 * section's adapter and shows the container only when the section's LiveData value asks for the
 * indicator. Three dirty bits drive executeBindings: 0x1 when the observed LiveData changes, 0x2
 * when a new item is set and 0x4 for a full invalidation. onFieldChangeAspect sends slot 0 to the
 * LiveData handler, and onChangeDataAspect sets bit 0x1; both entry points pass through the Hugo
 * aspect's logAndExecute. The one-time RecyclerView setup runs only on a full invalidation, which
 * the constructor triggers.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentEntryItemBindingImpl extends StudyCourseDetailFragmentEntryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this). It starts at -1 until the constructor's invalidateAll
     * replaces it, and bits 0x8 and 0x10 appear only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView recyclerView;

    private static JoinPoint.StaticPart onDataChangeJoinPoint;
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only indicatorDrag is found by id, in slot 3. Slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.indicatorDrag, 3);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseDetailFragmentEntryItemBindingImpl.java", StudyCourseDetailFragmentEntryItemBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 88);
        onDataChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseDetailEntryItemMData", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailEntryItemMData:fieldId", "", "boolean"), 95);
    }

    public StudyCourseDetailFragmentEntryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentEntryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the item's data LiveData, which
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass also runs the one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x4 alone forces every block of
                // executeBindings to run.
                mDirtyFlags = 0x4L;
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
        // Only id 48 is handled. Any other id returns false.
        if (48 == variableId) {
            setItem((StudyCourseDetailFragmentViewModel.EntrySection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyCourseDetailFragmentViewModel.EntrySection Item) {
        // A null item is accepted: the next pass sets a null adapter, unregisters the LiveData and
        // hides the container.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // The method body runs as an around closure through the tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The arguments are boxed for the join point and the closure state, and the aspect's
            // result is unboxed to boolean.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentEntryItemBindingCall(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean onFieldChangeAspect(StudyCourseDetailFragmentEntryItemBindingImpl this_, int localFieldId, Object object, int fieldId, JoinPoint jp) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return this_.onChangeStudyCourseDetailEntryItemMData((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.study.model.StudyCourseDetailEntryData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStudyCourseDetailEntryItemMData(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.study.model.StudyCourseDetailEntryData> StudyCourseDetailEntryItemMData, int fieldId) {
        try {
            // Wrapped the same way as onFieldChange, with the LiveData and the boxed fieldId as
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(onDataChangeJoinPoint, this, this, StudyCourseDetailEntryItemMData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, StudyCourseDetailEntryItemMData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentEntryItemBindingLiveDataCall(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean onChangeDataAspect(StudyCourseDetailFragmentEntryItemBindingImpl this_, MutableLiveData<StudyCourseDetailEntryData> studyCourseDetailEntryItemMData, int fieldId, JoinPoint jp)
    {
        // fieldId 0 marks the LiveData slot dirty and returns true, which makes the binding
        // request a rebind. Any other id is ignored.
        switch (fieldId) {

            case 0:
            {
                synchronized (this_) {
                    this_.mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, which equals View.VISIBLE, so the container stays visible unless the
        // indicator flag turns out false.
        int mItemStudyCourseDetailEntryItemShowIndicatorVISIBLE00 = 0;
        MutableLiveData<StudyCourseDetailEntryData> mItemStudyCourseDetailEntryItemData = null;
        StudyCourseDetailEntryData study_course_detail_entry_item = null;
        RecyclerView.Adapter studyCourseDetailFragmentEntryItemEntryAdapter = null;
        StudyCourseDetailFragmentViewModel.EntrySection item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is read only when the item changed or a full rebind was requested. A
            // LiveData-only change (0x1) skips this read and the setAdapter call below, so the
            // current adapter is kept.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                studyCourseDetailFragmentEntryItemEntryAdapter = item.getEntryAdapter();
            }
            if (item != null) {
                mItemStudyCourseDetailEntryItemData = item.getDataLiveData();
            }
            // Re-registers slot 0 on every pass, replacing the previous LiveData, and a null
            // argument unregisters it. Changes to this LiveData reach the binding only once a
            // lifecycle owner has been set on it.
            updateLiveDataRegistration(0, mItemStudyCourseDetailEntryItemData);
            if (mItemStudyCourseDetailEntryItemData != null) {
                study_course_detail_entry_item = mItemStudyCourseDetailEntryItemData.getValue();
            }
            boolean study_course_detail_entry_itemShowIndicator = false;
            // For example, a null item, a null LiveData or a null value all leave the flag false,
            // which gives GONE. isShowIndicator() returning true gives VISIBLE.
            if (study_course_detail_entry_item != null) {
                study_course_detail_entry_itemShowIndicator = study_course_detail_entry_item.isShowIndicator();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // Records the branch taken in local bits 0x10 and 0x8.
                dirtyFlags |= study_course_detail_entry_itemShowIndicator ? 0x10L : 0x8L;
            }
            if (!study_course_detail_entry_itemShowIndicator) {
                mItemStudyCourseDetailEntryItemShowIndicatorVISIBLE00 = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(mItemStudyCourseDetailEntryItemShowIndicatorVISIBLE00);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(studyCourseDetailFragmentEntryItemEntryAdapter);
        }
        // Runs only on a full rebind (0x4). bindEntryIndicator is given the RecyclerView and the
        // indicatorDrag id, and setHasFixedSize is applied once per invalidateAll rather than on
        // every item or data change.
        if ((dirtyFlags & 0x4L) != 0) {
            StudyCourseDetailFragmentViewModel.bindEntryIndicator(this.recyclerView, R.id.indicatorDrag);
            this.recyclerView.setHasFixedSize(true);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
