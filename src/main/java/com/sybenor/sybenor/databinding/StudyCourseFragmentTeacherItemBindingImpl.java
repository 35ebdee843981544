/*
 * Binds one teacher entry of a study course screen. It takes a StudyCourseTeacherItem, reads the
 * teacher record it holds, and writes the avatar, a placeholder drawable chosen by teacher type,
 * the description and the name into four views. setTeacherItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings then copies and
 * clears mDirtyFlags under the instance lock and refreshes every view from that copy.
 * onFieldChange goes through the Hugo tracing aspect, and no observable fields are registered
 * here.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyCourseFragmentTeacherItemBindingImpl extends StudyCourseFragmentTeacherItemBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.icon to slot 4, so mapBindings puts that view at bindings[4]; the constructor
     * hands it up as the CardView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 image view: executeBindings loads the avatar into it and resolves the type drawable
     * against its resources.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Slot 3 text view that receives the teacher description.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public StudyCourseFragmentTeacherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 slots: tagged views at 0 to 3 and the
        // id-mapped icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudyCourseFragmentTeacherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. bindings[2] becomes
        // nameText in the base class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, which leaves the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass, so the views
        // get defaults even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here; executeBindings tests mask 0x3, so this bit alone
                // forces every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 86 is accepted, the same id setTeacherItem passes to notifyPropertyChanged.
        // Other ids return false and the value is ignored. An object of another type fails at the
        // cast with ClassCastException.
        if (86 == variableId) {
            setTeacherItem((com.sybenor.sybenor.study.viewmodel.StudyCourseTeacherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseTeacherItem TeacherItem) {
        // The item is stored before the bit is set, so the pass that the bit triggers reads the
        // new item. A null item is allowed and produces null texts and the master icon.
        this.mTeacherItem = TeacherItem;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point bundles this and the boxed arguments so the aspect can report them.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo tracingAspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] closureState = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The closure state array carries the receiver, the arguments and the join point to
            // the invocation object. The Object that logAndExecute returns is unboxed into the
            // boolean result.
            return Conversions.booleanValue(tracingAspect.logAndExecute(new StudyCourseFragmentTeacherItemBindingInvocation(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect threw, checked or not, without wrapping it, so callers
            // see the same exception.
            throw sneakyThrow(throwable);
        }
    }

    // Original body of onFieldChange, run through the woven closure.
    static final boolean dispatchFieldChange(StudyCourseFragmentTeacherItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returns false for every call, so a field change never asks for a rebind through this
        // path.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setTeacherItem that runs during the
            // pass then sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every view in this pass comes from the same item even if it is
        // replaced meanwhile.
        com.sybenor.sybenor.study.viewmodel.StudyCourseTeacherItem teacherItem = mTeacherItem;
        java.lang.String teacherItemTeacherTeacherAvatar = null;
        int teacherItemTeacherTeacherType = 0;
        Drawable teacherItemTeacherTeacherTypeInt1 = null;
        boolean javaLangIntegerTeacherItemTeacherTeacherTypeInt1 = false;
        boolean teacherItemTeacherTeacherNameIsEmpty = false;
        java.lang.String teacherItemTeacherTeacherName = null;
        com.sybenor.sybenor.study.model.StudyCourseListData.StudyCourseData.Teacher teacherItemTeacher = null;
        java.lang.String teacherItemTeacherTeacherDesc = null;

        // True when either bit 0x1 (item set) or bit 0x2 (invalidateAll) is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the teacher null, and then the type stays 0 and the name,
                // avatar and description stay null.
                if (teacherItem != null) {
                    // read teacherItem.teacher
                    teacherItemTeacher = teacherItem.getMData();
                }


                if (teacherItemTeacher != null) {
                    // read teacherItem.teacher.teacherType
                    teacherItemTeacherTeacherType = teacherItemTeacher.getTeacherType();
                    // read teacherItem.teacher.teacherName
                    teacherItemTeacherTeacherName = teacherItemTeacher.getTeacherName();
                    // read teacherItem.teacher.teacherAvatar
                    teacherItemTeacherTeacherAvatar = teacherItemTeacher.getTeacherAvatar();
                    // read teacherItem.teacher.teacherDesc
                    teacherItemTeacherTeacherDesc = teacherItemTeacher.getTeacherDesc();
                }


                // read Integer.valueOf(teacherItem.teacher.teacherType) == 1
                javaLangIntegerTeacherItemTeacherTeacherTypeInt1 = (((java.lang.Integer)(teacherItemTeacherTeacherType)) == (1));
            // Bits 0x20 and 0x10 record only in the local copy whether the type equals 1; they
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: teacherType 1 picks caster_teacher_icon below; 2, or 0 when there is no
                // teacher, picks master_teacher_icon.
                if(javaLangIntegerTeacherItemTeacherTeacherTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read teacherItem.teacher.teacherType == 1 ? @drawable/caster_teacher_icon : @drawable/master_teacher_icon
                teacherItemTeacherTeacherTypeInt1 = ((javaLangIntegerTeacherItemTeacherTeacherTypeInt1) ? (getDrawableFromResource(mboundView1, R.drawable.caster_teacher_icon)) : (getDrawableFromResource(mboundView1, R.drawable.master_teacher_icon)));


                // A null name leaves isEmpty false, so a missing name keeps nameText visible with
                // null text; only "" hides it.
                if (teacherItemTeacherTeacherName != null) {
                    // read teacherItem.teacher.teacherName.empty
                    teacherItemTeacherTeacherNameIsEmpty = teacherItemTeacherTeacherName.isEmpty();
                }
            // Bits 0x8 and 0x4 likewise mark the empty-name result in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherItemTeacherTeacherNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Same 0x3 test as above; the branch bits added since do not change its outcome.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar string and the type-based drawable to ImageHelper.loadImage, with
            // the remaining arguments given as fixed literals.
            com.sybenor.sybenor.common.image.ImageHelper.loadImage(this.mboundView1, teacherItemTeacherTeacherAvatar, teacherItemTeacherTeacherTypeInt1, (java.lang.Integer) null, 0.0f, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teacherItemTeacherTeacherDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teacherItemTeacherTeacherName);
            // Example: name "" gives GONE; name "Li" gives VISIBLE.
            this.nameText.setVisibility(((teacherItemTeacherTeacherNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once per class and reused by each join point that onFieldChange creates.
     */
    private static final JoinPoint.StaticPart onFieldChangeStaticPart;
    static {
        Factory
        factory = new Factory("StudyCourseFragmentTeacherItemBindingImpl.java", StudyCourseFragmentTeacherItemBindingImpl.class);


        // "4" is the modifier value for protected. The parameter types and names are colon-joined
        // to match onFieldChange's signature.
        onFieldChangeStaticPart = factory.makeSJP("method-execution"
                , factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseFragmentTeacherItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean")
                , 92);


    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none. It
     * never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
