/*
 * Lists the courses that match the last submitted keyword, using the paging and empty-state
 * handling of BaseRequestListFragment. SearchActivity calls search, which stores the keyword,
 * records it in search history and refreshes. The refresh reaches loadData, which queries
 * RequestManager one page at a time.
 */
package com.sybenor.sybenor.search.view

import android.os.Bundle
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.TabTitleBody
import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.base.fragment.BaseRequestListFragment
import com.sybenor.sybenor.course.list.adapter.CourseListAdapter
import com.sybenor.sybenor.course.list.widget.CourseClassicalItemDecoration
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.body.ListRespBody
import com.sybenor.sybenor.search.model.SearchRepository

class SearchResultFragment : BaseRequestListFragment<Any, Any>() {

    companion object {

        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }

    override suspend fun loadData(token: String?): ListRespBody<Any, Any> {
        return when {
            // An empty page is returned while keyword is empty, which is the case until search is first
            // called.
            keyword.isEmpty() -> {
                ListRespBody()
            }
            else -> {
                // The paging token is parsed as an Int, and a null token becomes 0. Each request
                // asks for 10 items, and a non-numeric token throws NumberFormatException.
                RequestManager.getInstance().searchCourses(
                    keyword,
                    token?.toInt() ?: 0,
                    10
                )
            }
        }
    }

    override fun createAdapter(): BasePageAdapter<Any> =
        CourseListAdapter(TabTitleBody("", ""), childFragmentManager, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configures the empty-list hint text and image before the view is built.
        setEmptyHint(getAppString(R.string.list_empty_search_hint))
        setEmptyImage(R.drawable.empty_no_search_result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.background = null
        recyclerView.addItemDecoration(CourseClassicalItemDecoration(16))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun search(keyword: String) {
        // keyword must be set before refreshData, since loadData reads it. firstLoad is reset
        // for each new keyword.
        this.keyword = keyword
        firstLoad = true
        // The keyword is passed to SearchRepository on every call, including repeated keywords,
        // before the refresh starts.
        SearchRepository.addSearchHistory(keyword)
        refreshData()
    }

    /**
     * Empty until the first search; loadData reads it on every page request.
     */
    private var keyword: String = ""
}
