/*
 * Maps the "all study" layout's root into a five-slot array and hands four of those views to the
 * superclass. It then applies the one binding the layout has: switching the title text to fake
 * bold. mDirtyFlags, read and written under synchronized(this), records whether that binding still
 * has to run. invalidateAll sets bit 1 and schedules a rebind. executeBindings takes a snapshot of
 * the flags, clears them, then applies the bold flag outside the lock when bit 1 was set. With no
 * variables or observable fields, only invalidateAll ever makes a rebind do view work.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.view.MultiViewPagerTransform;
import com.sybenor.sybenor.course.allstudy.AllStudyIndicator;
import com.sybenor.sybenor.widget.FakeBoldTextView;

public class XueStuCourseHolerAllStudyLayoutBindingImpl extends XueStuCourseHolerAllStudyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits set at construction, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public XueStuCourseHolerAllStudyLayoutBindingImpl(DataBindingComponent component, View root) {
        // 5 slots: 0 root, 1 the fake-bold text (no sparseIntArray entry, located by tag), 2
        // view-all button, 3 banner, 4 indicator.
        this(component, root, mapBindings(component, root, 5, includedLayouts, sparseIntArray));
    }

    private XueStuCourseHolerAllStudyLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order differs from constructor order: banner 3, indicator 4, text 1, button 2.
        super(component, root, 0, (MultiViewPagerTransform)bindings[3], (AllStudyIndicator)bindings[4], (FakeBoldTextView)bindings[1], (TextView)bindings[2]);
        // Clears the tag used to locate the text during mapping, as is also done for the root
        // below.
        this.boldTextView.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 1 and queues the rebind that applies fake bold for the first time.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            // No observable fields, so no field change causes a rebind.
            return false;
        }
    }

    // CourseHolderAllStudyLayoutBindingCall reaches onFieldChange under this name.
    static boolean shouldHandleFieldChange(XueStuCourseHolerAllStudyLayoutBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so an invalidateAll arriving
            // mid-bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after invalidateAll, flags are 1 and 1 & 1 is nonzero, so bold is applied; on
        // the next pass flags are 0 and the view is left alone.
        if ((dirtyFlags & 1L) != 0L) {
            this.boldTextView.setTvIsFakeBold(true);
        }
    }

		static {
				final SparseIntArray vSparseIntArray = new SparseIntArray();
        // Slot 0 is the root and slot 1 is found by tag, so only slots 2 to 4 need id entries
        // here.
        vSparseIntArray.put(R.id.view_all_button, 2);
        vSparseIntArray.put(R.id.allStudyBanner, 3);
        vSparseIntArray.put(R.id.allStudyDot, 4);
        sparseIntArray = vSparseIntArray;
        
        // The layout brings in no included bindings to map.
        includedLayouts = null;
    }
}
