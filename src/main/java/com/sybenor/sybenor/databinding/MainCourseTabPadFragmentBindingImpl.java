/*
 * Binds a pad course-tab layout to a MainCourseViewModel. It watches six LiveData values and three
 * included item bindings, and turns them into view visibilities, a refresh listener, a refreshing
 * state and a click handler. The change callbacks (setViewModel, invalidateAll and the onChange
 * methods reached through onFieldChange) only set bits in mDirtyFlags. executeBindings later
 * copies and clears those bits in one step and updates only the views whose masks match. The
 * included bindings get their items and lifecycle owner from this binding, and their own pending
 * bindings run at the end of each pass.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.course.model.MainCourseTaskData;
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel;

/**
 * Holds the state of one inflated layout: views cached from the mapped bindings array, two
 * reusable listener objects, and the dirty bit set shared by the change callbacks and
 * executeBindings.
 */
public class MainCourseTabPadFragmentBindingImpl extends MainCourseTabPadFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11 slots mapBindings fills in the constructor; slots 8, 9 and 10
        // are filled by the included layouts declared below, not by plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 2 includes the work item layout, whose binding lands in slot 10 and is
        // cast to the work item binding type in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"main_course_tab_pad_fragment_work_item"},
            new int[] {10},
            new int[] {R.layout.main_course_tab_pad_fragment_work_item});
        // The view at index 3 includes the task and ad layouts, whose bindings land in slots 8 and
        // 9 in that order; swapping either array order would hand the constructor's casts the
        // wrong binding type.
        sIncludes.setIncludes(3, 
            new String[] {"main_course_tab_pad_fragment_task_item", "main_course_tab_pad_fragment_ad_item"},
            new int[] {8, 9},
            new int[] {R.layout.main_course_tab_pad_fragment_task_item,
                R.layout.main_course_tab_pad_fragment_ad_item});
        // No views are looked up by id alone, so mapBindings works only from the binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final com.sybenor.sybenor.widget.CommonEmptyView mboundView6;
    @NonNull
    private final com.sybenor.sybenor.widget.LoadingView mboundView7;
    // variables
    @Nullable
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectViewModelRefresh;
    @Nullable
    private OnClickListenerImpl mViewModelOnClickLoginAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectViewModelLogin;
    // dirty flags: one bit per observed field (0x400000 for the task data), 0x100 for the view model, 0x200 for invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into the 11-slot array first, so the private constructor can take its
     * views and included bindings by index.
     */
    public MainCourseTabPadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slot 3, the three included bindings and slot 1 to the base class, then keeps the
     * remaining slots as private fields.
     */
    private MainCourseTabPadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields. It must equal the case count in
        // onFieldChange (ids 0 to 8).
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding) bindings[9]
            , (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBinding) bindings[8]
            , (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings read, so the cached views no longer
        // carry that bookkeeping.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.sybenor.sybenor.widget.CommonEmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.sybenor.sybenor.widget.LoadingView) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with 0x200, a bit present in
        // every mask tested in executeBindings, so the first pass writes every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR drops earlier bits, which loses nothing because 0x200
        // alone already selects every branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or their views would keep old values.
        taskItem.invalidateAll();
        adItem.invalidateAll();
        workItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each included binding
        // outside it; any one with work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskItem.hasPendingBindings()) {
            return true;
        }
        if (adItem.hasPendingBindings()) {
            return true;
        }
        if (workItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (20 == variableId) {
            setViewModel((com.sybenor.sybenor.course.viewmodel.MainCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenor.sybenor.course.viewmodel.MainCourseViewModel ViewModel) {
        // The field is written before the bit is set, so a pass started by the bit reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view-model-driven mask, so a new view model moves every
            // LiveData registration to its values and rebinds the items and listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to each included binding lets their LiveData follow the same
        // lifecycle as this layout's.
        taskItem.setLifecycleOwner(lifecycleOwner);
        adItem.setLifecycleOwner(lifecycleOwner);
        workItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to one dirty bit. Ids 2, 3, 4, 6, 7 and 8 are the ids given to
        // updateLiveDataRegistration in executeBindings; 0, 1 and 5 are the included bindings. An
        // id outside 0 to 8 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainCourseTabPadFragmentWorkItem((com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding) object, fieldId);
            case 1 :
                return onChangeMainCourseTabPadFragmentTaskItem((com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBinding) object, fieldId);
            case 2 :
                return onChangeIsVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMainCourseTabPadFragmentAdItem((com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding) object, fieldId);
            case 6 :
                return onChangeIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                // Task data passes no object because its handler needs only the field id; its bit,
                // 0x400000, is tested only by the task card step.
                return onChangeTaskData(fieldId);
        }
        return false;
    }

    // MainCourseTabPadBindingProceed reaches onFieldChange under this name.
    static boolean dispatchFieldChange(MainCourseTabPadFragmentBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

    private boolean onChangeMainCourseTabPadFragmentWorkItem(com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding MainCourseTabPadFragmentWorkItem, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and sets no bit. No mask
        // in executeBindings contains 0x1, so the bit only keeps hasPendingBindings true until the
        // next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadWorkItemProceed reaches onChangeMainCourseTabPadFragmentWorkItem under this name.
    static boolean markWorkItemChanged(MainCourseTabPadFragmentBindingImpl receiver, com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding MainCourseTabPadFragmentWorkItem, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeMainCourseTabPadFragmentWorkItem(MainCourseTabPadFragmentWorkItem, fieldId); }

    private boolean onChangeMainCourseTabPadFragmentTaskItem(com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBinding MainCourseTabPadFragmentTaskItem, int fieldId) {
        // Same pattern with bit 0x2 for the task item binding; like 0x1, no mask in
        // executeBindings tests it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadTaskItemProceed reaches onChangeMainCourseTabPadFragmentTaskItem under this name.
    static boolean markTaskItemChanged(MainCourseTabPadFragmentBindingImpl receiver, com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBinding MainCourseTabPadFragmentTaskItem, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeMainCourseTabPadFragmentTaskItem(MainCourseTabPadFragmentTaskItem, fieldId); }

    private boolean onChangeIsVisitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVisitor, int fieldId) {
        // Bit 0x4 is inside mask 0x30c, so a visitor change recomputes both the ad item and the
        // mboundView3 visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadLiveDataProceed reaches onChangeIsVisitor under this name.
    static boolean markVisitorChanged(MainCourseTabPadFragmentBindingImpl receiver, androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsVisitor, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeIsVisitor(IsVisitor, fieldId); }

    private boolean onChangeIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLogin, int fieldId) {
        // Bit 0x8 sits in 0x30c rather than a mask of its own, because the login value is used
        // only after the visitor value has been read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadLiveDataBProceed reaches onChangeIsLogin under this name.
    static boolean markLoginChanged(MainCourseTabPadFragmentBindingImpl receiver, androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLogin, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeIsLogin(IsLogin, fieldId); }

    private boolean onChangeIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowLoading, int fieldId) {
        // Bit 0x10 appears only in masks 0x3dc and 0x310, so a loading change touches just the
        // loading view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadLiveDataCProceed reaches onChangeIsShowLoading under this name.
    static boolean markShowLoadingChanged(MainCourseTabPadFragmentBindingImpl receiver, androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowLoading, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeIsShowLoading(IsShowLoading, fieldId); }

    private boolean onChangeMainCourseTabPadFragmentAdItem(com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding MainCourseTabPadFragmentAdItem, int fieldId) {
        // Bit 0x20 marks the ad item binding; like the other included bindings, no mask in
        // executeBindings tests it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadAdItemArgProceed reaches onChangeMainCourseTabPadFragmentAdItem under this name.
    static boolean markAdItemChanged(MainCourseTabPadFragmentBindingImpl receiver, com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding MainCourseTabPadFragmentAdItem, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeMainCourseTabPadFragmentAdItem(MainCourseTabPadFragmentAdItem, fieldId); }

    private boolean onChangeIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        // Bit 0x40 appears in 0x340, which drives the refreshing state of the refresh layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadLiveDataDProceed reaches onChangeIsRefreshing under this name.
    static boolean markRefreshingChanged(MainCourseTabPadFragmentBindingImpl receiver, androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsRefreshing, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeIsRefreshing(IsRefreshing, fieldId); }

    private boolean onChangeIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowEmpty, int fieldId) {
        // Bit 0x80 appears in 0x380, which drives the visibility of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // MainCourseTabPadLiveDataEProceed reaches onChangeIsShowEmpty under this name.
    static boolean markShowEmptyChanged(MainCourseTabPadFragmentBindingImpl receiver, androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowEmpty, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onChangeIsShowEmpty(IsShowEmpty, fieldId); }

    private boolean onChangeTaskData(int fieldId) {
        // Bit 0x400000 is tested together with 0x300 at the task card step, so a new task value
        // updates that card without rereading the other LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one synchronized block, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainCourseViewModel viewModel = this.mViewModel;
        // 8 is View.GONE, the value every hidden view below receives.
        int goneVisibility = 8;
        Boolean viewModelIsLogin = null;
        OnRefreshListenerImpl viewModelOnRefresh;
        OnClickListenerImpl viewModelOnClick;
        boolean viewModelIsVisitor;
        boolean notVisitor;
        int loadingVisibility;
        boolean viewModelIsRefreshing;
        int emptyVisibility;
        MainCourseViewModel.MainCourseTabAdItem viewModelAdItem;
        MainCourseViewModel.MainCourseTabWorkItem viewModelWorkItem;
        MainCourseViewModel.MainCourseTabTaskItem viewModelTaskItem;
        // 0x3dc is the union of 0x4, 0x8, 0x10, 0x40, 0x80, 0x100 and 0x200. For example, a change
        // only to isShowLoading sets 0x10: it passes 0x3dc, fails 0x300 so the listeners and items
        // stay null, skips the visitor block, and reads only the loading LiveData.
        if ((dirtyFlags & 0x3dcL) != 0) {
            // Listeners and items only change with the view model, so they are fetched only for
            // 0x100 or 0x200; a null view model leaves them all null, which detaches both
            // listeners at the 0x300 step.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                OnRefreshListenerImpl refreshListener = this.mViewModelOnRefreshAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectViewModelRefresh;
                if (refreshListener == null) {
                    refreshListener = new OnRefreshListenerImpl();
                    this.mViewModelOnRefreshAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectViewModelRefresh = refreshListener;
                }
                // setValue returns the listener itself for a non-null view model; one cached
                // instance is reused on every pass rather than a new one being allocated.
                viewModelOnRefresh = refreshListener.setValue(viewModel);
                viewModelAdItem = viewModel.getMMainCourseTabAdItem();
                viewModelWorkItem = viewModel.getMMainCourseTabWorkItem();
                viewModelTaskItem = viewModel.getMMainCourseTabTaskItem();
                OnClickListenerImpl clickListener = this.mViewModelOnClickLoginAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectViewModelLogin;
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    this.mViewModelOnClickLoginAndroidViewViewAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectViewModelLogin = clickListener;
                }
                viewModelOnClick = clickListener.setValue(viewModel);
            } else {
                viewModelOnRefresh = null;
                viewModelOnClick = null;
                viewModelAdItem = null;
                viewModelWorkItem = null;
                viewModelTaskItem = null;
            }
            // 0x30c joins the visitor and login bits with 0x100 and 0x200, since the items and
            // guide decision further down needs both values together.
            long visitorFlags = dirtyFlags & 0x30cL;
            if (visitorFlags != 0) {
                MutableLiveData<Boolean> isVisitorData;
                if (viewModel != null) {
                    isVisitorData = viewModel.getMIsVisitor();
                } else {
                    isVisitorData = null;
                }
                // Registering under id 2 ties later changes of this LiveData to onFieldChange case
                // 2; without a view model the registration is given null.
                updateLiveDataRegistration(2, isVisitorData);
                // safeUnbox turns a null value, or a missing LiveData, into false, so an unset
                // visitor flag counts as not a visitor.
                viewModelIsVisitor = ViewDataBinding.safeUnbox(isVisitorData != null ? isVisitorData.getValue() : null);
                if (visitorFlags != 0) {
                    if (viewModelIsVisitor) {
                        // Bits from 0x400 to 0x200000 exist only in this local copy. They record branch
                        // choices for the rest of this pass and are never written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                notVisitor = !viewModelIsVisitor;
                if ((dirtyFlags & 0x30cL) != 0) {
                    // 0x2000 marks a non-visitor for the login step below, which tests it together
                    // with the 0x40000 set just above.
                    dirtyFlags |= notVisitor ? 0x2000L : 0x1000L;
                }
            } else {
                viewModelIsVisitor = false;
                notVisitor = false;
            }
            long loadingFlags = dirtyFlags & 0x310L;
            if (loadingFlags != 0) {
                MutableLiveData<Boolean> isShowLoadingData;
                if (viewModel != null) {
                    isShowLoadingData = viewModel.getMIsShowLoading();
                } else {
                    isShowLoadingData = null;
                }
                updateLiveDataRegistration(4, isShowLoadingData);
                boolean showLoading = ViewDataBinding.safeUnbox(isShowLoadingData != null ? isShowLoadingData.getValue() : null);
                if (loadingFlags != 0) {
                    // For example, a loading value of true records 0x200000 and gives visibility 0
                    // (visible), while false or null gives 8 (gone).
                    dirtyFlags |= showLoading ? 0x200000L : 0x100000L;
                }
                if (!showLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This default is never applied, because the loading view is written only under
                // 0x310, the same mask that chose this branch.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Boolean> isRefreshingData;
                if (viewModel != null) {
                    isRefreshingData = viewModel.getMIsRefreshing();
                } else {
                    isRefreshingData = null;
                }
                // Id 6 routes later refreshing changes to onChangeIsRefreshing and bit 0x40.
                updateLiveDataRegistration(6, isRefreshingData);
                viewModelIsRefreshing = ViewDataBinding.safeUnbox(isRefreshingData != null ? isRefreshingData.getValue() : null);
            } else {
                viewModelIsRefreshing = false;
            }
            long emptyFlags = dirtyFlags & 0x380L;
            if (emptyFlags != 0) {
                MutableLiveData<Boolean> isShowEmptyData;
                if (viewModel != null) {
                    isShowEmptyData = viewModel.getMIsShowEmpty();
                } else {
                    isShowEmptyData = null;
                }
                updateLiveDataRegistration(7, isShowEmptyData);
                boolean showEmpty = ViewDataBinding.safeUnbox(isShowEmptyData != null ? isShowEmptyData.getValue() : null);
                if (emptyFlags != 0) {
                    // As with loading, an empty value of true gives visibility 0 and records
                    // 0x8000, while false or null gives 8 and records 0x4000.
                    dirtyFlags |= showEmpty ? 0x8000L : 0x4000L;
                }
                if (!showEmpty) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
        } else {
            // Defaults for a pass with no view-model-driven bit. Each later step that would use
            // them is guarded by a mask this case cannot meet, except the task card step, which
            // reads the view model directly.
            viewModelIsVisitor = false;
            notVisitor = false;
            viewModelIsRefreshing = false;
            emptyVisibility = 0;
            loadingVisibility = 0;
            viewModelOnRefresh = null;
            viewModelAdItem = null;
            viewModelWorkItem = null;
            viewModelTaskItem = null;
            viewModelOnClick = null;
        }
        // showGuide starts true so that a visitor, who never reaches the assignment below, gets
        // the guide.
        boolean showGuide = true;
        boolean notLogin;
        // the login state is only read when the user is not a visitor
        if ((dirtyFlags & 0x42000L) != 0) {
            MutableLiveData<Boolean> isLoginData;
            if (viewModel != null) {
                isLoginData = viewModel.getMIsLogin();
            } else {
                isLoginData = null;
            }
            updateLiveDataRegistration(3, isLoginData);
            if (isLoginData != null) {
                viewModelIsLogin = isLoginData.getValue();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // safeUnbox maps a null login value to false, so notLogin becomes true and the
                // guide shows. 0x40000 is set only on the non-visitor path, so a visitor keeps
                // notLogin false here.
                notLogin = !ViewDataBinding.safeUnbox(viewModelIsLogin);
            } else {
                notLogin = false;
            }
        } else {
            notLogin = false;
        }
        // The same mask as the visitor block, taken again after branch bits were added; those bits
        // lie outside 0x30c, so the result is unchanged.
        long visitorFlags = dirtyFlags & 0x30cL;
        int guideVisibility;
        int itemsVisibility;
        if (visitorFlags != 0) {
            // The ad item shows only for a non-visitor who is logged in. For example, visitor false
            // and login true show the items and hide the guide. Visitor false and login false or
            // null hide the items and show the guide. A visitor gets the guide and no items
            // whatever the login value.
            Boolean showItemsValue = notVisitor ? viewModelIsLogin : Boolean.FALSE;
            if (!viewModelIsVisitor) {
                showGuide = notLogin;
            }
            if (visitorFlags != 0) {
                dirtyFlags |= showGuide ? 0x20000L : 0x10000L;
            }
            boolean showItems = ViewDataBinding.safeUnbox(showItemsValue);
            guideVisibility = showGuide ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x30cL) != 0) {
                dirtyFlags |= showItems ? 0x800L : 0x400L;
            }
            // For a non-visitor whose login value is false or null, showItems is false and the ad
            // item gets goneVisibility, 8.
            itemsVisibility = showItems ? 0 : goneVisibility;
        } else {
            itemsVisibility = 0;
            guideVisibility = 0;
        }
        // The ad item and mboundView3 visibilities are written together under one mask, so they
        // never fall out of step with each other.
        if ((dirtyFlags & 0x30cL) != 0) {
            this.adItem.getRoot().setVisibility(itemsVisibility);
            this.mboundView3.setVisibility(guideVisibility);
        }
        // As on the phone, the task card shows only while there is a task (a student without a
        // course has none), whatever the ad's visibility.
        if ((dirtyFlags & 0x400300L) != 0) {
            // Reads the task data straight from the view model's task item instead of
            // viewModelTaskItem, because this step also runs for a task data change alone
            // (0x400000), when that local is still null.
            MutableLiveData<MainCourseTaskData> taskData = viewModel != null ? viewModel.getMMainCourseTabTaskItem().getMData() : null;
            // Id 8 routes later changes to onChangeTaskData, whose bit 0x400000 brings the next
            // pass back to this step.
            updateLiveDataRegistration(8, taskData);
            // Visible (0) for a non-null task value, gone (8) when the value, its LiveData or the
            // view model is null.
            this.taskItem.getRoot().setVisibility((taskData != null ? taskData.getValue() : null) != null ? 0 : goneVisibility);
        }
        // Only 0x100 or 0x200 reach here; with a null view model each included binding gets a null
        // item and both listener adapters receive null.
        if ((dirtyFlags & 0x300L) != 0) {
            this.adItem.setTabAdItem(viewModelAdItem);
            this.taskItem.setTask(viewModelTaskItem);
            this.workItem.setWorkItem(viewModelWorkItem);
            // Clicks on mboundView5 go through OnClickListenerImpl to the view model's
            // onClickLogin.
            ViewAdapters.setOnClick(this.mboundView5, viewModelOnClick);
            SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView6.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView7.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Pushes the refreshing state into the refresh layout whenever that LiveData, the view
            // model or invalidateAll is dirty; a null value counts as false.
            SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, viewModelIsRefreshing);
        }
        // The included bindings run after their items were set above, so they bind the items just
        // handed to them.
        executeBindingsOn(taskItem);
        executeBindingsOn(adItem);
        executeBindingsOn(workItem);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
        /**
         * The view model this listener forwards to; each pass that reaches the 0x300 branch
         * replaces it through setValue.
         */
        private com.sybenor.sybenor.course.viewmodel.MainCourseViewModel value;

        public OnRefreshListenerImpl setValue(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand a null listener to the
            // adapter instead of one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onRefresh(RefreshLayout arg0) {
            // Forwards the refresh layout that raised the event to the view model's onRefresh.
            this.value.onRefresh(arg0);
        }

        // MainCourseTabPadRefreshInvoker reaches onRefresh under this name.
        static void dispatchOnRefresh(OnRefreshListenerImpl receiver, RefreshLayout arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onRefresh(arg0); }

    }
    /**
     * One instance is cached per binding and pointed at the current view model by setValue, like
     * the refresh listener above.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.sybenor.sybenor.course.viewmodel.MainCourseViewModel value;

        public OnClickListenerImpl setValue(com.sybenor.sybenor.course.viewmodel.MainCourseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The view model handles the click first, and only then is the click recorded by the
            // Sensors Data auto-track helper.
            this.value.onClickLogin(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

        // MainCourseTabPadClickInvoker reaches onClick under this name.
        static void dispatchOnClick(OnClickListenerImpl receiver, View arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(arg0); }

    }
}
