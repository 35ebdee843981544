/*
 * Main page view model that runs network and database work on Dispatchers.IO inside
 * launchInViewModel and passes results to observers through two LiveData fields. It also caches
 * preloaded search keywords into the local database, skipping the reload when the stored stamp
 * falls on the same day by DateUtils. It stores the user type in preferences. It attaches or
 * detaches one listener for five event codes, so registerEvent and unregisterEvent should receive
 * the same listener instance.
 */
package com.sybenor.sybenor.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.course.request.CourseRequestManager
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.mine.body.UserOrderCountResponse
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.room.XueDatabase
import com.sybenor.sybenor.search.model.data.SearchKeyData
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.DateUtils
import com.sybenor.sybenor.utils.alarm.AlarmRemindManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat

class MainPageViewModel : BaseViewModel() {

    /**
     * Gets a value only when both the response and its result are non-null, so observers otherwise
     * keep the previous value.
     */
    val orderCountData by lazy { MutableLiveData<UserOrderCountResponse>() }

    /**
     * Set to 1 after every user tag request as a completion signal, even when the response or its
     * result is null.
     */
    val userTabData by lazy { MutableLiveData<Int>() }

    /**
     * 获取订单数量
     */
    fun loadOrderCount() {
        launchInViewModel {
            val baseResponse = withContext(Dispatchers.IO) {
                RequestManager.getInstance().getUserOrderCount(LoginSessionManager.getStudentId())
            }
            withContext(Dispatchers.Main) {
                baseResponse?.result?.let {
                    orderCountData.postValue(it)
                }
            }
        }
    }

    /**
     * 预加载搜索词
     */
    @Throws(ParseException::class)
    fun preLoadSearchData() {
        val searchTips = ConfigSharePreference.getSearchTips()
        // A stamp of zero or below means no earlier successful cache, so the same-day check is
        // skipped and the reload always runs.
        if (searchTips > 0) {
            val format = SimpleDateFormat()
            // Formats the stored millis and parses the text back into a Date for the same-day
            // check; the parse can throw the declared ParseException.
            val dateTime = format.parse(format.format(searchTips))
            if (DateUtils.isSameDay(dateTime)) {
                return
            }
        }
        launchInViewModel {
            withContext(Dispatchers.IO) {
                val list = XueDatabase.getInstance().searchDao().getAll()
                // Existing keys are deleted before the fetch. If the fetch yields no names, the
                // table stays empty and the stamp is unchanged, so the next call retries.
                if (list != null && list.isNotEmpty()) {
                    XueDatabase.getInstance().searchDao().deleteAll()
                }
                cacheSearchKeys()
            }
        }
    }

    /*预加载搜索词*/
    private fun cacheSearchKeys() {
        // Runs a blocking request and database insert; its only caller invokes it inside the IO
        // context.
        val baseResponse = CourseRequestManager.getPreLoadKey()
        val searchKeyList = mutableListOf<SearchKeyData>()
        baseResponse?.result?.let {
            it.highLightNames?.let { names ->
                for (name in names) {
                    searchKeyList.add(SearchKeyData(0, name))
                }
            }
        }
        if (searchKeyList.isNotEmpty()) {
            XueDatabase.getInstance().searchDao().insertAll(searchKeyList)
            // The stamp is written only after a non-empty insert.
            ConfigSharePreference.setSearchTips(System.currentTimeMillis())
        }
    }

    /**
     *
     * 获取用户标签
     */
    fun requestUserTag() {
        launchInViewModel {
            val userTagResponse = withContext(Dispatchers.IO) {
                CourseRequestManager.getUserTag()
            }
            userTagResponse?.result?.let {
                ConfigSharePreference.setIndexConfigUsertype(it.userType)
            }
            withContext(Dispatchers.Main) {
                userTabData.postValue(1)
            }
        }
    }

    fun updateAlarm() {
        AlarmRemindManager.instance.scheduleReminder()
    }

    fun registerEvent(onHandleEventListener: EventCenterManager.OnHandleEventListener) {
        launchInViewModel {
            withContext(Dispatchers.Default) {
                // Registration runs later on a background dispatcher, so the listener is not yet
                // attached when registerEvent returns.
                EventCenterManager.addEventListener(4007, onHandleEventListener)
                EventCenterManager.addEventListener(4008, onHandleEventListener)
                EventCenterManager.addEventListener(4033, onHandleEventListener)
                EventCenterManager.addEventListener(5003, onHandleEventListener)
                EventCenterManager.addEventListener(4001, onHandleEventListener)
            }
        }
    }

    fun unregisterEvent(onHandleEventListener: EventCenterManager.OnHandleEventListener) {
        // Removes the same five codes that registerEvent adds.
        EventCenterManager.deleteEventListener(4007, onHandleEventListener)
        EventCenterManager.deleteEventListener(4008, onHandleEventListener)
        EventCenterManager.deleteEventListener(4033, onHandleEventListener)
        EventCenterManager.deleteEventListener(5003, onHandleEventListener)
        EventCenterManager.deleteEventListener(4001, onHandleEventListener)
    }

    override fun onCleared() {
        super.onCleared()

    }
}
