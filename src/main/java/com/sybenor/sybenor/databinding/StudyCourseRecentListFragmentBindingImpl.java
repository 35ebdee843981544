/*
 * Concrete binding for the recent-course list layout, driven by a bit set of pending changes that
 * executeBindings turns into view updates. setViewModel marks 0x8 and invalidateAll marks 0x10 for
 * a full rebind. The mark*Dirty helpers mark 0x1, 0x2 and 0x4 for the loading, empty and
 * refreshing LiveData slots 0, 1 and 2. executeBindings snapshots and clears the bits, rereads
 * only the view-model values those bits cover, re-registers the matching observers and updates
 * only the dependent views. Field-change handlers and the two cached listener classes run each
 * call as an AspectJ join point through Hugo's logAndExecute, rethrowing any throwable unchecked.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ddcode.student.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseRecentListFragmentBindingImpl extends StudyCourseRecentListFragmentBinding  {

    /**
     * No included layouts; sViewsWithIds lists the views found by view id rather than by binding
     * tag, mapping each id to its slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first so the join-point descriptors exist before any instance or handler can use
        // them.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleBar goes to slot 6 and title to slot 7, the last two slots of the eight-entry array
        // built in the constructor.
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.title, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnRefreshListenerImpl mViewModelOnRefreshListener;
    /**
     * Both listener fields start null. Each is created once, on the first rebind that has a view
     * model, and is then reused with only its target swapped.
     */
    private OnClickListenerImpl mViewModelOnClickListener;

    /**
     * mapBindings walks the root's hierarchy and fills an eight-slot array: slot 0 is the root,
     * slots 1 to 5 are the tagged views, and slots 6 and 7 come from sViewsWithIds.
     */
    public StudyCourseRecentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudyCourseRecentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots used in executeBindings. The casts fix
        // the slot layout: 1 back image, 2 refresh layout, 3 list, 4 empty view, 5 loading view, 6
        // title bar, 7 title text.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.sybenor.sybenor.widget.CommonEmptyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sybenor.sybenor.widget.LoadingView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags on the tagged views; the title bar and title text were found by
        // id and are not touched here.
        this.backImage.setTag(null);
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties the root to this binding. invalidateAll then replaces the all-ones field
        // initializer with 0x10, so the first executeBindings runs every block, including the
        // one-time empty-view icon and text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only 0x10, because every group mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now, so bits set by several changes are
        // handled in one later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by construction, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 78 is the only variable id handled, and it routes to setViewModel; any other id is left
        // unset and reported with false.
        if (78 == variableId) {
            setViewModel((StudyCourseRecentListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StudyCourseRecentListFragmentViewModel ViewModel) {
        // Stores the view model, then marks 0x8. That bit falls in the 0x19, 0x18, 0x1a and 0x1c
        // masks, so the next pass rereads every view-model value but skips the 0x10-only
        // empty-view text block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change for bindable id 78; requestRebind then defers the actual view
        // updates.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes the three arguments into a join point, then passes the binding, the same
            // arguments and the join point to a closure run by Hugo's logAndExecute. The closure's
            // Object result is unboxed to the boolean returned here.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(
                    aspectOf.logAndExecute(new StudyCourseRecentListFragmentBindAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only fills the return path after the
            // catch, and checked throwables escape undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes a change by local field id to the handler for that LiveData slot: 0 loading, 1 empty,
     * 2 refreshing; any other id returns false.
     */
    static final boolean dispatchFieldChange(StudyCourseRecentListFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                return binding.onChangeStudyCourseRecentListFragmentViewModelMIsShowLoading(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return binding.onChangeStudyCourseRecentListFragmentViewModelMIsShowEmpty(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return binding.onChangeStudyCourseRecentListFragmentViewModelMIsRefreshing(((MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Declared without initializers, so the values assigned by initJoinPoints in the static block
     * near the top of the class survive. Adding an initializer here would overwrite them once
     * class initialization reaches these lines.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart onChangeShowLoadingJoinPoint;
    private static JoinPoint.StaticPart onChangeShowEmptyJoinPoint;
    private static JoinPoint.StaticPart onChangeRefreshingJoinPoint;
    /**
     * Builds one static join-point descriptor per wrapped method from its name, declaring class,
     * parameter types and names, and return type; keep these strings in step with the signatures
     * they describe.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseRecentListFragmentBindingImpl.java", StudyCourseRecentListFragmentBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96);
        onChangeShowLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseRecentListFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseRecentListFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 107);
        onChangeShowEmptyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseRecentListFragmentViewModelMIsShowEmpty", "com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseRecentListFragmentViewModelMIsShowEmpty:fieldId", "", "boolean"), 116);
        onChangeRefreshingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseRecentListFragmentViewModelMIsRefreshing", "com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseRecentListFragmentViewModelMIsRefreshing:fieldId", "", "boolean"), 125);
    }
    /**
     * Wraps the loading-slot change in a join point, runs it through Hugo's logAndExecute and
     * returns the closure's boolean as the handler's answer.
     */
    private boolean onChangeStudyCourseRecentListFragmentViewModelMIsShowLoading(MutableLiveData<java.lang.Boolean> ViewModelMIsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeShowLoadingJoinPoint, this, this, ViewModelMIsShowLoading, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ViewModelMIsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(
                    aspectOf.logAndExecute(new StudyCourseRecentListFragmentShowLoadingAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only field id 0 marks loading dirty: it ORs in 0x1 and returns true. Any other id leaves the
     * flags alone and returns false.
     */
    static final boolean markIsShowLoadingDirty(StudyCourseRecentListFragmentBindingImpl binding, MutableLiveData ViewModelMIsShowLoading, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0 :
                // Locks the binding because executeBindings reads and clears mDirtyFlags under the
                // same monitor, so a bit set here is not lost between that read and the clear.
                synchronized(binding) {
                    binding.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }
    /**
     * Same wrapping as the loading handler, for the empty slot.
     */
    private boolean onChangeStudyCourseRecentListFragmentViewModelMIsShowEmpty(MutableLiveData<java.lang.Boolean> ViewModelMIsShowEmpty, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeShowEmptyJoinPoint, this, this, ViewModelMIsShowEmpty, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ViewModelMIsShowEmpty, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(
                    aspectOf.logAndExecute(new StudyCourseRecentListFragmentShowEmptyAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Field id 0 sets 0x2, which the 0x1a group in executeBindings tests to reread the empty flag
     * and update emptyView visibility.
     */
    static final boolean markIsShowEmptyDirty(StudyCourseRecentListFragmentBindingImpl binding, MutableLiveData ViewModelMIsShowEmpty, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0 :
                synchronized(binding) {
                    binding.mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }
    /**
     * Same wrapping again, for the refreshing slot.
     */
    private boolean onChangeStudyCourseRecentListFragmentViewModelMIsRefreshing(MutableLiveData<java.lang.Boolean> ViewModelMIsRefreshing, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onChangeRefreshingJoinPoint, this, this, ViewModelMIsRefreshing, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ViewModelMIsRefreshing, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(
                    aspectOf.logAndExecute(new StudyCourseRecentListFragmentRefreshingAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Field id 0 sets 0x4, which the 0x1c group tests before pushing the refreshing state into
     * refreshLayout.
     */
    static final boolean markIsRefreshingDirty(StudyCourseRecentListFragmentBindingImpl binding, MutableLiveData ViewModelMIsRefreshing, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0 :
                synchronized(binding) {
                    binding.mDirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a local copy of the bits and clears the field under the lock, so changes that
        // arrive while views are being updated set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below is computed and applied under the same mask. With no view model the
        // getters are skipped, so the listeners and adapter stay null and every LiveData reads as
        // absent.
        int viewModelIsShowLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsShowEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShowEmptyGetValue = null;
        java.lang.Boolean viewModelIsShowLoadingGetValue = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel viewModel = mViewModel;
        OnRefreshListenerImpl viewModelOnRefreshListener = null;
        MutableLiveData<java.lang.Boolean> viewModelIsShowEmpty = null;
        androidx.recyclerview.widget.RecyclerView.Adapter<com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem> viewModelAdapter = null;
        MutableLiveData<java.lang.Boolean> viewModelIsShowLoading = null;
        boolean viewModelIsShowLoadingBoolean = false;
        boolean viewModelIsShowEmptyBoolean = false;
        OnClickListenerImpl viewModelOnClickListener = null;
        boolean viewModelIsRefreshingBoolean = false;

        // 0x1f covers flags 0 to 4; if none is set, no view-model value needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full rebind, a new view model or a loading change. For example,
            // dirtyFlags 0x8 enters here and 0x2 does not.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMIsShowLoading()
                        viewModelIsShowLoading = viewModel.getMIsShowLoading();
                    }
                    // Re-registers slot 0 on the current LiveData, which may be null, so a
                    // replaced view model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, viewModelIsShowLoading);


                    // A null LiveData leaves the value null, and safeUnbox turns null into false,
                    // so the loading view ends up GONE; a true value gives VISIBLE.
                    if (viewModelIsShowLoading != null) {
                        // read viewModel.getMIsShowLoading().getValue()
                        viewModelIsShowLoadingGetValue = viewModelIsShowLoading.getValue();
                    }


                    // read ViewModel.getMIsShowLoading().getValue()
                    viewModelIsShowLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsShowLoadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.getMIsShowLoading().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowLoadingViewVISIBLEViewGONE = ((viewModelIsShowLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 is set only by a new view model or a full rebind; LiveData bits alone never
            // reach the listeners or adapter.
            if ((dirtyFlags & 0x18L) != 0) {

                    // setValue points the cached listener at this view model and returns it; the
                    // listener object is created only on first use.
                    if (viewModel != null) {
                        // read viewModel::onRefresh
                        viewModelOnRefreshListener = (((mViewModelOnRefreshListener == null) ? (mViewModelOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshListener).setValue(viewModel));
                        // read viewModel::onBackClick
                        viewModelOnClickListener = (((mViewModelOnClickListener == null) ? (mViewModelOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickListener).setValue(viewModel));
                        // read viewModel.getMAdapter()
                        viewModelAdapter = viewModel.getMAdapter();
                    }
            }
            // 0x1a means a full rebind, a new view model or an empty change. Trace: dirtyFlags 0x2
            // passes the 0x1f gate and enters here, while the 0x19, 0x18 and 0x1c groups are
            // skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMIsShowEmpty()
                        viewModelIsShowEmpty = viewModel.getMIsShowEmpty();
                    }
                    // Slot 1 is re-registered the same way as slot 0, so replacing the view model
                    // moves the observer to the new LiveData.
                    updateLiveDataRegistration(1, viewModelIsShowEmpty);


                    // As with loading, a missing LiveData or a null value yields false, and
                    // emptyView becomes GONE.
                    if (viewModelIsShowEmpty != null) {
                        // read viewModel.getMIsShowEmpty().getValue()
                        viewModelIsShowEmptyGetValue = viewModelIsShowEmpty.getValue();
                    }


                    // read ViewModel.getMIsShowEmpty().getValue()
                    viewModelIsShowEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShowEmptyBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.getMIsShowEmpty().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewVISIBLEViewGONE = ((viewModelIsShowEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c means a full rebind, a new view model or a refreshing change; slot 2 observes
            // the LiveData returned by getLoading().
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelIsRefreshing = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsRefreshing);


                    // A null LiveData or null value unboxes to false, which bindIsRefreshing
                    // receives below.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read ViewModel.getLoading().getValue()
                    viewModelIsRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Applies the click listener, adapter and refresh listener together. With no view model
        // all three receive null, and setAdapter(null) detaches any earlier adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.backImage, viewModelOnClickListener);
            this.recyclerView.setAdapter(viewModelAdapter);
            com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        }
        // With dirtyFlags 0x2 this is the only view update that runs: emptyView gets the
        // visibility computed under the same mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyView.setVisibility(viewModelIsShowEmptyViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit sets the icon and text, so they are written after construction
        // or invalidateAll and not again when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @drawable/study_course_list_empty
                this.emptyView.setIconRes(getDrawableFromResource(this.emptyView, com.sybenor.sybenor.R.drawable.study_course_list_empty));
                // read @string/study_course_empty_tip
                this.emptyView.setText(this.emptyView.getResources().getString(com.sybenor.sybenor.R.string.study_course_empty_tip));
        }
        // loadingView gets VISIBLE or GONE from the loading value. For example, a true value under
        // dirtyFlags 0x1 shows it while nothing else is rebound.
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingView.setVisibility(viewModelIsShowLoadingViewVISIBLEViewGONE);
        }
        // Passes the unboxed refreshing flag to the refresh layout whenever slot 2, the view model
        // or a full rebind changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, viewModelIsRefreshingBoolean);
        }
    }

    // Rethrows any throwable from the woven advice without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart onClickJoinPoint;
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind that has a
         * view model.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudyCourseRecentListFragmentBindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 300);
        }
        /**
         * Returns null for a null view model, so the binding hands the view no listener; otherwise
         * it returns this same cached object.
         */
        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to the stored view model's onBackClick with the clicked view.
         */
        static final void dispatchClick(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            listener.value.onBackClick(arg0);
        }

        /**
         * Runs the forwarding through Hugo's logAndExecute, then reports the click to the
         * analytics helper. If the closure throws, the tracking call is skipped and the throwable
         * is rethrown.
         */
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new StudyCourseRecentListFragmentClickAspect(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Counterpart of the click listener for pull-to-refresh: the same cached, retargetable object,
     * forwarding to the view model's onRefresh.
     */
    public static class OnRefreshListenerImpl implements OnRefreshListener{
        private static JoinPoint.StaticPart onRefreshJoinPoint;
        private com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudyCourseRecentListFragmentBindingImpl.java", OnRefreshListenerImpl.class);
            onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"), 289);
        }
        /**
         * Same null convention as the click listener, so bindRefreshListener receives null when
         * there is no view model.
         */
        public OnRefreshListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void dispatchRefresh(OnRefreshListenerImpl listener, RefreshLayout arg0, JoinPoint joinPoint) {
            listener.value.onRefresh(arg0);
        }

        /**
         * Unlike onClick, this path makes no analytics call; it only runs the forwarding through
         * Hugo's logAndExecute.
         */
        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspectOf.logAndExecute(new StudyCourseRecentListFragmentRefreshAspect(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMIsShowLoading()
        flag 1 (0x2L): viewModel.getMIsShowEmpty()
        flag 2 (0x4L): viewModel.getLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.getMIsShowEmpty().getValue() is false
        flag 6 (0x40L): viewModel.getMIsShowEmpty().getValue() is true
        flag 7 (0x80L): viewModel.getMIsShowLoading().getValue() is false
        flag 8 (0x100L): viewModel.getMIsShowLoading().getValue() is true
    flag mapping end*/
}
