/*
 * Lets the user pick a school, either from a list near their location or from a list for a region
 * they choose by hand. On start it gets location permission, finds the device location and shows a
 * nearby list. If that fails, an empty view offers manual choice: event 5005 leads to
 * refreshLocation and the region picker, and event 5006 opens a region list from the profile.
 * Fragments are stacked with switchFragment and unwound by navigateBack. saveSchool sends the
 * chosen school, updates the session and Flutter, then closes or shows a popup depending on the
 * typeFrom extra.
 */
package com.sybenor.sybenor.mine.school

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.Utils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.base.bean.Loadable
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.checkfillinfo.CheckInfoNavigator
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.course.dialog.CheckSingleInfoDialogFragment
import com.sybenor.sybenor.course.filluser.UserInfoHolder
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.flutter.EventChannelManager
import com.sybenor.sybenor.flutter.FlutterMessage
import com.sybenor.sybenor.mine.dialog.SelectAddressDialogFragment
import com.sybenor.sybenor.model.AddressInfo
import com.sybenor.sybenor.model.AddressModel
import com.sybenor.sybenor.model.LocationDetailData
import com.sybenor.sybenor.model.Schools
import com.sybenor.sybenor.permission.PermissionHelper
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.utils.TaskRunner
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.widget.CommonEmptyView
import com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Open so subclasses can override onTabDisposed and getSystemBarConfig; the MainScope delegate
 * supplies the coroutineContext handed to TaskRunner and is cancelled in onDestroy.
 */
