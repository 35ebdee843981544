/*
 * Binds one course-plan timeline row to its task item by writing visibility, selection, texts and
 * colour into five child views. setItem and invalidateAll only raise bits in mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later takes and clears those bits and, if
 * either is set, reads the item once and writes every view. Field-change callbacks are routed
 * through Hugo's logAndExecute, and onFieldChangeBody reports no change.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

/**
 * Binds one timeline row. The line above the dot is hidden on the first row and the line below
 * it on the last; the highlighted row has its dot selected. The task's name and description go
 * to the two texts, the description in the task's colour. Dirty bits: 0x1 item replaced, 0x2
 * full invalidation. No fields are observed.
 */
public class XueStuPlanLessonTaskItemTimelineBindingImpl extends XueStuPlanLessonTaskItemTimelineBinding {

    /**
     * Join-point description for onFieldChange. The static block builds it once, before any
     * instance exists, and every onFieldChange call makes its join point from it.
     */
    private static JoinPoint.StaticPart sOnFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        initStaticParts();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows it to 0x2. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // join point of the aspect woven around onFieldChange
    private static void initStaticParts() {
        Factory factory = new Factory("XueStuPlanLessonTaskItemTimelineBindingImpl.java", XueStuPlanLessonTaskItemTimelineBindingImpl.class);
        // The signature strings describe onFieldChange as declared here: modifiers, parameter
        // types and names, and return type. If that method's signature changes, these strings must
        // change with it or the logged signature will be wrong.
        sOnFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItemTimelineBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87);
    }

    public XueStuPlanLessonTaskItemTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, topLine 1, dotView 2, bottomLine 3, nameText 4, descText 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The views passed to super follow the parent constructor's parameter order, not the slot
     * numbers; for example, bottomLine is slot 3 but is passed first.
     */
    private XueStuPlanLessonTaskItemTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, consistent with onFieldChangeBody having
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Drops the binding tags that mapBindings read to find each view, so these views carry no
        // tag afterwards.
        this.bottomLine.setTag(null);
        this.descText.setTag(null);
        this.dotView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only the layout's own
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. This loses nothing,
                // because executeBindings treats both bits the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The row is set only through setItem; it declares no BR variable of its own.
        return false;
    }

    @Override
    public void setItem(@Nullable StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyCoursePlanTaskItem Item) {
        // Stored outside the lock; the dirty bit set right after is what makes executeBindings
        // pick it up.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several setItem calls made before it
        // runs bind just the last item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point carries the three arguments, boxed, in declaration order for Hugo to
            // log.
            JoinPoint joinPoint = Factory.makeJP(sOnFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspect = Hugo.aspectOf();
            // State layout is {binding, boxed localFieldId, object, boxed fieldId, joinPoint}. A
            // closure of this kind reads it by position, so the order must stay fixed.
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // logAndExecute returns the closure's result as an Object, which is unboxed here to
            // the boolean that onFieldChange reports.
            return Conversions.booleanValue(aspect.logAndExecute(new TaskItemTimelineFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable exception) {
            // logAndExecute may throw any Throwable; rethrow passes it on unchanged, without
            // wrapping it.
            throw rethrow(exception);
        }
    }

    // body of onFieldChange: no observable fields are bound
    static final boolean onFieldChangeBody(XueStuPlanLessonTaskItemTimelineBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // No field is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A setItem that arrives during
            // binding therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanFragmentViewModel.StudyCoursePlanLessonItem.StudyCoursePlanTaskItem item = mItem;
        // These are the defaults when item is null. The 0 is View.VISIBLE, so both lines show,
        // nothing is selected, the texts are empty and the colour is 0, which is fully
        // transparent.
        int topLineVisibility = 0;
        int bottomLineVisibility = 0;
        boolean itemHighlighted = false;
        java.lang.String itemTaskTaskName = null;
        java.lang.String itemTaskTaskDesc = null;
        int itemTaskTaskDescColor = 0;

        // Either bit, 0x1 for item replaced or 0x2 for full invalidation, leads to the same full
        // read; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.isFirst ? View.INVISIBLE : View.VISIBLE
                    topLineVisibility = item.isFirst() ? View.INVISIBLE : View.VISIBLE;
                    // read item.isLast ? View.INVISIBLE : View.VISIBLE
                    bottomLineVisibility = item.isLast() ? View.INVISIBLE : View.VISIBLE;
                    // read item.highlighted
                    itemHighlighted = item.getHighlighted();
                    // read item.task
                    itemTaskTaskName = item.getTask().getTaskName();
                    // getTask() is called once for each value, so it must return non-null whenever
                    // item is non-null.
                    itemTaskTaskDesc = item.getTask().getTaskDesc();
                    itemTaskTaskDescColor = item.getTask().getTaskDescColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps a hidden line's space. Example: isFirst true,
            // isLast false and highlighted true give topLine INVISIBLE, bottomLine VISIBLE, and a
            // selected dot and name text.
            this.topLine.setVisibility(topLineVisibility);
            this.bottomLine.setVisibility(bottomLineVisibility);
            this.dotView.setSelected(itemHighlighted);
            // The adapter leaves the view alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemTaskTaskName);
            this.nameText.setSelected(itemHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemTaskTaskDesc);
            // Applied on every pass, so a null item sets colour 0, which is transparent, instead
            // of keeping the previous colour.
            this.descText.setTextColor(itemTaskTaskDescColor);
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked Throwable escapes without a throws clause.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
