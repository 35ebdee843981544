/*
 * Connects the playback download screen's layout to a PlaybackDownloadFragmentViewModel. It
 * observes the view model's loading and manager-status LiveData, wires clicks on the title, back
 * image and footer, and sets the list adapter, footer text, empty view and loading-view
 * visibility. Each change raises a bit in mDirtyFlags through setViewModel, one of the two
 * LiveData change paths, or invalidateAll, and requestRebind leads to executeBindings, which reads
 * and clears the bits and updates only the views whose mask matches. Every LiveData callback and
 * click passes through the Hugo aspect's logAndExecute with an AspectJ join point before its body
 * runs, and each click is then reported to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ddcode.student.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.playback.view.PlaybackDownloadBtnStateView;
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadFragmentViewModel;
import com.sybenor.sybenor.widget.CommonEmptyView;
import com.sybenor.sybenor.widget.LoadingView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Concrete binding for the download fragment layout. The views it writes come from
 * PlaybackDownloadFragmentBinding, while the root and the loading view are held here because the
 * superclass constructor receives no reference to them.
 */
public class PlaybackDownloadFragmentBindingImpl extends PlaybackDownloadFragmentBinding {

    /**
     * Join point static parts, built once per class in initStaticParts and shared by all
     * instances. Each call to a traced method turns one into a fresh join point with
     * Factory.makeJP, so they must exist before any instance is used.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart showLoadingChangeStaticPart;
    private static JoinPoint.StaticPart managerStatusChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first in the static block, so the static parts exist before any constructor or
        // LiveData callback can build a join point.
        initStaticParts();
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to slots 7 to 11 of the
        // bindings array; slots 0 to 6 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.title, 8);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.bottomLayout, 10);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.downloadStateBtn, 11);
    }

    /**
     * Created lazily on the first bind that has a view model and reused after that; setViewModel
     * swaps the view model each one calls.
     */
    private ViewModelClickListener mClickListener;
    private ViewModelClickListener1 mClickListener1;
    private ViewModelClickListener2 mClickListener2;
    // Bit 0: loading LiveData, bit 1: manager status LiveData, bit 2: view model, bit 3: static bindings.
    private long mDirtyFlags;
    /**
     * Root layout (slot 0) and loading view (slot 6), kept here since they are not passed to the
     * superclass.
     */
    private final ConstraintLayout mboundView0;
    private final LoadingView mboundView6;

