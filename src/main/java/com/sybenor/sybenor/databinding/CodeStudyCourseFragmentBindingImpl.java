/*
 * Binds a CodeStudyFragmentViewModel to the views of a course study screen using androidx data
 * binding. Each of the view model's eleven MutableLiveData fields is registered under a local
 * field id from 0 to 10, and each has a mark…Dirty method that sets its own bit in dirtyFlags.
 * executeBindings later reads those bits, recomputes only the affected texts, visibilities,
 * images, adapter and listeners, and pushes them to the views. onFieldChange, the onChange
 * callbacks and every click listener's onClick run through the Hugo aspect's logAndExecute with an
 * AspectJ join point. Each listener then reports the click to SensorsDataAutoTrackHelper, and its
 * dispatchOnClick calls one view model method.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.code.model.CodeApCourse;
import com.sybenor.sybenor.code.model.CodeCourseDetail;
import com.sybenor.sybenor.code.model.CodeSaiKao;
import com.sybenor.sybenor.code.model.CodeTeacher;
import com.sybenor.sybenor.code.view.NotchedRoundRectView;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.utils.StringUtil;
import com.sybenor.sybenor.widget.CommonEmptyView;
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter;
import com.sybenor.sybenor.widget.LoadingView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the views found by mapBindings and tracks pending work in dirtyFlags. Bits 1 through 1024
 * stand for local field ids 0 through 10 (bit = 1 << id), 2048 for a new view model and 4096 for a
 * full refresh. Each section of executeBindings tests a mask made of its own bit plus 2048 and
 * 4096, so 6145 = 4096 + 2048 + 1 covers course progress.
 */
