/*
 * Response holding the selected tab index as a string, not a number.
 */
package com.sybenor.sybenor.course.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class SelectTabResp extends BaseResponseBody {
    public String index; // 选中tab index
}
