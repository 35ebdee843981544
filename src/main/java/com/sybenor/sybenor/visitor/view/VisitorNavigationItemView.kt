/*
 * Provides the portrait tab item for the visitor navigation bar. It inflates its own data-bound
 * layout into itself when constructed and exposes setters for the title, the Lottie icon asset and
 * the checked state. Unlike the landscape item, it applies the selected state to the root layout.
 */
package com.sybenor.sybenor.visitor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.bindingadapters.LottieBindingAdapters
import com.sybenor.sybenor.databinding.VisitorNavigationItemViewBinding

class VisitorNavigationItemView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The initializer runs after any of the constructors, so each construction path inflates the
     * layout and attaches it as a child of this view.
     */
    private val binding: VisitorNavigationItemViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.visitor_navigation_item_view, this, true
        )

    fun getMItemBinding():VisitorNavigationItemViewBinding {
        return binding;
    }

    fun setText(str:String) {
        binding.titleView.text = str

    }
    fun setItemIcon(res:String) {
        // The path is relative to the tab_lottie folder in assets; for example, "mine.json" loads
        // "tab_lottie/mine.json".
        binding.lottieView.setAnimation("tab_lottie/" + res)
    }

    /**
     * The title gets activated and the root layout gets selected; the Lottie icon state is handled
     * by the binding adapter.
     */
    fun setChecked(check:Boolean) {
        binding.titleView.isActivated = check
        binding.rootLayout.isSelected = check
        LottieBindingAdapters.bindLottieChecked(binding.lottieView,check)
    }

}
