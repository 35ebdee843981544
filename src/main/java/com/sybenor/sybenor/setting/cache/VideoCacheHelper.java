/*
 * Deletes the live-room cache directory through one shared instance. clearCache can throw
 * IOException, and the caller must handle it.
 */
package com.sybenor.sybenor.setting.cache;

import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.utils.FileUtils;

import java.io.File;

/**
 * Empties the live-room video and courseware cache.
 */
public class VideoCacheHelper {
    private static final VideoCacheHelper INSTANCE = new VideoCacheHelper();

    private VideoCacheHelper() {
    }

    public static VideoCacheHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Removes the whole directory named by getCacheDir in one call.
     */
    public void clearCache() throws java.io.IOException {
        FileUtils.deleteDirectory(new File(LiveRoomCacheUtil.getCacheDir()));
    }
}
