/*
 * Reacts to network-state callbacks. A type of -1 (disconnected) stops course downloads. Any other
 * type flushes buffered logs and restarts course downloads through the same LiveRoomService call,
 * whatever USER_ENABLE_DOWNLOAD holds.
 */
package com.sybelio.library.liveroom.manager.webcache;

import com.sybelio.library.liveroom.http.CourseNetworkChangedObserver;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.manager.download.Constant;
import com.sybelio.library.liveroom.service.LiveRoomService;

/**
 *网络改变通知类
 */
public class CourseWebCahceNetworkReceiver implements CourseNetworkChangedObserver {

	@Override
	public void networkStateChange(int networkType, String networkName) {
		// -1 表示网络断开
		if (networkType == -1) {
			LiveRoomService.stopCourseDownload();
		} else {
			LiveRoomLoggerHandler.flushLog();
			if (Constant.USER_ENABLE_DOWNLOAD) {
				LiveRoomService.startCourseDownLoadWithNet();
			} else {
				LiveRoomService.startCourseDownLoadWithNet();
			}
		}
	}
}
