/*
 * Playback response: live, group and student ids, a token, a lesson name, a launch advert URL and
 * recommendation text, link and image.
 */
package com.sybenor.sybenor.course.list.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

public class ExperiencePlayBackResponse extends BaseResponseBody {
	public String liveId;
	public int groupId;
	public long studentId;
	public String token;
	public String launchAdvertUrl;
	public String lessonName;
	public String recommendText;
	public String recommendUrl;
	public String recommendImage;
}
