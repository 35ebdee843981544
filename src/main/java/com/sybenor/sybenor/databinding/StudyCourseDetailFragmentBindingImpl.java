/*
 * Binds the course-detail fragment layout to a StudyCourseDetailFragmentViewModel, pushing ten
 * observed LiveData values and seven listeners onto the views. Each LiveData owns one bit of
 * mDirtyFlags. A change enters onFieldChange, which routes by slot to an onChange method that ORs
 * in that bit. The next executeBindings pass snapshots and clears the flags and updates only the
 * views whose mask meets them. Setting the view model (0x400) or invalidating all (0x800) dirties
 * every group at once. onFieldChange, each onChange method and each listener callback run through
 * the Hugo aspect's logAndExecute, and the four click listeners then report to
 * SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ddcode.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.SmartRefreshBindingAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;
import com.sybenor.sybenor.widget.LoadingView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bit layout of mDirtyFlags: 0x1 loading, 0x2 refreshing, 0x4 advert expanded, 0x8 top position,
 * 0x10 page shadow, 0x20 entry ratio, 0x40 title ratio, 0x80 cancel view, 0x100 action view and
 * 0x200 advert data. Each of these equals 1 shifted left by its LiveData slot number. 0x400 marks
 * a new view model and 0x800 a full invalidation. Most masks below, such as 0xc01, join one slot
 * bit with 0x400 and 0x800, so either high bit refreshes those views too. The field starts at -1,
 * but the constructor's invalidateAll overwrites it with 0x800.
 */
public class StudyCourseDetailFragmentBindingImpl extends StudyCourseDetailFragmentBinding   {

