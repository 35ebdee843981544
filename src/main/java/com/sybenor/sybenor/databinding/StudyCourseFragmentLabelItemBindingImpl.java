/*
 * Binds a StudyCourseLabelItem onto a five-view label layout. setLabelItem or invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * and pushes visibility, text, text colour and background onto the views. The item's flag chooses
 * between showing the inner ConstraintLayout and the second image, while a label name equal to the
 * playback string shows the first image and selects red text and the playback background. Access
 * to mDirtyFlags is synchronized because setters and the binding pass can run on different
 * threads, and onFieldChange runs through a Hugo AspectJ advice.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.study.model.StudyCourseListData;
import com.sybenor.sybenor.study.viewmodel.StudyCourseLabelItem;

public class StudyCourseFragmentLabelItemBindingImpl extends StudyCourseFragmentLabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled by initJoinPoints at the start of the static block, so it is set before any instance
     * can call onFieldChange.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onFieldChangeStaticPart;

    static
    {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = null;
    }


    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final AppCompatTextView mboundView3;
    private final AppCompatImageView mboundView4;
    /**
     * Bit 0x1 marks a new label item and bit 0x2 a full invalidation; it starts at -1, but the
     * constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public StudyCourseFragmentLabelItemBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    )
    {
        // Finds the five views of the layout under root; the array index decides which field each
        // view is assigned to in the private constructor.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                ));
    }

    private StudyCourseFragmentLabelItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings
    )
    {
        // Passes 0 observable local fields, and bindings[2] becomes the inherited imageView.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2]);
        // Each located view has its tag cleared once mapBindings has found it.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the views are written even if no item is ever set.
        invalidateAll();
    }

    // 为 onFieldChange 创建 AspectJ 连接点的静态部分
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StudyCourseFragmentLabelItemBindingImpl.java", StudyCourseFragmentLabelItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.StudyCourseFragmentLabelItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 94);
    }

    @Override
    public void invalidateAll() {
        synchronized ( this )
        {
            // Replaces the flags rather than ORing them; 0x2 alone still matches the 0x3 mask in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized ( this )
        {
            // True from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    )
    {
        boolean variableSet = true;
        // Only variable id 61 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (61 == variableId)
        {
            setLabelItem(
                    (StudyCourseLabelItem) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabelItem(
            @Nullable StudyCourseLabelItem LabelItem
    )
    {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new item.
        this.mLabelItem = LabelItem;
        synchronized ( this )
        {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 61 that setVariable routes here.
        notifyPropertyChanged(61);
        super.requestRebind();
    }


    // 经 Hugo 切面织入，实际方法体见 fieldChangeAdvice
    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        try {
            // Builds the runtime join point from the static part, with this as both caller and
            // target and the int arguments boxed.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId)});
            // Hugo's logAndExecute runs the closure holding the original arguments and join point;
            // its Object result is unboxed to the boolean the data binding framework expects.
            return org.aspectj.runtime.internal.Conversions.booleanValue(hugo.weaving.internal.Hugo.aspectOf().logAndExecute(new LabelItemOnFieldChangeClosure(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(localFieldId), object, org.aspectj.runtime.internal.Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow never returns normally, so any throwable, checked or not, propagates
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    // onFieldChange 的原方法体，由织入的闭包调用
    static final boolean fieldChangeAdvice(StudyCourseFragmentLabelItemBindingImpl binding, int localFieldId, Object object, int fieldId, org.aspectj.lang.JoinPoint joinPoint) {
        // Always false: with no observable fields registered, no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized ( this )
        {
            // Snapshot and clear under the lock, so a setLabelItem arriving during this pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a setLabelItem after the snapshot sets its flag again and is
        // picked up by the next pass.
        StudyCourseLabelItem labelItem = mLabelItem;
        String labelItemLabelName = null;
        Drawable mboundView1Background = null;
        int mboundView4Visibility;
        int mboundView1Visibility;
        int imageViewVisibility;
        int mboundView3TextColor;
        String mboundView3Text;

        if ((dirtyFlags & 0x3L) != 0)
        {
            boolean labelItemShowImage;
            StudyCourseListData.StudyCourseData.TaskLabel.Label labelItemLabel;
            // A null item is treated as flag false with no label, so the defaults below still give
            // a full binding.
            if (labelItem != null)
            {
                labelItemShowImage = labelItem.getFlag();
                labelItemLabel = labelItem.getMData();
            }
            else
            {
                labelItemLabel = null;
                labelItemShowImage = false;
            }
            if ((dirtyFlags & 0x3L) != 0)
            {
                if (labelItemShowImage)
                {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else
                {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Exactly one of mboundView4 and mboundView1 is visible: flag true shows view 4 and
            // hides view 1, false does the reverse.
            mboundView4Visibility = labelItemShowImage ? View.VISIBLE : View.GONE;
            mboundView1Visibility = labelItemShowImage ? View.GONE : View.VISIBLE;
            int labelItemLabelLabelCount;
            if (labelItemLabel != null)
            {
                labelItemLabelName = labelItemLabel.getLabelName();
                labelItemLabelLabelCount = labelItemLabel.getLabelCount();
            }
            else
            {
                // With no label the count is 0 and the name stays null.
                labelItemLabelLabelCount = 0;
            }
            boolean imageViewIsPlayback;
            boolean mboundView3IsPlayback;
            boolean mboundView1IsPlayback;
            // All three checks compare against the same playback string, each looked up through a
            // different view's resources; a null name makes all three false.
            if (labelItemLabelName != null)
            {
                // 标签名是否为回放
                imageViewIsPlayback = labelItemLabelName.equals(
                        this.imageView.getResources().getString(R.string.playback));
                mboundView3IsPlayback = labelItemLabelName.equals(
                        this.mboundView3.getResources().getString(R.string.playback));
                mboundView1IsPlayback = labelItemLabelName.equals(
                        this.mboundView1.getResources().getString(R.string.playback));
            }
            else
            {
                mboundView1IsPlayback = false;
                imageViewIsPlayback = false;
                mboundView3IsPlayback = false;
            }
            if ((dirtyFlags & 0x3L) != 0)
            {
                dirtyFlags |= imageViewIsPlayback ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0)
            {
                dirtyFlags |= mboundView3IsPlayback ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0)
            {
                dirtyFlags |= mboundView1IsPlayback ? 0x200L : 0x100L;
            }
            String labelNameWithFlag = labelItemLabelName
                    + this.mboundView3.getResources().getString(R.string.study_course_detail_flag);
            // Playback label: first image visible, red text, playback background; any other name:
            // image gone, yellow text, default background.
            imageViewVisibility = imageViewIsPlayback ? View.VISIBLE : View.GONE;
            mboundView3TextColor = getColorFromResource(
                    this.mboundView3,
                    mboundView3IsPlayback ? R.color.tag_red : R.color.tag_yellow);
            mboundView1Background = getDrawableFromResource(
                    this.mboundView1,
                    mboundView1IsPlayback ? R.drawable.study_course_item_task_playback_bg
                            : R.drawable.study_course_item_task_bg);
            // Text is the name, then the study_course_detail_flag string, then the count; for
            // example name X with count 3 gives X, the flag string, then "3".
            mboundView3Text = labelNameWithFlag + labelItemLabelLabelCount;
        }
        else
        {
            // Reached only when neither bit is set, and the apply step below is then skipped too,
            // so these zeros are never written to the views.
            mboundView3Text = null;
            imageViewVisibility = 0;
            mboundView1Visibility = 0;
            mboundView4Visibility = 0;
            mboundView3TextColor = 0;
        }
        // All five view properties are written together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0)
        {
            this.imageView.setVisibility(imageViewVisibility);
            ViewBindingAdapter.setBackground(
                    this.mboundView1,
                    mboundView1Background);
            this.mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(
                    this.mboundView3,
                    mboundView3Text);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes
        // without a throws clause; the cast is erased and cannot fail here.
        throw (T) thrown;
    }
}
