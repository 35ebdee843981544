/*
 * Builds a parameter map that holds only the app key from BaseAppInfoConfig, under the name
 * "app_key".
 */
package com.sybelio.library.recordengine.request;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * Parameters of the record-mode request: the app key.
 */
public class GetRecordApiParameter implements ApiParameter {

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        params.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));
        return params;
    }
}
