/*
 * Connects the search-hint screen's layout to a SearchHintFragmentViewModel, which supplies two
 * RecyclerView adapters, a back-icon click handler and two Boolean LiveData flags that show or
 * hide the header and hint sections. Each change is recorded as a bit in mDirtyFlags: a view-model
 * swap, a LiveData update or a full invalidation. executeBindings later consumes those bits and
 * touches only the views they affect. LiveData updates enter through onFieldChange, which routes
 * by the observation slot that executeBindings registered. The listener-facing methods run their
 * bodies through the Hugo aspect's logAndExecute.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FragmentSearchHintBindingImpl extends FragmentSearchHintBinding  {

    /**
     * Null means the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two title views, which carry ids but no binding expressions, to slots 6 and 7 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotSearchTitle, 6);
        sViewsWithIds.put(R.id.historySearchTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl.OnClickListenerImpl mClickListener;

    public FragmentSearchHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7: the root at 0, the tagged views at 1
        // to 5, and the two id-only titles at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots, used later as localFieldId 0 (hot flag) and 1
        // (history flag). The casts must follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sybenor.sybenor.widget.MaxHeightRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the layout's binding marker once the view has been captured
        // into a field.
        this.backIcon.setTag(null);
        this.hintLayout.setTag(null);
        this.hintList.setTag(null);
        this.headerLayout.setTag(null);
        this.resultList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone falls inside every mask that executeBindings
        // tests (0xf, 0xc, 0xd, 0xe and 0x8) and so forces a complete rebind.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is pending, including the all-ones value the field holds
        // before the constructor replaces it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model id is accepted; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 31 is the id of the viewModel variable
        if (31 == variableId) {
            setViewModel((SearchHintFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchHintFragmentViewModel ViewModel) {
        // The field is written outside the lock; the flag set under the lock below is what
        // schedules the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside 0xc, 0xd and 0xe, so a new view model re-reads the adapters and
            // the click target and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs the body through the woven aspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new SearchHintFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body reached through the aspect. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 selects the hot-flag handler and 1 the history-flag handler.
     * Any other slot returns false, so no rebind is requested.
     */
    static final boolean onFieldChange(FragmentSearchHintBindingImpl binding, int localFieldId, Object object,
            int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                return binding.onChangeSearchHintFragmentViewModelMIsShowSearchHot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return binding.onChangeSearchHintFragmentViewModelMIsShowSearchHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchHintFragmentViewModelMIsShowSearchHot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchHintFragmentViewModelMIsShowSearchHot, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, SearchHintFragmentViewModelMIsShowSearchHot,
                    Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, SearchHintFragmentViewModelMIsShowSearchHot, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new SearchHintHotChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only fieldId 0, a change of the LiveData value itself, sets bit 0x1 and returns true to ask
     * for a rebind. For example, if the hot flag goes from false to true, 0x1 passes the 0xf and
     * 0xd tests but not 0xc or 0xe, so only headerLayout's visibility is recomputed.
     */
    static final boolean dispatchHotShowChange(FragmentSearchHintBindingImpl binding, androidx.lifecycle.MutableLiveData<java.lang.Boolean>
            internalDirty, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                synchronized(binding) {
                        binding.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchHintFragmentViewModelMIsShowSearchHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchHintFragmentViewModelMIsShowSearchHistory, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, SearchHintFragmentViewModelMIsShowSearchHistory,
                    Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, SearchHintFragmentViewModelMIsShowSearchHistory, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new SearchHintHistoryChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as the hot-flag case but with bit 0x2, which passes 0xf and 0xe, so only hintLayout's
     * visibility is recomputed.
     */
    static final boolean dispatchHistoryShowChange(FragmentSearchHintBindingImpl binding, androidx.lifecycle.MutableLiveData<java.lang.Boolean>
            internalDirty, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                synchronized(binding) {
                        binding.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives while the views are
        // being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelSearchHotAdapter = null;
        int ViewModelShowSearchHotViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSearchHot = null;
        boolean viewModelShowSearchHotGetValue = false;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelSearchHistoryAdapter = null;
        com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl.OnClickListenerImpl viewModelOnClickViewViewModel = null;
        int ViewModelShowSearchHistoryViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSearchHistory = null;
        boolean viewModelShowSearchHistoryGetValue = false;
        // Reading the field once lets every branch see the same view model even if setViewModel
        // runs meanwhile.
        SearchHintFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is a new view model (0x4) or a full invalidation (0x8). LiveData-only changes
            // skip this block.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchHotAdapter
                    viewModelSearchHotAdapter = viewModel.getMSearchHotAdapter();
                    // read viewModel.searchHistoryAdapter
                    viewModelSearchHistoryAdapter = viewModel.getMSearchHistoryAdapter();
                    // read viewModel::showClearHistoryDialog
                    viewModelOnClickViewViewModel = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setViewModel(viewModel));
                }
            }
            // 0xd is a hot-flag change (0x1), a new view model (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSearchHot
                    ViewModelShowSearchHot = viewModel.getMIsShowSearchHot();
                }
                // Runs even when the LiveData is null. It points slot 0 at the current LiveData so
                // that its updates arrive as localFieldId 0, and a null clears the observer left
                // from an earlier view model.
                updateLiveDataRegistration(0, ViewModelShowSearchHot);


                // safeUnbox turns a missing or null Boolean into false, so an unset flag hides the
                // section.
                if (ViewModelShowSearchHot != null) {
                    // read viewModel.showSearchHot.getValue()
                    viewModelShowSearchHotGetValue = ViewDataBinding.safeUnbox(ViewModelShowSearchHot.getValue());
                }
                // Records in the local flags which visibility branch was taken: 0x20 for visible,
                // 0x10 for gone.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowSearchHotGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.showSearchHot.getValue() ? View.VISIBLE : View.GONE
                ViewModelShowSearchHotViewGONEViewVISIBLE = ((viewModelShowSearchHotGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // History counterpart of the hot block: mask 0xe, observation slot 1, and local bits
            // 0x80 for visible and 0x40 for gone.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSearchHistory
                    ViewModelShowSearchHistory = viewModel.getMIsShowSearchHistory();
                }
                updateLiveDataRegistration(1, ViewModelShowSearchHistory);


                if (ViewModelShowSearchHistory != null) {
                    // read viewModel.showSearchHistory.getValue()
                    viewModelShowSearchHistoryGetValue = ViewDataBinding.safeUnbox(ViewModelShowSearchHistory.getValue());
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowSearchHistoryGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.showSearchHistory.getValue() ? View.VISIBLE : View.GONE
                ViewModelShowSearchHistoryViewGONEViewVISIBLE = ((viewModelShowSearchHistoryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Adapters and the click handler are reassigned only for a view-model swap or full
        // invalidation. hintList receives the history adapter and resultList the hot adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapters.setOnClick(this.backIcon, viewModelOnClickViewViewModel);
            this.hintList.setAdapter(viewModelSearchHistoryAdapter);
            this.resultList.setAdapter(viewModelSearchHotAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.hintLayout.setVisibility(ViewModelShowSearchHistoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.headerLayout.setVisibility(ViewModelShowSearchHotViewGONEViewVISIBLE);
        }
        // Bit 0x8 is set only by invalidateAll, so the maximum height is applied on the first bind
        // and after each full invalidation, not on view-model swaps.
        if ((dirtyFlags & 0x8L) != 0) {
            this.resultList.setMaxHeight(190);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, unchanged by casting it to an inferred
     * unchecked type. The RuntimeException return type only lets callers write "throw
     * rethrow$(...)" so the catch block visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Static join-point description for onClick, filled in by the class's own ajc$preClinit.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * View model whose showClearHistoryDialog a click invokes. It must be non-null by the time
         * onClick runs.
         */
        private SearchHintFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("FragmentSearchHintBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"),
                    250);
        }

        /**
         * Returns this only for a non-null view model. Callers therefore receive a null listener
         * to install when no view model is set.
         */
        public OnClickListenerImpl setViewModel(SearchHintFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Body run inside the aspect: it forwards the clicked view to showClearHistoryDialog.
         */
        static final void onClickBody(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            listener.value.showClearHistoryDialog(arg0);
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The aspect runs the body first. SensorsData click tracking happens only after the
            // body returns normally, so an exception from the dialog code skips tracking.
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                aspect.logAndExecute(new SearchHintClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSearchHot
        flag 1 (0x2L): viewModel.showSearchHistory
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showSearchHot.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showSearchHot.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showSearchHistory.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showSearchHistory.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Static blocks run in textual order, so these join-point parts are built after sIncludes
        // and sViewsWithIds.
        ajc$preClinit();
    }


    /**
     * The modifier strings follow java.lang.reflect.Modifier values: "4" is protected and "2" is
     * private. Parameter types and names are colon-separated lists matching each signature.
     */
    private static void ajc$preClinit() {
        Factory factory =
                new Factory("FragmentSearchHintBindingImpl.java", FragmentSearchHintBindingImpl.class);
        ajc$tjp_0 =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange",
                        "com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                        95);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeSearchHintFragmentViewModelMIsShowSearchHot",
                        "com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl",
                        "androidx.lifecycle.MutableLiveData:int",
                        "SearchHintFragmentViewModelMIsShowSearchHot:fieldId", "", "boolean"),
                104);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeSearchHintFragmentViewModelMIsShowSearchHistory",
                        "com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl",
                        "androidx.lifecycle.MutableLiveData:int",
                        "SearchHintFragmentViewModelMIsShowSearchHistory:fieldId", "", "boolean"),
                113);
    }
}
