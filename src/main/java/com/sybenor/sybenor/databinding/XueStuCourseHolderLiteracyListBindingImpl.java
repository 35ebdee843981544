/*
 * Holds the literacy course list layout's views and the dirty-flag bookkeeping that the data
 * binding base class drives. The constructor maps the root view tree into a two-slot array, with
 * the root in slot 0 and the list in slot 1. It hands the list to the superclass, clears the
 * root's tag, stores the binding on the root and queues a first rebind. The layout has no
 * variables and no observable fields, so a rebind only resets mDirtyFlags, which is guarded by
 * synchronized(this).
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;

/**
 * 	<p>素养课：XueStuCourseHolderLiteracyListBindingImpl</p>
 */
public class XueStuCourseHolderLiteracyListBindingImpl extends XueStuCourseHolderLiteracyListBinding{
		@NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    public XueStuCourseHolderLiteracyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: slot 0 for the root layout, and slot 1 for the
        // list, as sparseIntArray assigns it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    private XueStuCourseHolderLiteracyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag that mapping left on the root layout; the view is held in rootLayout from
        // here on.
        this.rootLayout.setTag((Object)null);
        // Records this binding on the root view so that later lookups by view return this
        // instance.
        this.setRootTag(root);
        // Narrows the flags to 1 and schedules executeBindings, so a pending binding exists until
        // the first frame or executePendingBindings.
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
        // Stores nothing and reports every id as handled, so callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            // With no observable fields there is no id to match, so no field change triggers a
            // rebind.
            return false;
        }
    }

    // CourseHolderLiteracyListBindingCall reaches onFieldChange under this name.
    static boolean shouldHandleFieldChange(XueStuCourseHolderLiteracyListBindingImpl receiver, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return receiver.onFieldChange(localFieldId, object, fieldId); }
    
    @Override
    protected void executeBindings() {
				synchronized (this) {
				    // Nothing is bound to views; clearing the flags is all that makes
				    // hasPendingBindings return false afterwards.
				    this.mDirtyFlags = 0L;
				}
    }

		static {
        sparseIntArray = new SparseIntArray();
        // Maps the list's view id to slot 1; the root fills slot 0 without an entry here.
        sparseIntArray.put(R.id.literacyCourseListView, 1);
    }
}
