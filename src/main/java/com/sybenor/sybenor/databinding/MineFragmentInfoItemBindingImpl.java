/*
 * Binds a MineInfoItem to the info header layout. setItem or setVariable(23, …) stores the item,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later reads the item's profile to fill
 * texts, the avatar and three click handlers. Dirty bit 0x2 comes only from invalidateAll, which
 * the constructor calls, so the first pass also switches on fake bold for two text views. Clicks
 * go through three reusable listener classes, each forwarding to a different item callback via
 * Hugo's logAndExecute and then reporting the click to SensorsDataAutoTrackHelper. No observable
 * fields are registered, so field changes never cause a rebind.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;

public class MineFragmentInfoItemBindingImpl extends MineFragmentInfoItemBinding  {

    /**
     * Join point description for onFieldChange, built once in initStaticParts and reused by every
     * call to make the per-call join point.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;
    /**
     * Null because this layout has no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs before any instance can exist, so onFieldChange always finds
        // onFieldChangeStaticPart set.
        initStaticParts();
        sIncludes = null;
        // Views that have ids but no bound values; mapBindings places them in slots 9 to 14 of the
        // 15-slot array, after the root and the eight bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarLayout, 9);
        sViewsWithIds.put(R.id.mineFillInfolayout, 10);
        sViewsWithIds.put(R.id.info_span, 11);
        sViewsWithIds.put(R.id.more, 12);
        sViewsWithIds.put(R.id.mineSeaStarIcon, 13);
        sViewsWithIds.put(R.id.mineSeaStarLabeltv, 14);
    }

    private static void initStaticParts() {
        org.aspectj.runtime.reflect.Factory factory =
            new org.aspectj.runtime.reflect.Factory("MineFragmentInfoItemBindingImpl.java",
             com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.class);
        // Modifier string "4" is java.lang.reflect.Modifier.PROTECTED, matching onFieldChange;
        // parameter types and names are listed so the join point can describe each call.
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    // variables
    private com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener mItemOnProfileClickAndroidViewViewOnClickListener;
    /**
     * This field and the next are filled lazily in executeBindings and then reused, so later
     * rebinds swap the item inside the existing listeners instead of allocating new ones.
     */
    private com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener1 mItemOnSettingItemClickAndroidViewViewOnClickListener;
    private com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener2 mItemOnEmptyClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MineFragmentInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills 15 slots: tagged views at their tag index, the
        // sViewsWithIds views at 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineFragmentInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange never
        // has a change to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.sybenor.sybenor.widget.FakeBoldTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The binding tags were only needed to find these views during mapBindings, so they are
        // cleared now that the references are held.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.badgeLayout.setTag(null);
        this.nameText.setTag(null);
        this.itemLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance instead of mapping again.
        setRootTag(root);
        // Schedules the first pass; without it the fake-bold step guarded by bit 0x2 would never
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already refreshes every item-derived view,
                // because executeBindings guards those with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the initial -1, until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id setItem passes to notifyPropertyChanged; any other id changes nothing and
        // returns false.
        if (23 == variableId) {
            // A value of another type fails here with ClassCastException.
            setItem((com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem Item) {
        // Only the dirty bit is written under the lock; the item field itself is not.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes executeBindings refill every item-derived view but leaves the one-time
            // fake-bold step alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // requestRebind schedules executeBindings rather than running it, so several setItem calls
        // before the next pass end in one pass.
        super.requestRebind();
    }

    // original body of onFieldChange, run through the woven around advice
    static final boolean onFieldChangeBody(com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Always false: with no observed fields there is never a change that needs a rebind.
        return false;}

    // MineFragmentInfoItemPlainCall reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point records this instance as both this and target, with the two ints
            // boxed through Conversions so the argument array holds objects.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            // The closure gets the binding first, then the three arguments and the join point, in
            // the order onFieldChangeBody takes them.
            Object[] closureArgs = {this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint};
            // logAndExecute returns an Object, which Conversions.booleanValue unboxes into this
            // method's result.
            return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.logAndExecute(new InfoItemFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // The caught throwable, checked or not, leaves unchanged through rethrow rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setItem arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one item even if setItem runs meanwhile.
        com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem item = mItem;
        java.lang.String nameItemDesc = null;
        java.lang.String avatarUrl = null;
        android.view.View.OnClickListener itemOnProfileClickAndroidViewViewOnClickListener = null;
        com.sybenor.sybenor.model.StorageProfile profile = null;
        java.lang.String itemAvatar = null;
        android.view.View.OnClickListener itemOnEmptyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemOnSettingItemClickAndroidViewViewOnClickListener = null;
        java.lang.String itemName = null;
        java.lang.String profileName = null;
        long profileSeaStarCount = 0;
        java.lang.String seaStarCountItemName = null;
        java.lang.String profileMobile = null;
        java.lang.String maskedMobile = null;
        java.lang.String displayName = null;
        boolean itemAvatarIsNull = false;

        // Either bit 0x1 or 0x2 recomputes every item-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings, listeners and
                // profile, and a star count of 0. Otherwise each listener is created on first use,
                // and its setItem returns the listener itself because item is non-null.
                if (item != null) {
                    // read item.profile
                    profile = item.getProfile();
                    // read item::onProfileClick
                    itemOnProfileClickAndroidViewViewOnClickListener = (((mItemOnProfileClickAndroidViewViewOnClickListener == null) ? (mItemOnProfileClickAndroidViewViewOnClickListener = new com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener()) : mItemOnProfileClickAndroidViewViewOnClickListener).setItem(item));
                    // read item::onSettingItemClick
                    itemOnSettingItemClickAndroidViewViewOnClickListener = (((mItemOnSettingItemClickAndroidViewViewOnClickListener == null) ? (mItemOnSettingItemClickAndroidViewViewOnClickListener = new com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener1()) : mItemOnSettingItemClickAndroidViewViewOnClickListener).setItem(item));
                    // read item::onEmptyClick
                    itemOnEmptyClickAndroidViewViewOnClickListener = (((mItemOnEmptyClickAndroidViewViewOnClickListener == null) ? (mItemOnEmptyClickAndroidViewViewOnClickListener = new com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener2()) : mItemOnEmptyClickAndroidViewViewOnClickListener).setItem(item));
                    // read item.gradeDesc
                    itemName = item.getGradeDesc();
                }


                // A null profile leaves avatar, name and mobile null and the count 0, and the
                // steps below still run: for example seaStarCountItemName becomes "0" from
                // String.valueOf(0L) and avatarUrl becomes "" through the null check.
                if (profile != null) {
                    // read item.profile.avatar
                    itemAvatar = profile.avatar;
                    // read item.profile.name
                    profileName = profile.name;
                    // read item.profile.seaStarCount
                    profileSeaStarCount = profile.seaStarCount;
                    // read item.profile.mobile
                    profileMobile = profile.mobile;
                }
            // read item.profile.avatar == null
            itemAvatarIsNull = (itemAvatar) == (null);
            // read TextHelper.INSTANCE.truncateWithEllipsis(item.profile.name,4)
            nameItemDesc = com.sybenor.sybenor.utils.TextHelper.INSTANCE.truncateWithEllipsis(profileName, 4);
            // read item.profile.seaStarCount
            seaStarCountItemName = java.lang.String.valueOf(profileSeaStarCount);
            // read StringUtil.maskPhoneNumber(item.profile.mobile)
            maskedMobile = com.sybenor.sybenor.utils.StringUtil.maskPhoneNumber(profileMobile);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAvatarIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.profile.avatar == null ? "" : item.profile.avatar
            avatarUrl = ((itemAvatarIsNull) ? ("") : (itemAvatar));
            // read LoginSessionManager.INSTANCE.firstNonEmptyOrDecode(nameItemDesc, item.profile.mobile)
            displayName = com.sybenor.sybenor.signin.utils.LoginSessionManager.INSTANCE.firstNonEmptyOrDecode(nameItemDesc, profileMobile);
        }
        // All these setters share the 0x3 guard, so a null item pushes null texts and null
        // listeners into the views rather than keeping the previous item's values.
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText shows the item's gradeDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
            // avatarUrl is never null here ("" when the profile has no avatar), and
            // R.drawable.avatar_default_icon is passed as the drawable argument; the null Integer,
            // 0.0F and false stay fixed for this view.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.iconImage, avatarUrl, getDrawableFromResource(iconImage, R.drawable.avatar_default_icon), (Integer)(null), 0.0F, false);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.badgeLayout, itemOnProfileClickAndroidViewViewOnClickListener);
            // The star count is shown as plain text, e.g. 12 becomes "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, seaStarCountItemName);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.itemLayout, itemOnEmptyClickAndroidViewViewOnClickListener);
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.leftIcon, itemOnSettingItemClickAndroidViewViewOnClickListener);
            // subtitleText gets firstNonEmptyOrDecode over the name passed through
            // truncateWithEllipsis with 4, and the raw mobile; hintText gets the masked mobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, maskedMobile);
        }
        // Only invalidateAll sets 0x2, so fake bold is applied on the first pass and after later
        // invalidateAll calls, never on a pass caused by setItem alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nameText.setTvIsFakeBold(true);
            this.subtitleText.setTvIsFakeBold(true);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so this unchecked cast lets a
        // checked throwable pass without a throws clause; the return type lets callers write throw
        // rethrow(...) so the branch visibly ends.
        throw (T) thrown;
    }
    // callback impls
    public static class InfoItemClickListener implements android.view.View.OnClickListener{
        /**
         * Item that clicks go to; replaced by each setItem, and kept when a later bind has a null
         * item, because executeBindings then does not call setItem.
         */
        private com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem value;
        public com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener setItem(com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem value) {
            this.value = value;
            // Returns null for a null item so no listener is handed on; otherwise returns itself
            // so executeBindings can assign the result directly.
            return value == null ? null : this;
        }
        static final  void onClickBody(InfoItemClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            // Forwards to onProfileClick of the item last given to setItem; executeBindings
            // installs this listener on badgeLayout.
            listener.value.onProfileClick(view);}

        // MineFragmentInfoItemClickHandlerACall reaches onClickBody under this name.
        static void onClickAdvice(InfoItemClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View view) {
            // Hugo's logAndExecute runs the closure first, and only when it returns normally is
            // the click reported to SensorsDataAutoTrackHelper; a throw from the item callback
            // skips the tracking and is rethrown unchanged.
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                aspect.logAndExecute(new InfoItemProfileClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        /**
         * Set by the static block when this class is first initialized, which happens at its first
         * construction, before any click can arrive.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private static void initStaticParts() {
            org.aspectj.runtime.reflect.Factory factory =
                new org.aspectj.runtime.reflect.Factory("MineFragmentInfoItemBindingImpl.java",
                 com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener.class);
                // Modifier string "1" is java.lang.reflect.Modifier.PUBLIC, matching onClick.
                onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 227);
        }
         static {
            initStaticParts();
        }
    }
    /**
     * Same pattern as InfoItemClickListener, but clicks go to onSettingItemClick; executeBindings
     * installs it on leftIcon.
     */
    public static class InfoItemClickListener1 implements android.view.View.OnClickListener{
        private com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem value;
        public com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener1 setItem(com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        static final  void onClickBody(InfoItemClickListener1 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            listener.value.onSettingItemClick(view);}

        // MineFragmentInfoItemClickHandlerBCall reaches onClickBody under this name.
        static void onClickAdvice(InfoItemClickListener1 listener, View view, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View view) {
            // As in the first listener, tracking runs only after logAndExecute returns normally.
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                aspect.logAndExecute(new InfoItemSettingClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private static void initStaticParts() {
            org.aspectj.runtime.reflect.Factory factory =
                new org.aspectj.runtime.reflect.Factory("MineFragmentInfoItemBindingImpl.java",
                 com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener1.class);
                onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 238);
        }
         static {
            initStaticParts();
        }
    }
    /**
     * Same pattern again, forwarding clicks to onEmptyClick; executeBindings installs it on
     * itemLayout.
     */
    public static class InfoItemClickListener2 implements android.view.View.OnClickListener{
        private com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem value;
        public com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener2 setItem(com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineInfoItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        static final  void onClickBody(InfoItemClickListener2 listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
            listener.value.onEmptyClick(view);}

        // MineFragmentInfoItemClickHandlerCCall reaches onClickBody under this name.
        static void onClickAdvice(InfoItemClickListener2 listener, View view, org.aspectj.lang.JoinPoint joinPoint) { onClickBody(listener, view, joinPoint); }

        @Override
        public void onClick(View view) {
            // Any throwable, including one from onEmptyClick, bypasses the tracking call and is
            // rethrown as is.
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, view);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] closureArgs = {this, view, joinPoint};
                aspect.logAndExecute(new InfoItemEmptyClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        private static org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;
        private static void initStaticParts() {
            org.aspectj.runtime.reflect.Factory factory =
                new org.aspectj.runtime.reflect.Factory("MineFragmentInfoItemBindingImpl.java",
                 com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener2.class);
                onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 249);
        }
         static {
            initStaticParts();
        }
    }
}
