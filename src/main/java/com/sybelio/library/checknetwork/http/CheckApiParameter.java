/*
 * Builds the parameters for the network-check request, which hold only the logged-in user id read
 * from shared preferences and sent under user_id with flag false.
 */
package com.sybelio.library.checknetwork.http;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.SharedPreferencesManager;

public class CheckApiParameter implements ApiParameter {

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap params = new ApiParamMap();

        String uid = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        params.put("user_id", new ApiParamMap.ParamData(uid, false));

        return params;
    }

}
