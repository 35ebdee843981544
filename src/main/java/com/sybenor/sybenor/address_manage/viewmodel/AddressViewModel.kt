/*
 * Runs address-management requests off the main thread and reports each outcome through lazily
 * created LiveData that screens observe. Each fetch method follows one path: on some, raise the
 * loading status with postLoadStatus; call an AddressRequest function on Dispatchers.IO; then,
 * back on Main, check the response's result and error and post to the matching LiveData. Most
 * outcomes are wrapped in Event. errorPageData and addressDetailErrorLiveData carry raw values
 * instead.
 */
package com.sybenor.sybenor.address_manage.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.address_manage.api.AddressRequest
import com.sybenor.sybenor.address_manage.body.AddressListResponse
import com.sybenor.sybenor.address_manage.body.ResponseAddress
import com.sybenor.sybenor.address_manage.body.UpdateAddressReqBody
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.model.AddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressViewModel:BaseViewModel() {
    /**
     * Each getter reads the Lazy's value, so the first access from either side creates the
     * LiveData. The `?.` calls below therefore always act on a real instance.
     */
    private val errorPageDataLazy = lazy { MutableLiveData<Boolean>() }
    val errorPageData get() = errorPageDataLazy.value
    private val addressLitResultLiveDataLazy = lazy { MutableLiveData<Event<AddressListResponse>>() }
    val addressLitResultLiveData get() = addressLitResultLiveDataLazy.value
    private val addressDetailLiveDataLazy = lazy { MutableLiveData<Event<ResponseAddress>>() }
    val addressDetailLiveData get() = addressDetailLiveDataLazy.value
    private val addressDetailErrorLiveDataLazy = lazy { MutableLiveData<String>() }
    /**
     * Only a successful removal posts here, always with the constant 1. Observers react to the
     * event's arrival, not to the number.
     */
    private val reLoadAddressListLiveDataLazy = lazy { MutableLiveData<Event<Int>>() }
    val reLoadAddressListLiveData get() =  reLoadAddressListLiveDataLazy.value
    val addressDetailErrorLiveData get() = addressDetailErrorLiveDataLazy.value

    private val editPageRemoveItemLiveDataLazy = lazy { MutableLiveData<Event<Int>>() }
    val  editPageRemoveItemLiveData get() = editPageRemoveItemLiveDataLazy.value

    private val editErrorPageDataLazy = lazy { MutableLiveData<Event<String>>() }
    val  editErrorPageData get() = editErrorPageDataLazy.value

    private val regionDataLazy = lazy { MutableLiveData<Event<AddressModel>>() }
    val regionData get() = regionDataLazy.value

    private val  updateAddressResultDataLazy = lazy { MutableLiveData<Event<Boolean>>() }
    val updateAddressResultData get() = updateAddressResultDataLazy.value

    /**
     * Unlike the other fetches, this one does not toggle the loading status. A result takes
     * priority over an error. If the response is null, or has neither a result nor an error,
     * nothing is posted.
     */
    fun  fetchAddressList() {
        launchInViewModel({
            val deferred = withContext(Dispatchers.IO) {
                AddressRequest.loadAddresses()
            }
            withContext(Dispatchers.Main) {
                if (deferred?.result != null) {
                    addressLitResultLiveData?.postValue(Event(deferred.result))
                    return@withContext
                }

                if (deferred?.error != null) {
                    errorPageData?.postValue(false)
                    return@withContext
                }
            }

        })
    }

    fun  fetchAddressDetail(id: Long) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                // The loading status is raised before the IO call starts.
                postLoadStatus(true)
            }
            val deferred = withContext(Dispatchers.IO) {
                AddressRequest.getAddressDetail(id)
            }
            withContext(Dispatchers.Main) {
                // The loading status is cleared before branching, so it resets whether the request
                // succeeded or failed.
                postLoadStatus(false)
                if (deferred?.result != null) {
                    // This uses setValue rather than postValue. Because the block runs on Main,
                    // the event is delivered immediately.
                    addressDetailLiveData?.setValue(Event(deferred.result))
                    return@withContext
                }

                if (deferred?.error != null) {
                    // The error is posted as a plain String rather than an Event, so a newly
                    // attached observer receives the last message again.
                    addressDetailErrorLiveData?.postValue(deferred.error.mErrorMessage)
                    return@withContext
                }
            }

        })
    }

    /**
     * Removal errors share addressDetailErrorLiveData with fetchAddressDetail. Any response
     * without an error counts as success, including a null one, and that triggers the list reload.
     */
    fun  fetchRemoveAddress(id: Long, position: Int) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val deferred = withContext(Dispatchers.IO) {
                AddressRequest.removeAddress(id)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                if (deferred?.error != null) {
                    addressDetailErrorLiveData?.postValue(deferred.error.mErrorMessage)
                    return@withContext
                }

                reLoadAddressListLiveData?.postValue(Event(1))
            }

        })
    }

    /**
     * code and level are passed straight to the request. Failures go to editErrorPageData, the
     * same stream fetchUpdateAddress uses.
     */
    fun fetchRegions(code:Int, level: Int) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val deferred = withContext(Dispatchers.IO) {
                AddressRequest.getRegions(code, level)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                if (deferred?.result != null) {
                    regionData?.postValue(Event(deferred.result))
                    return@withContext
                }

                if (deferred?.error != null) {
                    editErrorPageData?.postValue(Event(deferred.error.mErrorMessage))
                    return@withContext
                }
            }

        })
    }

    /**
     * Like removal, this checks only for an error. A null response, or one with no error, posts
     * true to updateAddressResultData.
     */
    fun  fetchUpdateAddress(body: UpdateAddressReqBody) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val deferred = withContext(Dispatchers.IO) {
                AddressRequest.saveAddress(body)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                if (deferred?.error != null) {
                    editErrorPageData?.postValue(Event(deferred.error.mErrorMessage))
                    return@withContext
                }

                updateAddressResultData?.postValue(Event(true))
            }

        })
    }
}
