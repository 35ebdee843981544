/*
 * Handles a tap on a discount course card: it opens the bean's url in a web view using the
 * holder's context, then sends two click tracking events. The holder and the bean are the ones
 * captured when the card was bound, so the tap always refers to the course shown at that time.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;
import com.sybenor.sybenor.course.utils.ListJoinUtils;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

class DiscountCourseAdapterHolderClickListener implements View.OnClickListener {
    final DiscountCourseAdapter.DiscountCourseAdapterHolder holder;
    final CommonCourseBean bean;

    DiscountCourseAdapterHolderClickListener(DiscountCourseAdapter.DiscountCourseAdapterHolder holder, CommonCourseBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Navigation runs before tracking, so an exception in the tracking calls cannot stop the
        // page from opening.
        CommonWebViewActivity.openUrl(holder.context, bean.url);
        try {
            // Parameters are sent in the order product id, course type, then the subject list
            // joined into one string.
            StatsUtil.onEventWithParams("PARENT_XUE_VALUE_COURSE_CLICK", new String[]{bean.productId + "", bean.courseType, ListJoinUtils.joinList(bean.subject)});
            StatsUtil.onMoroBotEvent("PARENT_XUE_VALUE_COURSE_CLICK", bean.productId + "", LoginSessionManager.INSTANCE.getStudentId() + "");
        } catch (Exception ignore) {
        }
    }

    // DiscountCourseClickClosure reaches onClick under this name.
    static void handleClick(DiscountCourseAdapterHolderClickListener receiver, View v, org.aspectj.lang.JoinPoint joinPoint) { receiver.onClick(v); }

}
