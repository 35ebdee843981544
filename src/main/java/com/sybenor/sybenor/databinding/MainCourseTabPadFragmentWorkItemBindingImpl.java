/*
 * Binds one work section of the pad course tab to a MainCourseTabWorkItem, whose title LiveData
 * and RecyclerView adapter are shown in titleText and recyclerView. In dirtyFlags, bit 0x1 marks a
 * title value change, 0x2 a new work item and 0x4 a full refresh. The setter and the LiveData
 * callback set bits under the object's lock and request a rebind, and executeBindings then takes
 * and clears those bits. The title change callbacks pass through Hugo's logAndExecute advice, and
 * their logic sits in static Body methods.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainCourseTabPadFragmentWorkItemBindingImpl extends MainCourseTabPadFragmentWorkItemBinding  {

    // AspectJ join points of the woven methods
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart onChangeMTitleJoinPoint;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        // There are no included layouts and no views found by id alone, so every view is located
        // through its layout tag.
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainCourseTabPadFragmentWorkItemBindingImpl.java",
                MainCourseTabPadFragmentWorkItemBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
        onChangeMTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabWorkItemMTitle",
                "com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MainCourseTabWorkItemMTitle:fieldId", "", "boolean"), 91);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings collects the three tagged views into an array indexed by tag number.
     */
    public MainCourseTabPadFragmentWorkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainCourseTabPadFragmentWorkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the title LiveData in slot 0. Index 2 is the RecyclerView and
        // index 1 is the title.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each setTag(null) removes the tag that mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Only bit 0x4 is set, which replaces the all-ones start value of the dirtyFlags field
        // declared at the end of the class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, and 0x4 is enough because it appears in
                // every mask that executeBindings tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 18, the work item, is accepted. Any other id returns false and changes
        // nothing.
        if (18 == variableId) {
            setWorkItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkItem(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem workItem) {
        this.mWorkItem = workItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the adapter and the title from the new
            // item.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The state array holds the receiver, the arguments and the join point in the order
            // onFieldChangeBody takes them, and the advice's result is unboxed to a boolean.
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadWorkItemBindingProceed(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    static final boolean onFieldChangeBody(MainCourseTabPadFragmentWorkItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) {
        // Slot 0 is the only watched field, so any other id reports no change.
        switch(localFieldId) {
            case 0 : {
                return binding.onChangeMainCourseTabWorkItemMTitle((MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMainCourseTabWorkItemMTitle(MutableLiveData<java.lang.String> MainCourseTabWorkItemMTitle, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMTitleJoinPoint, this, this, MainCourseTabWorkItemMTitle, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, MainCourseTabWorkItemMTitle, Conversions.intObject(fieldId), joinPoint};
            // This is the same advice wrapper as onFieldChange, applied to a change of the title
            // LiveData.
            return Conversions.booleanValue(aspect.logAndExecute(new MainCourseTabPadWorkItemLiveDataProceed(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean onChangeMainCourseTabWorkItemMTitleBody(MainCourseTabPadFragmentWorkItemBindingImpl binding, MutableLiveData<java.lang.String> MainCourseTabWorkItemMTitle, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0, a value change, sets bit 0x1 and returns true so a rebind is requested.
        switch (fieldId) {
            case 0: {
                    synchronized(binding) {
                        binding.dirtyFlags |= 0x1L;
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
            // dirtyFlags is copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mWorkItem is read once, so the pass works from a single item.
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem workItem = mWorkItem;
        MutableLiveData<java.lang.String> MainCourseTabWorkItemMTitle0 = null;
        java.lang.String workItemTitle = null;
        CommonRecyclerViewAdapter workItemAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is read only for a new item or a full refresh. A title-only change
                // leaves workItemAdapter null, but the matching 0x6 test below also skips
                // setAdapter, so the current adapter stays.
                if ((dirtyFlags & 0x6L) != 0 && workItem != null) {
                    workItemAdapter = workItem.getMAdapter();
                }


                // The title source is re-read and slot 0 re-registered on any pass with a set bit.
                // A null item unregisters the slot and leaves the title null.
                if (workItem != null) {
                    MainCourseTabWorkItemMTitle0 = workItem.getMTitle();
                }
            updateLiveDataRegistration(0, MainCourseTabWorkItemMTitle0);


                if (MainCourseTabWorkItemMTitle0 != null) {
                    workItemTitle = MainCourseTabWorkItemMTitle0.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(workItemAdapter);
        }
        // Setup that does not depend on the item runs only on a full refresh: fixed size, no item
        // animator and no change animations.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setItemAnimator(null);
            RecyclerViewBindingAdapters.bindSupportsChangeAnimations(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or a null title value sets the text to null.
            TextViewBindingAdapter.setText(this.titleText, workItemTitle);
        }
    }

    // Rethrows a checked throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
