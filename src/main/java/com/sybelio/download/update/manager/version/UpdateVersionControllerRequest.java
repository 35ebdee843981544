package com.sybelio.download.update.manager.version;

import com.sybelio.download.update.request.UpdateApiResponseData;

/**
 * Ends the request step with a boolean result and the update info it concerns.
 */
public interface UpdateVersionControllerRequest {

    /**
     * @param style      true or false
     * @param updateInfo UpdateInfo
     */
    void marketRequestEnd(boolean style, UpdateApiResponseData.UpdateInfo updateInfo);
}
