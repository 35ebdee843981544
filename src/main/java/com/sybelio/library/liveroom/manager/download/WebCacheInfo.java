/*
 * Serializable record for one cached web package: where to download it (zip URL and CDN mirror
 * list), its MD5, the local save path, the live, data, user and course identifiers that own it, a
 * start and end time, and an upload error count. String constants name the package kinds.
 */
package com.sybelio.library.liveroom.manager.download;

import java.io.Serializable;
import java.util.List;

public class WebCacheInfo implements Serializable{
	public static final String COURSEWARE = "courseware";
	public static final String VENUS = "venus";

	// 斗BOSS和通用类相关
	public static final String COURSEWARE_COMMON = "courseware_common";
	public static final String VENUS_COMMON = "venus_common";
	public static final String FIGHT_BOSS_COMMON = "fight_boss_common";

	public String zipUrl; // zip包的url地址

	public String category;

	public String type;
	
	public String md5;

	public List<String> cdn_urls;

	public String savePath;

	public String liveId;

	public String dataId;

	public String userid;
	
	public long courseId;
	
	public long startTime;
	public long endTime;
	public int uploadErrorTime; // 上传错误次数
}
