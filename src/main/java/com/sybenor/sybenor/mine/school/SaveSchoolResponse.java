/*
 * Response body for saving a school: a flag for whether the location was saved, plus the saved
 * location details.
 */
package com.sybenor.sybenor.mine.school;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.UserInfo;

public class SaveSchoolResponse extends BaseResponseBody {
    /**
     * 地址是否保存成功
     * true-地址保存成功
     * false-地址保存失败
     */
    public boolean saveLocation;
    /**
     * 地址详情
     */
    public UserInfo.Location location;
}
