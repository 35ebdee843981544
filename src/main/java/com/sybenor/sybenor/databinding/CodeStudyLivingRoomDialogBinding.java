/*
 * Exposes six final view references from the code_study_living_room_dialog layout: one image, four
 * text views and one plain view. It also provides static inflate and bindView factories for that
 * layout. No bindable variable is declared, so a binding gives only direct access to these views.
 * The concrete class is resolved from the layout id whenever inflate or bindView runs.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class CodeStudyLivingRoomDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView gifImage;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final TextView liveText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView inText;

    @NonNull
    public final View backView;

    /**
     * The order gifImage, closeText, liveText, nameText, inText, backView is the contract with the
     * subclass constructor; four of these are TextView, so a swap among them compiles but
     * misplaces a view.
     */
    protected CodeStudyLivingRoomDialogBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, AppCompatImageView gifImage, TextView closeText, TextView liveText,
                                               TextView nameText, TextView inText, View backView) {
        // Java requires the superclass to be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
        this.closeText = closeText;
        this.liveText = liveText;
        this.nameText = nameText;
        this.inText = inText;
        this.backView = backView;
    }

    /**
     * Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
     * view is added to root.
     */
    @NonNull
    public static CodeStudyLivingRoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CodeStudyLivingRoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CodeStudyLivingRoomDialogBinding>inflateInternal(inflater, R.layout.code_study_living_room_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CodeStudyLivingRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CodeStudyLivingRoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; layout_ attributes on the root element stay
        // unresolved until the view is placed.
        return ViewDataBinding.<CodeStudyLivingRoomDialogBinding>inflateInternal(inflater, R.layout.code_study_living_room_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from code_study_living_room_dialog without inflating it again.
     */
    public static CodeStudyLivingRoomDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeStudyLivingRoomDialogBinding bindView(@NonNull View view, @Nullable Object component) {
        return (CodeStudyLivingRoomDialogBinding) bind(component, view, R.layout.code_study_living_room_dialog);
    }
}
