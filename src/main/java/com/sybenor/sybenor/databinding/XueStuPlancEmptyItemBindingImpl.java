/*
 * Implements the empty-item binding. setItem stores the item and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and both request a rebind. The rebind runs executeBindings, which reads the item
 * and writes the icon drawable, the hint text with its visibility and click listener, and the
 * title text. The dirty word is shared under the instance lock; executeBindings copies and clears
 * it, then adds branch bits only to its local copy. Clicks on the hint go through one reusable
 * OnClickListenerImpl that forwards to the item's onEmptyClick, and both onFieldChange and onClick
 * run their bodies through the Hugo aspect.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

public class XueStuPlancEmptyItemBindingImpl extends XueStuPlancEmptyItemBinding {

    /**
     * Join point description for onFieldChange, built once in the static block before any instance
     * exists.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initStaticParts();
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private XueStuPlancEmptyItemBindingImpl.OnClickListenerImpl mItemOnEmptyClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the item changed and 0x2 means everything is invalid; the constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("XueStuPlancEmptyItemBindingImpl.java", XueStuPlancEmptyItemBindingImpl.class);
        onFieldChangeStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlancEmptyItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }

    public XueStuPlancEmptyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 views of the layout, indexed as root 0, icon 1, title 2, hint 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private XueStuPlancEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of slots 3 and 2 is the reverse of the field order: hintText comes from index
        // 3 and titleText from index 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags on each mapped view once the views are held in fields.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get values even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already makes executeBindings
                // write every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 64 is the same id that setItem passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (64 == variableId) {
            setItem((StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem Item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told first, then a rebind is requested, which later
        // runs executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    // Runs through the Hugo tracing aspect; the woven body itself always returns false.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point and closureState both carry the arguments boxed in parameter order;
            // closureState puts this first and the join point last.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[] { org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new PlancEmptyItemBindingProceedAState(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the shared flags in one locked step, so a setItem arriving during this
        // pass sets a fresh bit and requests another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem mItem = this.mItem;
        // Only bits 0x1 and 0x2 come from the shared flags; the higher bits added below go into
        // the local copy to record which branch was taken.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean showNoCourseIcon = true;
        boolean hasNextLesson = false;
        String itemHintText;
        StudyCourseCalendarEmptyData emptyData;
        XueStuPlancEmptyItemBindingImpl.OnClickListenerImpl itemOnEmptyClick;
        String itemTitleText;
        boolean hasStudyTaskLeft;
        int hintTextVisibility;

        if (itemDirtyFlags != 0) {
            // With a null item every value stays null, which later gives a visible hint with null
            // text and the empty_no_search_result icon.
            if (mItem != null) {
                // read item.getHintText()
                itemHintText = mItem.getHintText();
                // read item.getData()
                emptyData = mItem.getData();
                // read item::onEmptyClick
                if (this.mItemOnEmptyClickAndroidViewViewOnClickListener == null) {
                    // One listener is created lazily and reused across binds; setValue swaps in
                    // the current item.
                    this.mItemOnEmptyClickAndroidViewViewOnClickListener = new XueStuPlancEmptyItemBindingImpl.OnClickListenerImpl();
                }
                itemOnEmptyClick = this.mItemOnEmptyClickAndroidViewViewOnClickListener.setValue(mItem);
                // read item.getTitleText()
                itemTitleText = mItem.getTitleText();
            } else {
                itemTitleText = null;
                itemOnEmptyClick = null;
                itemHintText = null;
                emptyData = null;
            }
            // A null hint counts as not empty, so only a zero-length hint makes the hint view
            // GONE; null or any text leaves it VISIBLE.
            boolean hintTextEmpty = itemHintText != null ? itemHintText.isEmpty() : false;
            long studyTaskLeft = emptyData != null ? emptyData.getStudyTaskLeft() : 0L;
            boolean hintTextNotEmpty = !hintTextEmpty;
            // Any positive count of remaining study tasks, such as 1, selects bit 0x8; zero or
            // missing data selects 0x4, the only path on which the next lesson date is read.
            hasStudyTaskLeft = studyTaskLeft > 0L;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= hintTextNotEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasStudyTaskLeft) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            hintTextVisibility = hintTextNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, because the view updates below also
            // require bit 0x1 or 0x2.
            hintTextVisibility = 0;
            hasStudyTaskLeft = false;
            itemTitleText = null;
            itemOnEmptyClick = null;
            itemHintText = null;
            emptyData = null;
        }
        // the next lesson date is only read when no study task is left
        if ((dirtyFlags & 0x4L) != 0 && (emptyData != null ? emptyData.getNextLessonStartDate() : 0L) > 0L) {
            hasNextLesson = true;
        }
        long iconDirtyFlags = dirtyFlags & 0x3L;
        Drawable iconDrawable;
        if (iconDirtyFlags != 0) {
            // When tasks are left, the icon stays empty_no_course. Otherwise it depends on the
            // next lesson date: studyTaskLeft 0 with nextLessonStartDate 0 gives
            // empty_no_search_result, and a positive date gives empty_no_course.
            if (!hasStudyTaskLeft) {
                showNoCourseIcon = hasNextLesson;
            }
            if (iconDirtyFlags != 0) {
                dirtyFlags |= showNoCourseIcon ? 0x20L : 0x10L;
            }
            // The chosen resource is resolved through the icon view.
            iconDrawable = getDrawableFromResource(this.icon, showNoCourseIcon ? R.drawable.empty_no_course : R.drawable.empty_no_search_result);
        } else {
            iconDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The five view writes are applied together, and only when bit 0x1 or 0x2 was set.
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            // itemOnEmptyClick is null when the item is null, so ViewAdapters receives no listener
            // in that case.
            ViewAdapters.setOnClick(this.hintText, itemOnEmptyClick);
            TextViewBindingAdapter.setText(this.hintText, itemHintText);
            this.hintText.setVisibility(hintTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemTitleText);
        }
    }

    /**
     * Returns false for any field change.
     */
    static final boolean fieldChangeAdvice(XueStuPlancEmptyItemBindingImpl self, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        return false;
    }

    /**
     * Rethrows any Throwable unchanged; the unchecked generic cast lets checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }

    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Join point description for onClick, set once when the nested class is loaded.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem mItem;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            org.aspectj.runtime.reflect.Factory eVar = new org.aspectj.runtime.reflect.Factory("XueStuPlancEmptyItemBindingImpl.java", XueStuPlancEmptyItemBindingImpl.OnClickListenerImpl.class);
            onClickStaticPart = eVar.makeSJP("method-execution", eVar.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlancEmptyItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 216);
        }

        /**
         * Stores the item but returns null for a null item, so no listener is attached while there
         * is no item to forward to.
         */
        public OnClickListenerImpl setValue(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCEmptyItem item) {
            this.mItem = item;
            return item == null ? null : this;
        }

        static final void onClickAdvice(XueStuPlancEmptyItemBindingImpl.OnClickListenerImpl listener, View arg0, org.aspectj.lang.JoinPoint joinPoint) {
            // Runs as the body of onClick inside the aspect and uses the item stored by the latest
            // setValue.
            listener.mItem.onEmptyClick(arg0);
        }

        @Override
        public void onClick(View arg0) {
            try {
                // The clicked view is the only argument captured in the join point and
                // closureState.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureState = {this, arg0, joinPoint};
                aspect.logAndExecute(new PlancEmptyItemBindingInnerAClickProceed(closureState).linkClosureAndJoinPoint(69648));
                // SensorsDataAutoTrackHelper records the click after the aspect returns; if the
                // handler throws, this call is skipped and the Throwable is rethrown.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
    }
}
