/*
 * Keeps a CustomTitleBar in step with three LiveData values of a MessageActivityViewModel: the
 * middle title, the right-hand text and that text's color. setViewModel, invalidateAll and
 * LiveData change callbacks only set bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers observation of them and pushes their values into the title bar. Each change
 * callback is routed through the Hugo aspect's logAndExecute advice by packing its arguments and a
 * join point into a closure, and the dirty-marking logic sits in static methods that take the
 * binding as an explicit parameter.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.message.viewmodel.MessageActivityViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The superclass constructor receives the FrameLayout and CustomTitleBar found in the inflated
 * layout, and this class adds the dirty-flag bookkeeping and the observation of the view model's
 * LiveData.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Called first so the static join point descriptors exist before any constructor or
        // callback can use them.
        initJoinPoints();
        sIncludes = null;
        // Views without a binding expression are found by id: the fragment container takes slot 2,
        // after the root (0) and the title bar (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_message_container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Pending-work bit set, decoded by the flag mapping below executeBindings. Starting at -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 0x10 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 3 slots, one per indexed
        // view, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observed local fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and dispatchFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (com.sybenor.sybenor.common.titlebar.CustomTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags that let mapBindings find the root and title bar are cleared once those views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 lies in every mask
                // executeBindings tests (0x19, 0x1a, 0x1c, 0x1f), so all three title bar values
                // get re-read and re-applied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending; only executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 belongs to this layout and is cast to the view model type; any other
        // id leaves the binding untouched and returns false, so the caller learns the variable was
        // not taken.
        if (22 == variableId) {
            setViewModel((MessageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model causes all three
            // LiveData to be read from it and observation to move off the old ones. Null is
            // allowed: the title bar then gets null texts and color 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    // Runs through the aspect's advice, which then calls dispatchFieldChange.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The join point records this binding as both this and target plus the three boxed
        // arguments; the state array repeats them with the binding first and the join point last.
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageOnFieldChangeClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Whatever the advice or handler throws leaves unchanged, checked or not; the throw
            // keyword only lets the method end without a return value.
            throw rethrow(throwable);
        }
    }

    /**
     * Routes a LiveData change by the local field id it was registered under in executeBindings: 0
     * actionStr, 1 actionStrColor, 2 title. Unknown ids return false and mark nothing.
     */
    static final boolean dispatchFieldChange(ActivityMessageBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0:
                return binding.onChangeMessageActivityViewModelActionStr((MutableLiveData<String>) object, fieldId);
            case 1:
                return binding.onChangeMessageActivityViewModelActionStrColor((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return binding.onChangeMessageActivityViewModelTitle((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Builds a join point from this method's own static descriptor and hands the LiveData and
     * fieldId to the aspect in a closure; the unboxed boolean result tells the caller whether work
     * was marked.
     */
    private boolean onChangeMessageActivityViewModelActionStr(MutableLiveData<String> actionStr, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionStrJoinPoint, this, this, actionStr, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, actionStr, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageActionStrClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only fieldId 0 marks work. Bit 0x1 lies only in masks 0x19 and 0x1f, so the next pass
     * re-reads actionStr and calls setRightTitle alone.
     */
    static final boolean markActionStrDirty(ActivityMessageBindingImpl binding, MutableLiveData<String> actionStr, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageActivityViewModelActionStrColor(MutableLiveData<Integer> actionStrColor, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionStrColorJoinPoint, this, this, actionStrColor, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, actionStrColor, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageActionStrColorClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Bit 0x2 falls only in masks 0x1a and 0x1f, so only setRightTextColor is re-applied.
     */
    static final boolean markActionStrColorDirty(ActivityMessageBindingImpl binding, MutableLiveData<Integer> actionStrColor, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageActivityViewModelTitle(MutableLiveData<String> title, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleJoinPoint, this, this, title, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, title, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageTitleClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Example: flags 0x4 give 0x4 & 0x1c = 0x4 but 0 against 0x19 and 0x1a, so only setMiddleTitle
     * runs.
     */
    static final boolean markTitleDirty(ActivityMessageBindingImpl binding, MutableLiveData<String> title, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MessageActivityViewModel viewModel = this.viewModel;
        // viewModel.actionStr
        MutableLiveData<String> actionStr = null;
        // viewModel.title
        MutableLiveData<String> title = null;
        // viewModel.actionStrColor
        MutableLiveData<Integer> actionStrColor = null;
        int actionStrColorGet0 = 0;
        String titleGet0 = null;
        String actionStrGet0 = null;

            // 0x1f is the union of all five bits, so the whole read phase is skipped when nothing
            // is dirty.
            if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = invalidateAll (0x10) | new view model (0x8) | actionStr changed (0x1).
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.actionStr
                        actionStr = viewModel.getActionStr();
                    }
                    // Registering even a null LiveData drops observation of whatever was held
                    // under id 0 before, such as one from a replaced view model.
                    updateLiveDataRegistration(0, actionStr);

                    if(actionStr != null) {
                        // read viewModel.actionStr.get()
                        actionStrGet0 = actionStr.getValue();
                    }
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.actionStrColor
                        actionStrColor = viewModel.getActionStrColor();
                    }
                    updateLiveDataRegistration(1, actionStrColor);

                    // read viewModel.actionStrColor.get()
                    actionStrColorGet0 = ViewDataBinding.safeUnbox(actionStrColor != null ? actionStrColor.getValue() : null);
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, title);

                    if(title != null) {
                        // read viewModel.title.get()
                        titleGet0 = title.getValue();
                    }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

                // Views are touched only after all reads, and each setter is gated by the same
                // mask as its read, so a value is applied only when it was refreshed in this pass.
                this.titleBar.setMiddleTitle(titleGet0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.titleBar.setRightTextColor(actionStrColorGet0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.titleBar.setRightTitle(actionStrGet0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.actionStr
        flag 1 (0x2L): viewModel.actionStrColor
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    /**
     * Static join point descriptors, one per intercepted method, filled once by initJoinPoints and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart actionStrJoinPoint;

    private static JoinPoint.StaticPart actionStrColorJoinPoint;

    private static JoinPoint.StaticPart titleJoinPoint;


    /**
     * The modifier strings 4 and 2 are the java.lang.reflect.Modifier values for protected and
     * private, matching the described methods; parameter types and names are colon-separated in
     * declaration order.
     */
    private static void initJoinPoints() {
        Factory factory= new Factory("ActivityMessageBindingImpl.java", ActivityMessageBindingImpl.class);
        onFieldChangeJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange",
                "com.sybenor.sybenor.databinding.ActivityMessageBindingImpl", "int:java.lang.Object:int",
                "localFieldId:object:fieldId", "",
                "boolean"), 84);
        actionStrJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "onChangeMessageActivityViewModelActionStr",
                "com.sybenor.sybenor.databinding.ActivityMessageBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MessageActivityViewModelActionStr:fieldId",
                "", "boolean"), 95);
        actionStrColorJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "onChangeMessageActivityViewModelActionStrColor",
                "com.sybenor.sybenor.databinding.ActivityMessageBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MessageActivityViewModelActionStrColor:fieldId",
                "", "boolean"), 104);
        titleJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "onChangeMessageActivityViewModelTitle",
                "com.sybenor.sybenor.databinding.ActivityMessageBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MessageActivityViewModelTitle:fieldId",
                "", "boolean"), 113);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable object is thrown as-is and the
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
