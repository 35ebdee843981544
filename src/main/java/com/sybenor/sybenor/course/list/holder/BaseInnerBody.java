/*
 * Extends BasePagingBean with one public boolean field, isOld, which defaults to false.
 */
package com.sybenor.sybenor.course.list.holder;

import com.sybenor.sybenor.course.list.body.BasePagingBean;

/**
 * Function : 班课内部处理的bean.
 */

public class BaseInnerBody extends BasePagingBean {

    public boolean isOld;
}
