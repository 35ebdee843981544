/*
 * Response body whose single flag reports the mobile-update result.
 */
package com.sybenor.sybenor.setting.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class SettingUpdateMobileResponse extends BaseResponseBody {

    public boolean flag;
}
