/*
 * Response data whose payload is a CommonALiUploadInfo read with Gson from the whole response
 * body; the inherited error code records whether that read succeeded.
 */
package com.sybelio.aliupload.api;

import com.sybelio.aliupload.bean.CommonALiUploadInfo;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class CommonAliUploadApiResponseData extends ApiResponseData {

    private CommonALiUploadInfo mDubVideoListData;

    public static CommonAliUploadApiResponseData parseRawData(
            String rawdata) {
        // Null or invalid input returns null rather than an object carrying an error code.
        if (!Utils.isStrValid(rawdata)) {
            return null;
        }

        CommonAliUploadApiResponseData resultM = new CommonAliUploadApiResponseData();
        try {
            resultM.setDubVideoListData(GsonUtils.getGsson().fromJson(rawdata, CommonALiUploadInfo.class));
            // Error code 0 is set only after Gson returns; if fromJson throws, no info is stored
            // and the error code becomes 2002.
            resultM.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            resultM.setErrorCode(2002);
        }
        return resultM;
    }

    public void setDubVideoListData(CommonALiUploadInfo dubVideoListData) {
        mDubVideoListData = dubVideoListData;
    }

    public CommonALiUploadInfo getDubVideoListData() {
        return mDubVideoListData;
    }
}
