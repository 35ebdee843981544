/*
 * Pairs a list of book versions with a paged list body, so both travel together as one value.
 */
package com.sybenor.sybenor.course.more_list.body;

import com.sybenor.sybenor.course.list.recommend.NewUserResponse;
import com.sybenor.sybenor.model.BaseObject;
import com.sybenor.sybenor.request.body.ListRespBody;

import java.util.List;

public class BookVersionsAndFamousCourseBody extends BaseObject {

    public List<NewUserResponse.BookVersionBody> bookVersions;
    public ListRespBody listRespBody;

}
