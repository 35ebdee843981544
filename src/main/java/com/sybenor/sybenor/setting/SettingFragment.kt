/*
 * Builds the settings list and keeps it current: a fixed set of rows is put into the adapter, then
 * each row that shows live state is found by its type code and patched in place. The list is
 * filled first. The notification switch, the update badge, the cache-size text and a
 * preference-backed switch are then refreshed with notifyItemChanged. A background fetch may later
 * insert server-supplied rows ahead of the final QuitBody row and rebind the whole list. The
 * adapter's items and itemList are the state every step reads.
 */
package com.sybenor.sybenor.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.helper.UpdateAppManager
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.push.PushManager
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.setting.adapter.SettingAdapter
import com.sybenor.sybenor.setting.body.SettingConigResponse
import com.sybenor.sybenor.setting.body.SettingItemType
import com.sybenor.sybenor.setting.cache.CacheCleaner
import com.sybenor.sybenor.utils.NetUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设置
 */
class SettingFragment : BaseFragment() {

    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Stays null if the layout has no RecyclerView, and then every loader below returns early.
     */
    private var adapter: SettingAdapter? = null
    /**
     * Set true when the cache text is empty, but read nowhere in this class.
     */
    private var cacheEmpty = false
    private var cacheSize: String = ""
    /**
     * The list handed to the adapter; checkNewConfig inserts into it, so it must be built by load
     * first.
     */
    private var itemList: ArrayList<SettingItemType>? = null

    /**
     * The divider drawable is force-unwrapped, so a missing resource throws here.
     */
    override fun initViews(view: View) {
        val rv = view.findViewById<View>(R.id.rcy_setting_list) as? RecyclerView
        if (rv != null) {
            rv.layoutManager = LinearLayoutManager(requireContext())
            val itemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_setting)
            itemDecoration.setDrawable(drawable!!)
            rv.addItemDecoration(itemDecoration)
            adapter = SettingAdapter(this, this)
            rv.adapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // load must run first, because each later step searches the adapter's items and finds
        // nothing if the list is not set yet.
        load()
        cancel()
        refreshUpdateBadge()
        loadCacheSize()
        updateH5Switch()
        checkNewConfig()
    }