open class SchoolListActivity : XueBaseActivity(), View.OnClickListener,
    EventCenterManager.OnHandleEventListener, CustomTitleBar.TitleClickListener,
    PermissionHelper.PermissionResultListener, CoroutineScope by MainScope() {
    /**
     * Kept so navigateBack can make it current again after popping a region list off the back
     * stack.
     */
    private var nearFragment: SchoolNearListFragment? = null
    private var detailFragment: SchoolDetailListFragment? = null
    private var emptyView: CommonEmptyView? = null
    private var locationText: TextView? = null
    /**
     * Last geocoded address text; navigateBack writes it back into locationText after leaving a
     * region list, whose picker replaced that text.
     */
    private var address: String? = null
    /**
     * Replaced by the "source" extra in onCreate and copied onto the school in saveSchool.
     */
    var source = "appPersonalInfo"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onTabDisposed, whose findViewById lookups need this layout.
        setContentView(getSystemBarConfig())

        onTabDisposed()

        source = intent?.getStringExtra("source") ?: "appPersonalInfo"
        // 5005 is the code set as the empty view's button event and answered with refreshLocation;
        // 5006 opens a region list for the profile's nearSchoolRegionCode.
        EventCenterManager.addEventListener(5005, this)
        EventCenterManager.addEventListener(5006, this)
    }

    override fun onDestroy() {
        // Cancels the MainScope whose coroutineContext saveSchool and refreshLocation pass to
        // TaskRunner, before the event listeners are removed.
        cancel()
        EventCenterManager.deleteEventListener(5005, this)
        EventCenterManager.deleteEventListener(5006, this)
        super.onDestroy()
    }

    open fun onTabDisposed() {
        val titleBar = findViewById<View>(com.ddcode.student.R.id.titleBar) as CustomTitleBar
        titleBar.visibility = View.VISIBLE
        titleBar.setMiddleTextColor(Color.BLACK)
        titleBar.setMiddleTitle(getString(R.string.school_name_title))
        titleBar.setTitleClickListener(this)
        titleBar.setRightTitle(getString(R.string.school_right_right_title))
        titleBar.setRightTextSize(14f)
        titleBar.setRightTextColor(Color.DKGRAY)
        emptyView = findViewById<View>(R.id.empty_view) as CommonEmptyView
        locationText = findViewById<View>(R.id.loc) as TextView
        findViewById<View>(R.id.modify_loc).setOnClickListener(this)
        // With permission already held, requestPermissions is still called and its result arrives
        // through onGranted; otherwise a guide dialog comes first, confirming requests permission
        // and dismissing shows the failed state.
        if (PermissionHelper.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestLocationPermission()
        } else {
            val confirmDialogFragment = CommonConfirmDialogFragment.newInstance(getAppString(R.string.permission_guide_tip_granted),
                    getAppString(R.string.permission_guide_tip_deny), getAppString(R.string.permission_guide_tip_location))
            confirmDialogFragment.setConfirmListener {
                requestLocationPermission()
            }
            confirmDialogFragment.setDismissListener(BaseDialogFragment.DismissListener {
                showLocationFailed()
            })
            confirmDialogFragment.setCancelOutsideCallback { false }
            confirmDialogFragment.show(supportFragmentManager, "locationPermissionDialog")
        }
    }

    private fun requestLocationPermission() {
        PermissionHelper.requestPermissions(this, this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun onGranted(showedDialogRequests: MutableList<String>?) {
        fetchLocation()
    }

    override fun onDenied(showedDialogRequests: MutableList<String>?) {
        showLocationFailed()
    }

    /**
     * Null geocoder results leave the text unchanged. Example: 广东省, 深圳市, 南山区 gives "广东省深圳市南山区",
     * while a province containing 北京 gives only city plus district.
     */
    private fun showAddress(geoCoder: AddressInfo?) {
        if (geoCoder == null) {
            return
        }
        val province = geoCoder.province
        // 直辖市和港澳不重复显示省名
        val isProvince = (province.contains("北京")
                || province.contains("天津") || province.contains("上海")
                || province.contains("重庆") || province.contains("香港") || province.contains("澳门"))
        address = if (!isProvince) {
            geoCoder.province + geoCoder.city + geoCoder.district
        } else {
            geoCoder.city + geoCoder.district
        }
        // An empty result leaves locationText as it was, including its visibility.
        if (!TextUtils.isEmpty(address)) {
            locationText?.visibility = View.VISIBLE
            locationText?.text = address
        }
    }

    private fun showLocation(location: LocationDetailData?) {
        // A result without coordinates changes nothing; otherwise the near list is built from
        // latitude and longitude and pushed above whatever is current.
        if (location?.location != null) {
            showAddress(location.geoCoder)
            emptyView?.visibility = View.GONE
            nearFragment = SchoolNearListFragment.newInstance(location.location.latitude, location.location.longitude)
            switchFragment(R.id.fragment, currentFragment, nearFragment)
        }
    }

    /**
     * Shows the manual choice state; the button carries event 5005, which this activity handles
     * with refreshLocation.
     */
    private fun showLocationFailed() {
        emptyView?.visibility = View.VISIBLE
        ViewUtils.setBackgroundResourceSafe(emptyView, R.color.xue_common_background_color)
        emptyView?.setIconRes(R.drawable.error_school_location)
        emptyView?.showOptBtn()
        emptyView?.setOptEvent(5005)
        emptyView?.setOptBtnTxt("手动选择学校位置")
        emptyView?.setText("未能获得定位权限哦")
    }

    /**
     * The loading dialog shown here is dismissed in both callbacks before the view is updated.
     */
    private fun fetchLocation() {
        LoadingDialogHelper.show(this)
        CommonUtils.getDetailLocation(this, object : CommonUtils.GetDetailLocationListener {
            override fun onLocationDetail(locationDetail: LocationDetailData) {
                LoadingDialogHelper.dismiss()
                showLocation(locationDetail)
            }

            override fun onLocationError(errorCode: Int) {
                LoadingDialogHelper.dismiss()
                showLocationFailed()
            }
        })
    }

    /**
     * Fragment now shown in R.id.fragment; switchFragment hides it before adding the next one, and
     * it is cleared whenever the activity finishes.
     */
    private var currentFragment: BaseFragment? = null

    override fun onClick(v: View) {
        if (v.id == R.id.modify_loc) {
            refreshLocation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onLeftClick() {
        navigateBack()
    }

    override fun onRightClick() {
        SchoolCustomerActivity.start(this)
    }

    /**
     * Adds instead of replacing, so hidden fragments keep their state. A zero frame id or null
     * target is ignored. Each back stack entry is named by the fragment's simple class name, which
     * navigateBack inspects; commitAllowingStateLoss lets the commit run even after state is
     * saved.
     */
    override fun switchFragment(frameId: Int, from: BaseFragment?, to: BaseFragment?) {
        if (frameId == 0 || to == null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (from != null) {
            transaction.hide(from)
        }
        transaction.add(frameId, to)
        transaction.addToBackStack(to.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
        currentFragment = to
    }

    /**
     * Back key goes through navigateBack and is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Finishes when the stack is empty, when its top entry is the near list, or when only one
     * entry remains. Otherwise pops the top. Example: entries [SchoolNearListFragment,
     * SchoolDetailListFragment] pop back to the near list, whose fragment and address text are
     * restored.
     */
    private fun navigateBack() {
        val manager = supportFragmentManager
        val stackCount = manager.backStackEntryCount
        if (stackCount > 0) {
            val backEntry = manager.getBackStackEntryAt(stackCount - 1)
            if (Utils.isStringEquals(backEntry.name, SchoolNearListFragment::class.java.simpleName)) {
                currentFragment = null
                finish()
            } else {
                if (stackCount == 1) {
                    currentFragment = null
                    finish()
                } else {
                    manager.popBackStackImmediate()
                    currentFragment = nearFragment
                    locationText?.text = address
                }
            }
        } else {
            currentFragment = null
            finish()
        }
    }

    /**
     * Null is ignored. The typeFrom extra, 0 when absent, is copied into syncLocation. load issues
     * the request and cancel reads the stored response, so the two share the response field.
     */
    fun saveSchool(school: Schools.School?) {
        if (school == null) {
            return
        }
        school.source = source
        school.syncLocation = intent?.getIntExtra("typeFrom", 0) ?: 0
        LoadingDialogHelper.show(this)
        TaskRunner.runWithCleanupOn(object : Loadable {
            // Starts null, so cancel takes the error branch unless load stored a response with a
            // result.
            var response: RespBody<XueError, SaveSchoolResponse?>? = null
            override fun load() {
                response = RequestManager.getInstance().saveSchool(school)
                // Only for typeFrom 1 is the location returned by the server saved locally.
                if (1 == intent?.getIntExtra("typeFrom", 0) ?: 0) {
                    response?.result?.location?.let {
                        // 将返回的location保存到本地
                        LoginSessionManager.saveLocation(it)
                    }
                }
            }

            override fun cancel() {
                LoadingDialogHelper.dismiss()
                if (response?.result != null) {
                    CheckInfoNavigator.cacheSchoolInfo()
                    // changed must be worked out before updateSchool alters the profile; it is
                    // true only when the user had no school yet and the profile's schoolNoEdit is
                    // true.
                    val hasSchool = LoginSessionManager.hasSchool()
                    var changed = !hasSchool && LoginSessionManager.getProfile()?.schoolNoEdit == true
                    LoginSessionManager.updateSchool(school.shortName)
                    UserInfoHolder.updateUserInfo(LoginSessionManager.getProfile())
                    // Sends "modifySchool" with the profile's updated school to the Flutter mine
                    // channel, so it reflects the save.
                    val builder = FlutterMessage.FlutterMessageBuilder.build("modifySchool", LoginSessionManager.getProfile()!!.school)
                    EventChannelManager.getInstance().sendToMine(builder)

                    // typeFrom 3 with changed true shows the fill info popup, which finishes on
                    // confirm; every other success finishes at once.
                    if (intent.getIntExtra("typeFrom", 0) == 3) {
                        if (changed) {
                            showFillInfoPopup()
                        } else {
                            finish()
                        }
                    } else {
                        finish()
                    }
                } else {
                    val msg = response?.error?.mErrorMessage
                    showToast(msg)
                }
            }
        }, coroutineContext)
    }

    /**
     * Skipped once the activity is destroyed. The popup shows the school increment from
     * currencyIncrMap, or 20 when the map or its value is null, and logs an exposure event.
     */
    fun showFillInfoPopup() {
        if (ActivityUtils2.isActivityDestroyed(this)) return

        val increment = LoginSessionManager.currencyIncrMap

        val dialog = CheckSingleInfoDialogFragment.newInstance(increment?.school ?: 20)
        dialog.setOnConfirmListener(object : CheckSingleInfoDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                finish()
            }
        })
        dialog.show(supportFragmentManager, "fill")
        StatsUtil.onEvent("SelectCourse_SchoolPopup_Expose")
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        if (eventMessage.mEvent == 5005) {
            refreshLocation()
        } else if (eventMessage.mEvent == 5006) {
            // The region code comes from the stored profile rather than from a picker choice.
            detailFragment = SchoolDetailListFragment.newInstance(LoginSessionManager.getProfile()!!.nearSchoolRegionCode)

            switchFragment(R.id.fragment, currentFragment, detailFragment)
        }
    }

    /**
     * load gets the location and the region list in sequence; cancel drops out if the activity is
     * gone, then shows the near list when coordinates exist and opens the picker over it.
     */
    private fun refreshLocation() {
        LoadingDialogHelper.show(this)
        TaskRunner.runWithCleanupOn(object : Loadable {
            lateinit var location: LocationDetailData
            lateinit var regions: List<AddressModel.Region>

            @Throws(Exception::class)
            override fun load() {
                location = CommonUtils.getDetailLocationAsync(this@SchoolListActivity)
                regions = XueTutoringLoader.getLocationRegionAsync()
            }

            override fun cancel() {
                LoadingDialogHelper.dismiss()
                if (ActivityUtils2.isActivityDestroyed(this@SchoolListActivity)) {
                    return
                }

                showLocation(location)

                showRegionPicker(regions)
            }
        }, coroutineContext)
    }

    /**
     * Guarded again because the picker shows a dialog through supportFragmentManager.
     */
    private fun showRegionPicker(regions: List<AddressModel.Region>) {
        if (ActivityUtils2.isActivityDestroyed(this)) {
            return
        }

        val addressDialog = SelectAddressDialogFragment.newInstanceWithTitle(regions, "请选择")
        addressDialog.setOnAddressSelectedListener(object : SelectAddressDialogFragment.OnAddressSelectedListener {
            override fun onAddressSelected(province: AddressModel.Region?, city: AddressModel.Region?, district: AddressModel.Region?) {
                // A choice without a district, or with district code 0, is ignored.
                if (district == null || district.code == 0) {
                    return
                }
                val region = StringBuilder()
                if (province != null) {
                    val provinceName = province.name
                    if (!(provinceName.contains("北京")
                                    || provinceName.contains("天津") || provinceName.contains("上海")
                                    || provinceName.contains("重庆") || provinceName.contains("香港") || provinceName.contains("澳门"))) {
                        region.append(province.name)
                    }
                }
                // City and district names that are empty or the literal "null" are skipped.
                // Example: 重庆市, 重庆市, 渝中区 gives "重庆市渝中区", as the province is left out.
                if (city != null && !TextUtils.isEmpty(city.name) && city.name != "null") {
                    region.append(city.name)
                }
                if (!TextUtils.isEmpty(district.name) && district.name != "null") {
                    region.append(district.name)
                }

                emptyView?.visibility = View.GONE
                locationText?.visibility = View.VISIBLE
                locationText?.text = region.toString()

                // A region list already on top is reused and reloaded with the new code; otherwise
                // a new one is pushed above the current fragment.
                if (currentFragment !is SchoolDetailListFragment) {
                    detailFragment = SchoolDetailListFragment.newInstance(district.code.toLong())
                    switchFragment(R.id.fragment, currentFragment, detailFragment)
                } else {
                    (currentFragment as SchoolDetailListFragment).setRegionCode(district.code.toLong())
                    (currentFragment as SchoolDetailListFragment).loadData()
                }
            }
        })
        addressDialog.show(supportFragmentManager, "SelectAddressDialogFragment")
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, typeFrom: Int? = 0, source: String) {
            if (context != null) {
                val intent = Intent(context, SchoolListActivity::class.java)
                intent.putExtra("typeFrom", typeFrom)
                intent.putExtra("source", source)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Layout hook for subclasses; onCreate passes its result to setContentView before any views
     * are looked up.
     */
    open fun getSystemBarConfig(): Int {
        return R.layout.school_list_activity
    }
}
