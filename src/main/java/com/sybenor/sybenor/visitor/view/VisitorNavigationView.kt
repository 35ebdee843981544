/*
 * A three-tab bottom navigation bar inflated from a data-binding layout. A tap checks that tab and
 * unchecks the others, and moves a linked ViewPager2 when one is set. It then notifies the item
 * listener and reports the click to the analytics helper. setUpWithViewPager must run before taps
 * can move a pager.
 */
package com.sybenor.sybenor.visitor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.bindingadapters.ViewAdapters
import com.sybenor.sybenor.databinding.VisitorNavigationViewBinding

class VisitorNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var mVp: ViewPager2? = null
    var mSmoothScroll = false
    var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Starts at -1, so no tab is checked until setCurrentItem runs, and the first tap on any tab
     * selects it.
     */
    var mCurrentItemPosition = -1

    /**
     * Lazy, so init reads the tabs only after binding, which is declared above init, has been
     * inflated.
     */
    private val mNavi0: VisitorNavigationItemView by lazy { (binding as VisitorNavigationViewBinding).courseTab }
    private val mNavi1: VisitorNavigationItemView by lazy { (binding as VisitorNavigationViewBinding).studyTab }
    private val mNavi2: VisitorNavigationItemView by lazy { (binding as VisitorNavigationViewBinding).mineTab }

    private var binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.visitor_navigation_view, this, true)

    init {
        ViewAdapters.setOnClick(mNavi0, this);
        ViewAdapters.setOnClick(mNavi1, this);
        ViewAdapters.setOnClick(mNavi2, this);
    }

    override fun onClick(view: View) {
        // Each tab's tag must be a numeric string equal to its index. A missing or non-numeric tag
        // throws here.
        val pos = (view.tag as String).toInt()
        // Tapping the tab that is already selected skips reselection, so the pager stays put, but
        // the listener below still fires.
        if (mCurrentItemPosition != pos) {
            setCurrentItem(pos)
        }

        mOnItemClickListener?.onItemClick(pos, getNaviItem(pos), mCurrentItemPosition == pos)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 点击事件
    interface OnItemClickListener {
        fun onItemClick(position: Int, itemView: View, selected: Boolean)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun setUpWithViewPager(id: Int) {
        // Searches under the grandparent. If this view isn't nested that deep or the id isn't
        // found, mVp stays null and only the tabs change.
        mVp = (parent?.parent as? ViewGroup)?.findViewById(id)
    }

    fun setSmoothScroll(smoothScroll: Boolean) {
        this.mSmoothScroll = smoothScroll
    }

    fun setCurrentItem(index: Int) {
        mCurrentItemPosition = index
        mNavi0.setChecked(index == 0)
        mNavi1.setChecked(index == 1)
        mNavi2.setChecked(index == 2)
        mVp?.let {
            // An index such as -1 or 3 unchecks every tab and leaves the pager where it is.
            if (index in 0..2) {
                it.setCurrentItem(index, mSmoothScroll)
            }
        }
    }

    fun getNaviItem(index: Int): VisitorNavigationItemView {
        // Any index outside 0 to 2 returns the first tab.
        when (index) {
            0 -> return mNavi0
            1 -> return mNavi1
            2 -> return mNavi2
            else -> return mNavi0
        }
    }
}
