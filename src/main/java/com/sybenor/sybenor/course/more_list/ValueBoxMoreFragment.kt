/*
 * Loads a paged list of courses into a ValueBoxAdapter. The key passed to loadData is the page
 * number. Each request result fills a ListRespBody, and the next key is set only while the server
 * reports that more pages remain. The book versions from each successful response replace the
 * fragment's bookVersions.
 */
package com.sybenor.sybenor.course.more_list

import com.sybenor.sybenor.base.adapter.BasePageAdapter
import com.sybenor.sybenor.course.list.adapter.ValueBoxAdapter
import com.sybenor.sybenor.course.request.CourseRequestManager
import com.sybenor.sybenor.request.body.ListRespBody

class ValueBoxMoreFragment : BaseScreenListFragment<Any, Any>() {

    override fun createAdapter(): BasePageAdapter<Any>? = ValueBoxAdapter(true, true)

    override suspend fun loadData(key: String?): ListRespBody<Any, Any> {
        // A null key loads page 0, and a key that is not numeric makes toInt throw.
        val page = key?.toInt() ?: 0
        val valueBoxResp = CourseRequestManager.getJointCourses(gradeName, gradeDesc, gradeSubject, page, 200)

        val respBody = ListRespBody<Any, Any>()
        // An error returns at once with an empty list and no next key, so bookVersions keeps its
        // earlier value.
        valueBoxResp?.error?.let { error ->
            respBody.error = error
            return respBody
        }
        valueBoxResp?.result?.bookVersionList?.let { bookVersions ->
            this.bookVersions = bookVersions
        }
        // 请求返回，设置参数
        valueBoxResp?.result?.courses?.let { courses ->
            // 加入列表
            val content = courses.content
            if (content != null && content.size > 0) {
                respBody.result.mList.addAll(content)
            }

            // For example, page 2 that is not the last page gives the next key "3", and on the
            // last page no key is set here.
            if (!courses.last) {
                respBody.result.mLastToken = (page + 1).toString()
            }
        }
        return respBody
    }

    companion object {
        fun newInstance(): ValueBoxMoreFragment  {
            return ValueBoxMoreFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
