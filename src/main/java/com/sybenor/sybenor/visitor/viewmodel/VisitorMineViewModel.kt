/*
 * Builds the visitor "mine" page as a RecyclerView list owned by this view model. The init block
 * fills mItemModels with menu entries for the current layout orientation. It copies them into
 * mItems, with portrait putting a no-login header first, and then notifies the lazily created
 * adapter. The adapter uses each item's layout id as its view type, inflates the matching
 * data-binding holder, and binds by giving the holder its model and then handing the holder to the
 * binding. Both the view model and the holders expose login and setting handlers, which work
 * through the view's hosting activity.
 */
package com.sybenor.sybenor.visitor.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.aspect.ApiConstant
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.databinding.VisitorMineFragmentInfoItemBinding
import com.sybenor.sybenor.databinding.VisitorMineFragmentInfoLandItemBinding
import com.sybenor.sybenor.databinding.VistorMinePfragmentInfoHeaderItemBinding
import com.sybenor.sybenor.flutter.boost.FlutterRouter
import com.sybenor.sybenor.mine.model.MineInfoItemModel
import com.sybenor.sybenor.mine.model.MineNologinInfoData
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.visitor.helper.VisitorHelper

class VisitorMineViewModel : BaseViewModel() {

    /**
     * Rows shown by the adapter, in display order; it mixes MineNologinInfoData and
     * MineInfoItemModel, so every read type-checks.
     */
    val mItems: ArrayList<Any> by lazy { ArrayList<Any>() }

    /**
     * Menu entries only, without the header; init copies them into mItems.
     */
    val mItemModels: ArrayList<MineInfoItemModel> by lazy { ArrayList<MineInfoItemModel>() }

    val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * The count reads mItems directly, so any change to that list needs a notify call
             * before the next layout.
             */
            override fun getItemCount(): Int = mItems.size

