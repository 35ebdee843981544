/*
 * Binds one download row of the playback list to a PlaybackDownloadItem. setItem stores the item
 * and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings copies and clears those bits
 * under the object lock, then pushes into the views the lesson date, time range, lesson name,
 * checked state, teacher adapter and select-mode image visibility. One-time RecyclerView and
 * bold-text setup runs only when bit 2 is present. Field-change callbacks are routed through the
 * Hugo logging aspect to a body that returns false.
 */
package com.sybenor.sybenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.mvvm.bindingadapters.RecyclerViewBindingAdapters;
import com.sybenor.sybenor.playback.model.PlaybackDownloadData;
import com.sybenor.sybenor.playback.view.CircleProgressBar;
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadFragmentViewModel;
import com.sybenor.sybenor.widget.FakeBoldTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

import hugo.weaving.internal.Hugo;

public class PlaybackDownloadItemBindingImpl extends PlaybackDownloadItemBinding {

    /**
     * Static join point describing onFieldChange's execution; ajc$preClinit builds it once, and
     * every JoinPoint made in onFieldChange refers to it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of the views found by id to their slots in the mapBindings array; slots 0 to
     * 5 hold the bound views, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind, and executeBindings tests both
     * with mask 3; the -1 start value keeps every bit set until the constructor's invalidateAll
     * replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Runs first in static setup so ajc$tjp_0 exists before any instance can reach
        // onFieldChange.
        ajc$preClinit();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.downLoadItemLayout, 7);
        sViewsWithIds.put(R.id.imgTime, 8);
        sViewsWithIds.put(R.id.stateLayout, 9);
        sViewsWithIds.put(R.id.progressView, 10);
        sViewsWithIds.put(R.id.imgStart, 11);
        sViewsWithIds.put(R.id.sizeView, 12);
        sViewsWithIds.put(R.id.speedView, 13);
        sViewsWithIds.put(R.id.stateView, 14);
    }

    public PlaybackDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 15-slot array, filling indices 6 to 14 from
        // sViewsWithIds and the rest from the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PlaybackDownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices decide which view fills which field, so these casts must stay in step with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[8], (CircleProgressBar) bindings[10], (View) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[14], (RecyclerView) bindings[5], (AppCompatTextView) bindings[3], (FakeBoldTextView) bindings[4]);
        this.downloadImg.setTag(null);
        this.tv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoListView.setTag(null);
        this.videoSetCount.setTag(null);
        this.videoSetTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full bind so the one-time list and bold-text setup in executeBindings
        // runs before any item is set.
        invalidateAll();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PlaybackDownloadItemBindingImpl.java", PlaybackDownloadItemBindingImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.sybenor.sybenor.databinding.PlaybackDownloadItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 108);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, but mask 3 still runs every item-dependent
            // update, so no change is lost.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (27 == variableId) {
            setItem((PlaybackDownloadFragmentViewModel.PlaybackDownloadItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PlaybackDownloadFragmentViewModel.PlaybackDownloadItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 marks the item's views stale, and executeBindings reads mItem only after
            // taking this same lock.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        // Schedules executeBindings instead of running it, so several setItem calls before the
        // next frame lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Packs the three arguments and this binding into the JoinPoint that the aspect logs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The body runs through the Hugo logging aspect
            return Conversions.booleanValue(Hugo.aspectOf().logAndExecute(new PlaybackDownloadItemDispatch(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect escape without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setItem arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlaybackDownloadFragmentViewModel.PlaybackDownloadItem item = this.mItem;
        RecyclerView.Adapter<PlaybackDownloadFragmentViewModel.PlaybackDownloadItem.PlaybackDownloadTeacherItem> adapter = null;
        String segmentDateTime = null;
        ArrayList<PlaybackDownloadData.PlaybackDownloadItemData.Teacher> teacherList = null;
        String segmentDate = null;
        boolean teacherListIsNull = false;
        int coverImageVisibility = 0;
        boolean checked = false;
        String segmentName = null;
        // Runs on an item change or a full rebind; a null item leaves every value at its default,
        // so texts clear, the image is GONE, the adapter is null and the teacher list is hidden.
        if ((dirtyFlags & 3) != 0) {
            PlaybackDownloadData.PlaybackDownloadItemData itemData = null;
            boolean isSelectMode = false;
            PlaybackDownloadData.PlaybackDownloadItemData checkedItemData = null;
            if (item != null) {
                // itemData and checkedItemData come from the same getter.
                itemData = item.getItemData();
                isSelectMode = item.isSelectMode();
                checkedItemData = item.getItemData();
                adapter = item.getTeacherAdapter();
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = isSelectMode ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            if (itemData != null) {
                segmentDateTime = itemData.getClazzDateTimeRange();
                teacherList = itemData.getTeacherList();
                segmentDate = itemData.getSegmentLessonDate();
            }
            coverImageVisibility = isSelectMode ? View.VISIBLE : View.GONE;
            if (checkedItemData != null) {
                segmentName = checkedItemData.getSegmentLessonName();
                checked = checkedItemData.isChecked();
            }
            if (teacherList == null) {
                teacherListIsNull = true;
            } else {
                teacherListIsNull = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (teacherListIsNull) {
                    // Bit 64 marks a non-null teacher list, which enables the isEmpty check below;
                    // bit 128 marks a null one.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        boolean shouldShowEmptyTeacherView = false;
        // Example: a non-null empty list makes shouldShowEmptyTeacherView true and the list GONE,
        // while a list of two teachers leaves it false and the list VISIBLE.
        if ((dirtyFlags & 64) != 0 && teacherList != null) {
            shouldShowEmptyTeacherView = teacherList.isEmpty();
        }
        int listViewVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // A missing teacher list counts as empty
            if (teacherListIsNull) {
                shouldShowEmptyTeacherView = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (shouldShowEmptyTeacherView) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            listViewVisibility = shouldShowEmptyTeacherView ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            // The image shows only in select mode; otherwise it is GONE.
            this.downloadImg.setVisibility(coverImageVisibility);
            TextViewBindingAdapter.setText(this.tv, segmentDate);
            this.videoListView.setVisibility(listViewVisibility);
            // The adapter is rebound on every item change, and with a null item it is rebound to
            // null.
            RecyclerViewBindingAdapters.bindAdapter(this.videoListView, adapter);
            TextViewBindingAdapter.setText(this.videoSetCount, segmentDateTime);
            TextViewBindingAdapter.setText(this.videoSetTitle, segmentName);
            if (getBuildSdkInt() >= 11) {
                // The image's activated state follows the checked flag of the item's data.
                this.downloadImg.setActivated(checked);
            }
        }
        // Bit 2 is set only by invalidateAll, so this setup runs at construction and on an
        // explicit full invalidation, not on each setItem.
        if ((dirtyFlags & 2) != 0) {
            this.videoListView.setHasFixedSize(true);
            // A null animator turns off item animations on the inner teacher list.
            this.videoListView.setItemAnimator((RecyclerView.ItemAnimator) null);
            this.videoSetTitle.setTvIsFakeBold(true);
        }
    }

    // Original body of onFieldChange, invoked by the around closure
    static final boolean onFieldChangeBody(PlaybackDownloadItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Returning false means no field change asks for a rebind; the constructor registered zero
        // observable fields.
        return false;
    }

    // PlaybackDownloadItemDispatch reaches onFieldChangeBody under this name.
    static boolean fieldChangeAdvice(PlaybackDownloadItemBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) { return onFieldChangeBody(binding, localFieldId, object, fieldId, joinPoint); }

    /**
     * Casting to the unchecked type parameter lets any Throwable, checked or not, leave a method
     * with no throws clause. The return type is never reached and only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
