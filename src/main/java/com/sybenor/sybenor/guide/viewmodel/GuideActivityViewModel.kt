/*
 * Supplies the guide pager's page list, adapter and transformer, and handles the final page's
 * button. The list is rebuilt only when the orientation differs from the last read, and the
 * adapter re-reads it on every bind and count. Each holder keeps its GuideData and is bound as a
 * data-binding variable, so item layouts read the page and call onBackClick through it.
 */
package com.sybenor.sybenor.guide.viewmodel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.guide.model.data.GuideData
import com.sybenor.sybenor.guide.view.GuideTransformer
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.splash.SplashActivity
import com.sybenor.sybenor.utils.ActivityUtils3

class GuideActivityViewModel : BaseViewModel() {
    /**
     * There are four pages: three intro pages, then the blank enter page. The list is built for
     * the current orientation and built again when the screen has turned since, so the chosen
     * logos follow the orientation.
     */
    private var mGuideDatasLand: Boolean? = null
    /**
     * Valid only together with mGuideDatasLand, which records the orientation it was built for.
     */
    private var mGuideDatasCache: ArrayList<GuideData>? = null
    val mGuideDatas: ArrayList<GuideData>
        get() {
            val land = TitleBarUtils.isLandscape()
            // On the first read mGuideDatasLand is null, so the list is always built once.
            mGuideDatasCache?.takeIf { mGuideDatasLand == land }?.let { return it }
            mGuideDatasLand = land
            // The fourth, all-default GuideData backs the enter page.
            return arrayListOf(GuideData(Color.parseColor("#FFF13549"), getAppDrawable(R.drawable.guide1_slogon),
                    getAppDrawable(if (land) R.drawable.guide1_logo_land else R.drawable.guide1_logo), getAppDrawable(R.drawable.guide1_ball1), getAppDrawable(R.drawable.guide1_ball2)),
                    GuideData(Color.parseColor("#FF2A7AFA"), getAppDrawable(R.drawable.guide2_slogon),
                            getAppDrawable(if (land) R.drawable.guide2_logo_land else R.drawable.guide2_logo), getAppDrawable(R.drawable.guide2_ball1), getAppDrawable(R.drawable.guide2_ball2)),
                    GuideData(Color.parseColor("#FFFFBF1F"), getAppDrawable(R.drawable.guide3_slogon),
                            getAppDrawable(if (land) R.drawable.guide3_logo_land else R.drawable.guide3_logo), getAppDrawable(R.drawable.guide3_ball1), getAppDrawable(R.drawable.guide3_ball2)),
                    GuideData()).also { mGuideDatasCache = it }
        }
    val mGuideTransformer: GuideTransformer by lazy { GuideTransformer() }
    val mGuideAdapter by lazy {
        object : RecyclerView.Adapter<GuideItem>() {
            override fun onBindViewHolder(holder: GuideItem, position: Int) {
                // Reading the getter on each bind means that after a rotation the adapter binds
                // from a freshly built list.
                holder.mGuideData = mGuideDatas[position]
                // data binding variable id of the item
                holder.itemBinding.setVariable(10, holder)
                // Applies the values now rather than on the next frame, so a recycled holder does
                // not briefly show its previous page.
                holder.itemBinding.executePendingBindings()
            }

            override fun onCreateViewHolder(parent: ViewGroup, vt: Int): GuideItem {
                // The view type is itself a layout resource id from getItemViewType, so it is
                // inflated directly.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), vt, parent, false)
                return GuideItem(binding)
            }

            override fun getItemCount() = mGuideDatas.size

            /**
             * Positions 0 to 2 use the start layout and every later position uses the enter
             * layout, each in a landscape or portrait variant.
             */
            override fun getItemViewType(position: Int): Int {
                return when (position) {
                    0, 1, 2 -> if (TitleBarUtils.isLandscape(SybeNorApp.getInstance())) R.layout.item_guide_start_land else R.layout.item_guide_start
                    else -> if (TitleBarUtils.isLandscape(SybeNorApp.getInstance())) R.layout.item_guide_enter_land else R.layout.item_guide_enter
                }
            }
        }
    }

    inner class GuideItem(mItemBinding: ViewDataBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
        var itemBinding: ViewDataBinding = mItemBinding
        /**
         * Set in onBindViewHolder before the holder is bound; reading it earlier throws.
         */
        lateinit var mGuideData: GuideData
        fun onBackClick(v: View) {
            // Saved first, so it is stored even when no activity is found from the view.
            ConfigSharePreference.saveGuidePerformVersion()
            ActivityUtils3.ActivityFinder.findActivity(v)?.let {
                SplashActivity.navigateNext(it)
                it.finish()
            }
        }
    }
}
