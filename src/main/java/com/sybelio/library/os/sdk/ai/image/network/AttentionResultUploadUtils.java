/*
 * Stores the caller identity, key and version in static fields so that reportResults can forward
 * them to RequestManager; init must run first, or every report goes out with null values.
 */
package com.sybelio.library.os.sdk.ai.image.network;

import android.content.Context;

import com.sybelio.library.os.sdk.ai.image.AIImageSdk;
import com.sybelio.library.os.sdk.ai.image.model.AttentionResult;

public class AttentionResultUploadUtils {

    private static final String TAG = "LiveFaceUtils";

    private static String sId;
    private static String sUserId;
    private static String sAppKey;
    private static String secretKey;
    private static String version;

    public static void init(Context context, String id, String userId, String appKey, ApiConstant.EnvType envType) {
        ApiConstant.switchEnv(envType);
        sId = id;
        sUserId = userId;
        sAppKey = appKey;
        // ordinal gives 0 for TEST and 1 for PROD, matching ApiConstant's environment codes.
        secretKey = AIImageSdk.getKey(envType.ordinal());
        version = AIImageSdk.getVersion();
    }

    public static void reportResults(AttentionResult result, RequestManager.CallBack callBack) {
        RequestManager.getInstance().reportAttentionResults(sId, sUserId, sAppKey, secretKey, version, result, callBack);
    }
}
