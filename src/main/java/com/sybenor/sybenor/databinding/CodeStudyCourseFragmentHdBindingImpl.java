/*
 * Binds a CodeStudyFragmentViewModel to a 47-view course study layout. Ten LiveData values of the
 * view model drive visibility, text, images, progress and scroll position, and seven cached click
 * listeners forward taps to view-model methods. A change reaches onFieldChange with a slot number
 * 0–9, which routes it to an onChange method that sets one bit in mDirtyFlags; setViewModel sets
 * 0x400 and invalidateAll sets 0x800. executeBindings then snapshots and clears the bits, rereads
 * only the values whose bits are set, re-registers their observers, and writes to the views under
 * the same masks. Field-change handlers and clicks each run through the Hugo aspect's
 * logAndExecute with a join point, and clicks are also reported to the Sensors Data SDK.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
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
 * Views the superclass exposes as named fields arrive through the super constructor; views that
 * need bound values but have no field there are kept in this class as the mboundViewN fields.
 */
public class CodeStudyCourseFragmentHdBindingImpl extends CodeStudyCourseFragmentHdBinding {

    /**
     * Static join point descriptors, one per intercepted method, built once in initJoinPoints so
     * each intercepted call only allocates its dynamic JoinPoint.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart scrollToPositionJoinPoint;
    private static JoinPoint.StaticPart courseProgressJoinPoint;
    private static JoinPoint.StaticPart codeSaiKaoJoinPoint;
    private static JoinPoint.StaticPart courseDetailJoinPoint;
    private static JoinPoint.StaticPart showTipJoinPoint;
    private static JoinPoint.StaticPart apCourseJoinPoint;
    private static JoinPoint.StaticPart isShowLoadingJoinPoint;
    private static JoinPoint.StaticPart courseStateJoinPoint;
    private static JoinPoint.StaticPart teacherJoinPoint;
    private static JoinPoint.StaticPart teacherTwoJoinPoint;

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indices 33–46 so mapBindings can place views that are found
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs before the other static fields are set, so every join point field is filled before
        // any instance or listener can be intercepted.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sybenor.sybenor.R.id.codeTouch, 33);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.nrr_course, 34);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.iv_change, 35);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.ll_teacher, 36);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.iv_arrow, 37);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.cl_course_xzk, 38);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.v_xzk_back, 39);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tv_xzk_name, 40);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tv_xzk_live, 41);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tvCourseInfo, 42);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tvXZK, 43);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tvChangeCourse, 44);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.tvContactTeacher, 45);
        sViewsWithIds.put(com.sybenor.sybenor.R.id.rlDetail, 46);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds the avatar image for the first teacher; it receives the teacher's avatar with a
     * drawable fallback.
     */
    @NonNull
    private final AppCompatImageView mboundView10;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final LinearLayoutCompat mboundView13;
    /**
     * mboundView15 and mboundView16 show the second teacher's name and description, and
     * mboundView13 is the container whose visibility follows whether that teacher exists.
     */
    @NonNull
    private final AppCompatTextView mboundView15;
    @NonNull
    private final AppCompatTextView mboundView16;
    /**
     * Shows the text of the CodeSaiKao value, or null when the value or its LiveData is absent.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * mboundView5 gets the lesson-count text and mboundView8 the start-to-end date text, both
     * derived from the course detail.
     */
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final LinearLayoutCompat mboundView9;
    // listeners
    private ClickListener0 mViewModelCollapseBtnClickedAndroidViewViewOnClickListener;
    private ClickListener1 mViewModelQuitClickedAndroidViewViewOnClickListener;
    private ClickListener2 mViewModelStudentNumClickedAndroidViewViewOnClickListener;
    private ClickListener3 mViewModelContactClickedAndroidViewViewOnClickListener;
    private ClickListener4 mViewModelShowCodeStudyCourseDialogAndroidViewViewOnClickListener;
    private ClickListener5 mViewModelUpdateBarVisibilityAndroidViewViewOnClickListener;
    private ClickListener6 mViewModelTeacherClickedAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 to 0x200 mark LiveData slots 0 to 9 in onFieldChangeBody's order, 0x400
     * marks a new view model and 0x800 a full rebind. The start value -1 is replaced by
     * invalidateAll in the constructor. Every read or write is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The method names and parameter strings given to makeMethodSig are what the aspect sees, not
     * the Java names in this class; for example the scroll handler is described as
     * onChangeCodeStudyCourseFragmentViewModelMScrollToPosition, so renaming a Java method does
     * not change what is logged.
     */
    private static void initJoinPoints() {
        // One factory serves all ten static parts of this class; each listener class builds its
        // own factory with its own class.
        Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", CodeStudyCourseFragmentHdBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 199);
        scrollToPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMScrollToPosition", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMScrollToPosition:fieldId", "", "boolean"), 224);
        teacherTwoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelTeacherTwo", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelTeacherTwo:fieldId", "", "boolean"), 305);
        courseProgressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelCourseProgress", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelCourseProgress:fieldId", "", "boolean"), 233);
        codeSaiKaoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMCodeSaiKao", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMCodeSaiKao:fieldId", "", "boolean"), 242);
        courseDetailJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMCourseDetail", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMCourseDetail:fieldId", "", "boolean"), 251);
        showTipJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelShowTip", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelShowTip:fieldId", "", "boolean"), 260);
        apCourseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMApCourse", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMApCourse:fieldId", "", "boolean"), 269);
        isShowLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelMIsShowLoading", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 278);
        courseStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelCourseState", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelCourseState:fieldId", "", "boolean"), 287);
        teacherJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeCodeStudyCourseFragmentViewModelTeacher", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl", "androidx.lifecycle.MutableLiveData:int", "CodeStudyCourseFragmentViewModelTeacher:fieldId", "", "boolean"), 296);
    }

    /**
     * mapBindings walks the root view and fills a 47-slot array, indices 0 to 46, using binding
     * tags and sViewsWithIds, then hands the array to the private constructor.
     */
    public CodeStudyCourseFragmentHdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private CodeStudyCourseFragmentHdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, which must match the cases 0 to 9 in
        // onFieldChangeBody and the indices passed to updateLiveDataRegistration; the array slots
        // that follow become the superclass's named view fields.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[38]
            , (View) bindings[33]
            , (ConstraintLayout) bindings[2]
            , (CommonEmptyView) bindings[31]
            , (RelativeLayout) bindings[19]
            , (View) bindings[37]
            , (AppCompatImageView) bindings[35]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[30]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[25]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[36]
            , (LoadingView) bindings[32]
            , (NotchedRoundRectView) bindings[34]
            , (ProgressBar) bindings[4]
            , (RelativeLayout) bindings[46]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[43]
            , (TextView) bindings[20]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[22]
            , (ConstraintLayout) bindings[24]
            , (View) bindings[26]
            , (View) bindings[39]
            );
        // Clears the tags that mapBindings used to find bound views, so later code reading these
        // views' tags does not see them.
        this.headerLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.emptyView.setTag(null);
        this.toolbar.setTag(null);
        this.closeButton.setTag(null);
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.playButton.setTag(null);
        this.moreButton.setTag(null);
        this.refreshButton.setTag(null);
        this.fullscreenButton.setTag(null);
        this.courseList.setTag(null);
        this.loadingView.setTag(null);
        // Each mboundView field takes the array slot whose number its name carries, and its tag is
        // cleared in the same way.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayoutCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.teacherText.setTag(null);
        this.durationText.setTag(null);
        this.tagText.setTag(null);
        this.tabBar.setTag(null);
        this.actionBar.setTag(null);
        this.bottomBar.setTag(null);
        this.floatLayout.setTag(null);
        this.overlayView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; until it runs no view shows view-model data and no LiveData is
        // observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x800 is part of every mask
                // in executeBindings; for example 0x800 & 0xc04 is nonzero, so every value is
                // recomputed anyway.
                mDirtyFlags = 0x800L;
        }
        // Asks for executeBindings to run later rather than binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before the constructor's invalidateAll, counts
            // as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only one variable is known; its id, 2, is also the property id sent by
        // notifyPropertyChanged in setViewModel.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((CodeStudyFragmentViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeStudyFragmentViewModel ViewModel) {
        // A null view model is accepted; executeBindings then unregisters every LiveData slot and
        // sets listeners and the adapter to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every LiveData mask, so a new view model makes executeBindings
            // fetch each LiveData from it and move the observers. It is not the 0x800 bit, so the
            // one-time empty-view setup does not run again.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // The original body runs inside the woven around advice
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Called when the LiveData registered in slot localFieldId changes. The ints are boxed
            // because the join point and the args array carry Objects; args follows
            // onFieldChangeBody's parameter order: impl, slot, value, fieldId, joinPoint.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The around advice returns an Object that is unboxed to the boolean result; true
            // tells the framework that a dirty bit was set and a rebind is needed.
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdBindingCallAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown unchanged, not wrapped, so callers see the
            // exception the handler threw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps a slot number to its handler. The numbers must match the updateLiveDataRegistration
     * calls: 0 scroll position, 1 progress, 2 CodeSaiKao, 3 course detail, 4 tip, 5 ApCourse, 6
     * loading, 7 state, 8 first teacher, 9 second teacher.
     */
    static final boolean onFieldChangeBody(CodeStudyCourseFragmentHdBindingImpl impl, int mLocalFieldId, Object mObj, int mFieldId, JoinPoint joinPoint) {
        switch (mLocalFieldId) {
            case 0 :
                return impl.onChangeScrollToPosition((MutableLiveData) mObj, mFieldId);
            case 1 :
                return impl.onChangeCourseProgress((MutableLiveData) mObj, mFieldId);
            case 2 :
                return impl.onChangeCodeSaiKao((MutableLiveData) mObj, mFieldId);
            case 3 :
                return impl.onChangeCourseDetail((MutableLiveData) mObj, mFieldId);
            case 4 :
                return impl.onChangeShowTip((MutableLiveData) mObj, mFieldId);
            case 5 :
                return impl.onChangeApCourse((MutableLiveData) mObj, mFieldId);
            case 6 :
                return impl.onChangeIsShowLoading((MutableLiveData) mObj, mFieldId);
            case 7 :
                return impl.onChangeCourseState((MutableLiveData) mObj, mFieldId);
            case 8 :
                return impl.onChangeTeacher((MutableLiveData) mObj, mFieldId);
            case 9 :
                return impl.onChangeTeacherTwo((MutableLiveData) mObj, mFieldId);
            // A slot outside 0–9 sets no bit and returns false, so no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Runs the scroll-position handler through the Hugo aspect; args matches
     * onChangeScrollToPositionBody's parameters.
     */
    private boolean onChangeScrollToPosition(MutableLiveData<Integer> MScrollToPosition, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollToPositionJoinPoint, this, this, MScrollToPosition, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, MScrollToPosition, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceSeven(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * LiveData observers report fieldId 0, so only that value sets bit 0x1; that bit is part of
     * mask 0xc01, so only the scroll position is reread and reapplied to courseList.
     */
    static final boolean onChangeScrollToPositionBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData MScrollToPosition, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            // Locks on the binding, the same lock executeBindings takes to snapshot and clear the
            // flags, so a bit set during a bind is not lost.
            synchronized(impl) {
                impl.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same wrapping as the other handlers; an exception from the advice is rethrown unchanged.
     */
    private boolean onChangeCourseProgress(MutableLiveData<Integer> CourseProgress, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(courseProgressJoinPoint, this, this, CourseProgress, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, CourseProgress, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceEight(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x2, which is part of mask 0xc02; the next bind rereads the progress value and passes
     * it to progressBar.setProgress, with 0 when the value is null.
     */
    static final boolean onChangeCourseProgressBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData CourseProgress, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 2; the result of the around advice is unboxed to say whether a rebind is
     * needed.
     */
    private boolean onChangeCodeSaiKao(MutableLiveData<CodeSaiKao> CodeSaiKao, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(codeSaiKaoJoinPoint, this, this, CodeSaiKao, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, CodeSaiKao, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceNine(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x4, matching mask 0xc04, so only mboundView18's text is rebound from
     * CodeSaiKao.getText.
     */
    static final boolean onChangeCodeSaiKaoBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData CodeSaiKao, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 3; its join point comes from courseDetailJoinPoint built in initJoinPoints.
     */
    private boolean onChangeCourseDetail(MutableLiveData<CodeCourseDetail> CourseDetail, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(courseDetailJoinPoint, this, this, CourseDetail, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, CourseDetail, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceTen(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x8; mask 0xc08 then rebuilds the date and lesson texts, the label, the product name
     * and the bottomLayout/emptyView visibility pair in one pass.
     */
    static final boolean onChangeCourseDetailBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData CourseDetail, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 4; the Boolean LiveData is passed to the advice as is.
     */
    private boolean onChangeShowTip(MutableLiveData<Boolean> ShowTip, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showTipJoinPoint, this, this, ShowTip, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ShowTip, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceOne(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x10, so only headerLayout's visibility is recomputed from the boolean.
     */
    static final boolean onChangeShowTipBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData ShowTip, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 5; as in the others, join point creation and advice run inside one try so
     * any failure is rethrown unchanged.
     */
    private boolean onChangeApCourse(MutableLiveData<CodeApCourse> ApCourse, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(apCourseJoinPoint, this, this, ApCourse, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ApCourse, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceTwo(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x20; the bind only checks whether the ApCourse value is null and uses that for
     * overlayView's visibility.
     */
    static final boolean onChangeApCourseBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData ApCourse, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 6; the fieldId is boxed for the join point and the args array.
     */
    private boolean onChangeIsShowLoading(MutableLiveData<Boolean> IsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowLoadingJoinPoint, this, this, IsShowLoading, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, IsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceThree(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x40, so only loadingView's visibility is recomputed; a null Boolean counts as false
     * and hides it.
     */
    static final boolean onChangeIsShowLoadingBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData IsShowLoading, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 7; the Integer LiveData is passed to the advice without unboxing.
     */
    private boolean onChangeCourseState(MutableLiveData<Integer> CourseState, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(courseStateJoinPoint, this, this, CourseState, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, CourseState, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceFour(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x80, so the next bind rereads the state integer and reloads moreButton from it.
     */
    static final boolean onChangeCourseStateBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData CourseState, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 8, the first teacher.
     */
    private boolean onChangeTeacher(MutableLiveData<CodeTeacher> Teacher, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(teacherJoinPoint, this, this, Teacher, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Teacher, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceFive(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x100; mask 0xd00 contains it but mask 0xe00 does not (0x100 & 0xe00 is 0), so a
     * first-teacher change leaves the second teacher's views alone.
     */
    static final boolean onChangeTeacherBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData Teacher, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 9, the second teacher.
     */
    private boolean onChangeTeacherTwo(MutableLiveData<CodeTeacher> TeacherTwo, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(teacherTwoJoinPoint, this, this, TeacherTwo, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, TeacherTwo, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new CodeStudyCourseFragmentHdObserverAdviceSix(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets 0x200, part of mask 0xe00 only, so just the second teacher's avatar, name, description
     * and container visibility are rebound.
     */
    static final boolean onChangeTeacherTwoBody(CodeStudyCourseFragmentHdBindingImpl impl, MutableLiveData TeacherTwo, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(impl) {
                impl.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so one pass never mixes two view models; a setViewModel
        // during the pass sets 0x400 again and causes another pass.
        CodeStudyFragmentViewModel viewModel = mViewModel;
        String classHourCountAndStartClassHourCount;
        int apCourseVisibility;
        int courseDetailVisibility;
        int courseProgress;
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder> courseAdapter;
        int teacherTwoVisibility;
        int courseState;
        int scrollToPosition;
        String productName;
        String textStringSaiKao;
        ClickListener0 collapseBtnClickedListener;
        ClickListener3 contactClickedListener;
        int loadingVisibility;
        int teacherVisibility;
        String teacherName;
        String teacherTwoDesc;
        String teacherTwoName;
        int emptyViewVisibility;
        String teacherAvatar;
        int iconRes;
        ClickListener6 teacherClickedListener;
        String label;
        ClickListener2 studentNumClickedListener;
        int labelVisibility;
        String teacherTwoAvatar;
        String teacherDesc;
        ClickListener4 showCodeStudyCourseDialogListener;
        ClickListener1 quitClickedListener;
        String courseStartAndEndData;
        int showTipVisibility;
        ClickListener5 updateBarVisibilityListener;

        // 0xfff covers all twelve bits. When none are set, every value takes its default in the
        // else branch, and no setter below runs, because each setter mask lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each mask is 0xc00 plus one slot bit. For example, after setViewModel the flags hold
            // 0x400, and 0x400 & 0xc01 is nonzero, so the scroll position is fetched from the new
            // view model.
            if ((dirtyFlags & 0xc01L) != 0L) {
                MutableLiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getMScrollToPosition();
                } else {
                    data = null;
                }
                // Moves slot 0's observer to this LiveData, dropping the observer on any earlier
                // one; with null data the slot is left unobserved. LiveData changes are only
                // delivered once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null Integer into 0, so a missing LiveData or value scrolls to
                // position 0.
                scrollToPosition = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                scrollToPosition = 0;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                MutableLiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getCourseProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                courseProgress = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                courseProgress = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                MutableLiveData<CodeSaiKao> data;
                if (viewModel != null) {
                    data = viewModel.getMCodeSaiKao();
                } else {
                    data = null;
                }
                // Slot 2 is registered whether or not the LiveData holds a value, so a later value
                // still triggers a rebind.
                updateLiveDataRegistration(2, data);
                CodeSaiKao saiKao;
                if (data != null) {
                    saiKao = data.getValue();
                } else {
                    saiKao = null;
                }
                // A null LiveData and a null value both give null text.
                if (saiKao != null) {
                    textStringSaiKao = saiKao.getText();
                } else {
                    textStringSaiKao = null;
                }
            } else {
                textStringSaiKao = null;
            }
            // Listeners, the adapter and the icon are only rebuilt on a full rebind or a new view
            // model, never on a LiveData change, and only when the view model is non-null.
            if ((dirtyFlags & 0xc00L) != 0L && viewModel != null) {
                // The cached listener is reused across passes, so the views keep getting the same
                // instance while its target view model is updated.
                ClickListener0 listener0 = mViewModelCollapseBtnClickedAndroidViewViewOnClickListener;
                if (listener0 == null) {
                    listener0 = new ClickListener0();
                    mViewModelCollapseBtnClickedAndroidViewViewOnClickListener = listener0;
                }
                // Because the view model is non-null here, setValue returns the listener itself
                // rather than null.
                collapseBtnClickedListener = listener0.setValue(viewModel);
                // getLiveGifRes and getMAdapter are plain getters read only on this path, so a
                // later change in them shows only after setViewModel or invalidateAll.
                iconRes = viewModel.getLiveGifRes();
                ClickListener1 listener1 = mViewModelQuitClickedAndroidViewViewOnClickListener;
                if (listener1 == null) {
                    listener1 = new ClickListener1();
                    mViewModelQuitClickedAndroidViewViewOnClickListener = listener1;
                }
                quitClickedListener = listener1.setValue(viewModel);
                courseAdapter = viewModel.getMAdapter();
                ClickListener2 listener2 = mViewModelStudentNumClickedAndroidViewViewOnClickListener;
                if (listener2 == null) {
                    listener2 = new ClickListener2();
                    mViewModelStudentNumClickedAndroidViewViewOnClickListener = listener2;
                }
                studentNumClickedListener = listener2.setValue(viewModel);
                ClickListener3 listener3 = mViewModelContactClickedAndroidViewViewOnClickListener;
                if (listener3 == null) {
                    listener3 = new ClickListener3();
                    mViewModelContactClickedAndroidViewViewOnClickListener = listener3;
                }
                contactClickedListener = listener3.setValue(viewModel);
                ClickListener4 listener4 = mViewModelShowCodeStudyCourseDialogAndroidViewViewOnClickListener;
                if (listener4 == null) {
                    listener4 = new ClickListener4();
                    mViewModelShowCodeStudyCourseDialogAndroidViewViewOnClickListener = listener4;
                }
                showCodeStudyCourseDialogListener = listener4.setValue(viewModel);
                ClickListener5 listener5 = mViewModelUpdateBarVisibilityAndroidViewViewOnClickListener;
                if (listener5 == null) {
                    listener5 = new ClickListener5();
                    mViewModelUpdateBarVisibilityAndroidViewViewOnClickListener = listener5;
                }
                updateBarVisibilityListener = listener5.setValue(viewModel);
                ClickListener6 listener6 = mViewModelTeacherClickedAndroidViewViewOnClickListener;
                if (listener6 == null) {
                    listener6 = new ClickListener6();
                    mViewModelTeacherClickedAndroidViewViewOnClickListener = listener6;
                }
                teacherClickedListener = listener6.setValue(viewModel);
            } else {
                // Null listeners are applied only when 0xc00 is set, that is when the view model
                // was replaced by null or on a full rebind without one.
                teacherClickedListener = null;
                collapseBtnClickedListener = null;
                studentNumClickedListener = null;
                contactClickedListener = null;
                showCodeStudyCourseDialogListener = null;
                updateBarVisibilityListener = null;
                quitClickedListener = null;
                courseAdapter = null;
                iconRes = 0;
            }
            // The mask is kept in a local so the detail branch can be tested with one value.
            long courseDetailFlags = dirtyFlags & 0xc08L;
            if (courseDetailFlags != 0L) {
                MutableLiveData<CodeCourseDetail> data;
                if (viewModel != null) {
                    data = viewModel.getMCourseDetail();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                CodeCourseDetail courseDetail;
                if (data != null) {
                    courseDetail = data.getValue();
                } else {
                    courseDetail = null;
                }
                String startDate;
                String endDate;
                int lessonCount;
                int startLessonCount;
                // A null detail gives null strings and counts of 0.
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
                // Exactly one of hasCourseDetail and noCourseDetail is true, so bottomLayout and
                // emptyView always get opposite visibilities: detail shown, or empty state shown.
                boolean hasCourseDetail = courseDetail != null;
                boolean noCourseDetail = courseDetail == null;
                if (courseDetailFlags != 0L) {
                    dirtyFlags |= hasCourseDetail ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xc08L) != 0L) {
                    dirtyFlags |= noCourseDetail ? 32768L : 16384L;
                }
                // The date text is startDate, a fixed joining string, then endDate.
                String startDateText = startDate + "\u81f3";
                // A blank label hides teacherText instead of showing empty text.
                boolean labelBlank = StringUtil.isBlank(label);
                // Worked example: startLessonCount 3 and lessonCount 12 give "3/" then "3/12", and
                // a fixed suffix is appended to form the lesson text.
                String startLessonText = startLessonCount + "/";
                courseDetailVisibility = hasCourseDetail ? View.VISIBLE : View.GONE;
                emptyViewVisibility = noCourseDetail ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc08L) != 0L) {
                    dirtyFlags |= labelBlank ? 2097152L : 1048576L;
                }
                courseStartAndEndData = startDateText + endDate;
                labelVisibility = labelBlank ? View.GONE : View.VISIBLE;
                String lessonCountText = startLessonText + lessonCount;
                classHourCountAndStartClassHourCount = lessonCountText + "\u8bb2";
            } else {
                courseStartAndEndData = null;
                classHourCountAndStartClassHourCount = null;
                label = null;
                productName = null;
                // These zeros equal View.VISIBLE but are never applied, because the matching
                // setter block is guarded by the same 0xc08 mask.
                labelVisibility = 0;
                emptyViewVisibility = 0;
                courseDetailVisibility = 0;
            }
            long showTipFlags = dirtyFlags & 0xc10L;
            if (showTipFlags != 0L) {
                MutableLiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getShowTip();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // A null Boolean unboxes to false, so the tip is hidden by default.
                boolean showTip = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (showTipFlags != 0L) {
                    dirtyFlags |= showTip ? 524288L : 262144L;
                }
                showTipVisibility = showTip ? View.VISIBLE : View.GONE;
            } else {
                showTipVisibility = 0;
            }
            long apCourseFlags = dirtyFlags & 0xc20L;
            if (apCourseFlags != 0L) {
                MutableLiveData<CodeApCourse> data;
                if (viewModel != null) {
                    data = viewModel.getMApCourse();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // Only the presence of an ApCourse value matters; its contents are not read here.
                boolean hasApCourse = (data != null ? data.getValue() : null) != null;
                if (apCourseFlags != 0L) {
                    dirtyFlags |= hasApCourse ? 134217728L : 67108864L;
                }
                apCourseVisibility = hasApCourse ? View.VISIBLE : View.GONE;
            } else {
                apCourseVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0xc40L;
            if (loadingFlags != 0L) {
                MutableLiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getMIsShowLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // A null Boolean means not loading, so loadingView is hidden.
                boolean isShowLoading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isShowLoading ? 8388608L : 4194304L;
                }
                loadingVisibility = isShowLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                MutableLiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getCourseState();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                // A null state unboxes to 0, which is then passed to loadLocalRes for moreButton.
                courseState = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                courseState = 0;
            }
            // Mask 0xd00 is 0x800 | 0x400 | 0x100, so the first teacher is reread on a full
            // rebind, a new view model or its own change.
            long teacherFlags = dirtyFlags & 0xd00L;
            if (teacherFlags != 0L) {
                MutableLiveData<CodeTeacher> data;
                if (viewModel != null) {
                    data = viewModel.getTeacher();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                CodeTeacher teacher;
                if (data != null) {
                    teacher = data.getValue();
                } else {
                    teacher = null;
                }
                // A missing teacher hides the mboundView9 container and clears avatar, name and
                // description.
                boolean hasTeacher = teacher != null;
                if (teacherFlags != 0L) {
                    dirtyFlags |= hasTeacher ? 8192L : 4096L;
                }
                if (teacher != null) {
                    teacherAvatar = teacher.getTeacherAvatar();
                    teacherName = teacher.getTeacherName();
                    teacherDesc = teacher.getTeacherDesc();
                } else {
                    teacherDesc = null;
                    teacherAvatar = null;
                    teacherName = null;
                }
                teacherVisibility = hasTeacher ? View.VISIBLE : View.GONE;
            } else {
                teacherDesc = null;
                teacherAvatar = null;
                teacherName = null;
                teacherVisibility = 0;
            }
            // Mask 0xe00 is 0x800 | 0x400 | 0x200, the second teacher's counterpart of 0xd00.
            long teacherTwoFlags = dirtyFlags & 0xe00L;
            if (teacherTwoFlags != 0L) {
                MutableLiveData<CodeTeacher> data;
                if (viewModel != null) {
                    data = viewModel.getTeacherTwo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                CodeTeacher teacherTwo;
                if (data != null) {
                    teacherTwo = data.getValue();
                } else {
                    teacherTwo = null;
                }
                if (teacherTwo != null) {
                    teacherTwoName = teacherTwo.getTeacherName();
                    teacherTwoAvatar = teacherTwo.getTeacherAvatar();
                    teacherTwoDesc = teacherTwo.getTeacherDesc();
                } else {
                    teacherTwoName = null;
                    teacherTwoAvatar = null;
                    teacherTwoDesc = null;
                }
                // Visibility comes from the same null check as the fields, so a missing second
                // teacher hides mboundView13 and nulls its texts.
                boolean hasTeacherTwo = teacherTwo != null;
                if (teacherTwoFlags != 0L) {
                    dirtyFlags |= hasTeacherTwo ? 131072L : 65536L;
                }
                teacherTwoVisibility = hasTeacherTwo ? View.VISIBLE : View.GONE;
            } else {
                teacherTwoDesc = null;
                teacherTwoVisibility = 0;
                teacherTwoName = null;
                teacherTwoAvatar = null;
            }
        } else {
            // With no dirty bit, these defaults are never written to views, because every setter
            // below is guarded by a mask.
            productName = null;
            courseStartAndEndData = null;
            classHourCountAndStartClassHourCount = null;
            label = null;
            courseAdapter = null;
            quitClickedListener = null;
            showCodeStudyCourseDialogListener = null;
            updateBarVisibilityListener = null;
            teacherAvatar = null;
            textStringSaiKao = null;
            teacherDesc = null;
            teacherTwoName = null;
            contactClickedListener = null;
            studentNumClickedListener = null;
            collapseBtnClickedListener = null;
            teacherClickedListener = null;
            teacherTwoAvatar = null;
            teacherName = null;
            teacherTwoDesc = null;
            emptyViewVisibility = 0;
            iconRes = 0;
            courseDetailVisibility = 0;
            labelVisibility = 0;
            showTipVisibility = 0;
            courseState = 0;
            teacherTwoVisibility = 0;
            scrollToPosition = 0;
            loadingVisibility = 0;
            teacherVisibility = 0;
            courseProgress = 0;
            apCourseVisibility = 0;
        }
        // Each setter block uses the same mask as its computation, so only values computed in this
        // pass reach the views.
        if ((dirtyFlags & 0xc10L) != 0L) {
            // headerLayout's visibility follows the tip value: VISIBLE when true, GONE when false
            // or null.
            this.headerLayout.setVisibility(showTipVisibility);
        }
        // bottomLayout is shown when a course detail exists and emptyView when it does not, with
        // the texts written together.
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.bottomLayout.setVisibility(courseDetailVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, classHourCountAndStartClassHourCount);
            TextViewBindingAdapter.setText(this.mboundView8, courseStartAndEndData);
            TextViewBindingAdapter.setText(this.teacherText, label);
            // teacherText receives the detail's label and is hidden when StringUtil.isBlank
            // reports the label as blank.
            this.teacherText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.durationText, productName);
        }
        // Click listeners, the adapter and playButton's icon are rebound only when the view model
        // changes or on a full rebind.
        if ((dirtyFlags & 0xc00L) != 0L) {
            // bottomLayout opens onClickCourse through ClickListener4; each setOnClick gets null
            // when there is no view model.
            ViewAdapters.setOnClick(this.bottomLayout, showCodeStudyCourseDialogListener);
            ViewAdapters.setOnClick(this.toolbar, quitClickedListener);
            ImageHelper.loadLocalRes(this.playButton, iconRes);
            // With no view model the course list's adapter is set to null.
            this.courseList.setAdapter(courseAdapter);
            ViewAdapters.setOnClick(this.tagText, updateBarVisibilityListener);
            ViewAdapters.setOnClick(this.tabBar, teacherClickedListener);
            ViewAdapters.setOnClick(this.actionBar, collapseBtnClickedListener);
            ViewAdapters.setOnClick(this.bottomBar, studentNumClickedListener);
            ViewAdapters.setOnClick(this.floatLayout, contactClickedListener);
        }
        // One-time view setup that runs only for 0x800, that is from invalidateAll; setViewModel
        // alone does not repeat it.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.emptyView.setOptBtnVisible(true);
            this.emptyView.setIconRes(getDrawableFromResource(this.emptyView, com.sybenor.sybenor.R.drawable.visitor_study_fragment_empty));
            this.emptyView.setOptBtnBackgroundResource(getDrawableFromResource(this.emptyView, com.sybenor.sybenor.R.drawable.code_course_empty_action_bg));
            this.emptyView.setOptBtnColor(getColorFromResource(this.emptyView, com.sybenor.sybenor.R.color.xue_stu_course_empty_btn_color));
            this.emptyView.setOptBtnTxt("\u53bb\u9009\u62e9");
            this.emptyView.setOptBtnVisible(true);
            // The empty view's message comes from a string resource, its button text from a
            // literal, and its icon, background and colour from drawable and colour resources.
            this.emptyView.setText(this.emptyView.getResources().getString(com.sybenor.sybenor.R.string.study_course_empty_tip));
            // These four image views are loaded with a null URL, placeholder and size argument;
            // only this full-rebind block touches them.
            ImageHelper.loadImage(this.closeButton, (String) null, (Drawable) null, (Integer) null, 0.0F, true);
            ImageHelper.loadImage(this.shareButton, (String) null, (Drawable) null, (Integer) null, 0.0F, true);
            ImageHelper.loadImage(this.favoriteButton, (String) null, (Drawable) null, (Integer) null, 0.0F, true);
            ImageHelper.loadImage(this.fullscreenButton, (String) null, (Drawable) null, (Integer) null, 0.0F, true);
            // Fixed size and a null item animator are set once; they do not depend on the view
            // model.
            this.courseList.setHasFixedSize(true);
            this.courseList.setItemAnimator((RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // The state integer is passed as is to loadLocalRes, the same call that takes
            // getLiveGifRes for playButton.
            ImageHelper.loadLocalRes(this.moreButton, courseState);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // The second teacher's avatar is loaded with the master_teacher_icon drawable passed
            // as its fallback argument.
            ImageHelper.loadImage(this.refreshButton, teacherTwoAvatar,
                    getDrawableFromResource(this.refreshButton, com.sybenor.sybenor.R.drawable.master_teacher_icon), (Integer) null, 0.0F,
                    true);
            this.mboundView13.setVisibility(teacherTwoVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, teacherTwoName);
            TextViewBindingAdapter.setText(this.mboundView16, teacherTwoDesc);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // The scroll position is reapplied only when slot 0, the view model or the full-rebind
            // bit is dirty.
            RecyclerViewBindingAdapters.bindScrollToPosition(this.courseList, scrollToPosition);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // The first teacher's avatar uses the same fallback drawable as the second, but is
            // passed false as the last argument where the second teacher gets true.
            ImageHelper.loadImage(this.mboundView10, teacherAvatar,
                    getDrawableFromResource(this.mboundView10, com.sybenor.sybenor.R.drawable.master_teacher_icon), (Integer) null, 0.0F,
                    false);
            TextViewBindingAdapter.setText(this.mboundView11, teacherName);
            TextViewBindingAdapter.setText(this.mboundView12, teacherDesc);
            this.mboundView9.setVisibility(teacherVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The text stays null when CodeSaiKao or its value is absent.
            TextViewBindingAdapter.setText(this.mboundView18, textStringSaiKao);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // A null progress value has already become 0 through safeUnbox.
            this.progressBar.setProgress(courseProgress);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // overlayView is shown only while an ApCourse value exists.
            this.overlayView.setVisibility(apCourseVisibility);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the
        // throwable leaves as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler sees that branch end.
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class ClickListener0 implements View.OnClickListener {
        /**
         * One static join point shared by all instances of this listener class.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel value;

        static {
            // Fills onClickJoinPoint when the class loads, before any click can happen.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", ClickListener0.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 841);
        }

        /**
         * Returns null for a null view model, so the binding attaches no listener then instead of
         * one that would call a null target.
         */
        public ClickListener0 setValue(CodeStudyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Precondition: value is non-null; the binding only attaches this instance after setValue
         * received a non-null view model.
         */
        static final void onClickBody(ClickListener0 listener, View arg0, JoinPoint joinPoint) {
            listener.value.onClickCloseXzk(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                // The clicked view is packed with this listener and the join point in the order
                // onClickBody expects.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new CodeStudyCourseFragmentHdClickAdviceOne(args).linkClosureAndJoinPoint(69648));
                // The click is reported to Sensors Data only after the advice returns; if the
                // handler throws, the catch rethrows and nothing is tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Same rethrow helper as the outer class, repeated so this static class needs no outer
         * instance.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Click forwarder attached to toolbar; it calls the view model's onClickCloseTip.
     */
    public static class ClickListener1 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", ClickListener1.class);
            // Built with a ClickListener1-specific factory, so the static part refers to this
            // class.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 852);
        }

        /**
         * The same instance is reused across binds; each call replaces the target view model.
         */
        public ClickListener1 setValue(CodeStudyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(ClickListener1 listener, View arg0, JoinPoint joinPoint) {
            // Relies on value being set; the binding attaches this listener only after setValue
            // returned it for a non-null view model.
            listener.value.onClickCloseTip(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new CodeStudyCourseFragmentHdClickAdviceTwo(args).linkClosureAndJoinPoint(69648));
                // Reached only when the advice finishes without throwing.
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
     * Click forwarder attached to bottomBar; it calls the view model's onClickExchangeCourse.
     */
    public static class ClickListener2 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", ClickListener2.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 863);
        }

        /**
         * A null view model clears value and makes the binding attach null, so this listener is
         * not used.
         */
        public ClickListener2 setValue(CodeStudyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(ClickListener2 listener, View arg0, JoinPoint joinPoint) {
            // Forwards the clicked view unchanged to the view model.
            listener.value.onClickExchangeCourse(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // Each listener class passes its own advice closure; this one gets the args for
                // ClickListener2.
                aspect.logAndExecute(new CodeStudyCourseFragmentHdClickAdviceThree(args).linkClosureAndJoinPoint(69648));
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
     * Click forwarder attached to floatLayout; it calls the view model's onClickContactTeacher.
     */
    public static class ClickListener3 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", ClickListener3.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl$OnClickListenerImpl3", "android.view.View", "arg0", "", "void"), 874);
        }

        /**
         * Stores the target and returns this only when it is non-null.
         */
        public ClickListener3 setValue(CodeStudyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(ClickListener3 listener, View arg0, JoinPoint joinPoint) {
            // Called only through the advice, with value set by the last setValue.
            listener.value.onClickContactTeacher(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new CodeStudyCourseFragmentHdClickAdviceFour(args).linkClosureAndJoinPoint(69648));
                // The click event is tracked for the clicked view after the handler returns.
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
     * Click forwarder attached to bottomLayout, the view shown when a course detail exists; it
     * calls the view model's onClickCourse.
     */
    public static class ClickListener4 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", ClickListener4.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl$OnClickListenerImpl4", "android.view.View", "arg0", "", "void"), 885);
        }

        /**
         * Returns null for a null view model so no click handler is attached.
         */
        public ClickListener4 setValue(CodeStudyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(ClickListener4 listener, View arg0, JoinPoint joinPoint) {
            // The target view model is the one set by the most recent bind.
            listener.value.onClickCourse(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new CodeStudyCourseFragmentHdClickAdviceFive(args).linkClosureAndJoinPoint(69648));
                // Analytics tracking follows the handler and is skipped if the handler throws.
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
     * Click forwarder attached to tagText; it calls the view model's onClickChangeCourse.
     */
    public static class ClickListener5 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", ClickListener5.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl$OnClickListenerImpl5", "android.view.View", "arg0", "", "void"), 896);
        }

        /**
         * Rebinding a new view model updates this cached instance rather than creating a new one.
         */
        public ClickListener5 setValue(CodeStudyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(ClickListener5 listener, View arg0, JoinPoint joinPoint) {
            // Forwards to onClickChangeCourse with the clicked view.
            listener.value.onClickChangeCourse(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // Uses the advice closure passed as CodeStudyCourseFragmentHdClickAdvice, unlike
                // the numbered closures of the other listeners.
                aspect.logAndExecute(new CodeStudyCourseFragmentHdClickAdvice(args).linkClosureAndJoinPoint(69648));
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
     * Click forwarder attached to tabBar; it calls the view model's onClickSwitchCourse.
     */
    public static class ClickListener6 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel value;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CodeStudyCourseFragmentHdBindingImpl.java", ClickListener6.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl$OnClickListenerImpl6", "android.view.View", "arg0", "", "void"), 907);
        }

        /**
         * Like the other listeners, returns null for a null view model so the binding attaches
         * nothing.
         */
        public ClickListener6 setValue(CodeStudyFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        static final void onClickBody(ClickListener6 listener, View arg0, JoinPoint joinPoint) {
            // Forwards the click to onClickSwitchCourse on the stored view model.
            listener.value.onClickSwitchCourse(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // Uses CodeStudyCourseFragmentHdSecondClickAdvice as its closure, then tracks the
                // click once the handler returns.
                aspect.logAndExecute(new CodeStudyCourseFragmentHdSecondClickAdvice(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
