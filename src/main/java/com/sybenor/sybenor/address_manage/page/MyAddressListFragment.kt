/*
 * Shows the user's saved addresses with pull-to-refresh, an add entry, per-row edit and delete,
 * and empty or network-error states. Requests go through an activity-scoped AddressViewModel, and
 * the LiveData observers registered in onViewCreated render each result or navigate to the edit
 * screen. Tapping a row fetches its detail before navigating. Both delete paths, the confirm
 * dialog here and an event from the view model, store selectedAddress, find its index in the last
 * loaded list, and pass id and index to the view model. The edit screen reports back through the
 * "editAddress" fragment result, which triggers a reload.
 */
package com.sybenor.sybenor.address_manage.page

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.address_manage.adapter.AddressAdapter
import com.sybenor.sybenor.address_manage.body.ResponseAddress
import com.sybenor.sybenor.address_manage.viewmodel.AddressViewModel
import com.sybenor.sybenor.address_manage.widget.SwipeItemLayout
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.base.fragment.BaseTitleBarFragment
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.widget.CommonEmptyView
import com.sybenor.sybenor.widget.LoadingView
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import com.sybenor.sybenor.widget.ptr.PtrClassicDefaultHeader
import com.sybenor.sybenor.widget.ptr.PtrClassicFrameLayout
import com.sybenor.sybenor.widget.ptr.PtrDefaultHandler
import com.sybenor.sybenor.widget.ptr.PtrFrameLayout

class MyAddressListFragment : BaseTitleBarFragment(), View.OnClickListener {
    private var loadingView: LoadingView? = null//loading
    private var emptyView: CommonEmptyView? = null//empty View
    private var addLayout: LinearLayout? = null
    private var adapter: AddressAdapter? = null
    private var ptrLayout: PtrClassicFrameLayout? = null//pull to refresh layout
    private var selectedAddress: ResponseAddress.AddressBody? = null//用于存储点击选中的位置，在回调到页面之后能够找到需要修改的位置
    /**
     * Stays -1 until locateSelectedIndex finds a match, and is only written on success. A failed
     * lookup makes deleteSelectedAddress return early, so an old value is never sent.
     */
    private var selectedIndex: Int = -1

    private var viewModel: AddressViewModel? = null

