/*
 * Holds the state of a search screen: the typed text, whether search is enabled, and a list of
 * keyword suggestions shown through a RecyclerView adapter. Typing goes through onTextChanged,
 * which stores the text in SearchActivity.searchKeyword and, for non-empty text, fetches
 * suggestions on the IO dispatcher. Results are applied on the main thread only if that keyword
 * still matches, so a late reply for older text is dropped. A suggestion click, the search button
 * and the keyboard's search action each pass a keyword to SearchActivity.submitSearch, using the
 * activity found from the clicked view.
 */
package com.sybenor.sybenor.search.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.databinding.ItemSearchKeyBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.room.XueDatabase
import com.sybenor.sybenor.search.model.SearchRepository
import com.sybenor.sybenor.search.model.data.SearchKeyData
import com.sybenor.sybenor.search.view.SearchActivity
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.utils.InputMethodUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchActivityViewModel : BaseViewModel() {
    val mSearchKeyDatas: ArrayList<SearchKeyData> by lazy { ArrayList<SearchKeyData>() }
    val mIsShowSearchKey: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val mInputText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Created lazily, so it starts observing mInputText only on first access; its value is null
     * while the input is null.
     */
    private val searchEnabledLive: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply { addSource(mInputText) { value = it?.isNotEmpty() } }
    }
    fun refreshSearchEnable(): MutableLiveData<Boolean> {
        // Follows the input text: no value until text has been set, then whether it is non-empty.
        return searchEnabledLive
    }

    /**
     * Only onTextChanged writes this, so it is separate from the mediator above and can differ
     * from it.
     */
    val mIsSearchEnable: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Reads mSearchKeyDatas by position, so that list should change only on the main thread and be
     * followed by a notify call, as loadSearchWords does.
     */
    val mSearchKeyAdapter: RecyclerView.Adapter<SearchKeyItem> by lazy {

        object : RecyclerView.Adapter<SearchKeyItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchKeyItem {
                return SearchKeyItem(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_search_key, parent, false
                    )
                )
            }

            override fun onBindViewHolder(holder: SearchKeyItem, position: Int) {
                holder.mSearchKeyData = mSearchKeyDatas.get(position)
                // Each row takes the shared keyword at bind time, so rows bound earlier keep the
                // older keyword until they are bound again.
                holder.keyword = SearchActivity.searchKeyword
                // 34 is the generated binding variable id that receives the holder
                holder.mItemBinding.setVariable(34, holder);
                holder.mItemBinding.executePendingBindings()
            }

            override fun getItemCount(): Int {
                return mSearchKeyDatas.size
            }
        }
    }

    inner class SearchKeyItem(val mItemBinding: ItemSearchKeyBinding) : RecyclerView.ViewHolder(mItemBinding.root) {
        var keyword: String? = null

        fun onItemClick(v: View) {
            // Suggestions with an empty keyDes do nothing, and nothing happens if no
            // SearchActivity is found from the view.
            if (mSearchKeyData.keyDes.length > 0) {
                (ActivityUtils3.findActivity(v) as SearchActivity?)?.let {
                    it.submitSearch(mSearchKeyData.keyDes)
                }
            }
        }

        /**
         * Must be set by onBindViewHolder before the binding can call onItemClick.
         */
        lateinit var mSearchKeyData: SearchKeyData

    }

    fun onBackClick(v: View) {
        // Nothing happens at all, including the analytics event, if no activity can be resolved
        // from the view.
        ActivityUtils3.getActivity(v)?.let {
            AnalyticsReporter.reportEvent(
                "m_q6c1lTFDMp",
                "o_1sCCvJu3Zx",
                false,
                "Search_Return_Click"
            )
            InputMethodUtil.hideKeyboardFromActivity(it)
            it.finish()
        }
    }

    fun onClearClick(v: View) {
        // postValue delivers the empty text later on the main thread, and the mediator then emits
        // false.
        mInputText.postValue("")
    }

    fun onSearchClick(v: View) {
        (ActivityUtils3.findActivity(v) as SearchActivity?)?.let {
            // The trim drops leading and trailing characters up to and including space, so "
            // cat\t" becomes "cat".
            it.submitSearch(mInputText.value.toString().trim { it <= ' ' })
            InputMethodUtil.hideKeyboardFromActivity(it)
            AnalyticsReporter.reportEvent(
                "m_q6c1lTFDMp",
                "o_ejil4X8WMl",
                false,
                "Search_Search_Click",
                mInputText.value!!.trim { it <= ' ' }
            )
        }
    }

    fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // The search action is always consumed, even when no activity is found; any other action
        // returns false so default handling runs.
        if (actionId == IME_ACTION_SEARCH) {
            (ActivityUtils3.findActivity(v) as SearchActivity?)?.let {
                InputMethodUtil.hideKeyboardFromActivity(it)
                // Null text is treated as empty before trimming.
                it.submitSearch((mInputText.value ?: "").trim { it <= ' ' })
                return true
            }
            return true
        }
        return false
    }

    fun onTextChanged(s: Editable) {
        // While SearchActivity reports search as disabled, edits neither update the shared keyword
        // nor load suggestions.
        if (!SearchActivity.isSearchEnabled()) {
            return
        }
        SearchActivity.searchKeyword = s.toString()
        // Empty text hides the suggestions but leaves the old list in place; non-empty text
        // enables search and starts a load.
        if (TextUtils.isEmpty(s.toString())) {
            mIsSearchEnable.postValue(false)
            mIsShowSearchKey.postValue(false)
        } else {
            mIsSearchEnable.postValue(true)
            loadSearchWords(s.toString())
        }
    }

    private fun loadSearchWords(key: String) {
        launchInViewModel {
            val searchKeys: List<SearchKeyData> =
                withContext(Dispatchers.IO) { SearchRepository.searchKeywords(key) }
            withContext(Dispatchers.Main) {
                // If "ca" and then "cat" are typed and the "ca" result arrives last, the keyword
                // is "cat", so that result is discarded.
                if (key != SearchActivity.searchKeyword) return@withContext
                // An empty result only hides the panel and keeps the previous list contents.
                if (searchKeys.isEmpty()) {
                    mIsShowSearchKey.postValue(false)
                } else {
                    mIsShowSearchKey.postValue(true)
                    mSearchKeyDatas.clear()
                    mSearchKeyDatas.addAll(searchKeys)
                    mSearchKeyAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCleared() {
        // Closes the database instance returned by getInstance when this view model is cleared.
        XueDatabase.getInstance().close()
    }
}
