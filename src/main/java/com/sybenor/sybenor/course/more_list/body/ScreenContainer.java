/*
 * Groups a list of subjects with a list of book versions, so a filter screen can take both as one
 * value.
 */
package com.sybenor.sybenor.course.more_list.body;

import com.sybenor.sybenor.course.list.recommend.NewUserResponse;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class ScreenContainer extends BaseObject {
    public List<GradeListByScreenResponse.InnerSubject> list;
    public List<NewUserResponse.BookVersionBody> bookVersionBodyList;
}
