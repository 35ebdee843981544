/*
 * Binds a course-plan screen's views to a StudyCoursePlanCFragmentViewModel. It sets up two
 * RecyclerView adapters and the refresh and load-more listeners on a SmartRefreshLayout, and reads
 * visibility and state flags from eight MutableLiveData slots. setViewModel, invalidateAll and
 * onFieldChange only set bits in the shared mDirtyFlags mask under the object's lock. The first
 * two then request a rebind, and a true result from onFieldChange lets the base class schedule
 * one. executeBindings later takes and clears that mask, recomputes only the values whose bits are
 * set, re-registers the live data it reads and pushes the results to the views, while two small
 * listener classes forward refresh and load-more events to the current view model.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter;

import java.util.List;

@SuppressWarnings("unused")
public class StudyCoursePlancFragmentBindingImpl extends StudyCoursePlancFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id; each value is the slot that view
        // fills in the 10-entry bindings array, here 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 8);
        sViewsWithIds.put(R.id.floatTextView, 9);
    }
    /**
     * The root layout fills slot 0 and is kept here because the superclass constructor does not
     * receive it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are created lazily in executeBindings and reused on every later bind; withValue only
     * swaps the view model they call.
     */
    private OnLoadMoreListenerImpl mSmartRefreshLayoutLoadMoreAndroidxDatabindingListenersRefreshLoadMoreListener;
    private OnRefreshListenerImpl mSmartRefreshLayoutRefreshAndroidxDatabindingListenersRefreshListener;
    // one bit per observed live data field, 0x100 for the view model, 0x200 for the initial bind
    private long mDirtyFlags = -1L;

    public StudyCoursePlancFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 9 from the root's marked views and the id table above; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StudyCoursePlancFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local slots, ids 0 through 7, matching the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sybenor.sybenor.widget.LoadingView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.bg.setTag(null);
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coursePlan.setTag(null);
        this.srl.setTag(null);
        this.studyPlanTime.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first executeBindings sees every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because bit 0x200 alone is enough. Every
                // section mask in executeBindings includes it, e.g. 0x200 & 0x308 is nonzero, so
                // everything is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not reached the views yet; executeBindings zeroes the
            // field as soon as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id this binding uses for its view model variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows it is not handled
        // here.
        if (66 == variableId) {
            setViewModel((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyCoursePlanCFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every section mask of executeBindings, so a new view model, or null,
            // makes each live data be fetched and re-registered. It does not repeat the 0x200
            // RecyclerView setup.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding learn that variable 66 changed before the rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    @hugo.weaving.DebugLog
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStudyCoursePlanCFragmentViewModelMIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStudyCoursePlanCFragmentViewModelMIsEnableRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStudyCoursePlanCFragmentViewModelMIsEnableLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStudyCoursePlanCFragmentViewModelMTodoTasksData((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData>) object, fieldId);
            case 4 :
                return onChangeStudyCoursePlanCFragmentViewModelMScrollToPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStudyCoursePlanCFragmentViewModelMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStudyCoursePlanCFragmentViewModelMIsEnableRefresh1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStudyCoursePlanCFragmentViewModelMIsLoadMoring((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCoursePlanCFragmentViewModelMIsRefreshing, int fieldId) {
        // For LiveData only fieldId 0, a change of the whole value, is acted on; the seven
        // handlers below use the same check.
        if (fieldId != 0) {
            return false;
        }
        // The lock is needed because observer callbacks can arrive while executeBindings is taking
        // the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMIsEnableRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCoursePlanCFragmentViewModelMIsEnableRefresh, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMIsEnableLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCoursePlanCFragmentViewModelMIsEnableLoadMore, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMTodoTasksData(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData> StudyCoursePlanCFragmentViewModelMTodoTasksData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMScrollToPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> StudyCoursePlanCFragmentViewModelMScrollToPosition, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCoursePlanCFragmentViewModelMIsShowLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6 observes the same getMIsEnableRefresh live data as slot 1; slot 1 drives the two
     * visibilities and slot 6 the layout's refresh-enable flag.
     */
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMIsEnableRefresh1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCoursePlanCFragmentViewModelMIsEnableRefresh, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    @hugo.weaving.DebugLog
    private boolean onChangeStudyCoursePlanCFragmentViewModelMIsLoadMoring(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCoursePlanCFragmentViewModelMIsLoadMoring, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change reported while the views
            // are updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section below works on the same view model reference.
        StudyCoursePlanCFragmentViewModel viewModel = mViewModel;
        // These defaults apply when the view model or a live data value is null: no adapters or
        // listeners, false flags, position 0, and visibility 0, which is View.VISIBLE.
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder> _s_ListAdapter = null;
        OnLoadMoreListenerImpl _s_LoadMoreListener = null;
        RecyclerView.Adapter<StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem> _s_TodoAdapter = null;
        OnRefreshListenerImpl _s_RefreshListener = null;
        boolean _s_IsRefreshing = false;
        int _s_IsEnableRefreshVisibility = 0;
        boolean _s_IsEnableLoadMore = false;
        int _s_TodoListVisibility = 0;
        int _s_ScrollToPosition = 0;
        int _s_IsShowLoadingVisibility = 0;
        boolean _s_IsEnableRefresh1 = false;
        boolean _s_IsLoadMoring = false;

        // 0x3ff covers all ten bits, 0 through 9.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Adapters and listeners depend only on the view model, so only bits 0x100 and
                // 0x200 refresh them.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            _s_ListAdapter = viewModel.getListAdapter();
                            if (mSmartRefreshLayoutLoadMoreAndroidxDatabindingListenersRefreshLoadMoreListener == null) {
                                mSmartRefreshLayoutLoadMoreAndroidxDatabindingListenersRefreshLoadMoreListener = new OnLoadMoreListenerImpl();
                            }
                            // withValue stores the view model and returns the same instance, so
                            // the layout keeps one listener object across view model changes. With
                            // a null view model this block is skipped and the listener passed on
                            // stays null.
                            _s_LoadMoreListener = mSmartRefreshLayoutLoadMoreAndroidxDatabindingListenersRefreshLoadMoreListener.withValue(viewModel);
                            _s_TodoAdapter = viewModel.getTodoAdapter();
                            if (mSmartRefreshLayoutRefreshAndroidxDatabindingListenersRefreshListener == null) {
                                mSmartRefreshLayoutRefreshAndroidxDatabindingListenersRefreshListener = new OnRefreshListenerImpl();
                            }
                            _s_RefreshListener = mSmartRefreshLayoutRefreshAndroidxDatabindingListenersRefreshListener.withValue(viewModel);
                        }
                }

                if ((dirtyFlags & 0x301L) != 0) {
                        MutableLiveData<Boolean> isRefreshingData = null;
                        if (viewModel != null) {
                            isRefreshingData = viewModel.getMIsRefreshing();
                        }
                        // Moves slot 0's observer to the current live data; passing null drops the
                        // old observation when there is no view model.
                        updateLiveDataRegistration(0, isRefreshingData);
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset value reads as not refreshing.
                        _s_IsRefreshing = ViewDataBinding.safeUnbox(isRefreshingData != null ? isRefreshingData.getValue() : null);
                }

                if ((dirtyFlags & 0x302L) != 0) {
                        MutableLiveData<Boolean> isEnableRefreshData = null;
                        if (viewModel != null) {
                            isEnableRefreshData = viewModel.getMIsEnableRefresh();
                        }
                        updateLiveDataRegistration(1, isEnableRefreshData);
                        boolean isEnableRefresh = ViewDataBinding.safeUnbox(isEnableRefreshData != null ? isEnableRefreshData.getValue() : null);
                        if((dirtyFlags & 0x302L) != 0) {
                            dirtyFlags |= isEnableRefresh ? 0x8000L : 0x4000L;
                        }
                        // e.g. true gives VISIBLE and false or null gives GONE; both bg and
                        // constraintLayout take this value.
                        _s_IsEnableRefreshVisibility = isEnableRefresh ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x304L) != 0) {
                        MutableLiveData<Boolean> isEnableLoadMoreData = null;
                        if (viewModel != null) {
                            isEnableLoadMoreData = viewModel.getMIsEnableLoadMore();
                        }
                        updateLiveDataRegistration(2, isEnableLoadMoreData);
                        _s_IsEnableLoadMore = ViewDataBinding.safeUnbox(isEnableLoadMoreData != null ? isEnableLoadMoreData.getValue() : null);
                }

                // The visibility depends on the size of getTodoList. A missing value, a null list
                // or an empty one all give size 0 and GONE, while a list of 3 gives VISIBLE.
                if ((dirtyFlags & 0x308L) != 0) {
                        MutableLiveData<StudyCoursePlanTodoTaskData> todoTasksData = null;
                        if (viewModel != null) {
                            todoTasksData = viewModel.getMTodoTasksData();
                        }
                        updateLiveDataRegistration(3, todoTasksData);
                        StudyCoursePlanTodoTaskData _s_TodoTasksData = null;
                        if (todoTasksData != null) {
                            _s_TodoTasksData = todoTasksData.getValue();
                        }
                        List<StudyCoursePlanTodoTaskData.Todo> _s_TodoTasksDataGetTodoList = null;
                        if (_s_TodoTasksData != null) {
                            _s_TodoTasksDataGetTodoList = _s_TodoTasksData.getTodoList();
                        }
                        int _s_TodoTasksDataGetTodoListSize = 0;
                        if (_s_TodoTasksDataGetTodoList != null) {
                            _s_TodoTasksDataGetTodoListSize = _s_TodoTasksDataGetTodoList.size();
                        }
                        boolean hasTodos = _s_TodoTasksDataGetTodoListSize > 0;
                        if((dirtyFlags & 0x308L) != 0) {
                            dirtyFlags |= hasTodos ? 0x800L : 0x400L;
                        }
                        _s_TodoListVisibility = hasTodos ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x310L) != 0) {
                        MutableLiveData<Integer> scrollToPositionData = null;
                        if (viewModel != null) {
                            scrollToPositionData = viewModel.getMScrollToPosition();
                        }
                        updateLiveDataRegistration(4, scrollToPositionData);
                        // A null Integer becomes 0, so bindScrollToPosition then receives position
                        // 0.
                        _s_ScrollToPosition = ViewDataBinding.safeUnbox(scrollToPositionData != null ? scrollToPositionData.getValue() : null);
                }

                if ((dirtyFlags & 0x320L) != 0) {
                        MutableLiveData<Boolean> isShowLoadingData = null;
                        if (viewModel != null) {
                            isShowLoadingData = viewModel.getMIsShowLoading();
                        }
                        updateLiveDataRegistration(5, isShowLoadingData);
                        // As with refresh, a null or false value hides loadingView with GONE.
                        boolean isShowLoading = ViewDataBinding.safeUnbox(isShowLoadingData != null ? isShowLoadingData.getValue() : null);
                        if((dirtyFlags & 0x320L) != 0) {
                            dirtyFlags |= isShowLoading ? 0x2000L : 0x1000L;
                        }
                        _s_IsShowLoadingVisibility = isShowLoading ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x340L) != 0) {
                        MutableLiveData<Boolean> isEnableRefreshData1 = null;
                        if (viewModel != null) {
                            isEnableRefreshData1 = viewModel.getMIsEnableRefresh();
                        }
                        updateLiveDataRegistration(6, isEnableRefreshData1);
                        _s_IsEnableRefresh1 = ViewDataBinding.safeUnbox(isEnableRefreshData1 != null ? isEnableRefreshData1.getValue() : null);
                }

                if ((dirtyFlags & 0x380L) != 0) {
                        MutableLiveData<Boolean> isLoadMoringData = null;
                        if (viewModel != null) {
                            isLoadMoringData = viewModel.getMIsLoadMoring();
                        }
                        updateLiveDataRegistration(7, isLoadMoringData);
                        _s_IsLoadMoring = ViewDataBinding.safeUnbox(isLoadMoringData != null ? isLoadMoringData.getValue() : null);
                }
        }

        // Each view is touched only when its own bit or one of 0x100 and 0x200 is set; e.g. a
        // change to the loading flag alone (0x20) updates just loadingView.
        if ((dirtyFlags & 0x302L) != 0) {
            this.bg.setVisibility(_s_IsEnableRefreshVisibility);
            this.constraintLayout.setVisibility(_s_IsEnableRefreshVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With no view model both adapters and both listeners are set to null, detaching the
            // previous ones.
            this.recyclerView.setAdapter(_s_ListAdapter);
            SmartRefreshBindingAdapters.bindLoadMoreListener(this.srl, _s_LoadMoreListener);
            SmartRefreshBindingAdapters.bindRefreshListener(this.srl, _s_RefreshListener);
            this.studyPlanTime.setAdapter(_s_TodoAdapter);
        }
        // Only the initial bind reaches this, since setViewModel sets 0x100, not 0x200, so the
        // animators and fixed size are applied once.
        if ((dirtyFlags & 0x200L) != 0) {
            this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
            this.studyPlanTime.setHasFixedSize(true);
            this.studyPlanTime.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            RecyclerViewBindingAdapters.bindScrollToPosition(this.recyclerView, _s_ScrollToPosition);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.loadingView.setVisibility(_s_IsShowLoadingVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.coursePlan.setVisibility(_s_TodoListVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Each SmartRefreshLayout flag is applied from its own slot, so a change to one flag
            // does not re-send the others.
            SmartRefreshBindingAdapters.bindIsEnableLoadMore(this.srl, _s_IsEnableLoadMore);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            SmartRefreshBindingAdapters.bindIsEnableRefresh(this.srl, _s_IsEnableRefresh1);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            SmartRefreshBindingAdapters.bindIsLoadingMore(this.srl, _s_IsLoadMoring);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            SmartRefreshBindingAdapters.bindIsRefreshing(this.srl, _s_IsRefreshing);
        }
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        /**
         * Holds the view model from the last withValue. onRefresh needs it non-null, and
         * executeBindings only hands the layout this listener for a non-null view model.
         */
        private StudyCoursePlanCFragmentViewModel value;
        /**
         * Returns null for a null view model, so callers pass the layout no listener rather than
         * one that would dereference null.
         */
        public OnRefreshListenerImpl withValue(StudyCoursePlanCFragmentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        @hugo.weaving.DebugLog
        public void onRefresh(RefreshLayout arg0) {
            // A pull-to-refresh asks the view model to load earlier data, passing the layout so
            // the view model can act on it.
            this.value.loadBefore(arg0);
        }

        // StudyCoursePlanFragmentLoadMoreAspect reaches onRefresh under this name.
        static void dispatchRefresh(OnRefreshListenerImpl receiver, RefreshLayout arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onRefresh(arg0); }

    }
    /**
     * Mirrors OnRefreshListenerImpl for load-more events, with the same non-null view model
     * requirement.
     */
    public static class OnLoadMoreListenerImpl implements OnLoadMoreListener {
        private StudyCoursePlanCFragmentViewModel value;
        public OnLoadMoreListenerImpl withValue(StudyCoursePlanCFragmentViewModel value) {
            this.value = value;
            // As with refresh, a null view model yields a null listener.
            return (value == null) ? null : this;
        }
        @Override
        @hugo.weaving.DebugLog
        public void onLoadMore(RefreshLayout arg0) {
            // A load-more gesture asks the view model to load later data through the same layout
            // reference.
            this.value.loadAfter(arg0);
        }

        // StudyCoursePlanFragmentRefreshAspect reaches onLoadMore under this name.
        static void dispatchLoadMore(OnLoadMoreListenerImpl receiver, RefreshLayout arg0, org.aspectj.lang.JoinPoint joinPoint) { receiver.onLoadMore(arg0); }

    }
}
