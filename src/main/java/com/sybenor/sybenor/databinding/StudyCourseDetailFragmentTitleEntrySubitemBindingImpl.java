/*
 * Binds one title-entry sub-item of the course detail screen to a root ConstraintLayout, an image
 * and a text view. setTitleEntry or setVariable stores the entry, sets a dirty bit and asks for a
 * rebind. executeBindings then copies and clears those bits under the lock and pushes the entry's
 * image URL, title, visibility, width rule and click handler into the views. Clicks go through a
 * cached OnClickListenerImpl that forwards to the current entry, and both onFieldChange and
 * onClick run their bodies through Hugo's logAndExecute with an AspectJ join point.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentTitleEntrySubitemBindingImpl extends StudyCourseDetailFragmentTitleEntrySubitemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on the first rebind with a non-null entry and kept afterwards; later rebinds only
     * re-point it at the current entry, so the root keeps getting the same listener instance.
     */
    private OnClickListenerImpl mTitleEntrySubActivityClickListenerAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the entry changed and 0x2 means a full rebind; every bit starts set, and the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StudyCourseDetailFragmentTitleEntrySubitemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: slot 0 is the root layout, slot 1 the image and slot 2 the title
        // text, matching the casts below; both lookup tables are null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentTitleEntrySubitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are reset once mapBindings has located the views; setRootTag then stores this
        // binding on the root view, and invalidateAll schedules the first full bind.
        this.titleImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone already makes executeBindings refresh every
                // view, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only variable id 50 is accepted; for any other id nothing is stored and false tells the
        // caller this layout has no such variable.
        if (50 == variableId) {
            setTitleEntry((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleEntry(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem TitleEntry) {
        // The field is written before the dirty bit, so a pass that sees 0x1 reads this entry;
        // null is allowed and binds the defaults described in executeBindings.
        this.mTitleEntry = TitleEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StudyCourseDetailFragmentTitleEntrySubitemBindingImpl.java", StudyCourseDetailFragmentTitleEntrySubitemBindingImpl.class);
        // Built once when the class loads and reused for every join point in onFieldChange; the
        // modifier value 4 is Java's protected flag.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleEntrySubitemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Arguments are boxed with Conversions so the join point and the closure array, which
            // also carries this and the join point, can hold them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
            Object[] objs = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The advice returns Object, which Conversions.booleanValue unboxes into this method's
            // result.
            return Conversions.booleanValue(aspectOf.logAndExecute(new StudyCourseDetailTitleEntrySubitemFieldChangeInvocation(objs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setTitleEntry that races with this pass
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleEntryTitleImage = null;
        java.lang.String titleEntryTitle = null;
        int titleEntryItemCount = 0;
        boolean titleEntrySubItemIsEqual = false;
        OnClickListenerImpl titleEntryGetOnClickListenerInvoke = null;
        com.sybenor.sybenor.study.model.StudyCourseDetailEntryData.Item titleEntryGetKingKong = null;
        // Read once so every view in this pass is bound from the same entry even if setTitleEntry
        // runs meanwhile.
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem titleEntry = mTitleEntry;
        int titleTextViewVisibility = 0;

        // Runs when the entry changed (0x1) or on full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null titleEntry every value keeps its default: no URL, no title, count
                // 0, no click listener, and the text stays VISIBLE.
                if (titleEntry != null) {
                    // read titleEntry.kingKong
                    titleEntryGetKingKong = titleEntry.getKingKong();
                    // reuse the click listener, bound to the current titleEntry
                    OnClickListenerImpl listener = mTitleEntrySubActivityClickListenerAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        mTitleEntrySubActivityClickListenerAndroidViewViewOnClickListener = listener;
                    }
                    // This branch has a non-null entry, so setValue returns the cached listener
                    // itself rather than null.
                    titleEntryGetOnClickListenerInvoke = listener.setValue(titleEntry);
                    // read titleEntry.selected
                    titleEntrySubItemIsEqual = titleEntry.getSelected();
                    // read titleEntry.itemCount (the holder caps it at 4)
                    titleEntryItemCount = titleEntry.getItemCount();
                }


                // A null kingKong leaves both title and URL null, so the text view gets null and
                // loadImage gets a null URL along with the placeholder.
                if (titleEntryGetKingKong != null) {
                    // read titleEntry.kingKong.kingKongBitName
                    titleEntryTitle = titleEntryGetKingKong.getKingKongBitName();
                    // read titleEntry.kingKong.kingKongUrl
                    titleEntryTitleImage = titleEntryGetKingKong.getKingKongUrl();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(titleEntrySubItemIsEqual) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read titleEntry.subItemIsEqual ? titleTextView.GONE : titleTextView.VISIBLE
            if(!titleEntrySubItemIsEqual) {
                    titleTextViewVisibility = android.view.View.VISIBLE;
                }
            else {
                    titleTextViewVisibility = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.titleImageView, titleEntryTitleImage, getDrawableFromResource(titleImageView, R.drawable.study_course_detail_item_place), (java.lang.Integer) null, 0.0F, false);
            // With a null entry the listener argument here is null.
            com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.rootLayout, titleEntryGetOnClickListenerInvoke);
            // This takes the negation of subItemIsEqual. For example, a count of 2 with
            // subItemIsEqual true gives bindEntryEqualWidth(root, 2, false) and a GONE title.
            com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.bindEntryEqualWidth(this.rootLayout, titleEntryItemCount, !titleEntrySubItemIsEqual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleEntryTitle);
            this.titleTextView.setVisibility(titleTextViewVisibility);
        }
    }

    static final boolean shouldInterceptFieldChange(StudyCourseDetailFragmentTitleEntrySubitemBindingImpl source, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // Throws any Throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("StudyCourseDetailFragmentTitleEntrySubitemBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleEntrySubitemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 162);
        }

        /**
         * Entry the click is forwarded to; reassigned on each rebind of the owning binding.
         */
        private com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem value;
        public OnClickListenerImpl setValue(com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailTitleEntrySubItem value) {
            this.value = value;
            // A null entry yields null, so no listener object is handed to setOnClick; otherwise
            // the listener returns itself.
            return this.value == null ? null : this;
        }

        static final void invokeClick(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            // The listener is only handed out with a non-null value, so the entry is there when a
            // bound click arrives.
            listener.value.onClick(arg0);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, arg0);
                hugo.weaving.internal.Hugo aspectOf = hugo.weaving.internal.Hugo.aspectOf();
                Object[] objs = new Object[]{this, arg0, joinPoint};
                // The click body runs inside the advice; trackViewOnClick is reached only if that
                // returns normally, since a throw jumps to the catch.
                aspectOf.logAndExecute(new StudyCourseDetailTitleEntrySubitemClickInvocation(objs).linkClosureAndJoinPoint(69648));
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Throws any Throwable from the advice without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
