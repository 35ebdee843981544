/*
 * Backs a personal-profile screen: it publishes the stored login profile through LiveData, uploads
 * a picked avatar, sends gender, birthday and grade edits to the server, and fetches edit limits.
 * Each request method runs in launchInViewModel, posts a loading status on the main dispatcher,
 * does the request on IO, and on a non-null result posts LoginSessionManager's profile to
 * liveData; most failures show the XueError message as a toast. LoginSessionManager is the shared
 * state these methods read and write. Click values arrive through accept and are forwarded to
 * clickData.
 */
package com.sybenor.sybenor.mine.personprofile

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.lzy.imagepicker.bean.ImageItem
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.base.mvvm.ValueConsumer
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData
import com.sybenor.sybenor.model.StorageProfile
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.ImageUtils
import com.sybenor.sybenor.utils.NetUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonProfileViewModel : BaseViewModel(), ValueConsumer<Any> {
    /**
     * Receives false when the device is offline or no user is logged in, and true when forced or
     * when online and logged in.
     */
    val errorPageData by lazy { MutableLiveData<Boolean>() }

    /**
     * The value must be a Number, or the cast throws ClassCastException; toInt truncates, so 2.9
     * becomes 2.
     */
    override fun accept(value: Any) {
        postClickValue((value as Number).toInt())
    }

    val clickData by lazy { MutableLiveData<Int>() }

    val liveData by lazy { MutableLiveData<StorageProfile>() }

    val updateLimitData by lazy { MutableLiveData<UserInfoLimitResponseData>() }

    /**
     * When no profile is stored, nothing is posted and observers keep their previous value.
     */
    fun loadStoredProfile() {
        val model = LoginSessionManager.getProfile()
        model?.let {
            liveData.postValue(it)
        }
    }

    fun updateErrorPage(forceShow: Boolean = false) {
        if (forceShow) {
            errorPageData.postValue(true)
        } else {
            if (NetUtils.isOffline() || !LoginSessionManager.isLoggedIn()) {
                errorPageData.postValue(false)
            } else {
                errorPageData.postValue(true)
                // The stored profile is republished only in the online, logged-in case.
                if (LoginSessionManager.getProfile() != null) {
                    loadStoredProfile()
                }
            }
        }
    }

    /**
     * A null intent is ignored. A missing or wrongly typed picker extra throws
     * NullPointerException inside the coroutine. An empty list returns before any loading status
     * is shown. Only the first image is used, and it is compressed into a cache file before
     * upload.
     */
    fun requestAvatar(data: Intent?) {
        data?.let {
            launchInViewModel {
                withContext(Dispatchers.IO) {
                    val mImageItems = data.getSerializableExtra("extra_result_items")
                        ?.let { it as? ArrayList<ImageItem> }
                        ?: throw NullPointerException()
                    if (mImageItems.isEmpty()) {
                        return@withContext
                    }
                    // Loading is shown only after the list is known to be non-empty, so an empty
                    // pick never leaves the loading state on.
                    withContext(Dispatchers.Main) {
                        postLoadStatus(true)
                    }
                    val scaleFile = ImageUtils.compressToCache(
                        SybeNorApp.getInstance(),
                        mImageItems[0].path
                    )
                    val param = HashMap<String, java.io.Serializable>()

                    param["studentId"] = LoginSessionManager.getStudentId()
                    param["file"] = File(scaleFile)
                    val respBody = RequestManager.getInstance().updateProfile(param)
                    // On success this reposts the stored profile without writing anything into
                    // LoginSessionManager first; on failure it only clears loading and shows no
                    // toast.
                    if (respBody?.result != null) {
                        withContext(Dispatchers.Main) {
                            postLoadStatus(false)
                            liveData.postValue(LoginSessionManager.getProfile())
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            postLoadStatus(false)
                        }
                    }
                }
            }
        }
    }

    fun updateGender(genderCode: String) {
        launchInViewModel {
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val response = withContext(Dispatchers.IO) {
                val param = HashMap<String, java.io.Serializable>()
                param["studentId"] = LoginSessionManager.getStudentId()
                param["gender"] = genderCode
                RequestManager.getInstance().updateProfile(param)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                // The local session copy is changed only after the server returns a result, so the
                // cached profile follows what the server accepted.
                if (response != null && response.result != null) {
                    LoginSessionManager.updateGender(genderCode)
                    liveData.postValue(LoginSessionManager.getProfile())
                } else {
                    showToast((response?.error as? XueError)?.mErrorMessage)
                }
            }
        }
    }

    fun updateBirthday(year: String, month: String, day: String) {
        launchInViewModel {
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            // Pads month and day to two digits: year "2010", month "3", day "15" gives
            // "2010-03-15". Non-numeric month or day makes toInt throw inside the IO block, before
            // any request is sent.
            val birthDaySb = StringBuilder()
            val respBody = withContext(Dispatchers.IO) {
                birthDaySb.append(year).append("-")
                val month_start = month.toInt()
                val day_start = day.toInt()
                if (month_start < 10) {
                    birthDaySb.append("0").append(month_start).append("-")
                } else {
                    birthDaySb.append(month_start).append("-")
                }
                if (day_start < 10) {
                    birthDaySb.append("0").append(day_start)
                } else {
                    birthDaySb.append("$day_start")
                }
                val param = HashMap<String, java.io.Serializable>()
                param["studentId"] = LoginSessionManager.getStudentId()
                param["birthday"] = birthDaySb.toString()
                RequestManager.getInstance().updateProfile(param)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                if (respBody != null && respBody.result != null) {
                    // The string is read here after the IO block has returned, so it is complete,
                    // and the same formatted value is stored locally.
                    LoginSessionManager.updateBirthday(birthDaySb.toString())
                    liveData.postValue(LoginSessionManager.getProfile())
                } else {
                    showToast((respBody?.error as? XueError)?.mErrorMessage)
                }
            }
        }
    }

    fun updateGrade(gradeName: String) {
        launchInViewModel {
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val response = withContext(Dispatchers.IO) {
                val param = HashMap<String, java.io.Serializable>()
                param["studentId"] = LoginSessionManager.getStudentId()
                param["grade"] = gradeName
                RequestManager.getInstance().updateProfile(param)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                if (response != null && response.result != null) {
                    LoginSessionManager.updateGrade(gradeName)
                    liveData.postValue(LoginSessionManager.getProfile())
                } else {
                    showToast((response?.error as? XueError)?.mErrorMessage)
                }
            }
        }
    }

    /**
     * Holds the type passed to the most recent limit request; it is set before the request starts,
     * so it changes even when that request fails.
     */
    var type = 1

    fun requestUpdateUserInfoLimit(type: Int) {
        this.type = type
        launchInViewModel {
            withContext(Dispatchers.Main) {
                postLoadStatus(true)
            }
            val response = withContext(Dispatchers.IO) {
                RequestManager.getInstance().getUserInfoLimit(type)
            }
            withContext(Dispatchers.Main) {
                postLoadStatus(false)
                if (response != null && response.result != null) {
                    // The result is cast without a check; any other result type throws
                    // ClassCastException.
                    updateLimitData.postValue(response.result as UserInfoLimitResponseData)
                } else {
                    showToast((response?.error as? XueError)?.mErrorMessage)
                }
            }
        }
    }

    open fun postClickValue(clickType: Int) {
        clickData.postValue(clickType)
    }
}
