/*
 * Turns SettingItemType entries into settings rows. Each row gets its layout and holder class from
 * the runtime subtype of its item. Each holder stores its bound item in a view tag during bind and
 * reads that tag back in onClick, so a tap acts on the item last bound to that row. Clicks branch
 * on the item's type code and call SettingRouter, passing the adapter's fragment and coroutine
 * scope where a route takes them. Toggles and cache clearing change the item in place, then call
 * notifyItemChanged so bind redraws the row, and handled clicks end by reporting the view to the
 * Sensors Data auto-track helper.
 */
package com.sybenor.sybenor.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.push.PushManager
import com.sybenor.sybenor.setting.SettingRouter
import com.sybenor.sybenor.setting.body.SettingItemType

import kotlinx.coroutines.CoroutineScope

/**
 * fragment is used to open dialogs and look up the activity; scope may be null and is handed
 * unchanged to the SettingRouter calls that take one.
 */
class SettingAdapter(private val fragment: Fragment, private val scope: CoroutineScope?) :
    BasePageAdapter<SettingItemType>() {

    /**
     * Chooses the creator from the item at the given position. The when is used as a value and has
     * no else branch, so any new SettingItemType subtype needs its own branch here.
     */
    override fun getCreator(position: Int): BaseRecyclerViewAdapter.ViewHolderCreator {
        val returnBody = getItem(position)
        return when (returnBody) {
            is SettingItemType.SwitcherBody -> {
                object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*>? {
                        // Inflated with attachToRoot false, so the RecyclerView adds the row to
                        // the parent itself.
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_setting_switcher, parent, false)
                        return view?.let { SettingSwitcherItemHolder(it) }
                    }
                }
            }
            is SettingItemType.CommonInfoBody -> {
                object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*>? {
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_setting_common_info, parent, false)
                        return view?.let { SettingCommonInfoHolder(it) }
                    }
                }
            }
            is SettingItemType.CommonBody -> {
                object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*>? {
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_setting_common, parent, false)
                        return view?.let { SettingCommonItemHolder(it) }
                    }
                }
            }
            is SettingItemType.QuitBody -> {
                object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*>? {
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_setting_quit, parent, false)
                        return view?.let { SettingQuitItemHolder(it) }
                    }
                }
            }
            is SettingItemType.SettingConfigUrlBody -> {
                object : BaseRecyclerViewAdapter.ViewHolderCreator {
                    override fun create(parent: ViewGroup): BaseRecyclerViewHolder<*>? {
                        // Config URL rows reuse the plain common layout, so
                        // SettingConfigItemHolder looks up the same text view id as
                        // SettingCommonItemHolder.
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_setting_common, parent, false)
                        return view?.let { SettingConfigItemHolder(it) }
                    }
                }
            }
        }


    }

    /**
     * An inner class, so it can reach the adapter's fragment. A tap on the title opens the screen
     * or dialog that matches the bound body's type code.
     */
    inner class SettingCommonItemHolder(v: View) :
        BaseRecyclerViewHolder<SettingItemType.CommonBody>(v),
        View.OnClickListener {

        private val titleView: TextView by lazy {
            v.findViewById<TextView>(R.id.tv_setting_common_item_layout)
        }

        /**
         * Reading titleView here resolves the lazy lookup when the holder is built, so
         * findViewById runs once per holder.
         */
        init {
            titleView.setOnClickListener(this)
        }

        /**
         * A null item shows an empty title and keeps the previous tag; otherwise the body goes
         * into the tag for onClick.
         */
        override fun bind(item: SettingItemType.CommonBody?) {
            val name = item?.content ?: ""
            titleView.text = name
            item?.let {
                titleView.tag = it
            }
        }

        override fun onClick(v: View?) {
            val target = v?.tag
            // Codes not listed below, and a missing tag or one that is not a CommonBody, do
            // nothing except the tracking call at the end.
            if (v != null && target is SettingItemType.CommonBody) {
                when (target.type) {
                    SettingRouter.codeTwo -> {
                        SettingRouter.openPermissionSetting(v.context)
                    }

                    SettingRouter.codeFour -> {
                        SettingRouter.openChangePassword(v.context)
                    }

                    SettingRouter.codeFive -> {
                        SettingRouter.openNetworkCheck(v.context)
                    }

                    SettingRouter.codeSeven -> {
                        SettingRouter.openMarket(v.context)
                    }

                    SettingRouter.codeThree -> {
                        SettingRouter.openNoDisturb(v.context)
                    }

                    // This is the only route here that receives the fragment instead of the view's
                    // context.
                    SettingRouter.codeEight -> {
                        SettingRouter.showBrightnessDialog(fragment)
                    }

                    SettingRouter.codeNine -> {
                        SettingRouter.openFeedback(v.context)
                    }

                    SettingRouter.codeTen -> {
                        SettingRouter.openLiveRoomTest(v.context)
                    }

                    SettingRouter.codeEleven -> {
                        SettingRouter.openTestWeb(v.context)
                    }

                    SettingRouter.codeFourteen -> {
                        SettingRouter.openChangePhone(v.context)
                    }

                    SettingRouter.codeFifteen -> {
                        SettingRouter.openAccountSecurity(v.context)
                    }
                }
            }
            // Runs for unmatched codes too, so every tap on the title is tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Shows a label and an on/off image for a SwitcherBody; only taps on the image are handled.
     */
    inner class SettingSwitcherItemHolder(v: View) :
        BaseRecyclerViewHolder<SettingItemType.SwitcherBody>(v),
        View.OnClickListener {
        private val labelView: TextView by lazy {
            v.findViewById<TextView>(R.id.tv_setting_switcher_label)
        }
        private val switcherView: ImageView by lazy {
            v.findViewById<ImageView>(R.id.iv_setting_switcher_switcher)
        }

        init {
            switcherView.setOnClickListener(this)
        }

        /**
         * A null item returns early, so the row keeps whatever it last displayed.
         */
        override fun bind(item: SettingItemType.SwitcherBody?) {
            val name = item ?: return
            labelView.text = name.content
            switcherView.tag = name
            // Only codeOne and codeThirteen set the image from state: true picks
            // message_switch_open and false picks message_switch_close. Other codes keep the image
            // the reused view last had.
            when (name.type) {
                SettingRouter.codeOne -> {
                    val status = if (name.state) R.drawable.message_switch_open else R.drawable.message_switch_close
                    switcherView.setImageResource(status)
                }

                SettingRouter.codeThirteen -> {
                    val status = if (name.state) R.drawable.message_switch_open else R.drawable.message_switch_close
                    switcherView.setImageResource(status)
                }
            }
        }

        /**
         * v is the image itself, and findViewById on a view returns that view when its own id
         * matches. So target is the tapped image and its tag is the bound body.
         */
        override fun onClick(v: View?) {
            val target = v?.findViewById<View>(R.id.iv_setting_switcher_switcher)
            val body = target?.tag as? SettingItemType.SwitcherBody
            if (body != null) {
                when (body.type) {
                    SettingRouter.codeOne -> {
                        // The push toggle reports back through a callback. On success the state is
                        // re-read from PushManager rather than flipped locally, so the row shows
                        // PushManager's current value. A failed result changes nothing, and
                        // layoutPosition is read when the callback runs.
                        SettingRouter.togglePush(fragment, scope, object : SettingRouter.ClearCacheListener {
                            override fun onResult(success: Boolean) {
                                if (success) {
                                    val enable = PushManager.getInstance().isPushEnabled
                                    body.state = enable
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        })
                    }

                    SettingRouter.codeThirteen -> {
                        // The alarm toggle returns its new state at once. If a row bound with
                        // state false gets true back, notifyItemChanged rebinds it and bind
                        // switches the image to message_switch_open.
                        val state = SettingRouter.toggleAlarm()
                        body.state = state
                        notifyItemChanged(layoutPosition)
                    }
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * A row with a label, trailing text and an update dot. The whole RelativeLayout is the click
     * target and carries the bound body in its tag.
     */
    inner class SettingCommonInfoHolder(v: View) :
        BaseRecyclerViewHolder<SettingItemType.CommonInfoBody>(v),
        View.OnClickListener {
        private val layout: RelativeLayout by lazy {
            v.findViewById<RelativeLayout>(R.id.rl_setting_common_info_layout)
        }
        private val labelView: TextView by lazy {
            v.findViewById<TextView>(R.id.setting_common_info_label)
        }
        private val cacheSizeView: TextView by lazy {
            v.findViewById<TextView>(R.id.setting_cache_size_tv)
        }
        private val updateDot: View by lazy {
            v.findViewById<View>(R.id.setting_update_dot)
        }

        init {
            layout.setOnClickListener(this)
        }

        override fun bind(item: SettingItemType.CommonInfoBody?) {
            val name = item ?: return
            labelView.text = name.content
            layout.tag = name
            // codeSix shows the body's cacheSize and hides the dot. codeTwelve blanks the text and
            // shows the dot only when hasUpdate is true. Any other code leaves both views as they
            // were last bound.
            when (name.type) {
                SettingRouter.codeSix -> {
                    cacheSizeView.text = name.cacheSize
                    updateDot.visibility = View.GONE
                }

                SettingRouter.codeTwelve -> {
                    cacheSizeView.text = ""
                    updateDot.visibility = if (name.hasUpdate) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * v is the tapped layout, which findViewById returns itself because the ids match.
         */
        override fun onClick(v: View?) {
            val target = v?.findViewById<View>(R.id.rl_setting_common_info_layout)
            val body = target?.tag as? SettingItemType.CommonInfoBody
            if (v != null && body != null) {
                when (body.type) {
                    SettingRouter.codeTwelve -> {
                        SettingRouter.openAbout(v.context)
                    }

                    SettingRouter.codeSix -> {
                        // After a successful clear, the body's cacheSize is blanked in place and
                        // the row is rebound, so the size text disappears without reloading the
                        // list. A failed result leaves it unchanged.
                        SettingRouter.showClearCacheDialog(fragment, scope, object : SettingRouter.ClearCacheListener {
                            override fun onResult(success: Boolean) {
                                if (success) {
                                    body.cacheSize = ""
                                    notifyItemChanged(layoutPosition)
                                }
                            }
                        })
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * A fixed logout row: bind has nothing to fill, and a tap passes the fragment and scope to
     * SettingRouter.showLogOutDialog.
     */
    inner class SettingQuitItemHolder(v: View) :
        BaseRecyclerViewHolder<SettingItemType.QuitBody>(v),
        View.OnClickListener {
        private val logoutView: TextView by lazy {
            v.findViewById<TextView>(R.id.tv_setting_logout)
        }

        init {
            logoutView.setOnClickListener(this)
        }

        override fun bind(item: SettingItemType.QuitBody?) {
        }

        override fun onClick(v: View?) {
            SettingRouter.showLogOutDialog(fragment, scope)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * A row for a SettingConfigUrlBody: it shows the body's item text, and a tap passes the url
     * and item to SettingRouter.openDisposeFunction.
     */
    inner class SettingConfigItemHolder(v: View) :
        BaseRecyclerViewHolder<SettingItemType.SettingConfigUrlBody>(v),
        View.OnClickListener {
        private val textView: TextView by lazy {
            v.findViewById<TextView>(R.id.tv_setting_common_item_layout)
        }

        init {
            textView.setOnClickListener(this)
        }

        /**
         * A null item leaves both the text and the tag unchanged.
         */
        override fun bind(item: SettingItemType.SettingConfigUrlBody?) {
            item?.let { urlBody ->
                textView.text = urlBody.item
                textView.tag = urlBody
            }
        }

        override fun onClick(v: View?) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so a
            // tap while detached is only tracked and is otherwise ignored.
            if (fragment.isAdded.not()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            val target = v?.findViewById<View>(R.id.tv_setting_common_item_layout)
            val body = target?.tag as? SettingItemType.SettingConfigUrlBody
            if (body != null) {
                val activity = fragment.requireActivity()
                // A null url or item becomes an empty string before the call.
                SettingRouter.openDisposeFunction(activity, body.url ?: "", body.item ?: "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


}
