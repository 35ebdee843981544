/*
 * Binds one work item of the main course tab to a title text and a recycler list. The work item
 * arrives through setWorkItem or setVariable, and its title LiveData is observed in local slot 0.
 * Each change sets a bit in mDirtyFlags under the binding's lock. executeBindings takes and clears
 * those bits, sets the adapter when the item changes, sets the title whenever any bit is set, and
 * configures the recycler once on full invalidation. onFieldChange and the title handler pass
 * through Hugo's logAndExecute, using join points whose static parts initJoinPoints creates in the
 * static block.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dirty bits: 0x1 is the title LiveData, 0x2 is the work item variable and 0x4 is a full
 * invalidation.
 */
public class MainCourseTabPhoneFragmentWorkItemBindingImpl extends MainCourseTabPhoneFragmentWorkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Static join point parts filled by initJoinPoints, one for onFieldChange and one for the
     * title handler.
     */
    private static JoinPoint.StaticPart onFieldChangePart;
    private static JoinPoint.StaticPart onChangeTitlePart;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Runs first so the static parts are set before any instance builds a join point with
        // them.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainCourseTabPhoneFragmentWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped. Index 0 is the root, 1 is titleView and 2 is recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainCourseTabPhoneFragmentWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {
        // One observable local field: the title LiveData in slot 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-invalidation bit, so the adapter, the recycler
        // setup and the title are all applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4. 0x4 is part of every mask in executeBindings, so
            // the next pass runs each branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean onChangeMainCourseTabWorkItemMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MainCourseTabWorkItemMTitle, int fieldId) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            onChangeTitlePart, this, this, MainCourseTabWorkItemMTitle, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objs = new Object[4];
            objs[0] = this;
            objs[1] = MainCourseTabWorkItemMTitle;
            objs[2] = Conversions.intObject(fieldId);
            objs[3] = joinPoint;
            // The aspect returns a boxed result, which is unboxed here as this method's boolean.
            return Conversions.booleanValue(aspectOf.logAndExecute(new MainCourseWorkItemLiveDataCall(objs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onChangeTitleDispatch(MainCourseTabPhoneFragmentWorkItemBindingImpl mainCourseTabPhoneFragmentWorkItemBindingImpl, androidx.lifecycle.MutableLiveData MainCourseTabWorkItemMTitle, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0, the id LiveData changes use, marks the title dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (mainCourseTabPhoneFragmentWorkItemBindingImpl) {
                mainCourseTabPhoneFragmentWorkItemBindingImpl.mDirtyFlags |= 0x1L;
            }
            return true;

        }
        return false;
    }

    // Allow variables to be set outside of setContentView.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts. Any other id returns false.
        if (18 == variableId) {
            setWorkItem((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkItem(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem WorkItem) {

        this.mWorkItem = WorkItem;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the adapter and re-register the title LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // The new work item is not shown until the requested executeBindings pass runs.
        super.requestRebind();
    }

    // The body runs in onFieldChangeDispatch, wrapped by the aspect's around advice.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            onFieldChangePart, this, this, new Object[]{
                                    Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)
                            });
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objs = new Object[5];
            objs[0] = this;
            objs[1] = Conversions.intObject(localFieldId);
            objs[2] = object;
            objs[3] = Conversions.intObject(fieldId);
            objs[4] = joinPoint;
            // The closure carries this binding, the boxed ids, the changed object and the join
            // point. Its boolean result tells the framework whether to rebind.
            return Conversions.booleanValue(aspectOf.logAndExecute(new MainCourseWorkItemPlainCall(objs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean onFieldChangeDispatch(MainCourseTabPhoneFragmentWorkItemBindingImpl mainCourseTabPhoneFragmentWorkItemBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Slot 0 is the title LiveData. Any other local field id returns false.
        switch (localFieldId) {
            case 0: {
                return mainCourseTabPhoneFragmentWorkItemBindingImpl.onChangeMainCourseTabWorkItemMTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // workItem
        com.sybenor.sybenor.course.viewmodel.MainCourseViewModel.MainCourseTabWorkItem WorkItem = mWorkItem;

        com.sybenor.sybenor.widget.CommonRecyclerViewAdapter workItemMAdapter4 = null;
        java.lang.String MainCourseTabWorkItemMTitleString = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter is read only for an item or full change (mask 0x6). A title-only change
            // leaves workItemMAdapter4 null and skips setAdapter below.
            if ((dirtyFlags & 0x6L) != 0) {

                // read workItem != null
                if (WorkItem != null) {


                    // read workItem.getMAdapter()
                    workItemMAdapter4 = WorkItem.getMAdapter();
                }
            }
            // The title is re-read and re-registered on any bit, so slot 0 always follows the
            // current item's LiveData.
            androidx.lifecycle.MutableLiveData<java.lang.String> MainCourseTabWorkItemMTitle = null;
            if (WorkItem != null) {
                // read workItem.getMTitle()
                MainCourseTabWorkItemMTitle = WorkItem.getMTitle();
            }
            updateLiveDataRegistration(0, MainCourseTabWorkItemMTitle);
            // With no item or no LiveData, the title stays null and the text view receives null.
            if (MainCourseTabWorkItemMTitle != null) {
                // read workItem.getMTitle().getValue()
                MainCourseTabWorkItemMTitleString = MainCourseTabWorkItemMTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives null when there is no work item, which leaves the recycler without an
            // adapter.
            this.recyclerView.setAdapter(workItemMAdapter4);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Run only on a full invalidation. The fixed size flag and the absence of item
            // animations stay in place for later passes.
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            RecyclerViewBindingAdapters.bindSupportsChangeAnimations(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is set on every pass with any bit set, including item-only changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, MainCourseTabWorkItemMTitleString);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Declared to return RuntimeException only so callers can write throw rethrow(th). It
        // always throws the given throwable unchanged.
        throw (T) th;
    }

    private static void initJoinPoints() {
        // Builds the static parts from each method's modifiers, name, declaring type, parameter
        // types and names, and return type.
        Factory factory = new Factory("MainCourseTabPhoneFragmentWorkItemBindingImpl.java", MainCourseTabPhoneFragmentWorkItemBindingImpl.class);
        onFieldChangePart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentWorkItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
        onChangeTitlePart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "onChangeMainCourseTabWorkItemMTitle", "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentWorkItemBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainCourseTabWorkItemMTitle:fieldId", "", "boolean"), 91);
    }

}
