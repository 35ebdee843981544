/*
 * Hosts the search screen, where one container holds a hint fragment and a result fragment that
 * are added once and then shown or hidden by a single transaction. submitSearch switches to
 * results, writes the keyword back into the title input and hands it to
 * SearchResultFragment.search. A flag in the companion object is turned off while the input text
 * is set in code, and a posted runnable turns it back on 200 ms later.
 */
package com.sybenor.sybenor.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.ActivitySearchBinding
import com.sybenor.sybenor.search.viewmodel.SearchActivityViewModel

class SearchActivity : XueBaseActivity() {

    companion object {
        private var searchEnabled = true

        fun setSearchEnabled(isEnable: Boolean) {
            searchEnabled = isEnable
        }

        fun isSearchEnabled(): Boolean {
            return searchEnabled
        }

        lateinit var searchKeyword: String

        @JvmStatic
        fun startActivity(ctx: Context?) {
            // A null context does nothing, and runCatching swallows any exception thrown while
            // starting the activity.
            runCatching {
                ctx?.let {
                    val intent = Intent(ctx, SearchActivity::class.java)
                    ctx.startActivity(intent)
                }
            }
        }
    }

    private var currentFragment: BaseFragment? = null

    val searchResultFragment: SearchResultFragment by lazy {
        // Looks up the tag used in addFragments first, so after recreation the fragment restored
        // by the manager is reused instead of a second, detached instance.
        supportFragmentManager.findFragmentByTag("searchResult") as? SearchResultFragment
            ?: SearchResultFragment.newInstance()
    }

    val searchHintFragment: SearchHintFragment by lazy {
        supportFragmentManager.findFragmentByTag("searchHint") as? SearchHintFragment
            ?: SearchHintFragment.newInstance()
    }

    val mViewModel: SearchActivityViewModel by lazy {
        ViewModelProvider(this).get(SearchActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.activity_search)
            .apply {
                setVariable(30, this@SearchActivity.mViewModel)
                lifecycleOwner = this@SearchActivity
            }
        // On recreation the fragment manager restores both fragments itself. The switch below runs
        // on every creation, so the hint view is shown each time.
        if (savedInstanceState == null) addFragments()
        switchFragment(searchHintFragment, searchResultFragment)
    }

    fun fillSearchInput(keyword: String?) {
        if (keyword == null) return
        if (findViewById<AppCompatEditText?>(R.id.titleSearchInput) != null) {
            // Search stays disabled while setText runs and for 200 ms afterwards, until
            // EnableSearchRunnable turns it back on.
            setSearchEnabled(false)
            findViewById<AppCompatEditText?>(R.id.titleSearchInput)?.apply {
                setText(keyword)
                postDelayed(EnableSearchRunnable, 200)
                // The loop finds the last non-blank char and places the cursor right after it,
                // treating every char at or below 0x20 as blank. For "  ab ", start stops at 2,
                // end falls from 4 to 3, and the selection is 4.
                val sequence = text.toString()
                var start = 0
                var end = sequence.length - 1
                var lastTail = false
                while (start <= end) {
                    // end起始为字符串的 tail，即tailIndex
                    // 剔除完start的空白字符，即 lastTail 为 false 的情况，start++
                    // 此时结束条件应修改为 末尾开始的字符也非空白，即end--
                    val tail = sequence[if (!lastTail) start else end].toInt() <= 0x20 //空格
                    if (!lastTail) {
                        // 如果前面的字符串没有找到正文字符，若当前位置为空白字符，则 start++
                        // 若为正文字符，则 lastTail= true，开始找最后一个正文字符
                        if (!tail) {
                            lastTail = true
                        } else {
                            start++
                        }
                        continue
                    }
                    //找到了最后一个正文字符
                    if (!tail) {
                        break
                    } else {
                        end--
                    }
                }
                // Empty or all-blank text leaves start past end, so the cursor goes to 0. For "
                // ", start reaches 2 while end is 1.
                this.setSelection(if (start <= end) end + 1 else 0)
            }
        }
    }

    fun submitSearch(keyword: String) {
        findViewById<AppCompatEditText?>(R.id.titleSearchInput)?.clearFocus()
        showSearchResult()
        mViewModel.mIsShowSearchKey.postValue(false)
        fillSearchInput(keyword)
        searchResultFragment.search(keyword)
    }

    fun showSearchResult() {
        switchFragment(searchResultFragment, searchHintFragment)
    }

    private fun switchFragment(
        coming: Fragment?,
        going: Fragment?
    ) {
        if (coming == null) {
            return
        }
        supportFragmentManager.beginTransaction()
            .apply {
                going?.let {
                    // The outgoing fragment gets true and the incoming one gets false. The
                    // incoming callback runs after commitAllowingStateLoss only schedules the
                    // transaction.
                    hide(going)
                    (going as? BaseFragment)?.onResumeFromParent(true)
                }
                show(coming)
            }.commitAllowingStateLoss()
        (coming as? BaseFragment)?.onResumeFromParent(false)
    }

    fun addFragments(): FragmentTransaction {
        return supportFragmentManager.beginTransaction()
            .apply {
                // Both fragments share the container and stay visible until switchFragment hides
                // one. The tags must match the lookups in the lazy properties.
                add(R.id.fragment, searchResultFragment, "searchResult")
                add(R.id.fragment, searchHintFragment, "searchHint")
                commitAllowingStateLoss()
            }
    }


    override fun allowFragmentSwitch(destFragment: Fragment): Boolean {
        return currentFragment == destFragment
    }

    private object EnableSearchRunnable : Runnable {
        override fun run() {
            setSearchEnabled(true)
        }
    }

}
