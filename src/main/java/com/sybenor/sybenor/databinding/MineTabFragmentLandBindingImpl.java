/*
 * Implements the mine tab binding: it observes three LiveData values of MineViewModel (grade,
 * mobile and profile) and pushes them into text, visibility, a list adapter and click listeners.
 * Each change sets a bit in mDirtyFlags: 0x1 grade, 0x2 mobile, 0x4 profile, 0x8 model replaced,
 * 0x10 full refresh. executeBindings snapshots and clears those bits, then runs only the blocks
 * whose mask matches. Field-change callbacks and click handlers first build an AspectJ join point
 * and hand their work to the Hugo aspect's logAndExecute; the static dispatch and forwardClick
 * methods hold the bodies those closures run. Each click is also reported to an analytics tracker
 * after its handler returns.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.TextViewAdapters;
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.mine.viewmodel.MineViewModel;
import com.sybenor.sybenor.model.StorageProfile;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.StringUtil;
import com.sybenor.sybenor.utils.TextHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MineTabFragmentLandBindingImpl extends MineTabFragmentLandBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by id, each with its slot in the bindings array: infoLayout
        // 10, avatarLayout 11, mineFillInfolayout 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 10);
        sViewsWithIds.put(R.id.avatarLayout, 11);
        sViewsWithIds.put(R.id.mineFillInfolayout, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView0 and mboundView2 have no public field; mboundView2 receives the personal-info
     * click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOnSettingClickAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created once and reused on later passes; each pass only repoints
     * it at the current view model.
     */
    private OnClickListenerImpl1 mViewModelOnSendEventClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnPersonalInfoClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * @return true if the binding has any pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, because mDirtyFlags starts at -1, which has every
            // bit set. As a result, the first executeBindings runs every block, including the
            // one-time 0x10 setup.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks every binding as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every block mask
                // (0x18, 0x19, 0x1a, 0x1c, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public MineTabFragmentLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 13 views (slots 0 to 12) in one walk of the layout, before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineTabFragmentLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count: one slot each for the grade, mobile and profile
        // LiveData that executeBindings registers. The array slots map to fields as follows: 11
        // avatarLayout, 5 titleText, 10 infoCard, 6 divider, 3 avatarImage, 9 recyclerView, 12
        // fillInfoLayout, 8 boldTitleText, 1 arrowImage, 7 mobileText, 4 nameText.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.cardview.widget.CardView) bindings[10], (android.view.View) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // Clears the tags the layout used to mark bound views, which leaves those tags free for
        // other code.
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.avatarImage.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.boldTitleText.setTag(null);
        this.arrowImage.setTag(null);
        this.mobileText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so that later bind lookups on that view can find
        // it.
        setRootTag(root);
        // Resets the flags to 0x10, which still reaches every block, and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the only id this binding accepts. Any other id returns false, so
        // callers can tell the variable was not set here.
        if (25 == variableId) {
            setViewModel((com.sybenor.sybenor.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenor.sybenor.mine.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets 0x8, which every block mask except the one-time 0x10 setup contains. So replacing
        // the model recomputes the listeners, the adapter and all three texts.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 25 before scheduling the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Builds a join point for this call from the static part made when the class loads,
            // boxing the two ints with Conversions.
            JoinPoint joinPoint = Factory.makeJP(fieldChangeJoinPoint, this, this,
                    new Object[]{
                        Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)
                    }
            );
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The around-advice runs the closure and returns its result as an Object, which is
            // unboxed here to boolean. A true result tells the base class to schedule a rebind.
            return Conversions.booleanValue(aspect.logAndExecute(new MineTabFragmentLandFieldChangeDispatch(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this method as it is, with no wrapping.
            throw rethrowUnchecked(throwable);
        }
    }
    // Body of onFieldChange, run by the woven around-advice closure.
    static final boolean dispatchFieldChange(MineTabFragmentLandBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 grade, 1 mobile, 2
        // profile. Any other slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 : {
                return binding.onChangeViewModelGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1 : {
                return binding.onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2 : {
                return binding.onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.model.StorageProfile>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelGrade(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGrade, int fieldId) {
        try {
            // Uses the same join-point wrapping as onFieldChange; the work itself is in
            // dispatchGradeChange.
            JoinPoint joinPoint = Factory.makeJP(gradeChangeJoinPoint, this, this, ViewModelGrade, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, ViewModelGrade, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MineTabFragmentLandGradeChangeDispatch(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    static final boolean dispatchGradeChange(MineTabFragmentLandBindingImpl binding, androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGrade, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 under the binding's lock, so the next
        // pass reruns the 0x19 block, which covers grade text and visibility.
        switch (fieldId) {
            case 0 : {
                synchronized (binding) {
                    binding.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        try {
            // Same wrapping again, running dispatchMobileChange.
            JoinPoint joinPoint = Factory.makeJP(mobileChangeJoinPoint, this, this, ViewModelMobile, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, ViewModelMobile, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MineTabFragmentLandMobileChangeDispatch(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    static final boolean dispatchMobileChange(MineTabFragmentLandBindingImpl binding, androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0 : {
                synchronized (binding) {
                    // Bit 0x2 selects only the 0x1a block, so a mobile change rewrites only
                    // mobileText.
                    binding.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.model.StorageProfile> ViewModelInfo, int fieldId) {
        try {
            // Same wrapping again, running dispatchInfoChange.
            JoinPoint joinPoint = Factory.makeJP(infoChangeJoinPoint, this, this, ViewModelInfo, Conversions.intObject(fieldId));
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureArgs = {this, ViewModelInfo, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new MineTabFragmentLandInfoChangeDispatch(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    static final boolean dispatchInfoChange(MineTabFragmentLandBindingImpl binding, androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.model.StorageProfile> ViewModelInfo, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0 : {
                synchronized (binding) {
                    // Bit 0x4 selects the 0x1c block, which rebuilds the nameText value from the
                    // profile.
                    binding.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes the field under the lock. A change that arrives mid-pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. If the view model is null, the views below
        // therefore receive null text, a null adapter and null listeners.
        java.lang.String viewModelGradeData = null;
        com.sybenor.sybenor.mine.viewmodel.MineViewModel viewModel = mViewModel;
        boolean viewModelGradeDataIsEmpty = false;
        RecyclerView.Adapter<RecyclerView.ViewHolder> viewModelAdapter = null;
        StorageProfile viewModelInfoDataGet = null;
        OnClickListenerImpl viewModelOnSettingClickAndroidViewViewOnClickListener = null;
        int viewModelGradeDataIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelInfoDataGetMobile = null;
        MutableLiveData<StorageProfile> viewModelInfoData = null;
        java.lang.String viewModelInfoDataGetName = null;
        MutableLiveData<java.lang.String> viewModelGrade = null;
        OnClickListenerImpl1 viewModelOnSendEventClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnPersonalInfoClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMobileDataGet = null;
        MutableLiveData<java.lang.String> viewModelMobileData = null;
        java.lang.String viewModelInfoText = null;

        // Example: after setViewModel, dirtyFlags is 0x8. Since 0x8 & 0x18 is nonzero, the
        // listeners and adapter are refreshed, and the 0x19, 0x1a and 0x1c blocks also run.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel::onSettingClick
                if (mViewModelOnSettingClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The listener's setViewModel returns the listener itself here, because viewModel
                // was checked for null above.
                viewModelOnSettingClickAndroidViewViewOnClickListener = mViewModelOnSettingClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                viewModelAdapter = viewModel.getMAdapter();
                // read viewModel::onSendEventClick
                if (mViewModelOnSendEventClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnSendEventClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnSendEventClickAndroidViewViewOnClickListener = mViewModelOnSendEventClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                // read viewModel::onPersonalInfoClick
                if (mViewModelOnPersonalInfoClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPersonalInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnPersonalInfoClickAndroidViewViewOnClickListener = mViewModelOnPersonalInfoClickAndroidViewViewOnClickListener.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mGrade
                    viewModelGrade = viewModel.getGradeText();
                }
                // Observes the grade LiveData in slot 0, replacing any earlier registration in
                // that slot. A null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelGrade);


                // Reads the value once for this pass. A LiveData that has not been set yields
                // null.
                if (viewModelGrade != null) {
                    // read viewModel.mGrade.value
                    viewModelGradeData = viewModelGrade.getValue();
                }


                // read StringUtil.isBlank(viewModel.mGrade.value)
                viewModelGradeDataIsEmpty = StringUtil.isBlank(viewModelGradeData);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelGradeDataIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModelGradeDataIsEmpty ? View.GONE : View.VISIBLE
                viewModelGradeDataIsEmptyViewGONEViewVISIBLE = ((viewModelGradeDataIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMobile
                    viewModelMobileData = viewModel.getMobileText();
                }
                // Slot 1 must match case 1 in dispatchFieldChange, which routes to the mobile
                // handler.
                updateLiveDataRegistration(1, viewModelMobileData);


                if (viewModelMobileData != null) {
                    // read viewModel.mMobile.value
                    viewModelMobileDataGet = viewModelMobileData.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mInfo
                    viewModelInfoData = viewModel.getProfile();
                }
                // Slot 2 pairs with case 2, the profile handler.
                updateLiveDataRegistration(2, viewModelInfoData);


                if (viewModelInfoData != null) {
                    // read viewModel.mInfo.value
                    viewModelInfoDataGet = viewModelInfoData.getValue();
                }


                // If there is no profile value, name and mobile both stay null and are still
                // passed on below.
                if (viewModelInfoDataGet != null) {
                    // read viewModel.mInfo.value.name
                    viewModelInfoDataGetName = viewModelInfoDataGet.name;
                    // read viewModel.mInfo.value.mobile
                    viewModelInfoDataGetMobile = viewModelInfoDataGet.mobile;
                }
                // Shortens the name using a length argument of 4 before it is passed on.
                java.lang.String viewModelInfoDataGetNameShort = TextHelper.INSTANCE.truncateWithEllipsis(viewModelInfoDataGetName, 4);
                // LoginSessionManager receives the short name first and the profile's mobile
                // second, and its result becomes the nameText text.
                viewModelInfoText = LoginSessionManager.INSTANCE.firstNonEmptyOrDecode(viewModelInfoDataGetNameShort, viewModelInfoDataGetMobile);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGradeData);
            // Example: if StringUtil.isBlank reports the grade as blank, titleText and divider
            // both become GONE. Otherwise both are VISIBLE, and the grade is the title text.
            this.titleText.setVisibility(viewModelGradeDataIsEmptyViewGONEViewVISIBLE);
            this.divider.setVisibility(viewModelGradeDataIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only on the first pass or after invalidateAll. It shows the default avatar drawable
        // with no image URL, removes the list's item animator, and turns on fake bold for
        // boldTitleText and nameText.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageHelper.loadImage(this.avatarImage, (java.lang.String) null, getDrawableFromResource(this.avatarImage, R.drawable.avatar_default_icon), (java.lang.Integer) null, 0.0F, false);
            this.recyclerView.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            this.boldTitleText.setTvIsFakeBold(true);
            TextViewAdapters.setFakeBold(this.nameText, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // If the view model is null, setAdapter(null) removes the list adapter and
            // ViewAdapters receives null listeners.
            this.recyclerView.setAdapter(viewModelAdapter);
            // Personal-info clicks come from mboundView2, send-event clicks from boldTitleText,
            // and setting clicks from arrowImage.
            ViewAdapters.setOnClick(this.mboundView2, viewModelOnPersonalInfoClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(this.boldTitleText, viewModelOnSendEventClickAndroidViewViewOnClickListener);
            ViewAdapters.setOnClick(this.arrowImage, viewModelOnSettingClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mobileText shows the mobile LiveData value directly, while nameText is built from
            // the profile.
            TextViewBindingAdapter.setText(this.mobileText, viewModelMobileDataGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelInfoText);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site, T is inferred as RuntimeException, so the unchecked cast lets a
        // checked throwable escape without a throws clause. The return type exists only so callers
        // can write throw, because this line always throws.
        throw (T) thrown;
    }

    private static final JoinPoint.StaticPart fieldChangeJoinPoint;
    private static final JoinPoint.StaticPart gradeChangeJoinPoint;
    private static final JoinPoint.StaticPart mobileChangeJoinPoint;
    private static final JoinPoint.StaticPart infoChangeJoinPoint;
    static {
        // Built once when the class loads; every makeJP call in the methods above reuses these
        // static parts.
        Factory factory = new Factory("MineTabFragmentLandBindingImpl.java", MineTabFragmentLandBindingImpl.class);
        fieldChangeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 109);
        gradeChangeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "onChangeMineViewModelMGrade", "com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MineViewModelMGrade:fieldId", "", "boolean"), 120);
        mobileChangeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "onChangeMineViewModelMMobile", "com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MineViewModelMMobile:fieldId", "", "boolean"), 129);
        infoChangeJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "onChangeMineViewModelMInfo", "com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MineViewModelMInfo:fieldId", "", "boolean"), 138);
    }
    /**
     * Holds the view model whose onSettingClick a click forwards to. executeBindings caches one
     * instance and reuses it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.sybenor.sybenor.mine.viewmodel.MineViewModel value;
        private static final JoinPoint.StaticPart joinPointOnClick;
        static {
            Factory factory = new Factory("MineTabFragmentLandBindingImpl.java", OnClickListenerImpl.class);
            joinPointOnClick = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 307);
        }
        public OnClickListenerImpl setViewModel(@Nullable com.sybenor.sybenor.mine.viewmodel.MineViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener. Because of this, value
            // is non-null whenever this instance is attached to a view.
            return this.value == null ? null : this;
        }

        static final void forwardClick(OnClickListenerImpl listener, android.view.View view, JoinPoint JoinPoint) {
            // Runs inside the around-advice started in onClick, and relies on value having been
            // set.
            listener.value.onSettingClick(view);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                aspect.logAndExecute(new MineTabFragmentLandClickDispatch( new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                // Runs after the click handler returns, so a handler that throws skips the
                // tracking call.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards to onSendEventClick and is attached to
     * boldTitleText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.sybenor.sybenor.mine.viewmodel.MineViewModel value;
        private static final JoinPoint.StaticPart joinPointOnClick;
        static {
            Factory factory = new Factory("MineTabFragmentLandBindingImpl.java", OnClickListenerImpl1.class);
            joinPointOnClick = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 318);
        }
        public OnClickListenerImpl1 setViewModel(@Nullable com.sybenor.sybenor.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        static final void forwardClick(OnClickListenerImpl1 listener, android.view.View view, JoinPoint JoinPoint) {
            listener.value.onSendEventClick(view);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                aspect.logAndExecute(new MineTabFragmentLandClickDispatchB( new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                // As in OnClickListenerImpl, tracking follows the handler.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView2 to onPersonalInfoClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.sybenor.sybenor.mine.viewmodel.MineViewModel value;
        private static final JoinPoint.StaticPart joinPointOnClick;
        static {
            Factory factory = new Factory("MineTabFragmentLandBindingImpl.java", OnClickListenerImpl2.class);
            joinPointOnClick = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 329);
        }
        public OnClickListenerImpl2 setViewModel(@Nullable com.sybenor.sybenor.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        static final void forwardClick(OnClickListenerImpl2 listener, android.view.View view, JoinPoint JoinPoint) {
            // value is non-null here for the same reason as in OnClickListenerImpl: setViewModel
            // returns null for a null model.
            listener.value.onPersonalInfoClick(view);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                aspect.logAndExecute(new MineTabFragmentLandClickDispatchC( new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }
    }
}
