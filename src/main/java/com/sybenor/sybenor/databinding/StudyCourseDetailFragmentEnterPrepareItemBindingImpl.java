/*
 * Binds a two-row item view to a single StudyCourseDetailEnterPrepareItem from the view model. One
 * row shows the item's weChat entry and the other its exercise entry. Setting the item or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads both entries from the item's enter-prepare data, and uses each entry's
 * state to pick visibility, label text, text colour, arrow drawable and click listener. The two
 * click listeners are cached in fields and re-pointed at the current item on each bind. Each click
 * runs through the Hugo aspect's logAndExecute and is then reported to the analytics auto-track
 * helper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentEnterPrepareItemBindingImpl extends StudyCourseDetailFragmentEnterPrepareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The listeners are created on the first bind that has a non-null item. Later binds re-point
     * them at the current item through setValue instead of creating new ones.
     */
    private ExerciseClickListener mExerciseClickListener;
    private WeChatClickListener mWeChatClickListener;
    /**
     * Holds the pending changes, guarded by synchronized(this): 0x1 means the item variable
     * changed and 0x2 means everything must be rebound. It starts at -1 until the constructor's
     * invalidateAll overwrites it. The higher bits appear only in executeBindings' local copy,
     * where they record which branch was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout4;

    /**
     * A static description of onFieldChange, built once and used on every call to create that
     * call's join point for the aspect.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    static {
        // This must run before any instance exists, because every onFieldChange call reads
        // onFieldChangeJoinPoint.
        initJoinPoints();
        sIncludes = null;
        // Maps view ids to their slots 7 to 12 in the bindings array that mapBindings fills. Slots
        // 0 to 6 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.subItemLayout, 8);
        sViewsWithIds.put(R.id.addWechatIcon, 9);
        sViewsWithIds.put(R.id.addWechatTitle, 10);
        sViewsWithIds.put(R.id.admissionTestIcon, 11);
        sViewsWithIds.put(R.id.admissionTestTitle, 12);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCourseDetailFragmentEnterPrepareItemBindingImpl.java", StudyCourseDetailFragmentEnterPrepareItemBindingImpl.class);
        // The signature strings give the method's name, declaring class, parameter types and names
        // and return type, so the aspect can describe the call it wraps.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 106);
    }

    // The method body runs as an around closure through the tracing aspect.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The int arguments are boxed so the join point and the closure state array can carry
            // them as Objects. The aspect's Object result is unboxed back to boolean on return.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailFragmentEnterPrepareItemBindingCall(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw statement only satisfies Java's return rules,
            // while the original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public StudyCourseDetailFragmentEnterPrepareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 13 bound views, so mapBindings fills an array of that size, indexed by
        // the slot numbers used in the super call and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentEnterPrepareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields or LiveData
        // of its own.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                );
        this.arrowView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.shadowIconView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed because 0x2 alone already forces every
                // value in executeBindings to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is handled and routed to the item setter. Any other id returns false, so the
        // caller can tell the variable was not applied.
        if (47 == variableId) {
            setStudyCourseDetailEnterPrepareItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyCourseDetailEnterPrepareItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem StudyCourseDetailEnterPrepareItem) {
        // A null item is accepted: the next bind finds no enter-prepare data, treats both entries
        // as missing and hides both rows.
        this.mStudyCourseDetailEnterPrepareItem = StudyCourseDetailEnterPrepareItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 47, then schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem studyCourseDetailEnterPrepareItem = mStudyCourseDetailEnterPrepareItem;
        ExerciseClickListener exerciseClickListener = null;
        WeChatClickListener weChatClickListener = null;
        String exerciseState = null;
        String weChatState = null;
        boolean exerciseNoFinish = false;
        boolean weChatNoFinish = false;
        int weChatVisibility = 0;
        int exerciseVisibility = 0;

        // 0x3 covers both "item changed" and "full rebind". Every value this layout shows comes
        // from the item, so this one test gates all the work.
        if ((dirtyFlags & 0x3L) != 0) {
            StudyCourseDetailEnterPrepareData itemEnterPrepareData = null;
            if (studyCourseDetailEnterPrepareItem != null) {
                // When the item is null, both listener locals stay null, so neither row gets a
                // listener from this pass.
                if (mExerciseClickListener == null) {
                    mExerciseClickListener = new ExerciseClickListener();
                }
                exerciseClickListener = mExerciseClickListener.setValue(studyCourseDetailEnterPrepareItem);
                if (mWeChatClickListener == null) {
                    mWeChatClickListener = new WeChatClickListener();
                }
                weChatClickListener = mWeChatClickListener.setValue(studyCourseDetailEnterPrepareItem);
                itemEnterPrepareData = studyCourseDetailEnterPrepareItem.getEnterPrepareData();
            }
            StudyCourseDetailEnterPrepareData.Item exercise = null;
            StudyCourseDetailEnterPrepareData.Item weChat = null;
            if (itemEnterPrepareData != null) {
                exercise = itemEnterPrepareData.getExercise();
                weChat = itemEnterPrepareData.getWeChat();
            }
            boolean exerciseMissing = exercise == null;
            boolean weChatMissing = weChat == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // These and the following branch bits live only in the local dirtyFlags and record
                // which side of each condition was taken.
                dirtyFlags |= exerciseMissing ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= weChatMissing ? 0x2000000L : 0x1000000L;
            }
            if (exercise != null) {
                exerciseState = exercise.getState();
            }
            if (weChat != null) {
                weChatState = weChat.getState();
            }
            // A missing entry hides its whole row. A present entry with a null state is still
            // shown and falls into the non-NO_FINISH, non-OVERDUE case.
            weChatVisibility = weChatMissing ? View.GONE : View.VISIBLE;
            exerciseVisibility = exerciseMissing ? View.GONE : View.VISIBLE;
            if (exerciseState != null) {
                // equals is called on the state string, so a null state leaves the flag false.
                exerciseNoFinish = exerciseState.equals("NO_FINISH");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // NO_FINISH adds 0x800 and two high bits. Any other state adds 0x400, 0x4000000
                // and 0x10000000, and those three bits enable the overdue/finished block below.
                if (exerciseNoFinish) {
                    dirtyFlags |= 0x800L | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x400L | 0x4000000L | 0x10000000L;
                }
            }
            if (weChatState != null) {
                weChatNoFinish = weChatState.equals("NO_FINISH");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (weChatNoFinish) {
                    dirtyFlags |= 0x20L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x10L | 0x100000L | 0x400000L;
                }
            }
        }

        int exerciseStateColor = 0;
        String exerciseStateText = null;
        Drawable exerciseStateArrow = null;
        // Runs only when the exercise state is not NO_FINISH. For example, OVERDUE gives the
        // overdue string and study_arrow_gray, while any other state, including null, gives the
        // finished string and study_arrow_black. Both cases use the same colour parsed from
        // #FF999999.
        if ((dirtyFlags & 0x14000400L) != 0) {
            boolean exerciseOverdue = false;
            if (exerciseState != null) {
                exerciseOverdue = exerciseState.equals("OVERDUE");
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= exerciseOverdue ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= exerciseOverdue ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= exerciseOverdue ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                exerciseStateColor = Color.parseColor("#FF999999");
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                exerciseStateText = this.subtitleView.getResources().getString(exerciseOverdue ? R.string.study_course_detail_overdue : R.string.study_course_detail_finished);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                exerciseStateArrow = getDrawableFromResource(this.shadowIconView, exerciseOverdue ? R.drawable.study_arrow_gray : R.drawable.study_arrow_black);
            }
        }

        Drawable weChatStateArrow = null;
        String weChatStateText = null;
        int weChatStateColor = 0;
        // The mask combines the three bits set when the weChat state is not NO_FINISH. OVERDUE
        // picks the overdue string and study_arrow_gray, and any other state picks the added
        // string and study_arrow_black, both with the #FF999999 colour.
        if ((dirtyFlags & 0x500010L) != 0) {
            boolean weChatOverdue = false;
            if (weChatState != null) {
                weChatOverdue = weChatState.equals("OVERDUE");
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= weChatOverdue ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= weChatOverdue ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= weChatOverdue ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                weChatStateArrow = getDrawableFromResource(this.arrowView, weChatOverdue ? R.drawable.study_arrow_gray : R.drawable.study_arrow_black);
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                weChatStateText = this.titleView.getResources().getString(weChatOverdue ? R.string.study_course_detail_overdue : R.string.study_course_detail_added);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                weChatStateColor = Color.parseColor("#FF999999");
            }
        }

        int weChatTextColor = 0;
        int exerciseTextColor = 0;
        Drawable weChatArrowIcon = null;
        Drawable exerciseArrowIcon = null;
        String weChatText = null;
        // NO_FINISH overrides the state-derived values with study_arrow_pink, the to_add or
        // to_finish string and the colour parsed from #FF0097FF. Otherwise the values from the two
        // blocks above are used.
        if ((dirtyFlags & 0x3L) != 0) {
            weChatTextColor = weChatNoFinish ? Color.parseColor("#FF0097FF") : weChatStateColor;
            exerciseArrowIcon = exerciseNoFinish ? getDrawableFromResource(this.shadowIconView, R.drawable.study_arrow_pink) : exerciseStateArrow;
            weChatArrowIcon = weChatNoFinish ? getDrawableFromResource(this.arrowView, R.drawable.study_arrow_pink) : weChatStateArrow;
            weChatText = weChatNoFinish ? this.titleView.getResources().getString(R.string.study_course_detail_to_add) : weChatStateText;
            // exerciseStateText is replaced only for NO_FINISH. Otherwise it keeps the overdue or
            // finished string set earlier.
            if (exerciseNoFinish) {
                exerciseStateText = this.subtitleView.getResources().getString(R.string.study_course_detail_to_finish);
            }
            exerciseTextColor = exerciseNoFinish ? Color.parseColor("#FF0097FF") : exerciseStateColor;
        } else {
            // Reached only when neither 0x1 nor 0x2 is set, in which case nothing is applied to
            // the views below.
            exerciseStateText = null;
        }

        // The weChat values go to arrowView, rootLayout and titleView, and the exercise values go
        // to shadowIconView, contentLayout and subtitleView.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, weChatArrowIcon);
            ViewAdapters.setOnClick(this.rootLayout, weChatClickListener);
            this.rootLayout.setVisibility(weChatVisibility);
            TextViewBindingAdapter.setText(this.titleView, weChatText);
            this.titleView.setTextColor(weChatTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.shadowIconView, exerciseArrowIcon);
            ViewAdapters.setOnClick(this.contentLayout, exerciseClickListener);
            this.contentLayout.setVisibility(exerciseVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, exerciseStateText);
            this.subtitleView.setTextColor(exerciseTextColor);
        }
    }

    /**
     * Always reports no change, because this binding registers no observed fields whose changes
     * would need handling.
     */
    static final boolean onFieldChangeAspect(StudyCourseDetailFragmentEnterPrepareItemBindingImpl this_, int localFieldId, Object object, int fieldId, JoinPoint jp) {
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Click listener for the weChat row. It holds the item that clicks are forwarded to, set by
     * setValue on each bind.
     */
    public static class WeChatClickListener implements android.view.View.OnClickListener{
        /**
         * Built once in the static initializer below and used by every onClick call to create its
         * join point.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        private com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem item;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudyCourseDetailFragmentEnterPrepareItemBindingImpl.java", WeChatClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 384);
        }

        public WeChatClickListener setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem value) {
            this.item = value;
            // Returning null for a null item lets the binding attach no listener rather than one
            // that would forward to a null item.
            return this.item == null ? null : this;
        }

        static final void onWeChatClickAspect(WeChatClickListener weChatClickListener, View arg0, JoinPoint jp)
        {
            // item is non-null here, because executeBindings calls setValue only with a non-null
            // item.
            StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem item = weChatClickListener.item;
            item.onWeChatClick(arg0);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The click runs inside the Hugo aspect's logAndExecute. The analytics auto-track
                // call follows only if that returns normally, and any throwable is rethrown
                // unchanged.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentEnterPrepareItemBindingWeChatClickCall(closureState).linkClosureAndJoinPoint(69648));
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Has the same structure as WeChatClickListener, but serves the exercise row and forwards
     * clicks to onExerciseClick.
     */
    public static class ExerciseClickListener implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart onClickJoinPoint;
        private com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem item;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudyCourseDetailFragmentEnterPrepareItemBindingImpl.java", ExerciseClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 373);
        }

        public ExerciseClickListener setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem value) {
            this.item = value;
            // Returns null for a null item, so the exercise row gets no listener that would
            // forward to a null item.
            return this.item == null ? null : this;
        }

        static final void onExerciseClickAspect(ExerciseClickListener exerciseClickListener, View arg0, JoinPoint jp)
        {
            // item is non-null here, because executeBindings calls setValue only with a non-null
            // item.
            StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem item = exerciseClickListener.item;
            item.onExerciseClick(arg0);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // As in the weChat listener, the analytics tracking runs only after logAndExecute
                // returns without throwing.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailFragmentEnterPrepareItemBindingExerciseClickCall(closureState).linkClosureAndJoinPoint(69648));
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
