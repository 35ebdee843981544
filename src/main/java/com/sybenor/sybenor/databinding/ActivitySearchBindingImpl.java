/*
 * Keeps the views of a search layout in step with a SearchActivityViewModel through Android data
 * binding, in both directions. Setting a view model, or a change in one of four observed LiveData
 * slots, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose bits are set. Clicks, editor
 * actions and text edits flow the other way through small listener classes that hold the current
 * view model, and the inverse text listener writes the input field's text back into the view
 * model's input LiveData. Every handler except AfterTextChangedImpl builds an AspectJ join point
 * and runs its static body method through the Hugo aspect's logAndExecute.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    // Static join point parts of the woven methods
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by resource id, rather than by binding tag, to fixed slots in the
     * bindings array that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first in the static initializer, so the join point static parts are set before any
        // instance can call makeJP with them.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 follow the six tagged views in slots 0 to 5. The private constructor casts
        // bindings[6] to ConstraintLayout and bindings[7] to FrameLayout, so these indices must
        // stay in step with those casts.
        sViewsWithIds.put(R.id.titleSearchLayout, 6);
        sViewsWithIds.put(R.id.fragment, 7);
    }

    /**
     * Builds one static join point part for each intercepted method of the outer class. Each part
     * carries the method name, parameter types and names, and return type that the aspect reads
     * from the join point.
     */
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySearchBindingImpl.java", ActivitySearchBindingImpl.class);
        // The first string of each signature holds modifier bits as in java.lang.reflect.Modifier:
        // "4" is protected, matching onFieldChange, and "2" is private, matching the four change
        // handlers.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 136);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeSearchActivityViewModelMIsShowSearchKey",
                "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "SearchActivityViewModelMIsShowSearchKey:fieldId", "", "boolean"), 149);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeSearchActivityViewModelMIsSearchEnable",
                "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "SearchActivityViewModelMIsSearchEnable:fieldId", "", "boolean"), 158);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeSearchActivityViewModelMIsShowDel",
                "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "SearchActivityViewModelMIsShowDel:fieldId", "", "boolean"), 167);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeSearchActivityViewModelMInputText",
                "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "SearchActivityViewModelMInputText:fieldId", "", "boolean"), 176);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Built once with a back reference to this binding. Every rebind that refreshes listeners
     * hands this same instance to setTextWatcher, so edits in searchInput reach the view model's
     * input LiveData.
     */
    private InverseBindingListener searchInputandroidTextAttrChanged = new SearchInputTextChanged(this);

    /**
     * These listener fields are created lazily in executeBindings and reused across rebinds, with
     * only their view model swapped through setValue.
     */
    private ClickListener1 onClickListenerImpl1;
    private ClickListener2 onClickListenerImpl2;
    private ClickListener onClickListenerImpl;
    private ActivitySearchBindingImpl.AfterTextChangedImpl afterTextChangedImpl;
    private EditorActionListener onEditorActionListenerImpl;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark LiveData slots 0 to 3 as changed, 0x10 marks a new view
     * model and 0x20 a full invalidation. The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Forwards clicks to the view model's onClearClick. executeBindings attaches it to cancelText.
     */
    public static class ClickListener1 implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySearchBindingImpl.java", ClickListener1.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl$OnClickListenerImpl1",
                    "android.view.View", "arg0", "", "void"), 389);
        }

        private SearchActivityViewModel value;
        /**
         * Returns null when given a null view model, so the view gets no listener rather than one
         * that would dereference null in onClickBody.
         */
        public ClickListener1 setValue(SearchActivityViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        /**
         * Holds the click logic and expects value to be non-null. That holds whenever the listener
         * was installed through setValue.
         */
        static final void onClickBody(ClickListener1 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            listener.value.onClearClick(view);
        }

        // ActivitySearchBindingInnerBClickProceed reaches onClickBody under this name.
        static void handleClick(ClickListener1 listener, View view, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The join point records this listener as both this and target, with the clicked
                // view as its single argument.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // Runs the body through the woven aspect
                aspect.logAndExecute(new ClickListener1Closure(args).linkClosureAndJoinPoint(69648));
                // Click tracking runs only after the body returns. If the body or aspect throws,
                // the catch rethrows and the view is not tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // Any throwable from the aspect or the body, checked ones included, leaves onClick
                // as it was thrown, without a wrapper.
                throw sneakyThrow(throwable);
            }
      }

        // Rethrows without declaring the checked type
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
 }
    /**
     * Forwards clicks to the view model's onBackClick. executeBindings attaches it to backImage.
     * The rest follows the same pattern as ClickListener1.
     */
    public static class ClickListener2 implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySearchBindingImpl.java", ClickListener2.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl$OnClickListenerImpl2",
                    "android.view.View", "arg0", "", "void"), 411);
        }

        private SearchActivityViewModel value;
        public ClickListener2 setValue(SearchActivityViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        static final void onClickBody(ClickListener2 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            // Relies on setValue having stored a non-null view model. executeBindings only calls
            // setValue when the view model is non-null.
            listener.value.onBackClick(view);
        }

        // SearchActivityViewAdvice reaches onClickBody under this name.
        static void handleClick(ClickListener2 listener, View view, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // Runs the body through the woven aspect
                aspect.logAndExecute(new ClickListener2Closure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
      }

        // Rethrows without declaring the checked type
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
 }
    /**
     * Forwards clicks to the view model's onSearchClick. executeBindings attaches it to
     * searchImage.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySearchBindingImpl.java", ClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl$OnClickListenerImpl",
                    "android.view.View", "arg0", "", "void"), 367);
        }

        private SearchActivityViewModel value;
        public ClickListener setValue(SearchActivityViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        static final void onClickBody(ClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            listener.value.onSearchClick(view);
        }

        // SearchViewCall reaches onClickBody under this name.
        static void handleClick(ClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                // Runs the body through the woven aspect
                aspect.logAndExecute(new ClickListenerClosure(args).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
      }

        // Rethrows without declaring the checked type
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
 }
    /**
     * Passes the edited text to the view model's onTextChanged after each change in searchInput.
     * It is the only handler here that calls the view model directly, with no join point, aspect
     * or click tracking.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private SearchActivityViewModel value;
        public ActivitySearchBindingImpl.AfterTextChangedImpl setValue(SearchActivityViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // A null value here would throw. executeBindings installs this object only after
            // setValue received a non-null view model.
            value.onTextChanged(arg0);
      }
 }
    /**
     * Passes IME and enter-key actions on searchInput to the view model. Its boolean result tells
     * the TextView whether the action was handled.
     */
    public static class EditorActionListener implements TextView.OnEditorActionListener{
        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySearchBindingImpl.java", EditorActionListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onEditorAction",
                    "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl$OnEditorActionListenerImpl",
                    "android.widget.TextView:int:android.view.KeyEvent", "arg0:arg1:arg2", "", "boolean"), 378);
        }

        private SearchActivityViewModel value;
        public EditorActionListener setValue(SearchActivityViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        static final boolean onEditorActionBody(EditorActionListener listener, TextView view, int actionId, KeyEvent event, org.aspectj.lang.JoinPoint joinPoint) {
            // Returns the view model's answer unchanged, so the view model alone decides whether
            // the editor action counts as consumed.
            return listener.value.onEditorAction(view, actionId, event);
        }

        // SearchActivityKeyEditorAdvice reaches onEditorActionBody under this name.
        static boolean handleEditorAction(EditorActionListener listener, TextView view, int actionId, KeyEvent event, org.aspectj.lang.JoinPoint joinPoint) { return onEditorActionBody(listener, view, actionId, event, joinPoint); }

        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            try {
                // The int action id is boxed, so the join point carries all three arguments as
                // objects for the aspect to log.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this,
                        new Object[]{arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2});
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                // The array order (listener, view, boxed action id, event, join point) lines up
                // with the parameters of onEditorActionBody. The aspect's Object result is unboxed
                // back to boolean on return.
                Object[] args = {this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2, joinPoint};
                // Runs the body through the woven aspect
                return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new EditorActionListenerClosure(args).linkClosureAndJoinPoint(69648)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
      }

        // Rethrows without declaring the checked type
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
 }

    /**
     * mapBindings walks the inflated tree and fills an array of 8 views: tagged views in slots 0
     * to 5 and the two id-mapped views in slots 6 and 7.
     */
    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching LiveData slots 0 to 3 registered
        // in executeBindings. The casts fix the slot of each view: 1 backImage, 2 searchInput, 3
        // searchImage, 4 cancelText, 5 resultList.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, so they no longer
        // carry layout tag strings.
        this.backImage.setTag(null);
        this.cancelText.setTag(null);
        this.resultList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchImage.setTag(null);
        this.searchInput.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Guarantees the first executeBindings pass refreshes every view, even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * Schedules a full refresh. Every mask tested in executeBindings includes bit 0x20, so all
     * views are recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending slot bits are dropped because 0x20 already
                // covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, which resets the flags to 0 once
     * it starts.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, telling the caller this layout has no such
        // variable.
        if (30 == variableId) {
            setViewModel((SearchActivityViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x10. Every mask in executeBindings includes 0x10,
     * so a new model refreshes listeners, adapter, visibility, enabled state and text together.
     */
    @Override
    public void setViewModel(SearchActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 30 changed, before the rebind is
        // requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a LiveData registered in a local slot reports a change.
     * Returning true makes the base class request a rebind; false leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Both int arguments are boxed so the join point can carry them with the changed
            // object.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // Runs the body through the woven aspect
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new FieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes by the slot number given to updateLiveDataRegistration in executeBindings: 0
     * showSearchKey, 1 searchEnable, 2 the LiveData from refreshSearchEnable, 3 inputText. An
     * unknown slot returns false.
     */
    static final boolean onFieldChangeBody(ActivitySearchBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                return binding.onChangeViewModelMIsShowSearchKey((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return binding.onChangeViewModelMIsSearchEnable((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return binding.onChangeViewModelMIsShowDel((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return binding.onChangeViewModelMInputText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs the slot 0 change through the aspect, in the same way as onFieldChange, and returns the
     * body's boolean.
     */
    private boolean onChangeViewModelMIsShowSearchKey(MutableLiveData<Boolean> ViewModelMIsShowSearchKey, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, ViewModelMIsShowSearchKey, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ViewModelMIsShowSearchKey, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ShowSearchKeyChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Marks slot 0 only when fieldId is 0, the id that a LiveData change reports. Any other id
     * returns false and schedules nothing.
     */
    static final boolean onChangeViewModelMIsShowSearchKeyBody(ActivitySearchBindingImpl binding, MutableLiveData data, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            // Locks the binding, the same monitor that executeBindings, invalidateAll and
            // setViewModel use, so a change from another thread cannot be lost between their read
            // and reset of the flags.
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs the slot 1 change through the aspect and returns the body's result.
     */
    private boolean onChangeViewModelMIsSearchEnable(MutableLiveData<Boolean> ViewModelMIsSearchEnable, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, ViewModelMIsSearchEnable, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ViewModelMIsSearchEnable, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new SearchEnableChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Sets bit 0x2 for fieldId 0, which selects the cancelText enabled-state branch on the next
     * pass.
     */
    static final boolean onChangeViewModelMIsSearchEnableBody(ActivitySearchBindingImpl binding, MutableLiveData data, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // ActivitySearchObserveBAspect reaches onChangeViewModelMIsSearchEnableBody under this name.
    static boolean markSearchEnableDirty(ActivitySearchBindingImpl binding, MutableLiveData data, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeViewModelMIsSearchEnableBody(binding, data, fieldId, joinPoint); }

    /**
     * Runs the slot 2 change through the aspect and returns the body's result.
     */
    private boolean onChangeViewModelMIsShowDel(MutableLiveData<Boolean> ViewModelMIsShowDel, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this, ViewModelMIsShowDel, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ViewModelMIsShowDel, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new ShowDelChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Sets bit 0x4 for fieldId 0, which selects the searchImage visibility branch on the next
     * pass.
     */
    static final boolean onChangeViewModelMIsShowDelBody(ActivitySearchBindingImpl binding, MutableLiveData data, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // ActivitySearchBindingInvokerC reaches onChangeViewModelMIsShowDelBody under this name.
    static boolean markShowDelDirty(ActivitySearchBindingImpl binding, MutableLiveData data, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeViewModelMIsShowDelBody(binding, data, fieldId, joinPoint); }

    /**
     * Runs the slot 3 change through the aspect and returns the body's result.
     */
    private boolean onChangeViewModelMInputText(MutableLiveData<String> ViewModelMInputText, int fieldId) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this, ViewModelMInputText, org.aspectj.runtime.internal.Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, ViewModelMInputText, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new InputTextChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Sets bit 0x8 for fieldId 0, which selects the searchInput text branch on the next pass.
     */
    static final boolean onChangeViewModelMInputTextBody(ActivitySearchBindingImpl binding, MutableLiveData data, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // ActivitySearchBindingInvokerD reaches onChangeViewModelMInputTextBody under this name.
    static boolean markInputTextDirty(ActivitySearchBindingImpl binding, MutableLiveData data, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onChangeViewModelMInputTextBody(binding, data, fieldId, joinPoint); }

    /**
     * Applies pending changes. Example: if only the input LiveData changed, the flags are 0x8. The
     * outer 0x3f test passes, but only the 0x38 test matches, so just inputText is re-read and
     * re-registered and only setText runs. After construction followed by setViewModel, the flags
     * are 0x30 and every branch runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Any change arriving during this pass
        // sets fresh bits and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter<SearchActivityViewModel.SearchKeyItem> viewModelSearchKeyAdapter = null;
        int viewModelIsShowSearchKeyViewVISIBLEViewGONE = 0;
        int viewModelIsShowDelViewVISIBLEViewGONE = 0;
        boolean viewModelIsSearchEnableValue = false;
        boolean viewModelIsShowDelValue = false;
        ClickListener1 viewModelOnClearClickAndroidViewViewOnClickListener = null;
        ClickListener2 viewModelOnBackClickAndroidViewViewOnClickListener = null;
        ActivitySearchBindingImpl.AfterTextChangedImpl viewModelOnTextChangedAndroidTextEditableAfterTextChangedAndroidTextEditableNull = null;
        ClickListener viewModelOnSearchClickAndroidViewViewOnClickListenerNull = null;
        EditorActionListener viewModelOnEditorActionAndroidWidgetTextViewIntAndroidViewKeyEventBooleanNull = null;
        // Read once into a local, so every branch of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        SearchActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelInputTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSearchKey = null;
        boolean viewModelIsShowSearchKeyValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearchEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowDel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Adapter and listeners depend only on the view model, so they are rebuilt only for a
            // new model (0x10) or a full invalidation (0x20). With a null model they stay null,
            // and the views below get no adapter and no listeners.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchKeyAdapter
                    viewModelSearchKeyAdapter = viewModel.getMSearchKeyAdapter();
                    // read viewModel::onClearClick
                    viewModelOnClearClickAndroidViewViewOnClickListener = (((onClickListenerImpl1 == null) ? (onClickListenerImpl1 = new ClickListener1()) : onClickListenerImpl1).setValue(viewModel));
                    // read viewModel::onBackClick
                    viewModelOnBackClickAndroidViewViewOnClickListener = (((onClickListenerImpl2 == null) ? (onClickListenerImpl2 = new ClickListener2()) : onClickListenerImpl2).setValue(viewModel));
                    // read viewModel::onTextChanged(android.text.Editable)
                    viewModelOnTextChangedAndroidTextEditableAfterTextChangedAndroidTextEditableNull = (((afterTextChangedImpl == null) ? (afterTextChangedImpl = new AfterTextChangedImpl()) : afterTextChangedImpl).setValue(viewModel));
                    // read viewModel::onSearchClick
                    viewModelOnSearchClickAndroidViewViewOnClickListenerNull = (((onClickListenerImpl == null) ? (onClickListenerImpl = new ClickListener()) : onClickListenerImpl).setValue(viewModel));
                    // read viewModel::onEditorAction
                    viewModelOnEditorActionAndroidWidgetTextViewIntAndroidViewKeyEventBooleanNull = (((onEditorActionListenerImpl == null) ? (onEditorActionListenerImpl = new EditorActionListener()) : onEditorActionListenerImpl).setValue(viewModel));
                }
            }
            // Runs for a slot 0 change, a new view model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowSearchKey
                    viewModelIsShowSearchKey = viewModel.getMIsShowSearchKey();
                }
                // Re-registers slot 0 against the current LiveData. With null, for example when
                // there is no view model, the old registration is dropped, so a replaced model's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsShowSearchKey);

                // A missing LiveData, or a null value that safeUnbox turns into false, leaves the
                // flag false, so resultList ends up GONE.
                if (viewModelIsShowSearchKey != null) {
                    // read viewModel.isShowSearchKey.value
                    viewModelIsShowSearchKeyValue = ViewDataBinding.safeUnbox(viewModelIsShowSearchKey.getValue());
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsShowSearchKeyValue) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isShowSearchKey.value ? View.VISIBLE : View.GONE
                viewModelIsShowSearchKeyViewVISIBLEViewGONE = ((viewModelIsShowSearchKeyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a slot 1 change, a new view model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSearchEnable
                    viewModelIsSearchEnable = viewModel.getMIsSearchEnable();
                }
                // Registers slot 1 so later changes in this LiveData come back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, viewModelIsSearchEnable);

                if (viewModelIsSearchEnable != null) {
                    // read viewModel.isSearchEnable.value
                    viewModelIsSearchEnableValue = ViewDataBinding.safeUnbox(viewModelIsSearchEnable.getValue());
                }
            }
            // Runs for a slot 2 change, a new view model or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                // The slot 2 LiveData is fetched by calling refreshSearchEnable() on every pass
                // through this branch. Its value, not a plain getter, decides searchImage's
                // visibility.
                if (viewModel != null) {
                    // read viewModel.refreshSearchEnable()
                    viewModelIsShowDel = viewModel.refreshSearchEnable();
                }
                // Registers slot 2 so that later changes in the returned LiveData come back
                // through onFieldChange as bit 0x4.
                updateLiveDataRegistration(2, viewModelIsShowDel);

                if (viewModelIsShowDel != null) {
                    // read viewModel.isShowDel.value
                    viewModelIsShowDelValue = ViewDataBinding.safeUnbox(viewModelIsShowDel.getValue());
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsShowDelValue) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.isShowDel.value ? View.VISIBLE : View.GONE
                viewModelIsShowDelViewVISIBLEViewGONE = ((viewModelIsShowDelValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a slot 3 change, a new view model or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getMInputText();
                }
                // Registers slot 3. The inverse listener writes into this same LiveData, so each
                // edit also returns here as bit 0x8.
                updateLiveDataRegistration(3, viewModelInputText);

                // A null LiveData or null value leaves the text null, which is passed on to
                // setText as is.
                if (viewModelInputText != null) {
                    // read viewModel.inputText.value
                    viewModelInputTextValue = viewModelInputText.getValue();
                }
            }
        }
        // Applies the values computed under the same 0x30 mask, so a slot-only change never
        // touches the adapter or listeners.
        if ((dirtyFlags & 0x30L) != 0) {
            this.resultList.setAdapter(viewModelSearchKeyAdapter);
            // Each click listener is passed to ViewAdapters.setOnClick, and may be null when no
            // view model is set.
            ViewAdapters.setOnClick(this.backImage, viewModelOnBackClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(this.cancelText, viewModelOnClearClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(this.searchImage, viewModelOnSearchClickAndroidViewViewOnClickListenerNull);
            this.searchInput.setOnEditorActionListener(viewModelOnEditorActionAndroidWidgetTextViewIntAndroidViewKeyEventBooleanNull);
            // Installs a watcher on searchInput that calls the after-text callback and the inverse
            // listener. A later call replaces the watcher installed earlier, so rebinds do not
            // stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnTextChangedAndroidTextEditableAfterTextChangedAndroidTextEditableNull, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // View.VISIBLE when slot 0 holds true; otherwise View.GONE, including when there is no
            // view model.
            this.resultList.setVisibility(viewModelIsShowSearchKeyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Enables cancelText only when slot 1 holds true. A null model, LiveData or value
            // disables it.
            this.cancelText.setEnabled(viewModelIsSearchEnableValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Shows searchImage only when the slot 2 LiveData from refreshSearchEnable holds true.
            this.searchImage.setVisibility(viewModelIsShowDelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // setText leaves the field alone when the text already matches. A round trip from an
            // edit, through the inverse listener and slot 3, therefore stops here instead of
            // resetting the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelInputTextValue);
        }
    }

    // Rethrows without declaring the checked type
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inverse binding for searchInput's text: the text watcher calls it when the user edits the
     * field, and it copies the text into the view model's input LiveData.
     */
    static class SearchInputTextChanged implements InverseBindingListener {

        private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ActivitySearchBindingImpl.java", SearchInputTextChanged.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.sybenor.sybenor.databinding.ActivitySearchBindingImpl$1", "", "", "", "void"), 37);
        }

        /**
         * Does nothing when there is no view model or its input LiveData is null. Otherwise it
         * sets the LiveData value, which comes back through slot 3 as a rebind.
         */
        static final void onChangeBody(SearchInputTextChanged listener, org.aspectj.lang.JoinPoint joinPoint) {
            // Inverse of viewModel.inputText.value
            String inputTextValue = TextViewBindingAdapter.getTextString(listener.binding.searchInput);
            // Read at call time from the binding, not captured earlier, so the text always goes to
            // whichever view model is currently set.
            SearchActivityViewModel viewModel = listener.binding.mViewModel;
            // viewModel.inputText.value != null
            boolean viewModelInputTextValueJavaLangObjectNull = false;
            // viewModel.inputText
            MutableLiveData<String> viewModelInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.getMInputText();

                viewModelInputTextValueJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextValueJavaLangObjectNull) {

                    // The write happens on the calling thread through setValue.
                    viewModelInputText.setValue(((java.lang.String) (inputTextValue)));
                }
            }
        }

        // ActivitySearchBindVoidAdvice reaches onChangeBody under this name.
        static void onChangeAroundBody(SearchInputTextChanged listener, org.aspectj.lang.JoinPoint joinPoint) { onChangeBody(listener, joinPoint); }

        /**
         * Back reference used to reach searchInput and the current view model.
         */
        final ActivitySearchBindingImpl binding;

        SearchInputTextChanged(ActivitySearchBindingImpl binding) {
            this.binding = binding;
        }
        @Override
        public void onChange() {
            try {
                // The join point has no arguments, because onChange takes none.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, joinPoint};
                // Runs the body through the woven aspect
                aspect.logAndExecute(new TextAttrChangedClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Lets any throwable from the aspect or onChangeBody leave onChange without a
                // wrapper.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows without declaring the checked type
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
