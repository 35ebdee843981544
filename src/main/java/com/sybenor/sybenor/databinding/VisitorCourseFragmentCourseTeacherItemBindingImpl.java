/*
 * Binds one teacher list item to an avatar image and a name label. setItem and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the teacher data from the item, picks an icon drawable and the name's
 * visibility, and pushes the results into the views. onFieldChange is not handled inline but
 * passed as a closure to the Hugo aspect, and the advice here returns false. The static join point
 * is built in the class initializer, before any instance can handle a field change.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VisitorCourseFragmentCourseTeacherItemBindingImpl extends VisitorCourseFragmentCourseTeacherItemBinding  {

    /**
     * Shared by all instances; created once by initJoinPoints and reused for every onFieldChange
     * call.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs first in the static block so onFieldChangeJoinPoint is ready before any constructor
        // or callback can reach it.
        initJoinPoints();
        // There are no included layouts and no views located only by id, so mapBindings finds
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidate. Starting with every bit set
     * keeps hasPendingBindings true until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    private static void initJoinPoints() {
        Factory factory = new Factory("VisitorCourseFragmentCourseTeacherItemBindingImpl.java",
                VisitorCourseFragmentCourseTeacherItemBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                "com.sybenor.sybenor.databinding.VisitorCourseFragmentCourseTeacherItemBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 84);
    }

    public VisitorCourseFragmentCourseTeacherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, slot 1 the avatar
        // and slot 2 the name text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VisitorCourseFragmentCourseTeacherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so the base class has no field slots to watch for this
        // layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find each view. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the views get values even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This does no harm
                // because executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is accepted. Any other id leaves the binding unchanged and returns
        // false so the caller knows it was not set.
        if (99 == variableId) {
            setItem((com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorCourseTeacherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel.VisitorCourseTeacherItem Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take the flags, so the
            // requested rebind sees it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 99 that setVariable accepts.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    // Routes the call through the woven aspect advice.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), thisJoinPoint};
            return Conversions.booleanValue(aspect.logAndExecute(new VisitorCourseFragmentCourseTeacherItemBindAspect(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never executes; it only lets the compiler
            // accept that the method ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock means a setItem that arrives during
        // this pass sets a fresh bit and schedules another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorCourseViewModel.VisitorCourseTeacherItem item = this.item;
        android.graphics.drawable.Drawable ivFlag = null;
        int ivShow = 0;
        java.lang.String urlTeacherImage = null;
        java.lang.String name = null;
        java.lang.String urlTeacherType = null;
        boolean equalsCaster = false;
        com.sybenor.sybenor.visitor.model.VisitorCourseSeasonClassData.Courses.CommonCourseBean.TeacherBean teacher2 = null;
        int index = 0;
        boolean flag = false;
        com.sybenor.sybenor.visitor.model.VisitorCourseSeasonClassData.Courses.CommonCourseBean.TeacherBean teacher = null;

        // The 0x3 mask covers both an item change and a full invalidate, and either one recomputes
        // every view value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves teacher, name and index at their defaults. That yields a null
                // name, a visible label, the master icon and a null image URL.
                if (item != null) {
                    // read item.getMData()
                    teacher = item.getMData();
                    // read item.getMData()
                    teacher2 = item.getMData();
                    // read item.getItemPosition()
                    index = item.getItemPosition();
                }


                if (teacher != null) {
                    // read item.getMData().getTeacherImage()
                    urlTeacherImage = teacher.getTeacherImage();
                    // read item.getMData().getTeacherType()
                    urlTeacherType = teacher.getTeacherType();
                }
                if (teacher2 != null) {
                    // read item.getMData().getTeacherName()
                    name = teacher2.getTeacherName();
                }


                // read item.getItemPosition() >= 3
                flag = (index) >= (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null teacher type skips the check, so equalsCaster stays false and the master
                // icon is used. Only the exact, case-sensitive string CASTER picks the caster
                // icon.
                if (urlTeacherType != null) {
                    // read item.getMData().getTeacherType().equals("CASTER")
                    equalsCaster = urlTeacherType.equals("CASTER");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(equalsCaster) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // Item positions 0 to 2 keep the name visible. Position 3 or later makes flag true and
        // hides the name with GONE; for example, index 4 gives GONE. Only nameText is affected,
        // not the avatar.
        if(flag) {
                ivShow = View.GONE;
        }
        else {
                ivShow = View.VISIBLE;
        }
                // The drawable is resolved from the avatar view's resources and passed to
                // loadImage together with the teacher image URL.
                ivFlag = getDrawableFromResource(this.avatar, equalsCaster ? R.drawable.caster_teacher_icon : R.drawable.master_teacher_icon);
        }
        // All three view updates share one check, so the image, text and visibility always come
        // from the same snapshot of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageHelper.loadImage(this.avatar, urlTeacherImage, ivFlag, (java.lang.Integer) null, 0f, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(ivShow);
        }
    }

    static final boolean onFieldChangeAdvice(VisitorCourseFragmentCourseTeacherItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint thisJoinPoint) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    // VisitorCourseFragmentCourseTeacherItemBindAspect reaches onFieldChangeAdvice under this name.
    static boolean dispatchFieldChange(VisitorCourseFragmentCourseTeacherItemBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint thisJoinPoint) { return onFieldChangeAdvice(binding, localFieldId, object, fieldId, thisJoinPoint); }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
