/*
 * Binds the personal profile screen's views to a PersonProfileViewModel. The view model supplies
 * two LiveData values: the profile fills the avatar and text fields, and an error-page flag sets
 * the empty view and container visibility. Seven layout rows pass taps to the view model as click
 * codes. Setters, LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and redraws only the views whose
 * inputs changed. Field-change callbacks run through the Hugo aspect, so each is logged around its
 * body.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.click.TrackedClickListener;
import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MinePresonalProfileFragmentBindingImpl extends MinePresonalProfileFragmentBinding implements TrackedClickListener.ClickHandler {

    /**
     * Static join-point descriptions, filled once by initStaticParts and shared by every instance
     * when it builds the per-call join point for the matching traced method.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart onChangeViewModelLiveDataStaticPart;
    private static JoinPoint.StaticPart onChangeViewModelErrorPageDataStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills the three static parts first, so they are set before any instance is constructed
        // and a callback builds its join point from them.
        initStaticParts();
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id; each entry maps an id
        // to its slot in the bindings array, here 16 to 21, the six arrow icons passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_down, 16);
        sViewsWithIds.put(R.id.iv_arrow_down1, 17);
        sViewsWithIds.put(R.id.iv_arrow_down_school, 18);
        sViewsWithIds.put(R.id.iv_arrow_down2, 19);
        sViewsWithIds.put(R.id.iv_arrow_down3, 20);
        sViewsWithIds.put(R.id.iv_arrow_down4, 21);
    }

    // Describes the traced methods for the Hugo aspect
    private static void initStaticParts() {
        // All three static parts come from this one factory and are reused by every call to
        // onFieldChange and the two onChange handlers, so the static block runs this before
        // anything else.
        Factory factory = new Factory("MinePresonalProfileFragmentBindingImpl.java", MinePresonalProfileFragmentBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MinePresonalProfileFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 160);
        onChangeViewModelLiveDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelLiveData", "com.sybenor.sybenor.databinding.MinePresonalProfileFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ViewModelLiveData:fieldId", "", "boolean"), 169);
        onChangeViewModelErrorPageDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelErrorPageData", "com.sybenor.sybenor.databinding.MinePresonalProfileFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ViewModelErrorPageData:fieldId", "", "boolean"), 178);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the layout under root and fills a 22-slot array: slots 16 to 21 come from
     * sViewsWithIds and the rest from their binding tags. The private constructor then casts the
     * slots into the typed fields.
     */
    public MinePresonalProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MinePresonalProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 used with
        // updateLiveDataRegistration and onFieldChange; the array slots must line up with the
        // superclass constructor's parameter order or views would be cast into the wrong fields.
        super(bindingComponent, root, 2
            , (com.sybenor.sybenor.widget.CommonEmptyView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so no
        // binding marker stays on it.
        this.emptyView.setTag(null);
        this.levelIcon.setTag(null);
        this.nicknameLayout.setTag(null);
        // Slot 0 is the root ScrollView; it is kept here rather than passed to the superclass
        // constructor.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText.setTag(null);
        this.birthdayLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.birthdayText.setTag(null);
        this.genderText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.addressLayout.setTag(null);
        this.signatureLayout.setTag(null);
        this.schoolLayout.setTag(null);
        this.jobLayout.setTag(null);
        this.hobbyLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new TrackedClickListener(this, 7);
        mCallback4 = new TrackedClickListener(this, 4);
        mCallback2 = new TrackedClickListener(this, 2);
        mCallback6 = new TrackedClickListener(this, 6);
        mCallback5 = new TrackedClickListener(this, 5);
        mCallback3 = new TrackedClickListener(this, 3);
        mCallback1 = new TrackedClickListener(this, 1);
        // Schedules the first full bind; nothing from the view model reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because it lies inside every mask
                // executeBindings tests (0x33, 0x31, 0x32, 0x20), so every branch rebinds. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and callbacks use, so a bit set on another thread
        // is seen; any bit at all, including 0x8 from setFragment, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter; 29 and 97 are the same ids the setters
        // pass to notifyPropertyChanged. An unknown id changes nothing and returns false, and a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setProfile((com.sybenor.sybenor.model.StorageProfile) variable);
        }
        else if (29 == variableId) {
            setFragment((com.sybenor.sybenor.mine.personprofile.PersonalProfileFragment) variable);
        }
        else if (97 == variableId) {
            setViewModel((com.sybenor.sybenor.mine.personprofile.PersonProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.sybenor.sybenor.model.StorageProfile Profile) {
        this.mProfile = Profile;
    }
    @Override
    public void setFragment(@Nullable com.sybenor.sybenor.mine.personprofile.PersonalProfileFragment Fragment) {
        // The fragment is stored and flag 0x8 set before listeners are notified, so anything
        // reacting to property 29 already sees the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sybenor.sybenor.mine.personprofile.PersonProfileViewModel ViewModel) {
        // Flag 0x10 lies inside both 0x31 and 0x32. Example: setViewModel(vm) with nothing else
        // pending gives 0x10. Both 0x10 & 0x31 and 0x10 & 0x32 are non-zero, so both LiveData
        // values are re-read and re-registered on the new view model. The click listeners under
        // 0x20 are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Body that onFieldChange reaches through the aspect: local field 0 is the profile LiveData
     * and 1 the error-page LiveData, as registered in executeBindings. Any other id returns false,
     * so no rebind is requested for it.
     */
    static final boolean onFieldChange_aroundBody1(MinePresonalProfileFragmentBindingImpl impl, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) {
        boolean result = false;
        switch (localFieldId) {
            case 0: {
                result = impl.onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.model.StorageProfile>) object, fieldId);
                break;
            }
            case 1: {
                result = impl.onChangeViewModelErrorPageData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                break;
            }
        }
        return result;
    }

    // Runs through the Hugo tracing aspect, which calls onFieldChange_aroundBody1
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        try {
            // Boxes the arguments into a join point and a closure array with this first and the
            // join point last; the aspect's boxed result is unboxed back to the boolean the data
            // binding framework expects.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new java.lang.Object[]{Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId)});
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new MinePresonalProfileDispatch(new Object[]{this,Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // The throwable, checked or not, is rethrown unchanged; the throw keyword only tells
            // the compiler the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.model.StorageProfile> ViewModelLiveData, int fieldId) {
        try {
            // Routes the profile LiveData change through the aspect the same way onFieldChange
            // does, but with its own static part.
            JoinPoint joinPoint = Factory.makeJP(onChangeViewModelLiveDataStaticPart, this, this, ViewModelLiveData, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new MinePresonalProfileLiveDataDispatch(new Object[]{this,ViewModelLiveData,Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    static final boolean onChangeViewModelLiveData_aroundBody3(MinePresonalProfileFragmentBindingImpl impl, androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.model.StorageProfile> ViewModelLiveData, int fieldId, JoinPoint joinPoint) {
        // Only fieldId 0 sets flag 0x1 and returns true, which makes the framework schedule a
        // rebind; any other fieldId leaves the flags alone and returns false. The lock is impl,
        // the same monitor executeBindings takes.
        switch (fieldId) {
            // 0 is the id for any property change
            case 0:
                synchronized(impl) {
                        impl.mDirtyFlags |= 0x1L;
                }
        return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorPageData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorPageData, int fieldId) {
        try {
            // Same aspect routing as the profile LiveData handler, using the error-page static
            // part.
            JoinPoint joinPoint = Factory.makeJP(onChangeViewModelErrorPageDataStaticPart, this, this, ViewModelErrorPageData, Conversions.intObject(fieldId));
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new MinePresonalProfileLiveDataDispatchB(new Object[]{this,ViewModelErrorPageData,Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    static final boolean onChangeViewModelErrorPageData_aroundBody5(MinePresonalProfileFragmentBindingImpl impl, androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorPageData, int fieldId, JoinPoint joinPoint) {
        // Flag 0x2 falls only within masks 0x33 and 0x32, so a change here makes executeBindings
        // redraw just the empty view and container visibility.
        switch (fieldId) {
            // 0 is the id for any property change
            case 0:
                synchronized(impl) {
                        impl.mDirtyFlags |= 0x2L;
                }
        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetGetValueGrade = null;
        java.lang.String viewModelGetGetValueAvatar = null;
        java.lang.String viewModelGetGetValueBirthday = null;
        java.lang.String viewModelGetGetValueName = null;
        java.lang.String viewModelGetGetValueGender = null;
        java.lang.String viewModelGetGetValueSchool = null;
        // Read once into a local so every branch below works with the same view model even if
        // setViewModel runs meanwhile.
        com.sybenor.sybenor.mine.personprofile.PersonProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.sybenor.sybenor.model.StorageProfile> viewModelGet = null;
        boolean viewModelErrorPageDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorPageData = null;
        com.sybenor.sybenor.model.StorageProfile viewModelGetGetValue = null;

        // 0x33 covers every bit that feeds a LiveData read. Example: only the profile LiveData
        // changed, so dirtyFlags is 0x1. 0x1 & 0x31 is non-zero but 0x1 & 0x32 is zero, so the
        // error flag is not re-read, and only the profile view updates below run.
        if ((dirtyFlags & 0x33L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getLiveData()
                        viewModelGet = viewModel.getLiveData();
                    }
                    // Called even when viewModelGet is null: it moves the observer for local field
                    // 0 onto the current LiveData, so a cleared or replaced view model stops
                    // driving this binding.
                    updateLiveDataRegistration(0, viewModelGet);

                    if (viewModelGet != null) {
                        // read viewModel.getLiveData().getValue()
                        viewModelGetGetValue = viewModelGet.getValue();
                    }

                    // With no view model, no LiveData or a null value, all six strings stay null
                    // and are handed to the views as null.
                    if (viewModelGetGetValue != null) {
                        viewModelGetGetValueGrade = viewModelGetGetValue.grade;
                        viewModelGetGetValueAvatar = viewModelGetGetValue.avatar;
                        viewModelGetGetValueName = viewModelGetGetValue.name;
                        viewModelGetGetValueBirthday = viewModelGetGetValue.birthday;
                        viewModelGetGetValueSchool = viewModelGetGetValue.school;
                        viewModelGetGetValueGender = viewModelGetGetValue.gender;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getErrorPageData()
                        viewModelErrorPageData = viewModel.getErrorPageData();
                    }
                    // Registers local field 1 the same way; its changes come back through
                    // onFieldChange with id 1.
                    updateLiveDataRegistration(1, viewModelErrorPageData);

                    if (viewModelErrorPageData != null) {
                        // read viewModel.getErrorPageData().getValue()
                        viewModelErrorPageDataGetValue = ViewDataBinding.safeUnbox(viewModelErrorPageData.getValue());
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Both visibility adapters get the same flag; how each uses it is decided in
                // PersonProfileBindings.
                com.sybenor.sybenor.mine.personprofile.PersonProfileBindings.bindEmptyViewVisibility(this.emptyView, viewModelErrorPageDataGetValue);
                com.sybenor.sybenor.mine.personprofile.PersonProfileBindings.bindLinearLayoutVisibility(this.containerLayout, viewModelErrorPageDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The avatar URL goes to levelIcon with avatar_default_icon passed as the drawable
                // argument. Each text view gets its value through its own adapter: birthday to
                // nicknameText, grade to birthdayText, name to genderText, school to phoneText and
                // gender to emailText.
                com.sybenor.sybenor.utils.ImageBindingAdapterKt.bindImageUrl(this.levelIcon, viewModelGetGetValueAvatar, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.levelIcon, R.drawable.avatar_default_icon));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelGetGetValueBirthday);
                com.sybenor.sybenor.mine.personprofile.PersonProfileBindings.bindUserGrade(this.birthdayText, viewModelGetGetValueGrade);
                com.sybenor.sybenor.mine.personprofile.PersonProfileBindings.bindUserName(this.genderText, viewModelGetGetValueName);
                com.sybenor.sybenor.mine.personprofile.PersonProfileBindings.bindUserSchool(this.phoneText, viewModelGetGetValueSchool);
                com.sybenor.sybenor.mine.personprofile.PersonProfileBindings.bindUserGender(this.emailText, viewModelGetGetValueGender);
        }
        // Only invalidateAll sets 0x20, so the seven click listeners are attached on the first
        // bind and on later full invalidations, not on data changes. Wiring: nicknameLayout to
        // callback 7, birthday 5, address 4, signature 6, school 1, job 2, hobby 3.
        if ((dirtyFlags & 0x20L) != 0) {
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.nicknameLayout, mCallback7);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.birthdayLayout, mCallback5);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.addressLayout, mCallback4);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.signatureLayout, mCallback6);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.schoolLayout, mCallback1);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.jobLayout, mCallback2);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.hobbyLayout, mCallback3);
        }
    }

    @Override
    public final void onViewClicked(int __sourceViewId, android.view.View view) {
        // localize variables for thread safety
        com.sybenor.sybenor.mine.personprofile.PersonProfileViewModel viewModel = mViewModel;
        // mViewModel is copied to a local first so the null check and the calls below use the same
        // reference; with no view model a tap does nothing.
        boolean viewModelNotNull = (viewModel) != (null);
        // Most ids post their own number, but id 7 posts 1 and id 1 posts 7. Example: a tap on
        // nicknameLayout (callback 7) posts 1, and a tap on schoolLayout (callback 1) posts 7.
        switch(__sourceViewId) {
            case 7: {
                if ((viewModelNotNull)) {
                    viewModel.postClickValue(1);
                }
                break;
            }
            case 4: {
                if ((viewModelNotNull)) {
                    viewModel.postClickValue(4);
                }
                break;
            }
            case 2: {
                if ((viewModelNotNull)) {
                    viewModel.postClickValue(2);
                }
                break;
            }
            case 6: {
                if ((viewModelNotNull)) {
                    viewModel.postClickValue(6);
                }
                break;
            }
            case 5: {
                if ((viewModelNotNull)) {
                    viewModel.postClickValue(5);
                }
                break;
            }
            case 3: {
                if ((viewModelNotNull)) {
                    viewModel.postClickValue(3);
                }
                break;
            }
            case 1: {
                if ((viewModelNotNull)) {
                    viewModel.postClickValue(7);
                }
                break;
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is and
        // callers need no throws clause.
        throw (T) thrown;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLiveData()
        flag 1 (0x2L): viewModel.getErrorPageData()
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
