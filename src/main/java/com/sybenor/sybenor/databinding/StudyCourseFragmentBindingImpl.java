/*
 * Binds a StudyCourseFragmentViewModel to a layout holding a refresh container, a course list, an
 * empty view and a loading view. Changes arrive as bits ORed into mDirtyFlags: setViewModel sets
 * one bit, and each of three observed Boolean LiveData values sets its own bit through
 * onFieldChange and its per-field handler. executeBindings then snapshots and clears those bits
 * and pushes only the affected values onto the views. Each change callback and the refresh
 * listener's onRefresh is wrapped in an AspectJ JoinPoint and passed to
 * Hugo.aspectOf().logAndExecute, and the static ...Body methods hold the actual dispatch logic.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class StudyCourseFragmentBindingImpl extends StudyCourseFragmentBinding  {

    /**
     * Static join point descriptors are built once in the static initializer and shared by every
     * instance, so each call only has to create a dynamic JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart onChangeMIsShowLoadingJoinPoint;
    private static JoinPoint.StaticPart onChangeMIsShowEmptyJoinPoint;
    private static JoinPoint.StaticPart onChangeMIsRefreshingJoinPoint;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each descriptor records one method by its modifier string, name, declaring type,
        // parameter types, parameter names and return type; the wrapper methods below pass it to
        // Factory.makeJP.
        Factory factory = new Factory("StudyCourseFragmentBindingImpl.java", StudyCourseFragmentBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseFragmentBindingImpl"
                , "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),89);
        onChangeMIsShowLoadingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.StudyCourseFragmentBindingImpl"
                , "androidx.lifecycle.MutableLiveData:int", "StudyCourseFragmentViewModelMIsShowLoading:fieldId", "", "boolean"),100);
        onChangeMIsShowEmptyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseFragmentViewModelMIsShowEmpty", "com.sybenor.sybenor.databinding.StudyCourseFragmentBindingImpl"
                , "androidx.lifecycle.MutableLiveData:int", "StudyCourseFragmentViewModelMIsShowEmpty:fieldId", "", "boolean"),109);
        onChangeMIsRefreshingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseFragmentViewModelMIsRefreshing", "com.sybenor.sybenor.databinding.StudyCourseFragmentBindingImpl"
                , "androidx.lifecycle.MutableLiveData:int", "StudyCourseFragmentViewModelMIsRefreshing:fieldId", "", "boolean"),118);
        // Both are null, so mapBindings receives no included layouts and no extra id-to-index
        // table, and every view comes from its tag index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private OnRefreshListenerImpl mOnRefreshListener;
    // 0x1/0x2/0x4: live data fields 0-2, 0x8: viewModel, 0x10: constant bindings
    private long mDirtyFlags = -1L;

    /**
     * Maps the five tagged views under root (indices 0 to 4) into an array and hands that array to
     * the private constructor.
     */
    public StudyCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one slot for each LiveData registered through
     * updateLiveDataRegistration at indices 0 to 2; in the array, index 0 is the root
     * ConstraintLayout, 1 the refresh layout, 2 the list, 3 the empty view and 4 the loading view.
     */
    private StudyCourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.sybenor.sybenor.widget.CommonEmptyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sybenor.sybenor.widget.LoadingView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The tags used to locate the views are cleared once the views are mapped, and the root is
        // then tagged with this binding.
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings is already true before this point;
        // invalidateAll replaces that value with just 0x10 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The rebind is requested outside the lock, after the flag is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 59: variable id of the view model
        if (59 == variableId) {
            setViewModel((com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StudyCourseFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint,
                    this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseBindingInvocation(new Object[]{this, Conversions.intObject(localFieldId),
                    object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // logAndExecute declares Throwable; sneakyThrow rethrows it unchanged, checked or not,
            // instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes by the slot index given to updateLiveDataRegistration: 0 is loading, 1 is empty and 2
     * is refreshing. Any other index returns false, so no rebind is requested. The cast assumes
     * each slot holds a MutableLiveData of Boolean.
     */
    static final boolean onFieldChangeBody(StudyCourseFragmentBindingImpl _this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                return _this.onChangeStudyCourseFragmentViewModelMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
            case 1 :
                return _this.onChangeStudyCourseFragmentViewModelMIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
            case 2 :
                return _this.onChangeStudyCourseFragmentViewModelMIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
        }
        return false;
    }

    /**
     * Wraps the handler the same way onFieldChange does, with the LiveData and the boxed fieldId
     * as the join point arguments.
     */
    private boolean onChangeStudyCourseFragmentViewModelMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseFragmentViewModelMIsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMIsShowLoadingJoinPoint,
                    this, this, StudyCourseFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseLiveDataInvocationA(new Object[]{this, StudyCourseFragmentViewModelMIsShowLoading,
                    Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves mDirtyFlags unchanged
     * and returns false. The lock is the binding object, the same one executeBindings takes, so
     * the bit cannot fall between its snapshot and its clear.
     */
    static final boolean onChangeMIsShowLoadingBody(StudyCourseFragmentBindingImpl _this, androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseFragmentViewModelMIsShowLoading, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                synchronized(_this) {
                        _this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same wrapping as the loading handler.
     */
    private boolean onChangeStudyCourseFragmentViewModelMIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseFragmentViewModelMIsShowEmpty, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMIsShowEmptyJoinPoint,
                    this, this, StudyCourseFragmentViewModelMIsShowEmpty, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseLiveDataInvocationB(new Object[]{this, StudyCourseFragmentViewModelMIsShowEmpty,
                    Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Follows the same rule as the loading handler, using bit 0x2.
     */
    static final boolean onChangeMIsShowEmptyBody(StudyCourseFragmentBindingImpl _this, androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseFragmentViewModelMIsShowEmpty, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                synchronized(_this) {
                        _this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same wrapping as the loading handler.
     */
    private boolean onChangeStudyCourseFragmentViewModelMIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseFragmentViewModelMIsRefreshing, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMIsRefreshingJoinPoint,
                    this, this, StudyCourseFragmentViewModelMIsRefreshing, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseLiveDataInvocationC(new Object[]{this, StudyCourseFragmentViewModelMIsRefreshing,
                    Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Follows the same rule as the loading handler, using bit 0x4.
     */
    static final boolean onChangeMIsRefreshingBody(StudyCourseFragmentBindingImpl _this, androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseFragmentViewModelMIsRefreshing, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                synchronized(_this) {
                        _this.mDirtyFlags |= 0x4L;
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
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowLoadingGet = false;
        java.lang.Boolean viewModelMIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowEmptyGet = false;
        MutableLiveData<Boolean> viewModelMIsShowLoading = null;
        MutableLiveData<Boolean> viewModelMIsRefreshing = null;
        RecyclerView.Adapter<StudyCourseFragmentViewModel.StudyCourseItem> recyclerViewAdapterFromViewModelAdapterRecyclerViewAdapterStudyCourseItemAdapter = null;
        MutableLiveData<Boolean> viewModelMIsShowEmpty = null;
        OnRefreshListenerImpl androidMSmartRefreshBindingAdaptersBindRefreshListenerComSybenorSybenorStudyViewmodelStudyCourseFragmentViewModelRefreshListener = null;
        // The model is read once into a local, so every section below works with the same
        // reference.
        com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel viewModel = mViewModel;

        // 0x1f covers all five source bits. Each inner mask is one field's own bit plus 0x8 and
        // 0x10, so either a new model or a full invalidation refreshes every view.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // The listener object is created on first use and then reused; setViewModel
                    // gives back that same object whenever the model is non-null.
                    androidMSmartRefreshBindingAdaptersBindRefreshListenerComSybenorSybenorStudyViewmodelStudyCourseFragmentViewModelRefreshListener = (((mOnRefreshListener == null) ? (mOnRefreshListener = new OnRefreshListenerImpl()) : mOnRefreshListener).setViewModel(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::getAdapter
                    recyclerViewAdapterFromViewModelAdapterRecyclerViewAdapterStudyCourseItemAdapter = viewModel.getMAdapter();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel::mIsShowLoading
                    viewModelMIsShowLoading = viewModel.getMIsShowLoading();
                }
                // Moves the slot 0 observer onto the current LiveData, or removes it when the
                // model or its LiveData is null, so later changes reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelMIsShowLoading);
                    // read mIsShowLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowLoadingGet = ViewDataBinding.safeUnbox(viewModelMIsShowLoading != null ? viewModelMIsShowLoading.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {
                if (viewModel != null) {
                    // read viewModel::mIsShowEmpty
                    viewModelMIsShowEmpty = viewModel.getMIsShowEmpty();
                }
                // Slot 1 tracks the empty LiveData in the same way.
                updateLiveDataRegistration(1, viewModelMIsShowEmpty);
                    // read mIsShowEmpty.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowEmptyGet = ViewDataBinding.safeUnbox(viewModelMIsShowEmpty != null ? viewModelMIsShowEmpty.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel::mIsRefreshing
                    viewModelMIsRefreshing = viewModel.getRefreshing();
                }
                // Slot 2 tracks the refreshing LiveData. Its raw Boolean is kept here and is
                // unboxed only at the refreshing binding below.
                updateLiveDataRegistration(2, viewModelMIsRefreshing);
                if (viewModelMIsRefreshing != null) {
                    // read mIsRefreshing.getValue()
                    viewModelMIsRefreshingGetValue = viewModelMIsRefreshing.getValue();
                }
            }
        }
        // safeUnbox has already turned a null model, LiveData or value into false, so the empty
        // view is GONE unless the value is true.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyView.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Applies the empty view's fixed setup: icon, option button text, color and background, a
        // hidden option button, its event code and the tip text. It runs only on a full
        // invalidation, because nothing else sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyView.setIconRes(getDrawableFromResource(this.emptyView, R.drawable.study_course_list_empty));
            this.emptyView.setOptBtnTxt(this.emptyView.getResources().getString(R.string.study_today_no_lesson_choose));
            this.emptyView.setOptBtnColor(getColorFromResource(this.emptyView, R.color.xue_stu_course_empty_btn_color));
            this.emptyView.setOptBtnBackgroundResource(getDrawableFromResource(this.emptyView, R.drawable.no_net_refresh_btn_not_filled_red));
            this.emptyView.setOptBtnVisible(false);
            this.emptyView.setOptEvent(4033);
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.study_course_empty_tip));
        }
        // The adapter and refresh listener both follow the model; with a null model, null is
        // passed for each.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(recyclerViewAdapterFromViewModelAdapterRecyclerViewAdapterStudyCourseItemAdapter);
            SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, androidMSmartRefreshBindingAdaptersBindRefreshListenerComSybenorSybenorStudyViewmodelStudyCourseFragmentViewModelRefreshListener);
        }
        // Shows the loading view only for a true value; null unboxes to false and gives GONE.
        if (((dirtyFlags & 0x19L) != 0)) {
            this.loadingView.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsShowLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null refreshing value unboxes to false here.
            SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, ViewDataBinding.safeUnbox(viewModelMIsRefreshingGetValue));
        }
    }

    // rethrows the advice's checked throwables without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown; the
        // declared return type only lets callers write throw before the call to end the path.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        /**
         * The onRefresh descriptor is built once and shared by all listener instances.
         */
        private static JoinPoint.StaticPart onRefreshJoinPoint;
        static {
            Factory onRefreshFactory = new Factory("StudyCourseFragmentBindingImpl.java", OnRefreshListenerImpl.class);
            onRefreshJoinPoint = onRefreshFactory.makeSJP("method-execution",
                    onRefreshFactory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.StudyCourseFragmentBindingImpl$OnRefreshListenerImpl"
                    , "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"),283);
        }

        /**
         * The model that refresh requests are forwarded to; the binding only ever sets it to a
         * non-null model.
         */
        private StudyCourseFragmentViewModel value;
        /**
         * Returns this for a non-null model and null otherwise; the field is overwritten in both
         * cases.
         */
        public OnRefreshListenerImpl setViewModel(StudyCourseFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint,
                        this, this, arg0);
                Hugo.aspectOf().logAndExecute(new StudyCourseRefreshInvocation(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Forwards to the model's onRefresh with the same refresh layout. value must be non-null
         * here, which holds for any listener this binding hands out, because executeBindings calls
         * setViewModel only with a non-null model.
         */
        static final void onRefreshBody(OnRefreshListenerImpl _this, RefreshLayout arg0, JoinPoint joinPoint) {
            _this.value.onRefresh(arg0);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Rethrows the original throwable without wrapping it, as in the outer class.
            throw (T) thrown;
        }
    }

}
