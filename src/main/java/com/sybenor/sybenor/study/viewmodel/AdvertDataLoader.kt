/*
 * Loads the floating advert for the course detail view model: on IO it fetches adverts for the
 * default grade and keeps the first recall entry of the item matching the order tab code, then on
 * Main posts it and reports its exposure.
 */
package com.sybenor.sybenor.study.viewmodel

import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.tracking.StatsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StudyCourseDetailFragmentViewModel.loadAdvertData() {
    // A missing result, matching item or recall entry leaves advertInfo null, which is still
    // posted.
    val advertInfo = withContext(Dispatchers.IO){
        // 获取广告数据
        val respBody = StudyRepository.fetchAdvertData(GradeUtils.readDefaultGrade(), "${AppConstants.ORDER_TAB_CODE}")
        val data = respBody.result
        // 筛选出 id 等于 ORDER_TAB_CODE 的对象
        val filteredData = data?.getBeList()?.find { it.getId() == AppConstants.ORDER_TAB_CODE.toString() }
        // 取其 "recallResp" 中的第一条数据
        filteredData?.getRecallResp().nullIfEmpty()?.get(0)
    }
    withContext(Dispatchers.Main) {
        mFloatAdvertData.postValue(advertInfo)
        // 上报广告埋点
        StatsUtil.onLubBanExposeEvent(advertInfo?.buriedPointData, 1)
    }
}
