package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;
import com.sybenor.sybenor.widget.LoadingView;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class StudyCoursePlanFragmentBindingImpl extends StudyCoursePlanFragmentBinding  {

    /**
     * Static join-point descriptions, built once by initJoinPoints. Each one must be set before
     * its method first runs, because every call pairs it with fresh arguments through
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart isShowLoadingJoinPoint;
    private static JoinPoint.StaticPart isRefreshingJoinPoint;
    private static JoinPoint.StaticPart isEnableRefreshJoinPoint;
    private static JoinPoint.StaticPart scrollToPositionJoinPoint;
    private static JoinPoint.StaticPart todoTasksJoinPoint;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Join points are built before anything else, so they already exist when the first
        // instance can receive a field change.
        initJoinPoints();
        sIncludes = null;
        // Maps three view ids to slots 7, 8 and 9 of the 10-slot array that mapBindings fills.
        // Slots 0 to 6 come from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 7);
        sViewsWithIds.put(R.id.planUnfinishLayout, 8);
        sViewsWithIds.put(R.id.floatTextView, 9);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCoursePlanFragmentBindingImpl.java", StudyCoursePlanFragmentBindingImpl.class);
        // The first argument to makeMethodSig is a java.lang.reflect.Modifier value as text (4
        // protected, 2 private, 1 public). It is followed by the method name, declaring type,
        // parameter types, parameter names, exceptions and return type.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 101);
        isShowLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCoursePlanFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCoursePlanFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 116);
        isRefreshingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCoursePlanFragmentViewModelMIsRefreshing", "com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCoursePlanFragmentViewModelMIsRefreshing:fieldId", "", "boolean"), 125);
        isEnableRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCoursePlanFragmentViewModelMIsEnableRefresh", "com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCoursePlanFragmentViewModelMIsEnableRefresh:fieldId", "", "boolean"), 134);
        scrollToPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCoursePlanFragmentViewModelMScrollToPosition", "com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCoursePlanFragmentViewModelMScrollToPosition:fieldId", "", "boolean"), 143);
        todoTasksJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCoursePlanFragmentViewModelMTodoTasksData", "com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCoursePlanFragmentViewModelMTodoTasksData:fieldId", "", "boolean"), 152);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView todoList;

    /**
     * Created lazily in executeBindings and reused for every later view model. withViewModel
     * retargets it.
     */
    @Nullable
    private RefreshListener refreshListener;
    // bits 0-4: LiveData fields, bit 5: viewModel, bit 6: full rebind
    private long dirtyFlags = -1;

    /**
     * A single listener object is handed to the refresh layout. It forwards pull-to-refresh to
     * whichever view model withViewModel last stored.
     */
    public static class RefreshListener implements OnRefreshListener {

        /**
         * self.viewModel is the last non-null model passed in, because the listener is attached
         * only after withViewModel stores a non-null one.
         */
        static final void forwardRefresh(RefreshListener self, RefreshLayout arg0, JoinPoint ajcSjp) {
            self.viewModel.onRefresh(arg0);
        }

        private static JoinPoint.StaticPart onRefreshJoinPoint;
        static  {
            // Runs the static no-argument onRefresh, which only builds onRefreshJoinPoint. It is a
            // different method from the OnRefreshListener callback of the same name.
            StudyCoursePlanFragmentBindingImpl.RefreshListener.onRefresh();
        }

        private static void onRefresh() {
            Factory factory = new Factory("StudyCoursePlanFragmentBindingImpl.java", StudyCoursePlanFragmentBindingImpl.RefreshListener.class);
            onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"), 399);
        }


        private StudyCoursePlanFragmentViewModel viewModel;

        /**
         * Stores the model and returns this listener, or null when value is null. In that case the
         * caller attaches no listener at all.
         */
        public StudyCoursePlanFragmentBindingImpl.RefreshListener withViewModel(StudyCoursePlanFragmentViewModel value) {
            this.viewModel = value;
            StudyCoursePlanFragmentBindingImpl.RefreshListener result = this;
            if (value == null) {
                result = null;
            }
            return result;
        }

        // runs forwardRefresh through the Hugo aspect
        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                // Packs the listener, the refresh layout and the join point in the order
                // forwardRefresh takes them.
                JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this, arg0);
                Hugo aspect = Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // The closure gets its join point linked before Hugo's logAndExecute runs it. The
                // callback returns nothing, so the result is dropped.
                aspect.logAndExecute(new StudyCoursePlanOnRefreshClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    public StudyCoursePlanFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array from the tagged views and the
        // sViewsWithIds map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StudyCoursePlanFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per LiveData slot 0 to 4 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[5]
                , (LoadingView) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (SmartRefreshLayout) bindings[2]
                , (ConstraintLayout) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find these views. From here on the
        // views are reached through the fields.
        this.hintImage.setTag(null);
        this.contentLayout.setTag(null);
        this.planList.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.todoList = (RecyclerView) bindings[1];
        this.todoList.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the root view with this binding, so a binding lookup from that view finds it.
        setRootTag(root);
        // Schedules the first full bind. No view is touched until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Bit 6 alone matches every mask in
                // executeBindings, since each mask includes 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the binding variable id of the view model
        if (73 == variableId) {
            setViewModel((StudyCoursePlanFragmentViewModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyCoursePlanFragmentViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that sees the bit also sees the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every LiveData mask. A new model therefore makes executeBindings re-read
            // all five LiveData values and re-register them under the same local slots, replacing
            // the old model's registrations.
            dirtyFlags |= 0x20L;
        }
        // Notifies this binding's own property listeners that variable 73 changed.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    // runs dispatchFieldChange through the Hugo aspect
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        try {
            // Boxes the two int arguments with Conversions so the join point records them as
            // objects.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The args order matches dispatchFieldChange's parameters. The boxed result is unboxed
            // back into the boolean that tells the superclass whether to request a rebind.
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCoursePlanOnFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case n
     * must handle the LiveData registered as n. An unknown slot returns false and causes no
     * rebind.
     */
    static final boolean dispatchFieldChange(StudyCoursePlanFragmentBindingImpl self, int localFieldId, Object object, int fieldId, JoinPoint ajcSjp) {
        switch (localFieldId) {
            case 0 :
                return self.onChangeIsShowLoading((MutableLiveData)object, fieldId);
            case 1 :
                return self.onChangeIsRefreshing((MutableLiveData)object, fieldId);
            case 2 :
                return self.onChangeIsEnableRefresh((MutableLiveData)object, fieldId);
            case 3 :
                return self.onChangeScrollToPosition((MutableLiveData)object, fieldId);
            case 4 :
                return self.onChangeTodoTasksData((MutableLiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsShowLoading(MutableLiveData<Boolean> IsShowLoading, int fieldId) {
        try {
            // Same wrapping as onFieldChange, and the same pattern holds for the four sibling
            // methods below. It ends in the matching static apply method with the LiveData and
            // fieldId.
            JoinPoint joinPoint = Factory.makeJP(isShowLoadingJoinPoint, this, this, IsShowLoading, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, IsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCoursePlanIsShowLoadingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean applyIsShowLoadingChange(StudyCoursePlanFragmentBindingImpl self, MutableLiveData MutableLiveData, int fieldId, JoinPoint ajcSjp) {
        // A LiveData update reports fieldId 0, meaning the whole value changed. Only then is bit 0
        // set and true returned so that a rebind follows; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(self) {
                    self.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsRefreshing(MutableLiveData<Boolean> IsRefreshing, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isRefreshingJoinPoint, this, this, IsRefreshing, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, IsRefreshing, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCoursePlanIsRefreshingClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Example: a refreshing update arrives as slot 1 with fieldId 0 and sets 0x2. executeBindings
     * then matches only masks 0x62 and 0x7f, so bindIsRefreshing is the only view update that
     * runs.
     */
    static final boolean applyIsRefreshingChange(StudyCoursePlanFragmentBindingImpl self, MutableLiveData MutableLiveData, int fieldId, JoinPoint ajcSjp) {
        if (fieldId == 0) {
            synchronized(self) {
                    self.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEnableRefresh(MutableLiveData<Boolean> IsEnableRefresh, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isEnableRefreshJoinPoint, this, this, IsEnableRefresh, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, IsEnableRefresh, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCoursePlanIsEnableRefreshClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Bit 2 drives the refresh switch and also the visibility of the hint image and content
     * layout, since all three share mask 0x64.
     */
    static final boolean applyIsEnableRefreshChange(StudyCoursePlanFragmentBindingImpl self, MutableLiveData MutableLiveData, int fieldId, JoinPoint ajcSjp) {
        if (fieldId == 0) {
            synchronized(self) {
                    self.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeScrollToPosition(MutableLiveData<Integer> ScrollToPosition, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollToPositionJoinPoint, this, this, ScrollToPosition, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, ScrollToPosition, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCoursePlanScrollToPositionClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Bit 3 matches only mask 0x68 among the view updates. A new position therefore reaches
     * bindScrollToPosition without touching adapters or visibility.
     */
    static final boolean applyScrollToPositionChange(StudyCoursePlanFragmentBindingImpl self, MutableLiveData MutableLiveData, int fieldId, JoinPoint ajcSjp) {
        if (fieldId == 0) {
            synchronized(self) {
                    self.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTodoTasksData(MutableLiveData<StudyCoursePlanTodoTaskData> TodoTasksData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(todoTasksJoinPoint, this, this, TodoTasksData, Conversions.intObject(fieldId));
            Hugo aspect = Hugo.aspectOf();
            Object[] args = {this, TodoTasksData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCoursePlanTodoTasksDataClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final boolean applyTodoTasksDataChange(StudyCoursePlanFragmentBindingImpl self, MutableLiveData MutableLiveData, int fieldId, JoinPoint ajcSjp) {
        if (fieldId == 0) {
            synchronized(self) {
                    self.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags;
        // Copies and clears under the lock. A change that arrives while views are being updated
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StudyCoursePlanFragmentViewModel viewModel = this.viewModel;
        int loadingVisibility;
        RecyclerView.Adapter<RecyclerView.ViewHolder> planAdapter;
        boolean isRefreshing;
        boolean isEnableRefresh;
        int scrollToPosition;
        RefreshListener listener;
        int enableRefreshVisibility;
        int todoListVisibility;
        RecyclerView.Adapter<RecyclerView.ViewHolder> todoTaskAdapter;
        // 0x7f covers bits 0 to 6. When none is set, no LiveData is read and every local keeps its
        // default.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is bit 0 plus the view-model and full-rebind bits. The masks 0x62, 0x64,
            // 0x68 and 0x70 below follow the same pattern for bits 1 to 4.
            long showLoadingFlags = dirtyFlags & 0x61L;
            if (showLoadingFlags != 0) {
                MutableLiveData<Boolean> showLoadingData = viewModel != null ? viewModel.getIsShowLoading() : null;
                // Registers this binding as observer of the LiveData in slot 0, replacing whatever
                // that slot held before. A null LiveData leaves the slot with nothing observed.
                updateLiveDataRegistration(0, showLoadingData);
                // safeUnbox turns a null value into false, so a missing model or an unset value
                // hides the loading view with GONE.
                boolean isShowLoading = ViewDataBinding.safeUnbox(showLoadingData != null ? showLoadingData.getValue() : null);
                if (showLoadingFlags != 0) {
                    dirtyFlags |= isShowLoading ? 4096L : 2048L;
                }
                loadingVisibility = isShowLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }

            // Adapters and listener change only with the model or a full rebind. A null model
            // yields null adapters and a null listener, which detaches them from both lists and
            // from the refresh layout.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                planAdapter = viewModel.getPlanAdapter();
                RefreshListener listenerImpl = this.refreshListener;
                if (listenerImpl == null) {
                    listenerImpl = new RefreshListener();
                    this.refreshListener = listenerImpl;
                }
                // Returns the same cached listener, now pointing at this model.
                listener = listenerImpl.withViewModel(viewModel);
                todoTaskAdapter = viewModel.getTodoTaskAdapter();
            } else {
                listener = null;
                planAdapter = null;
                todoTaskAdapter = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Boolean> refreshingData = viewModel != null ? viewModel.getIsRefreshing() : null;
                updateLiveDataRegistration(1, refreshingData);
                isRefreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            } else {
                isRefreshing = false;
            }

            long enableRefreshFlags = dirtyFlags & 0x64L;
            if (enableRefreshFlags != 0) {
                MutableLiveData<Boolean> enableRefreshData = viewModel != null ? viewModel.getIsEnableRefresh() : null;
                updateLiveDataRegistration(2, enableRefreshData);
                isEnableRefresh = ViewDataBinding.safeUnbox(enableRefreshData != null ? enableRefreshData.getValue() : null);
                if (enableRefreshFlags != 0) {
                    dirtyFlags |= isEnableRefresh ? 1024L : 512L;
                }
                enableRefreshVisibility = isEnableRefresh ? View.VISIBLE : View.GONE;
            } else {
                isEnableRefresh = false;
                enableRefreshVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<Integer> scrollData = viewModel != null ? viewModel.getScrollToPosition() : null;
                updateLiveDataRegistration(3, scrollData);
                // A null value becomes 0, so without a value bindScrollToPosition receives
                // position 0.
                scrollToPosition = ViewDataBinding.safeUnbox(scrollData != null ? scrollData.getValue() : null);
            } else {
                scrollToPosition = 0;
            }

            long todoTasksFlags = dirtyFlags & 0x70L;
            if (todoTasksFlags != 0) {
                MutableLiveData<StudyCoursePlanTodoTaskData> todoTasksData = viewModel != null ? viewModel.getTodoTasksData() : null;
                updateLiveDataRegistration(4, todoTasksData);
                StudyCoursePlanTodoTaskData todoTasks = todoTasksData != null ? todoTasksData.getValue() : null;
                List<StudyCoursePlanTodoTaskData.Todo> todos = todoTasks != null ? todoTasks.getTodoList() : null;
                boolean hasTodos = (todos != null ? todos.size() : 0) > 0;
                if (todoTasksFlags != 0) {
                    dirtyFlags |= hasTodos ? 256L : 128L;
                }
                todoListVisibility = hasTodos ? View.VISIBLE : View.GONE;
            } else {
                todoListVisibility = View.VISIBLE;
            }
        } else {
            // These defaults apply only when nothing is dirty. Every view update below is guarded
            // by a mask inside 0x7f, so none of them runs in that case.
            listener = null;
            todoTaskAdapter = null;
            planAdapter = null;
            loadingVisibility = View.VISIBLE;
            isEnableRefresh = false;
            enableRefreshVisibility = View.VISIBLE;
            todoListVisibility = View.VISIBLE;
            isRefreshing = false;
            scrollToPosition = 0;
        }
        // Each update below is guarded by the same mask that computed its value above. A view
        // therefore only receives a value read in this pass, never one of the defaults.
        if ((dirtyFlags & 0x64L) != 0) {
            // One flag drives the hint image, content layout and refresh switch together. Enabled
            // shows the two views; disabled hides them with GONE.
            this.hintImage.setVisibility(enableRefreshVisibility);
            this.contentLayout.setVisibility(enableRefreshVisibility);
            SmartRefreshBindingAdapters.bindIsEnableRefresh(this.refreshLayout, isEnableRefresh);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.planList.setAdapter(planAdapter);
            this.todoList.setAdapter(todoTaskAdapter);
            SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, listener);
        }
        // Only invalidateAll sets bit 6. Fixed size and removed item animators are therefore
        // applied on full rebinds, starting with the first one from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.planList.setHasFixedSize(true);
            this.planList.setItemAnimator(null);
            this.todoList.setHasFixedSize(true);
            this.todoList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            RecyclerViewBindingAdapters.bindScrollToPosition(this.planList, scrollToPosition);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.todoList.setVisibility(todoListVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, isRefreshing);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
