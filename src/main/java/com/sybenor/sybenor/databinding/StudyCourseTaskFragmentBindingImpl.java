/*
 * Connects a task-fragment view model to the layout's views, with a bit in mDirtyFlags for each
 * observed value. The five observed values are the refreshing state, the to-do task data, refresh
 * enablement, loading visibility and scroll position, and the model itself has a bit as well.
 * Setting the model or a LiveData change ORs a bit and requests a rebind. executeBindings then
 * snapshots and clears the flags, rereads only the values whose bits are set, re-registers their
 * LiveData observers in slots 0 to 4 and pushes the results to the views. Field-change callbacks
 * and both listener classes run their work inside Hugo's logAndExecute, and the click listener
 * also records the click with the analytics helper afterwards.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ddcode.student.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter;

import java.util.List;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseTaskFragmentBindingImpl extends StudyCourseTaskFragmentBinding {
  /**
   * Each static part describes one wrapped method, giving its name, declaring class, parameter
   * types and names and its return type; each wrapped call builds its JoinPoint from the matching
   * part.
   */
  private static JoinPoint.StaticPart onFieldChangeJoinPoint;

  private static JoinPoint.StaticPart onChangeIsRefreshingJoinPoint;

  private static JoinPoint.StaticPart onChangeTodoTasksJoinPoint;

  private static JoinPoint.StaticPart onChangeIsEnableRefreshJoinPoint;

  private static JoinPoint.StaticPart onChangeIsShowLoadingJoinPoint;

  private static JoinPoint.StaticPart onChangeScrollToPositionJoinPoint;

  static {
    // Runs when the class is loaded, so the parts exist before any instance builds a JoinPoint
    // from them.
    initJoinPoints();
  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views without a binding tag are found by id and placed in slots 6 to 9 of the bindings
    // array, which the constructor casts to the title bar, title text, top container and
    // unfinished-plan layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 6);
    sViewsWithIds.put(com.sybenor.sybenor.R.id.title, 7);
    sViewsWithIds.put(com.sybenor.sybenor.R.id.top_container, 8);
    sViewsWithIds.put(com.sybenor.sybenor.R.id.planUnfinishLayout, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Cached back-click listener: it is created on the first bind with a non-null model, and later
   * binds only retarget it through setValue.
   */
  @Nullable
  private com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl.OnClickListenerImpl mViewModelOnBackClickAndroidViewViewOnClickListener;
  /**
   * Cached refresh listener, reused the same way as the click listener above.
   */
  @Nullable
  private com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl.OnRefreshListenerImpl mViewModelSMOnRefreshAndroidxAnnotationN;
  // dirty flag bits: 0x1 isRefreshing, 0x2 todoTasksData, 0x4 isEnableRefresh, 0x8 isShowLoading,
  // 0x10 scrollToPosition, 0x20 viewModel, 0x40 initial binding
  private long mDirtyFlags = -1L;

  /**
   * Creates one Factory for this class and records a method signature for onFieldChange and for
   * each of the five LiveData change handlers.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("StudyCourseTaskFragmentBindingImpl.java", StudyCourseTaskFragmentBindingImpl.class);
    onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 100);
    onChangeIsRefreshingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseTaskFragmentViewModelMIsRefreshing", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseTaskFragmentViewModelMIsRefreshing:fieldId", "", "boolean"), 115);
    onChangeTodoTasksJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseTaskFragmentViewModelMTodoTasksData", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseTaskFragmentViewModelMTodoTasksData:fieldId", "", "boolean"), 124);
    onChangeIsEnableRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseTaskFragmentViewModelMIsEnableRefresh", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseTaskFragmentViewModelMIsEnableRefresh:fieldId", "", "boolean"), 133);
    onChangeIsShowLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseTaskFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseTaskFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 142);
    onChangeScrollToPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseTaskFragmentViewModelMScrollToPosition", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseTaskFragmentViewModelMScrollToPosition:fieldId", "", "boolean"), 151);
  }

  public StudyCourseTaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree into 10 slots: slot 0 is the root, slots 1 to 5 are
    // tagged views and slots 6 to 9 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private StudyCourseTaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 reserves one observer slot for each local field id 0 to 4, which
    // updateLiveDataRegistration and dispatchFieldChange use.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.sybenor.sybenor.widget.LoadingView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
    // The tags only served to locate these views during mapBindings, so clearing them leaves each
    // view's tag free.
    this.backImage.setTag(null);
    this.planRecyclerView.setTag(null);
    this.loadingView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    this.todoTaskRecyclerView.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Schedules the first full pass, so every view is filled before the first frame that shows it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 is part of every group mask in executeBindings, so this
        // one bit forces every value to be reread and every view updated, and it replaces the
        // initial -1.
        mDirtyFlags = 0x40L;
    }
    // Defers executeBindings to a later frame instead of running it here, so several invalidations
    // close together collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, so this stays true from an invalidation or a change until the next
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 81 belongs to this layout and goes to setViewModel; any other id returns
    // false so the caller knows the variable was not applied.
    if (81 == variableId) {
      setViewModel((com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel ViewModel) {
    // The field is written before the flag is raised, so the pass that follows reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20 is in every group mask, so a new model rereads all five LiveData objects, moves the
        // observers to them and rebinds the adapters and listeners.
        mDirtyFlags |= 0x20L;
    }
    // Tells the binding's own property observers that the viewModel property (id 81) changed.
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Boxes the two ints so the join point carries all three arguments for logging.
      JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, (Object) this, (Object) this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      Hugo hugo = Hugo.aspectOf();
      Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
      // runs dispatchFieldChange through the Hugo logging aspect
      return Conversions.booleanValue(hugo.logAndExecute(new StudyCourseTaskFragmentBindAspect(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      // Passes any Throwable from the aspect call through unchanged, checked ones included,
      // instead of wrapping it.
      throw rethrow(throwable);
    }
  }

  static final boolean dispatchFieldChange(StudyCourseTaskFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    if (localFieldId == 0) {
      return binding.onChangeIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    } else if (localFieldId == 1) {
      return binding.onChangeTodoTasks((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData>) object, fieldId);
    } else if (localFieldId == 2) {
      return binding.onChangeIsEnableRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    } else if (localFieldId == 3) {
      return binding.onChangeIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    } else if (localFieldId != 4) {
      return false;
    } else {
      return binding.onChangeScrollToPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
  }

  /**
   * Same wrapping pattern as onFieldChange: it logs through Hugo and returns the closure's result
   * as a boolean.
   */
  private boolean onChangeIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseTaskFragmentViewModelMIsRefreshing, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onChangeIsRefreshingJoinPoint, (Object) this, (Object) this, StudyCourseTaskFragmentViewModelMIsRefreshing, Conversions.intObject(fieldId));
      Hugo hugo = Hugo.aspectOf();
      Object[] closureArgs = {this, StudyCourseTaskFragmentViewModelMIsRefreshing, Conversions.intObject(fieldId), joinPoint};
      return Conversions.booleanValue(hugo.logAndExecute(new StudyCourseTaskFragmentObserveAAspect(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * A LiveData change reports fieldId 0, and only that id sets bit 0x1 and returns true, which
   * makes the base class request a rebind; any other id changes nothing.
   */
  static final boolean markIsRefreshingDirty(StudyCourseTaskFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData StudyCourseTaskFragmentViewModelMIsRefreshing, int fieldId, JoinPoint joinPoint) {
    if (fieldId != 0) {
      return false;
    } else {
      // Locks the same monitor that executeBindings holds while it snapshots and clears, so this
      // OR is never lost between the read and the reset.
      synchronized (binding) {
        binding.mDirtyFlags |= 0x1L;
        return true;
      }
    }
  }

  private boolean onChangeTodoTasks(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData> StudyCourseTaskFragmentViewModelMTodoTasksData, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onChangeTodoTasksJoinPoint, (Object) this, (Object) this, StudyCourseTaskFragmentViewModelMTodoTasksData, Conversions.intObject(fieldId));
      Hugo hugo = Hugo.aspectOf();
      Object[] closureArgs = {this, StudyCourseTaskFragmentViewModelMTodoTasksData, Conversions.intObject(fieldId), joinPoint};
      return Conversions.booleanValue(hugo.logAndExecute(new StudyCourseTaskFragmentObserveBAspect(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same rule as markIsRefreshingDirty, but it sets bit 0x2 for the to-do task data.
   */
  static final boolean markTodoTasksDirty(StudyCourseTaskFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData StudyCourseTaskFragmentViewModelMTodoTasksData, int fieldId, JoinPoint joinPoint) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized (binding) {
        binding.mDirtyFlags |= 0x2L;
        return true;
      }
    }
  }

  private boolean onChangeIsEnableRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseTaskFragmentViewModelMIsEnableRefresh, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onChangeIsEnableRefreshJoinPoint, (Object) this, (Object) this, StudyCourseTaskFragmentViewModelMIsEnableRefresh, Conversions.intObject(fieldId));
      Hugo hugo = Hugo.aspectOf();
      Object[] closureArgs = {this, StudyCourseTaskFragmentViewModelMIsEnableRefresh, Conversions.intObject(fieldId), joinPoint};
      return Conversions.booleanValue(hugo.logAndExecute(new StudyCourseTaskFragmentObserveCAspect(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same rule as markIsRefreshingDirty, but it sets bit 0x4 for refresh enablement.
   */
  static final boolean markIsEnableRefreshDirty(StudyCourseTaskFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData StudyCourseTaskFragmentViewModelMIsEnableRefresh, int fieldId, JoinPoint joinPoint) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized (binding) {
        binding.mDirtyFlags |= 0x4L;
        return true;
      }
    }
  }

  private boolean onChangeIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StudyCourseTaskFragmentViewModelMIsShowLoading, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onChangeIsShowLoadingJoinPoint, (Object) this, (Object) this, StudyCourseTaskFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId));
      Hugo hugo = Hugo.aspectOf();
      Object[] closureArgs = {this, StudyCourseTaskFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId), joinPoint};
      return Conversions.booleanValue(hugo.logAndExecute(new StudyCourseTaskFragmentObserveDAspect(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same rule as markIsRefreshingDirty, but it sets bit 0x8 for the loading indicator.
   */
  static final boolean markIsShowLoadingDirty(StudyCourseTaskFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData StudyCourseTaskFragmentViewModelMIsShowLoading, int fieldId, JoinPoint joinPoint) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized (binding) {
        binding.mDirtyFlags |= 0x8L;
        return true;
      }
    }
  }

  private boolean onChangeScrollToPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> StudyCourseTaskFragmentViewModelMScrollToPosition, int fieldId) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onChangeScrollToPositionJoinPoint, (Object) this, (Object) this, StudyCourseTaskFragmentViewModelMScrollToPosition, Conversions.intObject(fieldId));
      Hugo hugo = Hugo.aspectOf();
      Object[] closureArgs = {this, StudyCourseTaskFragmentViewModelMScrollToPosition, Conversions.intObject(fieldId), joinPoint};
      return Conversions.booleanValue(hugo.logAndExecute(new StudyCourseTaskFragmentObserveEAspect(closureArgs).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same rule as markIsRefreshingDirty, but it sets bit 0x10 for the scroll position.
   */
  static final boolean markScrollToPositionDirty(StudyCourseTaskFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData StudyCourseTaskFragmentViewModelMScrollToPosition, int fieldId, JoinPoint joinPoint) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized (binding) {
        binding.mDirtyFlags |= 0x10L;
        return true;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a change that arrives mid-pass sets
      // a fresh bit and triggers another pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so every value in this pass comes from the same instance even if
    // setViewModel runs meanwhile.
    com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnBackClickAndroidViewViewOnClickListener;
    OnRefreshListenerImpl viewModelOnRefreshListener;
    int viewModelTodoTasksVisibility;
    boolean viewModelIsEnableRefreshGetValue;
    int viewModelScrollToPositionGetValue;
    boolean viewModelIsRefreshingGetValue;
    CommonRecyclerViewAdapter<RecyclerView.ViewHolder> viewModelCommonAdapter;
    RecyclerView.Adapter<StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem> viewModelAdapter;
    int viewModelIsShowLoadingVisibility;

    // 0x7f covers the initial bit and all six source bits. Every view-update mask below lies
    // inside it, so when none of these bits is set the defaults in the else branch never reach a
    // view.
    if ((dirtyFlags & 0x7fL) != 0) {

        // 0x61 is initial, model or isRefreshing; for example, when only isShowLoading changes
        // (0x8), this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<Boolean> viewModelIsRefreshing;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.getMIsRefreshing();
                } else {
                    viewModelIsRefreshing = null;
                }
                // Moves slot 0's observer to the current LiveData, dropping any observer on an
                // earlier one; a null model passes null and leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelIsRefreshing);
                // read safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
        } else {
                // The defaults in these else branches only give the variables a value; the
                // matching view updates use the same masks, so they never reach a view.
                viewModelIsRefreshingGetValue = false;
        }

        // The adapters and listeners are plain getters and are not observed, so they are reread
        // only for a new model or a full invalidation; with a null model all four become null and
        // the views lose their adapters and listeners.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.commonAdapter
                viewModelCommonAdapter = viewModel.getCommonAdapter();
                // read viewModel::onBackClick
                viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel::onRefresh
                viewModelOnRefreshListener = (((mViewModelSMOnRefreshAndroidxAnnotationN == null) ? (mViewModelSMOnRefreshAndroidxAnnotationN = new OnRefreshListenerImpl()) : mViewModelSMOnRefreshAndroidxAnnotationN).setValue(viewModel));
        } else {
                viewModelOnBackClickAndroidViewViewOnClickListener = null;
                viewModelOnRefreshListener = null;
                viewModelCommonAdapter = null;
                viewModelAdapter = null;
        }

        // Hidden by default; it becomes VISIBLE only when the isShowLoading block below finds
        // true, so a null model or a null value keeps the loading view GONE.
        viewModelIsShowLoadingVisibility = View.GONE;

        if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<StudyCoursePlanTodoTaskData> viewModelTodoTasksData;
                if (viewModel != null) {
                    // read viewModel.todoTasksData
                    viewModelTodoTasksData = viewModel.getTodoTasksData();
                } else {
                    viewModelTodoTasksData = null;
                }
                // Slot 1 observes the to-do LiveData, so replacing its data triggers bit 0x2.
                updateLiveDataRegistration(1, viewModelTodoTasksData);

                // read viewModel.todoTasksData.getValue()
                StudyCoursePlanTodoTaskData viewModelTodoTasksGetData = (viewModelTodoTasksData != null) ? viewModelTodoTasksData.getValue() : null;
                // read viewModel.todoTasksData.getValue().getTodoList()
                List<StudyCoursePlanTodoTaskData.Todo> viewModelTodoTasksGetDataTodoList = (viewModelTodoTasksGetData != null) ? viewModelTodoTasksGetData.getTodoList() : null;
                // read 0 < viewModel.todoTasksData.getValue().getTodoList().size()
                boolean viewModelTodoTasksGetDataTodoListSizeInt0 = ((viewModelTodoTasksGetDataTodoList != null) ? viewModelTodoTasksGetDataTodoList.size() : 0) > 0;

                dirtyFlags |= viewModelTodoTasksGetDataTodoListSizeInt0 ? 0x400L : 0x200L;

                viewModelTodoTasksVisibility = viewModelTodoTasksGetDataTodoListSizeInt0 ? View.VISIBLE : View.GONE;
        } else {
                viewModelTodoTasksVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<Boolean> viewModelIsEnableRefresh;
                if (viewModel != null) {
                    // read viewModel.isEnableRefresh
                    viewModelIsEnableRefresh = viewModel.getMIsEnableRefresh();
                } else {
                    viewModelIsEnableRefresh = null;
                }
                // Slot 2 observes refresh enablement; a null value unboxes to false.
                updateLiveDataRegistration(2, viewModelIsEnableRefresh);
                // read safeUnbox(viewModel.isEnableRefresh.getValue())
                viewModelIsEnableRefreshGetValue = ViewDataBinding.safeUnbox(viewModelIsEnableRefresh != null ? viewModelIsEnableRefresh.getValue() : null);
        } else {
                viewModelIsEnableRefreshGetValue = false;
        }

        if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowLoading;
                if (viewModel != null) {
                    // read viewModel.isShowLoading
                    viewModelIsShowLoading = viewModel.getIsShowLoading();
                } else {
                    viewModelIsShowLoading = null;
                }
                // Slot 3 observes the loading flag.
                updateLiveDataRegistration(3, viewModelIsShowLoading);
                // read safeUnbox(viewModel.isShowLoading.getValue())
                boolean viewModelIsShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);

                dirtyFlags |= viewModelIsShowLoadingGetValue ? 0x100L : 0x80L;

                if (viewModelIsShowLoadingGetValue) {
                    viewModelIsShowLoadingVisibility = View.VISIBLE;
                }
        } else {
                viewModelIsShowLoadingVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Integer> viewModelScrollToPosition;
                if (viewModel != null) {
                    // read viewModel.scrollToPosition
                    viewModelScrollToPosition = viewModel.getScrollToPosition();
                } else {
                    viewModelScrollToPosition = null;
                }
                // Slot 4 observes the scroll position; a null value unboxes to 0.
                updateLiveDataRegistration(4, viewModelScrollToPosition);
                // read safeUnbox(viewModel.scrollToPosition.getValue())
                viewModelScrollToPositionGetValue = ViewDataBinding.safeUnbox(viewModelScrollToPosition != null ? viewModelScrollToPosition.getValue() : null);
        } else {
                viewModelScrollToPositionGetValue = 0;
        }
    } else {
        viewModelCommonAdapter = null;
        viewModelAdapter = null;
        viewModelOnBackClickAndroidViewViewOnClickListener = null;
        viewModelOnRefreshListener = null;
        viewModelScrollToPositionGetValue = 0;
        viewModelIsShowLoadingVisibility = View.VISIBLE;
        viewModelIsEnableRefreshGetValue = false;
        viewModelIsRefreshingGetValue = false;
        viewModelTodoTasksVisibility = View.VISIBLE;
    }

    // Adapters and listeners are pushed only when they were reread (new model or full
    // invalidation), so a LiveData-only change leaves them alone.
    if ((dirtyFlags & 0x60L) != 0) {
        ViewAdapters.setOnClick(this.backImage, viewModelOnBackClickAndroidViewViewOnClickListener);
        this.planRecyclerView.setAdapter(viewModelCommonAdapter);
        SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        this.todoTaskRecyclerView.setAdapter(viewModelAdapter);
    }
    // The fixed-size and animator settings run only with the 0x40 bit, so on the first pass and
    // after any invalidateAll, not on a model change alone.
    if ((dirtyFlags & 0x40L) != 0) {
        this.planRecyclerView.setHasFixedSize(true);
        this.planRecyclerView.setItemAnimator(null);
        this.todoTaskRecyclerView.setHasFixedSize(true);
        this.todoTaskRecyclerView.setItemAnimator(null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        // This runs after the adapter block, so on a full pass the plan list already has its
        // adapter when the position is bound.
        RecyclerViewBindingAdapters.bindScrollToPosition(this.planRecyclerView, viewModelScrollToPositionGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // The loading view is updated only for a new model, a full invalidation or a change in
        // isShowLoading.
        this.loadingView.setVisibility(viewModelIsShowLoadingVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // A refresh-enablement change (0x4) reaches only this adapter call.
        SmartRefreshBindingAdapters.bindIsEnableRefresh(this.refreshLayout, viewModelIsEnableRefreshGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // A change in the refreshing state (0x1) reaches only this call and leaves the other
        // refresh-layout bindings alone.
        SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, viewModelIsRefreshingGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Applies the visibility worked out from the to-do list size.
        this.todoTaskRecyclerView.setVisibility(viewModelTodoTasksVisibility);
    }
  }

  // rethrows a checked Throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked because T is erased, so the Throwable is thrown as is. The
    // RuntimeException return type lets callers write throw rethrow(...) so that the compiler sees
    // the branch end.
    throw (T) thrown;
  }
  // Listener Stub Implementations
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
      // Builds this class's onClick join-point part when the class loads.
      initJoinPoints();
    }

    private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel value;
    /**
     * Returns null for a null model, so the binding hands the view no listener instead of one with
     * nothing to call.
     */
    public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    private static void initJoinPoints() {
      Factory factory = new Factory("StudyCourseTaskFragmentBindingImpl.java", OnClickListenerImpl.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 387);
    }

    static final void dispatchOnClick(com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl.OnClickListenerImpl listener, android.view.View view, JoinPoint joinPoint) {
      // Calls onBackClick on the model that the latest setValue stored.
      listener.value.onBackClick(view);
    }

    @Override
    public void onClick(android.view.View arg0) {
      try {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, arg0);
        Hugo hugo = Hugo.aspectOf();
        Object[] closureArgs = {this, arg0, joinPoint};
        hugo.logAndExecute(new StudyCourseTaskFragmentClickAspect(closureArgs).linkClosureAndJoinPoint(69648));
        // Runs only after the aspect call returns; if that call throws, the click is not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }
  }
  public static class OnRefreshListenerImpl implements OnRefreshListener{
    private static JoinPoint.StaticPart onRefreshJoinPoint;

    static {
      // Builds this class's onRefresh join-point part when the class loads.
      initJoinPoints();
    }

    private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel value;
    public OnRefreshListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel value) {
      this.value = value;
      // As in the click listener, a null model yields a null listener, so the refresh layout gets
      // none.
      return value == null ? null : this;
    }

    private static void initJoinPoints() {
      Factory factory = new Factory("StudyCourseTaskFragmentBindingImpl.java", OnRefreshListenerImpl.class);
      onRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"), 398);
    }

    static final void dispatchOnRefresh(com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl.OnRefreshListenerImpl listener, RefreshLayout refreshLayout, JoinPoint joinPoint) {
      // Forwards the refresh layout to the model's onRefresh.
      listener.value.onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout arg0) {
      try {
        JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, (Object) this, (Object) this, arg0);
        Hugo hugo = Hugo.aspectOf();
        Object[] closureArgs = {this, arg0, joinPoint};
        // Unlike onClick, no analytics tracking follows the aspect call here.
        hugo.logAndExecute(new StudyCourseTaskFragmentRefreshAspect(closureArgs).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }
  }
}
