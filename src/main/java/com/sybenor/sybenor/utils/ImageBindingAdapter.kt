/*
 * Data-binding adapter that loads imageUrl into an ImageView with the given placeholder drawable;
 * a null URL leaves the view untouched, and even the placeholder is not set.
 */
package com.sybenor.sybenor.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.sybenor.sybenor.common.image.ImageHelper

@BindingAdapter(value = ["bind:imageUrl", "bind:placeDrawableId"])
fun bindImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?) {
  url?.apply {
    ImageHelper.loadWithDrawablePlaceholder(this, imageView, placeholder)
  }
}
