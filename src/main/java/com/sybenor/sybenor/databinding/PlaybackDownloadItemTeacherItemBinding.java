/*
 * Declares the binding for one teacher chip inside a download row. It holds the card view, the
 * name view and the bound teacher item. Its static helpers inflate or attach the teacher-item
 * layout and return it as this type. Forms that take no component pass the default binding
 * component to the deprecated overloads.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.playback.viewmodel.PlaybackDownloadFragmentViewModel;

public abstract class PlaybackDownloadItemTeacherItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatTextView nameView;
    @Bindable
    protected PlaybackDownloadFragmentViewModel.PlaybackDownloadItem.PlaybackDownloadTeacherItem mTeacherItem;

    protected PlaybackDownloadItemTeacherItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, AppCompatTextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.nameView = nameView;
    }

    public PlaybackDownloadFragmentViewModel.PlaybackDownloadItem.PlaybackDownloadTeacherItem getTeacherItem() {
        return this.mTeacherItem;
    }

    /**
     * The implementation stores the item and schedules a rebind rather than updating the views at
     * once.
     */
    public abstract void setTeacherItem(PlaybackDownloadFragmentViewModel.PlaybackDownloadItem.PlaybackDownloadTeacherItem playbackDownloadTeacherItem);

    public static PlaybackDownloadItemTeacherItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackDownloadItemTeacherItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // With attachToParent false the parent only supplies layout params; the cast relies on the
        // layout resolving to this binding type.
        return (PlaybackDownloadItemTeacherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playback_download_item_teacher_item, viewGroup, attachToParent, component);
    }

    public static PlaybackDownloadItemTeacherItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackDownloadItemTeacherItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return (PlaybackDownloadItemTeacherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playback_download_item_teacher_item, (ViewGroup) null, false, component);
    }

    public static PlaybackDownloadItemTeacherItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaybackDownloadItemTeacherItemBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the view must come from the teacher-item layout
        // for the cast to succeed.
        return (PlaybackDownloadItemTeacherItemBinding) bind(component, view, R.layout.playback_download_item_teacher_item);
    }
}