public class CodeStudyCourseFragmentBindingImpl extends CodeStudyCourseFragmentBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that need a reference but no field slot from the bound range to their
     * fixed slots 35 to 47 in the array mapBindings fills; the constructor reads those slots back
     * by the same numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Join-point static parts, all filled by ajc$preClinit from the static block. ajc$tjp_0 serves
     * onFieldChange and ajc$tjp_1 to ajc$tjp_11 the onChange callbacks, in an order that does not
     * follow the local field ids; for example, ajc$tjp_2 belongs to the teacher callback, which is
     * local field 9.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Each listener object is created on first use in executeBindings and kept for the life of
     * this binding; later rebinds only point it at the current view model through setValue.
     */
    private CodeStudyCourseFragmentClickHandlerOne clickListenerA;
    private CodeStudyCourseFragmentClickHandlerTwo clickListenerB;
    private CodeStudyCourseFragmentClickHandlerThree clickListenerC;
    private CodeStudyCourseFragmentClickHandlerFour clickListenerD;
    private CodeStudyCourseFragmentClickHandlerFive clickListenerE;
    private OnClickListenerImpl5 clickListenerF;
    private OnClickListenerImpl6 clickListenerG;
    private OnClickListenerImpl7 clickListenerH;

    /**
     * Pending-change bits, read and written only inside synchronized (this); executeBindings
     * copies the value and resets it to zero under that same lock.
     */
    private long dirtyFlags;

    /**
     * Views kept by this class itself rather than passed to the superclass constructor, taken from
     * objArr slots 0, 2, 6, 9 to 14, 16, 17 and 19.
     */
    private final TextView courseTipText;
    private final AppCompatTextView courseDateText;
    private final AppCompatTextView lessonCountText;
    private final AppCompatImageView teacherAvatar;
    private final AppCompatTextView teacherDescText;
    private final AppCompatTextView teacherNameText;
    private final AppCompatTextView teacherTwoDescText;
    private final LinearLayoutCompat teacherTwoLayout;
    private final AppCompatTextView teacherTwoNameText;
    private final LinearLayoutCompat teacherInfoLayout;
    private final ConstraintLayout courseRoot;
    private final View arrowView;

    static {
        // Runs first, so the join-point static parts exist before any instance can call a woven
        // method.
        ajc$preClinit();
        sIncludes = null;

        // Each id is paired with a fixed index; mapBindings places the matching view at that index
        // so the constructor can cast it by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeTouch, 35);
        sViewsWithIds.put(R.id.nrr_course, 36);
        sViewsWithIds.put(R.id.iv_change, 37);
        sViewsWithIds.put(R.id.ll_teacher, 38);
        sViewsWithIds.put(R.id.iv_arrow, 39);
        sViewsWithIds.put(R.id.v_xzk_back, 40);
        sViewsWithIds.put(R.id.tv_xzk_name, 41);
        sViewsWithIds.put(R.id.tv_xzk_live, 42);
        sViewsWithIds.put(R.id.tvCourseInfo, 43);
        sViewsWithIds.put(R.id.tvXZK, 44);
        sViewsWithIds.put(R.id.tvChangeCourse, 45);
        sViewsWithIds.put(R.id.tvContactTeacher, 46);
        sViewsWithIds.put(R.id.rlDetail, 47);
    }

    public CodeStudyCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns a 48-element array covering indices 0 to
        // 47; the private constructor then reads every view out of it by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 48, sIncludes, sViewsWithIds));
    }

    private CodeStudyCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 11 is the count of observable local fields, matching cases 0 to 10 in
        // dispatchFieldChange. The views after it must follow the parameter order of the
        // superclass constructor, each cast from its fixed slot, so a wrong index or order yields
        // a ClassCastException or the wrong view.
        super(bindingComponent, view, 11
                , (ConstraintLayout) objArr[18]
                , (ConstraintLayout) objArr[21]
                , (View) objArr[35]
                , (ConstraintLayout) objArr[3]
                , (CommonEmptyView) objArr[33]
                , (RelativeLayout) objArr[20]
                , (View) objArr[39]
                , (AppCompatImageView) objArr[37]
                , (AppCompatImageView) objArr[30]
                , (AppCompatImageView) objArr[32]
                , (AppCompatImageView) objArr[25]
                , (AppCompatImageView) objArr[23]
                , (AppCompatImageView) objArr[4]
                , (AppCompatImageView) objArr[15]
                , (AppCompatImageView) objArr[27]
                , (RecyclerView) objArr[1]
                , (LinearLayout) objArr[38]
                , (LoadingView) objArr[34]
                , (NotchedRoundRectView) objArr[36]
                , (ProgressBar) objArr[5]
                , (RelativeLayout) objArr[47]
                , (AppCompatTextView) objArr[45]
                , (AppCompatTextView) objArr[46]
                , (AppCompatTextView) objArr[43]
                , (AppCompatTextView) objArr[7]
                , (AppCompatTextView) objArr[8]
                , (AppCompatTextView) objArr[44]
                , (TextView) objArr[22]
                , (TextView) objArr[42]
                , (TextView) objArr[41]
                , (LinearLayout) objArr[29]
                , (LinearLayout) objArr[31]
                , (LinearLayout) objArr[24]
                , (ConstraintLayout) objArr[26]
                , (View) objArr[28]
                , (View) objArr[40]
        );

        // Sets every bit, so hasPendingBindings reports true while the views are wired;
        // invalidateAll at the end of the constructor replaces the value with 4096.
        this.dirtyFlags = -1L;

        // Each view's tag is reset to null once its reference has been taken from the array.
        this.backLayoutGroup.setTag(null);
        this.clHead.setTag(null);
        this.courseLessonLayout.setTag(null);
        this.emptyView.setTag(null);
        this.lessonLoadingLayout.setTag(null);
        this.lessonToolbarCollectIv.setTag(null);
        this.lessonToolbarCompleteIv.setTag(null);
        this.lessonToolbarLockIv.setTag(null);
        this.lessonToolbarPlayIv.setTag(null);
        this.lessonToolbarPlayRightIv.setTag(null);
        this.lessonToolbarPlayingIv.setTag(null);
        this.lessonToolbarIv.setTag(null);
        this.lessonToolbarRv.setTag(null);
        this.loadingView.setTag(null);
        // The root ConstraintLayout comes from slot 0 and is kept as a private field.
        this.courseRoot = (ConstraintLayout) objArr[0];
        this.courseRoot.setTag(null);
        this.teacherInfoLayout = (LinearLayoutCompat) objArr[10];
        this.teacherInfoLayout.setTag(null);
        this.teacherAvatar = (AppCompatImageView) objArr[11];
        this.teacherAvatar.setTag(null);
        this.teacherNameText = (AppCompatTextView) objArr[12];
        this.teacherNameText.setTag(null);
        this.teacherDescText = (AppCompatTextView) objArr[13];
        this.teacherDescText.setTag(null);
        this.teacherTwoLayout = (LinearLayoutCompat) objArr[14];
        this.teacherTwoLayout.setTag(null);
        this.teacherTwoNameText = (AppCompatTextView) objArr[16];
        this.teacherTwoNameText.setTag(null);
        this.teacherTwoDescText = (AppCompatTextView) objArr[17];
        this.teacherTwoDescText.setTag(null);
        this.courseTipText = (TextView) objArr[19];
        this.courseTipText.setTag(null);
        this.arrowView = (View) objArr[2];
        this.arrowView.setTag(null);
        this.lessonCountText = (AppCompatTextView) objArr[6];
        this.lessonCountText.setTag(null);
        this.courseDateText = (AppCompatTextView) objArr[9];
        this.courseDateText.setTag(null);
        this.pb.setTag(null);
        this.tvLessonTitle.setTag(null);
        this.tvLessonsStatus.setTag(null);
        this.tvLockTitle.setTag(null);
        this.vTags.setTag(null);
        this.vtGradeAndLevel.setTag(null);
        this.vtProgress.setTag(null);
        this.vwFooter.setTag(null);
        this.vwFooterTop.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        // Makes the first executeBindings run every section, including the one-time setup guarded
        // by bit 4096 alone.
        invalidateAll();
    }

    /**
     * Builds one Factory for this class and records a method-execution static part for each woven
     * method, described by its modifiers, name, declaring type, parameter types and names, and
     * return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", CodeStudyCourseFragmentBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 204);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelCourseProgress", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelCourseProgress:fieldId", "", "boolean"), 231);
        // ajc$tjp_2 and ajc$tjp_3 belong to the two teacher callbacks, not to local fields 2 and
        // 3; each onChange method below names its own part directly.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelTeacher", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelTeacher:fieldId", "", "boolean"), 312);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelTeacherTwo", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelTeacherTwo:fieldId", "", "boolean"), 321);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMCodeSaiKao", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMCodeSaiKao:fieldId", "", "boolean"), 240);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMCourseDetail", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMCourseDetail:fieldId", "", "boolean"), 249);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelShowTip", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelShowTip:fieldId", "", "boolean"), 258);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelIsShowXZK", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelIsShowXZK:fieldId", "", "boolean"), 267);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelIsShowGuide", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelIsShowGuide:fieldId", "", "boolean"), 276);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMApCourse", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMApCourse:fieldId", "", "boolean"), 285);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 294);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelCourseState", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelCourseState:fieldId", "", "boolean"), 303);
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of ORing loses nothing: 4096 is inside every section mask of
        // executeBindings, so any bits already pending are covered by it.
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        // Queues executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 written in the constructor, means executeBindings
            // still has work to do.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable id 2 is the view model
        if (2 != variableId) {
            // Any other id is not a variable of this layout; returning false tells the caller that
            // it was ignored.
            return false;
        }
        // The cast throws ClassCastException if something other than a CodeStudyFragmentViewModel
        // arrives under id 2.
        setVm((CodeStudyFragmentViewModel) variable);
        return true;
    }

    @Override
    public void setVm(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
        // mVm is written before the lock is taken; executeBindings reads it after leaving its own
        // synchronized block.
        this.mVm = codeStudyFragmentViewModel;
        synchronized (this) {
            // Bit 2048 is in every per-field mask, so a new view model makes executeBindings
            // re-read all eleven LiveData fields and rebuild the listeners. It does not rerun the
            // block guarded by 4096 alone.
            this.dirtyFlags |= 2048L;
        }
        // Announces a change to property id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        // Queues executeBindings so the views pick up the new view model.
        super.requestRebind();
    }

    // The woven aspect runs dispatchFieldChange through the closure.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Both ints are boxed with Conversions.intObject so the join point can hold them among
            // its arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            // The order this, localFieldId, object, fieldId, joinPoint is the parameter order of
            // dispatchFieldChange.
            Object[] arguments = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // logAndExecute returns an Object, which Conversions.booleanValue unboxes into the
            // boolean that tells the data binding base class whether a rebind is needed.
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentFieldChangeAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown unchanged, checked ones included, because
            // this override cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes a change by local field id to its onChange method. Each id equals the first argument
     * given to updateLiveDataRegistration for that LiveData in executeBindings; for example, id 9
     * is the teacher LiveData. The casts rely on every registered field being a MutableLiveData.
     */
    static final boolean dispatchFieldChange(CodeStudyCourseFragmentBindingImpl codeStudyCourseFragmentBindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0:
                return codeStudyCourseFragmentBindingImpl.onChangeCourseProgress((MutableLiveData) object, fieldId);
            case 1:
                return codeStudyCourseFragmentBindingImpl.onChangeSaiKao((MutableLiveData) object, fieldId);
            case 2:
                return codeStudyCourseFragmentBindingImpl.onChangeCourseDetail((MutableLiveData) object, fieldId);
            case 3:
                return codeStudyCourseFragmentBindingImpl.onChangeShowTip((MutableLiveData) object, fieldId);
            case 4:
                return codeStudyCourseFragmentBindingImpl.onChangeIsShowXzk((MutableLiveData) object, fieldId);
            case 5:
                return codeStudyCourseFragmentBindingImpl.onChangeIsShowGuide((MutableLiveData) object, fieldId);
            case 6:
                return codeStudyCourseFragmentBindingImpl.onChangeApCourse((MutableLiveData) object, fieldId);
            case 7:
                return codeStudyCourseFragmentBindingImpl.onChangeIsShowLoading((MutableLiveData) object, fieldId);
            case 8:
                return codeStudyCourseFragmentBindingImpl.onChangeCourseState((MutableLiveData) object, fieldId);
            case 9:
                return codeStudyCourseFragmentBindingImpl.onChangeTeacher((MutableLiveData) object, fieldId);
            case 10:
                return codeStudyCourseFragmentBindingImpl.onChangeTeacherTwo((MutableLiveData) object, fieldId);
            // An id outside 0 to 10 has no registration, so no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Wraps the course-progress callback in a join point from ajc$tjp_1 and runs it through
     * logAndExecute; the argument array matches the parameters of markCourseProgressDirty.
     */
    private boolean onChangeCourseProgress(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentCourseProgressAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Field id 0 is the whole-value change that data binding reports for a LiveData. Any other id
     * returns false, so no rebind is asked for. On id 0 the method sets bit 1, which
     * executeBindings reads through mask 6145 to refresh pb.
     */
    static final boolean markCourseProgressDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_4; the boolean result comes back through logAndExecute.
     */
    private boolean onChangeSaiKao(MutableLiveData<CodeSaiKao> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentSaiKaoAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * On field id 0 this sets bit 2 for local field 1, and executeBindings then recomputes the tip
     * text under mask 6146.
     */
    static final boolean markSaiKaoDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_5, for the course-detail LiveData registered under local
     * field 2.
     */
    private boolean onChangeCourseDetail(MutableLiveData<CodeCourseDetail> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentCourseDetailAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 4 drives the whole course-detail section under mask 6148: the date and lesson texts, the
     * label and its visibility, the product name, and the choice between the lesson layout and the
     * empty view.
     */
    static final boolean markCourseDetailDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_6, for the show-tip flag under local field 3.
     */
    private boolean onChangeShowTip(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentShowTipAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 8 leads to a recomputation of backLayoutGroup's visibility under mask 6152.
     */
    static final boolean markShowTipDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_7, for the IsShowXZK flag under local field 4.
     */
    private boolean onChangeIsShowXzk(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentShowXzkAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 16 shares mask 6192 with the guide flag, because clHead's visibility depends on both
     * values.
     */
    static final boolean markIsShowXzkDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_8, for the IsShowGuide flag under local field 5.
     */
    private boolean onChangeIsShowGuide(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentShowGuideAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 32 is the second half of mask 6192; a change to either flag recomputes the header
     * visibility from both.
     */
    static final boolean markIsShowGuideDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_9, for the ap course LiveData under local field 6.
     */
    private boolean onChangeApCourse(MutableLiveData<CodeApCourse> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentApCourseAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 64 leads to a recomputation of vwFooterTop's visibility under mask 6208.
     */
    static final boolean markApCourseDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_10, for the loading flag under local field 7.
     */
    private boolean onChangeIsShowLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentShowLoadingAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 128 leads to a recomputation of loadingView's visibility under mask 6272.
     */
    static final boolean markIsShowLoadingDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_11, for the course state under local field 8.
     */
    private boolean onChangeCourseState(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentCourseStateAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 256 makes executeBindings reload lessonToolbarPlayRightIv under mask 6400.
     */
    static final boolean markCourseStateDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_2, for the first teacher under local field 9.
     */
    private boolean onChangeTeacher(MutableLiveData<CodeTeacher> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentTeacherAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 512 refreshes the first teacher's layout, avatar, name and description under mask 6656.
     */
    static final boolean markTeacherDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Same wrapper pattern with ajc$tjp_3, for the second teacher under local field 10.
     */
    private boolean onChangeTeacherTwo(MutableLiveData<CodeTeacher> mutableLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, mutableLiveData, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] arguments = {this, mutableLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspectOf.logAndExecute(new CodeStudyCourseFragmentTeacherTwoAdvice(arguments).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bit 1024, the highest field bit, refreshes the second teacher's views under mask 7168.
     */
    static final boolean markTeacherTwoDirty(CodeStudyCourseFragmentBindingImpl _this, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (_this) {
            _this.dirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once. Every null check below is made against this local, so a null view model
        // leaves each LiveData null and each value at its default.
        CodeStudyFragmentViewModel viewModel = this.mVm;
        OnClickListenerImpl5 courseLayoutClickListener;
        String lessonProgressText;
        int teacherVisibility;
        int emptyVisibility;
        int loadingVisibility;
        int courseState;
        int courseVisibility;
        String saiKaoText;
        CodeStudyCourseFragmentClickHandlerTwo loadingLayoutClickListener;
        int teacherTwoVisibility;
        int headerVisibility;
        int courseProgress;
        String productName;
        CodeStudyCourseFragmentClickHandlerOne stepLayoutClickListener;
        int courseIconRes;
        CodeStudyCourseFragmentClickHandlerThree buttonLayoutClickListener;
        CodeStudyCourseFragmentClickHandlerFour arrowClickListener;
        int tipVisibility;
        String teacherAvatarUrl;
        int apCourseVisibility;
        String teacherName;
        String teacherTwoAvatarUrl;
        String teacherTwoDesc;
        String teacherTwoName;
        OnClickListenerImpl6 noteClickListener;
        String label;
        String courseDateRange;
        String teacherDesc;
        OnClickListenerImpl7 tagLayoutClickListener;
        CodeStudyCourseFragmentClickHandlerFive footerLayoutClickListener;
        int labelVisibility;
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder> adapter;

        // 8191 covers every bit from 1 to 4096. When none is set, the final else branch gives all
        // values their defaults, and no view is touched, because every apply mask lies inside
        // 8191.
        if ((8191 & dirtyFlags) != 0) {
            // 6145 = 4096 + 2048 + 1: a full refresh, a new view model or a course-progress
            // change.
            if ((dirtyFlags & 6145) != 0) {
                MutableLiveData<Integer> courseProgressData = viewModel != null ? viewModel.getCourseProgress() : null;
                // Registers the LiveData under local field 0 so its changes reach
                // dispatchFieldChange. Passing null, as happens with a null view model, drops an
                // earlier registration for that id.
                updateLiveDataRegistration(0, courseProgressData);
                // safeUnbox turns a null value into 0, so an unset progress shows as 0 on pb.
                courseProgress = ViewDataBinding.safeUnbox(courseProgressData != null ? courseProgressData.getValue() : null);
            } else {
                courseProgress = 0;
            }

            if ((dirtyFlags & 6146) != 0) {
                MutableLiveData<CodeSaiKao> saiKaoData = viewModel != null ? viewModel.getMCodeSaiKao() : null;
                updateLiveDataRegistration(1, saiKaoData);
                CodeSaiKao saiKao = saiKaoData != null ? saiKaoData.getValue() : null;
                // Without a CodeSaiKao value the tip text stays null.
                if (saiKao != null) {
                    saiKaoText = saiKao.getText();
                } else {
                    saiKaoText = null;
                }
            } else {
                saiKaoText = null;
            }

            // 6144 = 4096 + 2048. Listeners, adapter and live icon depend only on the view model
            // object, not on any LiveData, so they refresh only on a full refresh or a new view
            // model. A null view model takes the else branch.
            if ((dirtyFlags & 6144) != 0 && viewModel != null) {
                // The listener is built on first use and reused afterwards. setValue points it at
                // the view model and returns it, and the result is never null because viewModel is
                // non-null in this branch.
                CodeStudyCourseFragmentClickHandlerOne handlerOne = this.clickListenerA;
                if (handlerOne == null) {
                    handlerOne = new CodeStudyCourseFragmentClickHandlerOne();
                    this.clickListenerA = handlerOne;
                }
                stepLayoutClickListener = handlerOne.setValue(viewModel);
                // getLiveGifRes returns an int that is later passed to ImageHelper.loadLocalRes
                // for lessonToolbarPlayIv.
                courseIconRes = viewModel.getLiveGifRes();
                CodeStudyCourseFragmentClickHandlerTwo handlerTwo = this.clickListenerB;
                if (handlerTwo == null) {
                    handlerTwo = new CodeStudyCourseFragmentClickHandlerTwo();
                    this.clickListenerB = handlerTwo;
                }
                loadingLayoutClickListener = handlerTwo.setValue(viewModel);
                // The view model's adapter is used as it is and set on lessonToolbarRv in the
                // apply step.
                adapter = viewModel.getMAdapter();
                CodeStudyCourseFragmentClickHandlerThree handlerThree = this.clickListenerC;
                if (handlerThree == null) {
                    handlerThree = new CodeStudyCourseFragmentClickHandlerThree();
                    this.clickListenerC = handlerThree;
                }
                buttonLayoutClickListener = handlerThree.setValue(viewModel);
                CodeStudyCourseFragmentClickHandlerFour handlerFour = this.clickListenerD;
                if (handlerFour == null) {
                    handlerFour = new CodeStudyCourseFragmentClickHandlerFour();
                    this.clickListenerD = handlerFour;
                }
                arrowClickListener = handlerFour.setValue(viewModel);
                CodeStudyCourseFragmentClickHandlerFive handlerFive = this.clickListenerE;
                if (handlerFive == null) {
                    handlerFive = new CodeStudyCourseFragmentClickHandlerFive();
                    this.clickListenerE = handlerFive;
                }
                footerLayoutClickListener = handlerFive.setValue(viewModel);
                OnClickListenerImpl5 onClickListenerImpl5 = this.clickListenerF;
                if (onClickListenerImpl5 == null) {
                    onClickListenerImpl5 = new OnClickListenerImpl5();
                    this.clickListenerF = onClickListenerImpl5;
                }
                courseLayoutClickListener = onClickListenerImpl5.setValue(viewModel);
                OnClickListenerImpl6 onClickListenerImpl6 = this.clickListenerG;
                if (onClickListenerImpl6 == null) {
                    onClickListenerImpl6 = new OnClickListenerImpl6();
                    this.clickListenerG = onClickListenerImpl6;
                }
                noteClickListener = onClickListenerImpl6.setValue(viewModel);
                OnClickListenerImpl7 onClickListenerImpl7 = this.clickListenerH;
                if (onClickListenerImpl7 == null) {
                    onClickListenerImpl7 = new OnClickListenerImpl7();
                    this.clickListenerH = onClickListenerImpl7;
                }
                tagLayoutClickListener = onClickListenerImpl7.setValue(viewModel);
            } else {
                tagLayoutClickListener = null;
                stepLayoutClickListener = null;
                buttonLayoutClickListener = null;
                arrowClickListener = null;
                footerLayoutClickListener = null;
                courseLayoutClickListener = null;
                noteClickListener = null;
                loadingLayoutClickListener = null;
                adapter = null;
                courseIconRes = 0;
            }

            // 6148 adds bit 4, the course-detail LiveData; every value in this branch comes from
            // one CodeCourseDetail.
            if ((dirtyFlags & 6148) != 0) {
                MutableLiveData<CodeCourseDetail> courseDetailData = viewModel != null ? viewModel.getMCourseDetail() : null;
                updateLiveDataRegistration(2, courseDetailData);
                CodeCourseDetail courseDetail = courseDetailData != null ? courseDetailData.getValue() : null;
                String startDate;
                String endDate;
                int lessonCount;
                int startLessonCount;
                // A null detail leaves the strings null and both counts 0.
                if (courseDetail != null) {
                    startDate = courseDetail.getStartDate();
                    label = courseDetail.getLabel();
                    productName = courseDetail.getProductName();
                    endDate = courseDetail.getEndDate();
                    lessonCount = courseDetail.getLessonCount();
                    startLessonCount = courseDetail.getStartLessonCount();
                } else {
                    startDate = null;
                    endDate = null;
                    label = null;
                    productName = null;
                    lessonCount = 0;
                    startLessonCount = 0;
                }
                // These two booleans decide whether the lesson layout or the empty view shows;
                // exactly one of them is true.
                boolean hasCourseDetail = courseDetail != null;
                boolean noCourseDetail = courseDetail == null;
                if ((dirtyFlags & 6148) != 0) {
                    dirtyFlags = hasCourseDetail ? dirtyFlags | 268435456 : dirtyFlags | 134217728;
                }
                if ((dirtyFlags & 6148) != 0) {
                    dirtyFlags = noCourseDetail ? dirtyFlags | 65536 : dirtyFlags | 32768;
                }
                // String concatenation writes a null date as the text null, so the range always
                // has the fixed separator between start and end.
                String startDateText = startDate + "\u81f3";
                boolean isBlank = StringUtil.isBlank(label);
                // String.valueOf keeps the count as plain digits; with startLessonCount 3 this
                // prefix is 3/.
                String lessonPrefix = String.valueOf(startLessonCount) + "/";
                // 0 and 8 are View.VISIBLE and View.GONE, so courseLessonLayout shows only when a
                // detail exists and emptyView only when it does not.
                if (hasCourseDetail) {
                    courseVisibility = 0;
                } else {
                    courseVisibility = 8;
                }
                if (noCourseDetail) {
                    emptyVisibility = 0;
                } else {
                    emptyVisibility = 8;
                }
                if ((dirtyFlags & 6148) != 0) {
                    dirtyFlags = isBlank ? dirtyFlags | 16777216 : dirtyFlags | 8388608;
                }
                // The date range is startDate, the separator, then endDate, in that order.
                courseDateRange = startDateText + endDate;
                // A label that StringUtil.isBlank reports as blank sets tvLessonTitle to GONE; any
                // other label makes it VISIBLE.
                if (isBlank) {
                    labelVisibility = 8;
                } else {
                    labelVisibility = 0;
                }
                // With startLessonCount 3 and lessonCount 20 this gives 3/20, and the next line
                // appends the fixed suffix.
                String lessonCountPart = lessonPrefix + String.valueOf(lessonCount);
                lessonProgressText = lessonCountPart + "\u8bb2";
            } else {
                // These defaults apply only when the mask misses, and the apply step tests the
                // same 6148 mask, so they never reach a view.
                courseDateRange = null;
                lessonProgressText = null;
                label = null;
                productName = null;
                labelVisibility = 0;
                emptyVisibility = 0;
                courseVisibility = 0;
            }

            // 6152 adds bit 8, the show-tip flag.
            if ((dirtyFlags & 6152) != 0) {
                MutableLiveData<Boolean> showTipData = viewModel != null ? viewModel.getShowTip() : null;
                updateLiveDataRegistration(3, showTipData);
                // A null Boolean unboxes to false, which hides backLayoutGroup.
                boolean showTip = ViewDataBinding.safeUnbox(showTipData != null ? showTipData.getValue() : null);
                if ((dirtyFlags & 6152) != 0) {
                    dirtyFlags = showTip ? dirtyFlags | 4194304 : dirtyFlags | 2097152;
                }
                if (!showTip) {
                    tipVisibility = 8;
                } else {
                    tipVisibility = 0;
                }
            } else {
                tipVisibility = 0;
            }

            // 6192 adds bits 16 and 32. A change to either the XZK flag or the guide flag
            // recomputes the header, and both LiveData objects are registered here under ids 4 and
            // 5.
            if ((dirtyFlags & 6192) != 0) {
                MutableLiveData<Boolean> showXzkData;
                MutableLiveData<Boolean> showGuideData;
                if (viewModel != null) {
                    showXzkData = viewModel.isShowXZK();
                    showGuideData = viewModel.isShowGuide();
                } else {
                    showGuideData = null;
                    showXzkData = null;
                }
                updateLiveDataRegistration(4, showXzkData);
                updateLiveDataRegistration(5, showGuideData);
                Boolean showXzkValue = showXzkData != null ? showXzkData.getValue() : null;
                Boolean showGuideValue = showGuideData != null ? showGuideData.getValue() : null;
                boolean showXzk = ViewDataBinding.safeUnbox(showXzkValue);
                // The header hides when the guide shows or the XZK flag is off. showXzk true with
                // showGuide false gives false, so clHead is VISIBLE; any other pair gives GONE.
                // Null values count as false, so the header is hidden while both are unset.
                boolean hideHeader = ViewDataBinding.safeUnbox(showGuideValue) | !showXzk;
                if ((dirtyFlags & 6192) != 0) {
                    dirtyFlags = hideHeader ? dirtyFlags | 262144 : dirtyFlags | 131072;
                }
                if (hideHeader) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }

            // 6208 adds bit 64. Only whether a CodeApCourse value is present matters here, not its
            // content.
            if ((dirtyFlags & 6208) != 0) {
                MutableLiveData<CodeApCourse> apCourseData = viewModel != null ? viewModel.getMApCourse() : null;
                updateLiveDataRegistration(6, apCourseData);
                boolean hasApCourse = (apCourseData != null ? apCourseData.getValue() : null) != null;
                if ((dirtyFlags & 6208) != 0) {
                    dirtyFlags = hasApCourse ? dirtyFlags | 1073741824 : dirtyFlags | 536870912;
                }
                // vwFooterTop shows only while an ap course value exists.
                if (!hasApCourse) {
                    apCourseVisibility = 8;
                } else {
                    apCourseVisibility = 0;
                }
            } else {
                apCourseVisibility = 0;
            }

            // 6272 adds bit 128. A true loading flag shows loadingView, and false or null hides
            // it.
            if ((dirtyFlags & 6272) != 0) {
                MutableLiveData<Boolean> showLoadingData = viewModel != null ? viewModel.getMIsShowLoading() : null;
                updateLiveDataRegistration(7, showLoadingData);
                boolean showLoading = ViewDataBinding.safeUnbox(showLoadingData != null ? showLoadingData.getValue() : null);
                if ((dirtyFlags & 6272) != 0) {
                    dirtyFlags = showLoading ? dirtyFlags | 67108864 : dirtyFlags | 33554432;
                }
                if (!showLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }

            // 6400 adds bit 256. The state int is later passed as a local resource to
            // ImageHelper.loadLocalRes.
            if ((dirtyFlags & 6400) != 0) {
                MutableLiveData<Integer> courseStateData = viewModel != null ? viewModel.getCourseState() : null;
                updateLiveDataRegistration(8, courseStateData);
                // A null state unboxes to 0, which is what loadLocalRes then receives.
                courseState = ViewDataBinding.safeUnbox(courseStateData != null ? courseStateData.getValue() : null);
            } else {
                courseState = 0;
            }

            // 6656 adds bit 512 for the first teacher. Without a CodeTeacher value,
            // teacherInfoLayout hides and the name, description and avatar URL are null.
            if ((dirtyFlags & 6656) != 0) {
                MutableLiveData<CodeTeacher> teacherData = viewModel != null ? viewModel.getTeacher() : null;
                updateLiveDataRegistration(9, teacherData);
                CodeTeacher teacher = teacherData != null ? teacherData.getValue() : null;
                boolean hasTeacher = teacher != null;
                if ((dirtyFlags & 6656) != 0) {
                    dirtyFlags = hasTeacher ? dirtyFlags | 16384 : dirtyFlags | 8192;
                }
                if (teacher != null) {
                    teacherAvatarUrl = teacher.getTeacherAvatar();
                    teacherName = teacher.getTeacherName();
                    teacherDesc = teacher.getTeacherDesc();
                } else {
                    teacherDesc = null;
                    teacherAvatarUrl = null;
                    teacherName = null;
                }
                if (!hasTeacher) {
                    teacherVisibility = 8;
                } else {
                    teacherVisibility = 0;
                }
            } else {
                teacherDesc = null;
                teacherAvatarUrl = null;
                teacherName = null;
                teacherVisibility = 0;
            }

            // 7168 adds bit 1024 for the second teacher, handled like the first but shown in
            // teacherTwoLayout.
            if ((dirtyFlags & 7168) != 0) {
                MutableLiveData<CodeTeacher> teacherTwoData = viewModel != null ? viewModel.getTeacherTwo() : null;
                updateLiveDataRegistration(10, teacherTwoData);
                CodeTeacher teacherTwo = teacherTwoData != null ? teacherTwoData.getValue() : null;
                if (teacherTwo != null) {
                    teacherTwoName = teacherTwo.getTeacherName();
                    teacherTwoAvatarUrl = teacherTwo.getTeacherAvatar();
                    teacherTwoDesc = teacherTwo.getTeacherDesc();
                } else {
                    teacherTwoName = null;
                    teacherTwoAvatarUrl = null;
                    teacherTwoDesc = null;
                }
                boolean hasTeacherTwo = teacherTwo != null;
                if ((dirtyFlags & 7168) != 0) {
                    dirtyFlags = hasTeacherTwo ? dirtyFlags | 1048576 : dirtyFlags | 524288;
                }
                // View.VISIBLE and View.GONE are the same 0 and 8 that the other sections write as
                // numbers.
                teacherTwoVisibility = hasTeacherTwo ? View.VISIBLE : View.GONE;
            } else {
                teacherTwoName = null;
                teacherTwoDesc = null;
                teacherTwoVisibility = 0;
                teacherTwoAvatarUrl = null;
            }
        } else {
            adapter = null;
            courseDateRange = null;
            lessonProgressText = null;
            loadingLayoutClickListener = null;
            productName = null;
            courseLayoutClickListener = null;
            label = null;
            teacherDesc = null;
            teacherTwoName = null;
            footerLayoutClickListener = null;
            buttonLayoutClickListener = null;
            stepLayoutClickListener = null;
            tagLayoutClickListener = null;
            noteClickListener = null;
            arrowClickListener = null;
            teacherAvatarUrl = null;
            teacherTwoAvatarUrl = null;
            saiKaoText = null;
            teacherName = null;
            teacherTwoDesc = null;
            emptyVisibility = 0;
            courseVisibility = 0;
            courseIconRes = 0;
            labelVisibility = 0;
            tipVisibility = 0;
            headerVisibility = 0;
            courseState = 0;
            teacherTwoVisibility = 0;
            loadingVisibility = 0;
            teacherVisibility = 0;
            courseProgress = 0;
            apCourseVisibility = 0;
        }

        // Each apply block tests the same mask as the block that computed its values, so defaults
        // from the else branches are never written to a view.
        if ((dirtyFlags & 6152) != 0) {
            this.backLayoutGroup.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 6192) != 0) {
            this.clHead.setVisibility(headerVisibility);
        }
        // One course-detail change updates both layout visibilities, the lesson count, the date
        // range, the label text and visibility, and the product name together.
        if ((dirtyFlags & 6148) != 0) {
            this.courseLessonLayout.setVisibility(courseVisibility);
            this.emptyView.setVisibility(emptyVisibility);
            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one, so repeated rebinds do not reset it.
            TextViewBindingAdapter.setText(this.lessonCountText, lessonProgressText);
            TextViewBindingAdapter.setText(this.courseDateText, courseDateRange);
            TextViewBindingAdapter.setText(this.tvLessonTitle, label);
            this.tvLessonTitle.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.tvLessonsStatus, productName);
        }

        // Runs on a full refresh or a new view model. With a null view model it clears every
        // listener and the adapter and passes resource 0 to loadLocalRes.
        if ((dirtyFlags & 6144) != 0) {
            // OnClickListenerImpl5, which calls onClickCourse, goes on courseLessonLayout.
            // CodeStudyCourseFragmentClickHandlerTwo, which calls onClickLiveRoom, goes on
            // lessonLoadingLayout.
            ViewAdapters.setOnClick(this.courseLessonLayout, courseLayoutClickListener);
            ViewAdapters.setOnClick(this.lessonLoadingLayout, loadingLayoutClickListener);
            ImageHelper.loadLocalRes(this.lessonToolbarPlayIv, courseIconRes);
            this.lessonToolbarRv.setAdapter(adapter);
            // ClickHandlerFour (onClickSwitchCourse) goes on arrowView, OnClickListenerImpl6
            // (onClickCloseTip) on tvLockTitle, and OnClickListenerImpl7 (onClickChangeCourse) on
            // vTags.
            ViewAdapters.setOnClick(this.arrowView, arrowClickListener);
            ViewAdapters.setOnClick(this.tvLockTitle, noteClickListener);
            ViewAdapters.setOnClick(this.vTags, tagLayoutClickListener);
            // ClickHandlerOne (onClickContactTeacher) goes on vtGradeAndLevel, ClickHandlerThree
            // (onClickExchangeCourse) on vtProgress, and ClickHandlerFive (onClickSpecialClass) on
            // vwFooter.
            ViewAdapters.setOnClick(this.vtGradeAndLevel, stepLayoutClickListener);
            ViewAdapters.setOnClick(this.vtProgress, buttonLayoutClickListener);
            ViewAdapters.setOnClick(this.vwFooter, footerLayoutClickListener);
        }

        // Bit 4096 alone guards this block. The empty view, the four toolbar images and the
        // RecyclerView settings are applied once per invalidateAll, not on later field or view
        // model changes.
        if ((4096 & dirtyFlags) != 0) {
            this.emptyView.setOptBtnVisible(true);
            // The drawables and the color are read through the binding's resource helpers using
            // emptyView as the source of the context.
            this.emptyView.setIconRes(getDrawableFromResource(this.emptyView, R.drawable.visitor_study_fragment_empty));
            this.emptyView.setOptBtnBackgroundResource(getDrawableFromResource(this.emptyView, R.drawable.code_course_empty_action_bg));
            this.emptyView.setOptBtnColor(getColorFromResource(this.emptyView, R.color.xue_stu_course_empty_btn_color));
            this.emptyView.setOptBtnTxt("去选择");
            this.emptyView.setOptBtnVisible(true);
            this.emptyView.setOptEvent(4033);
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.study_course_empty_tip));
            // Each of these four image views gets a loadImage call with a null URL, null drawable
            // and null Integer, unlike the teacher avatars, which pass master_teacher_icon.
            ImageHelper.loadImage(this.lessonToolbarCollectIv, (String) null, (Drawable) null, (Integer) null, 0.0f, true);
            ImageHelper.loadImage(this.lessonToolbarCompleteIv, (String) null, (Drawable) null, (Integer) null, 0.0f, true);
            ImageHelper.loadImage(this.lessonToolbarLockIv, (String) null, (Drawable) null, (Integer) null, 0.0f, true);
            ImageHelper.loadImage(this.lessonToolbarIv, (String) null, (Drawable) null, (Integer) null, 0.0f, true);
            // The RecyclerView is told that its size does not depend on adapter content, and a
            // null item animator turns off item change animations.
            this.lessonToolbarRv.setHasFixedSize(true);
            this.lessonToolbarRv.setItemAnimator((RecyclerView.ItemAnimator) null);
        }

        if ((dirtyFlags & 6400) != 0) {
            // courseState goes straight to loadLocalRes for lessonToolbarPlayRightIv, in the same
            // way getLiveGifRes feeds lessonToolbarPlayIv.
            ImageHelper.loadLocalRes(this.lessonToolbarPlayRightIv, courseState);
        }
        if ((dirtyFlags & 7168) != 0) {
            // The second teacher's avatar URL, null when there is no second teacher, is loaded
            // into lessonToolbarPlayingIv with master_teacher_icon as the drawable argument.
            ImageHelper.loadImage(this.lessonToolbarPlayingIv, teacherTwoAvatarUrl, getDrawableFromResource(this.lessonToolbarPlayingIv, R.drawable.master_teacher_icon), (Integer) null, 0.0f, true);
            this.teacherTwoLayout.setVisibility(teacherTwoVisibility);
            TextViewBindingAdapter.setText(this.teacherTwoNameText, teacherTwoName);
            TextViewBindingAdapter.setText(this.teacherTwoDescText, teacherTwoDesc);
        }

        if ((dirtyFlags & 6272) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        // The first teacher's layout visibility, avatar, name and description change together
        // under mask 6656.
        if ((dirtyFlags & 6656) != 0) {
            this.teacherInfoLayout.setVisibility(teacherVisibility);
            // The avatar load uses the same master_teacher_icon drawable argument as the second
            // teacher's.
            ImageHelper.loadImage(this.teacherAvatar, teacherAvatarUrl, getDrawableFromResource(this.teacherAvatar, R.drawable.master_teacher_icon), (Integer) null, 0.0f, true);
            TextViewBindingAdapter.setText(this.teacherNameText, teacherName);
            TextViewBindingAdapter.setText(this.teacherDescText, teacherDesc);
        }

        if ((dirtyFlags & 6146) != 0) {
            // The tip text is CodeSaiKao.getText, or null when there is no value.
            TextViewBindingAdapter.setText(this.courseTipText, saiKaoText);
        }
        if ((dirtyFlags & 6145) != 0) {
            // ProgressBar.setProgress clamps the value to the bar's own range.
            this.pb.setProgress(courseProgress);
        }
        if ((dirtyFlags & 6208) != 0) {
            // vwFooterTop is the only view that depends on the ap course.
            this.vwFooterTop.setVisibility(apCourseVisibility);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw before the call; the method
        // never returns.
        throw (T) thrown;
    }

    /**
     * Forwards a click to the current view model's onClickContactTeacher; executeBindings installs
     * it on vtGradeAndLevel.
     */
    public static class CodeStudyCourseFragmentClickHandlerOne implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * The view model that clicks go to; it is replaced on each rebind through setValue.
         */
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        /**
         * Stores the view model even when it is null but returns null in that case, so the caller
         * gets either a ready listener or null.
         */
        public CodeStudyCourseFragmentClickHandlerOne setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        /**
         * Records the join-point static part for onClick once, when the class loads.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", CodeStudyCourseFragmentClickHandlerOne.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 897);
        }

        /**
         * Calls the view model's onClickContactTeacher with the clicked view. The handler, view
         * and join point parameters match the array that onClick hands to the advice closure.
         */
        static final void dispatchOnClick(CodeStudyCourseFragmentClickHandlerOne clickHandlerOne, View view, JoinPoint joinPoint) {
            clickHandlerOne.value.onClickContactTeacher(view);
        }

        @Override
        public void onClick(View view) {
            try {
                // The join point carries this listener as both this and target, plus the clicked
                // view as its argument.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                // The result of logAndExecute is discarded because onClick returns nothing.
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceOne(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                // Tracking runs only after logAndExecute returns normally; a throw skips it and is
                // rethrown below.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                // sneakyThrow lets a checked Throwable leave onClick, which cannot declare one.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Each listener class has its own copy of the unchecked rethrow helper, identical to the
         * outer one.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to onClickLiveRoom; executeBindings installs it on lessonLoadingLayout.
     */
    public static class CodeStudyCourseFragmentClickHandlerTwo implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        /**
         * Same contract as the other setValue methods: it stores the argument and returns null
         * only when that argument is null.
         */
        public CodeStudyCourseFragmentClickHandlerTwo setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", CodeStudyCourseFragmentClickHandlerTwo.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 908);
        }

        static final void dispatchOnClick(CodeStudyCourseFragmentClickHandlerTwo clickHandlerTwo, View view, JoinPoint joinPoint) {
            // Calls onClickLiveRoom on the stored view model with the clicked view.
            clickHandlerTwo.value.onClickLiveRoom(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceTwo(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                // The click is reported to tracking only after the aspect call completes.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to onClickExchangeCourse; executeBindings installs it on vtProgress.
     */
    public static class CodeStudyCourseFragmentClickHandlerThree implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        public CodeStudyCourseFragmentClickHandlerThree setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", CodeStudyCourseFragmentClickHandlerThree.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 919);
        }

        static final void dispatchOnClick(CodeStudyCourseFragmentClickHandlerThree clickHandlerThree, View view, JoinPoint joinPoint) {
            // Calls onClickExchangeCourse on the stored view model with the clicked view.
            clickHandlerThree.value.onClickExchangeCourse(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceThree(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                // The click is reported to tracking only after the aspect call completes.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to onClickSwitchCourse; executeBindings installs it on arrowView.
     */
    public static class CodeStudyCourseFragmentClickHandlerFour implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        public CodeStudyCourseFragmentClickHandlerFour setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", CodeStudyCourseFragmentClickHandlerFour.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl3", "android.view.View", "arg0", "", "void"), 930);
        }

        static final void dispatchOnClick(CodeStudyCourseFragmentClickHandlerFour clickHandlerFour, View view, JoinPoint joinPoint) {
            // Calls onClickSwitchCourse on the stored view model with the clicked view.
            clickHandlerFour.value.onClickSwitchCourse(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceFour(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                // The click is reported to tracking only after the aspect call completes.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to onClickSpecialClass; executeBindings installs it on vwFooter.
     */
    public static class CodeStudyCourseFragmentClickHandlerFive implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        public CodeStudyCourseFragmentClickHandlerFive setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", CodeStudyCourseFragmentClickHandlerFive.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl4", "android.view.View", "arg0", "", "void"), 941);
        }

        static final void dispatchOnClick(CodeStudyCourseFragmentClickHandlerFive clickHandlerFive, View view, JoinPoint joinPoint) {
            // Calls onClickSpecialClass on the stored view model with the clicked view.
            clickHandlerFive.value.onClickSpecialClass(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceFive(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                // The click is reported to tracking only after the aspect call completes.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to onClickChangeCourse; executeBindings installs it on vTags and keeps it
     * in clickListenerH.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl7 setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", OnClickListenerImpl7.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl7", "android.view.View", "arg0", "", "void"), 974);
        }

        static final void dispatchOnClick(OnClickListenerImpl7 onClickListenerImpl7, View view, JoinPoint joinPoint) {
            // Calls onClickChangeCourse on the stored view model with the clicked view.
            onClickListenerImpl7.value.onClickChangeCourse(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                // The advice here is CodeStudyCourseFragmentClickAdviceEight, so the advice
                // numbering does not follow the listener class numbers.
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceEight(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to onClickCloseTip; executeBindings installs it on tvLockTitle and keeps it
     * in clickListenerG.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl6 setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", OnClickListenerImpl6.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl6", "android.view.View", "arg0", "", "void"), 963);
        }

        static final void dispatchOnClick(OnClickListenerImpl6 onClickListenerImpl6, View view, JoinPoint joinPoint) {
            // Calls onClickCloseTip on the stored view model with the clicked view.
            onClickListenerImpl6.value.onClickCloseTip(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                // This listener is paired with CodeStudyCourseFragmentClickAdviceSeven.
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceSeven(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to onClickCourse; executeBindings installs it on courseLessonLayout and
     * keeps it in clickListenerF.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private CodeStudyFragmentViewModel value;

        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl5 setValue(CodeStudyFragmentViewModel codeStudyFragmentViewModel) {
            this.value = codeStudyFragmentViewModel;
            if (codeStudyFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("CodeStudyCourseFragmentBindingImpl.java", OnClickListenerImpl5.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl$OnClickListenerImpl5", "android.view.View", "arg0", "", "void"), 952);
        }

        static final void dispatchOnClick(OnClickListenerImpl5 onClickListenerImpl5, View view, JoinPoint joinPoint) {
            // Calls onClickCourse on the stored view model with the clicked view.
            onClickListenerImpl5.value.onClickCourse(view);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                // This listener is paired with CodeStudyCourseFragmentClickAdviceSix; tracking
                // follows once the advice call returns.
                aspectOf.logAndExecute(new CodeStudyCourseFragmentClickAdviceSix(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
