/*
 * Binds one lesson row to a CodeStudyCourseLessonItemHD item. At construction it maps the row's
 * views once. Pending work is recorded as bits in mDirtyFlags, and executeBindings turns the
 * item's flags, line type, name and progress text into view visibilities, texts and one shared
 * click listener. Setting the item or calling invalidateAll sets a bit and requests a rebind;
 * executeBindings later copies and clears the mask under the instance lock and applies everything
 * in one pass. The item setter, onFieldChange and the listener's onClick each run their work
 * through the Hugo aspect's logAndExecute, using AspectJ join points whose static parts are
 * created in static initializers.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CodeStuCourseLessonItemHdcopyBindingImpl extends CodeStuCourseLessonItemHdcopyBinding  {

    /**
     * There are no included layouts. sViewsWithIds gives the two views that have ids but no
     * binding expressions fixed slots 21 and 22 in the array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_panda, 21);
        sViewsWithIds.put(R.id.iv_complete_un, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no field in the parent class; they are kept here because executeBindings
     * sets their visibility.
     */
    @NonNull
    private final android.view.View viewLesson1;
    @NonNull
    private final android.view.View viewLesson2;
    @NonNull
    private final android.view.View viewLesson3;
    @NonNull
    private final android.view.View viewLesson4;
    @NonNull
    private final android.view.View viewLesson5;
    @NonNull
    private final android.view.View viewLesson6;
    @NonNull
    private final android.view.View viewLesson7;
    @NonNull
    private final android.view.View viewLesson8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView vtTitle;
    // listeners
    private ItemClickListener mItemClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array, which the private
     * constructor then hands out to fields.
     */
    public CodeStuCourseLessonItemHdcopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CodeStuCourseLessonItemHdcopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so the base class has no field slots to
        // watch. The remaining arguments pass view slots to the parent's public fields in the
        // parent's parameter order, so swapping an index binds the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Every bound view, whether held here or in the parent, has its tag cleared after mapping,
        // so mapBindings' tag markers are not left on the views.
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewLesson1 = (android.view.View) bindings[16];
        this.viewLesson1.setTag(null);
        this.viewLesson2 = (android.view.View) bindings[17];
        this.viewLesson2.setTag(null);
        this.viewLesson3 = (android.view.View) bindings[18];
        this.viewLesson3.setTag(null);
        this.viewLesson4 = (android.view.View) bindings[19];
        this.viewLesson4.setTag(null);
        this.viewLesson5 = (android.view.View) bindings[3];
        this.viewLesson5.setTag(null);
        this.viewLesson6 = (android.view.View) bindings[4];
        this.viewLesson6.setTag(null);
        this.viewLesson7 = (android.view.View) bindings[5];
        this.viewLesson7.setTag(null);
        this.viewLesson8 = (android.view.View) bindings[6];
        this.viewLesson8.setTag(null);
        this.vtTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.vtTitle.setTag(null);
        this.llContent.setTag(null);
        this.llRoot.setTag(null);
        this.llFourth.setTag(null);
        this.viewDivider.setTag(null);
        this.llSecond.setTag(null);
        this.llThird.setTag(null);
        this.viewDividerBottom.setTag(null);
        this.tvProgress.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, so the views are filled on a later bind pass rather than inside the
        // constructor.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it in. executeBindings treats this bit and
                // the item bit 0x1 alike through its 0x3 mask, so either one triggers a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, whether from a new item, from invalidateAll, or from the
     * initial -1 value.
     */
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
        // Only variable id 4 is accepted, the same id this class passes to notifyPropertyChanged
        // when the item changes. Any other id returns false so the caller knows it was not
        // handled.
        if (4 == variableId) {
            setCodeStudyCourseLessonItemHd((com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCodeStudyCourseLessonItemHd(@Nullable com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD LessonItem) {
        // The item is not stored here. This binding, the item and a join point built from
        // setViewModelJoinPoint are packed into a closure and run through the Hugo aspect's
        // logAndExecute. Any throwable is rethrown unchecked through sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(setViewModelJoinPoint, this, this, LessonItem);
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            final ProceedingJoinPoint callback = new LessonItemHdcopyBindingSetCallBack(new Object[]{this, LessonItem, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.logAndExecute(callback);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    private static JoinPoint.StaticPart setViewModelJoinPoint;
    /**
     * Stores the item, then sets bit 0x1 under the instance lock so it cannot interleave with
     * executeBindings' copy-and-clear, then announces property 4 and asks for a rebind. A null
     * item is accepted; the next bind then hides every view driven by the item's flags or line
     * type and clears the titles.
     */
    static final void bindViewModel(CodeStuCourseLessonItemHdcopyBindingImpl bindingImpl1, com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD LessonItem, JoinPoint joinPoint){
        bindingImpl1.mCodeStudyCourseLessonItemHd = LessonItem;
        synchronized(bindingImpl1) {
            bindingImpl1.mDirtyFlags |= 0x1L;
        }
        bindingImpl1.notifyPropertyChanged(4);
        bindingImpl1.requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Uses the same wrapping as the item setter. The two ints are boxed through Conversions to
        // fit the join point's Object arguments, and the aspect's result is unboxed back to a
        // boolean.
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            final ProceedingJoinPoint callback = new LessonItemHdcopyBindingCallAdvice(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648);
            return Conversions.booleanValue(aspect.logAndExecute(callback));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    /**
     * Reports no change for any field, so nothing reaching here leads to a rebind.
     */
    static final boolean onFieldChangeAdvice(CodeStuCourseLessonItemHdcopyBindingImpl bindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {

        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set after this point survives
        // for the next pass; the rest of the method works only on the local copy.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The item is read outside the lock. A setter running at the same time sets bit 0x1 after
        // storing its item, so that change is picked up on a following pass.
        com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD lessonItem = mCodeStudyCourseLessonItemHd;
        long lessonItemDirty = dirtyFlags & 0x3L;
        int lessonItemGetState;
        int enableVisibility;
        int stateIsSix;
        int stateIsTwo;
        int stateIsOne;
        int completedVisibility;
        int downLimitVisibility;
        int expandVisibility;
        int stateSixVisibility;
        int progressTextVisibility;
        int stateSevenOrSeventeenVisibility;
        java.lang.String percentStr;
        int upperLimitVisibility;
        int subTitleVisibility;
        int testingVisibility;
        int stateSevenVisibility;
        int emptyProgressVisibility;
        java.lang.String lessonItemTitle;
        ItemClickListener itemClickListener;
        // Item-derived values are computed only when bit 0x1 or 0x2 is pending. Otherwise every
        // value gets a placeholder, and the view updates at the end are skipped by the same mask.
        if (lessonItemDirty != 0L) {
            boolean lessonItemIsEnable;
            boolean lessonItemIsUpperLimit;
            boolean lessonItemIsExpand;
            boolean lessonItemIsCompleted;
            boolean lessonItemIsTesting;
            boolean lessonItemIsSubTitle;
            java.lang.String lessonItemProgress;
            boolean lessonItemIsDownLimit;
            // A null item takes the else branch: the strings and the listener become null, the
            // line type becomes 0 and every flag false.
            if (lessonItem != null) {
                // read lessonItem.isEnable
                lessonItemIsEnable = !lessonItem.isPending();
                // One listener is created lazily and reused across binds. setValue points it at
                // the current item and returns null for a null item, so no click handler is
                // attached in that case.
                ItemClickListener listener = mItemClickListener;
                if (listener == null) {
                    listener = new ItemClickListener();
                    mItemClickListener = listener;
                }
                itemClickListener = listener.setValue(lessonItem);
                // read lessonItem.subTitle
                lessonItemIsSubTitle = lessonItem.getRightLink();
                // read lessonItem.isTesting
                lessonItemIsTesting = lessonItem.isCurrent();
                // read lessonItem.getState
                lessonItemGetState = lessonItem.getLineType();
                // read lessonItem.progress
                lessonItemProgress = lessonItem.getProgressText();
                // read lessonItem.title
                lessonItemTitle = lessonItem.getLessonName();
                // read lessonItem.isCompleted
                lessonItemIsCompleted = lessonItem.isLearned();
                // read lessonItem.isDownLimit
                lessonItemIsDownLimit = lessonItem.getRightEnd();
                // read lessonItem.isUpperLimit
                lessonItemIsUpperLimit = lessonItem.getLeftEnd();
                // read lessonItem.isExpand
                lessonItemIsExpand = lessonItem.getLeftLink();
            } else {
                lessonItemProgress = null;
                itemClickListener = null;
                lessonItemTitle = null;
                lessonItemIsExpand = false;
                lessonItemGetState = 0;
                lessonItemIsCompleted = false;
                lessonItemIsEnable = false;
                lessonItemIsSubTitle = false;
                lessonItemIsTesting = false;
                lessonItemIsDownLimit = false;
                lessonItemIsUpperLimit = false;
            }
            if (lessonItemDirty != 0L) {
                // Each OR adds one bit per outcome, but only to the local copy; mDirtyFlags is
                // untouched. The 0x3 test stays true throughout because ORs never clear bits.
                // Later line-type checks read bits 0x4000, 0x100000, 0x40000000, 0x4000000000 and
                // 0x10000000000, which are set when the type is not 2, not 6 or not 1.
                dirtyFlags |= lessonItemIsEnable ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= lessonItemIsSubTitle ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= lessonItemIsTesting ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= lessonItemIsCompleted ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= lessonItemIsDownLimit ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= lessonItemIsUpperLimit ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= lessonItemIsExpand ? 2048L : 1024L;
            }
            // read lessonItem.isEnable ? View.VISIBLE : View.GONE
            enableVisibility = lessonItemIsEnable ? android.view.View.VISIBLE : android.view.View.GONE;
            subTitleVisibility = lessonItemIsSubTitle ? android.view.View.VISIBLE : android.view.View.GONE;
            testingVisibility = lessonItemIsTesting ? android.view.View.VISIBLE : android.view.View.GONE;
            // The line type is reduced to 0/1 ints for the values that are matched directly: 1, 2,
            // 6, 7 and 17. The types 4, 5, 11, 12 and 16 are tested after this block and combined
            // with these.
            int stateIsSeven = lessonItemGetState == 7 ? 1 : 0;
            int stateIsSeventeen = lessonItemGetState == 17 ? 1 : 0;
            stateIsSix = lessonItemGetState == 6 ? 1 : 0;
            stateIsTwo = lessonItemGetState == 2 ? 1 : 0;
            stateIsOne = lessonItemGetState == 1 ? 1 : 0;
            // read (lessonItem.progress) + ("%")
            percentStr = lessonItemProgress + "%";
            completedVisibility = lessonItemIsCompleted ? android.view.View.VISIBLE : android.view.View.GONE;
            downLimitVisibility = lessonItemIsDownLimit ? android.view.View.VISIBLE : android.view.View.GONE;
            upperLimitVisibility = lessonItemIsUpperLimit ? android.view.View.VISIBLE : android.view.View.GONE;
            expandVisibility = lessonItemIsExpand ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= stateIsSeven != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // When the type is not 6, bit 0x40000000 is set, which later enables the check for
                // 16. When the type is 6, that check is skipped and stateIsSixOrSixteen is forced
                // to 1 further down.
                if (stateIsSix != 0) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // When the type is not 2, bits 0x4000 and 0x100000 are set, enabling the later
                // checks for 12 and 5.
                if (stateIsTwo != 0) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // When the type is not 1, bits 0x4000000000 and 0x10000000000 are set, enabling
                // the later checks for 4 and 11.
                if (stateIsOne != 0) {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x10000000000L;
                }
            }
            boolean progressEmpty;
            // A null progress counts as not empty, which keeps tvProgress visible and ivStatus
            // hidden; only an empty string swaps the two.
            if (lessonItemProgress != null) {
                progressEmpty = lessonItemProgress.isEmpty();
            } else {
                progressEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (progressEmpty) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 68719476736L;
                }
            }
            stateSevenVisibility = stateIsSeven != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // Bitwise OR of two 0/1 values, giving 1 when the type is 7 or 17.
            int stateIsSevenOrSeventeen = stateIsSeven | stateIsSeventeen;
            stateSixVisibility = stateIsSix != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            emptyProgressVisibility = progressEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            progressTextVisibility = progressEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= stateIsSevenOrSeventeen != 0 ? 8L : 4L;
            }
            stateSevenOrSeventeenVisibility = stateIsSevenOrSeventeen != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // Zero equals View.VISIBLE, but these placeholders are never applied because the final
            // update block is guarded by the same 0x3 mask.
            percentStr = null;
            itemClickListener = null;
            lessonItemTitle = null;
            expandVisibility = 0;
            upperLimitVisibility = 0;
            completedVisibility = 0;
            enableVisibility = 0;
            stateIsSix = 0;
            stateIsTwo = 0;
            stateSevenOrSeventeenVisibility = 0;
            stateSixVisibility = 0;
            downLimitVisibility = 0;
            progressTextVisibility = 0;
            lessonItemGetState = 0;
            stateIsOne = 0;
            subTitleVisibility = 0;
            testingVisibility = 0;
            stateSevenVisibility = 0;
            emptyProgressVisibility = 0;
        }
        // read lessonItem.getState == 11
        int stateIsOneOrEleven;
        // Example: type 11 is not 1, so bit 0x10000000000 was set and this yields 1, which makes
        // viewLesson2 visible. Type 1 skips this check and gets its 1 from stateIsOne below. With
        // no bind pending the bit is clear and the result is 0.
        if ((dirtyFlags & 0x10000000000L) != 0L && lessonItemGetState == 11) {
            stateIsOneOrEleven = 1;
        } else {
            stateIsOneOrEleven = 0;
        }
        // read lessonItem.getState == 5
        int stateIsTwoOrFive;
        // Type 5 is checked only when the type is not 2, which bit 0x100000 signals.
        if ((dirtyFlags & 0x100000L) != 0L && lessonItemGetState == 5) {
            stateIsTwoOrFive = 1;
        } else {
            stateIsTwoOrFive = 0;
        }
        // read lessonItem.getState == 4
        int stateIsOneOrFour;
        // Type 4 is checked only when the type is not 1, which bit 0x4000000000 signals.
        if ((dirtyFlags & 0x4000000000L) != 0L && lessonItemGetState == 4) {
            stateIsOneOrFour = 1;
        } else {
            stateIsOneOrFour = 0;
        }
        // read lessonItem.getState == 12
        int stateIsTwoOrTwelve;
        // Type 12 is checked only when the type is not 2, which bit 0x4000 signals.
        if ((dirtyFlags & 0x4000L) != 0L && lessonItemGetState == 12) {
            stateIsTwoOrTwelve = 1;
        } else {
            stateIsTwoOrTwelve = 0;
        }
        // read lessonItem.getState == 16
        int stateIsSixOrSixteen;
        // Type 16 is checked only when the type is not 6, which bit 0x40000000 signals.
        if ((dirtyFlags & 0x40000000L) != 0L && lessonItemGetState == 16) {
            stateIsSixOrSixteen = 1;
        } else {
            stateIsSixOrSixteen = 0;
        }
        long lessonItemDirtyAfterStates = dirtyFlags & 0x3L;
        int twoOrTwelveVisibility;
        int twoOrFiveVisibility;
        int oneOrFourVisibility;
        int sixOrSixteenVisibility;
        int oneOrElevenVisibility;
        if (lessonItemDirtyAfterStates != 0L) {
            // Folds the direct matches into the combined flags, so each pair yields 1 for either
            // of its values. For example, type 2 sets both stateIsTwoOrTwelve and
            // stateIsTwoOrFive, showing viewLesson1 and viewLesson5.
            if (stateIsTwo != 0) {
                stateIsTwoOrTwelve = 1;
            }
            if (stateIsTwo != 0) {
                stateIsTwoOrFive = 1;
            }
            if (stateIsSix != 0) {
                stateIsSixOrSixteen = 1;
            }
            if (stateIsOne != 0) {
                stateIsOneOrFour = 1;
            }
            if (stateIsOne != 0) {
                stateIsOneOrEleven = 1;
            }
            if (lessonItemDirtyAfterStates != 0L) {
                dirtyFlags |= stateIsTwoOrTwelve != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= stateIsTwoOrFive != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= stateIsSixOrSixteen != 0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= stateIsOneOrFour != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= stateIsOneOrEleven != 0 ? 8796093022208L : 4398046511104L;
            }
            twoOrTwelveVisibility = stateIsTwoOrTwelve != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            twoOrFiveVisibility = stateIsTwoOrFive != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            oneOrFourVisibility = stateIsOneOrFour != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            sixOrSixteenVisibility = stateIsSixOrSixteen != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // Same mapping as the lines above, with the test inverted: 0 gives GONE and anything
            // else VISIBLE.
            oneOrElevenVisibility = stateIsOneOrEleven == 0 ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            oneOrElevenVisibility = 0;
            twoOrFiveVisibility = 0;
            twoOrTwelveVisibility = 0;
            oneOrFourVisibility = 0;
            sixOrSixteenVisibility = 0;
        }
        // Applies every view update in one place, and only when bit 0x1 or 0x2 was pending.
        // viewLesson1 to viewLesson8 show for line types 2/12, 1/11, 7, 6, 2/5, 1/4, 7/17 and 6/16
        // in that order. Any other type, including 0 for a null item, hides all eight.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.ivStatus.setVisibility(emptyProgressVisibility);
            this.viewLesson1.setVisibility(twoOrTwelveVisibility);
            this.viewLesson2.setVisibility(oneOrElevenVisibility);
            this.viewLesson3.setVisibility(stateSevenVisibility);
            this.viewLesson4.setVisibility(stateSixVisibility);
            this.viewLesson5.setVisibility(twoOrFiveVisibility);
            this.viewLesson6.setVisibility(oneOrFourVisibility);
            this.viewLesson7.setVisibility(stateSevenOrSeventeenVisibility);
            this.viewLesson8.setVisibility(sixOrSixteenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vtTitle, lessonItemTitle);
            // The same listener, or null, goes to llContent, llRoot and llFourth, so a click on
            // any of them is handled by the one ItemClickListener holding the current item.
            ViewAdapters.setOnClick(this.llContent, itemClickListener);
            // llContent shows when isPending is false. The containers after it follow getRightEnd,
            // isLearned, getRightLink, getLeftLink, isCurrent and getLeftEnd in turn.
            this.llContent.setVisibility(enableVisibility);
            ViewAdapters.setOnClick(this.llRoot, itemClickListener);
            this.llRoot.setVisibility(downLimitVisibility);
            ViewAdapters.setOnClick(this.llFourth, itemClickListener);
            this.llFourth.setVisibility(completedVisibility);
            this.viewDivider.setVisibility(subTitleVisibility);
            this.llSecond.setVisibility(expandVisibility);
            this.llThird.setVisibility(testingVisibility);
            this.viewDividerBottom.setVisibility(upperLimitVisibility);
            // tvProgress gets the progress text with % appended; for example a progress text of 40
            // shows as 40%.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, percentStr);
            this.tvProgress.setVisibility(progressTextVisibility);
            // The lesson name goes to vtTitle, tvSubtitle and tvTitle alike.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, lessonItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, lessonItemTitle);
        }
    }

    // Rethrows a checked throwable from the woven advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to; setValue replaces it on every bind.
         */
        private com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD value;
        public ItemClickListener setValue(com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD value) {
            this.value = value;
            // Returning null for a null item means executeBindings attaches no click handler, so
            // these views get no handler that would forward to a null value.
            return value == null ? null : this;
        }
        private static JoinPoint.StaticPart onClickJoinPoint;
        @Override
        public void onClick(View arg0) {
            // Builds a join point from onClickJoinPoint and runs a closure over this listener and
            // the clicked view through the Hugo aspect. The click is reported to
            // SensorsDataAutoTrackHelper only after logAndExecute returns without throwing.
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                final ProceedingJoinPoint listener = new LessonItemHdcopyClickAdvice(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648);
                aspect.logAndExecute(listener);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        /**
         * Forwards the click to the bound item's onItemClick; value must be non-null here.
         */
        static final void dispatchClick(ItemClickListener listner, View arg0, JoinPoint joinPoint){
            listner.value.onItemClick(arg0);
        }
        static {
            // Creates the static part for onClick once, when the nested class is initialized, so
            // it exists before any onClick passes it to Factory.makeJP.
            Factory factory = new Factory("CodeStuCourseLessonItemHdcopyBindingImpl.java", ItemClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 524);
        }
    }
    static {
        // Creates the static parts for the item setter and onFieldChange during class
        // initialization, so neither method can run before they exist.
        Factory factory = new Factory("CodeStuCourseLessonItemHdcopyBindingImpl.java", CodeStuCourseLessonItemHdcopyBindingImpl.class);
        setViewModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCodeStudyCourseLessonItemHd", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBindingImpl", "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItemHD", "CodeStudyCourseLessonItemHd", "", "void"), 133);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 143);
    }
}
