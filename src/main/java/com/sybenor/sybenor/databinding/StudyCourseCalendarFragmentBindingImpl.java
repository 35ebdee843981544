/*
 * Binds a StudyCourseCalendarFragmentViewModel to a calendar screen layout. Seven LiveData values
 * drive the calendar collapse state, schedule markers, date label, arrow activation, list
 * scroll-to-top, pull-to-refresh state and loading overlay, and view events flow back into the
 * view model through cached listener objects. Each LiveData change or view-model swap sets a bit
 * in mDirtyFlags, and executeBindings later snapshots those bits and updates only the views whose
 * inputs changed. onFieldChange, the seven change handlers and every listener callback are wrapped
 * by Hugo's logAndExecute with AspectJ join points built at class load, while the static methods
 * beside them hold the dirty-bit and view-model logic.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sybenor.sybenor.BR;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.click.TrackedClickListener;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;
import com.sybenor.sybenor.widget.LoadingView;
import com.sybenor.sybenor.widget.calendar.Calendar;
import com.sybenor.sybenor.widget.calendar.CalendarLayout;
import com.sybenor.sybenor.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Implements ClickHandler so the two TrackedClickListener instances can report clicks back through
 * onViewClicked, each tagged with the source id given at construction.
 */
public class StudyCourseCalendarFragmentBindingImpl extends StudyCourseCalendarFragmentBinding implements TrackedClickListener.ClickHandler {

