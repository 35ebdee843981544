/*
 * Response body with an update permission flag, a phone number and an info text.
 */
package com.sybenor.sybenor.mine.personprofile.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class UserInfoLimitResponseData extends BaseResponseBody {

    public boolean canUpdate;
    public String phone;
    public String info;
}
