/*
 * Builds web page addresses for changing a product's course or segment and hands them to observers
 * through two LiveData fields. Each open method runs on the IO dispatcher inside
 * launchInViewModel. It puts the two ids into an insertion-ordered map, appends them as a query
 * string to a path under EnvironmentConfig.webHostApi, and posts the result to its own field.
 * postValue delivers the value to observers on the main thread.
 */
package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.ext.launchInViewModel
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyChangeDialogFragmentViewModel : BaseViewModel() {
    /** 换课地址的延迟实例 */
    private val changeCourseUrlLazy = lazy { MutableLiveData<String?>() }

    /** 换学段地址的延迟实例 */
    private val changeSegmentUrlLazy = lazy { MutableLiveData<String?>() }

    fun openChangeCoursePage(productId: Long, segmentId: Long) {
        launchInViewModel({
            withContext(Dispatchers.IO) {
                // LinkedHashMap keeps insertion order, so cid always comes before sid. The cast
                // below succeeds because LinkedHashMap extends HashMap.
                val params = LinkedHashMap<String, Serializable>().also { map ->
                    map["cid"] = productId
                    map["sid"] = segmentId
                }
                changeCourseUrl.postValue(
                    buildUrl(
                        "${EnvironmentConfig.webHostApi}/views/m/course/exchange.vpage",
                        params as HashMap<String, Serializable>
                    )
                )
            }
        })
    }

    fun openChangeSegmentPage(productId: Long, segmentId: Long) {
        launchInViewModel({
            withContext(Dispatchers.IO) {
                val params = LinkedHashMap<String, Serializable>().also { map ->
                    map["cid"] = productId
                    map["sid"] = segmentId
                }
                changeSegmentUrl.postValue(
                    buildUrl(
                        "${EnvironmentConfig.webHostApi}/views/m/changesegment/index.vpage",
                        params as HashMap<String, Serializable>
                    )
                )
            }
        })
    }

    /**
     * Example: productId 5 and segmentId 7 give
     * "<webHostApi>/views/m/course/exchange.vpage?cid=5&sid=7".
     */
    private fun buildUrl(url: String, params: HashMap<String, Serializable>): String {
        return "$url?${toQueryString(params)}";
    }

    /** 字典转换为链字符串 */
    private fun toQueryString(params: HashMap<String, Serializable>): String {
        val sb = StringBuilder()
        for ((index, entry) in params.entries.withIndex()) {
            if (index != 0) {
                sb.append("&")
            }
            // Each value is written with its toString form as is. An empty map gives an empty
            // string, so the address would end in "?".
            sb.append(entry.key).append("=").append(entry.value)
        }
        return sb.toString()
    }

    /** 换课地址 */
    val changeCourseUrl: MutableLiveData<String?> by changeCourseUrlLazy

    /** 换学段地址 */
    val changeSegmentUrl: MutableLiveData<String?> by changeSegmentUrlLazy
}
