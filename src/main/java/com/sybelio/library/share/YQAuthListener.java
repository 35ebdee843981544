/*
 * Callback for login authorization: completion with a string map, an error, or a cancel, each
 * tagged with a platform type.
 */
package com.sybelio.library.share;

import java.util.Map;

/**
 * 功能描述：YQAuthListener
 */

public interface YQAuthListener {

    void onComplete(int platform_type, Map<String, String> map);

    void onError(int platform_type, Throwable error);

    void onCancel(int platform_type);
}
