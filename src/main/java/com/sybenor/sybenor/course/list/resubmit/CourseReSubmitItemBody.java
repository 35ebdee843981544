/*
 * Course card data for the resubmit list: product IDs, teachers, prices, enrolled count,
 * joint-purchase combinations that carry their own prices and teachers, and button texts and URLs
 * for joint and single purchase.
 */
package com.sybenor.sybenor.course.list.resubmit;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.list.holder.BaseInnerBody;
import com.sybenor.sybenor.model.BaseObject;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseReSubmitItemBody extends BaseInnerBody{

    //商品id信息
    public List<String> productIds;

    //老师信息
    public List<CommonCourseBean.TeacherBean> teachers;

    //详情页URL
    public String url;

    //原价
    public BigDecimal originPrice;

    //现价
    public BigDecimal currentPrice;

    //联报课组合数组
    public List<CoursePairData> pairData;

    //已报名人数
    public int orderedCount;

    //是否显示单独购买按钮
    public boolean showSingleBtn;

    //单独购买按钮时的URL跳转
    public String singleOrderUrl;

    //联报课组合按钮上的文字
    public String jointOrderBtn;

    //单独购买按钮上的文字
    public String singleOrderBtn;

    //联报课组合按钮的URL跳转
    public String jointOrderUrl;

    //课程类型
    public String courseType;

    //判断是否是原价续报
    public boolean whetherOriginalRenewal;

    /**
     * One combination entry; its prices are separate from the outer course's originPrice and
     * currentPrice.
     */
    public static class CoursePairData extends BaseObject {
        //商品Id
        public String productId;
        //标题标签
        public String subjectLabel;
        //标题列表
        public List<String> subject;
        //标题
        public String productName;
        //副标题
        public String productSubTitle;
        //老师信息数组
        public List<TeacherBase> teacherBases;
        //原价
        public BigDecimal originPrice;
        //现价
        public BigDecimal currentPrice;

    }


    /**
     * Teacher entry inside a combination; parseAvatar reads only avatar, never avatarUrl.
     */
    public static class TeacherBase extends BaseObject {
        public long id;

        public String avatar;

        public String avatarUrl;

        public String realName;

        public String teacherType;

        public String parseAvatar() {
            if (avatar == null) {
                return "";
            }
            try {
                JSONObject avatarObj = new JSONObject(avatar);
                return "https:" + avatarObj.optString("host") + "/" + avatarObj.optString("path");
            } catch (JSONException e) {
                return "";
            }
        }
    }

}
