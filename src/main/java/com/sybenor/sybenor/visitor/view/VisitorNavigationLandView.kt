/*
 * A three-tab navigation bar for landscape layouts. It inflates its own layout into itself and
 * routes every tab tap through onClick. onClick checks the tapped tab, unchecks the others and
 * moves an attached ViewPager2 to the matching page, then notifies an optional listener. The pager
 * is linked only after setUpWithViewPager has run; before that, taps change the tab states alone.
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
import com.sybenor.sybenor.databinding.VisitorNavigationViewLandBinding

class VisitorNavigationLandView : ConstraintLayout, View.OnClickListener {

    interface OnItemClickListener {
        fun onItemClick(index: Int, view: View, isSelected: Boolean)
    }

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view.
     * The mNavi fields cast this binding to VisitorNavigationViewLandBinding to reach the three
     * tabs.
     */
    private var binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.visitor_navigation_view_land, this, true)
    var mVp: ViewPager2? = null
    private var smoothScroll = false
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Starts at -1, which matches no tab, so the first tap on any tab always runs setCurrentItem.
     */
    var mCurrentItemPosition = -1

    /**
     * Reads and writes the same flag as setSmoothScroll, and setCurrentItem passes that flag to
     * the pager.
     */
    var mSmoothScroll: Boolean
        get() = smoothScroll
        set(value) {
            smoothScroll = value
        }

    var mOnItemClickListener: OnItemClickListener?
        get() = onItemClickListener
        set(value) {
            this.onItemClickListener = value
        }


    /**
     * Each constructor registers this view as the click handler for all three tabs. The lazy tab
     * fields resolve from binding the first time they are read here.
     */
    constructor(context: Context) : super(context) {
        ViewAdapters.setOnClick(mNavi0, this)
        ViewAdapters.setOnClick(mNavi1, this)
        ViewAdapters.setOnClick(mNavi2, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ViewAdapters.setOnClick(mNavi0, this)
        ViewAdapters.setOnClick(mNavi1, this)
        ViewAdapters.setOnClick(mNavi2, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        ViewAdapters.setOnClick(mNavi0, this)
        ViewAdapters.setOnClick(mNavi1, this)
        ViewAdapters.setOnClick(mNavi2, this)
    }


    override fun onClick(v: View) {
        // Each tab's tag must be a String that holds its index, for example a tag of "1" gives
        // position 1.
        val position = (v.tag as String).toInt()
        if (mCurrentItemPosition != (v.tag as String).toInt()) {
            // 如果不是当前Item选中，即点击了另一个Item才需要进行Item切换
            setCurrentItem(position)
        }
        // setCurrentItem has already set mCurrentItemPosition to position, so isSelected is true
        // here even when the tapped tab was already current.
        if (onItemClickListener != null) {
            // 回调监听的方法
            onItemClickListener!!.onItemClick(position, getNaviItem(position), mCurrentItemPosition == position)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private val mNavi0: VisitorNavigationItemLandView by lazy {
        (binding as VisitorNavigationViewLandBinding).courseTab
    }

    private val mNavi1: VisitorNavigationItemLandView by lazy {
        (binding as VisitorNavigationViewLandBinding).studyTab
    }

    private val mNavi2: VisitorNavigationItemLandView by lazy {
        (binding as VisitorNavigationViewLandBinding).mineTab
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    fun setUpWithViewPager(viewPagerId: Int) {
        // Searches the grandparent for the pager, so this must run after the view is attached.
        // Otherwise mVp stays null and setCurrentItem only updates the tabs.
        mVp = (parent?.parent as? ViewGroup)?.findViewById(viewPagerId)
    }

    fun setSmoothScroll(smoothScroll: Boolean) {
        this.smoothScroll = smoothScroll
    }

    fun setCurrentItem(position: Int) {
        // The position is stored even when it is outside 0 to 2. Such a value unchecks all tabs
        // and leaves the pager's page unchanged.
        mCurrentItemPosition = position
        //设置成都包含 position的Item为选中状态，其他的为未选中状态
        mNavi0.setChecked(position == 0)
        mNavi1.setChecked(position == 1)
        mNavi2.setChecked(position == 2)

        if (position == 0) {
            mVp?.setCurrentItem(0, smoothScroll)
        } else if (position == 1) {
            mVp?.setCurrentItem(1, smoothScroll)
        } else if (position == 2) {
            mVp?.setCurrentItem(2, smoothScroll)
        }
    }

    /**
     * Any position other than 0, 1 or 2 returns the first tab.
     */
    fun getNaviItem(position: Int): VisitorNavigationItemLandView {
        when (position) {
            0 -> return mNavi0
            1 -> return mNavi1
            2 -> return mNavi2
            else -> return mNavi0
        }
    }
}
