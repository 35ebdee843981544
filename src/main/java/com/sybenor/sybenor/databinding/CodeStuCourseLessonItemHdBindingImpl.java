/*
 * Binds a CodeStudyCourseLessonItemHD item to the views of one row layout. The setter stores the
 * item, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the dirty
 * flags, reads the item's flags, line type, progress text and lesson name, and turns them into
 * visibilities, texts and one shared click listener. The line type alone decides which of the
 * eight marker views are shown. The setter, the field-change hook and the click handler each run
 * their work through the Hugo aspect's logAndExecute, using AspectJ join points built once in
 * static initialisers.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel;

public class CodeStuCourseLessonItemHdBindingImpl extends CodeStuCourseLessonItemHdBinding {

    /**
     * Stays null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to slots 21 to 24 of the bindings array, so mapBindings finds these views
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a non-null item and then reused; setValue changes which item
     * it forwards clicks to.
     */
    private OnClickListenerImpl mItemOnClickListener;
    // bit 0x1: item changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Shows the lesson name; the same text is also set on subtitleText and statusText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Static join-point descriptions for the setter and onFieldChange, filled in by initJoinPoints
     * when the class loads.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart setItemJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeJoinPoint;

    /**
     * Maps the inflated root into a 25-slot array (indices 0 to 24) and hands it to the private
     * constructor.
     */
    public CodeStuCourseLessonItemHdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    static {
        // Fills the static join-point descriptions before any instance can call the setter or
        // onFieldChange.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_sub, 21);
        sViewsWithIds.put(R.id.v_center, 22);
        sViewsWithIds.put(R.id.iv_panda, 23);
        sViewsWithIds.put(R.id.iv_complete_un, 24);
    }

    /**
     * Builds one reflective factory for this class and describes the setter and onFieldChange as
     * method-execution join points, with their parameter types and names, for the aspect to
     * report.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CodeStuCourseLessonItemHdBindingImpl.java",
                CodeStuCourseLessonItemHdBindingImpl.class);
        setItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCodeStudyCourseLessonItemHd",
                "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBindingImpl",
                "com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel$CodeStudyCourseLessonItemHD",
                "CodeStudyCourseLessonItemHd", "", "void"), 135);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 145);
    }

    /**
     * Takes the same three values that the setter packs into its args array. It stores the item,
     * sets dirty bit 0x1 under the binding's lock, reports property id 4 as changed, and schedules
     * a rebind. The bit is set before the rebind request so that the next executeBindings sees the
     * change.
     */
    static final void setCodeStudyCourseLessonItemHdBody(CodeStuCourseLessonItemHdBindingImpl binding, CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD CodeStudyCourseLessonItemHd, org.aspectj.lang.JoinPoint joinPoint) {
        binding.item = CodeStudyCourseLessonItemHd;
        synchronized (binding) {
            // This lock pairs with the one in executeBindings, which reads and clears the flags as
            // one step.
            binding.mDirtyFlags |= 0x1L;
        }
        // Property id 4 is the same variable id that setVariable accepts for this item.
        binding.notifyPropertyChanged(4);
        // Goes through super$requestRebind because a static method cannot call super directly.
        binding.super$requestRebind();
    }

    /**
     * Builds a join point holding this binding and the new item. It then hands this, the item and
     * the join point to a closure run by the aspect's logAndExecute; the array matches the
     * parameters of setCodeStudyCourseLessonItemHdBody. Any Throwable, checked or not, is rethrown
     * unchanged.
     */
    @Override
    public void setCodeStudyCourseLessonItemHd(@Nullable CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD CodeStudyCourseLessonItemHd) {
try {
org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(setItemJoinPoint, this, this, CodeStudyCourseLessonItemHd);
hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
Object[] args = {this, CodeStudyCourseLessonItemHd, joinPoint};
aspect.logAndExecute(new CodeStuCourseLessonItemHdSetClosure(args).linkClosureAndJoinPoint(69648));
} catch (java.lang.Throwable e) {
throw rethrow(e);
}
    }

    /**
     * Passes 0 observed local fields and the mapped views, each at its fixed slot, to the
     * superclass. Slots 21 to 24 are the id-mapped views that this class never updates.
     */
    private CodeStuCourseLessonItemHdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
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
            , (android.view.View) bindings[22]
            );
        // Clears the tag each bound view carried for mapBindings, now that the views are held in
        // fields.
        this.ivLeftIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutMiddle.setTag(null);
        this.dividerTop.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutFooter.setTag(null);
        this.dividerBottom.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so the first
        // executeBindings finds every field assigned.
        setRootTag(root);
        // Replaces the initial -1 dirty value with 0x2, so the first pass runs as a full
        // invalidate.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 instead of ORing it in. Either of the two low bits is enough for
     * executeBindings to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the initial -1 before the
     * constructor's invalidateAll.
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

    /**
     * Only variable id 4 is recognised, and it routes through the setter, so an object of another
     * type fails the cast. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCodeStudyCourseLessonItemHd((CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        /**
         * Routed through the aspect the same way as the setter. Its body, onFieldChangeBody,
         * always returns false, and the constructor registers 0 local fields.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeJoinPoint, this, this,
        new java.lang.Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
Object[] args = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new CodeStuCourseLessonItemHdFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
} catch (java.lang.Throwable e) {
throw rethrow(e);
}
        }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter call during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD item = this.item;
        // Nonzero when the item was set (0x1) or everything was invalidated (0x2); every view
        // update below depends on it.
        long itemDirty = dirtyFlags & 3L;
        // 0 is View.VISIBLE; it is used for mboundView17.
        int visible = 0;
        int status;
        int firstVisibility;
        int isStatus6;
        int isStatus2;
        int isStatus1;
        int thirdVisibility;
        int secondVisibility;
        int statusVisibility;
        int boundView19Visibility;
        int progressVisibility;
        int boundView5Visibility;
        String progressText;
        int bottomVisibility;
        int topVisibility;
        int fourthVisibility;
        int boundView18Visibility;
        int leftIconVisibility;
        String title;
        OnClickListenerImpl clickListener;
        if (itemDirty != 0L) {
            boolean firstVisible;
            boolean bottomVisible;
            boolean statusVisible;
            boolean thirdVisible;
            boolean fourthVisible;
            boolean topVisible;
            String progress;
            boolean secondVisible;
            // A null item leaves every flag false and the line type at 0. As a result all
            // conditional views end up GONE, no listener is attached and the progress text stays
            // visible.
            if (item != null) {
                firstVisible = item.getLeftEnd();
                // The one listener is created once and then pointed at the current item. Here
                // setValue gets a non-null item, so it returns the listener itself.
                OnClickListenerImpl listener = mItemOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mItemOnClickListener = listener;
                }
                clickListener = listener.setValue(item);
                topVisible = item.getLeftLink();
                fourthVisible = item.isPending();
                status = item.getLineType();
                progress = item.getProgressText();
                title = item.getLessonName();
                thirdVisible = item.isLearned();
                secondVisible = item.getRightEnd();
                bottomVisible = item.getRightLink();
                statusVisible = item.isCurrent();
            } else {
                progress = null;
                clickListener = null;
                title = null;
                statusVisible = false;
                status = 0;
                thirdVisible = false;
                firstVisible = false;
                topVisible = false;
                fourthVisible = false;
                secondVisible = false;
                bottomVisible = false;
            }
            // Each flag ORs one of two branch bits into the local copy only; mDirtyFlags is not
            // touched. The bits read again later are only those set by the line-type checks below,
            // which feed the combined status tests.
            if (itemDirty != 0L) {
                dirtyFlags |= firstVisible ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= topVisible ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= fourthVisible ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= thirdVisible ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= secondVisible ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= bottomVisible ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= statusVisible ? 2048L : 1024L;
            }
            // Each boolean maps to VISIBLE when true and GONE when false, so hidden parts take up
            // no layout space.
            firstVisibility = firstVisible ? View.VISIBLE : View.GONE;
            topVisibility = topVisible ? View.VISIBLE : View.GONE;
            fourthVisibility = fourthVisible ? View.VISIBLE : View.GONE;
            int isStatus7;
            // Each tested line type becomes a 0 or 1 int. Types 7 and 17 drive mboundView5 and
            // mboundView18, type 6 drives mboundView6 and mboundView19, and types 2 and 1 feed the
            // paired checks further down.
            if (status == 7) {
                isStatus7 = 1;
            } else {
                isStatus7 = 0;
            }
            int isStatus17 = status == 17 ? 1 : 0;
            if (status == 6) {
                isStatus6 = 1;
            } else {
                isStatus6 = 0;
            }
            if (status == 2) {
                isStatus2 = 1;
            } else {
                isStatus2 = 0;
            }
            if (status == 1) {
                isStatus1 = 1;
            } else {
                isStatus1 = 0;
            }
            // Appends a percent sign; for example, progress "45" gives "45%".
            progressText = progress + "%";
            thirdVisibility = thirdVisible ? View.VISIBLE : View.GONE;
            secondVisibility = secondVisible ? View.VISIBLE : View.GONE;
            bottomVisibility = bottomVisible ? View.VISIBLE : View.GONE;
            statusVisibility = statusVisible ? View.VISIBLE : View.GONE;
            // The else bits set here are checked by the combined status tests after this block:
            // 0x40000000 when the type is not 6, 0x4000 and 0x100000 when not 2, and 0x4000000000
            // and 0x10000000000 when not 1.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isStatus7 != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isStatus6 != 0) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isStatus2 != 0) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isStatus1 != 0) {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x10000000000L;
                }
            }
            // A null progress counts as not empty. Only the empty string swaps the progress text
            // for the left icon.
            boolean progressEmpty;
            if (progress != null) {
                progressEmpty = progress.isEmpty();
            } else {
                progressEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                long emptyFlags;
                long emptyExtraFlag;
                if (progressEmpty) {
                    emptyFlags = dirtyFlags | 0x2000000L;
                    emptyExtraFlag = 137438953472L;
                } else {
                    emptyFlags = dirtyFlags | 0x1000000L;
                    emptyExtraFlag = 68719476736L;
                }
                dirtyFlags = emptyFlags | emptyExtraFlag;
            }
            boundView18Visibility = isStatus7 != 0 ? View.VISIBLE : View.GONE;
            // ORs two 0/1 values, so mboundView5 shows for line type 7 or 17.
            int isStatus7Or17 = isStatus7 | isStatus17;
            boundView19Visibility = isStatus6 != 0 ? View.VISIBLE : View.GONE;
            leftIconVisibility = progressEmpty ? View.VISIBLE : View.GONE;
            progressVisibility = progressEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isStatus7Or17 != 0 ? 8L : 4L;
            }
            boundView5Visibility = isStatus7Or17 != 0 ? View.VISIBLE : View.GONE;
        } else {
            progressText = null;
            clickListener = null;
            title = null;
            statusVisibility = 0;
            bottomVisibility = 0;
            thirdVisibility = 0;
            firstVisibility = 0;
            isStatus6 = 0;
            isStatus2 = 0;
            boundView5Visibility = 0;
            boundView19Visibility = 0;
            secondVisibility = 0;
            progressVisibility = 0;
            status = 0;
            isStatus1 = 0;
            topVisibility = 0;
            fourthVisibility = 0;
            boundView18Visibility = 0;
            leftIconVisibility = 0;
        }
        // Set here only for line type 11, when the not-1 bit is present. The next block forces it
        // on for line type 1, so mboundView17 shows for type 11 or type 1.
        int isStatus11Or1;
        if ((dirtyFlags & 0x10000000000L) != 0L && status == 11) {
            isStatus11Or1 = 1;
        } else {
            isStatus11Or1 = 0;
        }
        // Same pattern for the other pairs: type 5 here plus type 2 below gives mboundView3, 4
        // plus 1 gives mboundView4, 12 plus 2 gives mboundView16, and 16 plus 6 gives mboundView6.
        int isStatus5Or2;
        if ((dirtyFlags & 0x100000L) != 0L && status == 5) {
            isStatus5Or2 = 1;
        } else {
            isStatus5Or2 = 0;
        }
        int isStatus4Or1;
        if ((dirtyFlags & 0x4000000000L) != 0L && status == 4) {
            isStatus4Or1 = 1;
        } else {
            isStatus4Or1 = 0;
        }
        int isStatus12Or2;
        if ((dirtyFlags & 0x4000L) != 0L && status == 12) {
            isStatus12Or2 = 1;
        } else {
            isStatus12Or2 = 0;
        }
        int isStatus16Or6;
        if ((dirtyFlags & 0x40000000L) != 0L && status == 16) {
            isStatus16Or6 = 1;
        } else {
            isStatus16Or6 = 0;
        }
        long changed = dirtyFlags & 3L;
        int boundView16Visibility;
        int boundView3Visibility;
        int boundView4Visibility;
        int boundView6Visibility;
        int boundView17Visibility;
        if (changed != 0L) {
            // Promotes the exact-match flags computed earlier. For example, line type 2 sets both
            // isStatus12Or2 and isStatus5Or2, so mboundView16 and mboundView3 show while the other
            // marker views stay GONE.
            if (isStatus2 != 0) {
                isStatus12Or2 = 1;
            }
            if (isStatus2 != 0) {
                isStatus5Or2 = 1;
            }
            if (isStatus6 != 0) {
                isStatus16Or6 = 1;
            }
            if (isStatus1 != 0) {
                isStatus4Or1 = 1;
            }
            if (isStatus1 != 0) {
                isStatus11Or1 = 1;
            }
            if (changed != 0L) {
                dirtyFlags |= isStatus12Or2 != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isStatus5Or2 != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isStatus16Or6 != 0 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isStatus4Or1 != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isStatus11Or1 != 0 ? 8796093022208L : 4398046511104L;
            }
            boundView16Visibility = isStatus12Or2 != 0 ? View.VISIBLE : View.GONE;
            boundView3Visibility = isStatus5Or2 != 0 ? View.VISIBLE : View.GONE;
            boundView4Visibility = isStatus4Or1 != 0 ? View.VISIBLE : View.GONE;
            boundView6Visibility = isStatus16Or6 != 0 ? View.VISIBLE : View.GONE;
            // 8 is View.GONE and visible holds 0 (View.VISIBLE), so this behaves like the other
            // marker visibilities.
            boundView17Visibility = isStatus11Or1 == 0 ? 8 : visible;
        } else {
            boundView17Visibility = 0;
            boundView3Visibility = 0;
            boundView16Visibility = 0;
            boundView4Visibility = 0;
            boundView6Visibility = 0;
        }
        // All views are written together whenever the item changed or everything was invalidated;
        // no per-view dirty bits are checked.
        if ((dirtyFlags & 3L) != 0L) {
            this.ivLeftIcon.setVisibility(leftIconVisibility);
            this.mboundView16.setVisibility(boundView16Visibility);
            this.mboundView17.setVisibility(boundView17Visibility);
            this.mboundView18.setVisibility(boundView18Visibility);
            this.mboundView19.setVisibility(boundView19Visibility);
            this.mboundView3.setVisibility(boundView3Visibility);
            this.mboundView4.setVisibility(boundView4Visibility);
            this.mboundView5.setVisibility(boundView5Visibility);
            this.mboundView6.setVisibility(boundView6Visibility);
            // The lesson name goes to mboundView8, subtitleText and statusText alike.
            TextViewBindingAdapter.setText(this.mboundView8, title);
            // The three clickable layouts share one listener, which is null when the item is null.
            ViewAdapters.setOnClick(this.layoutTop, clickListener);
            this.layoutTop.setVisibility(firstVisibility);
            ViewAdapters.setOnClick(this.layoutBottom, clickListener);
            this.layoutBottom.setVisibility(secondVisibility);
            ViewAdapters.setOnClick(this.layoutMiddle, clickListener);
            this.layoutMiddle.setVisibility(thirdVisibility);
            this.dividerTop.setVisibility(topVisibility);
            this.layoutContent.setVisibility(statusVisibility);
            this.layoutFooter.setVisibility(fourthVisibility);
            this.dividerBottom.setVisibility(bottomVisibility);
            // titleText carries the progress string and is hidden when the progress is empty.
            TextViewBindingAdapter.setText(this.titleText, progressText);
            this.titleText.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.statusText, title);
        }
    }

    /**
     * Always false, so no field change is reported as relevant and none causes a rebind.
     */
    static final boolean onFieldChangeBody(CodeStuCourseLessonItemHdBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    /**
     * Throws any Throwable unchanged, checked or not, by casting it to the unchecked type
     * parameter. The RuntimeException return type lets callers write throw rethrow(e), so no
     * return statement is needed after it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Forwards clicks to the current item's onItemClick; each binding reuses one instance across
     * items.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
        private CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD value;

    static {
        initClickJoinPoint();
    }

        /**
         * Describes onClick as a method-execution join point for the aspect, once per class load.
         */
        private static void initClickJoinPoint() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CodeStuCourseLessonItemHdBindingImpl.java",
                    OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 526);
        }

        /**
         * Stores the item even when it is null, but then returns null, so the caller attaches no
         * listener for a null item.
         */
        public OnClickListenerImpl setValue(CodeStudyFragmentViewModel.CodeStudyCourseLessonItemHD value) {
            this.value = value;
            return value == null ? null : this;
        }

    /**
     * Calls onItemClick on the stored item with the clicked view; the item must be non-null when a
     * click arrives.
     */
    static final void onClickBody(OnClickListenerImpl listener, View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            listener.value.onItemClick(arg0);
        }

        /**
         * Hands this, the view and the join point, the same values onClickBody takes, to a closure
         * run by the aspect's logAndExecute. It then reports the click to the auto-track helper.
         * If the closure throws, the tracking call is skipped and the Throwable is rethrown
         * unchanged.
         */
        @Override
        public void onClick(View arg0) {
try {
org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, arg0);
hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
Object[] args = {this, arg0, joinPoint};
aspect.logAndExecute(new CodeStuCourseLessonItemHdClickClosure(args).linkClosureAndJoinPoint(69648));
SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
} catch (java.lang.Throwable e) {
throw rethrow(e);
}
        }

    /**
     * Same unchecked rethrow pattern, used by onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
    }

    /**
     * Lets the static setter body reach the superclass requestRebind, which schedules the next
     * executeBindings.
     */
    private void super$requestRebind() {
        super.requestRebind();
    }
}
