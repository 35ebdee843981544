/*
 * Binds one empty-state item to its views: the title and description go to two text views, a fixed
 * drawable goes to the image, and clicks on the title go to the item. mDirtyFlags uses two bits.
 * Value 1 is set by setItem, and value 2 is set by invalidateAll; mask 3 means either.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then updates the
 * views outside it. The title's click listener is a single reusable object that the binding
 * creates the first time it is needed and points at the current item on each rebind.
 */
package com.sybenor.sybenor.databinding;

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

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

/**
 * 	<p>数据列表的空状态</p>
 */
public class XueStuCourseListEmptyItemBindingImpl extends XueStuCourseListEmptyItemBinding {
		
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created lazily in executeBindings and reused across rebinds; setItem on it swaps the item it
     * forwards clicks to.
     */
    private XueStuCourseListEmptyItemBindingImpl.OnClickListenerImpl clickListener;
    /**
     * All bits set at construction, so both the item bit and the full-invalidate bit count as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public XueStuCourseListEmptyItemBindingImpl(DataBindingComponent component, View root) {
        // 4 slots: 0 root, 1 image, 2 subtitle, 3 title; sparseIntArray is null, so every view is
        // located by tag.
        this(component, root, mapBindings(component, root, 4, includedLayouts, sparseIntArray));
    }

    private XueStuCourseListEmptyItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.emptyImage.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Tags on all four mapped views are cleared after mapping, as they only served to locate
        // the views.
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2; executeBindings still rebinds texts and click because its mask 3
            // includes that bit, and bit 2 alone also reloads the image.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        	return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the binding id of the item variable
        if (41 == variableId) {
            // A value that is not an empty item makes this cast throw ClassCastException.
            this.setItem((StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem item) {
        this.mItem = item;
        synchronized(this) {
            // The bitwise or keeps any pending bit 2, so a full invalidate queued earlier is not
            // lost.
            this.mDirtyFlags |= 1L;
        }

        // Notifies property-change callbacks for id 41 before the rebind is queued.
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    // CourseListEmptyItemBindingCall reaches onFieldChange under this name.
    static boolean shouldHandleFieldChange(XueStuCourseListEmptyItemBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }

   @Override
   protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String cItem = null;
        XueStuCourseListEmptyItemBindingImpl.OnClickListenerImpl itemViewClickReturnVoidItem = null;
        String cSubtitle = null;
        StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem item = this.mItem;
        // When item is null the three locals stay null, so the block below clears both texts and
        // passes a null click handler. The old item's title and click handling are not left on
        // screen.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            cItem = item.getTitle();
            cSubtitle = item.getDesc();
            if (this.clickListener == null) {
                this.clickListener = new XueStuCourseListEmptyItemBindingImpl.OnClickListenerImpl();
            }

            // Returns the shared listener for a non-null item; null is never passed here because
            // of the check above.
            itemViewClickReturnVoidItem = this.clickListener.setItem(item);
        }

        // Example: setItem alone leaves flags at 1, and 1 & 2 is 0, so the drawable is not
        // reloaded; only an invalidate, with flags 2, sets it.
        if ((dirtyFlags & 2L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.emptyImage, getDrawableFromResource(this.emptyImage, R.drawable.study_course_list_empty));
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The handler passed here is null whenever the item is null.
            ViewAdapters.setOnClick(this.titleText, itemViewClickReturnVoidItem);
            TextViewBindingAdapter.setText(this.titleText, cItem);
            TextViewBindingAdapter.setText(this.subtitleText, cSubtitle);
        }

    }

   	static {
   		// No view is located by id; mapping relies on tags alone, and the layout includes no
   		// bindings.
   		sparseIntArray = null;
   		includedLayouts = null;
    }

   /**
    * Static, so it holds no reference to the binding, only the item whose onClick it calls.
    */
   public static class OnClickListenerImpl implements View.OnClickListener {
        private StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem mItem;

        public XueStuCourseListEmptyItemBindingImpl.OnClickListenerImpl setItem(StudyCourseCalendarFragmentViewModel.StudyCourseCalendarEmptyItem item) {
            this.mItem = item;
            // Returns null for a null item, so the caller installs no handler; otherwise it
            // returns itself for chaining.
            return item == null ? null : this;
        }

        @Override
		public void onClick(View view) {
			// Passes the clicked view on to the item set by the most recent setItem.
			this.mItem.onClick(view);
		}

		// CourseListEmptyItemViewCall reaches onClick under this name.
		static void handleClick(OnClickListenerImpl receiver, View view, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(view); }

    }
}
