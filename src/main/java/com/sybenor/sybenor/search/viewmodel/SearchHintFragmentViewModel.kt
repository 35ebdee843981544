/*
 * Feeds the search hint screen with two lists, hot words and past queries, each held in a list
 * owned by this view model and shown through an anonymous RecyclerView adapter that reads that
 * list directly. Construction starts both loads. Each load fetches from SearchRepository on the IO
 * dispatcher, then on the main dispatcher replaces the list contents, calls notifyDataSetChanged
 * and posts a Boolean telling the view whether that section has items. Row holders are inner
 * classes, so their click handlers reach the same state; a click submits the stored word to the
 * hosting SearchActivity and records it as SearchActivity.searchKeyword. Clearing history goes
 * through a confirm dialog before the repository, the list and the flag are reset.
 */
package com.sybenor.sybenor.search.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.databinding.ItemSearchHistoryBinding
import com.sybenor.sybenor.databinding.ItemSearchHotBinding
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.ListUtils
import com.sybenor.sybenor.search.model.SearchRepository
import com.sybenor.sybenor.search.model.data.SearchHistoryData
import com.sybenor.sybenor.search.model.data.SearchHotData
import com.sybenor.sybenor.search.view.SearchActivity
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.InputMethodUtil
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchHintFragmentViewModel : BaseViewModel() {

    /**
     * Each backing value is a Kotlin Lazy that a public property below delegates to, so the list,
     * flag or adapter is created on first read; the adapters and the loaders then share these same
     * instances.
     */
    private val hotSearchDataLazy =
        lazy { arrayListOf<SearchHotData.HotWordFirstPageDTO>() }
    private val historySearchDataLazy =
        lazy { arrayListOf<SearchHistoryData>() }
    private val showSearchHotLazy =
        lazy { MutableLiveData<Boolean>() }
    private val showSearchHistoryLazy =
        lazy { MutableLiveData<Boolean>() }
    /**
     * Item count and binding read mSearchHotData at call time, so the list should only change
     * together with a notifyDataSetChanged call, as the loaders do.
     */
    private val hotSearchAdapterLazy = lazy {
        object : RecyclerView.Adapter<SearchHotItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHotItem {
                val binding = DataBindingUtil.inflate<ItemSearchHotBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_search_hot, parent, false
                )
                return SearchHotItem(binding)
            }

            override fun getItemCount(): Int {
                return mSearchHotData.size
            }

            override fun onBindViewHolder(holder: SearchHotItem, position: Int) {
                val data = mSearchHotData[position]
                holder.mSearchHotData = data
                // The whole holder is passed to the binding, which gives the layout both
                // mSearchHotData and onItemClick; executePendingBindings applies the change now
                // rather than on the next frame.
                holder.mItemBinding.setVariable(33, holder)
                holder.mItemBinding.executePendingBindings()
            }
        }
    }
    private val historySearchAdapterLazy = lazy {
        object : RecyclerView.Adapter<SearchHistoryItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryItem {
                val binding = DataBindingUtil.inflate<ItemSearchHistoryBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_history,
                    parent,
                    false
                )
                return SearchHistoryItem(binding)
            }

            override fun getItemCount(): Int {
                return mSearchHistoryData.size
            }

            override fun onBindViewHolder(holder: SearchHistoryItem, position: Int) {
                val data =
                    mSearchHistoryData[position]
                holder.mSearchHistoryData = data
                // Same pattern as the hot adapter, but with the history holder and its own layout.
                holder.mItemBinding.setVariable(32, holder)
                holder.mItemBinding.executePendingBindings()
            }
        }
    }

    val mSearchHotData by hotSearchDataLazy
    val mSearchHistoryData by historySearchDataLazy
    val mIsShowSearchHot by showSearchHotLazy
    val mIsShowSearchHistory by showSearchHistoryLazy
    val mSearchHotAdapter by hotSearchAdapterLazy
    val mSearchHistoryAdapter by historySearchAdapterLazy

    /**
     * The loaders read the properties declared above, so this block has to stay after them; Kotlin
     * runs property initializers and init blocks in textual order.
     */
    init {
        loadHotSearchData()
        loadHistorySearchData()
    }

    inner class SearchHotItem(val mItemBinding: ItemSearchHotBinding) :
        RecyclerView.ViewHolder(mItemBinding.root) {
        /**
         * Set in onBindViewHolder before any click can reach onItemClick; reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var mSearchHotData: SearchHotData.HotWordFirstPageDTO
        fun onItemClick(v: View) {
            (ActivityUtils3.getActivity(v) as SearchActivity?)?.run {
                submitSearch(mSearchHotData.hotWord)
                SearchActivity.searchKeyword = mSearchHotData.hotWord
                InputMethodUtil.hideKeyboardFromActivity(this)
            }
            // This report runs even when no SearchActivity was found, unlike the history click,
            // which reports only inside its run block.
            AnalyticsReporter.reportEvent(
                "m_q6c1lTFDMp",
                "search_hot_click",
                false,
                "search_hot_click",
                mSearchHotData.hotWord
            )
        }
    }

    inner class SearchHistoryItem(val mItemBinding: ItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(mItemBinding.root) {
        lateinit var mSearchHistoryData: SearchHistoryData
        fun onItemClick(v: View) {
            (ActivityUtils3.getActivity(v) as SearchActivity?)?.run {
                submitSearch(mSearchHistoryData.key)
                SearchActivity.searchKeyword = mSearchHistoryData.key
                InputMethodUtil.hideKeyboardFromActivity(this)
                //统计上报：搜索历史项点击
                AnalyticsReporter.reportEvent(
                    "m_q6c1lTFDMp",
                    "o_x7uPhcW2Q7",
                    false,
                    "Search_History_Click"
                )
            }
        }
    }

    /**
     * 加载热门搜索数据
     */
    private fun loadHotSearchData() {
        launchInViewModel {
            val hotSearch =
                withContext(Dispatchers.IO) {
                    SearchRepository.fetchHotWords()
                }
            withContext(Dispatchers.Main) {
                // A null response or a null result leaves the old list and flag unchanged;
                // otherwise the list is replaced as a whole.
                hotSearch?.result?.let {
                    mSearchHotData.clear()
                    mSearchHotData.addAll(it.hotWordFirstPageDTOList)
                    mSearchHotAdapter.notifyDataSetChanged()
                    // The flag becomes true only when the new list holds at least one word.
                    mIsShowSearchHot.postValue(mSearchHotData.isNotEmpty())
                }
            }
        }
    }

    /**
     * 加载搜索历史数据
     */
    private fun loadHistorySearchData() {
        launchInViewModel {
            val history =
                withContext(Dispatchers.IO) {
                    SearchRepository.getSearchHistory()
                }
            withContext(Dispatchers.Main) {
                // The raw string from the repository is turned into entries by parseHistory.
                val historyList = parseHistory(history)
                // The flag comes from the parsed list before ListUtils.distinct is applied to it.
                mIsShowSearchHistory.postValue(historyList.isNotEmpty())
                mSearchHistoryData.run {
                    if (isNotEmpty()) {
                        clear()
                    }
                    addAll(ListUtils.distinct(historyList))
                    mSearchHistoryAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Entries keep the order they have in the string, and each non-empty piece becomes the key
         * of one SearchHistoryData.
         */
        fun parseHistory(result: String): ArrayList<SearchHistoryData> {
            val searchHistoryList = arrayListOf<SearchHistoryData>()
            runCatching {
                // Example: "a,,b," splits into a, empty, b, empty; the empty pieces are skipped,
                // which gives the two entries a and b.
                result.split(",").forEach {
                    if (it.isNotEmpty()) {
                        searchHistoryList.add(
                            SearchHistoryData(key = it)
                        )
                    }
                }
            }
            return searchHistoryList
        }
    }

    /**
     * Finds the hosting SearchActivity from the view and shows a confirm dialog in its
     * searchHintFragment's child fragment manager. Nothing is shown when the activity is missing
     * or the manager is null.
     */
    fun showClearHistoryDialog(v: View) {
        (ActivityUtils3.getActivity(v) as SearchActivity?)?.let {
            val childFragmentManager =
                it.searchHintFragment.childFragmentManager ?: return@let
            val showTrendDialogFragment = CommonConfirmDialogFragment.newInstance(
                getAppString(R.string.search_del_history_ok),
                getAppString(R.string.button_cancel),
                getAppString(R.string.search_del_history_tip)
            )
            showTrendDialogFragment.setConfirmListener(object :
                CommonConfirmDialogFragment.ConfirmListener {

                // Runs only on confirmation. The stored history is cleared in SearchRepository
                // first, then the in-memory list and the adapter are emptied and the section is
                // hidden.
                override fun onConfirm() {
                    SearchRepository.clearSearchHistory()
                    mSearchHistoryData.clear()
                    mSearchHistoryAdapter.notifyDataSetChanged()
                    mIsShowSearchHistory.postValue(false)
                    //统计上报：清空历史点击
                    AnalyticsReporter.reportEvent(
                        "m_q6c1lTFDMp",
                        "o_BQR0glk09B",
                        false,
                        "Search_Clear_Click"
                    )
                }
            })
            // 调用DialogFragment的show方法实现弹出效果
            showTrendDialogFragment.show(
                childFragmentManager,
                "CommonConfirmDialogFragment"
            )
        }
    }
}
