/*
 * Response wrapping a single user type string, which is set through the one constructor.
 */
package com.sybenor.sybenor.course.config;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class UserTagResponse extends BaseResponseBody {
    public String userType;

    public UserTagResponse(String type) {
        userType = type;
    }
}
