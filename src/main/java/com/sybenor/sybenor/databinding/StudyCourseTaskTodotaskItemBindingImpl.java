/*
 * Concrete binding for a to-do task row: it copies the item's icon resource, selected flag,
 * description and count into the row's views and attaches a click listener that forwards taps to
 * the item. A dirty-bit field records pending work; setItem and invalidateAll set bits and request
 * a rebind, and executeBindings later reads and clears them under the same lock, then updates
 * every view in one pass. Field-change callbacks and clicks run through Hugo's logAndExecute by
 * way of closure objects, and clicks are also reported to SensorsDataAutoTrackHelper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseTaskTodotaskItemBindingImpl extends StudyCourseTaskTodotaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Builds the join-point record for onFieldChange first; the layout has no included layouts
        // and no views found only by id, so both lookup tables are null.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view with no public field; only its text color is bound, from the selected flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    private StudyCourseTaskTodotaskItemBindingImpl.ClickListener mItemOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings locates the 5 bound views of the layout and returns them in the index order the
     * private constructor reads.
     */
    public StudyCourseTaskTodotaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudyCourseTaskTodotaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the count text, 1 the icon and 2 the description, while 0 is the root and 4
        // the unnamed text view; zero local fields means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.countText.setTag(null);
        this.icon.setTag(null);
        this.descText.setTag(null);
        // Links the binding to the root view, and invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Builds a static description of onFieldChange that onFieldChange passes to Factory.makeJP on
     * every call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("StudyCourseTaskTodotaskItemBindingImpl.java", StudyCourseTaskTodotaskItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseTaskTodotaskItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    /**
     * Replaces all bits with 0x2 rather than adding to them; executeBindings tests the mask 0x3,
     * so 0x2 rebinds everything just as an item change does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value and the bits set by
     * setItem or invalidateAll.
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
     * Returns false for any id other than the item's, so a caller binding by id can tell the
     * variable is not part of this layout; a wrong object type for id 85 fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 is the binding id of the item variable
        if (85 == variableId) {
            setItem((com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }


    /**
     * Packs its arguments and a join point into a closure, runs it through Hugo's logAndExecute
     * and unboxes the result as a boolean; any Throwable is rethrown unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseTaskTodotaskItemBindAspect(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Example: invalidateAll leaves 0x2 and setItem adds 0x1, giving 0x3; this pass copies 0x3,
     * resets the field to 0, and because 0x3 & 0x3 is nonzero it updates every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem from another thread during the pass
        // sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem item = mItem;
        java.lang.Integer itemDataIconRes = null;
        boolean itemDataIsSelected = false;
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataCount = null;
        StudyCoursePlanTodoTaskData.Todo itemData = null;
        ClickListener itemOnClickListener = null;
        int iconRes = 0;
        int mboundView4TextColor = 0;
        int countTextTextColor = 0;
        int descTextTextColor = 0;
        Drawable mboundView0Background = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemData and the click listener stay null, the selected flag
                // stays false and the icon resource becomes 0, so the row gets the unselected
                // look, null texts and no click handler.
                if (item != null) {
                    // read item.data
                    itemData = item.getMData();

                    // One listener is created lazily and reused, and withItem points it at the
                    // current item on each pass.
                    if (mItemOnClickAndroidViewViewOnClickListener == null) {
                        mItemOnClickAndroidViewViewOnClickListener = new ClickListener();
                    }
                    itemOnClickListener = mItemOnClickAndroidViewViewOnClickListener.withItem(item);
                }


                if (itemData != null) {
                    // read item.data._iconRes
                    itemDataIconRes = itemData.get_iconRes();
                    // read item.data._isSelected
                    itemDataIsSelected = itemData.get_isSelected();
                    // read item.data.desc
                    itemDataDesc = itemData.getDesc();
                    // read item.data.count
                    itemDataCount = itemData.getCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.data._iconRes)
                iconRes = ViewDataBinding.safeUnbox(itemDataIconRes);
                // Selected rows share one selected color across all three text views and use the
                // selected background; unselected rows use the normal color, except the count
                // text, which uses the bold normal color.
                mboundView4TextColor = itemDataIsSelected ? getColorFromResource(mboundView4, R.color.study_course_planc_todo_color_selected) : getColorFromResource(mboundView4, R.color.study_course_planc_todo_color_normal);
                mboundView0Background = itemDataIsSelected ? getDrawableFromResource(mboundView0, R.drawable.xue_stu_study_planc_unfinish_bg_selected) : getDrawableFromResource(mboundView0, R.drawable.xue_stu_study_planc_unfinish_bg_normal);
                countTextTextColor = itemDataIsSelected ? getColorFromResource(countText, R.color.study_course_planc_todo_color_selected) : getColorFromResource(countText, R.color.study_course_planc_todo_bold_color_normal);
                descTextTextColor = itemDataIsSelected ? getColorFromResource(descText, R.color.study_course_planc_todo_color_selected) : getColorFromResource(descText, R.color.study_course_planc_todo_color_normal);
        }
        // The same mask guards the view updates, so a pass with no dirty bits changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            ViewAdapters.setOnClick(this.mboundView0, itemOnClickListener);
            this.mboundView4.setTextColor(mboundView4TextColor);
            TextViewBindingAdapter.setText(this.countText, itemDataCount);
            this.countText.setTextColor(countTextTextColor);
            ImageHelper.loadLocalRes(this.icon, iconRes);
            TextViewBindingAdapter.setText(this.descText, itemDataDesc);
            this.descText.setTextColor(descTextTextColor);
        }
    }

    static final boolean isFieldChangeHandled(com.sybenor.sybenor.databinding.StudyCourseTaskTodotaskItemBindingImpl target, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it, by means of an unchecked
     * generic cast; callers write throw rethrow(t) so their code still ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ClickListener implements android.view.View.OnClickListener{
        @Nullable
        private com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem value;
        /**
         * Stores the item even when it is null but returns null in that case, so the binding sets
         * no listener while this instance is kept for reuse.
         */
        public ClickListener withItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel.StudyCourseTaskTodoTaskItem item) {
        this.value = item;
            return (item == null) ? null : this;
        }

        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("StudyCourseTaskTodotaskItemBindingImpl.java", ClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseTaskTodotaskItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 188);
        }

        /**
         * Calls onClick on the stored item; a listener only reaches a view through withItem, which
         * returns null for a null item.
         */
        static final void onClickBody(ClickListener listener, android.view.View arg0, JoinPoint joinPoint) {
            listener.value.onClick(arg0);
        }

        @Override
        public void onClick(final android.view.View arg0) {
            try {
                final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new StudyCourseTaskTodotaskItemClickAspect(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
