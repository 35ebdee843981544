/*
 * Gives final, non-null references to six views of the common_alert_dialog layout. These are a top
 * and a bottom ConstraintLayout plus four AppCompatTextViews for the title, description and two
 * buttons. No bindable variable is declared. The static inflate overloads create the view tree
 * from the layout, and bindView attaches to an already inflated tree. In each case the data
 * binding runtime chooses the concrete class for the layout id.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class CommonAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView leftButton;

    @NonNull
    public final AppCompatTextView rightButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * The subclass must pass views in this order, with bottomLayout first and topLayout last; both
     * are ConstraintLayout, so swapping them causes no compile error but crosses the fields.
     */
    protected CommonAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout bottomLayout, AppCompatTextView descText, AppCompatTextView leftButton,
                                       AppCompatTextView rightButton, AppCompatTextView titleText, ConstraintLayout topLayout) {
        // The superclass must be initialised first; it keeps the root view and the binding
        // component.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.descText = descText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    /**
     * Same as the four-argument form with DataBindingUtil's default component; with attachToRoot
     * true the view is added to root.
     */
    @NonNull
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to common_alert_dialog, whatever component is passed.
        return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller decides where the dialog view goes, and root
        // layout_ attributes stay unresolved until then.
        return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, null, false, component);
    }

    public static CommonAlertDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from common_alert_dialog without inflating it again.
     */
    @Deprecated
    public static CommonAlertDialogBinding bindView(@NonNull View view, @Nullable Object component) {
        return (CommonAlertDialogBinding) bind(component, view, R.layout.common_alert_dialog);
    }
}
