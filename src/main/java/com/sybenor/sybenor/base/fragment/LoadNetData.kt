/*
 * Marks loading, fetches on the IO dispatcher, hands the result to onDataLoaded, then shows
 * getCurrentData on Main.
 */
package com.sybenor.sybenor.base.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseRequestFragment.loadNetData() {
    setLoading(true)
    val data = withContext(Dispatchers.IO) {
        fetchData()
    }
    onDataLoaded(data)
    withContext(Dispatchers.Main) {
        showData(getCurrentData())
    }
}
