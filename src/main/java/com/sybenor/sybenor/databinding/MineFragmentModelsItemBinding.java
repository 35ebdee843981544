/*
 * Abstract binding for R.layout.mine_fragment_models_item that holds four view references and the
 * bindable item. Its static factories inflate or bind that layout through ViewDataBinding and cast
 * the result to this type. MineFragmentModelsItemBindingImpl supplies setItem and the logic that
 * updates the views.
 */
package com.sybenor.sybenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;

public abstract class MineFragmentModelsItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    public final androidx.appcompat.widget.AppCompatImageView nextArrow;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @Bindable
    protected com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem mItem;

        protected MineFragmentModelsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView infoText
        , androidx.appcompat.widget.AppCompatImageView nextArrow
        , androidx.appcompat.widget.AppCompatTextView nameText
        ) {
            // The field count passed in decides how many observables the base class can track.
            super(_bindingComponent, _root, _localFieldCount);
            this.iconImage = iconImage;
            this.infoText = infoText;
            this.nextArrow = nextArrow;
            this.nameText = nameText;
        }
        public abstract void setItem(com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem Item);
        public com.sybenor.sybenor.mine.viewmodel.MineViewModel.MineModelsItem getItem() {
            return mItem;
        }
    public static MineFragmentModelsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineFragmentModelsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MineFragmentModelsItemBinding>inflateInternal(inflater, R.layout.mine_fragment_models_item, root, attachToRoot, component);
    }
    public static MineFragmentModelsItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineFragmentModelsItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MineFragmentModelsItemBinding>inflateInternal(inflater, R.layout.mine_fragment_models_item, null, false, component);
    }
    public static MineFragmentModelsItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineFragmentModelsItemBinding bind(View view, Object component) {
        // Maps an already inflated view of this layout; the cast fails with ClassCastException if
        // the returned binding is of another type.
        return (MineFragmentModelsItemBinding)bind(component, view, R.layout.mine_fragment_models_item);
    }
}