    private static void initStaticParts() {
        Factory factory = new Factory("PlaybackDownloadFragmentBindingImpl.java", PlaybackDownloadFragmentBindingImpl.class);
        // Describes onFieldChange for the tracing join point: its name, declaring type, parameter
        // types and names, and boolean return type.
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 107);
        showLoadingChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePlaybackDownloadFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PlaybackDownloadFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 116);
        managerStatusChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePlaybackDownloadFragmentViewModelMIsManagerStatus", "com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PlaybackDownloadFragmentViewModelMIsManagerStatus:fieldId", "", "boolean"), 125);
    }

    public PlaybackDownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 12 slots, indexes 0 to 11, placing the
        // untagged ones by sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PlaybackDownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots in the base class, matching localFieldId 0 (loading)
        // and 1 (manager status) used by updateLiveDataRegistration and dispatchFieldChange.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[10], (PlaybackDownloadBtnStateView) bindings[11], (CommonEmptyView) bindings[5], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[7]);
        // Sets every bit, but invalidateAll at the end of this constructor overwrites it with 8.
        this.mDirtyFlags = -1;
        // Clears the tags that marked these views for mapBindings, now that the views sit in the
        // bindings array.
        this.titleView.setTag(null);
        this.backImageView.setTag(null);
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.footerTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LoadingView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Raises the static bit and requests the first rebind; every mask tested in
        // executeBindings includes 8, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bits; bit 8 alone makes
            // executeBindings recompute all four groups of views, so nothing is missed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the static one, is still waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the variable id this class also passes to notifyPropertyChanged for the view
        // model. A value of another type throws ClassCastException, and any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (26 == variableId) {
            setViewModel((PlaybackDownloadFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaybackDownloadFragmentViewModel ViewModel) {
        // Writes the inherited viewModel field before raising bit 4, so the next executeBindings
        // reads the new one. Null is accepted: that pass unregisters both LiveData observers and
        // passes null listeners and a null adapter to the views.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row lead to one pass that sees all their bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The body runs in dispatchFieldChange, reached through the tracing aspect.
            return Conversions.booleanValue(aspect.logAndExecute(new PlaybackDownloadFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the body, checked or not, leaves unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Routes by observer slot: 0 is the loading LiveData and 1 the manager-status LiveData,
     * matching the slots registered in executeBindings. Any other slot returns false, so no rebind
     * follows.
     */
    static final boolean dispatchFieldChange(PlaybackDownloadFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        if (localFieldId == 0) {
            return binding.onChangePlaybackDownloadFragmentViewModelMIsShowLoading((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return binding.onChangePlaybackDownloadFragmentViewModelMIsManagerStatus((MutableLiveData) object, fieldId);
    }

    /**
     * Passes the LiveData and fieldId, with a join point built from showLoadingChangeStaticPart,
     * to the aspect's logAndExecute, and unboxes the Boolean it returns as the answer for the base
     * class.
     */
    private boolean onChangePlaybackDownloadFragmentViewModelMIsShowLoading(MutableLiveData<Boolean> PlaybackDownloadFragmentViewModelMIsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showLoadingChangeStaticPart, this, this, PlaybackDownloadFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, PlaybackDownloadFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new PlaybackDownloadShowLoadingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean markShowLoadingDirty(PlaybackDownloadFragmentBindingImpl binding, MutableLiveData PlaybackDownloadFragmentViewModelMIsShowLoading, int fieldId, JoinPoint joinPoint) {
        // LiveData observers report fieldId 0. On that value bit 1 is raised under the binding's
        // lock, the same lock executeBindings uses to read and clear the flags. Example: flags 0
        // become 1, and the next pass refreshes only the loading view.
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Same traced wrapper as for loading, built from managerStatusChangeStaticPart.
     */
    private boolean onChangePlaybackDownloadFragmentViewModelMIsManagerStatus(MutableLiveData<Boolean> PlaybackDownloadFragmentViewModelMIsManagerStatus, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(managerStatusChangeStaticPart, this, this, PlaybackDownloadFragmentViewModelMIsManagerStatus, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, PlaybackDownloadFragmentViewModelMIsManagerStatus, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new PlaybackDownloadManagerStatusClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean markManagerStatusDirty(PlaybackDownloadFragmentBindingImpl binding, MutableLiveData PlaybackDownloadFragmentViewModelMIsManagerStatus, int fieldId, JoinPoint joinPoint) {
        // Example: flags 0 become 2; in the next pass only mask 14 matches among the view writes,
        // so only the footer text is rewritten.
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being set raises new bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model.
        PlaybackDownloadFragmentViewModel viewModel = this.viewModel;
        int loadingVisibility;
        ViewModelClickListener editClickListener;
        ViewModelClickListener1 selectAllClickListener;
        ViewModelClickListener2 backClickListener;
        RecyclerView.Adapter viewModelAdapter;
        String footerText;
        // 15 covers all four bits; when none is set, no view is changed below.
        if ((dirtyFlags & 15) != 0) {
            // 13 is loading (1) plus view model (4) plus static (8). The loading LiveData is read
            // again whenever it changed, the view model was swapped, or everything was
            // invalidated.
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<Boolean> viewModelLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                // Moves observer slot 0 to the current loading LiveData, or stops observing when
                // the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelLoadingLiveData);
                // safeUnbox turns a null Boolean into false, so a missing or unset LiveData hides
                // the loading view.
                boolean viewModelLoadingLiveDataValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    if (viewModelLoadingLiveDataValue) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // true gives VISIBLE; false or null gives GONE.
                loadingVisibility = viewModelLoadingLiveDataValue ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            // 12 is view model (4) plus static (8). The listeners and adapter come only from a
            // non-null view model; otherwise they stay null and are still written below, replacing
            // the previous ones with null.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                if (this.mClickListener == null) {
                    this.mClickListener = new ViewModelClickListener();
                }
                // Returns the listener itself here, because the view model is non-null.
                editClickListener = this.mClickListener.setViewModel(viewModel);
                if (this.mClickListener1 == null) {
                    this.mClickListener1 = new ViewModelClickListener1();
                }
                selectAllClickListener = this.mClickListener1.setViewModel(viewModel);
                if (this.mClickListener2 == null) {
                    this.mClickListener2 = new ViewModelClickListener2();
                }
                backClickListener = this.mClickListener2.setViewModel(viewModel);
                viewModelAdapter = viewModel.getAdapter();
            } else {
                backClickListener = null;
                viewModelAdapter = null;
                selectAllClickListener = null;
                editClickListener = null;
            }
            // 14 is manager status (2) plus view model (4) plus static (8).
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<Boolean> viewModelManagerStatusLiveData = null;
                if (viewModel != null) {
                    viewModelManagerStatusLiveData = viewModel.getManagerStatusLiveData();
                }
                // Slot 1 tracks the manager-status LiveData the same way slot 0 tracks loading.
                updateLiveDataRegistration(1, viewModelManagerStatusLiveData);
                boolean viewModelManagerStatusLiveDataValue = ViewDataBinding.safeUnbox(viewModelManagerStatusLiveData != null ? viewModelManagerStatusLiveData.getValue() : null);
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelManagerStatusLiveDataValue) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // A true status shows download_status_normal; false or null shows
                // download_status_manager. Both strings come from the footer view's resources.
                if (viewModelManagerStatusLiveDataValue) {
                    footerText = this.footerTextView.getResources().getString(com.sybenor.sybenor.R.string.download_status_normal);
                } else {
                    footerText = this.footerTextView.getResources().getString(com.sybenor.sybenor.R.string.download_status_manager);
                }
            } else {
                footerText = null;
            }
        } else {
            loadingVisibility = 0;
            footerText = null;
            backClickListener = null;
            viewModelAdapter = null;
            selectAllClickListener = null;
            editClickListener = null;
        }
        // Applied only when the view model or static bit is set, so a pure LiveData change never
        // touches click handlers or the adapter. titleView calls onSelectAllClick, backImageView
        // calls onBackClick, footerTextView calls onEditClick.
        if ((dirtyFlags & 12) != 0) {
            ViewAdapters.setOnClick(this.titleView, selectAllClickListener);
            ViewAdapters.setOnClick(this.backImageView, backClickListener);
            this.recyclerView.setAdapter(viewModelAdapter);
            ViewAdapters.setOnClick(this.footerTextView, editClickListener);
        }
        // Fixed empty-state setup: icon, hidden option button and text. It runs only after
        // invalidateAll, including the first bind.
        if ((8 & dirtyFlags) != 0) {
            this.emptyView.setIconRes(getDrawableFromResource(this.emptyView, com.sybenor.sybenor.R.drawable.empty_no_course));
            this.emptyView.setOptBtnVisible(false);
            this.emptyView.setText(this.emptyView.getResources().getString(com.sybenor.sybenor.R.string.download_course_empty));
        }
        if ((14 & dirtyFlags) != 0) {
            // Shares mask 14 with the read above, so the footer always receives the text computed
            // in this pass.
            TextViewBindingAdapter.setText(this.footerTextView, footerText);
        }
        if ((dirtyFlags & 13) != 0) {
            // Uses mask 13, the same mask that computed loadingVisibility, so only a value
            // computed in this pass reaches the loading view.
            this.mboundView6.setVisibility(loadingVisibility);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Footer click listener. It forwards the click to the view model's onEditClick through the
     * traced path, then reports it to SensorsDataAutoTrackHelper.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        /**
         * Built once in initStaticPart and turned into a new join point on each click.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        static {
            initStaticPart();
        }

        /**
         * In this file it is only set from executeBindings, which passes a non-null view model.
         */
        private PlaybackDownloadFragmentViewModel mViewModel;

        private static void initStaticPart() {
            Factory factory = new Factory("PlaybackDownloadFragmentBindingImpl.java", ViewModelClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 268);
        }

        /**
         * Stores the view model and returns this listener; for a null view model it returns null,
         * so the caller gets no listener to install.
         */
        public ViewModelClickListener setViewModel(PlaybackDownloadFragmentViewModel viewModel) {
            this.mViewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        /**
         * Click body; the clicked view is passed unchanged to onEditClick.
         */
        static final void onClickBody(ViewModelClickListener listener, View view, JoinPoint joinPoint) {
            listener.mViewModel.onEditClick(view);
        }

        // PlaybackDownloadFragmentClickDispatch reaches onClickBody under this name.
        static void dispatchClick(ViewModelClickListener listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        /**
         * The view model handles the click through the aspect first. trackViewOnClick runs only if
         * that call returns without throwing.
         */
        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, view, joinPoint};
                aspect.logAndExecute(new PlaybackDownloadEditClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Rethrows any throwable from the aspect unchanged, checked or not, just as the outer
         * class does.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Listener for titleView, built like ViewModelClickListener but forwarding to
     * onSelectAllClick.
     */
    public static class ViewModelClickListener1 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        static {
            initStaticPart();
        }

        private PlaybackDownloadFragmentViewModel mViewModel;

        private static void initStaticPart() {
            Factory factory = new Factory("PlaybackDownloadFragmentBindingImpl.java", ViewModelClickListener1.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 279);
        }

        /**
         * A null view model yields a null listener; otherwise this listener is returned.
         */
        public ViewModelClickListener1 setViewModel(PlaybackDownloadFragmentViewModel viewModel) {
            this.mViewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        static final void onClickBody(ViewModelClickListener1 listener1, View view, JoinPoint joinPoint) {
            listener1.mViewModel.onSelectAllClick(view);
        }

        // PlaybackDownloadFragmentClickDispatchB reaches onClickBody under this name.
        static void dispatchClick(ViewModelClickListener1 listener1, View view, JoinPoint joinPoint) { onClickBody(listener1, view, joinPoint); }

        /**
         * The select-all click goes through the aspect before the click is tracked; tracking is
         * skipped if it throws.
         */
        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, view, joinPoint};
                aspect.logAndExecute(new PlaybackDownloadSelectAllClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Listener for backImageView, forwarding to onBackClick in the same traced way.
     */
    public static class ViewModelClickListener2 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        static {
            initStaticPart();
        }

        private PlaybackDownloadFragmentViewModel mViewModel;

        private static void initStaticPart() {
            Factory factory = new Factory("PlaybackDownloadFragmentBindingImpl.java", ViewModelClickListener2.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 290);
        }

        /**
         * A null view model yields a null listener; otherwise this listener is returned.
         */
        public ViewModelClickListener2 setViewModel(PlaybackDownloadFragmentViewModel viewModel) {
            this.mViewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        static final void onClickBody(ViewModelClickListener2 listener2, View view, JoinPoint joinPoint) {
            listener2.mViewModel.onBackClick(view);
        }

        // PlaybackDownloadFragmentClickDispatchC reaches onClickBody under this name.
        static void dispatchClick(ViewModelClickListener2 listener2, View view, JoinPoint joinPoint) { onClickBody(listener2, view, joinPoint); }

        /**
         * The back click runs through the aspect first, and it is tracked only if that call
         * returns normally.
         */
        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, view, joinPoint};
                aspect.logAndExecute(new PlaybackDownloadBackClickClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
