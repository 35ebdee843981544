/*
 * Binds the phone layout of the main course tab to a MainCourseViewModel and keeps its views in
 * step with the model's LiveData values. Each observed value, and each of the five included item
 * bindings, owns one bit of mDirtyFlags, set by its change handler. executeBindings takes a
 * snapshot of those bits, recomputes only the values whose masks they touch, and then pushes
 * visibility, item models and listeners into the views and included bindings before running those
 * bindings. Every change handler and listener callback is routed through an AspectJ join point and
 * Hugo's logAndExecute advice, with a static counterpart that takes the receiver as its first
 * argument. A view model must be set for the included items and listeners to be bound with
 * anything other than null.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.model.MainCourseFreeCourseData;
import com.sybenor.sybenor.course.model.MainCourseRecommendData;
import com.sybenor.sybenor.course.model.MainCourseTaskData;
import com.sybenor.sybenor.course.model.MainCourseWorkData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;
import com.sybenor.sybenor.widget.LoadingView;

import java.util.ArrayList;

public class MainCourseTabPhoneFragmentBindingImpl extends MainCourseTabPhoneFragmentBinding  {

    /**
     * Static join point descriptors, one per woven method of this class, filled once by
     * initJoinPoints from the static initializer before any instance can call Factory.makeJP with
     * them.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart fieldChangeJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart freeCourseItemDataJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart freeCourseItemData1JoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart recommendItemDataJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskItemBindingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart adItemBindingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskItemDataJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart workItemDataJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart isVisitorJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart isShowLoadingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart workItemBindingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart recommendItemBindingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart workItemData1JoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart isRefreshingJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart freeCourseItemBindingJoinPoint;

    /**
     * Describes which layouts are included at which view index, and which views are reached by id
     * rather than by tag; mapBindings reads both.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Must run before any constructor, because every woven method passes one of the
        // descriptors set here to Factory.makeJP.
        initJoinPoints();
        // Sized 13 to match the 13 view slots that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at index 2 hosts four included layouts, whose bindings are stored at indices 8,
        // 9, 10 and 11 in the same order as the layout names.
        sIncludes.setIncludes(2, 
            new String[] {"main_course_tab_phone_fragment_task_item", "main_course_tab_phone_fragment_free_course_item", "main_course_tab_phone_fragment_recommend_item", "main_course_tab_phone_fragment_work_item"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.main_course_tab_phone_fragment_task_item,
                R.layout.main_course_tab_phone_fragment_free_course_item,
                R.layout.main_course_tab_phone_fragment_recommend_item,
                R.layout.main_course_tab_phone_fragment_work_item});
        // The view at index 3 hosts the ad item layout, whose binding lands at index 7.
        sIncludes.setIncludes(3, 
            new String[] {"main_course_tab_phone_fragment_ad_item"},
            new int[] {7},
            new int[] {R.layout.main_course_tab_phone_fragment_ad_item});
        sViewsWithIds = new SparseIntArray();
        // This view is located by its id and stored at index 12, which the constructor hands to
        // the superclass as a plain View.
        sViewsWithIds.put(R.id.main_course_tab_phone_fragment_task_item_top_position, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views without an id kept by this binding: index 2 holds the four item includes, index 4 has
     * its visibility driven by the visitor flag, index 5 receives the login click listener and
     * index 6 is the loading indicator.
     */
    private final ConstraintLayout mboundView2;
    private final ConstraintLayout mboundView4;
    private final View mboundView5;
    private final LoadingView mboundView6;
    // listeners
    private OnRefreshListenerImpl mMainCourseViewModelWebOnRefreshKtComScwangSmartrefreshSmartRefreshLayout;
    private OnClickListenerImpl mMainCourseViewModelOnClickLoginKtAndroidViewView;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds one method-execution descriptor per woven method; each records the method name,
     * modifiers, declaring class, parameter types and names, and return type, and makeJP later
     * pairs it with the live receiver and arguments.
     */
    private static void initJoinPoints() {
        // The factory is tied to this class, so every descriptor it makes names this class as the
        // declaring type.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MainCourseTabPhoneFragmentBindingImpl.java", MainCourseTabPhoneFragmentBindingImpl.class);
        // Descriptor for onFieldChange, the entry point the base class calls for every observed
        // change.
        fieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "int:java.lang.Object:int",
               "localFieldId:object:fieldId",
               "",
               "boolean"), 150);
        // Descriptor for the handler of the free course list LiveData watched in slot 0.
        freeCourseItemDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMMainCourseTabFreeCourseItemMData",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMMainCourseTabFreeCourseItemMData:fieldId",
               "",
               "boolean"), 183);
        // Descriptor for the handler of slot 9, which watches the same free course LiveData as
        // slot 0.
        freeCourseItemData1JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMMainCourseTabFreeCourseItemMData1",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMMainCourseTabFreeCourseItemMData:fieldId",
               "",
               "boolean"), 264);
        recommendItemDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMMainCourseTabRecommendItemMData",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMMainCourseTabRecommendItemMData:fieldId",
               "",
               "boolean"), 273);
        taskItemBindingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabPhoneFragmentTaskItem",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentTaskItemBinding:int",
               "MainCourseTabPhoneFragmentTaskItem:fieldId",
               "",
               "boolean"), 282);
        adItemBindingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabPhoneFragmentAdItem",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemBinding:int",
               "MainCourseTabPhoneFragmentAdItem:fieldId",
               "",
               "boolean"), 291);
        taskItemDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMMainCourseTabTaskItemMData",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMMainCourseTabTaskItemMData:fieldId",
               "",
               "boolean"), 300);
        // Descriptor for the handler of the work list LiveData watched in slot 1.
        workItemDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMMainCourseTabWorkItemMData",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMMainCourseTabWorkItemMData:fieldId",
               "",
               "boolean"), 192);
        // Descriptor for the visitor flag handler; the remaining descriptors follow the same
        // pattern for the other slots.
        isVisitorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMIsVisitor",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMIsVisitor:fieldId",
               "",
               "boolean"), 201);
        isShowLoadingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMIsShowLoading",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMIsShowLoading:fieldId",
               "",
               "boolean"), 210);
        workItemBindingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabPhoneFragmentWorkItem",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentWorkItemBinding:int",
               "MainCourseTabPhoneFragmentWorkItem:fieldId",
               "",
               "boolean"), 219);
        recommendItemBindingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabPhoneFragmentRecommendItem",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentRecommendItemBinding:int",
               "MainCourseTabPhoneFragmentRecommendItem:fieldId",
               "",
               "boolean"), 228);
        workItemData1JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMMainCourseTabWorkItemMData1",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMMainCourseTabWorkItemMData:fieldId",
               "",
               "boolean"), 237);
        isRefreshingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseViewModelMIsRefreshing",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "androidx.lifecycle.MutableLiveData:int",
               "MainCourseViewModelMIsRefreshing:fieldId",
               "",
               "boolean"), 246);
        freeCourseItemBindingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeMainCourseTabPhoneFragmentFreeCourseItem",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl",
               "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemBinding:int",
               "MainCourseTabPhoneFragmentFreeCourseItem:fieldId",
               "",
               "boolean"), 255);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns the 13-element
     * array that the private constructor unpacks.
     */
    public MainCourseTabPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainCourseTabPhoneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching cases 0 to 13 in dispatchFieldChange;
        // index 3 becomes contentLayout and index 1 becomes refreshLayout.
        super(bindingComponent, root, 14
            , (ConstraintLayout) bindings[3]
            , (MainCourseTabPhoneFragmentAdItemBinding) bindings[7]
            , (MainCourseTabPhoneFragmentFreeCourseItemBinding) bindings[9]
            , (MainCourseTabPhoneFragmentRecommendItemBinding) bindings[10]
            , (MainCourseTabPhoneFragmentTaskItemBinding) bindings[8]
            , (View) bindings[12]
            , (MainCourseTabPhoneFragmentWorkItemBinding) bindings[11]
            , (SmartRefreshLayout) bindings[1]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // here; setRootTag then attaches this binding to the root view.
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LoadingView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first executeBindings binds every
        // view even before a view model is set.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of all five included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also overwrites the -1 start value; 0x8000 lies
                // in every mask tested by executeBindings, so any other pending bits would be
                // redundant.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated outside the lock, since they keep their own dirty
        // state.
        adItem.invalidateAll();
        taskItem.invalidateAll();
        freeCourseItem.invalidateAll();
        recommendItem.invalidateAll();
        workItem.invalidateAll();
        // Schedules a pass instead of binding right away, so several invalidations before the next
        // pass collapse into one.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding still has dirty state; checks
     * stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked, matching the lock used by the change handlers
        // that set its bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adItem.hasPendingBindings()) {
            return true;
        }
        if (taskItem.hasPendingBindings()) {
            return true;
        }
        if (freeCourseItem.hasPendingBindings()) {
            return true;
        }
        if (recommendItem.hasPendingBindings()) {
            return true;
        }
        if (workItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 20 is accepted, and it maps to the view model; any other id leaves the
     * binding untouched and returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((MainCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and flags bit 0x4000, which is part of every mask in executeBindings,
     * so a new view model causes all values, items and listeners to be recomputed.
     */
    @Override
    public void setViewModel(MainCourseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Uses the same id 20 that setVariable accepts, so observers of this binding learn that
        // the view model changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding so that LiveData observed inside them follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adItem.setLifecycleOwner(lifecycleOwner);
        taskItem.setLifecycleOwner(lifecycleOwner);
        freeCourseItem.setLifecycleOwner(lifecycleOwner);
        recommendItem.setLifecycleOwner(lifecycleOwner);
        workItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed object in one of the 14 slots changes; it only
     * wraps dispatchFieldChange in the Hugo advice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds the runtime join point from the static descriptor, boxing the two int
            // arguments so they fit the Object array.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The args array holds the receiver, the three arguments and the join point, in the
            // same order as the parameters of dispatchFieldChange.
            Object[] args = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // The advice returns an Object, which is unboxed back into the boolean that tells the
            // base class whether a rebind is needed.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new FieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, is rethrown unchanged instead of
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Maps a slot number to its handler; each handler sets bit 1 << slot, so for example slot 10
     * sets 0x400. The LiveData slots are registered in executeBindings with the same numbers;
     * slots 4, 5, 8, 11 and 12 carry the included bindings. An unknown slot returns false and
     * causes no rebind.
     */
    static final boolean dispatchFieldChange(MainCourseTabPhoneFragmentBindingImpl $this,
                int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
            switch (localFieldId) {
                case 0 :
                    return $this.onChangeFreeCourseItemData((MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>>) object, fieldId);
                case 1 :
                    return $this.onChangeWorkItemData((MutableLiveData<ArrayList<MainCourseWorkData.Data>>) object, fieldId);
                case 2 :
                    return $this.onChangeIsVisitor((MutableLiveData<Boolean>) object, fieldId);
                case 3 :
                    return $this.onChangeIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
                case 4 :
                    return $this.onChangeWorkItemBinding((MainCourseTabPhoneFragmentWorkItemBinding) object, fieldId);
                case 5 :
                    return $this.onChangeRecommendItemBinding((MainCourseTabPhoneFragmentRecommendItemBinding) object, fieldId);
                case 6 :
                    return $this.onChangeWorkItemData1((MutableLiveData<ArrayList<MainCourseWorkData.Data>>) object, fieldId);
                case 7 :
                    return $this.onChangeIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
                case 8 :
                    return $this.onChangeFreeCourseItemBinding((MainCourseTabPhoneFragmentFreeCourseItemBinding) object, fieldId);
                case 9 :
                    return $this.onChangeFreeCourseItemData1((MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>>) object, fieldId);
                case 10 :
                    return $this.onChangeRecommendItemData((MutableLiveData<MainCourseRecommendData>) object, fieldId);
                case 11 :
                    return $this.onChangeTaskItemBinding((MainCourseTabPhoneFragmentTaskItemBinding) object, fieldId);
                case 12 :
                    return $this.onChangeAdItemBinding((MainCourseTabPhoneFragmentAdItemBinding) object, fieldId);
                case 13 :
                    return $this.onChangeTaskItemData((MutableLiveData<MainCourseTaskData>) object, fieldId);
        }
        return false;
    }
    
    /**
     * Change entry for slot 0, the free course list LiveData; it routes through the Hugo advice to
     * markFreeCourseItemDataDirty.
     */
    private boolean onChangeFreeCourseItemData(MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(freeCourseItemDataJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItemDataClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Static counterpart that takes the receiver explicitly as its first argument.
     */
    static final boolean markFreeCourseItemDataDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // LiveData changes and whole-object notifications arrive with fieldId 0; any other fieldId
        // returns false without touching the flags.
        if (fieldId == 0) {
            // Locks the same monitor that executeBindings holds while it snapshots the flags, so a
            // bit set here either lands in the current snapshot or survives for the next pass.
            synchronized($this) {
                $this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 1, which watches the work list LiveData once executeBindings has found
     * it holds a value.
     */
    private boolean onChangeWorkItemData(MutableLiveData<ArrayList<MainCourseWorkData.Data>> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(workItemDataJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new WorkItemDataClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x2, which lies in the work mask 0xc042, so the work item's visibility is
     * recomputed on the next pass.
     */
    static final boolean markWorkItemDataDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<ArrayList<MainCourseWorkData.Data>> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 2, the visitor flag.
     */
    private boolean onChangeIsVisitor(MutableLiveData<Boolean> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(isVisitorJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new IsVisitorClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x4, which lies in mask 0xc004, so the visitor view and the ad item both have their
     * visibility recomputed.
     */
    static final boolean markIsVisitorDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<Boolean> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 3, the loading flag.
     */
    private boolean onChangeIsShowLoading(MutableLiveData<Boolean> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(isShowLoadingJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new IsShowLoadingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x8, the only bit besides the invalidate and view model bits that triggers an
     * update of the loading indicator.
     */
    static final boolean markIsShowLoadingDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<Boolean> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 4, the included work item binding.
     */
    private boolean onChangeWorkItemBinding(MainCourseTabPhoneFragmentWorkItemBinding callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(workItemBindingJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new WorkItemBindingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x10; no mask in executeBindings contains it, so such a change only keeps the flags
     * non-zero until the next pass, whose executeBindingsOn calls run the included bindings.
     */
    static final boolean markWorkItemBindingDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MainCourseTabPhoneFragmentWorkItemBinding callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 5, the included recommend item binding.
     */
    private boolean onChangeRecommendItemBinding(MainCourseTabPhoneFragmentRecommendItemBinding callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(recommendItemBindingJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new RecommendItemBindingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x20, which, like the other included binding bits, is outside every value mask in
     * executeBindings.
     */
    static final boolean markRecommendItemBindingDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MainCourseTabPhoneFragmentRecommendItemBinding callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 6, the work list LiveData as registered by the first half of
     * executeBindings.
     */
    private boolean onChangeWorkItemData1(MutableLiveData<ArrayList<MainCourseWorkData.Data>> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(workItemData1JoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new WorkItemData1Closure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x40; together with 0x2 from slot 1 it forms the work part of mask 0xc042, so a
     * change seen through either slot rebinds the work item's visibility.
     */
    static final boolean markWorkItemData1Dirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<ArrayList<MainCourseWorkData.Data>> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 7, the refreshing flag.
     */
    private boolean onChangeIsRefreshing(MutableLiveData<Boolean> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(isRefreshingJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new IsRefreshingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x80, which makes the next pass push the refreshing state into the refresh layout.
     */
    static final boolean markIsRefreshingDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<Boolean> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 8, the included free course item binding.
     */
    private boolean onChangeFreeCourseItemBinding(MainCourseTabPhoneFragmentFreeCourseItemBinding callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(freeCourseItemBindingJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItemBindingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x100, another included binding bit that no value mask in executeBindings tests.
     */
    static final boolean markFreeCourseItemBindingDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MainCourseTabPhoneFragmentFreeCourseItemBinding callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 9, the free course list LiveData as registered once its value is known
     * to be non-null.
     */
    private boolean onChangeFreeCourseItemData1(MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(freeCourseItemData1JoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new FreeCourseItemData1Closure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x200; together with 0x1 from slot 0 it makes up the free course part of mask
     * 0xc201.
     */
    static final boolean markFreeCourseItemData1Dirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 10, the recommend data LiveData.
     */
    private boolean onChangeRecommendItemData(MutableLiveData<MainCourseRecommendData> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(recommendItemDataJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new RecommendItemDataClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x400, the recommend part of mask 0xc400.
     */
    static final boolean markRecommendItemDataDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<MainCourseRecommendData> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 11, the included task item binding.
     */
    private boolean onChangeTaskItemBinding(MainCourseTabPhoneFragmentTaskItemBinding callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskItemBindingJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new TaskItemBindingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x800, an included binding bit; note that the task mask 0xe000 does not contain it.
     */
    static final boolean markTaskItemBindingDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MainCourseTabPhoneFragmentTaskItemBinding callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 12, the included ad item binding.
     */
    private boolean onChangeAdItemBinding(MainCourseTabPhoneFragmentAdItemBinding callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(adItemBindingJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new AdItemBindingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x1000, the last included binding bit, again outside every value mask.
     */
    static final boolean markAdItemBindingDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MainCourseTabPhoneFragmentAdItemBinding callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Change entry for slot 13, the task data LiveData.
     */
    private boolean onChangeTaskItemData(MutableLiveData<MainCourseTaskData> callbackArg_0_, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(taskItemDataJoinPoint, this, this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, callbackArg_0_, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new TaskItemDataClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * Sets bit 0x2000, the slot-specific part of the task mask 0xe000.
     */
    static final boolean markTaskItemDataDirty(MainCourseTabPhoneFragmentBindingImpl $this,
                MutableLiveData<MainCourseTaskData> callbackArg_0_, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized($this) {
                $this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    

    /**
     * Runs one binding pass: it reads view model values for the dirty bits, chooses visibility
     * from them, applies the results to views and included bindings, and finally runs the included
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step, so a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainCourseViewModel viewModel = mViewModel;
        // 8 is View.GONE; the literals 0 and 8 used below are View.VISIBLE and View.GONE.
        int goneVisibility = 8;
        ArrayList<MainCourseFreeCourseData.Data> freeCourseList = null;
        int adItemVisibility;
        MainCourseViewModel.MainCourseTabRecommendItem recommendItemVariable;
        OnRefreshListenerImpl refreshListener;
        MainCourseViewModel.MainCourseTabFreeCourseItem freeCourseItemModel;
        int freeCourseHasData;
        MainCourseViewModel.MainCourseTabWorkItem workItemModel;
        OnClickListenerImpl clickListener;
        MainCourseViewModel.MainCourseTabFreeCourseItem freeCourseItemVariable;
        boolean isRefreshing;
        int visitorViewVisibility;
        MainCourseViewModel.MainCourseTabAdItem adItemVariable;
        MainCourseViewModel.MainCourseTabTaskItem taskItemVariable;
        int loadingVisibility;
        MainCourseViewModel.MainCourseTabWorkItem workItemVariable;
        int taskItemVisibility;
        int workHasData;
        int recommendItemVisibility;

        // 0xe6cf is the union of every bit this block reacts to: invalidate, view model and the
        // nine LiveData slots; the five included binding bits are absent, so a change in an
        // include alone skips this whole block.
        if ((0xe6cfL & dirtyFlags) != 0L) {
            // 0xc004 combines invalidate 0x8000, view model 0x4000 and the visitor slot bit 0x4.
            long visitorFlags = dirtyFlags & 0xc004L;
            if (visitorFlags != 0L) {
                MutableLiveData<Boolean> isVisitorData;
                if (viewModel != null) {
                    isVisitorData = viewModel.getMIsVisitor();
                } else {
                    isVisitorData = null;
                }
                // Points slot 2 at the current LiveData, or at null when there is no view model,
                // so later changes to that value reach onChangeIsVisitor.
                updateLiveDataRegistration(2, isVisitorData);
                // safeUnbox turns a missing LiveData or a null value into false, so with no view
                // model the user is treated as not a visitor: the visitor view is hidden and the
                // ad item shown.
                boolean isVisitor = ViewDataBinding.safeUnbox(isVisitorData != null ? isVisitorData.getValue() : null);
                if (visitorFlags != 0L) {
                    dirtyFlags |= isVisitor ? 524288L : 262144L;
                }
                // The view at index 4 is shown only for visitors, and the ad item only for
                // non-visitors, so exactly one of them is visible.
                visitorViewVisibility = isVisitor ? View.VISIBLE : View.GONE;
                boolean notVisitor = !isVisitor;
                if ((dirtyFlags & 0xc004L) != 0L) {
                    dirtyFlags |= notVisitor ? 536870912L : 268435456L;
                }
                adItemVisibility = notVisitor ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied, because the setters that use them are guarded
                // by the same 0xc004 mask.
                visitorViewVisibility = 0;
                adItemVisibility = 0;
            }
            // Item models and listeners are not LiveData, so they are fetched again only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                recommendItemVariable = viewModel.getMMainCourseTabRecommendItem();
                adItemVariable = viewModel.getMMainCourseTabAdItem();
                workItemVariable = viewModel.getMMainCourseTabWorkItem();
                // Reuses the cached refresh listener so the refresh layout keeps the same listener
                // object across passes.
                OnRefreshListenerImpl refreshListenerImpl = this.mMainCourseViewModelWebOnRefreshKtComScwangSmartrefreshSmartRefreshLayout;
                if (refreshListenerImpl == null) {
                    refreshListenerImpl = new OnRefreshListenerImpl();
                    this.mMainCourseViewModelWebOnRefreshKtComScwangSmartrefreshSmartRefreshLayout = refreshListenerImpl;
                }
                // Because viewModel is non-null here, setViewModel returns the listener itself
                // rather than null.
                refreshListener = refreshListenerImpl.setViewModel(viewModel);
                freeCourseItemVariable = viewModel.getMMainCourseTabFreeCourseItem();
                taskItemVariable = viewModel.getMMainCourseTabTaskItem();
                OnClickListenerImpl clickListenerImpl = this.mMainCourseViewModelOnClickLoginKtAndroidViewView;
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                    this.mMainCourseViewModelOnClickLoginKtAndroidViewView = clickListenerImpl;
                }
                clickListener = clickListenerImpl.setViewModel(viewModel);
            } else {
                // With no view model, or no view model change, every item and listener is null;
                // when bit 0x4000 or 0x8000 is set this clears the includes and detaches both
                // handlers.
                clickListener = null;
                recommendItemVariable = null;
                refreshListener = null;
                freeCourseItemVariable = null;
                adItemVariable = null;
                workItemVariable = null;
                taskItemVariable = null;
            }
            // 0xc008 adds the loading slot bit 0x8 to the invalidate and view model bits.
            long loadingFlags = dirtyFlags & 0xc008L;
            if (loadingFlags != 0L) {
                MutableLiveData<Boolean> isShowLoadingData;
                if (viewModel != null) {
                    isShowLoadingData = viewModel.getMIsShowLoading();
                } else {
                    isShowLoadingData = null;
                }
                updateLiveDataRegistration(3, isShowLoadingData);
                boolean isShowLoading = ViewDataBinding.safeUnbox(isShowLoadingData != null ? isShowLoadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isShowLoading ? 134217728L : 67108864L;
                }
                // The loading indicator is shown only while the flag holds true; a null value
                // hides it.
                if (!isShowLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // 0xc201 joins the invalidate and view model bits with slots 0 and 9, which both watch
            // the same free course LiveData.
            long freeCourseFlags = dirtyFlags & 0xc201L;
            if (freeCourseFlags != 0L) {
                if (viewModel != null) {
                    freeCourseItemModel = viewModel.getMMainCourseTabFreeCourseItem();
                } else {
                    freeCourseItemModel = null;
                }
                MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> freeCourseData;
                if (freeCourseItemModel != null) {
                    freeCourseData = freeCourseItemModel.getMData();
                } else {
                    freeCourseData = null;
                }
                // Slot 0 always tracks the free course LiveData, whether or not it currently holds
                // a value.
                updateLiveDataRegistration(0, freeCourseData);
                // Only a null check here; whether the list is empty is decided later, once bit
                // 0x200000 has been chosen.
                if ((freeCourseData != null ? freeCourseData.getValue() : null) != null) {
                    freeCourseHasData = 1;
                } else {
                    freeCourseHasData = 0;
                }
                // Setting 0x200000 when a value exists is what enables the later block that reads
                // the list and checks whether it is empty.
                if (freeCourseFlags != 0L) {
                    if (freeCourseHasData != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                freeCourseHasData = 0;
                freeCourseItemModel = null;
            }
            // 0xc042 joins the invalidate and view model bits with slots 1 and 6, which both watch
            // the work list LiveData.
            long workFlags = dirtyFlags & 0xc042L;
            if (workFlags != 0L) {
                if (viewModel != null) {
                    workItemModel = viewModel.getMMainCourseTabWorkItem();
                } else {
                    workItemModel = null;
                }
                MutableLiveData<ArrayList<MainCourseWorkData.Data>> workData;
                if (workItemModel != null) {
                    workData = workItemModel.getMData();
                } else {
                    workData = null;
                }
                // Slot 6 always tracks the work LiveData; slot 1 is registered to it later, and
                // only when the value is non-null.
                updateLiveDataRegistration(6, workData);
                if ((workData != null ? workData.getValue() : null) != null) {
                    workHasData = 1;
                } else {
                    workHasData = 0;
                }
                if (workFlags != 0L) {
                    // Bit 0x800000 selects the later block that reads the work list and checks
                    // whether it is empty.
                    if (workHasData != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                workItemModel = null;
                workHasData = 0;
            }
            // 0xc080 adds the refreshing slot bit 0x80; a null value counts as not refreshing.
            if ((dirtyFlags & 0xc080L) != 0L) {
                MutableLiveData<Boolean> isRefreshingData;
                if (viewModel != null) {
                    isRefreshingData = viewModel.getMIsRefreshing();
                } else {
                    isRefreshingData = null;
                }
                updateLiveDataRegistration(7, isRefreshingData);
                isRefreshing = ViewDataBinding.safeUnbox(isRefreshingData != null ? isRefreshingData.getValue() : null);
            } else {
                isRefreshing = false;
            }
            // 0xe000 adds the task slot bit 0x2000 to the invalidate and view model bits.
            long taskFlags = dirtyFlags & 0xe000L;
            if (taskFlags != 0L) {
                MainCourseViewModel.MainCourseTabTaskItem taskItemModel;
                if (viewModel != null) {
                    taskItemModel = viewModel.getMMainCourseTabTaskItem();
                } else {
                    taskItemModel = null;
                }
                MutableLiveData<MainCourseTaskData> taskData;
                if (taskItemModel != null) {
                    taskData = taskItemModel.getMData();
                } else {
                    taskData = null;
                }
                // Slot 13 follows the task LiveData so a new task value reruns this block.
                updateLiveDataRegistration(13, taskData);
                int taskHasData;
                if ((taskData != null ? taskData.getValue() : null) != null) {
                    taskHasData = 1;
                } else {
                    taskHasData = 0;
                }
                if (taskFlags != 0L) {
                    dirtyFlags |= taskHasData != 0 ? 2147483648L : 1073741824L;
                }
                // Task data is a single object, not a list, so the item is shown exactly when the
                // value is non-null.
                if (taskHasData == 0) {
                    taskItemVisibility = 8;
                } else {
                    taskItemVisibility = 0;
                }
            } else {
                taskItemVisibility = 0;
            }
            // 0xc400 adds the recommend slot bit 0x400; like the task, the recommend item is shown
            // exactly when its value is non-null.
            long recommendFlags = dirtyFlags & 0xc400L;
            if (recommendFlags != 0L) {
                MainCourseViewModel.MainCourseTabRecommendItem recommendItemModel;
                if (viewModel != null) {
                    recommendItemModel = viewModel.getMMainCourseTabRecommendItem();
                } else {
                    recommendItemModel = null;
                }
                MutableLiveData<MainCourseRecommendData> recommendData;
                if (recommendItemModel != null) {
                    recommendData = recommendItemModel.getMData();
                } else {
                    recommendData = null;
                }
                updateLiveDataRegistration(10, recommendData);
                int recommendHasData;
                if ((recommendData != null ? recommendData.getValue() : null) != null) {
                    recommendHasData = 1;
                } else {
                    recommendHasData = 0;
                }
                if (recommendFlags != 0L) {
                    dirtyFlags |= recommendHasData != 0 ? 33554432L : 16777216L;
                }
                if (recommendHasData != 0) {
                    recommendItemVisibility = 0;
                } else {
                    recommendItemVisibility = 8;
                }
            } else {
                recommendItemVisibility = 0;
            }
        } else {
            // No relevant bit was dirty, so every value keeps a default; none of these reach a
            // view, because each setter below is guarded by a mask that was not hit.
            taskItemVariable = null;
            adItemVariable = null;
            clickListener = null;
            recommendItemVariable = null;
            freeCourseItemVariable = null;
            workItemVariable = null;
            workItemModel = null;
            refreshListener = null;
            freeCourseItemModel = null;
            recommendItemVisibility = 0;
            workHasData = 0;
            visitorViewVisibility = 0;
            adItemVisibility = 0;
            freeCourseHasData = 0;
            isRefreshing = false;
            loadingVisibility = 0;
            taskItemVisibility = 0;
        }
        // Computed only when the work LiveData was seen to hold a value, which is signalled by bit
        // 0x800000.
        boolean workListNotEmpty;
        if ((dirtyFlags & 0x800000L) != 0L) {
            MutableLiveData<ArrayList<MainCourseWorkData.Data>> workData;
            if (workItemModel != null) {
                workData = workItemModel.getMData();
            } else {
                workData = null;
            }
            // Slot 1 is pointed at the same LiveData already watched by slot 6, so a change is
            // reported through both slots and sets both bits 0x2 and 0x40.
            updateLiveDataRegistration(1, workData);
            ArrayList<MainCourseWorkData.Data> workList;
            if (workData != null) {
                workList = workData.getValue();
            } else {
                workList = null;
            }
            // The list is non-null on this path, so the result is simply whether it has elements:
            // an empty list gives false and a list of two gives true.
            workListNotEmpty = !(workList != null ? workList.isEmpty() : false);
        } else {
            workListNotEmpty = false;
        }
        boolean freeCourseListNotEmpty;
        // Same approach for the free course list, signalled by bit 0x200000 and watched again in
        // slot 9.
        if ((dirtyFlags & 0x200000L) != 0L) {
            MutableLiveData<ArrayList<MainCourseFreeCourseData.Data>> freeCourseData;
            if (freeCourseItemModel != null) {
                freeCourseData = freeCourseItemModel.getMData();
            } else {
                freeCourseData = null;
            }
            updateLiveDataRegistration(9, freeCourseData);
            if (freeCourseData != null) {
                freeCourseList = freeCourseData.getValue();
            }
            // For an empty list isEmpty is true, so the flag is false and the item will be hidden.
            freeCourseListNotEmpty = !(freeCourseList != null ? freeCourseList.isEmpty() : false);
        } else {
            freeCourseListNotEmpty = false;
        }
        // Combines the null check from the first block with the emptiness check to choose the free
        // course item's visibility.
        long freeCourseFlags = dirtyFlags & 0xc201L;
        int freeCourseVisibility;
        if (freeCourseFlags != 0L) {
            // When the LiveData held no value, bit 0x200000 was never set and the emptiness flag
            // kept its default of false; forcing it to false here keeps the item hidden whatever
            // that flag held.
            if (freeCourseHasData == 0) {
                freeCourseListNotEmpty = false;
            }
            if (freeCourseFlags != 0L) {
                dirtyFlags |= freeCourseListNotEmpty ? 131072L : 65536L;
            }
            // Example: a value of three courses gives hasData 1 and a non-empty list, so
            // visibility is 0 (shown); a null value or an empty list gives 8 (hidden).
            if (!freeCourseListNotEmpty) {
                freeCourseVisibility = 8;
            } else {
                freeCourseVisibility = 0;
            }
        } else {
            freeCourseVisibility = 0;
        }
        // The same combination for the work item, hidden when the list is null or empty.
        long workFlags = dirtyFlags & 0xc042L;
        int workVisibility;
        if (workFlags != 0L) {
            if (workHasData == 0) {
                workListNotEmpty = false;
            }
            if (workFlags != 0L) {
                dirtyFlags |= workListNotEmpty ? 8589934592L : 4294967296L;
            }
            workVisibility = workListNotEmpty ? 0 : goneVisibility;
        } else {
            workVisibility = 0;
        }
        // From here on each view is touched only when its own mask was hit, so unrelated changes
        // leave views alone.
        if ((dirtyFlags & 0xc004L) != 0L) {
            adItem.getRoot().setVisibility(adItemVisibility);
            mboundView4.setVisibility(visitorViewVisibility);
        }
        // Hands each included binding its item model and attaches the click and refresh listeners;
        // all of these are null when no view model is set.
        if ((dirtyFlags & 0xc000L) != 0L) {
            adItem.setItem(adItemVariable);
            freeCourseItem.setItem(freeCourseItemVariable);
            recommendItem.setItem(recommendItemVariable);
            taskItem.setItem(taskItemVariable);
            workItem.setWorkItem(workItemVariable);
            // The click listener on the view at index 5 forwards clicks to onClickLogin on the
            // view model.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(mboundView5, clickListener);
            com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters.bindRefreshListener(refreshLayout, refreshListener);
        }
        // The free course item's visibility is updated when slot 0 or 9, the view model or
        // invalidation is dirty.
        if ((dirtyFlags & 0xc201L) != 0L) {
            freeCourseItem.getRoot().setVisibility(freeCourseVisibility);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            recommendItem.getRoot().setVisibility(recommendItemVisibility);
        }
        // The task item's visibility follows the 0xe000 mask, which includes the task slot bit
        // 0x2000.
        if ((0xe000L & dirtyFlags) != 0L) {
            taskItem.getRoot().setVisibility(taskItemVisibility);
        }
        if ((dirtyFlags & 0xc042L) != 0L) {
            workItem.getRoot().setVisibility(workVisibility);
        }
        if ((0xc008L & dirtyFlags) != 0L) {
            mboundView6.setVisibility(loadingVisibility);
        }
        // Pushes the refreshing state into the refresh layout through the project's binding
        // adapter.
        if ((dirtyFlags & 0xc080L) != 0L) {
            com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters.bindIsRefreshing(refreshLayout, isRefreshing);
        }
        // The included bindings run last, so they already see the item models set above in this
        // same pass.
        executeBindingsOn(adItem);
        executeBindingsOn(taskItem);
        executeBindingsOn(freeCourseItem);
        executeBindingsOn(recommendItem);
        executeBindingsOn(workItem);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // exists only so call sites can write throw sneakyThrow(...), and the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Adapts the refresh layout's OnRefreshListener to the view model's onRefresh method; one
     * instance is cached per binding and re-pointed on each pass.
     */
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        /**
         * The view model that refresh events are forwarded to; it is replaced on every bind.
         */
        private MainCourseViewModel value;
        
        private static org.aspectj.lang.JoinPoint.StaticPart onRefreshJoinPoint;
        
        static {
            initJoinPoint();
        }
        
        /**
         * Builds the single descriptor for onRefresh, the only woven method of this class.
         */
        private static void initJoinPoint() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MainCourseTabPhoneFragmentBindingImpl.java", OnRefreshListenerImpl.class);
            onRefreshJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh",
                   "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl$OnRefreshListenerImpl",
                   "com.scwang.smartrefresh.layout.api.RefreshLayout",
                   "arg0",
                   "",
                   "void"), 767);
        }
        
        /**
         * Returns null for a null view model, so a caller can pass the result straight to the
         * adapter and detach the listener.
         */
        public OnRefreshListenerImpl setViewModel(MainCourseViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onRefreshJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new OnRefreshClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        
        /**
         * Static counterpart that forwards the refresh layout to the view model; it relies on
         * value having been set by a bind with a non-null view model.
         */
        static final void invokeOnRefresh(OnRefreshListenerImpl $this, RefreshLayout arg0, org.aspectj.lang.JoinPoint joinPoint) {
            $this.value.onRefresh(arg0);
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // As in the outer class, the erased cast lets any throwable escape without being
            // declared.
            throw (T) thrown;
        }
    }
    /**
     * Adapts View clicks to the view model's onClickLogin method; it is cached and re-pointed just
     * like the refresh listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainCourseViewModel value;
        
        private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
        
        static {
            initJoinPoint();
        }
        
        /**
         * Builds the single descriptor for onClick, the only woven method of this class.
         */
        private static void initJoinPoint() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MainCourseTabPhoneFragmentBindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                   "com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl$OnClickListenerImpl",
                   "android.view.View",
                   "arg0",
                   "",
                   "void"), 778);
        }
        
        /**
         * Returns null for a null view model, so the click adapter receives no listener.
         */
        public OnClickListenerImpl setViewModel(MainCourseViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
                // The click is reported to the Sensors Data tracker only after the handler
                // returns; if the advice throws, this call is skipped and the throwable
                // propagates.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        
        /**
         * Static counterpart that forwards the clicked view to the view model's login handler.
         */
        static final void invokeOnClick(OnClickListenerImpl $this, View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            $this.value.onClickLogin(arg0);
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same unchecked rethrow, used by onClick for failures raised inside the advice.
            throw (T) thrown;
        }
    }
}
