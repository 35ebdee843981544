/*
 * Drives a three-step province, city and county picker inside a frame layout: the host fragment
 * feeds region lists in through bindModel, and each item tap either asks the fragment for the next
 * level or reports the finished choice. The mode field records which request is pending, so
 * bindModel knows which step a list belongs to. currentLevel tells the item listener which
 * selection a tap fills. Tab texts, text colors and dot and line backgrounds are repainted at each
 * step to mark progress, and every request and report goes through fragment.
 */
package com.sybenor.sybenor.checkfillinfo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.mine.adapter.SelectAddressAdapter
import com.sybenor.sybenor.model.AddressModel

class SelectAreaView : FrameLayout, View.OnClickListener {

    private var provinceTv: TextView? = null
    private var cityTv: TextView? = null
    private var countyTv: TextView? = null

    private var provinceDotTip: TextView? = null
    private var provinceLineTip: TextView? = null

    private var cityDotTip: TextView? = null
    private var cityLineTip1: TextView? = null
    private var cityLineTip2: TextView? = null

    private var countyDotTip: TextView? = null
    private var countyLineTip: TextView? = null


    private var adapter: SelectAddressAdapter? = null

    /**
     * Stays 0 until showRegions runs, so item taps before the first list match no branch and are
     * ignored. After that it holds provinceLevel, cityLevel or countyLevel.
     */
    private var currentLevel: Int = 0

    private var selectedProvince: AddressModel.Region? = null
    private var selectedCity: AddressModel.Region? = null
    private var selectedCounty: AddressModel.Region? = null
    private var titleTv: TextView? = null
    private var title: String? = null

    /**
     * Records which list the next bindModel call answers: NONE for the first province list, CITY
     * after loadCities and COUNTY after loadCounties. Only those two load methods change it, so
     * returning to the province tab leaves it as it was.
     */
    private var mode = 0

    private val provinceLevel = 1
    private val cityLevel = 2
    private val countyLevel = 3

    /**
     * Keeps the top-level list so tapping the province tab can show it again without a new
     * request.
     */
    private var regions: List<AddressModel.Region> = mutableListOf()


    /**
     * Must be a SelectAreaFragment. Any other value, or null, makes the as? casts below yield
     * null, so no region request or selection report is sent.
     */
    var fragment: BaseFragment? = null


    /**
     * CITY and COUNTY equal cityLevel and countyLevel, and loadRegions receives the same numbers,
     * 2 and 3.
     */
    private companion object {
        const val NONE = 0
        const val CITY = 2
        const val COUNTY = 3
    }


