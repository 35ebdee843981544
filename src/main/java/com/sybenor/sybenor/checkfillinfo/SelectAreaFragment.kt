/*
 * Lets the user pick a province, city and county from region lists that SelectAreaViewModel
 * fetches by parent id and level. The selection is then either handed back through ObjectRegistry
 * or saved through the view model. initViews wires the title bar, gives the area view a reference
 * to this fragment and observes the view model's LiveData, starting with a level-1 fetch.
 * onAreaSelected stores areaText before calling saveArea, so a later successful save result can
 * send that text to the Flutter side and close the screen.
 */
package com.sybenor.sybenor.checkfillinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.ext.dismissDialog
import com.sybenor.sybenor.ext.navigateBack
import com.sybenor.sybenor.ext.showDialog
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.flutter.EventChannelManager
import com.sybenor.sybenor.flutter.FlutterMessage
import com.sybenor.sybenor.model.AddressModel.Region
import com.sybenor.sybenor.model.UserInfo

open class SelectAreaFragment : BaseFragment() {
    protected var titleBar: CustomTitleBar? = null
    private var areaView: SelectAreaView? = null
    private var errorView: FrameLayout? = null
    private var provinceRegion: Region? = Region()
    /**
     * The region fields start as empty Region objects and are replaced with the arguments, which
     * may be null, on each onAreaSelected call.
     */
    private var cityRegion: Region? = Region()
    private var countyRegion: Region? = Region()
    /**
     * Joined region names from the last selection, read when a save result arrives.
     */
    private var areaText: String = ""

    val viewModel by lazy {
        ViewModelProvider(this).get(SelectAreaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_area
    }

    override fun initViews(view: View) {
        super.initViews(view)
        titleBar = view.findViewById(R.id.checkInfoTitleBar)
        titleBar?.setMiddleTitle("请选择城市")
        titleBar?.setTitleClickListener(object : CustomTitleBar.TitleClickListener {
            override fun onLeftClick() {
                this@SelectAreaFragment.navigateBack()
            }

            override fun onRightClick() {
            }
        })
        areaView = view.findViewById(R.id.checkInfoAreaView)
        errorView = view.findViewById(R.id.checkInfoErrorView)
        areaView?.fragment = this
        // Initial fetch: parent id 0 at level 1.
        loadRegions(0, 1)

        viewModel.regionData.observe(viewLifecycleOwner, EventObserver {
            areaView?.bindModel(it)
        })
        viewModel.editErrorPageData.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })
        // Only a true result forwards the area text and navigates back; false is ignored here.
        viewModel.saveResultLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                sendModifiedArea(areaText)
            }
        })
        // Null values are skipped; true shows the loading dialog on the host activity and false
        // dismisses it.
        viewModel.mLoadStatus.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    requireActivity().showDialog()
                } else {
                    dismissDialog()
                }
            }
        })
    }

    fun loadRegions(id: Int?, level: Int) {
        // A null id throws NullPointerException here.
        viewModel.fetchRegions(id!!, level)
    }

    fun onAreaSelected(province: Region?, city: Region?, county: Region?) {
        val builder = StringBuilder()
        this.provinceRegion = province
        this.cityRegion = city
        this.countyRegion = county
        // The province name is appended without the checks below, so a null province or name adds
        // the text "null".
        builder.append(province?.name)
        // City and county names that are empty or the literal "null" are skipped, e.g. province
        // "A", city "", county "C" gives "AC".
        cityRegion?.name?.let {
            if (!TextUtils.isEmpty(it) && it != "null") {
                builder.append(it)
            }
        }
        countyRegion?.name?.let {
            if (!TextUtils.isEmpty(it) && it != "null") {
                builder.append(it)
            }
        }
        areaText = builder.toString()
        // With a pending "needRequest" flag the caller picks up the selection itself; otherwise it is saved
        if (ObjectRegistry.remove("needRequest") != null) {
            val location = UserInfo.Location()
            // Missing regions store code 0.
            location.provinceCode = province?.code ?: 0
            location.provinceName = province?.name
            location.cityCode = city?.code ?: 0
            location.cityName = city?.name
            location.countyCode = county?.code ?: 0
            location.countyName = county?.name
            ObjectRegistry.put("tempCheckedArea", location)
            this@SelectAreaFragment.navigateBack()
        } else {
            // Passes areaType, which subclasses can override.
            viewModel.saveArea(province, city, county, areaType)
        }
    }

    open fun sendModifiedArea(areaString: String) {
        // Sends a "modifyArea" message carrying the joined names before leaving the screen.
        EventChannelManager.getInstance().sendToMine(
            FlutterMessage.FlutterMessageBuilder.create(
                "modifyArea",
                areaString
            )
        )
        this@SelectAreaFragment.navigateBack()
    }

    /**
     * Defaults to 0.
     */
    open val areaType: Int
        get() = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
