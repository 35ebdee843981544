/*
 * Fills one teacher chip from a PlaybackDownloadTeacherItem. setTeacherItem stores the item and
 * sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the flags under the lock
 * and pushes the teacher's avatar, description and name into the views. ImageHelper.loadImage
 * receives the avatar URL together with an icon chosen by teacher type. The name view is hidden
 * only for a zero-length name. Field-change callbacks go through the Hugo logging aspect to a body
 * returning false.
 */
package com.sybenor.sybenor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.image.ImageHelper;
import com.sybenor.sybenor.playback.model.PlaybackDownloadData;
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class PlaybackDownloadItemTeacherItemBindingImpl extends PlaybackDownloadItemTeacherItemBinding {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the card, in slot 4, is found by id; slots 0 to 3 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView3;
    /**
     * Bit 1 means the teacher item changed and bit 2 means a full rebind; the -1 start value lasts
     * until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    static {
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }

    public PlaybackDownloadItemTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the avatar image, 2 the name, 3 the description and 4 the
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlaybackDownloadItemTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4], (AppCompatTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first bind; with no item set, the texts clear, the name stays visible and the
        // non-caster icon is passed to the image loader.
        invalidateAll();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PlaybackDownloadItemTeacherItemBindingImpl.java", PlaybackDownloadItemTeacherItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.PlaybackDownloadItemTeacherItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 92);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than ORing loses nothing, since mask 3 covers a pending bit 1 as
            // well.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the teacher-item variable is accepted; any other id returns false.
        if (28 == variableId) {
            setTeacherItem((PlaybackDownloadFragmentViewModel.PlaybackDownloadItem.PlaybackDownloadTeacherItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeacherItem(PlaybackDownloadFragmentViewModel.PlaybackDownloadItem.PlaybackDownloadTeacherItem TeacherItem) {
        this.mTeacherItem = TeacherItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        // The rebind is scheduled, so several sets before the next frame lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The body runs through the Hugo logging aspect
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new PlaybackDownloadItemTeacherItemDispatch(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect escape unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent setTeacherItem's bits for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaybackDownloadFragmentViewModel.PlaybackDownloadItem.PlaybackDownloadTeacherItem teacherItem = this.mTeacherItem;
        int nameVisibility = 0;
        String teacherDesc = null;
        String teacherName = null;
        Drawable teacherTypeIcon = null;
        String teacherAvatar = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item and an item whose getMData returns null both leave every value at its
            // default.
            PlaybackDownloadData.PlaybackDownloadItemData.Teacher teacher = teacherItem != null ? teacherItem.getMData() : null;
            int teacherType = 0;
            if (teacher != null) {
                teacherDesc = teacher.getTeacherDesc();
                teacherAvatar = teacher.getTeacherAvatar();
                teacherName = teacher.getTeacherName();
                teacherType = teacher.getTeacherType();
            }
            // A null name counts as non-empty and keeps the name view visible; only a zero-length
            // name hides it.
            boolean isNameEmpty = teacherName != null ? teacherName.isEmpty() : false;
            if ((dirtyFlags & 3) != 0) {
                if (isNameEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Teacher type 1 shows the caster icon, any other type the master icon
            boolean isCaster = teacherType == 1;
            if ((dirtyFlags & 3) != 0) {
                if (isCaster) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (isNameEmpty) {
                // 8 is View.GONE; otherwise nameVisibility stays 0, which is View.VISIBLE.
                nameVisibility = 8;
            }
            // The icon drawable is resolved on every pass through this branch, even when an avatar
            // URL is present, and both go to ImageHelper.
            teacherTypeIcon = getDrawableFromResource(this.mboundView1, isCaster ? R.drawable.caster_teacher_icon : R.drawable.master_teacher_icon);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageHelper.loadImage(this.mboundView1, teacherAvatar, teacherTypeIcon, (Integer) null, 0.0F, true);
            TextViewBindingAdapter.setText(this.mboundView3, teacherDesc);
            TextViewBindingAdapter.setText(this.nameView, teacherName);
            // Visibility is set again on each pass, so a chip that first showed an empty name
            // becomes visible when it is given a named teacher.
            this.nameView.setVisibility(nameVisibility);
        }
    }

    // Original body of onFieldChange, invoked by the around closure
    static final boolean onFieldChangeBody(PlaybackDownloadItemTeacherItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returning false means no observed field triggers a rebind; the constructor registered
        // zero observable fields.
        return false;
    }

    // PlaybackDownloadItemTeacherItemDispatch reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(PlaybackDownloadItemTeacherItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * The unchecked cast throws any Throwable without declaring it; the return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
