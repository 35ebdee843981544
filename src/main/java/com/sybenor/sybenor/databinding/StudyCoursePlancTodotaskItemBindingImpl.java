package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class StudyCoursePlancTodotaskItemBindingImpl extends  StudyCoursePlancTodotaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The null assignment runs before the static block below, because static initialisers run in
     * source order; initJoinPoints then fills in the field.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart = null;
    private final ConstraintLayout mboundView1;
    /**
     * Created on the first bind that has an item and reused afterwards, so a rebind does not
     * allocate a new listener.
     */
    private OnClickListenerImpl mTodoTaskItemOnClickAndroidViewViewOnClickListener;
    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // countView has an id but no expression, so mapBindings finds it by id and puts it in slot
        // 4.
        sViewsWithIds.put(R.id.todoTaskCountView, 4);
    }

    public StudyCoursePlancTodotaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the inner layout, the icon, the desc and the countView found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudyCoursePlancTodotaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // countView comes from slot 4, iconView from slot 2 and descView from slot 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iconView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyCoursePlancTodotaskItemBindingImpl.java", StudyCoursePlancTodotaskItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCoursePlancTodotaskItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the next bind writes every bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id stores nothing and returns false.
        if (70 == variableId) {
            setTodoTaskItem((StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTodoTaskItem(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem TodoTaskItem) {
        this.mTodoTaskItem = TodoTaskItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new item, then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(70);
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
            StudyCoursePlancTodotaskItemBindingInvocation statInvoker = new StudyCoursePlancTodotaskItemBindingInvocation(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint});
            return Conversions.booleanValue(aspectOf.logAndExecute(statInvoker.linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // Checked throwables from the advice pass through unchanged, because onFieldChange
            // cannot declare them.
            throw sneakyThrow(th);
        }
    }

    // Original body of onFieldChange, run by the woven closure.
    static final boolean dispatchFieldChange(StudyCoursePlancTodotaskItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false, so no field change on this binding requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock lets a setter that runs during the bind set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem todoTaskItem = mTodoTaskItem;
        OnClickListenerImpl todoTaskItemOnClickAndroidViewViewOnClickListener = null;
        java.lang.String todoTaskItemTodoDesc = null;
        java.lang.Integer todoTaskItemTodo_iconRes = null;
        int todoTaskItemTodo_iconResInt3 = 0;

        long bind_dirtyFlags = dirtyFlags & 0x3L;
        if (bind_dirtyFlags != 0) {
            // read todoTaskItem.todo
            com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData.Todo bind_todoTaskItemTodo = null;

            if (todoTaskItem != null) {
                // reuse one click listener bound to the current item
                todoTaskItemOnClickAndroidViewViewOnClickListener = ((mTodoTaskItemOnClickAndroidViewViewOnClickListener == null) ? (mTodoTaskItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTodoTaskItemOnClickAndroidViewViewOnClickListener).setValue(todoTaskItem);
                bind_todoTaskItemTodo = todoTaskItem.getTodo();
            }

            if (bind_todoTaskItemTodo != null) {
                todoTaskItemTodoDesc = bind_todoTaskItemTodo.getDesc();
                todoTaskItemTodo_iconRes = bind_todoTaskItemTodo.get_iconRes();
            }

            todoTaskItemTodo_iconResInt3 = androidx.databinding.ViewDataBinding.safeUnbox(todoTaskItemTodo_iconRes);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the listener variable stays null, so null is passed as the inner
            // layout's click handler.
            ViewAdapters.setOnClick(this.mboundView1, todoTaskItemOnClickAndroidViewViewOnClickListener);
            ImageHelper.loadLocalRes(this.iconView, todoTaskItemTodo_iconResInt3);
            // countView is never written here; only the inner layout, the icon and the desc depend
            // on the item.
            TextViewBindingAdapter.setText(this.descView, todoTaskItemTodoDesc);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One instance per binding; each bind swaps its value instead of creating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;

        static {
            initJoinPoints();
        }

        private StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem value;

        public OnClickListenerImpl setValue(StudyCoursePlanCFragmentViewModel.StudyCoursePlanCTodoTaskItem value) {
            this.value = value;
            // Returning null for a null item lets the caller pass no listener at all, rather than
            // one with nothing to call.
            return value == null ? null : this;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("StudyCoursePlancTodotaskItemBindingImpl.java", OnClickListenerImpl.class);
            // Describes onClick's signature for the join point built on each click.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCoursePlancTodotaskItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 151);
        }

        // Original body of onClick, run by the woven closure.
        static final void dispatchClick(OnClickListenerImpl binding, View view, JoinPoint joinPoint) {
            // Hands the clicked view to the bound item's own onClick.
            binding.value.onClick(view);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                Hugo aspectOf = Hugo.aspectOf();
                StudyCoursePlancTodotaskItemClickInvocation statInvoker = new StudyCoursePlancTodotaskItemClickInvocation(new Object[]{this, arg0, joinPoint});
                // The advice runs dispatchClick through the closure; its return value is dropped
                // because onClick returns nothing.
                aspectOf.logAndExecute(statInvoker.linkClosureAndJoinPoint(69648));
                // Runs only after the handler returns normally; if the handler throws, the
                // throwable is rethrown and the click is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
    }
}
