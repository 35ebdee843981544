/*
 * Binds a study-plan empty-state item to a title, a message and an image inside a constraint
 * layout. setItem records a dirty bit and requests a rebind. executeBindings then copies the
 * item's text and sub text, hides the message only for an empty sub text, and attaches a listener
 * to the message that forwards clicks to the item. It also picks the empty image from the item's
 * calendar data: that choice depends on whether study tasks are left and, only when none are, on
 * whether a next lesson start date is set. Clicks pass through Hugo's logging aspect before the
 * tracking helper records them.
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
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class XueStuPlanEmptyItemBindingImpl extends XueStuPlanEmptyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mOnClickListener;

    // dirty flag: 0x1 = item changed, 0x2 = invalidate all
    private  long mDirtyFlags = -1L;
    /**
     * Built once in the static initializer and reused for every onFieldChange join point.
     */
    private static JoinPoint.StaticPart jpFieldChange;
    
    static {
        initJoinPoints();
    }
    
    private static void initJoinPoints() {
        Factory factory = new Factory("XueStuPlanEmptyItemBindingImpl.java", XueStuPlanEmptyItemBindingImpl.class);
    jpFieldChange = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanEmptyItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }

    public XueStuPlanEmptyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views. Slot 0 is the root layout, 1 the image, 2 the title and 3 the message,
        // which is the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private XueStuPlanEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The message comes from slot 3 and the title from slot 2, so their order here differs
        // from the order of the constructor parameters' views in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.emptyImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags on the root and on each child are cleared once they have been mapped.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2, so the first pass binds every view even if no item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1L value held before invalidateAll also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item's id is accepted. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (71 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in under the lock so a concurrent executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        try {
            // The boxed boolean returned by Hugo's logAndExecute becomes this method's result. Any
            // throwable is rethrown unchanged.
            JoinPoint makeJP = Factory.makeJP(jpFieldChange, this, this, new Object[] {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), makeJP};
            return Conversions.booleanValue(aspect.logAndExecute(new PlanEmptyItemBindingCall(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means bits set during the pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem item = this.mItem;
        // Either the item bit or the invalidate-all bit makes this nonzero.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // 1 selects the "no course" image, 0 the "no search result" image
        int showNoCourseImage = 1;
        // Stays 0 unless the no-tasks-left branch below finds a positive next lesson start date.
        int hasNextLesson = 0;
        // item.text
        String studyCoursePlanEmptyItemText;
        // item.subText
        String studyCoursePlanEmptyItemSubText;
        // item.data
        StudyCourseCalendarEmptyData studyCoursePlanEmptyItemData;
        OnClickListenerImpl studyCoursePlanEmptyItemOnClickListener;
        int hasStudyTaskLeft;
        int messageTextVisibility;

        if (itemDirtyFlags != 0) {
            if (item != null) {
                studyCoursePlanEmptyItemText = item.getText();
                studyCoursePlanEmptyItemSubText = item.getSubText();
                studyCoursePlanEmptyItemData = item.getMData();
                OnClickListenerImpl listener = mOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mOnClickListener = listener;
                }
                // The cached listener is re-pointed at the new item instead of being recreated.
                studyCoursePlanEmptyItemOnClickListener = listener.setItem(item);
            } else {
                studyCoursePlanEmptyItemOnClickListener = null;
                studyCoursePlanEmptyItemText = null;
                studyCoursePlanEmptyItemSubText = null;
                studyCoursePlanEmptyItemData = null;
            }
            // A null sub text counts as not empty, so only an empty string hides the message. For
            // example, null gives hasSubText true and View.VISIBLE.
            boolean studyCoursePlanEmptyItemSubTextIsEmpty = studyCoursePlanEmptyItemSubText != null ? studyCoursePlanEmptyItemSubText.isEmpty() : false;
            // Missing data counts as zero tasks left.
            long studyCoursePlanEmptyItemDataStudyTaskLeft = studyCoursePlanEmptyItemData != null ? studyCoursePlanEmptyItemData.getStudyTaskLeft() : 0L;
            boolean hasSubText = !studyCoursePlanEmptyItemSubTextIsEmpty;
            // Only a positive count means tasks are left. Zero and negative counts are treated the
            // same.
            if (studyCoursePlanEmptyItemDataStudyTaskLeft > 0L) {
                hasStudyTaskLeft = 1;
            } else {
                hasStudyTaskLeft = 0;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= hasSubText ? 0x80L : 0x40L;
            }
            // Bit 0x20 marks that tasks are left and 0x10 that none are. Bit 0x10 is the only gate
            // for reading the next lesson date below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasStudyTaskLeft != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            messageTextVisibility = hasSubText ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach the views, because the updates below share the same 0x3
            // gate.
            messageTextVisibility = View.VISIBLE;
            hasStudyTaskLeft = 0;
            studyCoursePlanEmptyItemOnClickListener = null;
            studyCoursePlanEmptyItemText = null;
            studyCoursePlanEmptyItemSubText = null;
            studyCoursePlanEmptyItemData = null;
        }
        // the next lesson date is only read when no study task is left
        if ((dirtyFlags & 0x10L) != 0 && (studyCoursePlanEmptyItemData != null ? studyCoursePlanEmptyItemData.getNextLessonStartDate() : 0L) > 0L) {
            hasNextLesson = 1;
        }
        long drawableDirtyFlags = dirtyFlags & 0x3L;
        Drawable emptyImageDrawable;
        if (drawableDirtyFlags != 0) {
            // Trace: 3 tasks left keeps the value 1. With 0 tasks and a start date of 0, the value
            // becomes 0. With 0 tasks and a positive start date, it becomes 1.
            if (hasStudyTaskLeft == 0) {
                showNoCourseImage = hasNextLesson;
            }
            if (drawableDirtyFlags != 0) {
                dirtyFlags |= showNoCourseImage != 0 ? 0x8L : 0x4L;
            }
            emptyImageDrawable = getDrawableFromResource(this.emptyImage,
                    showNoCourseImage != 0 ? R.drawable.empty_no_course : R.drawable.empty_no_search_result);
        } else {
            emptyImageDrawable = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five view updates share one gate, so a pass with no masked bit leaves the views
            // untouched.
            ImageViewBindingAdapter.setImageDrawable(this.emptyImage, emptyImageDrawable);
            // A null item passes a null listener here.
            ViewAdapters.setOnClick(this.messageText, studyCoursePlanEmptyItemOnClickListener);
            TextViewBindingAdapter.setText(this.messageText, studyCoursePlanEmptyItemSubText);
            this.messageText.setVisibility(messageTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, studyCoursePlanEmptyItemText);
        }
    }
    static final boolean onFieldChangeAdvice(XueStuPlanEmptyItemBindingImpl xueStuPlanEmptyItemBindingImpl, int localFieldId, @Nullable Object object, int fieldId, JoinPoint joinPoint) {
        return false;
}

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to. Within this file it is only ever set with a
         * non-null item.
         */
        private StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem mItem;
        private static JoinPoint.StaticPart jpOnClick;
        
        static {
            initJoinPoints();
        }
        
        private static void initJoinPoints() {
            Factory factory = new Factory("XueStuPlanEmptyItemBindingImpl.java", OnClickListenerImpl.class);
        jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.XueStuPlanEmptyItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 216);
        }

        // Returns null when there is no item, so no click listener gets bound.
        public OnClickListenerImpl setItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanEmptyItem item) {
            this.mItem = item;
            return (item == null) ? null : this;
        }

        static final void onClickAdvice(OnClickListenerImpl onClickListenerImpl, @NonNull View view, JoinPoint joinPoint) {
            // Calls onClick on the current item. This listener is only bound after setItem has
            // received a non-null item.
            onClickListenerImpl.mItem.onClick(view);
        }

        @Override
        public void onClick(@NonNull View arg0) {
            try {
                JoinPoint makeJP = Factory.makeJP(jpOnClick, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, arg0, makeJP};
                aspect.logAndExecute(new PlanEmptyItemViewCall(closureArgs).linkClosureAndJoinPoint(69648));
                // Tracking runs only after the logged handler returns normally. A throwable skips
                // it and is rethrown unchanged.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Throws a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
        }
}
