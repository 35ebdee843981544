/*
 * Response body that carries a list of setting configuration URL entries.
 */
package com.sybenor.sybenor.setting.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

import java.util.List;

public class SettingConigResponse extends BaseResponseBody {

    public List<SettingItemType.SettingConfigUrlBody> configs;


}
