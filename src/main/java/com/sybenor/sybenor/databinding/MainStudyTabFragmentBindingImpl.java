/*
 * Binds the study tab screen's views to a MainStudyTabFragmentViewModel. Nine LiveData values from
 * the view model are observed in slots 0 to 8, and each change sets one bit in mDirtyFlags.
 * executeBindings snapshots those bits, reads the current values and pushes them into the avatar
 * images, title text, tab row, tab styling and the ViewPager2. Five nested listeners forward
 * clicks to view model handlers. Click handling, onFieldChange and each per-slot change method run
 * their real body inside the tracing aspect through a JoinPoint and closure, and unwrap whatever
 * the aspect returns.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewPager2Adapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.study.viewmodel.MainStudyTabFragmentViewModel;
import com.sybenor.sybenor.widget.CommonStatusbar;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x100 are the LiveData slots 0 to 8, in the order
 * onFieldChangeBody lists them. 0x200 marks a new view model and 0x400 marks a full rebind from
 * invalidateAll. Each section of executeBindings tests its own slot bit together with 0x600. So a
 * new view model or a full rebind refreshes every view, while a single LiveData change refreshes
 * only its own views.
 */
public class MainStudyTabFragmentBindingImpl extends MainStudyTabFragmentBinding {

    /**
     * One static part per wrapped method. initJoinPoints fills them all in the static block before
     * any instance exists, because every wrapped call hands its static part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart tabListJoinPoint;
    private static JoinPoint.StaticPart userAvatarFrameJoinPoint;
    private static JoinPoint.StaticPart userShowNameJoinPoint;
    private static JoinPoint.StaticPart changeChildVisibleJoinPoint;
    private static JoinPoint.StaticPart userAvatarJoinPoint;
    private static JoinPoint.StaticPart tabOffScreenOffsetJoinPoint;
    private static JoinPoint.StaticPart choosedTabIndexJoinPoint;
    private static JoinPoint.StaticPart userAvatarFrameVisibleJoinPoint;
    private static JoinPoint.StaticPart choosedTabIndex1JoinPoint;
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. The slots 11 to 15 put in below line up with the constructor's casts:
     * background becomes a plain View, statusBar a CommonStatusbar, studyTopLayout a
     * ConstraintLayout, avatarCircle a CardView and allCourse a TextView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Must run before anything else here so the static parts are non-null when the first
        // instance builds a JoinPoint.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 11);
        sViewsWithIds.put(R.id.statusBar, 12);
        sViewsWithIds.put(R.id.studyTopLayout, 13);
        sViewsWithIds.put(R.id.avatarCircle, 14);
        sViewsWithIds.put(R.id.allCourse, 15);
    }
    /**
     * Listener instances are created lazily in executeBindings and then reused on later rebinds.
     * Only the view model reference inside each one is replaced, through setValue.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;
    /**
     * Starts with every bit set, since -1 is all ones in two's complement. invalidateAll at the
     * end of the constructor then replaces this with exactly 0x400.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from bindings[0]. It is held only here because the superclass
     * constructor receives no reference to it.
     */
    private final ConstraintLayout mboundView0;