    /**
     * All three constructors go through initViews, so the layout, adapter and listeners exist
     * however the view is created.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.dialog_select_address, this)
        // The close button is hidden but still wired to onClick, which would call onAllSelected.
        findViewById<ImageView>(R.id.select_address_close_btn)
                .apply {
                    visibility = View.GONE
                    setOnClickListener(this@SelectAreaView)
                }
        titleTv = findViewById<TextView>(R.id.select_address_title)
        titleTv?.visibility = View.GONE
        provinceTv = findViewById<TextView>(R.id.select_address_pro_tv)
        provinceDotTip = findViewById(R.id.select_address_pro_tv_dot_tip)
        provinceLineTip = findViewById(R.id.select_address_pro_tv_line_tip)
        cityDotTip = findViewById(R.id.select_address_city_tv_dot_tip)
        cityLineTip1 = findViewById(R.id.select_address_city_tv_line1_tip)
        cityLineTip2 = findViewById(R.id.select_address_city_tv_line2_tip)
        cityTv = findViewById<TextView>(R.id.select_address_city_tv)
        countyTv = findViewById<TextView>(R.id.select_address_county_tv)
        countyDotTip = findViewById(R.id.select_address_county_tv_dot_tip)
        countyLineTip = findViewById(R.id.select_address_county_tv_line_tip)
        val recyclerView = findViewById<RecyclerView>(R.id.select_address_recyclerview)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        provinceTv?.setOnClickListener(this)
        cityTv?.setOnClickListener(this)
        countyTv?.setOnClickListener(this)

        adapter = SelectAddressAdapter()
        recyclerView?.adapter = adapter

        adapter?.setItemClickListener(object : ViewPositionListener {

            override fun onItemClick(view: View?, position: Int) {
                if (position > (adapter?.regions?.size ?: -1)) {
                    return
                }
                when (currentLevel) {

                    // Province chosen: request its cities and drop any earlier city. Then show the
                    // chosen name, put prompts on the lower tabs, and mark the province dot and
                    // line and the city tab as reached. The county part keeps the #CCD1E0 lines
                    // and the black dot.
                    provinceLevel -> {
                        selectedProvince = adapter?.regions?.get(position)
                        // bindModel shows the next list at cityLevel only while mode is CITY,
                        // which this call sets.
                        loadCities(selectedProvince?.code)
                        selectedCity = null
                        //更新tab状态
                        provinceTv?.text = selectedProvince?.name
                        cityTv?.text = "请选择市"
                        countyTv?.text = "请选择区/县"

                        provinceTv?.setTextColor(Color.parseColor("#444444"))
                        countyTv?.setTextColor(Color.parseColor("#444444"))

                        provinceDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                        provinceLineTip?.setBackgroundColor(Color.parseColor("#FF0097FF"))

                        cityLineTip1?.setBackgroundColor(Color.parseColor("#FF0097FF"))
                        cityDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                        cityTv?.setTextColor(Color.parseColor("#FF0097FF"))

                        cityLineTip2?.setBackgroundColor(Color.parseColor("#CCD1E0"))
                        countyLineTip?.setBackgroundColor(Color.parseColor("#CCD1E0"))
                        countyDotTip?.setBackgroundResource(R.drawable.address_dot_black_bg)
                    }

                    // City chosen: request its counties and clear the earlier county. The tab
                    // strip is then drawn with every dot red and every line #FF0097FF, and the
                    // county tab takes that color.
                    cityLevel -> {
                        selectedCity = adapter?.regions?.get(position)
                        loadCounties(selectedCity?.code)
                        selectedCounty = null
                        //更新tab
                        cityTv?.text = selectedCity?.name
                        // Overwrites the blank text that loadCounties just set, so on this path
                        // the county tab shows the prompt.
                        countyTv?.text = "请选择区/县"
                        provinceTv?.setTextColor(Color.parseColor("#444444"))
                        provinceDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                        provinceLineTip?.setBackgroundColor(Color.parseColor("#FF0097FF"))

                        cityLineTip1?.setBackgroundColor(Color.parseColor("#FF0097FF"))
                        cityDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                        cityTv?.setTextColor(Color.parseColor("#444444"))

                        countyTv?.setTextColor(Color.parseColor("#FF0097FF"))
                        cityLineTip2?.setBackgroundColor(Color.parseColor("#FF0097FF"))
                        countyLineTip?.setBackgroundColor(Color.parseColor("#FF0097FF"))
                        countyDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
                    }

                    // County chosen: no further request is made. The full choice is reported, and
                    // onAllSelected runs, only when all three selections are set.
                    countyLevel -> {
                        selectedCounty = adapter?.regions?.get(position)
                        countyTv?.text = selectedCounty?.name
                        if (selectedProvince != null && selectedCity != null && selectedCounty != null) {
                            notifySelection(selectedProvince, selectedCity, selectedCounty)
                            onAllSelected()
                        }
                    }
                }
            }
        })
    }

    /**
     * Resets the view to the province step: stores the list for the province tab, sets
     * currentLevel to provinceLevel, puts prompts on all three tabs and paints only the province
     * tab and dot as active. Earlier selections and mode are left unchanged.
     */
    private fun showRegions(regions: List<AddressModel.Region>) {
        this.regions = regions
        adapter?.setRegions(regions)
        titleTv?.text = title
        currentLevel = provinceLevel
        provinceTv?.text = "请选择省"
        cityTv?.text = "请选择市"
        countyTv?.text = "请选择区/县"

        provinceTv?.setTextColor(Color.parseColor("#FF0097FF"))
        provinceDotTip?.setBackgroundResource(R.drawable.address_dot_red_bg)
        provinceLineTip?.setBackgroundColor(Color.parseColor("#CCD1E0"))
        cityLineTip1?.setBackgroundColor(Color.parseColor("#CCD1E0"))
        cityDotTip?.setBackgroundResource(R.drawable.address_dot_black_bg)
        cityTv?.setTextColor(Color.parseColor("#444444"))

        countyTv?.setTextColor(Color.parseColor("#444444"))
        cityLineTip2?.setBackgroundColor(Color.parseColor("#CCD1E0"))
        countyLineTip?.setBackgroundColor(Color.parseColor("#CCD1E0"))
        countyDotTip?.setBackgroundResource(R.drawable.address_dot_black_bg)

    }

