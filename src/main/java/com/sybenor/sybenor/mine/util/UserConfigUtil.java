/*
 * Keeps the user's settings in a static field that initUserConfig refreshes from RequestManager's
 * user data request.
 */
package com.sybenor.sybenor.mine.util;

import com.sybenor.sybenor.mine.personprofile.body.UserConfigBody;
import com.sybenor.sybenor.request.RequestManager;
import com.sybenor.sybenor.request.body.RespBody;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class UserConfigUtil {
    /** 用户设置 */
    public static com.sybenor.sybenor.Placeholder unused;

    /**
     * Shared by all callers; stays null until the first successful initUserConfig.
     */
    public static UserConfigBody userConfig;

    /** Fetches the user's settings; a failed request keeps the ones already held. */
    public static void initUserConfig() {
        RespBody<?, UserConfigBody> body = RequestManager.getInstance().getUserCommonData();
        // Either null leaves the previous value in place.
        if (body != null && body.result != null) {
            userConfig = body.result;
        }
    }
}
