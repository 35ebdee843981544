/*
 * Opens the router's "dubing" page for homework, passing the given IDs and callback settings as
 * string extras.
 */
package com.sybenor.sybenor.webkit;

import android.content.Context;

import com.sybelio.library.router.YQRouter;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

public class DubingRouter {

    public static void openDubing(Context context, String homeworkId, String configType, String learnType, String resultCallBackUrl, String resultCallbackParams, String bookId, String sId) {
        try {
            YQRouter.getIntance().build("dubing")
                    .withString("from_where", "homework")
                    .withString("s_id", Utils.isStringEmpty(sId) ? String.valueOf(LoginSessionManager.INSTANCE.getPlatformSid()) : sId)
                    .withString("homeworkId", homeworkId)
                    .withString("configType", configType)
                    .withString("learnType", learnType)
                    .withString("resultCallBackUrl", resultCallBackUrl)
                    .withString("resultCallbackParams", resultCallbackParams)
                    .withString("bookId", bookId)
                    .navigation(context);
        } catch (Exception e) {
            // A routing failure is only printed, so the caller gets no signal that navigation did
            // not happen.
            e.printStackTrace();
        }
    }

}
