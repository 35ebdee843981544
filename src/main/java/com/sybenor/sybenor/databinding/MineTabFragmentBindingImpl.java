/*
 * Connects the mine tab's RecyclerView and SmartRefreshLayout to a MineViewModel. The view model's
 * adapter goes into the list, a refresh listener forwards pull-to-refresh to the view model, and a
 * refreshing LiveData drives the layout's refreshing state. setMineViewModel, the LiveData
 * callback and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later applies just the parts those bits cover. Field-change callbacks and the listener's
 * onRefresh run through the Hugo aspect.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MineTabFragmentBindingImpl extends MineTabFragmentBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart onChangeMineViewModelMIsRefreshingStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        // No view is found by id alone, so all three slots that mapBindings fills come from
        // binding tags.
        sViewsWithIds = null;
    }

    // Describes the traced methods for the Hugo aspect
    private static void initStaticParts() {
        Factory factory = new Factory("MineTabFragmentBindingImpl.java", MineTabFragmentBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MineTabFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
        onChangeMineViewModelMIsRefreshingStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMineViewModelMIsRefreshing", "com.sybenor.sybenor.databinding.MineTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MineViewModelMIsRefreshing:fieldId", "", "boolean"), 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance is created the first time it is needed and kept for the binding's
     * life; each rebind repoints it at the current view model through setValue, so the refresh
     * layout keeps receiving the same object.
     */
    private OnRefreshListenerImpl mMineViewModelOnRefreshAndroidxSmartrefreshlayoutApiRefreshLayoutAndroidSuppressLintMissingPermissionComSybenorSybenorMineViewmodelMineViewModelOnRefreshComScwangSmartRefreshLayoutApiRefreshLayoutVoid;

    public MineTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the refresh layout and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the refreshing LiveData at id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask executeBindings tests (0x7, 0x6, 0x4), so this one
                // bit forces a full bind, including the item animator reset.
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
        // Only variable id 25 is known here; any other id changes nothing and returns false.
        if (25 == variableId) {
            setMineViewModel((com.sybenor.sybenor.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.sybenor.sybenor.mine.viewmodel.MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // 0x2 lies within 0x7 and 0x6 but not 0x4, so a new view model re-reads the adapter,
            // listener and refreshing state but leaves the item animator alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Local field 0 is the refreshing LiveData registered in executeBindings; other ids return
     * false, so no rebind follows.
     */
    static final boolean onFieldChange_aroundBody1(MineTabFragmentBindingImpl impl, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                result = impl.onChangeMineViewModelMIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                break;
            }
        }
        return result;
    }

    // Runs through the Hugo tracing aspect, which calls onFieldChange_aroundBody1
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new java.lang.Object[]{Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId)});
            // Boxes the arguments into a join point and a closure array with this first and the
            // join point last, then unboxes the aspect's result to the boolean the framework
            // expects.
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new com.sybenor.sybenor.databinding.MineTabFragmentDispatch(new Object[]{this,Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private boolean onChangeMineViewModelMIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineViewModelMIsRefreshing, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeMineViewModelMIsRefreshingStaticPart, this, this, MineViewModelMIsRefreshing, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new com.sybenor.sybenor.databinding.MineTabFragmentLiveDataDispatch(new Object[]{this,MineViewModelMIsRefreshing,Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    static final boolean onChangeMineViewModelMIsRefreshing_aroundBody3(MineTabFragmentBindingImpl impl, androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineViewModelMIsRefreshing, int fieldId, JoinPoint joinPoint) {
        // fieldId 0 sets 0x1 and returns true so the framework schedules a rebind; other ids
        // return false and leave the flags alone.
        switch (fieldId) {
            // 0 is the id for any property change
            case 0:
                synchronized(impl) {
                        impl.mDirtyFlags |= 0x1L;
                }
        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during binding starts
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> mineViewModelGetAdapter = null;
        boolean mineViewModelMIsRefreshingGetValue = false;
        MineViewModel mineViewModel = mMineViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineViewModelMIsRefreshing = null;
        OnRefreshListenerImpl mineViewModelOnRefresh = null;

        // Example: the refreshing LiveData changes, giving 0x1. 0x1 & 0x7 is non-zero, so its
        // value is re-read. 0x1 & 0x6 is zero, so the adapter and listener are not re-read and
        // setAdapter is skipped below. Only bindIsRefreshing runs.
        if ((dirtyFlags & 0x7L) != 0) {

                // Needs both a 0x6 bit and a view model; without a view model the adapter and
                // listener stay null and are passed on as null.
                if ((dirtyFlags & 0x6L) != 0 && mineViewModel != null) {
                    // read mineViewModel.getMAdapter()
                    mineViewModelGetAdapter = mineViewModel.getMAdapter();
                    // read mineViewModel.onRefresh
                    mineViewModelOnRefresh = mMineViewModelOnRefreshAndroidxSmartrefreshlayoutApiRefreshLayoutAndroidSuppressLintMissingPermissionComSybenorSybenorMineViewmodelMineViewModelOnRefreshComScwangSmartRefreshLayoutApiRefreshLayoutVoid;
                    if (mMineViewModelOnRefreshAndroidxSmartrefreshlayoutApiRefreshLayoutAndroidSuppressLintMissingPermissionComSybenorSybenorMineViewmodelMineViewModelOnRefreshComScwangSmartRefreshLayoutApiRefreshLayoutVoid == null) {
                        mineViewModelOnRefresh = new OnRefreshListenerImpl();
                        mMineViewModelOnRefreshAndroidxSmartrefreshlayoutApiRefreshLayoutAndroidSuppressLintMissingPermissionComSybenorSybenorMineViewmodelMineViewModelOnRefreshComScwangSmartRefreshLayoutApiRefreshLayoutVoid = mineViewModelOnRefresh;
                    }
                    // setValue returns null for a null argument and the same instance otherwise;
                    // mineViewModel is non-null here, so the result is the cached listener.
                    mineViewModelOnRefresh = mineViewModelOnRefresh.setValue(mineViewModel);
                }
                // Read on any pass inside 0x7, even without a new view model, so the registration
                // below always tracks the current LiveData.
                if (mineViewModel != null) {
                    // read mineViewModel.mIsRefreshing
                    mineViewModelMIsRefreshing = mineViewModel.getRefreshing();
                }
                // A null argument drops the observer on the old LiveData, so a cleared view model
                // no longer triggers rebinds.
                updateLiveDataRegistration(0, mineViewModelMIsRefreshing);

                if ((mineViewModelMIsRefreshing) != null) {
                    // read mineViewModel.mIsRefreshing.getValue()
                    mineViewModelMIsRefreshingGetValue = ViewDataBinding.safeUnbox(mineViewModelMIsRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.recyclerView.setAdapter(mineViewModelGetAdapter);
                SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, mineViewModelOnRefresh);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets 0x4, so the item animator is cleared on the first bind and
            // later full invalidations, not on data changes.
            this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, since each one can change the refreshing value.
            SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, mineViewModelMIsRefreshingGetValue);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is without a throws
        // clause on callers.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        private static JoinPoint.StaticPart onRefreshStaticPart;
        /**
         * The view model that onRefresh forwards to, replaced by setValue on each rebind that
         * covers 0x6.
         */
        private MineViewModel value;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("MineTabFragmentBindingImpl.java", OnRefreshListenerImpl.class);
            onRefreshStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.MineTabFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"), 171);
        }

        /**
         * Returning null for a null view model lets the caller pass no listener rather than one
         * holding no target.
         */
        public OnRefreshListenerImpl setValue(MineViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        static final void onRefresh_aroundBody1(OnRefreshListenerImpl impl, RefreshLayout arg0, JoinPoint joinPoint) {
            // value is non-null here whenever the listener came from executeBindings, which passes
            // it on only after setValue was given a non-null view model.
            impl.value.onRefresh(arg0);
        }

        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onRefreshStaticPart, this, this, arg0);
                // Builds a join point for the call and hands the aspect a closure holding this,
                // the refresh layout and the join point; any throwable is rethrown unchanged.
                Hugo.aspectOf().logAndExecute(new com.sybenor.sybenor.databinding.MineTabFragmentRefreshDispatch(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.mIsRefreshing
        flag 1 (0x2L): mineViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