    /**
     * Holds one static join-point description per wrapped method. ajc$preClinit fills these once,
     * and Factory.makeJP receives them on each call so the aspect is told which method it is
     * running.
     */
    private static JoinPoint.StaticPart onFieldChangePart;
    private static JoinPoint.StaticPart isShowLoadingPart;
    private static JoinPoint.StaticPart floatAdvertDataPart;
    private static JoinPoint.StaticPart isRefreshingPart;
    private static JoinPoint.StaticPart floatAdvertIsExpandPart;
    private static JoinPoint.StaticPart topCoursePositionPart;
    private static JoinPoint.StaticPart isShowPageShadowPart;
    private static JoinPoint.StaticPart entryChangeRatioPart;
    private static JoinPoint.StaticPart titleChangeRatioPart;
    private static JoinPoint.StaticPart isShowCancelViewPart;
    private static JoinPoint.StaticPart isShowActionViewPart;

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the titleBar view id to binding slot 11, so mapBindings finds that view by id. That is
     * why the constructor reads bindings[11] as a ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Must come first in the static initializer, because every wrapped method reads the
        // StaticPart fields this call fills.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 11);
    }
    // views
    private final ConstraintLayout mRootLayout;
    // variables
    private OnClickListenerImpl mClickListenerImpl;
    /**
     * Listener adapters are created lazily on the first binding pass that has a view model, then
     * reused on later passes. Each pass re-points them at the current model through setValue.
     */
    private OnClickListenerImpl1 mClickListenerImpl1;
    private OnClickListenerImpl2 mClickListenerImpl2;
    private OnClickListenerImpl3 mClickListenerImpl3;
    private OnRefreshListenerImpl mRefreshListenerImpl;
    private OnRvScrollStateListenerImpl mScrollStateListenerImpl;
    private OnRvScrolledListenerImpl mScrollListenerImpl;

    // Invalidate flag
    private long mDirtyFlags = -1L;

    /**
     * Builds, once per class load, the method signatures that the join points carry. These consist
     * of a modifier string ("4" for the protected onFieldChange, "2" for the private onChange
     * methods), then the name, declaring class, colon-separated parameter types and names, the
     * exception list and the return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java",
                StudyCourseDetailFragmentBindingImpl.class);
        onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 109);
        isShowLoadingPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMIsShowLoading",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailFragmentViewModelMIsShowLoading:fieldId",
                "", "boolean"), 134);
        floatAdvertDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMFloatAdvertData",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailFragmentViewModelMFloatAdvertData:fieldId",
                "", "boolean"), 215);
        isRefreshingPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMIsRefreshing",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailFragmentViewModelMIsRefreshing:fieldId", "",
                "boolean"), 143);
        floatAdvertIsExpandPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMFloatAdvertIsExpand",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int",
                "StudyCourseDetailFragmentViewModelMFloatAdvertIsExpand:fieldId", "", "boolean"), 152);
        topCoursePositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMTopCoursePosition",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int",
                "StudyCourseDetailFragmentViewModelMTopCoursePosition:fieldId", "", "boolean"), 161);
        isShowPageShadowPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMIsShowPageShadow",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailFragmentViewModelMIsShowPageShadow:fieldId",
                "", "boolean"), 170);
        entryChangeRatioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int",
                "StudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio:fieldId", "", "boolean"), 179);
        titleChangeRatioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMTitleChangeRatio",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailFragmentViewModelMTitleChangeRatio:fieldId",
                "", "boolean"), 188);
        isShowCancelViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMIsShowCancelView",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailFragmentViewModelMIsShowCancelView:fieldId",
                "", "boolean"), 197);
        isShowActionViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyCourseDetailFragmentViewModelMIsShowActionView",
                "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyCourseDetailFragmentViewModelMIsShowActionView:fieldId",
                "", "boolean"), 206);
    }

    /**
     * Public entry point. mapBindings walks root and collects twelve views into an array indexed 0
     * to 11: slot 0 is the root layout and slot 11 is the title bar found through sViewsWithIds.
     */
    public StudyCourseDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StudyCourseDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Gives the superclass the mapped views plus the count 10. That count matches the LiveData
        // slots 0 to 9 that executeBindings registers and onFieldChange dispatches on, so adding
        // an observed LiveData means raising it.
        super(bindingComponent, root, 10, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (RecyclerView) bindings[7], (LoadingView) bindings[10], (View) bindings[9], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[6], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[11]);
        // The views were located through their layout tags; those tags are cleared once the views
        // are held in fields.
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.tipText.setTag(null);
        this.chapterList.setTag(null);
        this.loadingView.setTag(null);
        // The root ConstraintLayout is slot 0 of the array and is kept in this class rather than
        // in the superclass.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.divider.setTag(null);
        this.endLessonList.setTag(null);
        this.refreshLayout.setTag(null);
        this.bottomText.setTag(null);
        // Tags the root view with this binding so the binding can later be found from its view.
        this.setRootTag(root);
        // Marks everything dirty and requests the first pass, so the views receive a state before
        // any view model is set. With a null model, every LiveData read gives null, which unboxes
        // to false or 0.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 instead of ORing. Nothing is lost, because 0x800 lies in every
     * mask of executeBindings. It is also the only bit that enables the one-time setup of
     * endLessonList's fixed size and item animator.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // requestRebind schedules a binding pass instead of running executeBindings here, so
        // several invalidations before that pass merge into one.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. This includes the 0x800 left by the constructor,
     * until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 51, the same id that setViewModel reports through notifyPropertyChanged. Any
     * other id returns false and leaves the binding untouched, and a non-view-model object passed
     * for 51 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((StudyCourseDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model outside the lock, then sets 0x400 under it. Because 0x400 is in every
     * model-dependent mask, the next pass re-reads and re-registers all ten LiveData sources and
     * rebuilds all listeners and adapters. Passing null unregisters every slot and leaves the
     * views with null listeners and adapters.
     */
    @Override
    public void setViewModel(StudyCourseDetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 51 changed before the rebind is scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes; localFieldId is the registration slot and fieldId is
     * the changed property. The call becomes an AspectJ join point holding the boxed arguments.
     * The args array lists the binding, those arguments and the join point in the order
     * onFieldChange_aroundBody0 takes them. The aspect's Object result, true when a dirty bit was
     * set, is unboxed and returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangePart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingFieldChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body, checked or not, leaves unchanged.
            // sneakyThrow never returns, so the outer throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes by slot. Each case number must match the first argument of the matching
     * updateLiveDataRegistration call in executeBindings; for example, slot 3 is the top-position
     * LiveData registered with 3 and handled by onChangeTopCoursePosition. The unchecked casts
     * depend on that match.
     */
    static final boolean onFieldChange_aroundBody0(StudyCourseDetailFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                return binding.onChangeIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return binding.onChangeIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return binding.onChangeFloatAdvertIsExpand((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return binding.onChangeTopCoursePosition((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return binding.onChangeIsShowPageShadow((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return binding.onChangeEntryChangeRatio((MutableLiveData<Float>) object, fieldId);
            case 6 :
                return binding.onChangeTitleChangeRatio((MutableLiveData<Float>) object, fieldId);
            case 7 :
                return binding.onChangeIsShowCancelView((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return binding.onChangeIsShowActionView((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return binding.onChangeFloatAdvertData((MutableLiveData<AdvertData.BeList.AdInfo>) object, fieldId);
        }
        // A slot outside 0 to 9 is not observed by this binding, so it reports no change and no
        // rebind is requested.
        return false;
    }

    // StudyCourseDetailFragmentBindingCall reaches onFieldChange_aroundBody0 under this name.
    static boolean dispatchFieldChange(StudyCourseDetailFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChange_aroundBody0(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * Wraps the loading-state handler in a join point for the Hugo aspect, in the same way as
     * onFieldChange; onChangeIsShowLoading_aroundBody2 computes the result.
     */
    private boolean onChangeIsShowLoading(MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowLoadingPart, this, this, StudyCourseDetailFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingLoadingChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Marks slot 0 (bit 0x1) dirty, so the next pass re-reads the loading flag and updates
     * loadingView's visibility.
     */
    static final boolean onChangeIsShowLoading_aroundBody2(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowLoading, int fieldId, JoinPoint joinPoint) {
        // Only a change reported with field id 0 sets the bit. Any other id returns false, so
        // onFieldChange reports nothing and no rebind follows.
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Wraps the refreshing-state handler for the aspect; the boolean comes from
     * onChangeIsRefreshing_aroundBody4.
     */
    private boolean onChangeIsRefreshing(MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsRefreshing, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isRefreshingPart, this, this, StudyCourseDetailFragmentViewModelMIsRefreshing, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMIsRefreshing, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingRefreshingChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x2 for slot 1 on a field-id-0 change, so the next pass passes the refreshing flag
     * to bindIsRefreshing on refreshLayout.
     */
    static final boolean onChangeIsRefreshing_aroundBody4(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsRefreshing, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingBCall reaches onChangeIsRefreshing_aroundBody4 under this name.
    static boolean onChangeIsRefreshingDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsRefreshing, int fieldId, JoinPoint joinPoint) { return onChangeIsRefreshing_aroundBody4(binding, StudyCourseDetailFragmentViewModelMIsRefreshing, fieldId, joinPoint); }

    /**
     * Wraps the advert-expansion handler for the aspect; onChangeFloatAdvertIsExpand_aroundBody6
     * decides the result.
     */
    private boolean onChangeFloatAdvertIsExpand(MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMFloatAdvertIsExpand, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(floatAdvertIsExpandPart, this, this, StudyCourseDetailFragmentViewModelMFloatAdvertIsExpand, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMFloatAdvertIsExpand, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingAdvertExpandChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x4 for slot 2, after which the next pass calls bindAdvertExpand on backButton with
     * the new flag.
     */
    static final boolean onChangeFloatAdvertIsExpand_aroundBody6(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMFloatAdvertIsExpand, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingCCall reaches onChangeFloatAdvertIsExpand_aroundBody6 under this name.
    static boolean onChangeFloatAdvertIsExpandDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMFloatAdvertIsExpand, int fieldId, JoinPoint joinPoint) { return onChangeFloatAdvertIsExpand_aroundBody6(binding, StudyCourseDetailFragmentViewModelMFloatAdvertIsExpand, fieldId, joinPoint); }

    /**
     * Wraps the top-position handler for the aspect; the result comes from
     * onChangeTopCoursePosition_aroundBody8.
     */
    private boolean onChangeTopCoursePosition(MutableLiveData<Integer> StudyCourseDetailFragmentViewModelMTopCoursePosition, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(topCoursePositionPart, this, this, StudyCourseDetailFragmentViewModelMTopCoursePosition, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMTopCoursePosition, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingTopPositionChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x8 for slot 3, so the next pass hands the Integer, possibly null, to
     * bindListTopPosition for chapterList.
     */
    static final boolean onChangeTopCoursePosition_aroundBody8(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Integer> StudyCourseDetailFragmentViewModelMTopCoursePosition, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingDCall reaches onChangeTopCoursePosition_aroundBody8 under this name.
    static boolean onChangeTopCoursePositionDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Integer> StudyCourseDetailFragmentViewModelMTopCoursePosition, int fieldId, JoinPoint joinPoint) { return onChangeTopCoursePosition_aroundBody8(binding, StudyCourseDetailFragmentViewModelMTopCoursePosition, fieldId, joinPoint); }

    /**
     * Wraps the page-shadow handler for the aspect; onChangeIsShowPageShadow_aroundBody10 sets the
     * bit.
     */
    private boolean onChangeIsShowPageShadow(MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowPageShadow, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowPageShadowPart, this, this, StudyCourseDetailFragmentViewModelMIsShowPageShadow, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMIsShowPageShadow, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingPageShadowChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x10 for slot 4, which drives divider visibility on the next pass.
     */
    static final boolean onChangeIsShowPageShadow_aroundBody10(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowPageShadow, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingECall reaches onChangeIsShowPageShadow_aroundBody10 under this name.
    static boolean onChangeIsShowPageShadowDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowPageShadow, int fieldId, JoinPoint joinPoint) { return onChangeIsShowPageShadow_aroundBody10(binding, StudyCourseDetailFragmentViewModelMIsShowPageShadow, fieldId, joinPoint); }

    /**
     * Wraps the entry-ratio handler for the aspect; the boolean comes from
     * onChangeEntryChangeRatio_aroundBody12.
     */
    private boolean onChangeEntryChangeRatio(MutableLiveData<Float> StudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(entryChangeRatioPart, this, this, StudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingEntryRatioChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x20 for slot 5. That slot observes the entry item's ratio, which sets both alpha
     * and visibility of endLessonList.
     */
    static final boolean onChangeEntryChangeRatio_aroundBody12(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Float> StudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingFCall reaches onChangeEntryChangeRatio_aroundBody12 under this name.
    static boolean onChangeEntryChangeRatioDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Float> StudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio, int fieldId, JoinPoint joinPoint) { return onChangeEntryChangeRatio_aroundBody12(binding, StudyCourseDetailFragmentViewModelMEntryItemMHeaderEntryChangeRatio, fieldId, joinPoint); }

    /**
     * Wraps the title-ratio handler for the aspect; onChangeTitleChangeRatio_aroundBody14 sets the
     * bit.
     */
    private boolean onChangeTitleChangeRatio(MutableLiveData<Float> StudyCourseDetailFragmentViewModelMTitleChangeRatio, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleChangeRatioPart, this, this, StudyCourseDetailFragmentViewModelMTitleChangeRatio, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMTitleChangeRatio, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingTitleRatioChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x40 for slot 6, so the next pass recomputes bottomText's alpha from the ratio.
     */
    static final boolean onChangeTitleChangeRatio_aroundBody14(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Float> StudyCourseDetailFragmentViewModelMTitleChangeRatio, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingGCall reaches onChangeTitleChangeRatio_aroundBody14 under this name.
    static boolean onChangeTitleChangeRatioDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Float> StudyCourseDetailFragmentViewModelMTitleChangeRatio, int fieldId, JoinPoint joinPoint) { return onChangeTitleChangeRatio_aroundBody14(binding, StudyCourseDetailFragmentViewModelMTitleChangeRatio, fieldId, joinPoint); }

    /**
     * Wraps the cancel-view handler for the aspect; the result comes from
     * onChangeIsShowCancelView_aroundBody16.
     */
    private boolean onChangeIsShowCancelView(MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowCancelView, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowCancelViewPart, this, this, StudyCourseDetailFragmentViewModelMIsShowCancelView, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMIsShowCancelView, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingCancelViewChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x80 for slot 7, which controls tipText visibility on the next pass.
     */
    static final boolean onChangeIsShowCancelView_aroundBody16(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowCancelView, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingHCall reaches onChangeIsShowCancelView_aroundBody16 under this name.
    static boolean onChangeIsShowCancelViewDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowCancelView, int fieldId, JoinPoint joinPoint) { return onChangeIsShowCancelView_aroundBody16(binding, StudyCourseDetailFragmentViewModelMIsShowCancelView, fieldId, joinPoint); }

    /**
     * Wraps the action-view handler for the aspect; onChangeIsShowActionView_aroundBody18 sets the
     * bit.
     */
    private boolean onChangeIsShowActionView(MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowActionView, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowActionViewPart, this, this, StudyCourseDetailFragmentViewModelMIsShowActionView, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMIsShowActionView, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingActionViewChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x100 for slot 8, so titleText's visibility is re-derived under mask 0xd00 on the
     * next pass.
     */
    static final boolean onChangeIsShowActionView_aroundBody18(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowActionView, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingICall reaches onChangeIsShowActionView_aroundBody18 under this name.
    static boolean onChangeIsShowActionViewDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<Boolean> StudyCourseDetailFragmentViewModelMIsShowActionView, int fieldId, JoinPoint joinPoint) { return onChangeIsShowActionView_aroundBody18(binding, StudyCourseDetailFragmentViewModelMIsShowActionView, fieldId, joinPoint); }

    /**
     * Wraps the advert-data handler for the aspect; the boolean comes from
     * onChangeFloatAdvertData_aroundBody20.
     */
    private boolean onChangeFloatAdvertData(MutableLiveData<AdvertData.BeList.AdInfo> StudyCourseDetailFragmentViewModelMFloatAdvertData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(floatAdvertDataPart, this, this, StudyCourseDetailFragmentViewModelMFloatAdvertData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, StudyCourseDetailFragmentViewModelMFloatAdvertData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentBindingAdvertDataChangeCall(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x200 for slot 9, which re-runs the advert visibility decision and image load for
     * backButton.
     */
    static final boolean onChangeFloatAdvertData_aroundBody20(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<AdvertData.BeList.AdInfo> StudyCourseDetailFragmentViewModelMFloatAdvertData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // StudyCourseDetailFragmentBindingJCall reaches onChangeFloatAdvertData_aroundBody20 under this name.
    static boolean onChangeFloatAdvertDataDispatch(StudyCourseDetailFragmentBindingImpl binding, MutableLiveData<AdvertData.BeList.AdInfo> StudyCourseDetailFragmentViewModelMFloatAdvertData, int fieldId, JoinPoint joinPoint) { return onChangeFloatAdvertData_aroundBody20(binding, StudyCourseDetailFragmentViewModelMFloatAdvertData, fieldId, joinPoint); }

    /**
     * Runs the binding pass in two phases. First it takes the dirty bits and, for each dirty
     * group, reads the matching LiveData from the model, re-registers it in its slot and derives
     * view values. Then it applies those values. Locals keep their defaults (null, false, 0) when
     * their group is clean, but a view is touched only when the same mask is dirty, so those
     * defaults are never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A LiveData change that lands while this pass
        // runs therefore sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        StudyCourseDetailFragmentViewModel viewModel = mViewModel;
        boolean viewModelFloatAdvertDataIsNull = false;
        RecyclerView.Adapter<StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem> titleEntryAdapter = null;
        float headerEntryChangeRatio = 0f;
        int headerEntryChangeRatioVisibility = 0;
        float titleAlpha = 0f;
        boolean viewModelIsRefreshingBoolean = false;
        RecyclerViewBindingAdapters.OnScrolledListener chapterAdapterVmScrollListener = null;
        int isShowPageShadowVisibility = 0;
        String floatAdvertMaterialUrl = null;
        Integer viewModelPositionLiveDataGetValue = null;
        View.OnClickListener chapterAdapterVmOnCancelClickAndroidViewViewOnClickListener = null;
        RecyclerViewBindingAdapters.OnScrollStateListener chapterAdapterVmScrollStateListenerAndroidXRecyclerViewRecyclerViewIntegerViewsArray = null;
        View.OnClickListener chapterAdapterVmOnSecondaryClickAndroidViewViewOnClickListener = null;
        OnRefreshListener chapterAdapterVmRefreshListenerComScwangSmartrefreshLayoutApiOnRefreshListenerViewOnClickListener = null;
        RecyclerView.Adapter<RecyclerView.ViewHolder> chapterTitleList = null;
        View.OnClickListener viewModelOnPrimaryClickAndroidViewViewOnClickListener = null;
        int isShowLoadingVisibility = 0;
        int isShowActionViewVisibility = 0;
        boolean viewModelFloatAdvertIsExpandBoolean = false;
        View.OnClickListener viewModelOnTertiaryClickAndroidViewViewOnClickListener = null;
        int isShowCancelViewVisibility = 0;

        // 0xfff covers all twelve low bits. With none of them set, nothing is read, and every
        // apply step below finds its mask clean.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Loading group; it runs for a loading change (0x1), a new model (0x400) or a full
            // invalidation (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {
                    MutableLiveData<Boolean> viewModelIsShowLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.getLoadingState();
                    }
                    // Re-registering on each pass keeps slot 0 observing whatever LiveData the
                    // current model returns. A null model or null LiveData unregisters the slot.
                    updateLiveDataRegistration(0, viewModelIsShowLoading);

                    // read viewModel.isShowLoading.getValue()
                    boolean viewModelIsShowLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsShowLoadingBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.isShowLoading.getValue() ? View.VISIBLE : View.GONE
                    isShowLoadingVisibility = ((viewModelIsShowLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Refreshing group. A null model, LiveData or value unboxes to false.
            if ((dirtyFlags & 0xc02L) != 0) {
                    MutableLiveData<Boolean> viewModelIsRefreshing = null;

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.getRefreshState();
                    }
                    updateLiveDataRegistration(1, viewModelIsRefreshing);

                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            // Advert-expansion group; a missing value unboxes to false before it reaches
            // bindAdvertExpand.
            if ((dirtyFlags & 0xc04L) != 0) {
                    MutableLiveData<Boolean> viewModelFloatAdvertIsExpand = null;

                    if (viewModel != null) {
                        // read viewModel.floatAdvertIsExpand
                        viewModelFloatAdvertIsExpand = viewModel.getExpandLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelFloatAdvertIsExpand);

                    // read viewModel.floatAdvertIsExpand.getValue()
                    viewModelFloatAdvertIsExpandBoolean = ViewDataBinding.safeUnbox(viewModelFloatAdvertIsExpand != null ? viewModelFloatAdvertIsExpand.getValue() : null);
            }
            // Top-position group. Unlike the Boolean groups, the value stays boxed, so
            // bindListTopPosition can receive null.
            if ((dirtyFlags & 0xc08L) != 0) {
                    MutableLiveData<Integer> viewModelPositionLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.topCoursePosition
                        viewModelPositionLiveData = viewModel.getPositionLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPositionLiveData);


                    if (viewModelPositionLiveData != null) {
                        // read viewModel.topCoursePosition.getValue()
                        viewModelPositionLiveDataGetValue = viewModelPositionLiveData.getValue();
                    }
            }
            // Listener group. It depends only on a new model or full invalidation, not on any
            // LiveData. With a null model, all seven listeners and the chapter adapter stay null.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onCancelClick
                    chapterAdapterVmOnCancelClickAndroidViewViewOnClickListener = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(viewModel));
                    // read viewModel::onAdvertScroll
                    chapterAdapterVmScrollStateListenerAndroidXRecyclerViewRecyclerViewIntegerViewsArray = (((mScrollStateListenerImpl == null) ? (mScrollStateListenerImpl = new OnRvScrollStateListenerImpl()) : mScrollStateListenerImpl).setValue(viewModel));
                    // read viewModel::onAdvertClick
                    chapterAdapterVmOnSecondaryClickAndroidViewViewOnClickListener = (((mClickListenerImpl1 == null) ? (mClickListenerImpl1 = new OnClickListenerImpl1()) : mClickListenerImpl1).setValue(viewModel));
                    // read viewModel::onChangeClick
                    viewModelOnTertiaryClickAndroidViewViewOnClickListener = (((mClickListenerImpl2 == null) ? (mClickListenerImpl2 = new OnClickListenerImpl2()) : mClickListenerImpl2).setValue(viewModel));
                    // read viewModel.adapter
                    chapterTitleList = viewModel.getAdapter();
                    // read viewModel::onListScrolled
                    chapterAdapterVmScrollListener = (((mScrollListenerImpl == null) ? (mScrollListenerImpl = new OnRvScrolledListenerImpl()) : mScrollListenerImpl).setValue(viewModel));
                    // read viewModel::onBackClick
                    viewModelOnPrimaryClickAndroidViewViewOnClickListener = (((mClickListenerImpl3 == null) ? (mClickListenerImpl3 = new OnClickListenerImpl3()) : mClickListenerImpl3).setValue(viewModel));
                    // read viewModel::onRefresh
                    chapterAdapterVmRefreshListenerComScwangSmartrefreshLayoutApiOnRefreshListenerViewOnClickListener = (((mRefreshListenerImpl == null) ? (mRefreshListenerImpl = new OnRefreshListenerImpl()) : mRefreshListenerImpl).setValue(viewModel));
                }
            }
            // Page-shadow group; true maps to VISIBLE and false or missing to GONE for divider.
            if ((dirtyFlags & 0xc10L) != 0) {
                    MutableLiveData<Boolean> viewModelIsShowPageShadow = null;

                    if (viewModel != null) {
                        // read viewModel.isShowPageShadow
                        viewModelIsShowPageShadow = viewModel.getPageShadowState();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowPageShadow);

                    // read viewModel.isShowPageShadow.getValue()
                    boolean viewModelIsShowPageShadowBoolean = ViewDataBinding.safeUnbox(viewModelIsShowPageShadow != null ? viewModelIsShowPageShadow.getValue() : null);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsShowPageShadowBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isShowPageShadow.getValue() ? View.VISIBLE : View.GONE
                    isShowPageShadowVisibility = ((viewModelIsShowPageShadowBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Title-ratio group. Alpha is 1 minus the ratio, so 0.25 gives 0.75, and a missing
            // value unboxes to 0 and gives 1.0.
            if ((dirtyFlags & 0xc40L) != 0) {
                    MutableLiveData<Float> viewModelTitleChangeRatio = null;

                    if (viewModel != null) {
                        // read viewModel.titleChangeRatio
                        viewModelTitleChangeRatio = viewModel.getTitleChangeRatio();
                    }
                    // Slot 6 observes this LiveData; the number must stay in step with case 6 of
                    // onFieldChange_aroundBody0.
                    updateLiveDataRegistration(6, viewModelTitleChangeRatio);


                    // read 1.0f - safeUnbox(viewModel.titleChangeRatio.getValue())
                    titleAlpha = 1.0f - ViewDataBinding.safeUnbox(viewModelTitleChangeRatio != null ? viewModelTitleChangeRatio.getValue() : null);
            }
            // Cancel-view group; tipText becomes VISIBLE only for a true value.
            if ((dirtyFlags & 0xc80L) != 0) {
                    MutableLiveData<Boolean> viewModelIsShowCancelView = null;

                    if (viewModel != null) {
                        // read viewModel.isShowCancelView
                        viewModelIsShowCancelView = viewModel.getCancelViewState();
                    }
                    updateLiveDataRegistration(7, viewModelIsShowCancelView);

                    // read viewModel.isShowCancelView.getValue()
                    boolean viewModelIsShowCancelViewBoolean = ViewDataBinding.safeUnbox(viewModelIsShowCancelView != null ? viewModelIsShowCancelView.getValue() : null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsShowCancelViewBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isShowCancelView.getValue() ? View.VISIBLE : View.GONE
                    isShowCancelViewVisibility = ((viewModelIsShowCancelViewBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Action-view group; its mask 0xd00 is bit 0x100 plus the model and invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                    MutableLiveData<Boolean> viewModelIsShowActionView = null;

                    if (viewModel != null) {
                        // read viewModel.isShowActionView
                        viewModelIsShowActionView = viewModel.getActionViewState();
                    }
                    updateLiveDataRegistration(8, viewModelIsShowActionView);

                    // read viewModel.isShowActionView.getValue()
                    boolean viewModelIsShowActionViewBoolean = ViewDataBinding.safeUnbox(viewModelIsShowActionView != null ? viewModelIsShowActionView.getValue() : null);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsShowActionViewBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isShowActionView.getValue() ? View.VISIBLE : View.GONE
                    isShowActionViewVisibility = ((viewModelIsShowActionViewBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Advert group. The AdInfo is read once, and materialUrl is taken only from a non-null
            // AdInfo. Whether the AdInfo is null is kept as a separate flag for the visibility
            // decision after this block.
            if ((dirtyFlags & 0xe00L) != 0) {
                    MutableLiveData<AdvertData.BeList.AdInfo> viewModelFloatAdvert = null;
                    AdvertData.BeList.AdInfo viewModelFloatAdvertData = null;

                    if (viewModel != null) {
                        // read viewModel.floatAdvertData
                        viewModelFloatAdvert = viewModel.getAdvertLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelFloatAdvert);


                    if (viewModelFloatAdvert != null) {
                        // read viewModel.floatAdvertData.getValue()
                        viewModelFloatAdvertData = viewModelFloatAdvert.getValue();
                    }


                    // read viewModel.floatAdvertData.getValue().materialUrl
                    floatAdvertMaterialUrl = viewModelFloatAdvertData != null ? viewModelFloatAdvertData.getMaterialUrl() : null;
                    // read viewModel.floatAdvertData.getValue() == null
                    viewModelFloatAdvertDataIsNull = viewModelFloatAdvertData == null;
                // Records in the local copy only whether the advert is absent (0x8000) or present
                // (0x4000); the visibility logic below reads 0x4000.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelFloatAdvertDataIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Entry-ratio group. It reaches the ratio through two hops, model then entryItem, and
            // either may be null. A ratio of 0.4 leaves endLessonList VISIBLE with alpha 0.4,
            // while exactly 0, including a missing value, gives GONE.
            if ((dirtyFlags & 0xc20L) != 0) {
                    StudyCourseDetailFragmentViewModel.EntrySection entryItem = null;
                    MutableLiveData<Float> viewModelMEntryItemMHeaderEntryChangeRatio = null;

                    if (viewModel != null) {
                        // read viewModel.entryItem
                        entryItem = viewModel.getEntryItem();
                    }


                    if (entryItem != null) {
                        // read viewModel.entryItem.headerEntryChangeRatio
                        viewModelMEntryItemMHeaderEntryChangeRatio = entryItem.getHeaderEntryChangeRatio();
                    }
                    // Slot 5 observes a LiveData owned by the entry item rather than one held
                    // directly by the view model.
                    updateLiveDataRegistration(5, viewModelMEntryItemMHeaderEntryChangeRatio);


                    // read safeUnbox(viewModel.entryItem.headerEntryChangeRatio.getValue())
                    headerEntryChangeRatio = ViewDataBinding.safeUnbox(viewModelMEntryItemMHeaderEntryChangeRatio != null ? viewModelMEntryItemMHeaderEntryChangeRatio.getValue() : null);
                    // read safeUnbox(viewModel.entryItem.headerEntryChangeRatio.getValue()) == 0
                    boolean viewModelMEntryItemMHeaderEntryChangeRatioZero = (headerEntryChangeRatio) == (0.0f);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelMEntryItemMHeaderEntryChangeRatioZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.entryItem.headerEntryChangeRatio.getValue()) == 0 ? View.GONE : View.VISIBLE
                    headerEntryChangeRatioVisibility = ((viewModelMEntryItemMHeaderEntryChangeRatioZero) ? (View.GONE) : (View.VISIBLE));

                // The adapter is fetched only when the model changed or everything was
                // invalidated, matching the 0xc00 step that applies it. A ratio change alone
                // leaves it null here, but that null is never applied.
                if ((dirtyFlags & 0xc00L) != 0 && entryItem != null) {
                    // read viewModel.entryItem.titleEntryAdapter
                    titleEntryAdapter = entryItem.getTitleEntryAdapter();
                }
            }
        }

        // the floating advert is hidden when there is no advert or its material URL is null or empty
        boolean floatAdvertMissing = (dirtyFlags & 0x4000L) != 0 && floatAdvertMaterialUrl == null;
        // Local bits 0x2000000 and 0x1000000 record missing or not. Traced cases: no AdInfo sets
        // 0x8000, so missing becomes true and the advert is GONE. An AdInfo with a null URL has
        // 0x4000 and a null URL, so missing is already true. An AdInfo with an empty URL reaches
        // 0x1000000, isEmpty returns true and the advert is GONE. Any non-empty URL leaves it
        // VISIBLE.
        if ((dirtyFlags & 0xe00L) != 0) {
            if (viewModelFloatAdvertDataIsNull) {
                floatAdvertMissing = true;
            }
            if (floatAdvertMissing) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
            // When the advert group is clean, the flag is forced false. No step below uses it
            // then, because visibility is also applied only under 0xe00.
            floatAdvertMissing = false;
        }
        boolean floatAdvertHidden = false;
        // The emptiness test runs only on the not-missing branch and only for a non-null URL, so
        // isEmpty is never called on null.
        if ((dirtyFlags & 0x1000000L) != 0 && floatAdvertMaterialUrl != null) {
            floatAdvertHidden = floatAdvertMaterialUrl.isEmpty();
        }
        int floatAdvertVisibility = 0;
        if ((dirtyFlags & 0xe00L) != 0) {
            if (floatAdvertMissing) {
                floatAdvertHidden = true;
            }
            if (floatAdvertHidden) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Bits 0x2000 and 0x1000 record the final choice locally; the visibility itself is
            // applied to backButton under the same 0xe00 mask.
            floatAdvertVisibility = floatAdvertHidden ? View.GONE : View.VISIBLE;
        }

        // Click targets: titleText calls onChangeClick, backButton (the float advert) calls onAdvertClick,
        // shareButton calls onBackClick, and tipText calls onCancelClick.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapters.setOnClick(this.titleText, viewModelOnTertiaryClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(this.backButton, chapterAdapterVmOnSecondaryClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(this.shareButton, viewModelOnPrimaryClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(this.tipText, chapterAdapterVmOnCancelClickAndroidViewViewOnClickListener);
            // chapterList receives the model's adapter, which is replaced whenever the model
            // changes.
            this.chapterList.setAdapter(chapterTitleList);
            // Attaches both scroll callbacks to chapterList: offsets go to onListScrolled, and
            // scroll-state changes go to onAdvertScroll.
            RecyclerViewBindingAdapters.bindScrollListeners(this.chapterList, chapterAdapterVmScrollListener, chapterAdapterVmScrollStateListenerAndroidXRecyclerViewRecyclerViewIntegerViewsArray);
            // endLessonList gets the entry item's adapter, which is null when the model or entry
            // item is absent.
            this.endLessonList.setAdapter(titleEntryAdapter);
            // Connects pull-to-refresh on refreshLayout to the model's onRefresh, or to null
            // without a model.
            SmartRefreshBindingAdapters.bindRefreshListener(this.refreshLayout, chapterAdapterVmRefreshListenerComScwangSmartrefreshLayoutApiOnRefreshListenerViewOnClickListener);
        }
        // titleText visibility follows the action-view flag, not the cancel-view flag.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.titleText.setVisibility(isShowActionViewVisibility);
        }
        // backButton shows the floating advert. The image load is requested on every advert
        // change, with a null URL when there is no advert.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.backButton.setVisibility(floatAdvertVisibility);
            ImageHelper.loadImage(this.backButton, floatAdvertMaterialUrl, (Drawable) null, (Integer) null, 0.0f, false);
        }
        // Applies the expansion flag to backButton after its visibility and image when both groups
        // are dirty in one pass.
        if ((dirtyFlags & 0xc04L) != 0) {
            StudyCourseDetailFragmentViewModel.bindAdvertExpand(this.backButton, viewModelFloatAdvertIsExpandBoolean);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.tipText.setVisibility(isShowCancelViewVisibility);
        }
        // Passes the boxed top position, possibly null, so bindListTopPosition sees the value
        // exactly as the LiveData held it.
        if ((dirtyFlags & 0xc08L) != 0) {
            StudyCourseDetailFragmentViewModel.bindListTopPosition(this.chapterList, viewModelPositionLiveDataGetValue);
        }
        // loadingView is VISIBLE only while the loading flag is true.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.loadingView.setVisibility(isShowLoadingVisibility);
        }
        // The page-shadow flag controls divider visibility.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.divider.setVisibility(isShowPageShadowVisibility);
        }
        // The same entry ratio serves as endLessonList's alpha and, through a test for exactly 0,
        // as its visibility.
        if ((dirtyFlags & 0xc20L) != 0) {
            // setAlpha exists only from API 11, so older builds skip the alpha but still get the
            // visibility.
            if(getBuildSdkInt() >= 11) {
                this.endLessonList.setAlpha(headerEntryChangeRatio);
            }
            this.endLessonList.setVisibility(headerEntryChangeRatioVisibility);
        }
        // Runs only on passes after invalidateAll, since 0x800 is set nowhere else. The list gets
        // fixed size and no item animator once, not on each model change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.endLessonList.setHasFixedSize(true);
            this.endLessonList.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        // The refreshing flag, false when missing, goes to refreshLayout through the binding
        // adapter.
        if ((dirtyFlags & 0xc02L) != 0) {
            SmartRefreshBindingAdapters.bindIsRefreshing(this.refreshLayout, viewModelIsRefreshingBoolean);
        }
        // bottomText fades opposite to the title ratio, with the same API 11 guard as
        // endLessonList.
        if ((dirtyFlags & 0xc40L) != 0 && getBuildSdkInt() >= 11) {
            this.bottomText.setAlpha(titleAlpha);
        }
    }

    /**
     * Rethrows any Throwable as if it were unchecked. The cast to T is erased at runtime, so
     * checked exceptions pass out of methods that do not declare them. The method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each pass that has
         * a model.
         */
        private StudyCourseDetailFragmentViewModel value;
        private static JoinPoint.StaticPart ajc$tjp_0;
        
        static {
            // Builds this listener's one join-point description before any onClick runs; the
            // modifier string "1" marks onClick as public.
            ajc$preClinit();
        }
        private static  void ajc$preClinit() {
            
                Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java", OnClickListenerImpl.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 714);
        }
        
        /**
         * Returns itself only for a non-null model, so a missing model gives the view a null
         * listener. The field is overwritten either way.
         */
        public OnClickListenerImpl setValue(StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to onCancelClick; this listener is the one attached to
         * tipText.
         */
        static final void onClick_aroundBody1(OnClickListenerImpl objectHackOnClickListenerImpl, View argument, JoinPoint joinPoint) {
            objectHackOnClickListenerImpl.value.onCancelClick(argument);
        }

        // StudyCourseDetailFragmentBindingAViewCall reaches onClick_aroundBody1 under this name.
        static void onClickBody(OnClickListenerImpl objectHackOnClickListenerImpl, View argument, JoinPoint joinPoint) { onClick_aroundBody1(objectHackOnClickListenerImpl, argument, joinPoint); }
        
        /**
         * Runs the forwarding body through the Hugo aspect, then reports the click to
         * SensorsDataAutoTrackHelper. If the body throws, the report is skipped and the Throwable
         * leaves unchanged.
         */
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentBindingClickCall(args).linkClosureAndJoinPoint(69648));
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
     * Same pattern as OnClickListenerImpl, but clicks go to the model's onAdvertClick; it is
     * attached to backButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private StudyCourseDetailFragmentViewModel value;
        private static JoinPoint.StaticPart ajc$tjp_0;
        
        static {
            // Sets up this listener's join-point description when the nested class loads.
            ajc$preClinit();
        }
        private static  void ajc$preClinit() {
            
                Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java", OnClickListenerImpl1.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 736);
        }
        
        /**
         * A null model yields a null listener, which detaches the click handler from backButton on
         * that pass.
         */
        public OnClickListenerImpl1 setValue(StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view unchanged to onAdvertClick.
         */
        static final void onClick_aroundBody3(OnClickListenerImpl1 objectHackOnClickListenerImpl1, View argument, JoinPoint joinPoint) {
            objectHackOnClickListenerImpl1.value.onAdvertClick(argument);
        }

        // StudyCourseDetailFragmentBindingBViewCall reaches onClick_aroundBody3 under this name.
        static void onClickBody(OnClickListenerImpl1 objectHackOnClickListenerImpl1, View argument, JoinPoint joinPoint) { onClick_aroundBody3(objectHackOnClickListenerImpl1, argument, joinPoint); }
        
        /**
         * The aspect runs the forwarding body first; the analytics report follows only after a
         * normal return.
         */
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentBindingClick1Call(args).linkClosureAndJoinPoint(69648));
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
     * Same pattern again, forwarding to onChangeClick; it is attached to titleText.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private StudyCourseDetailFragmentViewModel value;
        private static JoinPoint.StaticPart ajc$tjp_0;
        
        static {
            // Creates the onClick description for this listener class at load time.
            ajc$preClinit();
        }
        private static  void ajc$preClinit() {
            
                Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java", OnClickListenerImpl2.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 747);
        }
        
        /**
         * Returns null for a missing model, so titleText is left without a click listener.
         */
        public OnClickListenerImpl2 setValue(StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to onChangeClick.
         */
        static final void onClick_aroundBody5(OnClickListenerImpl2 objectHackOnClickListenerImpl2, View argument, JoinPoint joinPoint) {
            objectHackOnClickListenerImpl2.value.onChangeClick(argument);
        }

        // StudyCourseDetailFragmentBindingCViewCall reaches onClick_aroundBody5 under this name.
        static void onClickBody(OnClickListenerImpl2 objectHackOnClickListenerImpl2, View argument, JoinPoint joinPoint) { onClick_aroundBody5(objectHackOnClickListenerImpl2, argument, joinPoint); }
        
        /**
         * Logs through the aspect, then reports the click; the args array matches
         * onClick_aroundBody5's parameter order.
         */
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentBindingClick2Call(args).linkClosureAndJoinPoint(69648));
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
     * Forwards clicks to onBackClick; it is attached to shareButton.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private StudyCourseDetailFragmentViewModel value;
        private static JoinPoint.StaticPart ajc$tjp_0;
        
        static {
            // Prepares the onClick join-point description when the class loads.
            ajc$preClinit();
        }
        private static  void ajc$preClinit() {
            
                Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java", OnClickListenerImpl3.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl$OnClickListenerImpl3", "android.view.View", "arg0", "", "void"), 769);
        }
        
        /**
         * Returns itself only when a model is present; otherwise shareButton gets a null listener.
         */
        public OnClickListenerImpl3 setValue(StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the clicked view to onBackClick.
         */
        static final void onClick_aroundBody7(OnClickListenerImpl3 objectHackOnClickListenerImpl3, View argument, JoinPoint joinPoint) {
            objectHackOnClickListenerImpl3.value.onBackClick(argument);
        }

        // StudyCourseDetailFragmentBindingDViewCall reaches onClick_aroundBody7 under this name.
        static void onClickBody(OnClickListenerImpl3 objectHackOnClickListenerImpl3, View argument, JoinPoint joinPoint) { onClick_aroundBody7(objectHackOnClickListenerImpl3, argument, joinPoint); }
        
        /**
         * Runs through the aspect and then reports to SensorsDataAutoTrackHelper, in the same
         * order as the other click listeners.
         */
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentBindingClick3Call(args).linkClosureAndJoinPoint(69648));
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
     * Adapts the refresh layout's OnRefreshListener to the model's onRefresh.
     */
    public static class OnRefreshListenerImpl implements OnRefreshListener{
        private StudyCourseDetailFragmentViewModel value;
        private static JoinPoint.StaticPart ajc$tjp_0;
        
        static {
            // Builds the onRefresh description, whose parameter is the RefreshLayout, when the
            // class loads.
            ajc$preClinit();
        }
        private static  void ajc$preClinit() {
            
                Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java", OnRefreshListenerImpl.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smartrefresh.layout.api.RefreshLayout", "arg0", "", "void"), 780);
        }
        
        /**
         * A null model yields a null listener, so refreshLayout then has no refresh callback from
         * this binding.
         */
        public OnRefreshListenerImpl setValue(StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the RefreshLayout that fired straight to the model.
         */
        static final void onRefresh_aroundBody9(OnRefreshListenerImpl objectHackOnRefreshListenerImpl, RefreshLayout argument, JoinPoint joinPoint) {
            objectHackOnRefreshListenerImpl.value.onRefresh(argument);
        }

        // StudyCourseDetailFragmentBindingERefreshCall reaches onRefresh_aroundBody9 under this name.
        static void onRefreshBody(OnRefreshListenerImpl objectHackOnRefreshListenerImpl, RefreshLayout argument, JoinPoint joinPoint) { onRefresh_aroundBody9(objectHackOnRefreshListenerImpl, argument, joinPoint); }
        
        /**
         * Runs the body through the Hugo aspect; unlike the click listeners, it reports nothing to
         * SensorsDataAutoTrackHelper.
         */
        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentBindingRefreshCall(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Forwards chapterList scroll offsets to the model's onListScrolled.
     */
    public static class OnRvScrolledListenerImpl implements RecyclerViewBindingAdapters.OnScrolledListener{
        private StudyCourseDetailFragmentViewModel value;
        private static JoinPoint.StaticPart ajc$tjp_0;
        
        static {
            // Sets up the three-argument onScrolled description at class load.
            ajc$preClinit();
        }
        private static  void ajc$preClinit() {
            
                Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java", OnRvScrolledListenerImpl.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl$OnRvScrolledListenerImpl", "androidx.recyclerview.widget.RecyclerView:int:int", "arg0:arg1:arg2", "", "void"), 758);
        }
        
        /**
         * Returns null without a model, so no scrolled callback is attached to chapterList.
         */
        public OnRvScrolledListenerImpl setValue(StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the RecyclerView and the horizontal and vertical offsets dx and dy through
         * unchanged.
         */
        static final void onScrolled_aroundBody11(OnRvScrolledListenerImpl objectHackOnRvScrolledListenerImpl, RecyclerView argument, int dx, int dy, JoinPoint joinPoint) {
            objectHackOnRvScrolledListenerImpl.value.onListScrolled(argument, dx, dy);
        }

        // StudyCourseDetailFragmentBindingGRecyclerCall reaches onScrolled_aroundBody11 under this name.
        static void onScrolledBody(OnRvScrolledListenerImpl objectHackOnRvScrolledListenerImpl, RecyclerView argument, int dx, int dy, JoinPoint joinPoint) { onScrolled_aroundBody11(objectHackOnRvScrolledListenerImpl, argument, dx, dy, joinPoint); }
        
        /**
         * Boxes both int offsets for the join point and again for the args array, which follows
         * onScrolled_aroundBody11's parameter order.
         */
        @Override
        public void onScrolled(RecyclerView arg0, int arg1, int arg2) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {arg0, Conversions.intObject(arg1), Conversions.intObject(arg2)});
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, Conversions.intObject(arg1), Conversions.intObject(arg2), joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentBindingScrolledCall(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Forwards chapterList scroll-state changes to the model's onAdvertScroll.
     */
    public static class OnRvScrollStateListenerImpl implements RecyclerViewBindingAdapters.OnScrollStateListener{
        private StudyCourseDetailFragmentViewModel value;
        private static JoinPoint.StaticPart ajc$tjp_0;
        
        static {
            // Prepares the onScrollStateChanged description at class load.
            ajc$preClinit();
        }
        private static  void ajc$preClinit() {
            
                Factory factory = new Factory("StudyCourseDetailFragmentBindingImpl.java", OnRvScrollStateListenerImpl.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl$OnRvScrollStateListenerImpl", "androidx.recyclerview.widget.RecyclerView:int", "arg0:arg1", "", "void"), 725);
        }
        
        /**
         * A missing model gives a null listener, so no scroll-state callback is attached on that
         * pass.
         */
        public OnRvScrollStateListenerImpl setValue(StudyCourseDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Hands the RecyclerView and its new scroll state to onAdvertScroll.
         */
        static final void onScrollStateChanged_aroundBody13(OnRvScrollStateListenerImpl objectHackOnRvScrollStateListenerImpl, RecyclerView argument, int state, JoinPoint joinPoint) {
            objectHackOnRvScrollStateListenerImpl.value.onAdvertScroll(argument, state);
        }

        // StudyCourseDetailFragmentBindingFRecyclerCall reaches onScrollStateChanged_aroundBody13 under this name.
        static void onScrollStateChangedBody(OnRvScrollStateListenerImpl objectHackOnRvScrollStateListenerImpl, RecyclerView argument, int state, JoinPoint joinPoint) { onScrollStateChanged_aroundBody13(objectHackOnRvScrollStateListenerImpl, argument, state, joinPoint); }
        
        /**
         * Boxes the state for the join point and runs the body through the aspect, with no
         * analytics report.
         */
        @Override
        public void onScrollStateChanged(RecyclerView arg0, int arg1) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0, Conversions.intObject(arg1));
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, Conversions.intObject(arg1), joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentBindingScrollStateCall(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Rethrows as unchecked, the same way as the outer class's sneakyThrow.
            throw (T) thrown;
        }
    }
}
