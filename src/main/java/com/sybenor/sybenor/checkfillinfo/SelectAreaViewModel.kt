/*
 * Loads region lists and saves a chosen province, city and county, reporting to screens through
 * three LiveData streams. Each operation posts a loading flag on the main thread, runs its request
 * on the IO dispatcher, then clears the flag and posts either data or the request's error message.
 * Each posted value is wrapped in an Event.
 */
package com.sybenor.sybenor.checkfillinfo

import androidx.lifecycle.MutableLiveData
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.address_manage.api.AddressRequest
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.model.AddressModel
import com.sybenor.sybenor.model.UserInfo
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectAreaViewModel: BaseViewModel() {

    /**
     * Shared by both operations for error messages taken from XueError.
     */
    val editErrorPageData by lazy { MutableLiveData<Event<String>>() }
    val regionData by lazy { MutableLiveData<Event<AddressModel>>() }
    val saveResultLiveData by lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * The code and level are passed unchanged to AddressRequest.getRegions.
     */
    fun fetchRegions(code: Int, level: Int) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val respBody = withContext(Dispatchers.IO) {
                AddressRequest.getRegions(code, level)
            }

            withContext(Dispatchers.Main) {
                postLoadStatus(false)

                // 保存地区信息
                val regions = respBody?.result as AddressModel?
                if (regions != null) {
                    regionData.postValue(Event(regions))
                } else {
                    // Reached when the result is null; if the error is null too, nothing is posted
                    // and observers only see the loading flag cleared.
                    val xueError = respBody?.error as XueError?
                    xueError?.run {
                        editErrorPageData.postValue(Event(mErrorMessage))
                    }
                }
            }
        })
    }

    /**
     * 保存所选的省、市、区县
     */
    fun saveArea(province: AddressModel.Region?, city: AddressModel.Region?, country: AddressModel.Region?, from : Int) {
        // The location is filled inside the IO block and used again after it, so what
        // LoginSessionManager stores matches what was sent.
        val location = UserInfo.Location()
        launchInViewModel({

            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val respBody = withContext(Dispatchers.IO) {
                // A missing region gives code 0 and a null name; for example, passing only a
                // province sends a cityCode of 0 and a countyCode of 0.
                location.provinceCode = province?.code ?: 0
                location.provinceName = province?.name
                location.cityCode = city?.code ?: 0
                location.cityName = city?.name
                location.countyCode = country?.code ?: 0
                location.countyName = country?.name
                val jsonStr = GsonUtils.getGsson().toJson(location, UserInfo.Location().javaClass)
                RequestManager.getInstance().saveCity(jsonStr, from)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                // An error wins over the response: only its message is posted, with no save result
                // and nothing stored.
                val xueError = respBody?.error as XueError?
                if (xueError != null) {
                    editErrorPageData.postValue(Event(xueError.mErrorMessage))
                } else {
                    // With no error, a null response posts false, so observers see a failed save
                    // with no message. A saved area is stored in the profile.
                    if (respBody != null) LoginSessionManager.saveLocation(location)
                    saveResultLiveData.postValue(Event(respBody != null))
                }
            }
        })
    }
}
