/*
 * Feeds a paged list screen with discounted courses. The paging base asks for the first page
 * through loadFirstPage and for later pages through loadData. fetchCourses turns the page number
 * carried in the token into a request filtered by the screen's grade name, description and
 * subject. It maps the response to a ListRespBody holding the courses, any error and the next
 * token, and hands book versions to setBookVersions.
 */
package com.sybenor.sybenor.course.more_list;

import android.os.Bundle;

import com.sybenor.sybenor.base.adapter.BasePageAdapter;
import com.sybenor.sybenor.course.list.adapter.DiscountCourseAdapter;
import com.sybenor.sybenor.course.list.body.DiscountResponseBody;
import com.sybenor.sybenor.course.request.CourseRequestManager;
import com.sybenor.sybenor.request.XueError;
import com.sybenor.sybenor.request.body.ListRespBody;
import com.sybenor.sybenor.request.body.RespBody;

import kotlin.coroutines.Continuation;

public class LowPriceMoreFragment extends BaseScreenListFragment {

    @Override
    public Object loadFirstPage(Continuation continuation) {
        return loadFirstListPage(continuation);
    }

    @Override
    public Object loadData(String lastToken, Continuation continuation) {
        // Returns the body directly, so the call completes without suspending and the continuation
        // goes unused.
        return fetchCourses(lastToken,continuation);
    }

    public static LowPriceMoreFragment newInstance() {
        Bundle args = new Bundle();
        LowPriceMoreFragment fragment = new LowPriceMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ListRespBody fetchCourses(String lastToken,Continuation continuation) {
        // A null token means the first request, page 0; any other token must be a decimal integer,
        // or Integer.valueOf throws NumberFormatException.
        int page = 0;
        if (lastToken != null) {//2 代表第三页
            page = Integer.valueOf(lastToken);
        }
        RespBody<XueError, DiscountResponseBody> resp = CourseRequestManager.getExtensionCourses(getGradeName(), getGradeDesc(), getGradeSubject(), page, 200);
        ListRespBody body = new ListRespBody<>();
        if (resp.error != null) {
            body.error = resp.error;
        } else if (resp.result != null) {
            if (resp.result.courses != null && resp.result.bookVersionList != null) {
                setBookVersions(resp.result.bookVersionList);
            }
            if ((resp.result.courses != null && resp.result.courses.content != null) && (resp.result.courses.content.size() > 0)) {
                body.result.mList.addAll(resp.result.courses.content);
            }
            // A missing courses block counts as the last page; otherwise, after page 2 the next
            // token is "3", and on the last page no token is set.
            boolean isLast = resp.result.courses == null || resp.result.courses.last;
            if (isLast == false) {
                body.result.mLastToken = String.valueOf(page + 1);
            }
        }
        return body;
    }

    @Override
    protected BasePageAdapter createAdapter() {
        return new DiscountCourseAdapter(true, true);
    }
}
