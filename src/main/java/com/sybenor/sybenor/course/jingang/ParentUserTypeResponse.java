/*
 * Response body carrying the parent's user type and a newcomer page URL.
 */
package com.sybenor.sybenor.course.jingang;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class ParentUserTypeResponse extends BaseResponseBody {
    public String userType, newcomerPageUrl;
}
