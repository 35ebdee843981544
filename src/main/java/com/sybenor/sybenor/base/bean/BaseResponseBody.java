/*
 * Base response body that carries the paging key and the start index of the current page.
 */
package com.sybenor.sybenor.base.bean;

import com.sybenor.sybenor.model.BaseObject;

public class BaseResponseBody extends BaseObject {
    /** 下拉标识 */
    public String orderKey;

    /** 当前页的开始序号 */
    public int orderIndex;
}
