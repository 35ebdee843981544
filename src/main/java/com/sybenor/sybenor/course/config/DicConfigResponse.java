/*
 * Response shape for the dictionary configuration: an md5 value beside a config object. The config
 * bundles option lists for labels, seasons, subjects and public courses, a task URL and user-tag
 * indexes. It also carries per-position ad display frequencies, room-entrance timings, feature
 * switches, a launch-popup count, and version numbers for the privacy policy and user agreement.
 */
package com.sybenor.sybenor.course.config;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class DicConfigResponse extends BaseResponseBody {
    /**
     * Name and description pair reused by the label, season and public course lists; SubjectDic
     * has the same fields but is a separate type.
     */
    public static class CommonDic extends BaseObject {
        public String name;
        public String desc;
    }

    public static class SubjectDic extends BaseObject {
        public String name;
        public String desc;
    }

    public static class TagIndex extends BaseObject {
        public int LOW_PRICE_USER;
        public int NEW_USER;
        public int PAYING_USER;
    }

    public static class AdFrequency extends BaseObject {
        public boolean enable; // 是否开启调控
        public int adPositionStartUpADView; // 开屏广告展示频率
        public int adPositionStudyScheduleBanner; // 学习计划广告展示频率
        public int adPositionAlertADView;
        public int adPositionGoodCourseSuspension;
        public int timeInterval;
        public int adPositionCourseCenterBanner; // 课程中心广告展示频率
        public int adPositionCourseSuspension; // 课程中心悬浮窗广告展示频率
        public int showTime;
    }

    public static class RoomEntranceShunt extends BaseObject {
        public long continuedTime;
        public long drawingTime;
    }

    public static class DicConfig extends BaseObject {
        public List<CommonDic> label;
        public List<CommonDic> season;
        public List<SubjectDic> subject;
        public List<CommonDic> publicCourse;
        public String taskUrl;
        public TagIndex tagIndex;
        public AdFrequency adFrequency;
        public boolean literacyClassOnOff; // 素养课开关
        public RoomEntranceShunt roomEntranceShunt;
        public int launchPopupShowTimes; // 启动弹窗显示次数
        public long privacyPolicyVersion; // 隐私协议版本号
        public long userAgreementVersion; // 用户协议版本号
    }

    public String md5;
    public DicConfig config;
}
