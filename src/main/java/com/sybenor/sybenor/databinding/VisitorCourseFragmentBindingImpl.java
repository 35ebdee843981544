/*
 * Binds a VisitorCourseViewModel to the course screen's RecyclerView, LoadingView, CommonEmptyView
 * and SmartRefreshLayout. Three Boolean LiveData from the view model (loading, empty, refreshing)
 * are observed at local field indices 0, 1 and 2. markLoadingDirty, markEmptyDirty and
 * markRefreshingDirty set bits 0x1, 0x2 and 0x4 in mDirtyFlags. setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears those bits under the binding's lock,
 * then updates only the views whose mask overlaps them. onFieldChange, the three on...Changed
 * methods and the listener's onRefresh each build an AspectJ join point and run through Hugo's
 * logAndExecute, rethrowing any failure unchanged.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;
import com.sybenor.sybenor.widget.CommonEmptyView;
import com.sybenor.sybenor.widget.CommonStatusbar;
import com.sybenor.sybenor.widget.LoadingView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class VisitorCourseFragmentBindingImpl extends VisitorCourseFragmentBinding {

    // join points of the woven methods
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static parts used by onLoadingChanged, onEmptyChanged and onRefreshingChanged in that order;
     * ajc$tjp_0 belongs to onFieldChange.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings cannot find by their binding tag;
     * only the status bar needs this.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first so that every join point static part exists before any instance method can
        // reference it.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the status bar in slot 5, which the constructor casts to CommonStatusbar.
        sViewsWithIds.put(R.id.statusBar, 5);
    }

    /**
     * Creates one static part per intercepted method from its signature strings; each makeSJP
     * result is stored in the matching ajc$tjp_ field.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("VisitorCourseFragmentBindingImpl.java", VisitorCourseFragmentBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.VisitorCourseFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeVisitorCourseViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.VisitorCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "VisitorCourseViewModelMIsShowLoading:fieldId", "", "boolean"), 104);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeVisitorCourseViewModelMIsShowEmpty", "com.sybenor.sybenor.databinding.VisitorCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "VisitorCourseViewModelMIsShowEmpty:fieldId", "", "boolean"), 113);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeVisitorCourseViewModelMIsRefreshing", "com.sybenor.sybenor.databinding.VisitorCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "VisitorCourseViewModelMIsRefreshing:fieldId", "", "boolean"), 122);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from binding slot 3; it is not exposed by the parent class, so only executeBindings
     * touches it.
     */
    private final com.sybenor.sybenor.widget.CommonEmptyView emptyView;
    // listener field
    private VisitorCourseFragmentBindingImpl.OnRefreshListenerImpl refreshListener;
    /**
     * Bits: 0x1 loading LiveData, 0x2 empty LiveData, 0x4 refreshing LiveData, 0x8 view model
     * replaced, 0x10 full invalidate. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public VisitorCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, one for each view the constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VisitorCourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, which matches the three observed LiveData at indices 0
        // to 2.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (com.sybenor.sybenor.widget.LoadingView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.sybenor.sybenor.widget.CommonStatusbar) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each view, so the view is not matched as
        // a binding again.
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (com.sybenor.sybenor.widget.CommonEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it the empty view's icon, text and button state
        // would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them: every mask in executeBindings includes
                // 0x10, so this one bit forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the view model's, and leaves the binding unchanged.
        boolean variableSet = true;
        // 100 is the BR id of viewModel
        if (100 == variableId) {
            setViewModel((VisitorCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param index   The index that identifies the LiveData
     * @param localFieldId The observable field that references the LiveData
     */
    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        try {
            // Boxes index and fieldId so the join point and the closure can carry them as objects;
            // the closure's result is unboxed and returned as the rebind decision.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(index), localFieldId, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(index), localFieldId, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new VisitorCourseFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // rethrow passes checked exceptions out of a method that declares none, without
            // wrapping them.
            throw rethrow(th);
        }
    }

    /**
     * Routes a LiveData change by its local field index: 0 loading, 1 empty, 2 refreshing. Any
     * other index returns false, so no rebind is requested.
     */
    static final boolean dispatchFieldChange(VisitorCourseFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0: {
                return binding.onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return binding.onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return binding.onRefreshingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1; any other fieldId returns false and
     * leaves the flags as they are.
     */
    static final boolean markLoadingDirty(VisitorCourseFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData liveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            // Locks the binding itself, the same monitor that executeBindings holds while it reads
            // and clears mDirtyFlags.
            synchronized(binding) {
                binding.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Runs the loading-change handling through Hugo, passing the LiveData and fieldId on to the
     * closure.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> VisitorCourseViewModelMIsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, VisitorCourseViewModelMIsShowLoading, Conversions.intObject(fieldId));
            Hugo aspectOf = Hugo.aspectOf();
            Object[] args = {this, VisitorCourseViewModelMIsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new VisitorCourseLoadingChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same rule as markLoadingDirty, using bit 0x2, which executeBindings reads through mask 0x1a.
     */
    static final boolean markEmptyDirty(VisitorCourseFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData liveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Runs the empty-state change handling through Hugo, in the same way as onLoadingChanged.
     */
    private boolean onEmptyChanged(MutableLiveData<Boolean> VisitorCourseViewModelMIsShowEmpty, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, VisitorCourseViewModelMIsShowEmpty, Conversions.intObject(fieldId));
            Hugo aspectOf = Hugo.aspectOf();
            Object[] args = {this, VisitorCourseViewModelMIsShowEmpty, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new VisitorCourseEmptyChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same rule as markLoadingDirty, using bit 0x4, which executeBindings reads through mask 0x1c.
     */
    static final boolean markRefreshingDirty(VisitorCourseFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData liveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Runs the refreshing change handling through Hugo, in the same way as onLoadingChanged.
     */
    private boolean onRefreshingChanged(MutableLiveData<Boolean> VisitorCourseViewModelMIsRefreshing, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, VisitorCourseViewModelMIsRefreshing, Conversions.intObject(fieldId));
            Hugo aspectOf = Hugo.aspectOf();
            Object[] args = {this, VisitorCourseViewModelMIsRefreshing, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new VisitorCourseRefreshingChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A new view model sets 0x8, and every mask except the empty-view setup includes it. The next
     * pass therefore re-reads all three LiveData, rebinds the adapter and refresh listener, and
     * moves the observers to the new objects.
     */
    @Override
    public void setViewModel(VisitorCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel viewModel = this.mViewModel;
        int loadingVisibility;
        VisitorCourseFragmentBindingImpl.OnRefreshListenerImpl viewModelOnRefreshListener;
        RecyclerView.Adapter<RecyclerView.ViewHolder> viewModelAdapter;
        boolean viewModelIsRefreshingGetValue;
        int emptyVisibility;

        // 0x1f covers all five bits; when none is set, nothing below is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is loading LiveData, view model or invalidate. Example: after setViewModel
                // the flags are 0x8, 0x8 & 0x19 = 0x8, so loading is re-read.
                long loadingFlags = dirtyFlags & 0x19L;
                // The empty view stays hidden unless the empty LiveData reads true.
                emptyVisibility = View.GONE;
                if (loadingFlags != 0) {
                        MutableLiveData<Boolean> viewModelIsShowLoading;
                        if (viewModel != null) {
                            // read viewModel.isShowLoading
                            viewModelIsShowLoading = viewModel.getMIsShowLoading();
                        } else {
                            viewModelIsShowLoading = null;
                        }
                        // Re-points observation slot 0 at the current LiveData; passing null, as
                        // with a null view model, stops observing it.
                        updateLiveDataRegistration(0, viewModelIsShowLoading);
                        // safeUnbox turns a null LiveData or null value into false, which hides
                        // the loading view.
                        boolean viewModelIsShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                        if (loadingFlags != 0) {
                            dirtyFlags |= viewModelIsShowLoadingGetValue ? 0x40L : 0x20L;
                        }
                        if (!viewModelIsShowLoadingGetValue) {
                            loadingVisibility = View.GONE;
                        } else {
                            loadingVisibility = View.VISIBLE;
                        }
                } else {
                        // This VISIBLE is never applied, because the 0x19 guard below is false
                        // whenever this branch runs.
                        loadingVisibility = View.VISIBLE;
                }
                // 0x1a is empty LiveData, view model or invalidate.
                long emptyFlags = dirtyFlags & 0x1aL;
                if (emptyFlags != 0) {
                        MutableLiveData<Boolean> viewModelIsShowEmpty;
                        if (viewModel != null) {
                            // read viewModel.isShowEmpty
                            viewModelIsShowEmpty = viewModel.getMIsShowEmpty();
                        } else {
                            viewModelIsShowEmpty = null;
                        }
                        updateLiveDataRegistration(1, viewModelIsShowEmpty);
                        boolean viewModelIsShowEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsShowEmpty != null ? viewModelIsShowEmpty.getValue() : null);
                        if (emptyFlags != 0) {
                            dirtyFlags |= viewModelIsShowEmptyGetValue ? 0x100L : 0x80L;
                        }
                        if (viewModelIsShowEmptyGetValue) {
                            emptyVisibility = View.VISIBLE;
                        }
                } else {
                        emptyVisibility = View.VISIBLE;
                }
                // The adapter and refresh listener depend only on which view model is bound, so
                // they are refreshed only for bits 0x8 or 0x10.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        VisitorCourseFragmentBindingImpl.OnRefreshListenerImpl listener = this.refreshListener;
                        if (listener == null) {
                            listener = new VisitorCourseFragmentBindingImpl.OnRefreshListenerImpl();
                            this.refreshListener = listener;
                        }
                        // Returns the cached listener itself, now forwarding to this view model.
                        viewModelOnRefreshListener = listener.withViewModel(viewModel);
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getMAdapter();
                } else {
                        // With no view model, a null adapter and a null listener are pushed to the
                        // views.
                        viewModelOnRefreshListener = null;
                        viewModelAdapter = null;
                }
                // 0x1c is refreshing LiveData, view model or invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {
                        MutableLiveData<Boolean> viewModelIsRefreshing;
                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelIsRefreshing = viewModel.getRefreshing();
                        } else {
                            viewModelIsRefreshing = null;
                        }
                        updateLiveDataRegistration(2, viewModelIsRefreshing);
                        viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
                } else {
                        viewModelIsRefreshingGetValue = false;
                }
        } else {
                // These values are never used: every guard below needs at least one of the five
                // bits this branch lacks.
                viewModelOnRefreshListener = null;
                viewModelAdapter = null;
                viewModelIsRefreshingGetValue = false;
                loadingVisibility = View.VISIBLE;
                emptyVisibility = View.VISIBLE;
        }
        // Each block writes only when its mask overlaps the flags, so a loading change alone (0x1)
        // touches nothing but the loading view.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
        }
        // Only a full invalidate sets bit 0x10, so the empty view's icon, hidden button and text
        // are written once after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyView.setIconRes(getDrawableFromResource(this.emptyView, R.drawable.empty_no_course));
            this.emptyView.setOptBtnVisible(false);
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.visitor_course_empty));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the refreshing state to the SmartRefreshLayout; safeUnbox gives false when
            // there is no value.
            com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, viewModelIsRefreshingGetValue);
        }
    }

    /**
     * Because of the unchecked cast, the original Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow(th) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * View model that refresh events are forwarded to; withViewModel replaces it on each
         * rebind.
         */
        private VisitorCourseViewModel value;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("VisitorCourseFragmentBindingImpl.java", OnRefreshListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.VisitorCourseFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"), 283);
        }
        /**
         * Returns null for a null view model, so bindRefreshListener then receives null instead of
         * a listener with no target.
         */
        public OnRefreshListenerImpl withViewModel(VisitorCourseViewModel value)  {
            this.value = value;
            return value == null ? null : this;
        }

        static final void ajc$inlineAccessMethod$com_sybenor_sybenor_databinding_VisitorCourseFragmentBindingImpl$OnRefreshListenerImpl$com_sybenor_sybenor_visitor_viewmodel_VisitorCourseViewModel$onRefresh(OnRefreshListenerImpl listener, RefreshLayout refreshLayout, JoinPoint joinPoint) {
            // Hands the pull-to-refresh event to the view model's onRefresh.
            listener.value.onRefresh(refreshLayout);
        }

        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                // Builds the join point around the RefreshLayout argument and runs the refresh
                // handling through Hugo.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                Hugo aspectOf = Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new VisitorCourseRefreshClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // VisitorCourseFragmentRefreshAspect reaches onRefresh under this name.
        static void dispatchRefresh(OnRefreshListenerImpl receiver, RefreshLayout arg0, JoinPoint joinPoint) { receiver.onRefresh(arg0); }

        /**
         * Same throw-through helper as the outer class, repeated here because the nested class is
         * static.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
