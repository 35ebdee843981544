/*
 * Keeps a CustomTitleBar in step with four LiveData values of a MessageActivityViewModel: the
 * visibility of the right-hand text, that text, its color and the middle title, while also
 * exposing two FrameLayout containers found by id. setViewModel, invalidateAll and LiveData
 * callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers just the affected
 * LiveData, then applies the values to the title bar. Each change callback passes through the Hugo
 * aspect's logAndExecute advice inside a closure, and the dirty-marking logic sits in static
 * methods taking the binding as a parameter.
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
 * Adds the dirty-flag bookkeeping and LiveData observation to the views and view model slot held
 * by ActivityMessageLandBinding.
 */
public class ActivityMessageLandBindingImpl extends ActivityMessageLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs first so the join point descriptors exist before any instance is built.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The type container takes slot 2 and the list container slot 3; the private constructor
        // passes slot 3 then slot 2, matching the superclass order messageListContainer,
        // messageTypeContainer.
        sViewsWithIds.put(R.id.fragment_messagetype_container, 2);
        sViewsWithIds.put(R.id.fragment_messagelist_container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits follow the flag mapping after executeBindings; the -1 start is replaced with 0x20 by
     * invalidateAll inside the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title bar 1, and the two id-mapped containers 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the count of observed local fields, matching ids 0 to 3 in dispatchFieldChange
        // and executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.sybenor.sybenor.common.titlebar.CustomTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags that let mapBindings find the root and title bar are cleared once the views sit
        // in fields.
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the title bar shows nothing taken from the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all tested masks (0x31, 0x32, 0x34, 0x38, 0x3f), so all four title
                // bar values are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and any set bit both count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is consumed and cast to the view model type; any other id returns false with
        // no state change.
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
            // Bit 0x10 lies in every per-value mask, so a new view model re-reads all four
            // LiveData from it and moves observation off the old ones; with null, visibility
            // becomes false, color 0 and both texts null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    // Runs through the aspect's advice, which then calls dispatchFieldChange.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Binding as this and target, then the three boxed arguments; the state array keeps
            // the binding first and the join point last.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageLandOnFieldChangeClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged; throw here only ends the method without a
            // return value.
            throw rethrow(throwable);
        }
    }

    /**
     * Local field ids follow the registration order in executeBindings: 0 actionVisible, 1
     * actionStr, 2 actionStrColor, 3 title. Any other id marks nothing and returns false.
     */
    static final boolean dispatchFieldChange(ActivityMessageLandBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0:
                return binding.onChangeMessageActivityViewModelActionVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return binding.onChangeMessageActivityViewModelActionStr((MutableLiveData<String>) object, fieldId);
            case 2:
                return binding.onChangeMessageActivityViewModelActionStrColor((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return binding.onChangeMessageActivityViewModelTitle((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Wraps the call in a join point and closure for the aspect; the unboxed boolean result tells
     * the caller whether work was marked.
     */
    private boolean onChangeMessageActivityViewModelActionVisible(MutableLiveData<Boolean> actionVisible, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionVisibleJoinPoint, this, this, actionVisible, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, actionVisible, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageLandActionVisibleClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only fieldId 0 marks work. Bit 0x1 lies only in masks 0x31 and 0x3f, so the next pass
     * re-reads actionVisible and calls setRightTextVisible alone.
     */
    static final boolean markActionVisibleDirty(ActivityMessageLandBindingImpl binding, MutableLiveData<Boolean> actionVisible, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageActivityViewModelActionStr(MutableLiveData<String> actionStr, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(actionStrJoinPoint, this, this, actionStr, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] state = {this, actionStr, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageLandActionStrClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Bit 0x2 falls only in 0x32 and 0x3f, so only setRightTitle is re-applied.
     */
    static final boolean markActionStrDirty(ActivityMessageLandBindingImpl binding, MutableLiveData<String> actionStr, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 0x2L;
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
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageLandActionStrColorClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Example: flags 0x4 give 0x4 & 0x34 = 0x4 and 0 against 0x31, 0x32 and 0x38, so only
     * setRightTextColor runs.
     */
    static final boolean markActionStrColorDirty(ActivityMessageLandBindingImpl binding, MutableLiveData<Integer> actionStrColor, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 0x4L;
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
            return Conversions.booleanValue(aspect.logAndExecute(new ActivityMessageLandTitleClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Bit 0x8 is matched only by 0x38 and 0x3f, re-applying the middle title alone.
     */
    static final boolean markTitleDirty(ActivityMessageLandBindingImpl binding, MutableLiveData<String> title, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized (binding) {
                binding.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets a change that lands during view updates set
        // fresh bits for the next pass.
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
        // viewModel.actionVisible
        MutableLiveData<Boolean> actionVisible = null;
        int actionStrColorGet0 = 0;
        boolean actionVisibleGet0 = false;
        String titleGet0 = null;
        String actionStrGet0 = null;

            // 0x3f covers all six bits, so the read phase is skipped when nothing is dirty.
            if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 = invalidateAll (0x20) | new view model (0x10) | actionVisible changed
                // (0x1).
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.actionVisible
                        actionVisible = viewModel.getActionVisible();
                    }
                    // Registering even null drops observation of whatever LiveData sat under id 0
                    // before, such as one from a replaced view model.
                    updateLiveDataRegistration(0, actionVisible);

                    // read viewModel.actionVisible.get()
                    actionVisibleGet0 = ViewDataBinding.safeUnbox(actionVisible != null ? actionVisible.getValue() : null);
                }

                // 0x32 = 0x20 | 0x10 | actionStr changed (0x2).
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.actionStr
                        actionStr = viewModel.getActionStr();
                    }
                    updateLiveDataRegistration(1, actionStr);

                    if(actionStr != null) {
                        // read viewModel.actionStr.get()
                        actionStrGet0 = actionStr.getValue();
                    }
                }

                // 0x34 = 0x20 | 0x10 | actionStrColor changed (0x4).
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.actionStrColor
                        actionStrColor = viewModel.getActionStrColor();
                    }
                    updateLiveDataRegistration(2, actionStrColor);

                    // read viewModel.actionStrColor.get()
                    actionStrColorGet0 = ViewDataBinding.safeUnbox(actionStrColor != null ? actionStrColor.getValue() : null);
                }

                // 0x38 = 0x20 | 0x10 | title changed (0x8).
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, title);

                    if(title != null) {
                        // read viewModel.title.get()
                        titleGet0 = title.getValue();
                    }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

                // Setters run only after all reads, each gated by the same mask as its read, so
                // only values refreshed in this pass reach the title bar.
                this.titleBar.setMiddleTitle(titleGet0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                this.titleBar.setRightTextColor(actionStrColorGet0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.titleBar.setRightTextVisible(actionVisibleGet0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                this.titleBar.setRightTitle(actionStrGet0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.actionVisible
        flag 1 (0x2L): viewModel.actionStr
        flag 2 (0x4L): viewModel.actionStrColor
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    /**
     * Static join point descriptors, one per intercepted method, filled once by initJoinPoints and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart actionVisibleJoinPoint;

    private static JoinPoint.StaticPart actionStrJoinPoint;

    private static JoinPoint.StaticPart actionStrColorJoinPoint;

    private static JoinPoint.StaticPart titleJoinPoint;


    /**
     * Modifier strings 4 and 2 are the java.lang.reflect.Modifier values for protected and
     * private, matching each described method; parameter types and names are colon-separated in
     * declaration order.
     */
    private static void initJoinPoints() {
        Factory factory= new Factory("ActivityMessageLandBindingImpl.java", ActivityMessageLandBindingImpl.class);
        onFieldChangeJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange",
                "com.sybenor.sybenor.databinding.ActivityMessageLandBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "",
                "boolean"), 86);
        actionVisibleJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "onChangeMessageActivityViewModelActionVisible",
                "com.sybenor.sybenor.databinding.ActivityMessageLandBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MessageActivityViewModelActionVisible:fieldId",
                "", "boolean"), 99);
        actionStrJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "onChangeMessageActivityViewModelActionStr",
                "com.sybenor.sybenor.databinding.ActivityMessageLandBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MessageActivityViewModelActionStr:fieldId",
                "", "boolean"), 108);
        actionStrColorJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "onChangeMessageActivityViewModelActionStrColor",
                "com.sybenor.sybenor.databinding.ActivityMessageLandBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MessageActivityViewModelActionStrColor:fieldId",
                "", "boolean"), 117);
        titleJoinPoint
                = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "onChangeMessageActivityViewModelTitle",
                "com.sybenor.sybenor.databinding.ActivityMessageLandBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "MessageActivityViewModelTitle:fieldId",
                "", "boolean"), 126);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original object is thrown as-is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