    /**
     * Held on the fragment, not the view, so it survives view recreation. onViewCreated then skips
     * the spinner-backed first load; setInitialized(false) restores that path.
     */
    private var isInitialized = false //only for load one time.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda routes back handling to onLeftClick, which finishes the hosting activity.
        forbidBackToLastPage {
            onLeftClick()
        }
        // Registered in onCreate so it is in place before the edit screen returns. Only "finish"
        // == 1 reloads; a missing key reads as 0 and is ignored.
        setFragmentResultListener("editAddress") { _, result ->
            if (result.getInt("finish") == 1) {
                loadAddresses(false)
            }
        }
    }

    override fun load(): String {
        return getAppString(R.string.address_my_title)
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        loadingView = rootView.findViewById<LoadingView>(R.id.loading_view)

        val rc = rootView.findViewById<RecyclerView>(R.id.address_list_rcy)
        rc.layoutManager = LinearLayoutManager(requireActivity())
        adapter = AddressAdapter().also {
            rc.adapter = it
        }
        rc.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(requireActivity()))

        rootView.findViewById<View>(R.id.address_list_add).setOnClickListener(this)
        addLayout = rootView.findViewById(R.id.address_list_add_layout)
        emptyView = rootView.findViewById<CommonEmptyView>(R.id.empty_view)
        ptrLayout = rootView.findViewById<PtrClassicFrameLayout>(R.id.address_list_ptr_layout)
        ptrLayout?.setPtrClassicHeader(PtrClassicDefaultHeader(requireActivity()))
        // Pull-to-refresh reloads without the full-screen loading view. Every result path calls
        // closePullDown so the header retracts.
        ptrLayout?.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadAddresses(false)
            }
        })
        adapter?.setItemClickListener(object : ViewPositionListener {
            override fun onItemClick(itemView: View, position: Int) {
                StatsUtil.onEvent("MyAddress_Edit_Click")
                // Taps on the same view within 1500 ms are dropped, so a double tap cannot start
                // two detail fetches and two navigations.
                if (ViewUtils.isClickTooFrequent(itemView, 1500)) {
                    return
                }
                // The safe cast gives null for an item that is not an AddressBody; the id then
                // falls back to 0L and the fetch still goes out.
                selectedAddress = adapter!!.items[position] as? ResponseAddress.AddressBody
                // Navigation happens only when addressDetailLiveData emits, not here.
                viewModel?.fetchAddressDetail(selectedAddress?.id ?: 0L)
            }
        })
        adapter?.setDeleteListener(object : ViewPositionListener {
            override fun onItemClick(itemView: View?, position: Int) {
                // Read when delete is tapped, before the dialog is shown.
                val address = adapter!!.items[position] as? ResponseAddress.AddressBody
                val dialog =
                    CommonConfirmDialogFragment.newInstance(getAppString(R.string.receive_goods_tip_del_address))
                dialog.show(childFragmentManager, "delAddress")
                dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                    override fun onConfirm() {
                        // The address is captured when delete is tapped and used when the user
                        // confirms.
                        selectedAddress = address
                        deleteSelectedAddress()
                    }
                })
                // Logged when delete is tapped, whether or not the user confirms.
                StatsUtil.onEvent("MyAddress_Delete_Click")
            }
        })
    }

    override fun onLeftClick() {
        // requireActivity throws once the fragment is detached, so a late back press just returns.
        if (!isAdded) return
        requireActivity().finish()
    }

    override fun onRightClick() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so fragments in the same activity share one instance and its
        // LiveData.
        viewModel = ViewModelProvider(requireActivity())[AddressViewModel::class.java]

        viewModel?.run {

            // Tied to viewLifecycleOwner, so observers are dropped with the view and re-added when
            // it is recreated. A null or empty address list shows the empty state; otherwise the
            // adapter's items are replaced.
            addressLitResultLiveData?.observe(viewLifecycleOwner, EventObserver {
                closePullDown()
                showContent()
                if (it?.addresses != null && it.addresses!!.size > 0) {
                    showList()
                    adapter?.setItemsAndNotify<ResponseAddress.AddressBody>(it.addresses!!, true)
                } else {
                    showEmpty()
                }
            })

            errorPageData?.observe(viewLifecycleOwner, Observer {
                closePullDown()
                showContent()
                showError()
            })

            addressDetailLiveData?.observe(viewLifecycleOwner, EventObserver {
                // The edit screen receives the fetched address as a Parcelable under the key
                // "address".
                val args = Bundle().apply { putParcelable("address", it!!.address) }
                navigateTo(
                    R.id.action_addressListFragment_to_editAddressFragment,
                    args
                )
            })

            addressDetailErrorLiveData?.observe(viewLifecycleOwner, Observer {
                ToastUtils.showNonEmpty(it)
            })

            // Only the value 1 reloads; other values are ignored.
            reLoadAddressListLiveData?.observe(viewLifecycleOwner, EventObserver {
                if (it == 1) {
                    loadAddresses(false)
                }
            })
            editPageRemoveItemLiveData?.observe(viewLifecycleOwner, EventObserver {
                if (it == 1) {
                    // Deletes whatever selectedAddress holds, normally the row last tapped for
                    // editing.
                    deleteSelectedAddress()
                }
            })
        }

        //第一次进入时加载地址列表
        if (!isInitialized) {
            // Only this first load shows the full-screen loading view.
            loadAddresses(true)
            isInitialized = true
        }
    }

    private fun loadAddresses(showLoading: Boolean) {
        // When offline, no request is made; the error page appears, and its retry button calls
        // this method again.
        if (!NetUtils.netIsConnected()) {
            closePullDown()
            showError()
            return
        }
        if (showLoading) {
            showLoadingView()
        }
        // The result arrives through the observers, which hide the loading view.
        viewModel?.fetchAddressList()
    }

    private fun deleteSelectedAddress() {
        // Without a matching index nothing is sent, e.g. when the list was never loaded or the
        // address is no longer in it.
        if (!locateSelectedIndex()) {
            return
        }
        viewModel?.fetchRemoveAddress(selectedAddress?.id ?: 0L, selectedIndex)
    }

    /**
     * 定位到当前选中的地址,也就是在list中的位置
     * @return 成功位置，返回true;失败，返回false
     */
    private fun locateSelectedIndex(): Boolean {
        // Scans the last loaded list result (read with peekContent) for the first address whose id
        // equals selectedAddress's id. For example, ids [5, 9, 12] with a selected id of 9 give
        // selectedIndex 1.
        if (!isAdded) {
            return false
        }
        if (selectedAddress == null) {
            return false
        }
        var foundIndex = -1
        viewModel?.addressLitResultLiveData?.value?.peekContent()?.let { result ->
            result.addresses?.let { addresses ->
                val size = addresses.size
                for (i in 0 until size) {
                    val address = addresses[i]
                    if (address.id == selectedAddress?.id) {
                        foundIndex = i
                        break
                    }
                }
            }
        }
        if (foundIndex >= 0) {
            selectedIndex = foundIndex
            return true
        }
        return false
    }

    override fun onClick(v: View) {
        if (v.id == R.id.address_list_add) {
            // Gated on the row count currently held by the adapter, not on a server count.
            if (canAddAddress()) {
                navigateTo(
                    R.id.action_addressListFragment_to_editAddressFragment
                )
            } else {
                showToast(getString(R.string.receive_goods_tip_cannot_add_one))
            }
            StatsUtil.onEvent("MyAddress_AddAddress_Click")
        }
        // Runs for every click passed to onClick, not just the add button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The limit is strict: 19 rows allow adding, 20 show the toast. A null adapter also counts as
     * not allowed.
     */
    private fun canAddAddress(): Boolean {
        if (adapter != null) {
            val data = adapter!!.items
            var size = 0
            if (data != null) {
                size = data.size
            }
            // we only allow 20 address
            if (size < 20) {
                return true
            }
        }
        return false
    }

    override fun getContentLayout(): Int {
        return R.layout.address_fragment_list;
    }

    private fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
    }

    private fun showContent() {
        // INVISIBLE keeps the spinner's layout space, unlike GONE.
        loadingView?.visibility = View.INVISIBLE
    }

    private fun closePullDown() {
        ptrLayout?.refreshComplete()
    }

    /**
     * 显示网络错误页（带重试按钮），并隐藏新建地址入口
     */
    private fun showError() {
        // The retry button is hidden while the icon, text and listener are set, then shown at the
        // end. Retry reloads without the full-screen loading view.
        emptyView?.run {
            setIconRes(R.drawable.error_net_work)
            setText(getAppString(R.string.request_failed_network_msg))
            visibility = View.VISIBLE
            hideOptBtn()
            setOptBtnTxt(getAppString(R.string.common_tip_retry_load))
            setReTryOnclickListener(object : CommonEmptyView.RetryListener {
                override fun onRetry() {
                    loadAddresses(false)
                }
            })
            showOptBtn()
        }
        // The add entry is hidden so no new address can be started while the list failed to load.
        addLayout?.visibility = View.GONE
    }

    private fun showEmpty() {
        // The empty state has no action button; the add entry stays visible so a first address can
        // be created.
        emptyView?.run {
            setIconRes(R.drawable.empty_no_address)
            setText(getAppString(R.string.address_tip_no_address))
            visibility = View.VISIBLE
            hideOptBtn()
        }
        addLayout?.visibility = View.VISIBLE
    }

    private fun showList() {
        emptyView?.visibility = View.INVISIBLE
        addLayout?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Lets callers reset or read the first-load flag checked in onViewCreated.
     */
    fun setInitialized(initialized: Boolean) {
        isInitialized = initialized
    }

    fun isInitialized(): Boolean {
        return isInitialized
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
