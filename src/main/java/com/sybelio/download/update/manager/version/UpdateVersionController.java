package com.sybelio.download.update.manager.version;

import com.sybelio.download.update.request.UpdateApiResponseData;

/**
 * Steps of a version check. request passes the update info on, while upgrade and dialog each
 * report through their own callback.
 */
public interface UpdateVersionController {

    /**
     * 请求数据回调
     *
     * @param updateInfo
     * @param requestcall
     */
    void request(UpdateApiResponseData.UpdateInfo updateInfo, UpdateVersionControllerRequest requestcall);

    /**
     * 升级回调
     *
     * @param upgradecall
     */
    void upgrade(UpdateVersionControllerUpgrade upgradecall);

    /**
     * 对话框回调
     *
     * @param version
     */
    void dialog(UpdateVersionControllerDialog version);
}