            override fun getItemViewType(position: Int): Int {

                // The layout resource id doubles as the view type, so onCreateViewHolder can
                // inflate it directly; landscape has no header type, so anything but
                // MineInfoItemModel maps to 0 there.
                if (TitleBarUtils.isLandLayout()) {
                    return if (mItems[position] is MineInfoItemModel) R.layout.visitor_mine_fragment_info_land_item else 0
                } else {
                    // Portrait example: with the header plus four entries, position 0 gets the
                    // header layout and positions 1 to 4 get the item layout.
                    return when (mItems[position]) {
                        is MineNologinInfoData -> R.layout.vistor_mine_pfragment_info_header_item
                        is MineInfoItemModel -> R.layout.visitor_mine_fragment_info_item
                        else -> 0
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Each branch inflates with attachToRoot false, because RecyclerView attaches the
                // row itself.
                return when (viewType) {
                    R.layout.vistor_mine_pfragment_info_header_item -> {
                        val binding: VistorMinePfragmentInfoHeaderItemBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                viewType,
                                parent,
                                false
                            )
                        VisitorMineInfoHeaderItem(binding)
                    }
                    R.layout.visitor_mine_fragment_info_item -> {
                        val binding: VisitorMineFragmentInfoItemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        )
                        VisitorMineInfoItem(binding)
                    }
                    R.layout.visitor_mine_fragment_info_land_item -> {
                        val binding: VisitorMineFragmentInfoLandItemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        )
                        VisitorMineInfoLandItem(binding)
                    }
                    else -> {
                        val binding: VisitorMineFragmentInfoItemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                        )
                        VisitorMineInfoItem(binding)
                    }
                }
            }

            /**
             * Chooses the branch by holder class and then casts the item with as?, so a holder
             * paired with the wrong item type is left unbound instead of throwing.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is VisitorMineInfoHeaderItem) {
                    (mItems[position] as? MineNologinInfoData)?.let {
                        holder.bindData(it)
                        // Hands the holder to the binding under the given variable id;
                        // executePendingBindings applies it immediately rather than on the next
                        // frame, so a recycled row is not drawn with its previous data.
                        holder.mBinding.setVariable(103, holder)
                        holder.mBinding.executePendingBindings()
                    }
                } else if (holder is VisitorMineInfoItem) {
                    (mItems[position] as? MineInfoItemModel)?.let {
                        holder.bindData(it)
                        // Same pattern as the header; the portrait and landscape holders share
                        // this variable id.
                        holder.mBinding.setVariable(104, holder)
                        holder.mBinding.executePendingBindings()
                    }
                } else if (holder is VisitorMineInfoLandItem) {
                    (mItems[position] as? MineInfoItemModel)?.let {
                        holder.bindData(it)
                        holder.mBinding.setVariable(104, holder)
                        holder.mBinding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the view's activity cannot be found or is not a FragmentActivity, since the
     * licence check needs one.
     */
    fun onLoginClick(v: View) {
        ActivityUtils3.ActivityFinder.findActivity(v)?.let {
            if (it is FragmentActivity){
                VisitorHelper.checkLicencesAndLaunch(it)
            }
        }
    }

    /**
     * Unlike the main screen's handler, this one opens the setting page without logging an event.
     */
    fun onSettingClick(v: View) {
        val context = v.context ?: return
        FlutterRouter.openFlutterPage(context, "setting")
    }


    /**
     * Header row for the not-logged-in state. Its handlers find the activity from the clicked
     * view. Settings opens only when that activity is a FragmentActivity. onClick just forwards
     * the view to the analytics auto-track helper.
     */
    inner class VisitorMineInfoHeaderItem(
        val mBinding: VistorMinePfragmentInfoHeaderItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        fun bindData(data: MineNologinInfoData) {

        }

        fun onLoginClick(v: View) {
            ActivityUtils3.ActivityFinder.findActivity(v)?.let {
                if (it is FragmentActivity){
                    VisitorHelper.checkLicencesAndLaunch(it)
                }
            }
        }

        fun onSettingClick(v: View) {
            val activity = ActivityUtils3.ActivityFinder.findActivity(v)
            if (activity is FragmentActivity) {
                FlutterRouter.openFlutterPage(activity, "setting")
            }
        }

        override fun onClick(view: View?) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Portrait menu row; itemModel starts as an empty MineInfoItemModel, so it is never null
     * before bindData replaces it.
     */
    inner class VisitorMineInfoItem(
        val mBinding: VisitorMineFragmentInfoItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Computed once per holder at creation, using the application instance rather than the
         * row's context.
         */
        val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())
        var itemModel: MineInfoItemModel = MineInfoItemModel()

        fun bindData(data: MineInfoItemModel) {
            itemModel = data
        }

        fun onLoginClick(v: View) {
            ActivityUtils3.ActivityFinder.findActivity(v)?.let {
                if (it is FragmentActivity){
                    VisitorHelper.checkLicencesAndLaunch(it)
                }
            }
        }

    }

    /**
     * Landscape counterpart of VisitorMineInfoItem, paired with the land item layout and holding
     * the same fields and login handling.
     */
    inner class VisitorMineInfoLandItem(
        val mBinding: VisitorMineFragmentInfoLandItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root) {
        val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())
        var itemModel: MineInfoItemModel = MineInfoItemModel()

        fun bindData(data: MineInfoItemModel) {
            itemModel = data
        }

        fun onLoginClick(v: View) {
            ActivityUtils3.ActivityFinder.findActivity(v)?.let {
                if (it is FragmentActivity){
                    VisitorHelper.checkLicencesAndLaunch(it)
                }
            }
        }
    }

    /**
     * Must stay below the lazy properties it uses, since Kotlin runs initializers in textual order
     * and earlier access would hit uninitialised delegates. The entry set is chosen once here, so
     * a later change of layout only shows up in a new view model.
     */
    init {
        // Landscape builds three entries (coins, bag, customer service); portrait builds four
        // (bag, orders, logistics, customer service).
        if (TitleBarUtils.isLandLayout()) {
            // 金币
            mItemModels.add(
                MineInfoItemModel().apply {
                    localRes = R.drawable.mine_info_item_star_icon
                    name = "金币"
                    urlType = "URL"
                    url = ApiConstant.SEA_STAR_SHOP_URL
                }
            )
            // 背包
            mItemModels.add(
                MineInfoItemModel().apply {
                    localRes = R.drawable.mine_item_bag_img
                    name = "背包"
                    urlType = "URL"
                    // Only the landscape bag entry sets hasNext.
                    hasNext =  true
                    url = "#"
                }
            )
            // 客服
            mItemModels.add(
                MineInfoItemModel().apply {
                    localRes = R.drawable.mine_item_service_img
                    // The service entry uses urlType "App" with url "tel" and puts the number in
                    // info, unlike the "URL" entries.
                    name = "客服电话"
                    urlType = "App"
                    url = "tel"
                    info = "020-55500000"
                }
            )
        } else {
            // 背包
            mItemModels.add(
                MineInfoItemModel().apply {
                    localRes = R.drawable.mine_item_bag_img
                    name = "背包"
                    urlType = "URL"
                    url = "#"
                }
            )
            // 订单
            mItemModels.add(
                MineInfoItemModel().apply {
                    localRes = R.drawable.mine_item_order_img
                    name = "订单"
                    urlType = "URL"
                    url = "#"
                }
            )
            // 物流
            mItemModels.add(
                MineInfoItemModel().apply {
                    localRes = R.drawable.mine_item_send_img
                    name = "物流"
                    urlType = "URL"
                    url = "#"
                }
            )

            // 客服
            mItemModels.add(
                MineInfoItemModel().apply {
                    localRes = R.drawable.mine_item_service_img
                    name = "客服电话"
                    urlType = "App"
                    url = "tel"
                    info = "020-55500000"
                }
            )
        }

        // The orientation is read again here: landscape gets only its three entries, while
        // portrait gets the header followed by four entries, five rows in all.
        if (TitleBarUtils.isLandLayout()) {
            mItems.clear()
            mItems.addAll(mItemModels)
        } else {
            mItems.clear()
            mItems.add(MineNologinInfoData())
            mItems.addAll(mItemModels)
        }
        // Reading mAdapter here creates the lazy adapter, so it already exists when the view first
        // asks for it.
        mAdapter.notifyDataSetChanged()
    }

}