	/**
	 * Source id 2, attached to imageView in executeBindings, ends in the view model's
	 * onCalendarLayoutClick.
	 */
	private final android.view.View.OnClickListener calendarLayoutClickListener;
	/**
	 * Source id 1, attached to textView in executeBindings, ends in the view model's
	 * onCalendarViewClick.
	 */
	private final android.view.View.OnClickListener calendarViewClickListener;
	/**
	 * Static join-point parts are built once by initJoinPoints and reused on every call to make a
	 * per-call JoinPoint holding the current arguments.
	 */
	private static JoinPoint.StaticPart onFieldChangeJoinPoint;
	private static JoinPoint.StaticPart isNeedShrinkCalendarJoinPoint;
	private static JoinPoint.StaticPart isScrollToTopJoinPoint;
	private static JoinPoint.StaticPart isCalendarExpandJoinPoint;
	private static JoinPoint.StaticPart calendarScheduleSchemeDataJoinPoint;
	private static JoinPoint.StaticPart isRefreshingJoinPoint;
	private static JoinPoint.StaticPart liveDateJoinPoint;
	private static JoinPoint.StaticPart isShowLoadingJoinPoint;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		try {
			// The join point carries the boxed original arguments, and the closure array prepends
			// this and appends the join point, mirroring the parameter order of
			// dispatchOnFieldChange; the closure's boolean result is unboxed for the base class.
			JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentDispatch(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// Because T is inferred at the call site and the cast is erased, nothing is checked at
		// runtime, so checked exceptions from the wrapped code escape unchanged and unwrapped;
		// callers write throw rethrow(th) only so the method is seen to end.
		throw (T) th;
	}

	/**
	 * localFieldId is the slot number used with updateLiveDataRegistration in executeBindings, so
	 * slots 0 to 6 map in that order to the seven LiveData fields; any other slot reports no
	 * change by returning false.
	 */
	static final boolean dispatchOnFieldChange(final StudyCourseCalendarFragmentBindingImpl binding, final int localFieldId, final Object object, final int fieldId, JoinPoint thisJoinPoint) {
		switch (localFieldId) {
			case 0:
				return binding.onChangeIsNeedShrinkCalendar((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
			case 1:
				return binding.onChangeIsScrollToTop((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
			case 2:
				return binding.onChangeIsCalendarExpand((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
			case 3:
				return binding.onChangeCalendarScheduleSchemeData((androidx.lifecycle.MutableLiveData<java.util.List<Calendar>>) object, fieldId);
			case 4:
				return binding.onChangeIsRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
			case 5:
				return binding.onChangeLiveDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
			case 6:
				return binding.onChangeIsShowLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	/**
	 * Must run before any wrapped method is called, which is why the static initializer calls it
	 * first; each static part names the method signature that its join points describe.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("StudyCourseCalendarFragmentBindingImpl.java", StudyCourseCalendarFragmentBindingImpl.class);
		onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 108);
		isNeedShrinkCalendarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseCalendarFragmentViewModelMIsNeedShrinkCalendar", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseCalendarFragmentViewModelMIsNeedShrinkCalendar:fieldId", "", "boolean"), 127);
		isScrollToTopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseCalendarFragmentViewModelMIsScrollToTop", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseCalendarFragmentViewModelMIsScrollToTop:fieldId", "", "boolean"), 136);
		isCalendarExpandJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseCalendarFragmentViewModelMIsCalendarExpand", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseCalendarFragmentViewModelMIsCalendarExpand:fieldId", "", "boolean"), 145);
		calendarScheduleSchemeDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseCalendarFragmentViewModelMCalendarScheduleSchemeData", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseCalendarFragmentViewModelMCalendarScheduleSchemeData:fieldId", "", "boolean"), 154);
		isRefreshingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseCalendarFragmentViewModelMIsRefreshing", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseCalendarFragmentViewModelMIsRefreshing:fieldId", "", "boolean"), 163);
		liveDateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseCalendarFragmentViewModelMLiveDate", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseCalendarFragmentViewModelMLiveDate:fieldId", "", "boolean"), 172);
		isShowLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeStudyCourseCalendarFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "StudyCourseCalendarFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 181);
	}

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		initJoinPoints();
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only top_container is looked up by id; it lands in slot 9 of the bindings array, which
		// the private constructor passes to the base class as its last view.
		sViewsWithIds.put(R.id.top_container, 9);
	}

	// views
	private final ConstraintLayout rootView;
	// cached listener instances
	private OnRefreshListenerImpl refreshListener;
	private OnMonthChangeListenerImpl monthChangeListener;
	private OnRvScrolledListenerImpl rvScrolledListener;
	private OnDateSelectedListenerImpl dateSelectedListener;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
	 * the single full-rebind bit.
	 */
	private long mDirtyFlags = -1L;

	public StudyCourseCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The bindings array has 10 slots: index 0 is the root ConstraintLayout and indices 1 to 9
		// are the views handed to the base class.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private StudyCourseCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 7 is the number of LiveData observation slots, matching localFieldId values 0 to 6.
		super(bindingComponent, root, 7
				, (CalendarLayout) bindings[3]
				, (CalendarView) bindings[4]
				, (FakeBoldTextView) bindings[1]
				, (ImageView) bindings[5]
				, (RecyclerView) bindings[7]
				, (LoadingView) bindings[8]
				, (SmartRefreshLayout) bindings[6]
				, (TextView) bindings[2]
				, (ConstraintLayout) bindings[9]
		);
		// Tags are cleared once the views are mapped so later lookups of this layout do not reuse
		// them.
		this.calendarLayout.setTag(null);
		this.calendarView.setTag(null);
		this.boldTextView.setTag(null);
		this.imageView.setTag(null);
		this.recyclerView.setTag(null);
		this.loadingView.setTag(null);
		this.rootView = (ConstraintLayout) bindings[0];
		this.rootView.setTag(null);
		this.refreshLayout.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		// listeners
		calendarLayoutClickListener = new TrackedClickListener(this,2);
		calendarViewClickListener = new TrackedClickListener(this,1);
		// Schedules the first full bind so views show view-model state as soon as one is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs because 0x100 is contained in every mask tested in
			// executeBindings, so any pending narrower bits are already covered.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, whether from a LiveData change, a new view model or invalidateAll,
			// means executeBindings still has work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only variable id 43 is accepted and routed to setViewModel; any other id leaves state
		// untouched and returns false so the caller knows it was not set.
		if (43 == variableId) {
			setViewModel((StudyCourseCalendarFragmentViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(StudyCourseCalendarFragmentViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x80 belongs to every mask in executeBindings, so a new view model re-reads all
			// seven LiveData fields, re-registers their observers and rebuilds the listener set.
			mDirtyFlags |= 0x80L;
		}
		// Tells observers of this binding that variable 43 changed before scheduling the rebind.
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	private boolean onChangeIsNeedShrinkCalendar(androidx.lifecycle.MutableLiveData<Boolean> IsNeedShrinkCalendar, int fieldId) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isNeedShrinkCalendarJoinPoint, this, this, IsNeedShrinkCalendar, Conversions.intObject(fieldId));
			// Same wrapping pattern as onFieldChange; the closure array mirrors the parameters of
			// applyIsNeedShrinkCalendarChange, and the six handlers below repeat it for their own
			// fields.
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentLiveDataDispatchD(new Object[]{this, IsNeedShrinkCalendar, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean applyIsNeedShrinkCalendarChange(StudyCourseCalendarFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData IsNeedShrinkCalendar, int fieldId, JoinPoint thisJoinPoint) {
		// Only a whole-object change (BR._all) marks the field dirty; here that sets bit 0x1, and
		// returning true reports that the change was handled so the base class can schedule a
		// rebind.
		if (fieldId == BR._all) {
			synchronized (binding) {
				binding.mDirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeIsScrollToTop(androidx.lifecycle.MutableLiveData<Boolean> IsScrollToTop, int fieldId) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isScrollToTopJoinPoint, this, this, IsScrollToTop, Conversions.intObject(fieldId));
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentLiveDataDispatchE(new Object[]{this, IsScrollToTop, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean applyIsScrollToTopChange(StudyCourseCalendarFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData IsScrollToTop, int fieldId, JoinPoint thisJoinPoint) {
		// Marks bit 0x2, which feeds the scroll-to-top binding on recyclerView.
		if (fieldId == BR._all) {
			synchronized (binding) {
				binding.mDirtyFlags |= 0x2L;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeIsCalendarExpand(androidx.lifecycle.MutableLiveData<Boolean> IsCalendarExpand, int fieldId) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isCalendarExpandJoinPoint, this, this, IsCalendarExpand, Conversions.intObject(fieldId));
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentLiveDataDispatchF(new Object[]{this, IsCalendarExpand, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean applyIsCalendarExpandChange(StudyCourseCalendarFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData IsCalendarExpand, int fieldId, JoinPoint thisJoinPoint) {
		// Marks bit 0x4, which feeds the activated state of imageView.
		if (fieldId == BR._all) {
			synchronized (binding) {
				binding.mDirtyFlags |= 0x4L;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeCalendarScheduleSchemeData(androidx.lifecycle.MutableLiveData<java.util.List<Calendar>> CalendarScheduleSchemeData, int fieldId) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(calendarScheduleSchemeDataJoinPoint, this, this, CalendarScheduleSchemeData, Conversions.intObject(fieldId));
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentLiveDataDispatchG(new Object[]{this, CalendarScheduleSchemeData, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean applyCalendarScheduleSchemeDataChange(StudyCourseCalendarFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData CalendarScheduleSchemeData, int fieldId, JoinPoint thisJoinPoint) {
		// Marks bit 0x8, which feeds the calendar's scheme markers.
		if (fieldId == BR._all) {
			synchronized (binding) {
				binding.mDirtyFlags |= 0x8L;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeIsRefreshing(androidx.lifecycle.MutableLiveData<Boolean> IsRefreshing, int fieldId) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isRefreshingJoinPoint, this, this, IsRefreshing, Conversions.intObject(fieldId));
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentLiveDataDispatch(new Object[]{this, IsRefreshing, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean applyIsRefreshingChange(StudyCourseCalendarFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData IsRefreshing, int fieldId, JoinPoint thisJoinPoint) {
		// Marks bit 0x10, which feeds the refresh layout's refreshing state.
		if (fieldId == BR._all) {
			synchronized (binding) {
				binding.mDirtyFlags |= 0x10L;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeLiveDate(androidx.lifecycle.MutableLiveData<String> LiveDate, int fieldId) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(liveDateJoinPoint, this, this, LiveDate, Conversions.intObject(fieldId));
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentLiveDataDispatchB(new Object[]{this, LiveDate, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean applyLiveDateChange(StudyCourseCalendarFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData LiveDate, int fieldId, JoinPoint thisJoinPoint) {
		// Marks bit 0x20, which feeds the date text in boldTextView.
		if (fieldId == BR._all) {
			synchronized (binding) {
				binding.mDirtyFlags |= 0x20L;
			}
			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeIsShowLoading(androidx.lifecycle.MutableLiveData<Boolean> IsShowLoading, int fieldId) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isShowLoadingJoinPoint, this, this, IsShowLoading, Conversions.intObject(fieldId));
			return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentLiveDataDispatchC(new Object[]{this, IsShowLoading, Conversions.intObject(fieldId), thisJoinPoint}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	static final boolean applyIsShowLoadingChange(StudyCourseCalendarFragmentBindingImpl binding, androidx.lifecycle.MutableLiveData IsShowLoading, int fieldId, JoinPoint thisJoinPoint) {
		// Marks bit 0x40, which feeds the loading overlay's visibility.
		if (fieldId == BR._all) {
			synchronized (binding) {
				binding.mDirtyFlags |= 0x40L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copies and clears the flags under the lock so changes arriving while views are
			// updated set fresh bits and trigger another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String liveDateGet = null;
		java.util.List<Calendar> calendarScheduleSchemeDataGet = null;
		boolean isScrollToTopGet = false;
		int isShowLoadingViewVISIBLEViewGONE = 0;
		boolean isCalendarExpandGet = false;
		boolean isShowLoadingGet = false;
		androidx.lifecycle.MutableLiveData<Boolean> viewModelIsNeedShrinkCalendar = null;
		OnDateSelectedListenerImpl viewModelDateSelectedListener = null;
		// Reads the view model once so the whole pass works on one instance even if setViewModel
		// runs concurrently.
		StudyCourseCalendarFragmentViewModel viewModel = mViewModel;
		OnMonthChangeListenerImpl viewModelMonthChangeListener = null;
		boolean isNeedShrinkCalendarGet = false;
		androidx.lifecycle.MutableLiveData<Boolean> viewModelIsRefreshing = null;
		androidx.lifecycle.MutableLiveData<java.util.List<Calendar>> viewModelCalendarScheduleSchemeData = null;
		boolean isRefreshingGet = false;
		RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = null;
		androidx.lifecycle.MutableLiveData<Boolean> viewModelIsShowLoading = null;
		OnRefreshListenerImpl viewModelRefreshListener = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveDate = null;
		androidx.lifecycle.MutableLiveData<Boolean> viewModelIsCalendarExpand = null;
		OnRvScrolledListenerImpl viewModelRvScrollListener = null;
		androidx.lifecycle.MutableLiveData<Boolean> viewModelIsScrollToTop = null;

		// 0x1ff covers all nine bits; when none is set, every read is skipped and the apply blocks
		// below find no matching bit.
		if ((dirtyFlags & 0x1ffL) != 0) {


			// Each read block tests its own bit plus 0x80 and 0x100; for example, a change to
			// isNeedShrinkCalendar alone leaves 0x1, and 0x1 & 0x181 is nonzero, so only this
			// field is re-read and only collapse runs below.
			if ((dirtyFlags & 0x181L) != 0) {

					if (viewModel != null) {
						// read viewModel.isNeedShrinkCalendar
						viewModelIsNeedShrinkCalendar = viewModel.getIsNeedShrinkCalendar();
					}
					// Runs even when the view model is null, so passing null drops the observer
					// left from a previous view model.
					updateLiveDataRegistration(0, viewModelIsNeedShrinkCalendar);


					if (viewModelIsNeedShrinkCalendar != null) {
						// read viewModel.isNeedShrinkCalendar.getValue()
						isNeedShrinkCalendarGet = ViewDataBinding.safeUnbox(viewModelIsNeedShrinkCalendar.getValue());
					}

			}
			if ((dirtyFlags & 0x180L) != 0) {

					if (viewModel != null) {
						// read viewModel::refreshAll
						viewModelRefreshListener = (((refreshListener == null) ? (refreshListener = new OnRefreshListenerImpl()) : refreshListener).setViewModel(viewModel));

						// read viewModel::updateYearMonth
						viewModelMonthChangeListener = (((monthChangeListener == null) ? (monthChangeListener = new OnMonthChangeListenerImpl()) : monthChangeListener).setViewModel(viewModel));

						// read viewModel::onListScrolled
						viewModelRvScrollListener = (((rvScrolledListener == null) ? (rvScrolledListener = new OnRvScrolledListenerImpl()) : rvScrolledListener).setViewModel(viewModel));

						// read viewModel.adapter
						adapter = viewModel.getAdapter();

						// read viewModel::selectCalendar
						viewModelDateSelectedListener = (((dateSelectedListener == null) ? (dateSelectedListener = new OnDateSelectedListenerImpl()) : dateSelectedListener).setViewModel(viewModel));
					}

			}
			if ((dirtyFlags & 0x182L) != 0) {

					if (viewModel != null) {
						// read viewModel.isScrollToTop
						viewModelIsScrollToTop = viewModel.getIsScrollToTop();
					}
					updateLiveDataRegistration(1, viewModelIsScrollToTop);


					if (viewModelIsScrollToTop != null) {
						// read viewModel.isScrollToTop.getValue()
						isScrollToTopGet = ViewDataBinding.safeUnbox(viewModelIsScrollToTop.getValue());
					}

			}
			if ((dirtyFlags & 0x184L) != 0) {

					if (viewModel != null) {
						// read viewModel.isCalendarExpand
						viewModelIsCalendarExpand = viewModel.getIsCalendarExpand();
					}
					updateLiveDataRegistration(2, viewModelIsCalendarExpand);


					if (viewModelIsCalendarExpand != null) {
						// read viewModel.isCalendarExpand.getValue()
						isCalendarExpandGet = ViewDataBinding.safeUnbox(viewModelIsCalendarExpand.getValue());
					}

			}
			if ((dirtyFlags & 0x188L) != 0) {

					if (viewModel != null) {
						// read viewModel.calendarScheduleSchemeData
						viewModelCalendarScheduleSchemeData = viewModel.getCalendarScheduleSchemeData();
					}
					updateLiveDataRegistration(3, viewModelCalendarScheduleSchemeData);


					if (viewModelCalendarScheduleSchemeData != null) {
						// read viewModel.calendarScheduleSchemeData.getValue()
						calendarScheduleSchemeDataGet = viewModelCalendarScheduleSchemeData.getValue();
					}

			}
			if ((dirtyFlags & 0x190L) != 0) {

					if (viewModel != null) {
						// read viewModel.isRefreshing
						viewModelIsRefreshing = viewModel.getIsRefreshing();
					}
					updateLiveDataRegistration(4, viewModelIsRefreshing);


					if (viewModelIsRefreshing != null) {
						// read viewModel.isRefreshing.getValue()
						isRefreshingGet = ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
					}

			}
			if ((dirtyFlags & 0x1a0L) != 0) {

					if (viewModel != null) {
						// read viewModel.liveDate
						viewModelLiveDate = viewModel.getLiveDate();
					}
					updateLiveDataRegistration(5, viewModelLiveDate);


					if (viewModelLiveDate != null) {
						// read viewModel.liveDate.getValue()
						liveDateGet = viewModelLiveDate.getValue();
					}

			}
			// This block also derives the overlay visibility, so a null view model or a null value
			// hides the loading view.
			if ((dirtyFlags & 0x1c0L) != 0) {
				if (viewModel != null) {
					// read viewModel.isShowLoading
					viewModelIsShowLoading = viewModel.getIsShowLoading();
				}
				updateLiveDataRegistration(6, viewModelIsShowLoading);


				if (viewModelIsShowLoading != null) {
					// read viewModel.isShowLoading.getValue()
					isShowLoadingGet = ViewDataBinding.safeUnbox(viewModelIsShowLoading.getValue());
				}
					if((dirtyFlags & 0x1c0L) != 0) {
						if(isShowLoadingGet) {
								dirtyFlags |= 0x400L;
						}
						else {
								dirtyFlags |= 0x200L;
						}
					}


					// read isShowLoading ? View.VISIBLE : View.GONE
					isShowLoadingViewVISIBLEViewGONE = isShowLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x181L) != 0) {

			// Apply phase: each block repeats the mask of its read block, so a view is touched
			// only when one of its inputs or the view model changed.
			this.calendarLayout.collapse(isNeedShrinkCalendarGet);
		}
		if ((dirtyFlags & 0x180L) != 0) {

			// All five listeners come from the same view-model read, so with a null view model
			// every one is null and the views are detached from callbacks.
			this.calendarView.setOnDateSelectedListener(viewModelDateSelectedListener);
			this.calendarView.setOnMonthChangeListener(viewModelMonthChangeListener);
			this.recyclerView.setAdapter(adapter);
			// Only the scrolled callback is bound; the scroll-state listener is always null here.
			RecyclerViewBindingAdapters.bindScrollListeners(this.recyclerView, viewModelRvScrollListener, (RecyclerViewBindingAdapters.OnScrollStateListener) null);
			SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, viewModelRefreshListener);
		}
		if ((dirtyFlags & 0x188L) != 0) {

			this.calendarView.setSchemeDate(calendarScheduleSchemeDataGet);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {

			TextViewBindingAdapter.setText(this.boldTextView, liveDateGet);
		}
		// Runs only on invalidateAll, so the fake-bold style and both click listeners are set once
		// per full rebind and do not depend on the view model.
		if ((dirtyFlags & 0x100L) != 0) {

			this.boldTextView.setTvIsFakeBold(true);
			ViewAdapters.setOnClick(this.imageView, calendarLayoutClickListener);
			ViewAdapters.setOnClick(this.textView, calendarViewClickListener);
		}
		// Arrow activation follows isCalendarExpand; the SDK check keeps setActivated off builds
		// below API 11.
		if ((dirtyFlags & 0x184L) != 0) {
			// setActivated requires api 11

			if(getBuildSdkInt() >= 11) {
				this.imageView.setActivated(isCalendarExpandGet);
			}
		}
		if ((dirtyFlags & 0x182L) != 0) {

			// A false value, including a null LiveData value, is still passed to the adapter.
			RecyclerViewBindingAdapters.bindScrollToTop(this.recyclerView, isScrollToTopGet);
		}
		if ((dirtyFlags & 0x1c0L) != 0) {

			this.loadingView.setVisibility(isShowLoadingViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x190L) != 0) {

			// Drives the refresh layout's spinner from isRefreshing, with null treated as false.
			SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, isRefreshingGet);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onViewClicked(int source, View view) {
		// source is the id given to TrackedClickListener in the constructor; with no view model
		// set, either click is ignored.
		if (source == 1) {
			StudyCourseCalendarFragmentViewModel viewModel = mViewModel;
			boolean viewModelNotNull = viewModel != null;
			if (viewModelNotNull) {
				// The view id passed is the fixed calendar_view resource id rather than the id of
				// the clicked view.
				viewModel.onCalendarViewClick(view, R.id.calendar_view);
			}
		}
		else if (source == 2) {
			StudyCourseCalendarFragmentViewModel viewModel = mViewModel;
			boolean viewModelNotNull = viewModel != null;
			if (viewModelNotNull) {
				viewModel.onCalendarLayoutClick(view, R.id.calendar_layout);
			}
		}
	}

	/**
	 * Adapts the calendar's date-selected callback into a call on the bound view model's
	 * selectCalendar, with the call wrapped by Hugo like the binding's own methods.
	 */
	public static class OnDateSelectedListenerImpl implements CalendarView.OnDateSelectedListener {
		private static JoinPoint.StaticPart joinPoint;
		private StudyCourseCalendarFragmentViewModel value;

		static {
			initJoinPoint();
		}

		private static void initJoinPoint() {
			Factory factory = new Factory("StudyCourseCalendarFragmentBindingImpl.java", OnDateSelectedListenerImpl.class);
			joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDateSelected", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl$OnDateSelectedListenerImpl", "com.sybenor.sybenor.widget.calendar.Calendar:boolean:com.sybenor.sybenor.widget.calendar.Calendar", "arg0:arg1:arg2", "", "void"), 470);
		}

		public OnDateSelectedListenerImpl setViewModel(StudyCourseCalendarFragmentViewModel value) {
			this.value = value;
			// Returning null for a null view model lets executeBindings hand the view a null
			// listener instead of one with nothing to call.
			return value == null ? null : this;
		}

		static final void dispatchOnDateSelected(final OnDateSelectedListenerImpl listener, final Calendar calendar, final boolean isClick, final Calendar calendar1, JoinPoint thisJoinPoint) {
			// Forwards the selected date, the click flag and the second calendar unchanged; value
			// is set by setViewModel before the listener is attached.
			listener.value.selectCalendar(calendar,isClick,calendar1);
		}

		@Override
		public void onDateSelected(Calendar arg0, boolean arg1, Calendar arg2) {
			try {
				JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, new Object []{arg0, Conversions.booleanObject(arg1), arg2});
				// The boolean is boxed for both the join point and the closure array, which is
				// ordered to mirror dispatchOnDateSelected's parameters.
				Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentCalendarDispatch(new Object[]{this, arg0, Conversions.booleanObject(arg1), arg2, thisJoinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
			throw (T) th;
		}
	}

	/**
	 * Adapts RecyclerView scroll deltas into the view model's onListScrolled, wrapped by Hugo the
	 * same way.
	 */
	public static class OnRvScrolledListenerImpl implements RecyclerViewBindingAdapters.OnScrolledListener {
		private static JoinPoint.StaticPart joinPoint;
		private StudyCourseCalendarFragmentViewModel value;

		static {
			initJoinPoint();
		}

		private static void initJoinPoint() {
			Factory factory = new Factory("StudyCourseCalendarFragmentBindingImpl.java", OnRvScrolledListenerImpl.class);
			joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl$OnRvScrolledListenerImpl", "androidx.recyclerview.widget.RecyclerView:int:int", "arg0:arg1:arg2", "", "void"), 459);
		}

		public OnRvScrolledListenerImpl setViewModel(StudyCourseCalendarFragmentViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		static final void dispatchOnScrolled(final OnRvScrolledListenerImpl listener, final RecyclerView recyclerView, final int dx, final int dy, JoinPoint thisJoinPoint) {
			// dx and dy are passed through as received, in pixels as RecyclerView reports them.
			listener.value.onListScrolled(recyclerView, dx, dy);
		}

		@Override
		public void onScrolled(RecyclerView arg0, int arg1, int arg2) {
			try {
				JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, new Object []{arg0, Conversions.intObject(arg1), Conversions.intObject(arg2)});
				Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentScrollDispatch(new Object[]{this, arg0, Conversions.intObject(arg1), Conversions.intObject(arg2), thisJoinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
			throw (T) th;
		}
	}

	/**
	 * Adapts the calendar's month-change callback into updateYearMonth on the view model.
	 */
	public static class OnMonthChangeListenerImpl implements CalendarView.OnMonthChangeListener {
		private static JoinPoint.StaticPart joinPoint;
		private StudyCourseCalendarFragmentViewModel value;

		static {
			initJoinPoint();
		}

		private static void initJoinPoint() {
			Factory factory = new Factory("StudyCourseCalendarFragmentBindingImpl.java", OnMonthChangeListenerImpl.class);
			joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMonthChange", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl$OnMonthChangeListenerImpl", "int:int", "arg0:arg1", "", "void"), 448);
		}

		public OnMonthChangeListenerImpl setViewModel(StudyCourseCalendarFragmentViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		static final void dispatchOnMonthChange(final OnMonthChangeListenerImpl listener, final int year, final int month, JoinPoint thisJoinPoint) {
			// Year and month go through unchanged, in the order the calendar reports them.
			listener.value.updateYearMonth(year, month);
		}

		@Override
		public void onMonthChange(int arg0, int arg1) {
			try {
				JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, Conversions.intObject(arg0), Conversions.intObject(arg1));
				Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentSelectDispatch(new Object[]{this, Conversions.intObject(arg0), Conversions.intObject(arg1), thisJoinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
			throw (T) th;
		}
	}

	/**
	 * Adapts a pull-to-refresh gesture on the refresh layout into the view model's refreshAll.
	 */
	public static class OnRefreshListenerImpl implements OnRefreshListener {
		private static JoinPoint.StaticPart joinPoint;
		private StudyCourseCalendarFragmentViewModel value;

		static {
			initJoinPoint();
		}

		private static void initJoinPoint() {
			Factory factory = new Factory("StudyCourseCalendarFragmentBindingImpl.java", OnRefreshListenerImpl.class);
			joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"), 437);
		}

		public OnRefreshListenerImpl setViewModel(StudyCourseCalendarFragmentViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		static final void dispatchOnRefresh(final OnRefreshListenerImpl listener, final RefreshLayout refreshLayout, JoinPoint thisJoinPoint) {
			// The refresh layout is passed along so the view model can act on the layout that
			// started the refresh.
			listener.value.refreshAll(refreshLayout);
		}

		@Override
		public void onRefresh(RefreshLayout arg0) {
			try {
				JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, arg0);
				Hugo.aspectOf().logAndExecute(new StudyCourseCalendarFragmentRefreshDispatch(new Object[]{this, arg0, thisJoinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
			throw (T) th;
		}
	}
}
