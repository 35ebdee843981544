/*
 * Fetches address regions for a code and level on the IO dispatcher, then publishes either the
 * result model or the error message through LiveData, with the load status set before the request
 * and cleared after it.
 */
package com.sybenor.sybenor.address_manage.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.address_manage.api.AddressRequest
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.model.AddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditAddressViewModel : BaseViewModel() {

    /**
     * Receives only the error message text, not the whole error object.
     */
    val errorPageData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val regionData: MutableLiveData<AddressModel> by lazy {
        MutableLiveData<AddressModel>()
    }

    fun fetchRegions(code: Int, level: Int) {
        launchInViewModel {
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val body = withContext(Dispatchers.IO) {
                AddressRequest.getRegions(code, level)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                // A null response, or one with neither a result nor an error, posts nothing, but
                // the load status is still cleared.
                if (body?.result != null) {
                    regionData.postValue(body.result!!)
                } else if (body?.error != null) {
                    errorPageData.postValue(body.error!!.mErrorMessage)
                }
            }
        }
    }
}