    /**
     * Handles an incoming region list by mode. In NONE mode, a null regionResp, null regions or a
     * null nullIfEmpty result does nothing. In CITY or COUNTY mode the same case counts as no
     * lower level, so the choice so far is reported with the missing parts null; a province with
     * no cities gives notifySelection(province, null, null). onAllSelected is not called on that
     * path.
     */
    fun bindModel(regionResp: AddressModel?) {
        when (mode) {
            NONE -> regionResp?.regions?.nullIfEmpty()?.let {
                this.showRegions(it)
            }
            CITY -> {
                regionResp?.regions?.nullIfEmpty()?.let {
                    showRegions(it, cityLevel)
                } ?: notifySelection(selectedProvince, null, null)
            }
            COUNTY -> {
                regionResp?.regions?.nullIfEmpty()?.let {
                    showRegions(it, countyLevel)
                } ?: notifySelection(selectedProvince, selectedCity, null)
            }
        }
    }

    /**
     * Empty hook, called after a full three-level choice and from the close button.
     */
    fun onAllSelected() {
    }

    /**
     * Forwards the choice to the host fragment. The parameters shadow the fields, so what is
     * reported is exactly what the caller passes.
     */
    private fun notifySelection(selectedProvince: AddressModel.Region?,
                                selectedCity: AddressModel.Region?, selectedCounty: AddressModel.Region?) {
        (this@SelectAreaView.fragment as? SelectAreaFragment)?.onAreaSelected(selectedProvince, selectedCity, selectedCounty)
    }

    /**
     * Sets mode before the request, so the reply to loadRegions with 2 is routed to the city step
     * in bindModel.
     */
    private fun loadCities(provinceCode: Int?) {
        mode = CITY
        (this@SelectAreaView.fragment as? SelectAreaFragment)?.loadRegions(provinceCode, 2)

    }

    /**
     * Only this overload locks on the view; the province overload and the item listener take no
     * lock. It swaps the adapter list and the level together and leaves tab texts and colors to
     * the caller.
     */
    @Synchronized
    private fun showRegions(regions: List<AddressModel.Region>, level: Int) {
        adapter?.setRegions(regions)
        currentLevel = level
    }

    private fun loadCounties(cityCode: Int?) {
        // Blanks the county tab. The city-item path then overwrites it with the prompt, but a
        // county-tab click leaves it blank until a county is picked.
        countyTv?.text = ""
        mode = COUNTY
        (this@SelectAreaView.fragment as? SelectAreaFragment)?.loadRegions(cityCode, 3)
    }

    /**
     * The province tab shows the stored province list again, and the city and county tabs request
     * their lists again. Every path, early returns included, reports the click to
     * SensorsDataAutoTrackHelper once.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.select_address_pro_tv -> showRegions(regions)
            R.id.select_address_city_tv -> {
                // With no chosen province there is no code to load cities for.
                if (selectedProvince == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                loadCities(selectedProvince?.code)
            }
            R.id.select_address_county_tv -> {
                // The county list is requested again only once a county has been chosen, and it
                // uses the chosen city's code.
                if (selectedCounty == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                loadCounties(selectedCity?.code)
            }
            R.id.select_address_close_btn -> onAllSelected()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
