/*
 * Binds one course-detail label item to a row of three views: a root ConstraintLayout, an icon and
 * a text view. setLabelItem stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the flags under the object lock, reads
 * the label's type, name and count, and picks the icon, background, text and text color from them.
 * Higher bits are set during a pass to record which branch was taken, and only 0x10 is read again.
 * onFieldChange runs through the Hugo aspect's logAndExecute and reports no change.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The unchecked suppression covers the cast to T in sneakyThrow.
 */
@SuppressWarnings("unchecked")
public class StudyCourseDetailFragmentLableItemBindingImpl extends StudyCourseDetailFragmentLableItemBinding  {

    /**
     * Describes the execution of onFieldChange. It is built once in the static block and shared by
     * every join point made in onFieldChange.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs before any instance exists, so onFieldChangeStaticPart is set before any call to
        // onFieldChange.
        initJoinPoints();
        // There are no included layouts and no views that are found by id alone, so mapBindings
        // locates only the three tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private static void initJoinPoints() {
        // In the method signature, the modifier string "4" is the reflection bit for protected,
        // which matches onFieldChange.
        Factory factory = new Factory("StudyCourseDetailFragmentLableItemBindingImpl.java",
                StudyCourseDetailFragmentLableItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLableItemBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 86);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the text view at binding index 2. Its text and text color come from the label data.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public StudyCourseDetailFragmentLableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root layout, 1 is the icon passed to the
        // superclass, and 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StudyCourseDetailFragmentLableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that were used to find the views, so the views no longer carry
        // them.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // The first pass binds every view, because invalidateAll sets bit 0x2, which the 0x3 mask
        // in executeBindings accepts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags, so any pending bits are discarded; 0x2
                // alone is enough for a full recompute.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the rebind request never runs while the flags are held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 53 is accepted. It is the same id that setLabelItem passes to
        // notifyPropertyChanged.
        if (53 == variableId) {
            setLabelItem((com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem) variable);
        }
        else {
            // Returning false tells the caller that this binding does not hold the given variable,
            // so the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelItem(@Nullable com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem LabelItem) {
        // The field is written outside the lock, and only the dirty bit is changed under it.
        this.mLabelItem = LabelItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 53 before the rebind is requested.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The two int arguments are boxed with Conversions so the join point can carry them as
            // Object values.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            hugo.weaving.internal.Hugo aspect = hugo.weaving.internal.Hugo.aspectOf();
            Object[] args = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // logAndExecute runs the advice closure built from args, and the boxed result is
            // unboxed to this method's boolean.
            return Conversions.booleanValue(aspect.logAndExecute(new StudyCourseDetailLableBindAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Body of onFieldChange, run through the woven around advice
    static final boolean onFieldChangeAdvice(com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLableItemBindingImpl bindingImpl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Always false, so a field change never triggers a rebind of this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setLabelItem call that arrives
        // during the pass marks a fresh rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item or its fields are null: no class
        // note, no playback match, and a count of 0.
        boolean ClassNoteLabelBoolean = false;
        com.sybenor.sybenor.study.model.StudyCourseDetailLabelData LabelDataLabelData = null;
        int LabelDataLabelCount = 0;
        boolean labelNameIsPlaybackAndroidStringPlaybackLabelText = false;
        boolean labelNameIsPlaybackAndroidStringPlaybackMboundView0 = false;
        boolean labelNameIsPlaybackAndroidStringPlaybackIconView = false;
        java.lang.String labelNamePlaybackFlag = null;
        java.lang.String labelNamePlaybackFlagLabelCount = null;
        int labelNameIsPlaybackIntColorStudyCourseItemTaskPlaybackColorIntColorStudyCourseItemTaskColor = 0;
        android.graphics.drawable.Drawable labelNameIsPlaybackMboundView0DrawableStudyCourseItemTaskPlaybackBgMboundView0DrawableStudyCourseItemTaskBg = null;
        java.lang.String LabelDataLabelName = null;
        android.graphics.drawable.Drawable labelNameIsPlaybackIconViewDrawableXueStuCoursePlaybackIconIconViewDrawableXueStuCourseConsolidateIcon = null;
        android.graphics.drawable.Drawable LabelTypeIsClassNoteIconViewDrawableXueStuCourseClassnoteIconIconViewDrawableXueStuCoursePlaybackIconIconViewDrawableXueStuCourseConsolidateIcon = null;
        java.lang.String LabelDataLabelType = null;
        // The item is read once, so the whole pass works from one value even if setLabelItem runs
        // meanwhile.
        com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLabelItem LabelItem = mLabelItem;

        // Mask 0x3 matches both a new label item (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves labelData null, which keeps the count at 0 and the type and
                // name null.
                if (LabelItem != null) {
                    // read LabelItem.labelData
                    LabelDataLabelData = LabelItem.getLabelData();
                }


                // The count, type and name are all read from the same labelData object.
                if (LabelDataLabelData != null) {
                    // read LabelItem.labelData.labelCount
                    LabelDataLabelCount = LabelDataLabelData.getLabelCount();
                    // read LabelItem.labelData.labelType
                    LabelDataLabelType = LabelDataLabelData.getLabelType();
                    // read LabelItem.labelData.labelName
                    LabelDataLabelName = LabelDataLabelData.getLabelName();
                }


                // The type is compared with the classNote string from the icon's resources. A null
                // type stays false.
                if (LabelDataLabelType != null) {
                    // read (LabelItem.labelData.labelType).equals(iconViewAndroidStringClassNote)
                    ClassNoteLabelBoolean = LabelDataLabelType.equals(iconView.getResources().getString(R.string.classNote));
                }
            // This inner test repeats the outer mask, so it always holds here and only records the
            // chosen branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(ClassNoteLabelBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // Bit 0x10 marks a label that is not a class note. It later enables the
                        // computation of the playback or consolidate icon.
                        dirtyFlags |= 0x10L;
                }
            }


                // The name is compared with the playback string twice, once through the text
                // view's resources and once through the root's resources. The text color uses the
                // first result and the background uses the second.
                if (LabelDataLabelName != null) {
                    // read (LabelItem.labelData.labelName).equals(mboundView2AndroidStringPlayback)
                    labelNameIsPlaybackAndroidStringPlaybackLabelText = LabelDataLabelName.equals(mboundView2.getResources().getString(R.string.playback));
                    // read (LabelItem.labelData.labelName).equals(mboundView0AndroidStringPlayback)
                    labelNameIsPlaybackAndroidStringPlaybackMboundView0 = LabelDataLabelName.equals(mboundView0.getResources().getString(R.string.playback));
                }
            // Records whether the text view's playback check matched, using 0x8 for a match and
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(labelNameIsPlaybackAndroidStringPlaybackLabelText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Records whether the root's playback check matched, using 0x200 for a match and 0x100
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(labelNameIsPlaybackAndroidStringPlaybackMboundView0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ((LabelItem.labelData.labelName)+(mboundView2AndroidStringStudyCourseDetailFlag))
                labelNamePlaybackFlag = (LabelDataLabelName) + (mboundView2.getResources().getString(R.string.study_course_detail_flag));

            // text color: playback color when the label is the playback label
        labelNameIsPlaybackIntColorStudyCourseItemTaskPlaybackColorIntColorStudyCourseItemTaskColor = getColorFromResource(mboundView2, labelNameIsPlaybackAndroidStringPlaybackLabelText ? R.color.study_course_item_task_playback_color : R.color.study_course_item_task_color);
            // background: playback background when the label is the playback label
        labelNameIsPlaybackMboundView0DrawableStudyCourseItemTaskPlaybackBgMboundView0DrawableStudyCourseItemTaskBg = getDrawableFromResource(mboundView0, labelNameIsPlaybackAndroidStringPlaybackMboundView0 ? R.drawable.study_course_item_task_playback_bg : R.drawable.study_course_item_task_bg);

                // read ((labelNamePlaybackFlag)+(LabelDataLabelCount))
                    labelNamePlaybackFlagLabelCount = (labelNamePlaybackFlag) + (LabelDataLabelCount);
            }
        // Runs only when bit 0x10 was set above. For class notes this drawable is not computed,
        // and it stays null.
        if ((dirtyFlags & 0x10L) != 0) {



                // A null name stays false here, so it falls to the consolidate icon.
                if (LabelDataLabelName != null) {
                    // read (LabelItem.labelData.labelName).equals(iconViewAndroidStringPlayback)
                    labelNameIsPlaybackAndroidStringPlaybackIconView = LabelDataLabelName.equals(iconView.getResources().getString(R.string.playback));
                }
            // Records whether the icon's playback check matched, using 0x80 for a match and 0x40
            // otherwise.
            if((dirtyFlags & 0x10L) != 0) {
                if(labelNameIsPlaybackAndroidStringPlaybackIconView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // icon for labels that are not class notes: playback or consolidate
        labelNameIsPlaybackIconViewDrawableXueStuCoursePlaybackIconIconViewDrawableXueStuCourseConsolidateIcon = getDrawableFromResource(iconView, labelNameIsPlaybackAndroidStringPlaybackIconView ? R.drawable.xue_stu_course_playback_icon : R.drawable.xue_stu_course_consolidate_icon);

            }
        // The icon is chosen in order. A class-note type gives the class-note icon; otherwise a
        // playback name gives the playback icon; anything else gives the consolidate icon.
        if ((dirtyFlags & 0x3L) != 0) {

                // class note labels use the class note icon
        LabelTypeIsClassNoteIconViewDrawableXueStuCourseClassnoteIconIconViewDrawableXueStuCoursePlaybackIconIconViewDrawableXueStuCourseConsolidateIcon = ClassNoteLabelBoolean ? getDrawableFromResource(iconView, R.drawable.xue_stu_course_classnote_icon) : (labelNameIsPlaybackIconViewDrawableXueStuCoursePlaybackIconIconViewDrawableXueStuCourseConsolidateIcon);
            }
        // The views are written only when bit 0x1 or 0x2 was dirty, so a pass with neither set
        // leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null labelData reaches here with no class-note match, so the icon falls back to
            // the consolidate drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, LabelTypeIsClassNoteIconViewDrawableXueStuCourseClassnoteIconIconViewDrawableXueStuCoursePlaybackIconIconViewDrawableXueStuCourseConsolidateIcon);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, labelNameIsPlaybackMboundView0DrawableStudyCourseItemTaskPlaybackBgMboundView0DrawableStudyCourseItemTaskBg);
            // The text is the name, then the detail-flag string, then the count. For example, a
            // count of 3 ends the text with "3". A null name is rendered as "null" by Java string
            // concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelNamePlaybackFlagLabelCount);
            // The color was resolved from the playback match on the text view.
            this.mboundView2.setTextColor(labelNameIsPlaybackIntColorStudyCourseItemTaskPlaybackColorIntColorStudyCourseItemTaskColor);
        }
    }

    // Rethrows a throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and removed by erasure, so any throwable passes through. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    // dirty flag: 0x1L labelItem, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
