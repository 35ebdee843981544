package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class StudyCoursePlanTodotaskItemBindingImpl extends StudyCoursePlanTodotaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views located by id alone, so mapBindings finds every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The value starts with all bits set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    private static JoinPoint.StaticPart onFieldChangeStaticPart;

    static {
        // Builds the join point descriptor once per class, before any instance can call
        // onFieldChange, which hands it to Hugo on each call.
        initJoinPoints();
    }

    public StudyCoursePlanTodotaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the root and its three bound views into a four-slot array, indexed by their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StudyCoursePlanTodotaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleText, slot 1 statusIcon and slot 2 timeText; the zero tells
        // ViewDataBinding that there are no observable fields to track.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the binding tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write all views, even if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x2 on its own falls inside the 0x3 mask that
            // executeBindings checks, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit that executeBindings has not yet consumed means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id stores nothing and returns false.
        if (77 == variableId) {
            setItem((StudyCoursePlanFragmentViewModel.StudyCoursePlanTodoTaskItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(StudyCoursePlanFragmentViewModel.StudyCoursePlanTodoTaskItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the changed item to observers of this binding, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    // --------------------------------------------------
    // Overrides for ViewDataBinding
    // --------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Woven by AspectJ: the call runs through Hugo's logging advice.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            Hugo aspectOf = Hugo.aspectOf();
            StudyCoursePlanTodotaskItemBindingInvocation statInvoker = new StudyCoursePlanTodotaskItemBindingInvocation(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint});
            return Conversions.booleanValue(aspectOf.logAndExecute(statInvoker.linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Checked throwables from the advice or the body pass through unchanged, because
            // onFieldChange cannot declare them.
            throw sneakyThrow(th);
        }
    }

    // Original body of onFieldChange, run by the woven closure.
    static final boolean dispatchFieldChange(StudyCoursePlanTodotaskItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false, so no observable field change on this binding triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setItem that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanFragmentViewModel.StudyCoursePlanTodoTaskItem item = this.item;
        java.lang.String countBind = null;
        java.lang.String iconBind = null;
        java.lang.String descBind = null;

        long bind_dirtyFlags = dirtyFlags & 0x3L;
        if (bind_dirtyFlags != 0) {
            // read item.todo
            com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData.Todo bind_itemTodo = null;
            if (item != null) {
                bind_itemTodo = item.getTodo();
            }

            if (bind_itemTodo != null) {
                iconBind = bind_itemTodo.getIcon();
                descBind = bind_itemTodo.getDesc();
                countBind = bind_itemTodo.getCount();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countBind);
            // Only the icon value depends on the item; the other loadImage arguments are fixed.
            ImageHelper.loadImage(this.statusIcon, iconBind, (Drawable) null, (Integer) null, 0f, false);
            TextViewBindingAdapter.setText(this.timeText, descBind);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCoursePlanTodotaskItemBindingImpl.java", StudyCoursePlanTodotaskItemBindingImpl.class);
        // Describes onFieldChange's signature for the join points that are built on each call.
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCoursePlanTodotaskItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 86);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