    // Static join point descriptions used by the tracing aspect
    private static void initJoinPoints() {
        // Each makeMethodSig call describes one wrapped method by modifiers, name, declaring type,
        // parameter types, parameter names and return type. makeSJP pairs that signature with the
        // method-execution kind. The result becomes the static part later passed to
        // Factory.makeJP.
        Factory factory = new Factory("MainStudyTabFragmentBindingImpl.java", MainStudyTabFragmentBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 115);
        tabListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMTabList", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMTabList:fieldId", "", "boolean"), 138);
        userAvatarFrameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMUserAvatarFrame", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMUserAvatarFrame:fieldId", "", "boolean"), 147);
        userShowNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMUserShowName", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMUserShowName:fieldId", "", "boolean"), 156);
        changeChildVisibleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMChangeChildVisible", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMChangeChildVisible:fieldId", "", "boolean"), 165);
        userAvatarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMUserAvatar", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMUserAvatar:fieldId", "", "boolean"), 174);
        tabOffScreenOffsetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMTabOffScreenOffset", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMTabOffScreenOffset:fieldId", "", "boolean"), 183);
        choosedTabIndexJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMChoosedTabIndex", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMChoosedTabIndex:fieldId", "", "boolean"), 192);
        userAvatarFrameVisibleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMUserAvatarFrameVisible", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMUserAvatarFrameVisible:fieldId", "", "boolean"), 201);
        choosedTabIndex1JoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeMainStudyTabFragmentViewModelMChoosedTabIndex1", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MainStudyTabFragmentViewModelMChoosedTabIndex:fieldId", "", "boolean"), 210);
    }

    /**
     * Forwards a click to viewModel.onSecondTabClick. executeBindings attaches it to tabTitleText.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }
        /**
         * Set only through setValue. onClickBody dereferences it without a null check.
         * executeBindings reaches setValue only when its view model is non-null, so an attached
         * listener holds a model.
         */
        private MainStudyTabFragmentViewModel viewModel;

        private static void initJoinPoints() {
            Factory factory = new Factory("MainStudyTabFragmentBindingImpl.java", OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 591);
        }

        /**
         * Stores the model and returns this, or null when given null. The caller can pass the
         * result straight to a click adapter, and a null model then yields no listener.
         */
        public OnClickListenerImpl setValue(MainStudyTabFragmentViewModel mainStudyTabFragmentViewModel) {
            this.viewModel = mainStudyTabFragmentViewModel;
            if (mainStudyTabFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        // Click body, run through the tracing aspect
        static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint joinPoint) {
            // Reached from onClick through the aspect closure, with the View that was clicked.
            listener.viewModel.onSecondTabClick(view);
        }

        // MainStudyTabClickHandlerACall reaches onClickBody under this name.
        static void dispatchOnClick(OnClickListenerImpl listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            // Packs this, the view and the JoinPoint into objArr for the closure, then lets the
            // aspect run the body. trackViewOnClick is reached only after logAndExecute returns
            // normally. If the handler throws, the click is not tracked and the throwable escapes
            // unchanged.
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] objArr = {this, arg0, joinPoint};
                aspect.logAndExecute(new MainStudyTabSecondTabClickCall(objArr).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                // Any Throwable, checked or not, leaves onClick as is, even though onClick
                // declares no checked exceptions.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so the same throwable object is
            // thrown without wrapping. The RuntimeException return type lets callers write throw
            // sneakyThrow(...) so the compiler sees the branch end.
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to viewModel.onHeaderLayoutClick. executeBindings attaches it to
     * headerLayout.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }
        private MainStudyTabFragmentViewModel viewModel;

        private static void initJoinPoints() {
            Factory factory = new Factory("MainStudyTabFragmentBindingImpl.java", OnClickListenerImpl1.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 602);
        }

        /**
         * Same contract as OnClickListenerImpl.setValue: it returns this for a model and null for
         * null.
         */
        public OnClickListenerImpl1 setValue(MainStudyTabFragmentViewModel mainStudyTabFragmentViewModel) {
            this.viewModel = mainStudyTabFragmentViewModel;
            if (mainStudyTabFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        // Click body, run through the tracing aspect
        static final void onClickBody(OnClickListenerImpl1 listener, View view, JoinPoint joinPoint) {
            // Relies on setValue having been given a non-null model.
            listener.viewModel.onHeaderLayoutClick(view);
        }

        // MainStudyTabClickHandlerBCall reaches onClickBody under this name.
        static void dispatchOnClick(OnClickListenerImpl1 listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            // Same flow as OnClickListenerImpl.onClick: the aspect runs the body first, and click
            // tracking follows only when the body returns normally.
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] objArr = {this, arg0, joinPoint};
                aspect.logAndExecute(new MainStudyTabHeaderClickCall(objArr).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to viewModel.onFirstTabClick. executeBindings attaches it to subtitleText,
     * which is styled as the first tab.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }
        private MainStudyTabFragmentViewModel viewModel;

        private static void initJoinPoints() {
            Factory factory = new Factory("MainStudyTabFragmentBindingImpl.java", OnClickListenerImpl2.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 613);
        }

        /**
         * Returns null for a null model, so no listener is produced for a missing view model.
         */
        public OnClickListenerImpl2 setValue(MainStudyTabFragmentViewModel mainStudyTabFragmentViewModel) {
            this.viewModel = mainStudyTabFragmentViewModel;
            if (mainStudyTabFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        // Click body, run through the tracing aspect
        static final void onClickBody(OnClickListenerImpl2 listener, View view, JoinPoint joinPoint) {
            listener.viewModel.onFirstTabClick(view);
        }

        // MainStudyTabClickHandlerCCall reaches onClickBody under this name.
        static void dispatchOnClick(OnClickListenerImpl2 listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                // Same flow as the other listeners. The JoinPoint uses this class's own static
                // part, so each listener is traced separately.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] objArr = {this, arg0, joinPoint};
                aspect.logAndExecute(new MainStudyTabFirstTabClickCall(objArr).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to viewModel.onContentLayoutClick. executeBindings attaches it to
     * contentLayout.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }
        private MainStudyTabFragmentViewModel viewModel;

        private static void initJoinPoints() {
            Factory factory = new Factory("MainStudyTabFragmentBindingImpl.java", OnClickListenerImpl3.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl$OnClickListenerImpl3", "android.view.View", "arg0", "", "void"), 624);
        }

        /**
         * Stores the model; a null argument yields a null result rather than this.
         */
        public OnClickListenerImpl3 setValue(MainStudyTabFragmentViewModel mainStudyTabFragmentViewModel) {
            this.viewModel = mainStudyTabFragmentViewModel;
            if (mainStudyTabFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        // Click body, run through the tracing aspect
        static final void onClickBody(OnClickListenerImpl3 listener, View view, JoinPoint joinPoint) {
            listener.viewModel.onContentLayoutClick(view);
        }

        // MainStudyTabClickHandlerDCall reaches onClickBody under this name.
        static void dispatchOnClick(OnClickListenerImpl3 listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                // The aspect closure carries this, the view and the JoinPoint. Tracking follows
                // only a normal return.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] objArr = {this, arg0, joinPoint};
                aspect.logAndExecute(new MainStudyTabContentClickCall(objArr).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards a click to viewModel.onTitleTextClick. executeBindings attaches it to titleText,
     * which also shows the user's display name.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            initJoinPoints();
        }
        private MainStudyTabFragmentViewModel viewModel;

        private static void initJoinPoints() {
            Factory factory = new Factory("MainStudyTabFragmentBindingImpl.java", OnClickListenerImpl4.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl$OnClickListenerImpl4", "android.view.View", "arg0", "", "void"), 635);
        }

        /**
         * Stores the model and returns this, or null for null, like the other listeners.
         */
        public OnClickListenerImpl4 setValue(MainStudyTabFragmentViewModel mainStudyTabFragmentViewModel) {
            this.viewModel = mainStudyTabFragmentViewModel;
            if (mainStudyTabFragmentViewModel == null) {
                return null;
            }
            return this;
        }

        // Click body, run through the tracing aspect
        static final void onClickBody(OnClickListenerImpl4 listener, View view, JoinPoint joinPoint) {
            listener.viewModel.onTitleTextClick(view);
        }

        // MainStudyTabClickHandlerECall reaches onClickBody under this name.
        static void dispatchOnClick(OnClickListenerImpl4 listener, View view, JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View arg0) {
            try {
                // Same traced-then-tracked order as the other four listeners.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] objArr = {this, arg0, joinPoint};
                aspect.logAndExecute(new MainStudyTabTitleClickCall(objArr).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * mapBindings walks the root view into a 16-entry array. Slots 0 to 10 come from the views'
     * binding tags and slots 11 to 15 from sViewsWithIds.
     */
    public MainStudyTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainStudyTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching slots 0 to 8 in onFieldChangeBody.
        // The cast views must follow the superclass constructor's parameter order. Reordering them
        // would assign views to the wrong fields or fail a cast.
        super(bindingComponent, root, 9
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[2]
            , (CardView) bindings[14]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[11]
            , (ImageView) bindings[4]
            , (CommonStatusbar) bindings[12]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (FakeBoldTextView) bindings[5]
            , (ViewPager2) bindings[10]
            , (FakeBoldTextView) bindings[8]
            , (FakeBoldTextView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings read, which leaves the
        // views' tags free once mapping is done.
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabsLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        this.tabTitleText.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, after every
        // field is assigned, so the first pass can touch all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. Nothing is lost, because every section mask includes 0x400
        // through 0x600, so any other pending bits are covered by the full refresh.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. executeBindings clears all bits when it takes its
        // snapshot, so this turns false once a pass starts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 21, the same id setViewModel notifies with, is accepted. Any other id
        // returns false so the caller knows nothing was bound. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((MainStudyTabFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainStudyTabFragmentViewModel ViewModel) {
        // The model is stored before bit 0x200 is set, so the pass scheduled by requestRebind
        // reads the new model. Passing null is allowed: executeBindings then clears every LiveData
        // registration and all listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 21 changed, before the rebind is
        // requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The ints are boxed through Conversions so they fit the Object-based JoinPoint and
            // closure argument arrays.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The aspect's result is unboxed as the return value. ViewDataBinding requests a
            // rebind when this returns true.
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabPlainCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // onFieldChange body, run through the tracing aspect
    static final boolean onFieldChangeBody(MainStudyTabFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Slots 6 and
        // 8 both hold getMChoosedTabIndex(), so one change to that LiveData sets bit 0x40 and bit
        // 0x100. The first refreshes tab styling and the second refreshes the pager page.
        switch (localFieldId) {
            case 0:
                return binding.onChangeViewModelMTabList((MutableLiveData) object, fieldId);
            case 1:
                return binding.onChangeViewModelMUserAvatarFrame((MutableLiveData) object, fieldId);
            case 2:
                return binding.onChangeViewModelMUserShowName((MutableLiveData) object, fieldId);
            case 3:
                return binding.onChangeViewModelMChangeChildVisible((MutableLiveData) object, fieldId);
            case 4:
                return binding.onChangeViewModelMUserAvatar((MutableLiveData) object, fieldId);
            case 5:
                return binding.onChangeViewModelMTabOffScreenOffset((MutableLiveData) object, fieldId);
            case 6:
                return binding.onChangeViewModelMChoosedTabIndex((MutableLiveData) object, fieldId);
            case 7:
                return binding.onChangeViewModelMUserAvatarFrameVisible((MutableLiveData) object, fieldId);
            case 8:
                return binding.onChangeViewModelMChoosedTabIndex1((MutableLiveData) object, fieldId);
            default:
                // A slot outside 0 to 8 changes nothing and reports false, so no rebind follows.
                return false;
        }
    }

    private boolean onChangeViewModelMTabList(MutableLiveData<ArrayList<String>> ViewModelMTabList, int fieldId) {
        try {
            // Per-slot wrapper: it builds the JoinPoint for slot 0, runs the body inside the
            // aspect and unboxes the returned boolean.
            JoinPoint joinPoint = Factory.makeJP(tabListJoinPoint, this, this, ViewModelMTabList, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMTabList, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabTabListCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * LiveData changes reach data binding with fieldId 0. Only that id sets bit 0x1 under the
     * binding's lock, and any other id reports no change.
     */
    static final boolean onChangeViewModelMTabListBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataACall reaches onChangeViewModelMTabListBody under this name.
    static boolean markTabListDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMTabListBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMUserAvatarFrame(MutableLiveData<String> ViewModelMUserAvatarFrame, int fieldId) {
        try {
            // Wrapper for slot 1, the avatar frame URL. The dirty-bit work lives in the matching
            // body method.
            JoinPoint joinPoint = Factory.makeJP(userAvatarFrameJoinPoint, this, this, ViewModelMUserAvatarFrame, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMUserAvatarFrame, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabAvatarFrameCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x2 for fieldId 0. executeBindings then reloads only the frame image into
     * iconImage.
     */
    static final boolean onChangeViewModelMUserAvatarFrameBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataBCall reaches onChangeViewModelMUserAvatarFrameBody under this name.
    static boolean markUserAvatarFrameDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMUserAvatarFrameBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMUserShowName(MutableLiveData<String> ViewModelMUserShowName, int fieldId) {
        try {
            // Wrapper for slot 2, the display name.
            JoinPoint joinPoint = Factory.makeJP(userShowNameJoinPoint, this, this, ViewModelMUserShowName, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMUserShowName, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabShowNameCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x4, which makes executeBindings refresh the text of titleText.
     */
    static final boolean onChangeViewModelMUserShowNameBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataCCall reaches onChangeViewModelMUserShowNameBody under this name.
    static boolean markUserShowNameDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMUserShowNameBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMChangeChildVisible(MutableLiveData<Boolean> ViewModelMChangeChildVisible, int fieldId) {
        try {
            // Wrapper for slot 3, the flag behind the arrow visibility.
            JoinPoint joinPoint = Factory.makeJP(changeChildVisibleJoinPoint, this, this, ViewModelMChangeChildVisible, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMChangeChildVisible, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabChangeChildVisibleCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x8, which makes executeBindings recompute the visibility of arrowImage.
     */
    static final boolean onChangeViewModelMChangeChildVisibleBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataDCall reaches onChangeViewModelMChangeChildVisibleBody under this name.
    static boolean markChildVisibleDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMChangeChildVisibleBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMUserAvatar(MutableLiveData<String> ViewModelMUserAvatar, int fieldId) {
        try {
            // Wrapper for slot 4, the avatar URL.
            JoinPoint joinPoint = Factory.makeJP(userAvatarJoinPoint, this, this, ViewModelMUserAvatar, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMUserAvatar, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabAvatarCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x10, which makes executeBindings reload avatarImage.
     */
    static final boolean onChangeViewModelMUserAvatarBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataECall reaches onChangeViewModelMUserAvatarBody under this name.
    static boolean markUserAvatarDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMUserAvatarBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMTabOffScreenOffset(MutableLiveData<Integer> ViewModelMTabOffScreenOffset, int fieldId) {
        try {
            // Wrapper for slot 5, the pager's offscreen page limit.
            JoinPoint joinPoint = Factory.makeJP(tabOffScreenOffsetJoinPoint, this, this, ViewModelMTabOffScreenOffset, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMTabOffScreenOffset, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabOffscreenOffsetCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x20, which makes executeBindings reapply setOffscreenPageLimit.
     */
    static final boolean onChangeViewModelMTabOffScreenOffsetBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataFCall reaches onChangeViewModelMTabOffScreenOffsetBody under this name.
    static boolean markTabOffScreenOffsetDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMTabOffScreenOffsetBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMChoosedTabIndex(MutableLiveData<Integer> ViewModelMChoosedTabIndex, int fieldId) {
        try {
            // Wrapper for slot 6, the chosen tab index as used for tab styling.
            JoinPoint joinPoint = Factory.makeJP(choosedTabIndexJoinPoint, this, this, ViewModelMChoosedTabIndex, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMChoosedTabIndex, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabChoosedTabIndexCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x40, which makes executeBindings recolor both tab labels and their backgrounds.
     */
    static final boolean onChangeViewModelMChoosedTabIndexBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataGCall reaches onChangeViewModelMChoosedTabIndexBody under this name.
    static boolean markChoosedTabIndexDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMChoosedTabIndexBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMUserAvatarFrameVisible(MutableLiveData<Boolean> ViewModelMUserAvatarFrameVisible, int fieldId) {
        try {
            // Wrapper for slot 7, the avatar frame visibility flag.
            JoinPoint joinPoint = Factory.makeJP(userAvatarFrameVisibleJoinPoint, this, this, ViewModelMUserAvatarFrameVisible, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMUserAvatarFrameVisible, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabAvatarFrameVisibleCall(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x80, which makes executeBindings apply iconImage's visibility.
     */
    static final boolean onChangeViewModelMUserAvatarFrameVisibleBody(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataHCall reaches onChangeViewModelMUserAvatarFrameVisibleBody under this name.
    static boolean markUserAvatarFrameVisibleDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMUserAvatarFrameVisibleBody(binding, mutableLiveData, fieldId, joinPoint); }

    private boolean onChangeViewModelMChoosedTabIndex1(MutableLiveData<Integer> ViewModelMChoosedTabIndex, int fieldId) {
        try {
            // Wrapper for slot 8, which observes the same getMChoosedTabIndex() LiveData as slot 6
            // but drives the pager page.
            JoinPoint joinPoint = Factory.makeJP(choosedTabIndex1JoinPoint, this, this, ViewModelMChoosedTabIndex, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objArr = {this, ViewModelMChoosedTabIndex, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MainStudyTabChoosedTabIndex1Call(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets bit 0x100, which makes executeBindings move the ViewPager2 to the chosen index.
     */
    static final boolean onChangeViewModelMChoosedTabIndex1Body(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == 0) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    // MainStudyTabLiveDataICall reaches onChangeViewModelMChoosedTabIndex1Body under this name.
    static boolean markTabIndexDirty(MainStudyTabFragmentBindingImpl binding, MutableLiveData mutableLiveData, int fieldId, JoinPoint joinPoint) { return onChangeViewModelMChoosedTabIndex1Body(binding, mutableLiveData, fieldId, joinPoint); }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen together under the lock. A change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainStudyTabFragmentViewModel ViewModel = this.mViewModel;
        OnClickListenerImpl1 headerClickListener;
        FragmentStateAdapter adapter;
        OnClickListenerImpl3 contentClickListener;
        OnClickListenerImpl4 titleClickListener;
        int avatarFrameVisibility;
        int secondTabTextColor;
        int arrowVisibility;
        int offscreenPageLimit;
        int firstTabTextColor;
        Drawable firstTabBackground;
        int tabsVisibility;
        String avatarFrameUrl;
        String userShowName;
        OnClickListenerImpl secondTabClickListener;
        OnClickListenerImpl2 firstTabClickListener;
        String avatarUrl;
        int currentItem;
        Drawable secondTabBackground;

        // 0x7ff covers bits 0x1 through 0x400, which is every real dirty bit.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // 0x601 is slot 0 plus a new view model or a full rebind.
            long tabListFlags = dirtyFlags & 0x601L;
            if (tabListFlags != 0L) {
                MutableLiveData<ArrayList<String>> tabListData;
                if (ViewModel != null) {
                    tabListData = ViewModel.getMTabList();
                } else {
                    tabListData = null;
                }
                // Replaces whatever slot 0 observed before with this LiveData, or drops the
                // observer when it is null. This keeps observation in step with the current view
                // model.
                updateLiveDataRegistration(0, tabListData);
                ArrayList<String> tabList;
                if (tabListData != null) {
                    tabList = tabListData.getValue();
                } else {
                    tabList = null;
                }
                // A null list or null LiveData counts as size 0. For example, a list of 2 titles
                // gives true and tabsLayout VISIBLE (0), while 0 or 1 titles give GONE (8).
                boolean hasSeveralTabs = (tabList != null ? tabList.size() : 0) > 1;
                if (tabListFlags != 0L) {
                    dirtyFlags |= hasSeveralTabs ? 16777216L : 8388608L;
                }
                if (!hasSeveralTabs) {
                    tabsVisibility = 8;
                } else {
                    tabsVisibility = 0;
                }
            } else {
                tabsVisibility = 0;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData<String> avatarFrameData;
                if (ViewModel != null) {
                    avatarFrameData = ViewModel.getMUserAvatarFrame();
                } else {
                    avatarFrameData = null;
                }
                // Slot 1 is re-registered even when the view model is null, which clears the old
                // observer.
                updateLiveDataRegistration(1, avatarFrameData);
                if (avatarFrameData != null) {
                    avatarFrameUrl = avatarFrameData.getValue();
                } else {
                    avatarFrameUrl = null;
                }
            } else {
                avatarFrameUrl = null;
            }
            // Listeners and the adapter are rebuilt only for a new view model or a full rebind,
            // never for a LiveData change alone. With no view model, all of them stay null, and
            // the apply phase then clears every click listener and the pager adapter.
            if ((dirtyFlags & 0x600L) != 0L && ViewModel != null) {
                OnClickListenerImpl listener = this.clickListenerImpl;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.clickListenerImpl = listener;
                }
                secondTabClickListener = listener.setValue(ViewModel);
                OnClickListenerImpl1 listener1 = this.clickListenerImpl1;
                if (listener1 == null) {
                    listener1 = new OnClickListenerImpl1();
                    this.clickListenerImpl1 = listener1;
                }
                headerClickListener = listener1.setValue(ViewModel);
                OnClickListenerImpl2 listener2 = this.clickListenerImpl2;
                if (listener2 == null) {
                    listener2 = new OnClickListenerImpl2();
                    this.clickListenerImpl2 = listener2;
                }
                firstTabClickListener = listener2.setValue(ViewModel);
                // The adapter is read once and not observed. A different adapter from the view
                // model shows only after the next new model or full rebind.
                adapter = ViewModel.getAdapter();
                OnClickListenerImpl3 listener3 = this.clickListenerImpl3;
                if (listener3 == null) {
                    listener3 = new OnClickListenerImpl3();
                    this.clickListenerImpl3 = listener3;
                }
                contentClickListener = listener3.setValue(ViewModel);
                OnClickListenerImpl4 listener4 = this.clickListenerImpl4;
                if (listener4 == null) {
                    listener4 = new OnClickListenerImpl4();
                    this.clickListenerImpl4 = listener4;
                }
                titleClickListener = listener4.setValue(ViewModel);
            } else {
                secondTabClickListener = null;
                headerClickListener = null;
                firstTabClickListener = null;
                adapter = null;
                contentClickListener = null;
                titleClickListener = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                MutableLiveData<String> showNameData;
                if (ViewModel != null) {
                    showNameData = ViewModel.getMUserShowName();
                } else {
                    showNameData = null;
                }
                updateLiveDataRegistration(2, showNameData);
                if (showNameData != null) {
                    userShowName = showNameData.getValue();
                } else {
                    userShowName = null;
                }
            } else {
                userShowName = null;
            }
            long changeChildFlags = dirtyFlags & 0x608L;
            if (changeChildFlags != 0L) {
                MutableLiveData<Boolean> changeChildData;
                if (ViewModel != null) {
                    changeChildData = ViewModel.getMChangeChildVisible();
                } else {
                    changeChildData = null;
                }
                updateLiveDataRegistration(3, changeChildData);
                // safeUnbox turns a null Boolean into false, so an unset value hides arrowImage
                // with GONE.
                boolean changeChildVisible = ViewDataBinding.safeUnbox(changeChildData != null ? changeChildData.getValue() : null);
                if (changeChildFlags != 0L) {
                    dirtyFlags |= changeChildVisible ? 262144L : 131072L;
                }
                if (!changeChildVisible) {
                    arrowVisibility = 8;
                } else {
                    arrowVisibility = 0;
                }
            } else {
                arrowVisibility = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                MutableLiveData<String> avatarData;
                if (ViewModel != null) {
                    avatarData = ViewModel.getMUserAvatar();
                } else {
                    avatarData = null;
                }
                updateLiveDataRegistration(4, avatarData);
                if (avatarData != null) {
                    avatarUrl = avatarData.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData<Integer> offscreenData;
                if (ViewModel != null) {
                    offscreenData = ViewModel.getMTabOffScreenOffset();
                } else {
                    offscreenData = null;
                }
                updateLiveDataRegistration(5, offscreenData);
                // A null Integer unboxes to 0, and that is the value handed to
                // setOffscreenPageLimit.
                offscreenPageLimit = ViewDataBinding.safeUnbox(offscreenData != null ? offscreenData.getValue() : null);
            } else {
                offscreenPageLimit = 0;
            }
            long tabIndexFlags = dirtyFlags & 0x640L;
            if (tabIndexFlags != 0L) {
                MutableLiveData<Integer> tabIndexData;
                if (ViewModel != null) {
                    tabIndexData = ViewModel.getMChoosedTabIndex();
                } else {
                    tabIndexData = null;
                }
                updateLiveDataRegistration(6, tabIndexData);
                // A null index unboxes to 0. For example, null or 0 selects the first tab, 1
                // selects the second, and 2 selects neither, leaving both labels white without a
                // background.
                int choosedTabIndex = ViewDataBinding.safeUnbox(tabIndexData != null ? tabIndexData.getValue() : null);
                boolean secondTabSelected = choosedTabIndex == 1;
                boolean firstTabSelected = choosedTabIndex == 0;
                if (tabIndexFlags != 0L) {
                    if (secondTabSelected) {
                        dirtyFlags = dirtyFlags | 0x1000L | 16384L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 8192L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0L) {
                    if (firstTabSelected) {
                        dirtyFlags = dirtyFlags | 0x10000L | 4194304L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 2097152L;
                    }
                }
                if (secondTabSelected) {
                    // Only the selected label gets the xue_stu_main_tab_selected_bg drawable. A
                    // null background clears the previous one when the apply phase runs.
                    secondTabBackground = getDrawableFromResource(tabTitleText, R.drawable.xue_stu_main_tab_selected_bg);
                } else {
                    secondTabBackground = null;
                }
                // The selected label is drawn in "#FF9CA1EC" and an unselected one in "#FFFFFFFF".
                // Both strings are constants that parseColor accepts.
                secondTabTextColor = Color.parseColor(secondTabSelected ? "#FF9CA1EC" : "#FFFFFFFF");
                firstTabTextColor = Color.parseColor(firstTabSelected ? "#FF9CA1EC" : "#FFFFFFFF");
                if (firstTabSelected) {
                    firstTabBackground = getDrawableFromResource(subtitleText, R.drawable.xue_stu_main_tab_selected_bg);
                } else {
                    firstTabBackground = null;
                }
            } else {
                firstTabBackground = null;
                secondTabBackground = null;
                secondTabTextColor = 0;
                firstTabTextColor = 0;
            }
            long avatarFrameVisibleFlags = dirtyFlags & 0x680L;
            if (avatarFrameVisibleFlags != 0L) {
                MutableLiveData<Boolean> avatarFrameVisibleData;
                if (ViewModel != null) {
                    avatarFrameVisibleData = ViewModel.getMUserAvatarFrameVisible();
                } else {
                    avatarFrameVisibleData = null;
                }
                updateLiveDataRegistration(7, avatarFrameVisibleData);
                // safeUnbox maps a null Boolean to false, which hides iconImage with GONE.
                boolean avatarFrameVisible = ViewDataBinding.safeUnbox(avatarFrameVisibleData != null ? avatarFrameVisibleData.getValue() : null);
                if (avatarFrameVisibleFlags != 0L) {
                    dirtyFlags |= avatarFrameVisible ? 1048576L : 524288L;
                }
                if (!avatarFrameVisible) {
                    avatarFrameVisibility = 8;
                } else {
                    avatarFrameVisibility = 0;
                }
            } else {
                avatarFrameVisibility = 0;
            }
            // 0x700 is slot 8 plus a new view model or a full rebind.
            if ((dirtyFlags & 0x700L) != 0L) {
                MutableLiveData<Integer> currentItemData;
                if (ViewModel != null) {
                    currentItemData = ViewModel.getMChoosedTabIndex();
                } else {
                    currentItemData = null;
                }
                updateLiveDataRegistration(8, currentItemData);
                // A null index unboxes to 0, which is the first page.
                currentItem = ViewDataBinding.safeUnbox(currentItemData != null ? currentItemData.getValue() : null);
            } else {
                currentItem = 0;
            }
        } else {
            // No dirty bits were set, so these defaults are never applied: every apply block below
            // requires a bit.
            currentItem = 0;
            avatarFrameVisibility = 0;
            arrowVisibility = 0;
            offscreenPageLimit = 0;
            firstTabClickListener = null;
            headerClickListener = null;
            avatarUrl = null;
            adapter = null;
            contentClickListener = null;
            titleClickListener = null;
            secondTabClickListener = null;
            tabsVisibility = 0;
            userShowName = null;
            secondTabBackground = null;
            firstTabBackground = null;
            avatarFrameUrl = null;
            secondTabTextColor = 0;
            firstTabTextColor = 0;
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // With no view model each listener is null, which removes the earlier click handler
            // from its view.
            ViewAdapters.setOnClick(headerLayout, headerClickListener);
            ViewAdapters.setOnClick(contentLayout, contentClickListener);
            ViewAdapters.setOnClick(this.titleText, titleClickListener);
            viewPager.setAdapter(adapter);
            ViewAdapters.setOnClick(tabTitleText, secondTabClickListener);
            ViewAdapters.setOnClick(subtitleText, firstTabClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // The avatar URL is loaded into avatarImage, with avatar_default_icon passed as the
            // drawable argument. A null URL still reaches ImageHelper.
            ImageHelper.loadImage(avatarImage, avatarUrl, getDrawableFromResource(avatarImage, R.drawable.avatar_default_icon), (Integer) null, 0.0F, false);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // Visibility and the frame image are applied under separate masks. A visibility change
            // alone does not reload the frame, and a new frame URL alone does not change
            // visibility.
            iconImage.setVisibility(avatarFrameVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            ImageHelper.loadImage(iconImage, avatarFrameUrl, (Drawable) null, (Integer) null, 0.0F, false);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            arrowImage.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // Holds 0 or 8 from the tab-count check, or 0 when its section was skipped.
            tabsLayout.setVisibility(tabsVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, userShowName);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Runs only on a full rebind (0x400), not on a plain view model change (0x200). It
            // turns off swiping, so pages change only through the current item applied below.
            viewPager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Moves the pager to the index from slot 8. This is the same LiveData that drives the
            // tab styling below.
            ViewPager2Adapters.setCurrentItemNoSmooth(viewPager, currentItem);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // Both labels are restyled together so exactly one, or neither for an index other than
            // 0 and 1, looks selected.
            ViewBindingAdapter.setBackground(tabTitleText, secondTabBackground);
            tabTitleText.setTextColor(secondTabTextColor);
            ViewBindingAdapter.setBackground(subtitleText, firstTabBackground);
            subtitleText.setTextColor(firstTabTextColor);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets the wrapped methods of the binding rethrow whatever the aspect raised without
        // declaring it, the same as in the listeners.
        throw (T) thrown;
    }
}
