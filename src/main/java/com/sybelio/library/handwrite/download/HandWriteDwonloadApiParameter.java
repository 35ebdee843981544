/*
 * Supplies an empty parameter map for the update request, which HandWriteDwonloadRequest then
 * fills with device and app fields.
 */
package com.sybelio.library.handwrite.download;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

/**
 * 后端连接参数
 */

public class HandWriteDwonloadApiParameter implements ApiParameter {

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();
        return params;
    }

}
