/*
 * Gathers search data from three sources: a Room DAO for keyword matches, a POST request for hot
 * words, and one SharedPreferences string holding search history.
 */
package com.sybenor.sybenor.search.model

import android.text.TextUtils
import com.sybelio.network.HttpUtils
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.room.XueDatabase
import com.sybenor.sybenor.search.model.data.SearchHotData
import com.sybenor.sybenor.search.model.data.SearchKeyData
import java.io.Serializable

object SearchRepository {
    private const val prefsFileName = "xue_search_history_prefers"
    private const val historyKey = "SEARCH_HISTORY"

    fun searchKeywords(word: String): List<SearchKeyData> {
        return XueDatabase.getInstance().searchDao().queryByWord(word)
    }

    fun fetchHotWords(): RespBody<XueError, SearchHotData> {
        // Sends an empty parameter map and parses the response body into SearchHotData.
        return RequestUtils.requestBean(
            "/app/index/hot_words.vpage",
            HashMap<String, Serializable>(),
            SearchHotData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_POST
        )
    }

    fun getSearchHistory(): String {
        return SharedPreferencesManager.getString(prefsFileName, historyKey, "")
    }

    fun addSearchHistory(searchKey: String) {
        // Empty keys are skipped so no blank entry is prepended.
        if (TextUtils.isEmpty(searchKey)) return
        val history = SharedPreferencesManager.getString(prefsFileName, historyKey, "")
        // History is one comma-joined string with the newest first: adding "b" to an empty history
        // gives "b,", then adding "a" gives "a,b,".
        SharedPreferencesManager.putString(prefsFileName, historyKey, "$searchKey,$history")
    }

    fun clearSearchHistory() {
        SharedPreferencesManager.putString(prefsFileName, historyKey, "")
    }
}
