/*
 * Supplies an API parameter with no entries, so the request carries only the fields
 * ImgDomainRequest adds itself.
 */
package com.sybenor.sybenor.cdn;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class EmptyApiParameter implements ApiParameter {
    public EmptyApiParameter() {}

    @Override
    public ApiParamMap buildParameter() {
        return new ApiParamMap();
    }
}
