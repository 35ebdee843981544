/*
 * Provides a landscape tab item for the visitor navigation bar. It is a ConstraintLayout that
 * inflates its own data-bound layout into itself when constructed. It offers setters for the
 * title, the Lottie icon asset and the checked state.
 */
package com.sybenor.sybenor.visitor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.bindingadapters.LottieBindingAdapters
import com.sybenor.sybenor.databinding.VisitorNavigationItemLandViewBinding

class VisitorNavigationItemLandView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The initializer runs after whichever constructor was used, so every construction path
     * inflates the layout; attachToRoot true makes the inflated views children of this view.
     */
    private val binding: VisitorNavigationItemLandViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.visitor_navigation_item_land_view, this, true
        )

    fun getMItemBinding():VisitorNavigationItemLandViewBinding {
        return binding;
    }

    fun setText(str:String) {
        binding.titleView.text = str

    }
    fun setItemIcon(res:String) {
        // Loads the animation from assets under tab_lottie/, so "home.json" resolves to
        // "tab_lottie/home.json".
        binding.lottieView.setAnimation("tab_lottie/" + res)
    }

    /**
     * Sets activated on the title and selected on the tab item view, so state-dependent resources
     * can react; the icon's checked state goes through the shared Lottie binding adapter.
     */
    fun setChecked(check:Boolean) {
        binding.titleView.isActivated = check
        binding.tabItemView.isSelected = check
        LottieBindingAdapters.bindLottieChecked(binding.lottieView,check)
    }

}