    /**
     * Builds the rows in display order: 6 fixed rows, 2 extra rows, then the QuitBody row last, 9
     * in all.
     */
    private fun load() {
        val adapter = this.adapter ?: return
        val switcherArr = arrayOf<SettingItemType>(
            SettingItemType.SwitcherBody(
                0,
                false,
                getString(R.string.setting_app_notify_switcher),
                SettingRouter.codeOne
            ),
            SettingItemType.CommonBody(
                0,
                "管理我的权限",
                SettingRouter.codeTwo
            ),
            SettingItemType.CommonBody(
                0,
                "账号与安全",
                SettingRouter.codeFifteen
            ),
            SettingItemType.CommonBody(
                0,
                "网络工具",
                SettingRouter.codeFive
            ),
            SettingItemType.CommonInfoBody(
                0,
                "",
                false,
                "清除缓存",
                SettingRouter.codeSix
            ),
            SettingItemType.CommonInfoBody(
                0,
                " ",
                false,
                "关于我们",
                SettingRouter.codeTwelve
            ),
        )
        // The spread copies the array into a new mutable list, so later additions and inserts work
        // on itemList.
        itemList = arrayListOf(*switcherArr)
        itemList!!.add(SettingItemType.CommonBody(0, "测试课堂", SettingRouter.codeTen))
        itemList!!.add(SettingItemType.CommonBody(0, "测试网页", SettingRouter.codeEleven))
        // Kept as the final row; checkNewConfig relies on it being last when it inserts before it.
        itemList!!.add(
            SettingItemType.QuitBody(
                SettingRouter.codeMax,
                "退出登录",
                4
            )
        )
        // The whole list is replaced, so a full notifyDataSetChanged is needed instead of per-item
        // updates.
        adapter.setItems(itemList, true)
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Syncs the codeOne switcher with the push manager's real notification state, so the toggle
     * reflects system settings each time the view is created.
     */
    private fun cancel() {
        val adapter = this.adapter ?: return
        val list = adapter.getItems() ?: return
        for ((index, item) in list.withIndex()) {
            if (item is SettingItemType.SwitcherBody) {
                val switcher = item
                if (switcher.type == SettingRouter.codeOne) {
                    val pushManager = PushManager.getInstance()
                    switcher.state = pushManager.isNotifyEnabled()
                    this.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Only rows whose type is codeThirteen are touched; if no such row is present, the loop
     * changes nothing.
     */
    private fun updateH5Switch() {
        val adapter = this.adapter ?: return
        val list = adapter.getItems() ?: return
        for ((index, item) in list.withIndex()) {
            if (item is SettingItemType.SwitcherBody) {
                val switcher = item
                if (switcher.type == SettingRouter.codeThirteen) {
                    switcher.state = ConfigSharePreference.isUseTimeSwitcher()
                    this.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Skipped with no connection; otherwise the about row (codeTwelve) gets its update flag only
     * when the check reports code 3.
     */
    private fun refreshUpdateBadge() {
        if (!NetUtils.netIsConnected()) return

        UpdateAppManager.checkAppNewEdition(true, object : UpdateAppManager.CheckUpdateResponseListener {
            override fun onCheckUpdateResult(isSuccess: Int, msg: String?) {
                // 3 表示有新版本
                if (isSuccess != 3) return
                // The callback may arrive after the fragment is detached, so the adapter is not
                // touched then.
                if (!isAdded) return
                val adapter = this@SettingFragment.adapter ?: return
                val list = adapter.getItems() ?: return
                for ((index, item) in list.withIndex()) {
                    if (item is SettingItemType.CommonInfoBody) {
                        val infoBody = item
                        if (infoBody.type == SettingRouter.codeTwelve) {
                            infoBody.hasUpdate = true
                            this@SettingFragment.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads the cache size synchronously on the calling thread, then writes the text into the
     * codeSix row.
     */
    private fun loadCacheSize() {
        try {
            val newCacheSize = CacheCleaner.getCacheSizeText(SybeNorApp.getApplication())
            cacheSize = newCacheSize
            cacheEmpty = TextUtils.isEmpty(newCacheSize)
        } catch (e: Exception) {
            // On failure the row shows empty text; cacheEmpty keeps its previous value.
            cacheSize = ""
        } finally {
            // The return inside finally ends the method even after the catch, so a detached
            // fragment never updates rows.
            if (!isAdded) return
            val list = this.adapter?.getItems()
            if (list != null) {
                for ((index, item) in list.withIndex()) {
                    if (item is SettingItemType.CommonInfoBody) {
                        val infoBody = item
                        if (infoBody.type == SettingRouter.codeSix) {
                            infoBody.cacheSize = cacheSize
                            this.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches extra setting rows on the IO dispatcher, then merges them on the main thread where
     * the adapter may be touched.
     */
    private fun checkNewConfig() {
        launch {
            val respBody = withContext(Dispatchers.IO) {
                RequestManager.getInstance().fetchSettingConfig()
            }
            withContext(Dispatchers.Main) {
                val response = respBody?.result as SettingConigResponse?
                val newConfigList = response?.configs
                // Nothing changes for a null, empty or failed response, or once the fragment is
                // detached.
                if (newConfigList != null && newConfigList.size > 0 && isAdded) {
                    adapter?.let { adapter ->
                        if (adapter.getItems().size > 0) {
                            // Inserts before the last item so QuitBody stays at the end: with 9
                            // rows, new rows go in at index 8.
                            itemList?.addAll(adapter.getItems().size - 1, newConfigList)
                        } else {
                            itemList?.addAll(newConfigList)
                        }
                        adapter.setItems(itemList, true)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
