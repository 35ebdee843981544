/*
 * Fills the teacher item layout from a teacher item. Its teacher data supplies the avatar,
 * description and name, the teacher type picks an icon drawable, and an empty name hides the name
 * view. setTeacherItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings acts on either bit
 * and also wires a click listener onto the inner ConstraintLayout. With no observed fields,
 * handleFieldChange returns false. A click passes through the Hugo aspect to the teacher item's
 * onClick and is then reported to the auto-track helper.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseDetailFragmentInfoTeacherItemBindingImpl extends StudyCourseDetailFragmentInfoTeacherItemBinding {

    static {
        ajc$preClinit();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Only the view with id icon is mapped, to slot 4, because
        // no binding expression touches it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }

    /**
     * A reused click listener, created on the first pass that has a non-null teacher item.
     */
    private OnClickListenerImpl mTeacherViewBind;
    /**
     * Bit 0x1 means the teacher item was set and 0x2 a full invalidation. Together they form the
     * 0x3 mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;

    public StudyCourseDetailFragmentInfoTeacherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the ConstraintLayout, 1 the avatar image, 2 the name, 3 the
        // description and 4 the view with id icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudyCourseDetailFragmentInfoTeacherItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observed fields are passed. Slot 4 becomes getRoot and slot 2 becomes nameView.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending bits and falls inside the 0x3 mask, so the next pass
            // rebinds every view even when the teacher item is null.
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
    public boolean  setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 is accepted; any other id returns false, and an object of the wrong
        // type fails the cast.
        if (57 == variableId) {
            setTeacherItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeacherItem(@Nullable StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem TeacherItem) {
        this.mTeacherItem = TeacherItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies with the same id, 57, that setVariable accepts.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The arguments are boxed into a join point and run through the Hugo aspect; the
            // boolean result is unboxed.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailInfoTeacherBindAdvice(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * This always returns false, because with zero observed fields no field change calls for a
     * rebind.
     */
    static final boolean handleFieldChange(StudyCourseDetailFragmentInfoTeacherItemBindingImpl binding,int localFieldId,
                                       Object object,int fieldId,JoinPoint thisJoinPoint) {
        return false;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static void ajc$preClinit() {
        Factory factory = new Factory("StudyCourseDetailFragmentInfoTeacherItemBindingImpl.java", StudyCourseDetailFragmentInfoTeacherItemBindingImpl.class);
        // This builds the static join point part that describes onFieldChange's signature.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoTeacherItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93);
    }

    // Rethrows any throwable from the woven advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The click listener passed to setOnClick. A click runs through the Hugo aspect to the teacher
     * item's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem value;

        static {
            ajc$preClinit();
        }

        public OnClickListenerImpl setValue(StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem value) {
            this.value = value;
            // Returning null for a null teacher item means setOnClick receives no listener.
            return this.value == null ? null : this;
        }
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static void ajc$preClinit() {
            Factory factory = new Factory("StudyCourseDetailFragmentInfoTeacherItemBindingImpl.java", OnClickListenerImpl.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoTeacherItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 190);
        }


        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
                hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.logAndExecute(new StudyCourseDetailInfoTeacherViewAdvice(args).linkClosureAndJoinPoint(69648));
                // Tracking runs only after the aspect call returns. If that call throws,
                // sneakyThrow rethrows and tracking is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
        static final void dispatchClick(OnClickListenerImpl listener,android.view.View arg0,JoinPoint thisJoinPoint){
            // This relies on value being non-null. executeBindings only ever sets it to a non-null
            // teacher item.
            listener.value.onClick(arg0);
        }

        /**
         * The same unchecked rethrow helper as in the outer class, declared again for this nested
         * class.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTeacherItem made during
            // this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInfoItemTeacherDataTeacherType = 0;
        boolean viewModelInfoItemTeacherDataTeacherTypeEquals1 = false;
        java.lang.String viewModelInfoItemTeacherDataTeacherDesc = null;
        java.lang.String viewModelInfoItemTeacherDataTeacherAvatar = null;
        // The locals start at defaults, so a null teacher item or null teacher data leaves type 0,
        // null strings and an empty flag of false.
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailInfoItem.StudyCourseDetailTeacherItem viewModelInfoItemTeacher = mTeacherItem;
        com.sybenor.sybenor.study.model.StudyCourseDetailInfoData.Teacher viewModelInfoItemTeacherData = null;
        java.lang.String viewModelInfoItemTeacherDataTeacherName = null;
        int viewModelInfoItemTeacherDataTeacherNameVisibility = 0;
        boolean viewModelInfoItemTeacherDataTeacherNameJavaLangStringIsEmpty = false;
        Drawable viewModelInfoItemTeacherDataTeacherTypeEquals1IconAndroidDrawableViewIcon = null;
        OnClickListenerImpl viewModelInfoItemTeacherJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelInfoItemTeacher != null) {
                    if(mTeacherViewBind == null)
                        mTeacherViewBind = new OnClickListenerImpl();

                    viewModelInfoItemTeacherJavaLangObjectNull = mTeacherViewBind.setValue(viewModelInfoItemTeacher);
                    viewModelInfoItemTeacherData = viewModelInfoItemTeacher.getTeacherData();
                }


                // Missing teacher data keeps the defaults. Type 0 selects the master icon, and the
                // null name is never checked with isEmpty, so the name view stays visible.
                if (viewModelInfoItemTeacherData != null) {
                    viewModelInfoItemTeacherDataTeacherDesc = viewModelInfoItemTeacherData.getTeacherDesc();
                    viewModelInfoItemTeacherDataTeacherAvatar = viewModelInfoItemTeacherData.getTeacherAvatar();
                    viewModelInfoItemTeacherDataTeacherType = viewModelInfoItemTeacherData.getTeacherType();
                    viewModelInfoItemTeacherDataTeacherName = viewModelInfoItemTeacherData.getTeacherName();
                }

                // Example: type 1 selects caster_teacher_icon, while type 0 or 2 selects
                // master_teacher_icon.
                viewModelInfoItemTeacherDataTeacherTypeEquals1 = ((viewModelInfoItemTeacherDataTeacherType) == (1));
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelInfoItemTeacherDataTeacherTypeEquals1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null name counts as not empty. For null the flag stays false and the view is
                // shown; for "" the flag becomes true.
                if (viewModelInfoItemTeacherDataTeacherName != null) {
                    viewModelInfoItemTeacherDataTeacherNameJavaLangStringIsEmpty = viewModelInfoItemTeacherDataTeacherName.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelInfoItemTeacherDataTeacherNameJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // Both drawables are loaded from resources through mboundView1, the avatar image view.
            viewModelInfoItemTeacherDataTeacherTypeEquals1IconAndroidDrawableViewIcon = viewModelInfoItemTeacherDataTeacherTypeEquals1? getDrawableFromResource(mboundView1, R.drawable.caster_teacher_icon):getDrawableFromResource(mboundView1, R.drawable.master_teacher_icon);

            // An empty teacher name hides the name view
            viewModelInfoItemTeacherDataTeacherNameVisibility = viewModelInfoItemTeacherDataTeacherNameJavaLangStringIsEmpty?View.GONE:View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener is null when there is no teacher item.
                com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters.setOnClick(this.mboundView2, viewModelInfoItemTeacherJavaLangObjectNull);
                // The avatar string may be null here. The drawable chosen above is passed along
                // with it, together with a null Integer, 0f and false.
                com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.mboundView1, viewModelInfoItemTeacherDataTeacherAvatar, viewModelInfoItemTeacherDataTeacherTypeEquals1IconAndroidDrawableViewIcon, (java.lang.Integer)null, 0f, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoItemTeacherDataTeacherDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelInfoItemTeacherDataTeacherName);
            this.nameView.setVisibility(viewModelInfoItemTeacherDataTeacherNameVisibility);
        }
    }
}
