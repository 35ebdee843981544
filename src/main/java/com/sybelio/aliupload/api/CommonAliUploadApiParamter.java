/*
 * Supplies a one-field starting map, bucket_config_name, which a request such as
 * CommitAliParamsRequest then signs and extends with common fields.
 */
package com.sybelio.aliupload.api;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class CommonAliUploadApiParamter implements ApiParameter {
    private String mBucket_config_name = "";

    public CommonAliUploadApiParamter(String bucket_config_name) {
        mBucket_config_name = bucket_config_name;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap dataPacket = new ApiParamMap();
        dataPacket.put("bucket_config_name", new ApiParamMap.ParamData(mBucket_config_name, true));
        return dataPacket;
    }

}
