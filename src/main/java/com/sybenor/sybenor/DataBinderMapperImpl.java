/*
 * Resolves Android data-binding requests for this app's layouts. Given an inflated root view and a
 * layout resource id, it picks and constructs the matching binding class, and it answers the
 * reverse lookups from a view tag to a layout id and from a BR variable id to its name. Three
 * tables back this, each filled only in a static initializer: LayoutTagMap maps tag strings to
 * R.layout ids, localIds maps R.layout ids to local ids 1 to 192, and BrLookup maps BR ids 0 to
 * 108 to names. getDataBinder turns the layout id into a local id and splits local ids into groups
 * of 50, one per bindLayoutsFrom method, and each of those checks the root view's tag before
 * constructing the binding. convertBrIdToString does its lookup through an AspectJ join point and
 * Hugo's around advice, so the static join-point data is built in the class initializer before any
 * call can happen.
 */
package com.sybenor.sybenor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.databinding.ActivityAadownloadBindingImpl;
import com.sybenor.sybenor.databinding.ActivityGuideBindingImpl;
import com.sybenor.sybenor.databinding.ActivityMessageBindingImpl;
import com.sybenor.sybenor.databinding.ActivityMessageLandBindingImpl;
import com.sybenor.sybenor.databinding.ActivitySearchBindingImpl;
import com.sybenor.sybenor.databinding.CodeStuCourseLessonHeaderBindingImpl;
import com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl;
import com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBindingImpl;
import com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBindingImpl;
import com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl;
import com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl;
import com.sybenor.sybenor.databinding.CodeStudyLivingRoomDialogBindingImpl;
import com.sybenor.sybenor.databinding.CommonAlertDialogBindingImpl;
import com.sybenor.sybenor.databinding.CourseClassicCourseItemBindingImpl;
import com.sybenor.sybenor.databinding.CourseClassicCourseItemBindingSw600dpImpl;
import com.sybenor.sybenor.databinding.CourseCommonTitleLayoutBindingImpl;
import com.sybenor.sybenor.databinding.CourseItemHolderCommonTitleBindingImpl;
import com.sybenor.sybenor.databinding.DialogCommonLayoutBindingImpl;
import com.sybenor.sybenor.databinding.DialogEnterLiveLoadingBindingImpl;
import com.sybenor.sybenor.databinding.DialogPlaybackDownloadLayoutBindingImpl;
import com.sybenor.sybenor.databinding.FragmentSearchHintBindingImpl;
import com.sybenor.sybenor.databinding.ItemCourseDiscountFragmentBindingImpl;
import com.sybenor.sybenor.databinding.ItemCourseDiscountLayoutBindingImpl;
import com.sybenor.sybenor.databinding.ItemCourseResubmitItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.ItemCourseResubmitTitleBindingImpl;
import com.sybenor.sybenor.databinding.ItemCourseTopicFragmentBindingImpl;
import com.sybenor.sybenor.databinding.ItemCourseTopicLayoutBindingImpl;
import com.sybenor.sybenor.databinding.ItemCourseValueBoxLayoutBindingImpl;
import com.sybenor.sybenor.databinding.ItemGuideEnterBindingImpl;
import com.sybenor.sybenor.databinding.ItemGuideEnterLandBindingImpl;
import com.sybenor.sybenor.databinding.ItemGuideStartBindingImpl;
import com.sybenor.sybenor.databinding.ItemGuideStartLandBindingImpl;
import com.sybenor.sybenor.databinding.ItemMessageListBindingImpl;
import com.sybenor.sybenor.databinding.ItemMessageListLandBindingImpl;
import com.sybenor.sybenor.databinding.ItemMessageTypelistBindingImpl;
import com.sybenor.sybenor.databinding.ItemMessageTypelistLandBindingImpl;
import com.sybenor.sybenor.databinding.ItemSearchHistoryBindingImpl;
import com.sybenor.sybenor.databinding.ItemSearchHotBindingImpl;
import com.sybenor.sybenor.databinding.ItemSearchKeyBindingImpl;
import com.sybenor.sybenor.databinding.ItemSeasonHolderLayoutBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPadFragmentBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPadFragmentTaskItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentAdItemItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentRecommendItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentTaskItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentWorkItemBindingImpl;
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentWorkItemItemBindingImpl;
import com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl;
import com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl;
import com.sybenor.sybenor.databinding.MineFragmentModelsItemBindingImpl;
import com.sybenor.sybenor.databinding.MineFragmentModelsItemLandBindingImpl;
import com.sybenor.sybenor.databinding.MinePresonalProfileFragmentBindingImpl;
import com.sybenor.sybenor.databinding.MineTabFragmentBindingImpl;
import com.sybenor.sybenor.databinding.MineTabFragmentLandBindingImpl;
import com.sybenor.sybenor.databinding.PlaybackDownloadActivityBindingImpl;
import com.sybenor.sybenor.databinding.PlaybackDownloadBtnStateViewBindingImpl;
import com.sybenor.sybenor.databinding.PlaybackDownloadFragmentBindingImpl;
import com.sybenor.sybenor.databinding.PlaybackDownloadItemBindingImpl;
import com.sybenor.sybenor.databinding.PlaybackDownloadItemTeacherItemBindingImpl;
import com.sybenor.sybenor.databinding.PopupwindowFillInfoHintBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseCalendarFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseCalendarLessonItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailActivityBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailAddTeacherWechatBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailEntrancenoticeLayoutOldBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailEntranceprepareOldBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEndLessonItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEnterPrepareItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntryPlaceItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntrySubitemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoPlaceItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoTeacherItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLableItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1BindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2BindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem3BindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentSpaceItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleEntrySubitemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseFragmentCourseItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseFragmentLabelItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseFragmentRecentCourseItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseFragmentTeacherItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseListFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseListTabItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseListTypeItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCoursePlanTodotaskItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCoursePlancFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCoursePlancTodotaskItemBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseRecentListActivityBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseTaskActivityBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseTaskFragmentBindingImpl;
import com.sybenor.sybenor.databinding.StudyCourseTaskTodotaskItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorCourseFragmentBindingImpl;
import com.sybenor.sybenor.databinding.VisitorCourseFragmentCourseLabelItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorCourseFragmentCourseTeacherItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorCourseFragmentMasterknackCourseItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorCourseFragmentSeasonclassCourseItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorCourseFragmentTitleItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorMainFragmentBindingImpl;
import com.sybenor.sybenor.databinding.VisitorMainFragmentLandBindingImpl;
import com.sybenor.sybenor.databinding.VisitorMineFragmentBindingImpl;
import com.sybenor.sybenor.databinding.VisitorMineFragmentInfoItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorMineFragmentInfoLandItemBindingImpl;
import com.sybenor.sybenor.databinding.VisitorMineFragmentLandBindingImpl;
import com.sybenor.sybenor.databinding.VisitorNavigationItemLandViewBindingImpl;
import com.sybenor.sybenor.databinding.VisitorNavigationItemViewBindingImpl;
import com.sybenor.sybenor.databinding.VisitorNavigationViewBindingImpl;
import com.sybenor.sybenor.databinding.VisitorNavigationViewLandBindingImpl;
import com.sybenor.sybenor.databinding.VisitorStudyFragmentBindingImpl;
import com.sybenor.sybenor.databinding.VistorMinePfragmentInfoHeaderItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCalendarAdvertItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCalendarAdvertItemImageItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCalendarBannerItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCalendarBannerItemImageItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCalendarLessonItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1BindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseCalendarEmptyItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseCalendarFooterItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseCommonTitleBarLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseCommonTitleLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseHolderLiteracyBannerBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseHolderLiteracyCourseBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseHolderLiteracyListBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseHolerAllStudyLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuCourseListEmptyItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuDialogWatchPlaybackAlertBindingImpl;
import com.sybenor.sybenor.databinding.XueStuHolderMasterKanackBindingImpl;
import com.sybenor.sybenor.databinding.XueStuHolderNewSpecialBindingImpl;
import com.sybenor.sybenor.databinding.XueStuHolderNewUserPreferentialBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemCourseAllStudyBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemCourseDrainageskillBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemCourseMasterLessonsBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemCourseTypeAdBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemCourseValueBoxBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoFooterItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuItemFreeVideoLayoutBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanAdvertItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanAdvertItemImageItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanEmptyItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanFooterItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanLessonItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1BindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItemTimelineBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem2BindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlanTitleItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancAdvertItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancAdvertItemImageItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancCalendarDialogBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancEmptyItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancFooterItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1BindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem2BindingImpl;
import com.sybenor.sybenor.databinding.XueStuPlancTitleItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyCalendarBoxDialogBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemBoxBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemTaskBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemBoxBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemTaskBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemBoxBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyPlancTaskItemTaskBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemBoxBindingImpl;
import com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBindingImpl;
import com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuTaskFooterItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuTaskLessonItemBindingImpl;
import com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem1BindingImpl;
import com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2BindingImpl;
import com.sybenor.sybenor.databinding.XueStuTaskTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
*DataBinderMapper的实现类,负责通过布局文件自动生成的类
*/
public class DataBinderMapperImpl extends DataBinderMapper {

	// 布局标签到布局ID的映射
	private static class LayoutTagMap {
		/**
		 * Receives 193 tags from the block below, one more than the count of layouts, because
		 * course_classic_course_item has both a layout and a layout-sw600dp key that map to the
		 * same resource id; keys match only on the whole exact string.
		 */
		static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(192);
		static  {
			// Runs once, the first time getLayoutId touches LayoutTagMap, under the JVM's
			// class-initialization lock; in the shown code nothing writes to the map after this
			// block, so later calls only read it.
			layoutIds.put("layout/activity_aadownload_0", R.layout.activity_aadownload);
			layoutIds.put("layout/activity_guide_0", R.layout.activity_guide);
			layoutIds.put("layout/activity_message_0", R.layout.activity_message);
			layoutIds.put("layout/activity_message_land_0", R.layout.activity_message_land);
			layoutIds.put("layout/activity_search_0", R.layout.activity_search);
			layoutIds.put("layout/code_stu_course_lesson_header_0", R.layout.code_stu_course_lesson_header);
			layoutIds.put("layout/code_stu_course_lesson_item_0", R.layout.code_stu_course_lesson_item);
			layoutIds.put("layout/code_stu_course_lesson_item_hd_0", R.layout.code_stu_course_lesson_item_hd);
			layoutIds.put("layout/code_stu_course_lesson_item_hdcopy_0", R.layout.code_stu_course_lesson_item_hdcopy);
			layoutIds.put("layout/code_study_course_fragment_0", R.layout.code_study_course_fragment);
			layoutIds.put("layout/code_study_course_fragment_hd_0", R.layout.code_study_course_fragment_hd);
			layoutIds.put("layout/code_study_living_room_dialog_0", R.layout.code_study_living_room_dialog);
			layoutIds.put("layout/common_alert_dialog_0", R.layout.common_alert_dialog);
			layoutIds.put("layout/course_classic_course_item_0", R.layout.course_classic_course_item);
			// Second key for R.layout.course_classic_course_item: getLayoutId returns the same
			// resource id for both tags, and only the local id 14 case in bindLayoutsFrom1 tells
			// them apart, choosing the sw600dp binding class for this tag.
			layoutIds.put("layout-sw600dp/course_classic_course_item_0", R.layout.course_classic_course_item);
			layoutIds.put("layout/course_common_title_layout_0", R.layout.course_common_title_layout);
			layoutIds.put("layout/course_item_holder_common_title_0", R.layout.course_item_holder_common_title);
			layoutIds.put("layout/dialog_common_layout_0", R.layout.dialog_common_layout);
			layoutIds.put("layout/dialog_enter_live_loading_0", R.layout.dialog_enter_live_loading);
			layoutIds.put("layout/dialog_playback_download_layout_0", R.layout.dialog_playback_download_layout);
			layoutIds.put("layout/fragment_search_hint_0", R.layout.fragment_search_hint);
			layoutIds.put("layout/item_course_discount_fragment_0", R.layout.item_course_discount_fragment);
			layoutIds.put("layout/item_course_discount_layout_0", R.layout.item_course_discount_layout);
			layoutIds.put("layout/item_course_resubmit_item_layout_0", R.layout.item_course_resubmit_item_layout);
			layoutIds.put("layout/item_course_resubmit_title_0", R.layout.item_course_resubmit_title);
			layoutIds.put("layout/item_course_topic_fragment_0", R.layout.item_course_topic_fragment);
			layoutIds.put("layout/item_course_topic_layout_0", R.layout.item_course_topic_layout);
			layoutIds.put("layout/item_course_value_box_layout_0", R.layout.item_course_value_box_layout);
			layoutIds.put("layout/item_guide_enter_0", R.layout.item_guide_enter);
			layoutIds.put("layout/item_guide_enter_land_0", R.layout.item_guide_enter_land);
			layoutIds.put("layout/item_guide_start_0", R.layout.item_guide_start);
			layoutIds.put("layout/item_guide_start_land_0", R.layout.item_guide_start_land);
			layoutIds.put("layout/item_message_list_0", R.layout.item_message_list);
			layoutIds.put("layout/item_message_list_land_0", R.layout.item_message_list_land);
			layoutIds.put("layout/item_message_typelist_0", R.layout.item_message_typelist);
			layoutIds.put("layout/item_message_typelist_land_0", R.layout.item_message_typelist_land);
			layoutIds.put("layout/item_search_history_0", R.layout.item_search_history);
			layoutIds.put("layout/item_search_hot_0", R.layout.item_search_hot);
			layoutIds.put("layout/item_search_key_0", R.layout.item_search_key);
			layoutIds.put("layout/item_season_holder_layout_0", R.layout.item_season_holder_layout);
			layoutIds.put("layout/main_course_tab_pad_fragment_0", R.layout.main_course_tab_pad_fragment);
			layoutIds.put("layout/main_course_tab_pad_fragment_ad_item_0", R.layout.main_course_tab_pad_fragment_ad_item);
			layoutIds.put("layout/main_course_tab_pad_fragment_ad_item_item_0", R.layout.main_course_tab_pad_fragment_ad_item_item);
			layoutIds.put("layout/main_course_tab_pad_fragment_task_item_0", R.layout.main_course_tab_pad_fragment_task_item);
			layoutIds.put("layout/main_course_tab_pad_fragment_work_item_0", R.layout.main_course_tab_pad_fragment_work_item);
			layoutIds.put("layout/main_course_tab_pad_fragment_work_item_item_0", R.layout.main_course_tab_pad_fragment_work_item_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_0", R.layout.main_course_tab_phone_fragment);
			layoutIds.put("layout/main_course_tab_phone_fragment_ad_item_0", R.layout.main_course_tab_phone_fragment_ad_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_ad_item_item_0", R.layout.main_course_tab_phone_fragment_ad_item_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_free_course_item_0", R.layout.main_course_tab_phone_fragment_free_course_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_free_course_item_1_0", R.layout.main_course_tab_phone_fragment_free_course_item_1);
			layoutIds.put("layout/main_course_tab_phone_fragment_free_course_item_2_0", R.layout.main_course_tab_phone_fragment_free_course_item_2);
			layoutIds.put("layout/main_course_tab_phone_fragment_free_course_item_3_0", R.layout.main_course_tab_phone_fragment_free_course_item_3);
			layoutIds.put("layout/main_course_tab_phone_fragment_free_course_item_4_0", R.layout.main_course_tab_phone_fragment_free_course_item_4);
			layoutIds.put("layout/main_course_tab_phone_fragment_free_course_item_more_0", R.layout.main_course_tab_phone_fragment_free_course_item_more);
			layoutIds.put("layout/main_course_tab_phone_fragment_free_course_item_more_item_0", R.layout.main_course_tab_phone_fragment_free_course_item_more_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_recommend_item_0", R.layout.main_course_tab_phone_fragment_recommend_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_task_item_0", R.layout.main_course_tab_phone_fragment_task_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_work_item_0", R.layout.main_course_tab_phone_fragment_work_item);
			layoutIds.put("layout/main_course_tab_phone_fragment_work_item_item_0", R.layout.main_course_tab_phone_fragment_work_item_item);
			layoutIds.put("layout/main_study_tab_fragment_0", R.layout.main_study_tab_fragment);
			layoutIds.put("layout/mine_fragment_info_item_0", R.layout.mine_fragment_info_item);
			layoutIds.put("layout/mine_fragment_models_item_0", R.layout.mine_fragment_models_item);
			layoutIds.put("layout/mine_fragment_models_item_land_0", R.layout.mine_fragment_models_item_land);
			layoutIds.put("layout/mine_presonal_profile_fragment_0", R.layout.mine_presonal_profile_fragment);
			layoutIds.put("layout/mine_tab_fragment_0", R.layout.mine_tab_fragment);
			layoutIds.put("layout/mine_tab_fragment_land_0", R.layout.mine_tab_fragment_land);
			layoutIds.put("layout/playback_download_activity_0", R.layout.playback_download_activity);
			layoutIds.put("layout/playback_download_btn_state_view_0", R.layout.playback_download_btn_state_view);
			layoutIds.put("layout/playback_download_fragment_0", R.layout.playback_download_fragment);
			layoutIds.put("layout/playback_download_item_0", R.layout.playback_download_item);
			layoutIds.put("layout/playback_download_item_teacher_item_0", R.layout.playback_download_item_teacher_item);
			layoutIds.put("layout/popupwindow_fill_info_hint_0", R.layout.popupwindow_fill_info_hint);
			layoutIds.put("layout/study_course_calendar_fragment_0", R.layout.study_course_calendar_fragment);
			layoutIds.put("layout/study_course_calendar_lesson_item_layout_0", R.layout.study_course_calendar_lesson_item_layout);
			layoutIds.put("layout/study_course_detail_activity_0", R.layout.study_course_detail_activity);
			layoutIds.put("layout/study_course_detail_add_teacher_wechat_0", R.layout.study_course_detail_add_teacher_wechat);
			layoutIds.put("layout/study_course_detail_entrancenotice_layout_old_0", R.layout.study_course_detail_entrancenotice_layout_old);
			layoutIds.put("layout/study_course_detail_entranceprepare_old_0", R.layout.study_course_detail_entranceprepare_old);
			layoutIds.put("layout/study_course_detail_fragment_0", R.layout.study_course_detail_fragment);
			layoutIds.put("layout/study_course_detail_fragment_end_lesson_item_0", R.layout.study_course_detail_fragment_end_lesson_item);
			layoutIds.put("layout/study_course_detail_fragment_enter_prepare_item_0", R.layout.study_course_detail_fragment_enter_prepare_item);
			layoutIds.put("layout/study_course_detail_fragment_entry_item_0", R.layout.study_course_detail_fragment_entry_item);
			layoutIds.put("layout/study_course_detail_fragment_entry_place_item_0", R.layout.study_course_detail_fragment_entry_place_item);
			layoutIds.put("layout/study_course_detail_fragment_entry_subitem_0", R.layout.study_course_detail_fragment_entry_subitem);
			layoutIds.put("layout/study_course_detail_fragment_info_item_0", R.layout.study_course_detail_fragment_info_item);
			layoutIds.put("layout/study_course_detail_fragment_info_place_item_0", R.layout.study_course_detail_fragment_info_place_item);
			layoutIds.put("layout/study_course_detail_fragment_info_teacher_item_0", R.layout.study_course_detail_fragment_info_teacher_item);
			layoutIds.put("layout/study_course_detail_fragment_lable_item_0", R.layout.study_course_detail_fragment_lable_item);
			layoutIds.put("layout/study_course_detail_fragment_lesson_item_0", R.layout.study_course_detail_fragment_lesson_item);
			layoutIds.put("layout/study_course_detail_fragment_lesson_task_item1_0", R.layout.study_course_detail_fragment_lesson_task_item1);
			layoutIds.put("layout/study_course_detail_fragment_lesson_task_item2_0", R.layout.study_course_detail_fragment_lesson_task_item2);
			layoutIds.put("layout/study_course_detail_fragment_lesson_task_item3_0", R.layout.study_course_detail_fragment_lesson_task_item3);
			layoutIds.put("layout/study_course_detail_fragment_space_item_0", R.layout.study_course_detail_fragment_space_item);
			layoutIds.put("layout/study_course_detail_fragment_title_entry_subitem_0", R.layout.study_course_detail_fragment_title_entry_subitem);
			layoutIds.put("layout/study_course_detail_fragment_title_item_0", R.layout.study_course_detail_fragment_title_item);
			layoutIds.put("layout/study_course_fragment_0", R.layout.study_course_fragment);
			layoutIds.put("layout/study_course_fragment_course_item_0", R.layout.study_course_fragment_course_item);
			layoutIds.put("layout/study_course_fragment_label_item_0", R.layout.study_course_fragment_label_item);
			layoutIds.put("layout/study_course_fragment_recent_course_item_0", R.layout.study_course_fragment_recent_course_item);
			layoutIds.put("layout/study_course_fragment_teacher_item_0", R.layout.study_course_fragment_teacher_item);
			layoutIds.put("layout/study_course_list_fragment_0", R.layout.study_course_list_fragment);
			layoutIds.put("layout/study_course_list_tab_item_layout_0", R.layout.study_course_list_tab_item_layout);
			layoutIds.put("layout/study_course_list_type_item_layout_0", R.layout.study_course_list_type_item_layout);
			layoutIds.put("layout/study_course_plan_fragment_0", R.layout.study_course_plan_fragment);
			layoutIds.put("layout/study_course_plan_todotask_item_0", R.layout.study_course_plan_todotask_item);
			layoutIds.put("layout/study_course_planc_fragment_0", R.layout.study_course_planc_fragment);
			layoutIds.put("layout/study_course_planc_todotask_item_0", R.layout.study_course_planc_todotask_item);
			layoutIds.put("layout/study_course_recent_list_activity_0", R.layout.study_course_recent_list_activity);
			layoutIds.put("layout/study_course_recent_list_fragment_0", R.layout.study_course_recent_list_fragment);
			layoutIds.put("layout/study_course_task_activity_0", R.layout.study_course_task_activity);
			layoutIds.put("layout/study_course_task_fragment_0", R.layout.study_course_task_fragment);
			layoutIds.put("layout/study_course_task_todotask_item_0", R.layout.study_course_task_todotask_item);
			layoutIds.put("layout/visitor_course_fragment_0", R.layout.visitor_course_fragment);
			layoutIds.put("layout/visitor_course_fragment_course_label_item_0", R.layout.visitor_course_fragment_course_label_item);
			layoutIds.put("layout/visitor_course_fragment_course_teacher_item_0", R.layout.visitor_course_fragment_course_teacher_item);
			layoutIds.put("layout/visitor_course_fragment_masterknack_course_item_0", R.layout.visitor_course_fragment_masterknack_course_item);
			layoutIds.put("layout/visitor_course_fragment_seasonclass_course_item_0", R.layout.visitor_course_fragment_seasonclass_course_item);
			layoutIds.put("layout/visitor_course_fragment_title_item_0", R.layout.visitor_course_fragment_title_item);
			layoutIds.put("layout/visitor_main_fragment_0", R.layout.visitor_main_fragment);
			layoutIds.put("layout/visitor_main_fragment_land_0", R.layout.visitor_main_fragment_land);
			layoutIds.put("layout/visitor_mine_fragment_0", R.layout.visitor_mine_fragment);
			layoutIds.put("layout/visitor_mine_fragment_info_item_0", R.layout.visitor_mine_fragment_info_item);
			layoutIds.put("layout/visitor_mine_fragment_info_land_item_0", R.layout.visitor_mine_fragment_info_land_item);
			layoutIds.put("layout/visitor_mine_fragment_land_0", R.layout.visitor_mine_fragment_land);
			layoutIds.put("layout/visitor_navigation_item_land_view_0", R.layout.visitor_navigation_item_land_view);
			layoutIds.put("layout/visitor_navigation_item_view_0", R.layout.visitor_navigation_item_view);
			layoutIds.put("layout/visitor_navigation_view_0", R.layout.visitor_navigation_view);
			layoutIds.put("layout/visitor_navigation_view_land_0", R.layout.visitor_navigation_view_land);
			layoutIds.put("layout/visitor_study_fragment_0", R.layout.visitor_study_fragment);
			layoutIds.put("layout/vistor_mine_pfragment_info_header_item_0", R.layout.vistor_mine_pfragment_info_header_item);
			layoutIds.put("layout/xue_stu_calendar_advert_item_0", R.layout.xue_stu_calendar_advert_item);
			layoutIds.put("layout/xue_stu_calendar_advert_item_image_item_0", R.layout.xue_stu_calendar_advert_item_image_item);
			layoutIds.put("layout/xue_stu_calendar_banner_item_0", R.layout.xue_stu_calendar_banner_item);
			layoutIds.put("layout/xue_stu_calendar_banner_item_image_item_0", R.layout.xue_stu_calendar_banner_item_image_item);
			layoutIds.put("layout/xue_stu_calendar_lesson_item_0", R.layout.xue_stu_calendar_lesson_item);
			layoutIds.put("layout/xue_stu_calendar_lesson_task_item1_0", R.layout.xue_stu_calendar_lesson_task_item1);
			layoutIds.put("layout/xue_stu_course_calendar_empty_item_0", R.layout.xue_stu_course_calendar_empty_item);
			layoutIds.put("layout/xue_stu_course_calendar_footer_item_0", R.layout.xue_stu_course_calendar_footer_item);
			layoutIds.put("layout/xue_stu_course_common_title_bar_layout_0", R.layout.xue_stu_course_common_title_bar_layout);
			layoutIds.put("layout/xue_stu_course_common_title_layout_0", R.layout.xue_stu_course_common_title_layout);
			layoutIds.put("layout/xue_stu_course_holder_literacy_banner_0", R.layout.xue_stu_course_holder_literacy_banner);
			layoutIds.put("layout/xue_stu_course_holder_literacy_course_0", R.layout.xue_stu_course_holder_literacy_course);
			layoutIds.put("layout/xue_stu_course_holder_literacy_list_0", R.layout.xue_stu_course_holder_literacy_list);
			layoutIds.put("layout/xue_stu_course_holer_all_study_layout_0", R.layout.xue_stu_course_holer_all_study_layout);
			layoutIds.put("layout/xue_stu_course_list_empty_item_0", R.layout.xue_stu_course_list_empty_item);
			layoutIds.put("layout/xue_stu_dialog_watch_playback_alert_0", R.layout.xue_stu_dialog_watch_playback_alert);
			layoutIds.put("layout/xue_stu_holder_master_kanack_0", R.layout.xue_stu_holder_master_kanack);
			layoutIds.put("layout/xue_stu_holder_new_special_0", R.layout.xue_stu_holder_new_special);
			layoutIds.put("layout/xue_stu_holder_new_user_preferential_0", R.layout.xue_stu_holder_new_user_preferential);
			layoutIds.put("layout/xue_stu_item_course_all_study_0", R.layout.xue_stu_item_course_all_study);
			layoutIds.put("layout/xue_stu_item_course_drainageskill_0", R.layout.xue_stu_item_course_drainageskill);
			layoutIds.put("layout/xue_stu_item_course_master_lessons_0", R.layout.xue_stu_item_course_master_lessons);
			layoutIds.put("layout/xue_stu_item_course_type_ad_0", R.layout.xue_stu_item_course_type_ad);
			layoutIds.put("layout/xue_stu_item_course_value_box_0", R.layout.xue_stu_item_course_value_box);
			layoutIds.put("layout/xue_stu_item_free_video_footer_item_layout_0", R.layout.xue_stu_item_free_video_footer_item_layout);
			layoutIds.put("layout/xue_stu_item_free_video_item_layout_0", R.layout.xue_stu_item_free_video_item_layout);
			layoutIds.put("layout/xue_stu_item_free_video_item_teacher_item_layout_0", R.layout.xue_stu_item_free_video_item_teacher_item_layout);
			layoutIds.put("layout/xue_stu_item_free_video_item_teacher_more_item_layout_0", R.layout.xue_stu_item_free_video_item_teacher_more_item_layout);
			layoutIds.put("layout/xue_stu_item_free_video_layout_0", R.layout.xue_stu_item_free_video_layout);
			layoutIds.put("layout/xue_stu_plan_advert_item_0", R.layout.xue_stu_plan_advert_item);
			layoutIds.put("layout/xue_stu_plan_advert_item_image_item_0", R.layout.xue_stu_plan_advert_item_image_item);
			layoutIds.put("layout/xue_stu_plan_empty_item_0", R.layout.xue_stu_plan_empty_item);
			layoutIds.put("layout/xue_stu_plan_footer_item_0", R.layout.xue_stu_plan_footer_item);
			layoutIds.put("layout/xue_stu_plan_lesson_item_0", R.layout.xue_stu_plan_lesson_item);
			layoutIds.put("layout/xue_stu_plan_lesson_task_item1_0", R.layout.xue_stu_plan_lesson_task_item1);
			layoutIds.put("layout/xue_stu_plan_lesson_task_item2_0", R.layout.xue_stu_plan_lesson_task_item2);
			layoutIds.put("layout/xue_stu_plan_title_item_0", R.layout.xue_stu_plan_title_item);
			layoutIds.put("layout/xue_stu_planc_advert_item_0", R.layout.xue_stu_planc_advert_item);
			layoutIds.put("layout/xue_stu_planc_advert_item_image_item_0", R.layout.xue_stu_planc_advert_item_image_item);
			layoutIds.put("layout/xue_stu_planc_calendar_dialog_0", R.layout.xue_stu_planc_calendar_dialog);
			layoutIds.put("layout/xue_stu_planc_empty_item_0", R.layout.xue_stu_planc_empty_item);
			layoutIds.put("layout/xue_stu_planc_footer_item_0", R.layout.xue_stu_planc_footer_item);
			layoutIds.put("layout/xue_stu_planc_lesson_item_0", R.layout.xue_stu_planc_lesson_item);
			layoutIds.put("layout/xue_stu_planc_lesson_task_item1_0", R.layout.xue_stu_planc_lesson_task_item1);
			layoutIds.put("layout/xue_stu_planc_lesson_task_item2_0", R.layout.xue_stu_planc_lesson_task_item2);
			layoutIds.put("layout/xue_stu_planc_title_item_0", R.layout.xue_stu_planc_title_item);
			layoutIds.put("layout/xue_stu_study_calendar_box_dialog_0", R.layout.xue_stu_study_calendar_box_dialog);
			layoutIds.put("layout/xue_stu_study_calendar_task_item_box_0", R.layout.xue_stu_study_calendar_task_item_box);
			layoutIds.put("layout/xue_stu_study_calendar_task_item_task_0", R.layout.xue_stu_study_calendar_task_item_task);
			layoutIds.put("layout/xue_stu_study_plan_task_item_box_0", R.layout.xue_stu_study_plan_task_item_box);
			layoutIds.put("layout/xue_stu_study_plan_task_item_task_0", R.layout.xue_stu_study_plan_task_item_task);
			layoutIds.put("layout/xue_stu_study_planc_task_item_box_0", R.layout.xue_stu_study_planc_task_item_box);
			layoutIds.put("layout/xue_stu_study_planc_task_item_task_0", R.layout.xue_stu_study_planc_task_item_task);
			layoutIds.put("layout/xue_stu_study_task_task_item_box_0", R.layout.xue_stu_study_task_task_item_box);
			layoutIds.put("layout/xue_stu_study_task_task_item_task_0", R.layout.xue_stu_study_task_task_item_task);
			layoutIds.put("layout/xue_stu_task_empty_item_0", R.layout.xue_stu_task_empty_item);
			layoutIds.put("layout/xue_stu_task_footer_item_0", R.layout.xue_stu_task_footer_item);
			layoutIds.put("layout/xue_stu_task_lesson_item_0", R.layout.xue_stu_task_lesson_item);
			layoutIds.put("layout/xue_stu_task_lesson_task_item1_0", R.layout.xue_stu_task_lesson_task_item1);
			layoutIds.put("layout/xue_stu_task_lesson_task_item2_0", R.layout.xue_stu_task_lesson_task_item2);
			layoutIds.put("layout/xue_stu_task_title_item_0", R.layout.xue_stu_task_title_item);
			// Listed last although it sorts among the xue_stu_plan entries; insertion order has no
			// effect on HashMap lookups, and this entry pairs with local id 192, the last
			// constant.
			layoutIds.put("layout/xue_stu_plan_lesson_task_item_timeline_0", R.layout.xue_stu_plan_lesson_task_item_timeline);
		}
	}

	// BR变量ID到变量名的映射
	private static class BrLookup {
		/**
		 * Holds BR ids 0 to 108 with one name each; for any other id SparseArray.get returns null,
		 * which convertBrIdToStringBody hands back unchanged.
		 */
		static final SparseArray<String> keys = new SparseArray<>(109);
		static {
			// Id 0 is the data-binding catch-all id that stands for every property, so it maps to
			// _all rather than to a variable declared in a layout.
			keys.put(0, "_all");
			// Ids 1 through 108 follow alphabetical order of the names, one name per id and with
			// no gaps, so an id's position in this list equals its value.
			keys.put(1, "body");
			keys.put(2, "codeStudyCourseFragmentViewModel");
			keys.put(3, "codeStudyCourseLessonItem");
			keys.put(4, "codeStudyCourseLessonItemHd");
			keys.put(5, "courseFreeVideoFooterItem");
			keys.put(6, "courseFreeVideoItem");
			keys.put(7, "courseFreeVideoItemTeacherItem");
			keys.put(8, "courseLiteracyCourseItem");
			keys.put(9, "guideActivityViewModel");
			keys.put(10, "guideItem");
			keys.put(11, "holder");
			keys.put(12, "mainCourseTabAdItem");
			keys.put(13, "mainCourseTabAdItemItem");
			keys.put(14, "mainCourseTabFreeCourseItem");
			keys.put(15, "mainCourseTabFreeCourseMoreItemItem");
			keys.put(16, "mainCourseTabRecommendItem");
			keys.put(17, "mainCourseTabTaskItem");
			keys.put(18, "mainCourseTabWorkItem");
			keys.put(19, "mainCourseTabWorkItemItem");
			keys.put(20, "mainCourseViewModel");
			keys.put(21, "mainStudyTabFragmentViewModel");
			keys.put(22, "messageActivityViewModel");
			keys.put(23, "mineInfoItem");
			keys.put(24, "mineModelItem");
			keys.put(25, "mineViewModel");
			keys.put(26, "playbackDownloadFragmentViewModel");
			keys.put(27, "playbackDownloadItem");
			keys.put(28, "playbackDownloadTeacherItem");
			keys.put(29, "profileFragment");
			keys.put(30, "searchActivityViewModel");
			keys.put(31, "searchHintFragmentViewModel");
			keys.put(32, "searchHistoryItem");
			keys.put(33, "searchHotItem");
			keys.put(34, "searchKeyItem");
			keys.put(35, "studyCalendarAdvertItemImageItem");
			keys.put(36, "studyCalendarBannerItemImageItem");
			keys.put(37, "studyCalendarTaskItemBox");
			keys.put(38, "studyCalendarTaskItemTask");
			keys.put(39, "studyCourseCalendarAdvertItem");
			keys.put(40, "studyCourseCalendarBannerItem");
			keys.put(41, "studyCourseCalendarEmptyItem");
			keys.put(42, "studyCourseCalendarFooterItem");
			keys.put(43, "studyCourseCalendarFragmentViewModel");
			keys.put(44, "studyCourseCalendarLessonItem");
			keys.put(45, "studyCourseCalendarTaskItem");
			keys.put(46, "studyCourseDetailEndLessonItem");
			keys.put(47, "studyCourseDetailEnterPrepareItem");
			keys.put(48, "studyCourseDetailEntryItem");
			keys.put(49, "studyCourseDetailEntryPlaceItem");
			keys.put(50, "studyCourseDetailEntrySubItem");
			keys.put(51, "studyCourseDetailFragmentViewModel");
			keys.put(52, "studyCourseDetailInfoItem");
			keys.put(53, "studyCourseDetailLabelItem");
			keys.put(54, "studyCourseDetailLessonItem");
			keys.put(55, "studyCourseDetailLessonTaskItem");
			keys.put(56, "studyCourseDetailSpaceItem");
			keys.put(57, "studyCourseDetailTeacherItem");
			keys.put(58, "studyCourseDetailTitleItem");
			keys.put(59, "studyCourseFragmentViewModel");
			keys.put(60, "studyCourseItem");
			keys.put(61, "studyCourseLabelItem");
			keys.put(62, "studyCoursePlanAdvertItem");
			keys.put(63, "studyCoursePlanCAdvertItem");
			keys.put(64, "studyCoursePlanCEmptyItem");
			keys.put(65, "studyCoursePlanCFooterItem");
			keys.put(66, "studyCoursePlanCFragmentViewModel");
			keys.put(67, "studyCoursePlanCLessonItem");
			keys.put(68, "studyCoursePlanCTaskItem");
			keys.put(69, "studyCoursePlanCTitleItem");
			keys.put(70, "studyCoursePlanCTodoTaskItem");
			keys.put(71, "studyCoursePlanEmptyItem");
			keys.put(72, "studyCoursePlanFooterItem");
			keys.put(73, "studyCoursePlanFragmentViewModel");
			keys.put(74, "studyCoursePlanLessonItem");
			keys.put(75, "studyCoursePlanTaskItem");
			keys.put(76, "studyCoursePlanTitleItem");
			keys.put(77, "studyCoursePlanTodoTaskItem");
			keys.put(78, "studyCourseRecentListFragmentViewModel");
			keys.put(79, "studyCourseTaskEmptyItem");
			keys.put(80, "studyCourseTaskFooterItem");
			keys.put(81, "studyCourseTaskFragmentViewModel");
			keys.put(82, "studyCourseTaskLessonItem");
			keys.put(83, "studyCourseTaskTaskItem");
			keys.put(84, "studyCourseTaskTitleItem");
			keys.put(85, "studyCourseTaskTodoTaskItem");
			keys.put(86, "studyCourseTeacherItem");
			keys.put(87, "studyPlanAdvertItemImageItem");
			keys.put(88, "studyPlanCAdvertItemImageItem");
			keys.put(89, "studyPlanCTaskItemBox");
			keys.put(90, "studyPlanCTaskItemTask");
			keys.put(91, "studyPlanTaskItemBox");
			keys.put(92, "studyPlanTaskItemTask");
			keys.put(93, "studyRecentCourseItem");
			keys.put(94, "studyTaskTaskItemBox");
			keys.put(95, "studyTaskTaskItemTask");
			keys.put(96, "viewHoder");
			keys.put(97, "viewModel");
			keys.put(98, "visitorCourseLabelItem");
			keys.put(99, "visitorCourseTeacherItem");
			keys.put(100, "visitorCourseViewModel");
			keys.put(101, "visitorMainViewModel");
			keys.put(102, "visitorMasterKnackCourseItem");
			keys.put(103, "visitorMineHeaderViewModel");
			keys.put(104, "visitorMineInfoItem");
			keys.put(105, "visitorMineViewModel");
			keys.put(106, "visitorSeasonClassCourseItem");
			keys.put(107, "visitorStudyViewModel");
			// The highest id; together with id 0 this gives the 109 entries the array was sized
			// for.
			keys.put(108, "visitorTitleItem");
		}
	}

	/**
	 * Local ids start at 1 because SparseIntArray.get reports a missing key as 0, and
	 * getDataBinder treats a local id of 0 as a layout this mapper does not bind.
	 */
	private static final int LAYOUT_ACTIVITYAADOWNLOAD = 1;
	/**
	 * Each constant is one more than the one before, with no gaps from 1 to 192, so every switch
	 * case in the bind methods is distinct and every group of 50 is full except the last.
	 */
	private static final int LAYOUT_ACTIVITYGUIDE = 2;
	private static final int LAYOUT_ACTIVITYMESSAGE = 3;
	private static final int LAYOUT_ACTIVITYMESSAGELAND = 4;
	private static final int LAYOUT_ACTIVITYSEARCH = 5;
	private static final int LAYOUT_CODESTUCOURSELESSONHEADER = 6;
	private static final int LAYOUT_CODESTUCOURSELESSONITEM = 7;
	private static final int LAYOUT_CODESTUCOURSELESSONITEMHD = 8;
	private static final int LAYOUT_CODESTUCOURSELESSONITEMHDCOPY = 9;
	private static final int LAYOUT_CODESTUDYCOURSEFRAGMENT = 10;
	private static final int LAYOUT_CODESTUDYCOURSEFRAGMENTHD = 11;
	private static final int LAYOUT_CODESTUDYLIVINGROOMDIALOG = 12;
	private static final int LAYOUT_COMMONALERTDIALOG = 13;
	private static final int LAYOUT_COURSECLASSICCOURSEITEM = 14;
	private static final int LAYOUT_COURSECOMMONTITLELAYOUT = 15;
	private static final int LAYOUT_COURSEITEMHOLDERCOMMONTITLE = 16;
	private static final int LAYOUT_DIALOGCOMMONLAYOUT = 17;
	private static final int LAYOUT_DIALOGENTERLIVELOADING = 18;
	private static final int LAYOUT_DIALOGPLAYBACKDOWNLOADLAYOUT = 19;
	private static final int LAYOUT_FRAGMENTSEARCHHINT = 20;
	private static final int LAYOUT_ITEMCOURSEDISCOUNTFRAGMENT = 21;
	private static final int LAYOUT_ITEMCOURSEDISCOUNTLAYOUT = 22;
	private static final int LAYOUT_ITEMCOURSERESUBMITITEMLAYOUT = 23;
	private static final int LAYOUT_ITEMCOURSERESUBMITTITLE = 24;
	private static final int LAYOUT_ITEMCOURSETOPICFRAGMENT = 25;
	private static final int LAYOUT_ITEMCOURSETOPICLAYOUT = 26;
	private static final int LAYOUT_ITEMCOURSEVALUEBOXLAYOUT = 27;
	private static final int LAYOUT_ITEMGUIDEENTER = 28;
	private static final int LAYOUT_ITEMGUIDEENTERLAND = 29;
	private static final int LAYOUT_ITEMGUIDESTART = 30;
	private static final int LAYOUT_ITEMGUIDESTARTLAND = 31;
	private static final int LAYOUT_ITEMMESSAGELIST = 32;
	private static final int LAYOUT_ITEMMESSAGELISTLAND = 33;
	private static final int LAYOUT_ITEMMESSAGETYPELIST = 34;
	private static final int LAYOUT_ITEMMESSAGETYPELISTLAND = 35;
	private static final int LAYOUT_ITEMSEARCHHISTORY = 36;
	private static final int LAYOUT_ITEMSEARCHHOT = 37;
	private static final int LAYOUT_ITEMSEARCHKEY = 38;
	private static final int LAYOUT_ITEMSEASONHOLDERLAYOUT = 39;
	private static final int LAYOUT_MAINCOURSETABPADFRAGMENT = 40;
	private static final int LAYOUT_MAINCOURSETABPADFRAGMENTADITEM = 41;
	private static final int LAYOUT_MAINCOURSETABPADFRAGMENTADITEMITEM = 42;
	private static final int LAYOUT_MAINCOURSETABPADFRAGMENTTASKITEM = 43;
	private static final int LAYOUT_MAINCOURSETABPADFRAGMENTWORKITEM = 44;
	private static final int LAYOUT_MAINCOURSETABPADFRAGMENTWORKITEMITEM = 45;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENT = 46;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTADITEM = 47;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTADITEMITEM = 48;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM = 49;
	/**
	 * Last id of the first group: (50 - 1) / 50 = 0, so bindLayoutsFrom1 serves it.
	 */
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM1 = 50;
	/**
	 * First id of the second group: (51 - 1) / 50 = 1, so bindLayoutsFrom51 takes over from here.
	 */
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM2 = 51;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM3 = 52;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM4 = 53;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEMMORE = 54;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEMMOREITEM = 55;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTRECOMMENDITEM = 56;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTTASKITEM = 57;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTWORKITEM = 58;
	private static final int LAYOUT_MAINCOURSETABPHONEFRAGMENTWORKITEMITEM = 59;
	private static final int LAYOUT_MAINSTUDYTABFRAGMENT = 60;
	private static final int LAYOUT_MINEFRAGMENTINFOITEM = 61;
	private static final int LAYOUT_MINEFRAGMENTMODELSITEM = 62;
	private static final int LAYOUT_MINEFRAGMENTMODELSITEMLAND = 63;
	private static final int LAYOUT_MINEPRESONALPROFILEFRAGMENT = 64;
	private static final int LAYOUT_MINETABFRAGMENT = 65;
	private static final int LAYOUT_MINETABFRAGMENTLAND = 66;
	private static final int LAYOUT_PLAYBACKDOWNLOADACTIVITY = 67;
	private static final int LAYOUT_PLAYBACKDOWNLOADBTNSTATEVIEW = 68;
	private static final int LAYOUT_PLAYBACKDOWNLOADFRAGMENT = 69;
	private static final int LAYOUT_PLAYBACKDOWNLOADITEM = 70;
	private static final int LAYOUT_PLAYBACKDOWNLOADITEMTEACHERITEM = 71;
	private static final int LAYOUT_POPUPWINDOWFILLINFOHINT = 72;
	private static final int LAYOUT_STUDYCOURSECALENDARFRAGMENT = 73;
	private static final int LAYOUT_STUDYCOURSECALENDARLESSONITEMLAYOUT = 74;
	private static final int LAYOUT_STUDYCOURSEDETAILACTIVITY = 75;
	private static final int LAYOUT_STUDYCOURSEDETAILADDTEACHERWECHAT = 76;
	private static final int LAYOUT_STUDYCOURSEDETAILENTRANCENOTICELAYOUTOLD = 77;
	private static final int LAYOUT_STUDYCOURSEDETAILENTRANCEPREPAREOLD = 78;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENT = 79;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTENDLESSONITEM = 80;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTENTERPREPAREITEM = 81;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYITEM = 82;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYPLACEITEM = 83;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYSUBITEM = 84;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOITEM = 85;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOPLACEITEM = 86;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOTEACHERITEM = 87;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTLABLEITEM = 88;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONITEM = 89;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM1 = 90;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM2 = 91;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM3 = 92;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTSPACEITEM = 93;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTTITLEENTRYSUBITEM = 94;
	private static final int LAYOUT_STUDYCOURSEDETAILFRAGMENTTITLEITEM = 95;
	private static final int LAYOUT_STUDYCOURSEFRAGMENT = 96;
	private static final int LAYOUT_STUDYCOURSEFRAGMENTCOURSEITEM = 97;
	private static final int LAYOUT_STUDYCOURSEFRAGMENTLABELITEM = 98;
	private static final int LAYOUT_STUDYCOURSEFRAGMENTRECENTCOURSEITEM = 99;
	/**
	 * Last id of the second group: (100 - 1) / 50 = 1.
	 */
	private static final int LAYOUT_STUDYCOURSEFRAGMENTTEACHERITEM = 100;
	/**
	 * First id of the third group: (101 - 1) / 50 = 2, handled by bindLayoutsFrom101.
	 */
	private static final int LAYOUT_STUDYCOURSELISTFRAGMENT = 101;
	private static final int LAYOUT_STUDYCOURSELISTTABITEMLAYOUT = 102;
	private static final int LAYOUT_STUDYCOURSELISTTYPEITEMLAYOUT = 103;
	private static final int LAYOUT_STUDYCOURSEPLANFRAGMENT = 104;
	private static final int LAYOUT_STUDYCOURSEPLANTODOTASKITEM = 105;
	private static final int LAYOUT_STUDYCOURSEPLANCFRAGMENT = 106;
	private static final int LAYOUT_STUDYCOURSEPLANCTODOTASKITEM = 107;
	private static final int LAYOUT_STUDYCOURSERECENTLISTACTIVITY = 108;
	private static final int LAYOUT_STUDYCOURSERECENTLISTFRAGMENT = 109;
	private static final int LAYOUT_STUDYCOURSETASKACTIVITY = 110;
	private static final int LAYOUT_STUDYCOURSETASKFRAGMENT = 111;
	private static final int LAYOUT_STUDYCOURSETASKTODOTASKITEM = 112;
	private static final int LAYOUT_VISITORCOURSEFRAGMENT = 113;
	private static final int LAYOUT_VISITORCOURSEFRAGMENTCOURSELABELITEM = 114;
	private static final int LAYOUT_VISITORCOURSEFRAGMENTCOURSETEACHERITEM = 115;
	private static final int LAYOUT_VISITORCOURSEFRAGMENTMASTERKNACKCOURSEITEM = 116;
	private static final int LAYOUT_VISITORCOURSEFRAGMENTSEASONCLASSCOURSEITEM = 117;
	private static final int LAYOUT_VISITORCOURSEFRAGMENTTITLEITEM = 118;
	private static final int LAYOUT_VISITORMAINFRAGMENT = 119;
	private static final int LAYOUT_VISITORMAINFRAGMENTLAND = 120;
	private static final int LAYOUT_VISITORMINEFRAGMENT = 121;
	private static final int LAYOUT_VISITORMINEFRAGMENTINFOITEM = 122;
	private static final int LAYOUT_VISITORMINEFRAGMENTINFOLANDITEM = 123;
	private static final int LAYOUT_VISITORMINEFRAGMENTLAND = 124;
	private static final int LAYOUT_VISITORNAVIGATIONITEMLANDVIEW = 125;
	private static final int LAYOUT_VISITORNAVIGATIONITEMVIEW = 126;
	private static final int LAYOUT_VISITORNAVIGATIONVIEW = 127;
	private static final int LAYOUT_VISITORNAVIGATIONVIEWLAND = 128;
	private static final int LAYOUT_VISITORSTUDYFRAGMENT = 129;
	private static final int LAYOUT_VISTORMINEPFRAGMENTINFOHEADERITEM = 130;
	private static final int LAYOUT_XUESTUCALENDARADVERTITEM = 131;
	private static final int LAYOUT_XUESTUCALENDARADVERTITEMIMAGEITEM = 132;
	private static final int LAYOUT_XUESTUCALENDARBANNERITEM = 133;
	private static final int LAYOUT_XUESTUCALENDARBANNERITEMIMAGEITEM = 134;
	private static final int LAYOUT_XUESTUCALENDARLESSONITEM = 135;
	private static final int LAYOUT_XUESTUCALENDARLESSONTASKITEM1 = 136;
	private static final int LAYOUT_XUESTUCOURSECALENDAREMPTYITEM = 137;
	private static final int LAYOUT_XUESTUCOURSECALENDARFOOTERITEM = 138;
	private static final int LAYOUT_XUESTUCOURSECOMMONTITLEBARLAYOUT = 139;
	private static final int LAYOUT_XUESTUCOURSECOMMONTITLELAYOUT = 140;
	private static final int LAYOUT_XUESTUCOURSEHOLDERLITERACYBANNER = 141;
	private static final int LAYOUT_XUESTUCOURSEHOLDERLITERACYCOURSE = 142;
	private static final int LAYOUT_XUESTUCOURSEHOLDERLITERACYLIST = 143;
	private static final int LAYOUT_XUESTUCOURSEHOLERALLSTUDYLAYOUT = 144;
	private static final int LAYOUT_XUESTUCOURSELISTEMPTYITEM = 145;
	private static final int LAYOUT_XUESTUDIALOGWATCHPLAYBACKALERT = 146;
	private static final int LAYOUT_XUESTUHOLDERMASTERKANACK = 147;
	private static final int LAYOUT_XUESTUHOLDERNEWSPECIAL = 148;
	private static final int LAYOUT_XUESTUHOLDERNEWUSERPREFERENTIAL = 149;
	/**
	 * Last id of the third group: (150 - 1) / 50 = 2.
	 */
	private static final int LAYOUT_XUESTUITEMCOURSEALLSTUDY = 150;
	/**
	 * First id of the fourth group: (151 - 1) / 50 = 3, handled by bindLayoutsFrom151, which could
	 * take ids up to 200.
	 */
	private static final int LAYOUT_XUESTUITEMCOURSEDRAINAGESKILL = 151;
	private static final int LAYOUT_XUESTUITEMCOURSEMASTERLESSONS = 152;
	private static final int LAYOUT_XUESTUITEMCOURSETYPEAD = 153;
	private static final int LAYOUT_XUESTUITEMCOURSEVALUEBOX = 154;
	private static final int LAYOUT_XUESTUITEMFREEVIDEOFOOTERITEMLAYOUT = 155;
	private static final int LAYOUT_XUESTUITEMFREEVIDEOITEMLAYOUT = 156;
	private static final int LAYOUT_XUESTUITEMFREEVIDEOITEMTEACHERITEMLAYOUT = 157;
	private static final int LAYOUT_XUESTUITEMFREEVIDEOITEMTEACHERMOREITEMLAYOUT = 158;
	private static final int LAYOUT_XUESTUITEMFREEVIDEOLAYOUT = 159;
	private static final int LAYOUT_XUESTUPLANADVERTITEM = 160;
	private static final int LAYOUT_XUESTUPLANADVERTITEMIMAGEITEM = 161;
	private static final int LAYOUT_XUESTUPLANEMPTYITEM = 162;
	private static final int LAYOUT_XUESTUPLANFOOTERITEM = 163;
	private static final int LAYOUT_XUESTUPLANLESSONITEM = 164;
	private static final int LAYOUT_XUESTUPLANLESSONTASKITEM1 = 165;
	private static final int LAYOUT_XUESTUPLANLESSONTASKITEM2 = 166;
	private static final int LAYOUT_XUESTUPLANTITLEITEM = 167;
	private static final int LAYOUT_XUESTUPLANCADVERTITEM = 168;
	private static final int LAYOUT_XUESTUPLANCADVERTITEMIMAGEITEM = 169;
	private static final int LAYOUT_XUESTUPLANCCALENDARDIALOG = 170;
	private static final int LAYOUT_XUESTUPLANCEMPTYITEM = 171;
	private static final int LAYOUT_XUESTUPLANCFOOTERITEM = 172;
	private static final int LAYOUT_XUESTUPLANCLESSONITEM = 173;
	private static final int LAYOUT_XUESTUPLANCLESSONTASKITEM1 = 174;
	private static final int LAYOUT_XUESTUPLANCLESSONTASKITEM2 = 175;
	private static final int LAYOUT_XUESTUPLANCTITLEITEM = 176;
	private static final int LAYOUT_XUESTUSTUDYCALENDARBOXDIALOG = 177;
	private static final int LAYOUT_XUESTUSTUDYCALENDARTASKITEMBOX = 178;
	private static final int LAYOUT_XUESTUSTUDYCALENDARTASKITEMTASK = 179;
	private static final int LAYOUT_XUESTUSTUDYPLANTASKITEMBOX = 180;
	private static final int LAYOUT_XUESTUSTUDYPLANTASKITEMTASK = 181;
	private static final int LAYOUT_XUESTUSTUDYPLANCTASKITEMBOX = 182;
	private static final int LAYOUT_XUESTUSTUDYPLANCTASKITEMTASK = 183;
	private static final int LAYOUT_XUESTUSTUDYTASKTASKITEMBOX = 184;
	private static final int LAYOUT_XUESTUSTUDYTASKTASKITEMTASK = 185;
	private static final int LAYOUT_XUESTUTASKEMPTYITEM = 186;
	private static final int LAYOUT_XUESTUTASKFOOTERITEM = 187;
	private static final int LAYOUT_XUESTUTASKLESSONITEM = 188;
	private static final int LAYOUT_XUESTUTASKLESSONTASKITEM1 = 189;
	private static final int LAYOUT_XUESTUTASKLESSONTASKITEM2 = 190;
	/**
	 * Also used as the starting size of localIds, one below the 192 entries put there;
	 * SparseIntArray grows when an entry does not fit.
	 */
	private static final int LAYOUT_XUESTUTASKTITLEITEM = 191;
	/**
	 * Highest local id and the only constant out of alphabetical order; (192 - 1) / 50 = 3 sends
	 * it to bindLayoutsFrom151, while an id of 201 would give group 4, which getDataBinder has no
	 * branch for.
	 */
	private static final int LAYOUT_XUESTUPLANLESSONTASKITEMTIMELINE = 192;

	// AspectJ织入convertBrIdToString时使用的连接点静态信息
	private static JoinPoint.StaticPart convertBrIdStaticPart;

	/**
	 * Maps each R.layout id this mapper can bind to its local id; assigned once in the static
	 * block, and a value of 0 from get means the layout is not bound here.
	 */
	private static final SparseIntArray localIds;

	// static初始化块,初始化static final SparseIntArray localIds;,为layoutId赋值
	static  {
			// Must come before any convertBrIdToString call, since each call passes
			// convertBrIdStaticPart to Factory.makeJP; placing it in the class initializer ensures
			// this, as no instance method runs before the class is initialized.
			initJoinPoints();
			// LAYOUT_XUESTUTASKTITLEITEM is 191 and serves here only as the starting size, not as
			// a limit.
			localIds = new SparseIntArray(LAYOUT_XUESTUTASKTITLEITEM);
			// Resource ids are the keys and local ids the values; getDataBinder reads this table
			// first, so a layout absent here is never bound even if a bind method has a case for
			// its constant.
			localIds.put(R.layout.activity_aadownload, LAYOUT_ACTIVITYAADOWNLOAD);
			localIds.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
			localIds.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
			localIds.put(R.layout.activity_message_land, LAYOUT_ACTIVITYMESSAGELAND);
			localIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
			localIds.put(R.layout.code_stu_course_lesson_header, LAYOUT_CODESTUCOURSELESSONHEADER);
			localIds.put(R.layout.code_stu_course_lesson_item, LAYOUT_CODESTUCOURSELESSONITEM);
			localIds.put(R.layout.code_stu_course_lesson_item_hd, LAYOUT_CODESTUCOURSELESSONITEMHD);
			localIds.put(R.layout.code_stu_course_lesson_item_hdcopy, LAYOUT_CODESTUCOURSELESSONITEMHDCOPY);
			localIds.put(R.layout.code_study_course_fragment, LAYOUT_CODESTUDYCOURSEFRAGMENT);
			localIds.put(R.layout.code_study_course_fragment_hd, LAYOUT_CODESTUDYCOURSEFRAGMENTHD);
			localIds.put(R.layout.code_study_living_room_dialog, LAYOUT_CODESTUDYLIVINGROOMDIALOG);
			localIds.put(R.layout.common_alert_dialog, LAYOUT_COMMONALERTDIALOG);
			// One entry covers both the layout and layout-sw600dp forms of
			// course_classic_course_item; the choice between their binding classes is made later
			// from the view tag.
			localIds.put(R.layout.course_classic_course_item, LAYOUT_COURSECLASSICCOURSEITEM);
			localIds.put(R.layout.course_common_title_layout, LAYOUT_COURSECOMMONTITLELAYOUT);
			localIds.put(R.layout.course_item_holder_common_title, LAYOUT_COURSEITEMHOLDERCOMMONTITLE);
			localIds.put(R.layout.dialog_common_layout, LAYOUT_DIALOGCOMMONLAYOUT);
			localIds.put(R.layout.dialog_enter_live_loading, LAYOUT_DIALOGENTERLIVELOADING);
			localIds.put(R.layout.dialog_playback_download_layout, LAYOUT_DIALOGPLAYBACKDOWNLOADLAYOUT);
			localIds.put(R.layout.fragment_search_hint, LAYOUT_FRAGMENTSEARCHHINT);
			localIds.put(R.layout.item_course_discount_fragment, LAYOUT_ITEMCOURSEDISCOUNTFRAGMENT);
			localIds.put(R.layout.item_course_discount_layout, LAYOUT_ITEMCOURSEDISCOUNTLAYOUT);
			localIds.put(R.layout.item_course_resubmit_item_layout, LAYOUT_ITEMCOURSERESUBMITITEMLAYOUT);
			localIds.put(R.layout.item_course_resubmit_title, LAYOUT_ITEMCOURSERESUBMITTITLE);
			localIds.put(R.layout.item_course_topic_fragment, LAYOUT_ITEMCOURSETOPICFRAGMENT);
			localIds.put(R.layout.item_course_topic_layout, LAYOUT_ITEMCOURSETOPICLAYOUT);
			localIds.put(R.layout.item_course_value_box_layout, LAYOUT_ITEMCOURSEVALUEBOXLAYOUT);
			localIds.put(R.layout.item_guide_enter, LAYOUT_ITEMGUIDEENTER);
			localIds.put(R.layout.item_guide_enter_land, LAYOUT_ITEMGUIDEENTERLAND);
			localIds.put(R.layout.item_guide_start, LAYOUT_ITEMGUIDESTART);
			localIds.put(R.layout.item_guide_start_land, LAYOUT_ITEMGUIDESTARTLAND);
			localIds.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
			localIds.put(R.layout.item_message_list_land, LAYOUT_ITEMMESSAGELISTLAND);
			localIds.put(R.layout.item_message_typelist, LAYOUT_ITEMMESSAGETYPELIST);
			localIds.put(R.layout.item_message_typelist_land, LAYOUT_ITEMMESSAGETYPELISTLAND);
			localIds.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
			localIds.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
			localIds.put(R.layout.item_search_key, LAYOUT_ITEMSEARCHKEY);
			localIds.put(R.layout.item_season_holder_layout, LAYOUT_ITEMSEASONHOLDERLAYOUT);
			localIds.put(R.layout.main_course_tab_pad_fragment, LAYOUT_MAINCOURSETABPADFRAGMENT);
			localIds.put(R.layout.main_course_tab_pad_fragment_ad_item, LAYOUT_MAINCOURSETABPADFRAGMENTADITEM);
			localIds.put(R.layout.main_course_tab_pad_fragment_ad_item_item, LAYOUT_MAINCOURSETABPADFRAGMENTADITEMITEM);
			localIds.put(R.layout.main_course_tab_pad_fragment_task_item, LAYOUT_MAINCOURSETABPADFRAGMENTTASKITEM);
			localIds.put(R.layout.main_course_tab_pad_fragment_work_item, LAYOUT_MAINCOURSETABPADFRAGMENTWORKITEM);
			localIds.put(R.layout.main_course_tab_pad_fragment_work_item_item, LAYOUT_MAINCOURSETABPADFRAGMENTWORKITEMITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment, LAYOUT_MAINCOURSETABPHONEFRAGMENT);
			localIds.put(R.layout.main_course_tab_phone_fragment_ad_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTADITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment_ad_item_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTADITEMITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment_free_course_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment_free_course_item_1, LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM1);
			localIds.put(R.layout.main_course_tab_phone_fragment_free_course_item_2, LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM2);
			localIds.put(R.layout.main_course_tab_phone_fragment_free_course_item_3, LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM3);
			localIds.put(R.layout.main_course_tab_phone_fragment_free_course_item_4, LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM4);
			localIds.put(R.layout.main_course_tab_phone_fragment_free_course_item_more, LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEMMORE);
			localIds.put(R.layout.main_course_tab_phone_fragment_free_course_item_more_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEMMOREITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment_recommend_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTRECOMMENDITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment_task_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTTASKITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment_work_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTWORKITEM);
			localIds.put(R.layout.main_course_tab_phone_fragment_work_item_item, LAYOUT_MAINCOURSETABPHONEFRAGMENTWORKITEMITEM);
			localIds.put(R.layout.main_study_tab_fragment, LAYOUT_MAINSTUDYTABFRAGMENT);
			localIds.put(R.layout.mine_fragment_info_item, LAYOUT_MINEFRAGMENTINFOITEM);
			localIds.put(R.layout.mine_fragment_models_item, LAYOUT_MINEFRAGMENTMODELSITEM);
			localIds.put(R.layout.mine_fragment_models_item_land, LAYOUT_MINEFRAGMENTMODELSITEMLAND);
			localIds.put(R.layout.mine_presonal_profile_fragment, LAYOUT_MINEPRESONALPROFILEFRAGMENT);
			localIds.put(R.layout.mine_tab_fragment, LAYOUT_MINETABFRAGMENT);
			localIds.put(R.layout.mine_tab_fragment_land, LAYOUT_MINETABFRAGMENTLAND);
			localIds.put(R.layout.playback_download_activity, LAYOUT_PLAYBACKDOWNLOADACTIVITY);
			localIds.put(R.layout.playback_download_btn_state_view, LAYOUT_PLAYBACKDOWNLOADBTNSTATEVIEW);
			localIds.put(R.layout.playback_download_fragment, LAYOUT_PLAYBACKDOWNLOADFRAGMENT);
			localIds.put(R.layout.playback_download_item, LAYOUT_PLAYBACKDOWNLOADITEM);
			localIds.put(R.layout.playback_download_item_teacher_item, LAYOUT_PLAYBACKDOWNLOADITEMTEACHERITEM);
			localIds.put(R.layout.popupwindow_fill_info_hint, LAYOUT_POPUPWINDOWFILLINFOHINT);
			localIds.put(R.layout.study_course_calendar_fragment, LAYOUT_STUDYCOURSECALENDARFRAGMENT);
			localIds.put(R.layout.study_course_calendar_lesson_item_layout, LAYOUT_STUDYCOURSECALENDARLESSONITEMLAYOUT);
			localIds.put(R.layout.study_course_detail_activity, LAYOUT_STUDYCOURSEDETAILACTIVITY);
			localIds.put(R.layout.study_course_detail_add_teacher_wechat, LAYOUT_STUDYCOURSEDETAILADDTEACHERWECHAT);
			localIds.put(R.layout.study_course_detail_entrancenotice_layout_old, LAYOUT_STUDYCOURSEDETAILENTRANCENOTICELAYOUTOLD);
			localIds.put(R.layout.study_course_detail_entranceprepare_old, LAYOUT_STUDYCOURSEDETAILENTRANCEPREPAREOLD);
			localIds.put(R.layout.study_course_detail_fragment, LAYOUT_STUDYCOURSEDETAILFRAGMENT);
			localIds.put(R.layout.study_course_detail_fragment_end_lesson_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTENDLESSONITEM);
			localIds.put(R.layout.study_course_detail_fragment_enter_prepare_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTENTERPREPAREITEM);
			localIds.put(R.layout.study_course_detail_fragment_entry_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYITEM);
			localIds.put(R.layout.study_course_detail_fragment_entry_place_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYPLACEITEM);
			localIds.put(R.layout.study_course_detail_fragment_entry_subitem, LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYSUBITEM);
			localIds.put(R.layout.study_course_detail_fragment_info_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOITEM);
			localIds.put(R.layout.study_course_detail_fragment_info_place_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOPLACEITEM);
			localIds.put(R.layout.study_course_detail_fragment_info_teacher_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOTEACHERITEM);
			localIds.put(R.layout.study_course_detail_fragment_lable_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTLABLEITEM);
			localIds.put(R.layout.study_course_detail_fragment_lesson_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONITEM);
			localIds.put(R.layout.study_course_detail_fragment_lesson_task_item1, LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM1);
			localIds.put(R.layout.study_course_detail_fragment_lesson_task_item2, LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM2);
			localIds.put(R.layout.study_course_detail_fragment_lesson_task_item3, LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM3);
			localIds.put(R.layout.study_course_detail_fragment_space_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTSPACEITEM);
			localIds.put(R.layout.study_course_detail_fragment_title_entry_subitem, LAYOUT_STUDYCOURSEDETAILFRAGMENTTITLEENTRYSUBITEM);
			localIds.put(R.layout.study_course_detail_fragment_title_item, LAYOUT_STUDYCOURSEDETAILFRAGMENTTITLEITEM);
			localIds.put(R.layout.study_course_fragment, LAYOUT_STUDYCOURSEFRAGMENT);
			localIds.put(R.layout.study_course_fragment_course_item, LAYOUT_STUDYCOURSEFRAGMENTCOURSEITEM);
			localIds.put(R.layout.study_course_fragment_label_item, LAYOUT_STUDYCOURSEFRAGMENTLABELITEM);
			localIds.put(R.layout.study_course_fragment_recent_course_item, LAYOUT_STUDYCOURSEFRAGMENTRECENTCOURSEITEM);
			localIds.put(R.layout.study_course_fragment_teacher_item, LAYOUT_STUDYCOURSEFRAGMENTTEACHERITEM);
			localIds.put(R.layout.study_course_list_fragment, LAYOUT_STUDYCOURSELISTFRAGMENT);
			localIds.put(R.layout.study_course_list_tab_item_layout, LAYOUT_STUDYCOURSELISTTABITEMLAYOUT);
			localIds.put(R.layout.study_course_list_type_item_layout, LAYOUT_STUDYCOURSELISTTYPEITEMLAYOUT);
			localIds.put(R.layout.study_course_plan_fragment, LAYOUT_STUDYCOURSEPLANFRAGMENT);
			localIds.put(R.layout.study_course_plan_todotask_item, LAYOUT_STUDYCOURSEPLANTODOTASKITEM);
			localIds.put(R.layout.study_course_planc_fragment, LAYOUT_STUDYCOURSEPLANCFRAGMENT);
			localIds.put(R.layout.study_course_planc_todotask_item, LAYOUT_STUDYCOURSEPLANCTODOTASKITEM);
			localIds.put(R.layout.study_course_recent_list_activity, LAYOUT_STUDYCOURSERECENTLISTACTIVITY);
			localIds.put(R.layout.study_course_recent_list_fragment, LAYOUT_STUDYCOURSERECENTLISTFRAGMENT);
			localIds.put(R.layout.study_course_task_activity, LAYOUT_STUDYCOURSETASKACTIVITY);
			localIds.put(R.layout.study_course_task_fragment, LAYOUT_STUDYCOURSETASKFRAGMENT);
			localIds.put(R.layout.study_course_task_todotask_item, LAYOUT_STUDYCOURSETASKTODOTASKITEM);
			localIds.put(R.layout.visitor_course_fragment, LAYOUT_VISITORCOURSEFRAGMENT);
			localIds.put(R.layout.visitor_course_fragment_course_label_item, LAYOUT_VISITORCOURSEFRAGMENTCOURSELABELITEM);
			localIds.put(R.layout.visitor_course_fragment_course_teacher_item, LAYOUT_VISITORCOURSEFRAGMENTCOURSETEACHERITEM);
			localIds.put(R.layout.visitor_course_fragment_masterknack_course_item, LAYOUT_VISITORCOURSEFRAGMENTMASTERKNACKCOURSEITEM);
			localIds.put(R.layout.visitor_course_fragment_seasonclass_course_item, LAYOUT_VISITORCOURSEFRAGMENTSEASONCLASSCOURSEITEM);
			localIds.put(R.layout.visitor_course_fragment_title_item, LAYOUT_VISITORCOURSEFRAGMENTTITLEITEM);
			localIds.put(R.layout.visitor_main_fragment, LAYOUT_VISITORMAINFRAGMENT);
			localIds.put(R.layout.visitor_main_fragment_land, LAYOUT_VISITORMAINFRAGMENTLAND);
			localIds.put(R.layout.visitor_mine_fragment, LAYOUT_VISITORMINEFRAGMENT);
			localIds.put(R.layout.visitor_mine_fragment_info_item, LAYOUT_VISITORMINEFRAGMENTINFOITEM);
			localIds.put(R.layout.visitor_mine_fragment_info_land_item, LAYOUT_VISITORMINEFRAGMENTINFOLANDITEM);
			localIds.put(R.layout.visitor_mine_fragment_land, LAYOUT_VISITORMINEFRAGMENTLAND);
			localIds.put(R.layout.visitor_navigation_item_land_view, LAYOUT_VISITORNAVIGATIONITEMLANDVIEW);
			localIds.put(R.layout.visitor_navigation_item_view, LAYOUT_VISITORNAVIGATIONITEMVIEW);
			localIds.put(R.layout.visitor_navigation_view, LAYOUT_VISITORNAVIGATIONVIEW);
			localIds.put(R.layout.visitor_navigation_view_land, LAYOUT_VISITORNAVIGATIONVIEWLAND);
			localIds.put(R.layout.visitor_study_fragment, LAYOUT_VISITORSTUDYFRAGMENT);
			localIds.put(R.layout.vistor_mine_pfragment_info_header_item, LAYOUT_VISTORMINEPFRAGMENTINFOHEADERITEM);
			localIds.put(R.layout.xue_stu_calendar_advert_item, LAYOUT_XUESTUCALENDARADVERTITEM);
			localIds.put(R.layout.xue_stu_calendar_advert_item_image_item, LAYOUT_XUESTUCALENDARADVERTITEMIMAGEITEM);
			localIds.put(R.layout.xue_stu_calendar_banner_item, LAYOUT_XUESTUCALENDARBANNERITEM);
			localIds.put(R.layout.xue_stu_calendar_banner_item_image_item, LAYOUT_XUESTUCALENDARBANNERITEMIMAGEITEM);
			localIds.put(R.layout.xue_stu_calendar_lesson_item, LAYOUT_XUESTUCALENDARLESSONITEM);
			localIds.put(R.layout.xue_stu_calendar_lesson_task_item1, LAYOUT_XUESTUCALENDARLESSONTASKITEM1);
			localIds.put(R.layout.xue_stu_course_calendar_empty_item, LAYOUT_XUESTUCOURSECALENDAREMPTYITEM);
			localIds.put(R.layout.xue_stu_course_calendar_footer_item, LAYOUT_XUESTUCOURSECALENDARFOOTERITEM);
			localIds.put(R.layout.xue_stu_course_common_title_bar_layout, LAYOUT_XUESTUCOURSECOMMONTITLEBARLAYOUT);
			localIds.put(R.layout.xue_stu_course_common_title_layout, LAYOUT_XUESTUCOURSECOMMONTITLELAYOUT);
			localIds.put(R.layout.xue_stu_course_holder_literacy_banner, LAYOUT_XUESTUCOURSEHOLDERLITERACYBANNER);
			localIds.put(R.layout.xue_stu_course_holder_literacy_course, LAYOUT_XUESTUCOURSEHOLDERLITERACYCOURSE);
			localIds.put(R.layout.xue_stu_course_holder_literacy_list, LAYOUT_XUESTUCOURSEHOLDERLITERACYLIST);
			localIds.put(R.layout.xue_stu_course_holer_all_study_layout, LAYOUT_XUESTUCOURSEHOLERALLSTUDYLAYOUT);
			localIds.put(R.layout.xue_stu_course_list_empty_item, LAYOUT_XUESTUCOURSELISTEMPTYITEM);
			localIds.put(R.layout.xue_stu_dialog_watch_playback_alert, LAYOUT_XUESTUDIALOGWATCHPLAYBACKALERT);
			localIds.put(R.layout.xue_stu_holder_master_kanack, LAYOUT_XUESTUHOLDERMASTERKANACK);
			localIds.put(R.layout.xue_stu_holder_new_special, LAYOUT_XUESTUHOLDERNEWSPECIAL);
			localIds.put(R.layout.xue_stu_holder_new_user_preferential, LAYOUT_XUESTUHOLDERNEWUSERPREFERENTIAL);
			localIds.put(R.layout.xue_stu_item_course_all_study, LAYOUT_XUESTUITEMCOURSEALLSTUDY);
			localIds.put(R.layout.xue_stu_item_course_drainageskill, LAYOUT_XUESTUITEMCOURSEDRAINAGESKILL);
			localIds.put(R.layout.xue_stu_item_course_master_lessons, LAYOUT_XUESTUITEMCOURSEMASTERLESSONS);
			localIds.put(R.layout.xue_stu_item_course_type_ad, LAYOUT_XUESTUITEMCOURSETYPEAD);
			localIds.put(R.layout.xue_stu_item_course_value_box, LAYOUT_XUESTUITEMCOURSEVALUEBOX);
			localIds.put(R.layout.xue_stu_item_free_video_footer_item_layout, LAYOUT_XUESTUITEMFREEVIDEOFOOTERITEMLAYOUT);
			localIds.put(R.layout.xue_stu_item_free_video_item_layout, LAYOUT_XUESTUITEMFREEVIDEOITEMLAYOUT);
			localIds.put(R.layout.xue_stu_item_free_video_item_teacher_item_layout, LAYOUT_XUESTUITEMFREEVIDEOITEMTEACHERITEMLAYOUT);
			localIds.put(R.layout.xue_stu_item_free_video_item_teacher_more_item_layout, LAYOUT_XUESTUITEMFREEVIDEOITEMTEACHERMOREITEMLAYOUT);
			localIds.put(R.layout.xue_stu_item_free_video_layout, LAYOUT_XUESTUITEMFREEVIDEOLAYOUT);
			localIds.put(R.layout.xue_stu_plan_advert_item, LAYOUT_XUESTUPLANADVERTITEM);
			localIds.put(R.layout.xue_stu_plan_advert_item_image_item, LAYOUT_XUESTUPLANADVERTITEMIMAGEITEM);
			localIds.put(R.layout.xue_stu_plan_empty_item, LAYOUT_XUESTUPLANEMPTYITEM);
			localIds.put(R.layout.xue_stu_plan_footer_item, LAYOUT_XUESTUPLANFOOTERITEM);
			localIds.put(R.layout.xue_stu_plan_lesson_item, LAYOUT_XUESTUPLANLESSONITEM);
			localIds.put(R.layout.xue_stu_plan_lesson_task_item1, LAYOUT_XUESTUPLANLESSONTASKITEM1);
			localIds.put(R.layout.xue_stu_plan_lesson_task_item2, LAYOUT_XUESTUPLANLESSONTASKITEM2);
			localIds.put(R.layout.xue_stu_plan_title_item, LAYOUT_XUESTUPLANTITLEITEM);
			localIds.put(R.layout.xue_stu_planc_advert_item, LAYOUT_XUESTUPLANCADVERTITEM);
			localIds.put(R.layout.xue_stu_planc_advert_item_image_item, LAYOUT_XUESTUPLANCADVERTITEMIMAGEITEM);
			localIds.put(R.layout.xue_stu_planc_calendar_dialog, LAYOUT_XUESTUPLANCCALENDARDIALOG);
			localIds.put(R.layout.xue_stu_planc_empty_item, LAYOUT_XUESTUPLANCEMPTYITEM);
			localIds.put(R.layout.xue_stu_planc_footer_item, LAYOUT_XUESTUPLANCFOOTERITEM);
			localIds.put(R.layout.xue_stu_planc_lesson_item, LAYOUT_XUESTUPLANCLESSONITEM);
			localIds.put(R.layout.xue_stu_planc_lesson_task_item1, LAYOUT_XUESTUPLANCLESSONTASKITEM1);
			localIds.put(R.layout.xue_stu_planc_lesson_task_item2, LAYOUT_XUESTUPLANCLESSONTASKITEM2);
			localIds.put(R.layout.xue_stu_planc_title_item, LAYOUT_XUESTUPLANCTITLEITEM);
			localIds.put(R.layout.xue_stu_study_calendar_box_dialog, LAYOUT_XUESTUSTUDYCALENDARBOXDIALOG);
			localIds.put(R.layout.xue_stu_study_calendar_task_item_box, LAYOUT_XUESTUSTUDYCALENDARTASKITEMBOX);
			localIds.put(R.layout.xue_stu_study_calendar_task_item_task, LAYOUT_XUESTUSTUDYCALENDARTASKITEMTASK);
			localIds.put(R.layout.xue_stu_study_plan_task_item_box, LAYOUT_XUESTUSTUDYPLANTASKITEMBOX);
			localIds.put(R.layout.xue_stu_study_plan_task_item_task, LAYOUT_XUESTUSTUDYPLANTASKITEMTASK);
			localIds.put(R.layout.xue_stu_study_planc_task_item_box, LAYOUT_XUESTUSTUDYPLANCTASKITEMBOX);
			localIds.put(R.layout.xue_stu_study_planc_task_item_task, LAYOUT_XUESTUSTUDYPLANCTASKITEMTASK);
			localIds.put(R.layout.xue_stu_study_task_task_item_box, LAYOUT_XUESTUSTUDYTASKTASKITEMBOX);
			localIds.put(R.layout.xue_stu_study_task_task_item_task, LAYOUT_XUESTUSTUDYTASKTASKITEMTASK);
			localIds.put(R.layout.xue_stu_task_empty_item, LAYOUT_XUESTUTASKEMPTYITEM);
			localIds.put(R.layout.xue_stu_task_footer_item, LAYOUT_XUESTUTASKFOOTERITEM);
			localIds.put(R.layout.xue_stu_task_lesson_item, LAYOUT_XUESTUTASKLESSONITEM);
			localIds.put(R.layout.xue_stu_task_lesson_task_item1, LAYOUT_XUESTUTASKLESSONTASKITEM1);
			localIds.put(R.layout.xue_stu_task_lesson_task_item2, LAYOUT_XUESTUTASKLESSONTASKITEM2);
			localIds.put(R.layout.xue_stu_task_title_item, LAYOUT_XUESTUTASKTITLEITEM);
			// Comes last, matching its constant 192 and its place as the final case of
			// bindLayoutsFrom151.
			localIds.put(R.layout.xue_stu_plan_lesson_task_item_timeline, LAYOUT_XUESTUPLANLESSONTASKITEMTIMELINE);
	}

	/**
	 * Builds the static part of the join point that describes convertBrIdToString, so each call
	 * only adds the receiver and the argument.
	 */
	private static void initJoinPoints() {
		// The Factory is tied to this class and a source file name, which AspectJ uses when
		// describing where a join point lies.
		Factory factory = new Factory("DataBinderMapperImpl.java", DataBinderMapperImpl.class);
		// Describes a method-execution join point for convertBrIdToString(int localId) in this
		// class, returning java.lang.String; the trailing number is passed to makeSJP as is.
		convertBrIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "convertBrIdToString", "com.sybenor.sybenor.DataBinderMapperImpl", "int", "localId", "",
						"java.lang.String"), 2035);
	}

	/**
	 * Handles local ids 1 to 50, the first group getDataBinder computes. Each case compares the
	 * root view's tag with the string LayoutTagMap lists for the same layout; a mismatch throws
	 * IllegalArgumentException naming the received tag, and a match constructs the binding from
	 * the component and view. The tag is already known to be non-null here.
	 */
	private final ViewDataBinding bindLayoutsFrom1(DataBindingComponent component, View view, int localId, Object tag) {
		// localId arrives already translated through localIds, so the cases are the LAYOUT_
		// constants rather than resource ids.
		switch (localId) {
			// Local id 1: (1 - 1) / 50 = 0 routes it here once localIds has mapped
			// R.layout.activity_aadownload; a tag other than its LayoutTagMap key throws.
			case LAYOUT_ACTIVITYAADOWNLOAD:
				if (!"layout/activity_aadownload_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for activity_aadownload is invalid. Received: " + tag);
				}
				return new ActivityAadownloadBindingImpl(component, view);
			// Local id 2 for R.layout.activity_guide; the tag must equal the string LayoutTagMap
			// maps to that same resource, or IllegalArgumentException reports the tag received.
			case LAYOUT_ACTIVITYGUIDE:
				if (!"layout/activity_guide_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
				}
				return new ActivityGuideBindingImpl(component, view);
			// Local id 3 for R.layout.activity_message; a matching tag constructs the binding from
			// the caller's component and root view.
			case LAYOUT_ACTIVITYMESSAGE:
				if (!"layout/activity_message_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
				}
				return new ActivityMessageBindingImpl(component, view);
			// Local id 4, a separate layout from id 3 with its own tag and its own binding class;
			// the tag of the id 3 layout is rejected here.
			case LAYOUT_ACTIVITYMESSAGELAND:
				if (!"layout/activity_message_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for activity_message_land is invalid. Received: " + tag);
				}
				return new ActivityMessageLandBindingImpl(component, view);
			// Local id 5 for R.layout.activity_search; equals is called on the literal, so a tag
			// of any type other than String also fails the check.
			case LAYOUT_ACTIVITYSEARCH:
				if (!"layout/activity_search_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
				}
				return new ActivitySearchBindingImpl(component, view);
			// Local id 6 for R.layout.code_stu_course_lesson_header; only the exact tag string is
			// accepted, with no prefix or partial matching.
			case LAYOUT_CODESTUCOURSELESSONHEADER:
				if (!"layout/code_stu_course_lesson_header_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for code_stu_course_lesson_header is invalid. Received: " + tag);
				}
				return new CodeStuCourseLessonHeaderBindingImpl(component, view);
			// Local id 7 for R.layout.code_stu_course_lesson_item; ids 7, 8 and 9 are three
			// distinct layouts, each checked against its own tag.
			case LAYOUT_CODESTUCOURSELESSONITEM:
				if (!"layout/code_stu_course_lesson_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for code_stu_course_lesson_item is invalid. Received: " + tag);
				}
				return new CodeStuCourseLessonItemBindingImpl(component, view);
			// Local id 8 for R.layout.code_stu_course_lesson_item_hd; the tag of the id 7 layout
			// does not satisfy this case.
			case LAYOUT_CODESTUCOURSELESSONITEMHD:
				if (!"layout/code_stu_course_lesson_item_hd_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for code_stu_course_lesson_item_hd is invalid. Received: " + tag);
				}
				return new CodeStuCourseLessonItemHdBindingImpl(component, view);
			// Local id 9 for R.layout.code_stu_course_lesson_item_hdcopy, which has its own tag
			// and binding class apart from ids 7 and 8.
			case LAYOUT_CODESTUCOURSELESSONITEMHDCOPY:
				if (!"layout/code_stu_course_lesson_item_hdcopy_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for code_stu_course_lesson_item_hdcopy is invalid. Received: " + tag);
				}
				return new CodeStuCourseLessonItemHdcopyBindingImpl(component, view);
			// Local id 10 for R.layout.code_study_course_fragment; (10 - 1) / 50 = 0 keeps it in
			// this group.
			case LAYOUT_CODESTUDYCOURSEFRAGMENT:
				if (!"layout/code_study_course_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for code_study_course_fragment is invalid. Received: " + tag);
				}
				return new CodeStudyCourseFragmentBindingImpl(component, view);
			// Local id 11 for R.layout.code_study_course_fragment_hd, distinct from id 10 in both
			// tag and binding class.
			case LAYOUT_CODESTUDYCOURSEFRAGMENTHD:
				if (!"layout/code_study_course_fragment_hd_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for code_study_course_fragment_hd is invalid. Received: " + tag);
				}
				return new CodeStudyCourseFragmentHdBindingImpl(component, view);
			// Local id 12 for R.layout.code_study_living_room_dialog; a wrong tag throws before
			// any binding object is created.
			case LAYOUT_CODESTUDYLIVINGROOMDIALOG:
				if (!"layout/code_study_living_room_dialog_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for code_study_living_room_dialog is invalid. Received: " + tag);
				}
				return new CodeStudyLivingRoomDialogBindingImpl(component, view);
			// Local id 13 for R.layout.common_alert_dialog; like every single-tag case, the check
			// comes first and the construction second.
			case LAYOUT_COMMONALERTDIALOG:
				if (!"layout/common_alert_dialog_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for common_alert_dialog is invalid. Received: " + tag);
				}
				return new CommonAlertDialogBindingImpl(component, view);
			// Local id 14 accepts two tags because one R.layout id covers both resource folders;
			// the plain layout tag is tested first and yields the default binding class.
			case LAYOUT_COURSECLASSICCOURSEITEM:
				// A match on the plain layout tag returns at once, so the check below only sees
				// other tags.
				if ("layout/course_classic_course_item_0".equals(tag)) {
					return new CourseClassicCourseItemBindingImpl(component, view);
				}
				// Any tag that is neither of the two LayoutTagMap keys for this layout throws
				// here.
				if (!"layout-sw600dp/course_classic_course_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for course_classic_course_item is invalid. Received: " + tag);
				}
				// Reached only with the layout-sw600dp tag, giving the sw600dp binding class
				// instead of the default one.
				return new CourseClassicCourseItemBindingSw600dpImpl(component, view);
			// Local id 15 for R.layout.course_common_title_layout; the tag must be the
			// LayoutTagMap key for that resource.
			case LAYOUT_COURSECOMMONTITLELAYOUT:
				if (!"layout/course_common_title_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for course_common_title_layout is invalid. Received: " + tag);
				}
				return new CourseCommonTitleLayoutBindingImpl(component, view);
			// Local id 16 for R.layout.course_item_holder_common_title; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_COURSEITEMHOLDERCOMMONTITLE:
				if (!"layout/course_item_holder_common_title_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for course_item_holder_common_title is invalid. Received: " + tag);
				}
				return new CourseItemHolderCommonTitleBindingImpl(component, view);
			// Local id 17 for R.layout.dialog_common_layout; only the exact string is accepted.
			case LAYOUT_DIALOGCOMMONLAYOUT:
				if (!"layout/dialog_common_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for dialog_common_layout is invalid. Received: " + tag);
				}
				return new DialogCommonLayoutBindingImpl(component, view);
			// Local id 18 for R.layout.dialog_enter_live_loading; a matching tag constructs its
			// binding.
			case LAYOUT_DIALOGENTERLIVELOADING:
				if (!"layout/dialog_enter_live_loading_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for dialog_enter_live_loading is invalid. Received: " + tag);
				}
				return new DialogEnterLiveLoadingBindingImpl(component, view);
			// Local id 19 for R.layout.dialog_playback_download_layout; a wrong tag throws before
			// construction.
			case LAYOUT_DIALOGPLAYBACKDOWNLOADLAYOUT:
				if (!"layout/dialog_playback_download_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for dialog_playback_download_layout is invalid. Received: " + tag);
				}
				return new DialogPlaybackDownloadLayoutBindingImpl(component, view);
			// Local id 20 for R.layout.fragment_search_hint; (20 - 1) / 50 = 0 keeps it in this
			// group.
			case LAYOUT_FRAGMENTSEARCHHINT:
				if (!"layout/fragment_search_hint_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for fragment_search_hint is invalid. Received: " + tag);
				}
				return new FragmentSearchHintBindingImpl(component, view);
			// Local id 21 for R.layout.item_course_discount_fragment, distinct from id 22 in tag
			// and binding class.
			case LAYOUT_ITEMCOURSEDISCOUNTFRAGMENT:
				if (!"layout/item_course_discount_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_course_discount_fragment is invalid. Received: " + tag);
				}
				return new ItemCourseDiscountFragmentBindingImpl(component, view);
			// Local id 22 for R.layout.item_course_discount_layout; the id 21 tag is rejected
			// here.
			case LAYOUT_ITEMCOURSEDISCOUNTLAYOUT:
				if (!"layout/item_course_discount_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_course_discount_layout is invalid. Received: " + tag);
				}
				return new ItemCourseDiscountLayoutBindingImpl(component, view);
			// Local id 23 for R.layout.item_course_resubmit_item_layout; the tag must be its
			// LayoutTagMap key.
			case LAYOUT_ITEMCOURSERESUBMITITEMLAYOUT:
				if (!"layout/item_course_resubmit_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_course_resubmit_item_layout is invalid. Received: " + tag);
				}
				return new ItemCourseResubmitItemLayoutBindingImpl(component, view);
			// Local id 24 for R.layout.item_course_resubmit_title; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_ITEMCOURSERESUBMITTITLE:
				if (!"layout/item_course_resubmit_title_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_course_resubmit_title is invalid. Received: " + tag);
				}
				return new ItemCourseResubmitTitleBindingImpl(component, view);
			// Local id 25 for R.layout.item_course_topic_fragment, separate from the id 26 layout.
			case LAYOUT_ITEMCOURSETOPICFRAGMENT:
				if (!"layout/item_course_topic_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_course_topic_fragment is invalid. Received: " + tag);
				}
				return new ItemCourseTopicFragmentBindingImpl(component, view);
			// Local id 26 for R.layout.item_course_topic_layout; only the exact tag string passes.
			case LAYOUT_ITEMCOURSETOPICLAYOUT:
				if (!"layout/item_course_topic_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_course_topic_layout is invalid. Received: " + tag);
				}
				return new ItemCourseTopicLayoutBindingImpl(component, view);
			// Local id 27 for R.layout.item_course_value_box_layout; a matching tag constructs its
			// binding.
			case LAYOUT_ITEMCOURSEVALUEBOXLAYOUT:
				if (!"layout/item_course_value_box_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_course_value_box_layout is invalid. Received: " + tag);
				}
				return new ItemCourseValueBoxLayoutBindingImpl(component, view);
			// Local id 28 for R.layout.item_guide_enter; ids 28 and 29 are different layouts, each
			// with its own tag.
			case LAYOUT_ITEMGUIDEENTER:
				if (!"layout/item_guide_enter_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_guide_enter is invalid. Received: " + tag);
				}
				return new ItemGuideEnterBindingImpl(component, view);
			// Local id 29 for R.layout.item_guide_enter_land; the tag of id 28 does not satisfy
			// this case.
			case LAYOUT_ITEMGUIDEENTERLAND:
				if (!"layout/item_guide_enter_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_guide_enter_land is invalid. Received: " + tag);
				}
				return new ItemGuideEnterLandBindingImpl(component, view);
			// Local id 30 for R.layout.item_guide_start; the check mirrors id 28.
			case LAYOUT_ITEMGUIDESTART:
				if (!"layout/item_guide_start_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_guide_start is invalid. Received: " + tag);
				}
				return new ItemGuideStartBindingImpl(component, view);
			// Local id 31 for R.layout.item_guide_start_land, with its own tag and binding class
			// apart from id 30.
			case LAYOUT_ITEMGUIDESTARTLAND:
				if (!"layout/item_guide_start_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_guide_start_land is invalid. Received: " + tag);
				}
				return new ItemGuideStartLandBindingImpl(component, view);
			// Local id 32 for R.layout.item_message_list; a wrong tag throws before construction.
			case LAYOUT_ITEMMESSAGELIST:
				if (!"layout/item_message_list_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
				}
				return new ItemMessageListBindingImpl(component, view);
			// Local id 33 for R.layout.item_message_list_land, distinct from id 32.
			case LAYOUT_ITEMMESSAGELISTLAND:
				if (!"layout/item_message_list_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_message_list_land is invalid. Received: " + tag);
				}
				return new ItemMessageListLandBindingImpl(component, view);
			// Local id 34 for R.layout.item_message_typelist; the tag must be its LayoutTagMap
			// key.
			case LAYOUT_ITEMMESSAGETYPELIST:
				if (!"layout/item_message_typelist_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_message_typelist is invalid. Received: " + tag);
				}
				return new ItemMessageTypelistBindingImpl(component, view);
			// Local id 35 for R.layout.item_message_typelist_land, distinct from id 34.
			case LAYOUT_ITEMMESSAGETYPELISTLAND:
				if (!"layout/item_message_typelist_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_message_typelist_land is invalid. Received: " + tag);
				}
				return new ItemMessageTypelistLandBindingImpl(component, view);
			// Local id 36 for R.layout.item_search_history; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_ITEMSEARCHHISTORY:
				if (!"layout/item_search_history_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
				}
				return new ItemSearchHistoryBindingImpl(component, view);
			// Local id 37 for R.layout.item_search_hot; only the exact string passes.
			case LAYOUT_ITEMSEARCHHOT:
				if (!"layout/item_search_hot_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
				}
				return new ItemSearchHotBindingImpl(component, view);
			// Local id 38 for R.layout.item_search_key; a matching tag constructs its binding.
			case LAYOUT_ITEMSEARCHKEY:
				if (!"layout/item_search_key_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_search_key is invalid. Received: " + tag);
				}
				return new ItemSearchKeyBindingImpl(component, view);
			// Local id 39 for R.layout.item_season_holder_layout; a wrong tag throws before
			// construction.
			case LAYOUT_ITEMSEASONHOLDERLAYOUT:
				if (!"layout/item_season_holder_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for item_season_holder_layout is invalid. Received: " + tag);
				}
				return new ItemSeasonHolderLayoutBindingImpl(component, view);
			// Local id 40 for R.layout.main_course_tab_pad_fragment; (40 - 1) / 50 = 0 keeps it in
			// this group.
			case LAYOUT_MAINCOURSETABPADFRAGMENT:
				if (!"layout/main_course_tab_pad_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_pad_fragment is invalid. Received: " + tag);
				}
				return new MainCourseTabPadFragmentBindingImpl(component, view);
			// Local id 41 for R.layout.main_course_tab_pad_fragment_ad_item, distinct from the
			// nested id 42 layout.
			case LAYOUT_MAINCOURSETABPADFRAGMENTADITEM:
				if (!"layout/main_course_tab_pad_fragment_ad_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_pad_fragment_ad_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPadFragmentAdItemBindingImpl(component, view);
			// Local id 42 for R.layout.main_course_tab_pad_fragment_ad_item_item; the id 41 tag is
			// rejected here.
			case LAYOUT_MAINCOURSETABPADFRAGMENTADITEMITEM:
				if (!"layout/main_course_tab_pad_fragment_ad_item_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_pad_fragment_ad_item_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPadFragmentAdItemItemBindingImpl(component, view);
			// Local id 43 for R.layout.main_course_tab_pad_fragment_task_item; the tag must be its
			// LayoutTagMap key.
			case LAYOUT_MAINCOURSETABPADFRAGMENTTASKITEM:
				if (!"layout/main_course_tab_pad_fragment_task_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_pad_fragment_task_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPadFragmentTaskItemBindingImpl(component, view);
			// Local id 44 for R.layout.main_course_tab_pad_fragment_work_item, separate from id
			// 45.
			case LAYOUT_MAINCOURSETABPADFRAGMENTWORKITEM:
				if (!"layout/main_course_tab_pad_fragment_work_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_pad_fragment_work_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPadFragmentWorkItemBindingImpl(component, view);
			// Local id 45 for R.layout.main_course_tab_pad_fragment_work_item_item; only the exact
			// tag passes.
			case LAYOUT_MAINCOURSETABPADFRAGMENTWORKITEMITEM:
				if (!"layout/main_course_tab_pad_fragment_work_item_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_pad_fragment_work_item_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPadFragmentWorkItemItemBindingImpl(component, view);
			// Local id 46 for R.layout.main_course_tab_phone_fragment, which has its own tag and
			// binding class apart from the id 40 layout.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENT:
				if (!"layout/main_course_tab_phone_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentBindingImpl(component, view);
			// Local id 47 for R.layout.main_course_tab_phone_fragment_ad_item; a mismatched tag
			// throws IllegalArgumentException.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTADITEM:
				if (!"layout/main_course_tab_phone_fragment_ad_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_ad_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentAdItemBindingImpl(component, view);
			// Local id 48 for R.layout.main_course_tab_phone_fragment_ad_item_item, distinct from
			// id 47.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTADITEMITEM:
				if (!"layout/main_course_tab_phone_fragment_ad_item_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_ad_item_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentAdItemItemBindingImpl(component, view);
			// Local id 49 for R.layout.main_course_tab_phone_fragment_free_course_item; the
			// numbered variants that follow are separate layouts.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM:
				if (!"layout/main_course_tab_phone_fragment_free_course_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_free_course_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentFreeCourseItemBindingImpl(component, view);
			// Local id 50, the last of this group: (50 - 1) / 50 = 0, while the _2 variant at id
			// 51 already belongs to bindLayoutsFrom51.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM1:
				if (!"layout/main_course_tab_phone_fragment_free_course_item_1_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_free_course_item_1 is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl(component, view);
			// Never reached from getDataBinder, which only passes ids 1 to 50 here and every one
			// of them has a case; any other id would yield null.
			default:
				return null;
		}
	}

	/**
	 * Handles local ids 51 to 100, the second group, with the same rule as bindLayoutsFrom1: the
	 * tag must equal the LayoutTagMap key for the layout or IllegalArgumentException is thrown,
	 * and a match constructs the binding from component and view.
	 */
	private final ViewDataBinding bindLayoutsFrom51(DataBindingComponent component, View view, int localId, Object tag) {
		switch (localId) {
			// Local id 51: (51 - 1) / 50 = 1 routes it here, although its sibling
			// free_course_item_1 at id 50 sits in the first group.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM2:
				if (!"layout/main_course_tab_phone_fragment_free_course_item_2_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_free_course_item_2 is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl(component, view);
			// Local id 52 for R.layout.main_course_tab_phone_fragment_free_course_item_3; the tag
			// of any other numbered variant is rejected.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM3:
				if (!"layout/main_course_tab_phone_fragment_free_course_item_3_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_free_course_item_3 is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl(component, view);
			// Local id 53 for R.layout.main_course_tab_phone_fragment_free_course_item_4, the last
			// numbered variant.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEM4:
				if (!"layout/main_course_tab_phone_fragment_free_course_item_4_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_free_course_item_4 is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl(component, view);
			// Local id 54 for R.layout.main_course_tab_phone_fragment_free_course_item_more,
			// distinct from its nested id 55 layout.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEMMORE:
				if (!"layout/main_course_tab_phone_fragment_free_course_item_more_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_free_course_item_more is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentFreeCourseItemMoreBindingImpl(component, view);
			// Local id 55 for R.layout.main_course_tab_phone_fragment_free_course_item_more_item;
			// only the exact tag string passes.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTFREECOURSEITEMMOREITEM:
				if (!"layout/main_course_tab_phone_fragment_free_course_item_more_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_free_course_item_more_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl(component, view);
			// Local id 56 for R.layout.main_course_tab_phone_fragment_recommend_item; a mismatched
			// tag throws IllegalArgumentException.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTRECOMMENDITEM:
				if (!"layout/main_course_tab_phone_fragment_recommend_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_recommend_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentRecommendItemBindingImpl(component, view);
			// Local id 57 for R.layout.main_course_tab_phone_fragment_task_item, separate from the
			// id 43 layout.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTTASKITEM:
				if (!"layout/main_course_tab_phone_fragment_task_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_task_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentTaskItemBindingImpl(component, view);
			// Local id 58 for R.layout.main_course_tab_phone_fragment_work_item, distinct from the
			// nested id 59 layout.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTWORKITEM:
				if (!"layout/main_course_tab_phone_fragment_work_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_work_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentWorkItemBindingImpl(component, view);
			// Local id 59 for R.layout.main_course_tab_phone_fragment_work_item_item; a matching
			// tag constructs its binding.
			case LAYOUT_MAINCOURSETABPHONEFRAGMENTWORKITEMITEM:
				if (!"layout/main_course_tab_phone_fragment_work_item_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_course_tab_phone_fragment_work_item_item is invalid. Received: " + tag);
				}
				return new MainCourseTabPhoneFragmentWorkItemItemBindingImpl(component, view);
			// Local id 60 for R.layout.main_study_tab_fragment; (60 - 1) / 50 = 1 keeps it in this
			// group.
			case LAYOUT_MAINSTUDYTABFRAGMENT:
				if (!"layout/main_study_tab_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for main_study_tab_fragment is invalid. Received: " + tag);
				}
				return new MainStudyTabFragmentBindingImpl(component, view);
			// Local id 61 for R.layout.mine_fragment_info_item; the tag must be its LayoutTagMap
			// key.
			case LAYOUT_MINEFRAGMENTINFOITEM:
				if (!"layout/mine_fragment_info_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for mine_fragment_info_item is invalid. Received: " + tag);
				}
				return new MineFragmentInfoItemBindingImpl(component, view);
			// Local id 62 for R.layout.mine_fragment_models_item, distinct from id 63.
			case LAYOUT_MINEFRAGMENTMODELSITEM:
				if (!"layout/mine_fragment_models_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for mine_fragment_models_item is invalid. Received: " + tag);
				}
				return new MineFragmentModelsItemBindingImpl(component, view);
			// Local id 63 for R.layout.mine_fragment_models_item_land; the id 62 tag is rejected
			// here.
			case LAYOUT_MINEFRAGMENTMODELSITEMLAND:
				if (!"layout/mine_fragment_models_item_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for mine_fragment_models_item_land is invalid. Received: " + tag);
				}
				return new MineFragmentModelsItemLandBindingImpl(component, view);
			// Local id 64 for R.layout.mine_presonal_profile_fragment; only the exact string
			// passes.
			case LAYOUT_MINEPRESONALPROFILEFRAGMENT:
				if (!"layout/mine_presonal_profile_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for mine_presonal_profile_fragment is invalid. Received: " + tag);
				}
				return new MinePresonalProfileFragmentBindingImpl(component, view);
			// Local id 65 for R.layout.mine_tab_fragment, separate from id 66.
			case LAYOUT_MINETABFRAGMENT:
				if (!"layout/mine_tab_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for mine_tab_fragment is invalid. Received: " + tag);
				}
				return new MineTabFragmentBindingImpl(component, view);
			// Local id 66 for R.layout.mine_tab_fragment_land, with its own tag and binding class.
			case LAYOUT_MINETABFRAGMENTLAND:
				if (!"layout/mine_tab_fragment_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for mine_tab_fragment_land is invalid. Received: " + tag);
				}
				return new MineTabFragmentLandBindingImpl(component, view);
			// Local id 67 for R.layout.playback_download_activity; a wrong tag throws before
			// construction.
			case LAYOUT_PLAYBACKDOWNLOADACTIVITY:
				if (!"layout/playback_download_activity_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for playback_download_activity is invalid. Received: " + tag);
				}
				return new PlaybackDownloadActivityBindingImpl(component, view);
			// Local id 68 for R.layout.playback_download_btn_state_view; a matching tag constructs
			// its binding.
			case LAYOUT_PLAYBACKDOWNLOADBTNSTATEVIEW:
				if (!"layout/playback_download_btn_state_view_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for playback_download_btn_state_view is invalid. Received: " + tag);
				}
				return new PlaybackDownloadBtnStateViewBindingImpl(component, view);
			// Local id 69 for R.layout.playback_download_fragment; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_PLAYBACKDOWNLOADFRAGMENT:
				if (!"layout/playback_download_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for playback_download_fragment is invalid. Received: " + tag);
				}
				return new PlaybackDownloadFragmentBindingImpl(component, view);
			// Local id 70 for R.layout.playback_download_item, distinct from the nested id 71
			// layout.
			case LAYOUT_PLAYBACKDOWNLOADITEM:
				if (!"layout/playback_download_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for playback_download_item is invalid. Received: " + tag);
				}
				return new PlaybackDownloadItemBindingImpl(component, view);
			// Local id 71 for R.layout.playback_download_item_teacher_item; only the exact tag
			// passes.
			case LAYOUT_PLAYBACKDOWNLOADITEMTEACHERITEM:
				if (!"layout/playback_download_item_teacher_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for playback_download_item_teacher_item is invalid. Received: " + tag);
				}
				return new PlaybackDownloadItemTeacherItemBindingImpl(component, view);
			// Local id 72 for R.layout.popupwindow_fill_info_hint; the tag must be its
			// LayoutTagMap key.
			case LAYOUT_POPUPWINDOWFILLINFOHINT:
				if (!"layout/popupwindow_fill_info_hint_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for popupwindow_fill_info_hint is invalid. Received: " + tag);
				}
				return new PopupwindowFillInfoHintBindingImpl(component, view);
			// Local id 73 for R.layout.study_course_calendar_fragment; a wrong tag throws before
			// construction.
			case LAYOUT_STUDYCOURSECALENDARFRAGMENT:
				if (!"layout/study_course_calendar_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_calendar_fragment is invalid. Received: " + tag);
				}
				return new StudyCourseCalendarFragmentBindingImpl(component, view);
			// Local id 74 for R.layout.study_course_calendar_lesson_item_layout; a matching tag
			// constructs its binding.
			case LAYOUT_STUDYCOURSECALENDARLESSONITEMLAYOUT:
				if (!"layout/study_course_calendar_lesson_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_calendar_lesson_item_layout is invalid. Received: " + tag);
				}
				return new StudyCourseCalendarLessonItemLayoutBindingImpl(component, view);
			// Local id 75 for R.layout.study_course_detail_activity, separate from the id 79
			// fragment layout.
			case LAYOUT_STUDYCOURSEDETAILACTIVITY:
				if (!"layout/study_course_detail_activity_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_activity is invalid. Received: " + tag);
				}
				return new StudyCourseDetailActivityBindingImpl(component, view);
			// Local id 76 for R.layout.study_course_detail_add_teacher_wechat; only the exact
			// string passes.
			case LAYOUT_STUDYCOURSEDETAILADDTEACHERWECHAT:
				if (!"layout/study_course_detail_add_teacher_wechat_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_add_teacher_wechat is invalid. Received: " + tag);
				}
				return new StudyCourseDetailAddTeacherWechatBindingImpl(component, view);
			// Local id 77 for R.layout.study_course_detail_entrancenotice_layout_old; the tag must
			// be its LayoutTagMap key.
			case LAYOUT_STUDYCOURSEDETAILENTRANCENOTICELAYOUTOLD:
				if (!"layout/study_course_detail_entrancenotice_layout_old_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_entrancenotice_layout_old is invalid. Received: " + tag);
				}
				return new StudyCourseDetailEntrancenoticeLayoutOldBindingImpl(component, view);
			// Local id 78 for R.layout.study_course_detail_entranceprepare_old; a mismatched tag
			// throws IllegalArgumentException.
			case LAYOUT_STUDYCOURSEDETAILENTRANCEPREPAREOLD:
				if (!"layout/study_course_detail_entranceprepare_old_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_entranceprepare_old is invalid. Received: " + tag);
				}
				return new StudyCourseDetailEntranceprepareOldBindingImpl(component, view);
			// Local id 79 for R.layout.study_course_detail_fragment; ids 80 to 95 are its separate
			// item layouts, each with its own tag.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENT:
				if (!"layout/study_course_detail_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentBindingImpl(component, view);
			// Local id 80 for R.layout.study_course_detail_fragment_end_lesson_item; a matching
			// tag constructs its binding.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTENDLESSONITEM:
				if (!"layout/study_course_detail_fragment_end_lesson_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_end_lesson_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentEndLessonItemBindingImpl(component, view);
			// Local id 81 for R.layout.study_course_detail_fragment_enter_prepare_item; a wrong
			// tag throws before construction.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTENTERPREPAREITEM:
				if (!"layout/study_course_detail_fragment_enter_prepare_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_enter_prepare_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentEnterPrepareItemBindingImpl(component, view);
			// Local id 82 for R.layout.study_course_detail_fragment_entry_item, distinct from ids
			// 83 and 84.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYITEM:
				if (!"layout/study_course_detail_fragment_entry_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_entry_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentEntryItemBindingImpl(component, view);
			// Local id 83 for R.layout.study_course_detail_fragment_entry_place_item; the id 82
			// tag is rejected here.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYPLACEITEM:
				if (!"layout/study_course_detail_fragment_entry_place_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_entry_place_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentEntryPlaceItemBindingImpl(component, view);
			// Local id 84 for R.layout.study_course_detail_fragment_entry_subitem, separate from
			// the title variant at id 94.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTENTRYSUBITEM:
				if (!"layout/study_course_detail_fragment_entry_subitem_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_entry_subitem is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentEntrySubitemBindingImpl(component, view);
			// Local id 85 for R.layout.study_course_detail_fragment_info_item, distinct from ids
			// 86 and 87.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOITEM:
				if (!"layout/study_course_detail_fragment_info_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_info_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentInfoItemBindingImpl(component, view);
			// Local id 86 for R.layout.study_course_detail_fragment_info_place_item; only the
			// exact string passes.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOPLACEITEM:
				if (!"layout/study_course_detail_fragment_info_place_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_info_place_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentInfoPlaceItemBindingImpl(component, view);
			// Local id 87 for R.layout.study_course_detail_fragment_info_teacher_item; the tag
			// must be its LayoutTagMap key.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTINFOTEACHERITEM:
				if (!"layout/study_course_detail_fragment_info_teacher_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_info_teacher_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentInfoTeacherItemBindingImpl(component, view);
			// Local id 88 for R.layout.study_course_detail_fragment_lable_item; the tag spelling
			// must match the resource name exactly.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTLABLEITEM:
				if (!"layout/study_course_detail_fragment_lable_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_lable_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentLableItemBindingImpl(component, view);
			// Local id 89 for R.layout.study_course_detail_fragment_lesson_item, distinct from the
			// task items at ids 90 to 92.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONITEM:
				if (!"layout/study_course_detail_fragment_lesson_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_lesson_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentLessonItemBindingImpl(component, view);
			// Local id 90 for R.layout.study_course_detail_fragment_lesson_task_item1; the tags of
			// item2 and item3 are rejected here.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM1:
				if (!"layout/study_course_detail_fragment_lesson_task_item1_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_lesson_task_item1 is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentLessonTaskItem1BindingImpl(component, view);
			// Local id 91 for R.layout.study_course_detail_fragment_lesson_task_item2, with its
			// own binding class.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM2:
				if (!"layout/study_course_detail_fragment_lesson_task_item2_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_lesson_task_item2 is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentLessonTaskItem2BindingImpl(component, view);
			// Local id 92 for R.layout.study_course_detail_fragment_lesson_task_item3, the last of
			// the three task variants.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTLESSONTASKITEM3:
				if (!"layout/study_course_detail_fragment_lesson_task_item3_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_lesson_task_item3 is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentLessonTaskItem3BindingImpl(component, view);
			// Local id 93 for R.layout.study_course_detail_fragment_space_item; a mismatched tag
			// throws IllegalArgumentException.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTSPACEITEM:
				if (!"layout/study_course_detail_fragment_space_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_space_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentSpaceItemBindingImpl(component, view);
			// Local id 94 for R.layout.study_course_detail_fragment_title_entry_subitem, distinct
			// from id 84.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTTITLEENTRYSUBITEM:
				if (!"layout/study_course_detail_fragment_title_entry_subitem_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_title_entry_subitem is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentTitleEntrySubitemBindingImpl(component, view);
			// Local id 95 for R.layout.study_course_detail_fragment_title_item; a matching tag
			// constructs its binding.
			case LAYOUT_STUDYCOURSEDETAILFRAGMENTTITLEITEM:
				if (!"layout/study_course_detail_fragment_title_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_detail_fragment_title_item is invalid. Received: " + tag);
				}
				return new StudyCourseDetailFragmentTitleItemBindingImpl(component, view);
			// Local id 96 for R.layout.study_course_fragment, separate from the id 10 layout and
			// from its item layouts at ids 97 to 100.
			case LAYOUT_STUDYCOURSEFRAGMENT:
				if (!"layout/study_course_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_fragment is invalid. Received: " + tag);
				}
				return new StudyCourseFragmentBindingImpl(component, view);
			// Local id 97 for R.layout.study_course_fragment_course_item; a wrong tag throws
			// before construction.
			case LAYOUT_STUDYCOURSEFRAGMENTCOURSEITEM:
				if (!"layout/study_course_fragment_course_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_fragment_course_item is invalid. Received: " + tag);
				}
				return new StudyCourseFragmentCourseItemBindingImpl(component, view);
			// Local id 98 for R.layout.study_course_fragment_label_item; only the exact string
			// passes.
			case LAYOUT_STUDYCOURSEFRAGMENTLABELITEM:
				if (!"layout/study_course_fragment_label_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_fragment_label_item is invalid. Received: " + tag);
				}
				return new StudyCourseFragmentLabelItemBindingImpl(component, view);
			// Local id 99 for R.layout.study_course_fragment_recent_course_item; the tag must be
			// its LayoutTagMap key.
			case LAYOUT_STUDYCOURSEFRAGMENTRECENTCOURSEITEM:
				if (!"layout/study_course_fragment_recent_course_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_fragment_recent_course_item is invalid. Received: " + tag);
				}
				return new StudyCourseFragmentRecentCourseItemBindingImpl(component, view);
			// Local id 100, the last of this group: (100 - 1) / 50 = 1, while id 101 already
			// belongs to bindLayoutsFrom101.
			case LAYOUT_STUDYCOURSEFRAGMENTTEACHERITEM:
				if (!"layout/study_course_fragment_teacher_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_fragment_teacher_item is invalid. Received: " + tag);
				}
				return new StudyCourseFragmentTeacherItemBindingImpl(component, view);
			// Never reached from getDataBinder, which passes only ids 51 to 100 here and each has
			// a case; any other id would yield null.
			default:
				return null;
		}
	}

	/**
	 * Handles local ids 101 to 150, the third group, with the same tag rule as the other bind
	 * methods; ids 127 and 128 differ by passing the root view to their bindings inside a
	 * one-element array.
	 */
	private final ViewDataBinding bindLayoutsFrom101(DataBindingComponent component, View view, int localId, Object tag) {
		switch (localId) {
			// Local id 101: (101 - 1) / 50 = 2 routes it here once localIds has mapped
			// R.layout.study_course_list_fragment.
			case LAYOUT_STUDYCOURSELISTFRAGMENT:
				if (!"layout/study_course_list_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_list_fragment is invalid. Received: " + tag);
				}
				return new StudyCourseListFragmentBindingImpl(component, view);
			// Local id 102 for R.layout.study_course_list_tab_item_layout, distinct from the type
			// item layout at id 103.
			case LAYOUT_STUDYCOURSELISTTABITEMLAYOUT:
				if (!"layout/study_course_list_tab_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_list_tab_item_layout is invalid. Received: " + tag);
				}
				return new StudyCourseListTabItemLayoutBindingImpl(component, view);
			// Local id 103 for R.layout.study_course_list_type_item_layout; the id 102 tag is
			// rejected here.
			case LAYOUT_STUDYCOURSELISTTYPEITEMLAYOUT:
				if (!"layout/study_course_list_type_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_list_type_item_layout is invalid. Received: " + tag);
				}
				return new StudyCourseListTypeItemLayoutBindingImpl(component, view);
			// Local id 104 for R.layout.study_course_plan_fragment, separate from the planc layout
			// at id 106.
			case LAYOUT_STUDYCOURSEPLANFRAGMENT:
				if (!"layout/study_course_plan_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_plan_fragment is invalid. Received: " + tag);
				}
				return new StudyCoursePlanFragmentBindingImpl(component, view);
			// Local id 105 for R.layout.study_course_plan_todotask_item; only the exact tag
			// passes.
			case LAYOUT_STUDYCOURSEPLANTODOTASKITEM:
				if (!"layout/study_course_plan_todotask_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_plan_todotask_item is invalid. Received: " + tag);
				}
				return new StudyCoursePlanTodotaskItemBindingImpl(component, view);
			// Local id 106 for R.layout.study_course_planc_fragment; the id 104 tag does not
			// satisfy this case.
			case LAYOUT_STUDYCOURSEPLANCFRAGMENT:
				if (!"layout/study_course_planc_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_planc_fragment is invalid. Received: " + tag);
				}
				return new StudyCoursePlancFragmentBindingImpl(component, view);
			// Local id 107 for R.layout.study_course_planc_todotask_item, distinct from id 105.
			case LAYOUT_STUDYCOURSEPLANCTODOTASKITEM:
				if (!"layout/study_course_planc_todotask_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_planc_todotask_item is invalid. Received: " + tag);
				}
				return new StudyCoursePlancTodotaskItemBindingImpl(component, view);
			// Local id 108 for R.layout.study_course_recent_list_activity, separate from the id
			// 109 fragment layout.
			case LAYOUT_STUDYCOURSERECENTLISTACTIVITY:
				if (!"layout/study_course_recent_list_activity_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_recent_list_activity is invalid. Received: " + tag);
				}
				return new StudyCourseRecentListActivityBindingImpl(component, view);
			// Local id 109 for R.layout.study_course_recent_list_fragment; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_STUDYCOURSERECENTLISTFRAGMENT:
				if (!"layout/study_course_recent_list_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_recent_list_fragment is invalid. Received: " + tag);
				}
				return new StudyCourseRecentListFragmentBindingImpl(component, view);
			// Local id 110 for R.layout.study_course_task_activity; a matching tag constructs its
			// binding.
			case LAYOUT_STUDYCOURSETASKACTIVITY:
				if (!"layout/study_course_task_activity_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_task_activity is invalid. Received: " + tag);
				}
				return new StudyCourseTaskActivityBindingImpl(component, view);
			// Local id 111 for R.layout.study_course_task_fragment; a wrong tag throws before
			// construction.
			case LAYOUT_STUDYCOURSETASKFRAGMENT:
				if (!"layout/study_course_task_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_task_fragment is invalid. Received: " + tag);
				}
				return new StudyCourseTaskFragmentBindingImpl(component, view);
			case LAYOUT_STUDYCOURSETASKTODOTASKITEM:
				if (!"layout/study_course_task_todotask_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for study_course_task_todotask_item is invalid. Received: " + tag);
				}
				return new StudyCourseTaskTodotaskItemBindingImpl(component, view);
			// Local id 113 for R.layout.visitor_course_fragment; ids 114 to 118 are its separate
			// item layouts.
			case LAYOUT_VISITORCOURSEFRAGMENT:
				if (!"layout/visitor_course_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_course_fragment is invalid. Received: " + tag);
				}
				return new VisitorCourseFragmentBindingImpl(component, view);
			// Local id 114 for R.layout.visitor_course_fragment_course_label_item; the tag must be
			// its LayoutTagMap key.
			case LAYOUT_VISITORCOURSEFRAGMENTCOURSELABELITEM:
				if (!"layout/visitor_course_fragment_course_label_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_course_fragment_course_label_item is invalid. Received: " + tag);
				}
				return new VisitorCourseFragmentCourseLabelItemBindingImpl(component, view);
			// Local id 115 for R.layout.visitor_course_fragment_course_teacher_item; only the
			// exact string passes.
			case LAYOUT_VISITORCOURSEFRAGMENTCOURSETEACHERITEM:
				if (!"layout/visitor_course_fragment_course_teacher_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_course_fragment_course_teacher_item is invalid. Received: " + tag);
				}
				return new VisitorCourseFragmentCourseTeacherItemBindingImpl(component, view);
			// Local id 116 for R.layout.visitor_course_fragment_masterknack_course_item; a
			// mismatched tag throws IllegalArgumentException.
			case LAYOUT_VISITORCOURSEFRAGMENTMASTERKNACKCOURSEITEM:
				if (!"layout/visitor_course_fragment_masterknack_course_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_course_fragment_masterknack_course_item is invalid. Received: " + tag);
				}
				return new VisitorCourseFragmentMasterknackCourseItemBindingImpl(component, view);
			// Local id 117 for R.layout.visitor_course_fragment_seasonclass_course_item; a
			// matching tag constructs its binding.
			case LAYOUT_VISITORCOURSEFRAGMENTSEASONCLASSCOURSEITEM:
				if (!"layout/visitor_course_fragment_seasonclass_course_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_course_fragment_seasonclass_course_item is invalid. Received: " + tag);
				}
				return new VisitorCourseFragmentSeasonclassCourseItemBindingImpl(component, view);
			// Local id 118 for R.layout.visitor_course_fragment_title_item; a wrong tag throws
			// before construction.
			case LAYOUT_VISITORCOURSEFRAGMENTTITLEITEM:
				if (!"layout/visitor_course_fragment_title_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_course_fragment_title_item is invalid. Received: " + tag);
				}
				return new VisitorCourseFragmentTitleItemBindingImpl(component, view);
			// Local id 119 for R.layout.visitor_main_fragment, distinct from id 120.
			case LAYOUT_VISITORMAINFRAGMENT:
				if (!"layout/visitor_main_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_main_fragment is invalid. Received: " + tag);
				}
				return new VisitorMainFragmentBindingImpl(component, view);
			// Local id 120 for R.layout.visitor_main_fragment_land, with its own tag and binding
			// class.
			case LAYOUT_VISITORMAINFRAGMENTLAND:
				if (!"layout/visitor_main_fragment_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_main_fragment_land is invalid. Received: " + tag);
				}
				return new VisitorMainFragmentLandBindingImpl(component, view);
			// Local id 121 for R.layout.visitor_mine_fragment, separate from id 124.
			case LAYOUT_VISITORMINEFRAGMENT:
				if (!"layout/visitor_mine_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_mine_fragment is invalid. Received: " + tag);
				}
				return new VisitorMineFragmentBindingImpl(component, view);
			// Local id 122 for R.layout.visitor_mine_fragment_info_item, distinct from id 123.
			case LAYOUT_VISITORMINEFRAGMENTINFOITEM:
				if (!"layout/visitor_mine_fragment_info_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_mine_fragment_info_item is invalid. Received: " + tag);
				}
				return new VisitorMineFragmentInfoItemBindingImpl(component, view);
			// Local id 123 for R.layout.visitor_mine_fragment_info_land_item; the id 122 tag is
			// rejected here.
			case LAYOUT_VISITORMINEFRAGMENTINFOLANDITEM:
				if (!"layout/visitor_mine_fragment_info_land_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_mine_fragment_info_land_item is invalid. Received: " + tag);
				}
				return new VisitorMineFragmentInfoLandItemBindingImpl(component, view);
			// Local id 124 for R.layout.visitor_mine_fragment_land; only the exact tag passes.
			case LAYOUT_VISITORMINEFRAGMENTLAND:
				if (!"layout/visitor_mine_fragment_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_mine_fragment_land is invalid. Received: " + tag);
				}
				return new VisitorMineFragmentLandBindingImpl(component, view);
			// Local id 125 for R.layout.visitor_navigation_item_land_view, distinct from id 126.
			case LAYOUT_VISITORNAVIGATIONITEMLANDVIEW:
				if (!"layout/visitor_navigation_item_land_view_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_navigation_item_land_view is invalid. Received: " + tag);
				}
				return new VisitorNavigationItemLandViewBindingImpl(component, view);
			// Local id 126 for R.layout.visitor_navigation_item_view; unlike ids 127 and 128, its
			// binding takes a single view.
			case LAYOUT_VISITORNAVIGATIONITEMVIEW:
				if (!"layout/visitor_navigation_item_view_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_navigation_item_view is invalid. Received: " + tag);
				}
				return new VisitorNavigationItemViewBindingImpl(component, view);
			// Local id 127, one of the two layouts the View[] overload of getDataBinder also
			// handles; on this single-view path the tag check is the same.
			case LAYOUT_VISITORNAVIGATIONVIEW:
				if (!"layout/visitor_navigation_view_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_navigation_view is invalid. Received: " + tag);
				}
				// This binding takes an array of views, so the single root is wrapped in a
				// one-element array; the View[] overload passes the caller's array instead.
				return new VisitorNavigationViewBindingImpl(component, new View[]{view});
			// Local id 128, the second layout the View[] overload handles; its tag differs from id
			// 127's.
			case LAYOUT_VISITORNAVIGATIONVIEWLAND:
				if (!"layout/visitor_navigation_view_land_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_navigation_view_land is invalid. Received: " + tag);
				}
				// Wrapped in a one-element array for the same reason as id 127.
				return new VisitorNavigationViewLandBindingImpl(component, new View[]{view});
			// Local id 129 for R.layout.visitor_study_fragment; a matching tag constructs its
			// binding from the single view.
			case LAYOUT_VISITORSTUDYFRAGMENT:
				if (!"layout/visitor_study_fragment_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for visitor_study_fragment is invalid. Received: " + tag);
				}
				return new VisitorStudyFragmentBindingImpl(component, view);
			// Local id 130 for R.layout.vistor_mine_pfragment_info_header_item; the tag must
			// follow this exact spelling of the resource name.
			case LAYOUT_VISTORMINEPFRAGMENTINFOHEADERITEM:
				if (!"layout/vistor_mine_pfragment_info_header_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for vistor_mine_pfragment_info_header_item is invalid. Received: " + tag);
				}
				return new VistorMinePfragmentInfoHeaderItemBindingImpl(component, view);
			// Local id 131 for R.layout.xue_stu_calendar_advert_item, distinct from its image item
			// at id 132.
			case LAYOUT_XUESTUCALENDARADVERTITEM:
				if (!"layout/xue_stu_calendar_advert_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_calendar_advert_item is invalid. Received: " + tag);
				}
				return new XueStuCalendarAdvertItemBindingImpl(component, view);
			// Local id 132 for R.layout.xue_stu_calendar_advert_item_image_item; the id 131 tag is
			// rejected here.
			case LAYOUT_XUESTUCALENDARADVERTITEMIMAGEITEM:
				if (!"layout/xue_stu_calendar_advert_item_image_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_calendar_advert_item_image_item is invalid. Received: " + tag);
				}
				return new XueStuCalendarAdvertItemImageItemBindingImpl(component, view);
			// Local id 133 for R.layout.xue_stu_calendar_banner_item, distinct from its image item
			// at id 134.
			case LAYOUT_XUESTUCALENDARBANNERITEM:
				if (!"layout/xue_stu_calendar_banner_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_calendar_banner_item is invalid. Received: " + tag);
				}
				return new XueStuCalendarBannerItemBindingImpl(component, view);
			// Local id 134 for R.layout.xue_stu_calendar_banner_item_image_item; only the exact
			// tag passes.
			case LAYOUT_XUESTUCALENDARBANNERITEMIMAGEITEM:
				if (!"layout/xue_stu_calendar_banner_item_image_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_calendar_banner_item_image_item is invalid. Received: " + tag);
				}
				return new XueStuCalendarBannerItemImageItemBindingImpl(component, view);
			// Local id 135 for R.layout.xue_stu_calendar_lesson_item, separate from its task item
			// at id 136.
			case LAYOUT_XUESTUCALENDARLESSONITEM:
				if (!"layout/xue_stu_calendar_lesson_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_calendar_lesson_item is invalid. Received: " + tag);
				}
				return new XueStuCalendarLessonItemBindingImpl(component, view);
			// Local id 136 for R.layout.xue_stu_calendar_lesson_task_item1; a mismatched tag
			// throws IllegalArgumentException.
			case LAYOUT_XUESTUCALENDARLESSONTASKITEM1:
				if (!"layout/xue_stu_calendar_lesson_task_item1_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_calendar_lesson_task_item1 is invalid. Received: " + tag);
				}
				return new XueStuCalendarLessonTaskItem1BindingImpl(component, view);
			// Local id 137 for R.layout.xue_stu_course_calendar_empty_item; a matching tag
			// constructs its binding.
			case LAYOUT_XUESTUCOURSECALENDAREMPTYITEM:
				if (!"layout/xue_stu_course_calendar_empty_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_calendar_empty_item is invalid. Received: " + tag);
				}
				return new XueStuCourseCalendarEmptyItemBindingImpl(component, view);
			// Local id 138 for R.layout.xue_stu_course_calendar_footer_item; a wrong tag throws
			// before construction.
			case LAYOUT_XUESTUCOURSECALENDARFOOTERITEM:
				if (!"layout/xue_stu_course_calendar_footer_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_calendar_footer_item is invalid. Received: " + tag);
				}
				return new XueStuCourseCalendarFooterItemBindingImpl(component, view);
			// Local id 139 for R.layout.xue_stu_course_common_title_bar_layout, distinct from id
			// 140.
			case LAYOUT_XUESTUCOURSECOMMONTITLEBARLAYOUT:
				if (!"layout/xue_stu_course_common_title_bar_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_common_title_bar_layout is invalid. Received: " + tag);
				}
				return new XueStuCourseCommonTitleBarLayoutBindingImpl(component, view);
			// Local id 140 for R.layout.xue_stu_course_common_title_layout; the id 139 tag is
			// rejected here.
			case LAYOUT_XUESTUCOURSECOMMONTITLELAYOUT:
				if (!"layout/xue_stu_course_common_title_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_common_title_layout is invalid. Received: " + tag);
				}
				return new XueStuCourseCommonTitleLayoutBindingImpl(component, view);
			// Local id 141 for R.layout.xue_stu_course_holder_literacy_banner; ids 141 to 143 are
			// three separate layouts.
			case LAYOUT_XUESTUCOURSEHOLDERLITERACYBANNER:
				if (!"layout/xue_stu_course_holder_literacy_banner_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_holder_literacy_banner is invalid. Received: " + tag);
				}
				return new XueStuCourseHolderLiteracyBannerBindingImpl(component, view);
			// Local id 142 for R.layout.xue_stu_course_holder_literacy_course; only the exact
			// string passes.
			case LAYOUT_XUESTUCOURSEHOLDERLITERACYCOURSE:
				if (!"layout/xue_stu_course_holder_literacy_course_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_holder_literacy_course is invalid. Received: " + tag);
				}
				return new XueStuCourseHolderLiteracyCourseBindingImpl(component, view);
			// Local id 143 for R.layout.xue_stu_course_holder_literacy_list; the tag must be its
			// LayoutTagMap key.
			case LAYOUT_XUESTUCOURSEHOLDERLITERACYLIST:
				if (!"layout/xue_stu_course_holder_literacy_list_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_holder_literacy_list is invalid. Received: " + tag);
				}
				return new XueStuCourseHolderLiteracyListBindingImpl(component, view);
			// Local id 144 for R.layout.xue_stu_course_holer_all_study_layout; the tag must follow
			// this exact spelling.
			case LAYOUT_XUESTUCOURSEHOLERALLSTUDYLAYOUT:
				if (!"layout/xue_stu_course_holer_all_study_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_holer_all_study_layout is invalid. Received: " + tag);
				}
				return new XueStuCourseHolerAllStudyLayoutBindingImpl(component, view);
			// Local id 145 for R.layout.xue_stu_course_list_empty_item; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_XUESTUCOURSELISTEMPTYITEM:
				if (!"layout/xue_stu_course_list_empty_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_course_list_empty_item is invalid. Received: " + tag);
				}
				return new XueStuCourseListEmptyItemBindingImpl(component, view);
			// Local id 146 for R.layout.xue_stu_dialog_watch_playback_alert; a matching tag
			// constructs its binding.
			case LAYOUT_XUESTUDIALOGWATCHPLAYBACKALERT:
				if (!"layout/xue_stu_dialog_watch_playback_alert_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_dialog_watch_playback_alert is invalid. Received: " + tag);
				}
				return new XueStuDialogWatchPlaybackAlertBindingImpl(component, view);
			// Local id 147 for R.layout.xue_stu_holder_master_kanack; a wrong tag throws before
			// construction.
			case LAYOUT_XUESTUHOLDERMASTERKANACK:
				if (!"layout/xue_stu_holder_master_kanack_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_holder_master_kanack is invalid. Received: " + tag);
				}
				return new XueStuHolderMasterKanackBindingImpl(component, view);
			// Local id 148 for R.layout.xue_stu_holder_new_special; only the exact tag passes.
			case LAYOUT_XUESTUHOLDERNEWSPECIAL:
				if (!"layout/xue_stu_holder_new_special_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_holder_new_special is invalid. Received: " + tag);
				}
				return new XueStuHolderNewSpecialBindingImpl(component, view);
			// Local id 149 for R.layout.xue_stu_holder_new_user_preferential; the tag must be its
			// LayoutTagMap key.
			case LAYOUT_XUESTUHOLDERNEWUSERPREFERENTIAL:
				if (!"layout/xue_stu_holder_new_user_preferential_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_holder_new_user_preferential is invalid. Received: " + tag);
				}
				return new XueStuHolderNewUserPreferentialBindingImpl(component, view);
			// Local id 150, the last of this group: (150 - 1) / 50 = 2, while id 151 already
			// belongs to bindLayoutsFrom151.
			case LAYOUT_XUESTUITEMCOURSEALLSTUDY:
				if (!"layout/xue_stu_item_course_all_study_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_course_all_study is invalid. Received: " + tag);
				}
				return new XueStuItemCourseAllStudyBindingImpl(component, view);
			// Never reached from getDataBinder, which passes only ids 101 to 150 here and each has
			// a case; any other id would yield null.
			default:
				return null;
		}
	}

	/**
	 * Handles local ids 151 to 192, the fourth and last group, with the same tag rule as the other
	 * bind methods; the group could span up to 200, but ids 193 to 200 have no case here.
	 */
	private final ViewDataBinding bindLayoutsFrom151(DataBindingComponent component, View view, int localId, Object tag) {
		switch (localId) {
			// Local id 151: (151 - 1) / 50 = 3 routes it here once localIds has mapped
			// R.layout.xue_stu_item_course_drainageskill.
			case LAYOUT_XUESTUITEMCOURSEDRAINAGESKILL:
				if (!"layout/xue_stu_item_course_drainageskill_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_course_drainageskill is invalid. Received: " + tag);
				}
				return new XueStuItemCourseDrainageskillBindingImpl(component, view);
			// Local id 152 for R.layout.xue_stu_item_course_master_lessons; only the exact tag
			// passes.
			case LAYOUT_XUESTUITEMCOURSEMASTERLESSONS:
				if (!"layout/xue_stu_item_course_master_lessons_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_course_master_lessons is invalid. Received: " + tag);
				}
				return new XueStuItemCourseMasterLessonsBindingImpl(component, view);
			// Local id 153 for R.layout.xue_stu_item_course_type_ad; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_XUESTUITEMCOURSETYPEAD:
				if (!"layout/xue_stu_item_course_type_ad_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_course_type_ad is invalid. Received: " + tag);
				}
				return new XueStuItemCourseTypeAdBindingImpl(component, view);
			// Local id 154 for R.layout.xue_stu_item_course_value_box, separate from the id 27
			// layout and its tag.
			case LAYOUT_XUESTUITEMCOURSEVALUEBOX:
				if (!"layout/xue_stu_item_course_value_box_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_course_value_box is invalid. Received: " + tag);
				}
				return new XueStuItemCourseValueBoxBindingImpl(component, view);
			// Local id 155 for R.layout.xue_stu_item_free_video_footer_item_layout; a matching tag
			// constructs its binding.
			case LAYOUT_XUESTUITEMFREEVIDEOFOOTERITEMLAYOUT:
				if (!"layout/xue_stu_item_free_video_footer_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_free_video_footer_item_layout is invalid. Received: " + tag);
				}
				return new XueStuItemFreeVideoFooterItemLayoutBindingImpl(component, view);
			// Local id 156 for R.layout.xue_stu_item_free_video_item_layout, distinct from the
			// teacher item layouts at ids 157 and 158.
			case LAYOUT_XUESTUITEMFREEVIDEOITEMLAYOUT:
				if (!"layout/xue_stu_item_free_video_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_free_video_item_layout is invalid. Received: " + tag);
				}
				return new XueStuItemFreeVideoItemLayoutBindingImpl(component, view);
			// Local id 157 for R.layout.xue_stu_item_free_video_item_teacher_item_layout; the id
			// 158 tag is rejected here.
			case LAYOUT_XUESTUITEMFREEVIDEOITEMTEACHERITEMLAYOUT:
				if (!"layout/xue_stu_item_free_video_item_teacher_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_free_video_item_teacher_item_layout is invalid. Received: " + tag);
				}
				return new XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl(component, view);
			// Local id 158 for R.layout.xue_stu_item_free_video_item_teacher_more_item_layout,
			// with its own binding class.
			case LAYOUT_XUESTUITEMFREEVIDEOITEMTEACHERMOREITEMLAYOUT:
				if (!"layout/xue_stu_item_free_video_item_teacher_more_item_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_free_video_item_teacher_more_item_layout is invalid. Received: " + tag);
				}
				return new XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl(component, view);
			// Local id 159 for R.layout.xue_stu_item_free_video_layout, the container-level layout
			// separate from id 156.
			case LAYOUT_XUESTUITEMFREEVIDEOLAYOUT:
				if (!"layout/xue_stu_item_free_video_layout_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_item_free_video_layout is invalid. Received: " + tag);
				}
				return new XueStuItemFreeVideoLayoutBindingImpl(component, view);
			// Local id 160 for R.layout.xue_stu_plan_advert_item, distinct from the planc advert
			// layout at id 168.
			case LAYOUT_XUESTUPLANADVERTITEM:
				if (!"layout/xue_stu_plan_advert_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_advert_item is invalid. Received: " + tag);
				}
				return new XueStuPlanAdvertItemBindingImpl(component, view);
			// Local id 161 for R.layout.xue_stu_plan_advert_item_image_item; only the exact tag
			// passes.
			case LAYOUT_XUESTUPLANADVERTITEMIMAGEITEM:
				if (!"layout/xue_stu_plan_advert_item_image_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_advert_item_image_item is invalid. Received: " + tag);
				}
				return new XueStuPlanAdvertItemImageItemBindingImpl(component, view);
			// Local id 162 for R.layout.xue_stu_plan_empty_item; a wrong tag throws before
			// construction.
			case LAYOUT_XUESTUPLANEMPTYITEM:
				if (!"layout/xue_stu_plan_empty_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_empty_item is invalid. Received: " + tag);
				}
				return new XueStuPlanEmptyItemBindingImpl(component, view);
			// Local id 163 for R.layout.xue_stu_plan_footer_item; the tag must be its LayoutTagMap
			// key.
			case LAYOUT_XUESTUPLANFOOTERITEM:
				if (!"layout/xue_stu_plan_footer_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_footer_item is invalid. Received: " + tag);
				}
				return new XueStuPlanFooterItemBindingImpl(component, view);
			// Local id 164 for R.layout.xue_stu_plan_lesson_item, separate from its task item
			// layouts.
			case LAYOUT_XUESTUPLANLESSONITEM:
				if (!"layout/xue_stu_plan_lesson_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_lesson_item is invalid. Received: " + tag);
				}
				return new XueStuPlanLessonItemBindingImpl(component, view);
			// Local id 165 for R.layout.xue_stu_plan_lesson_task_item1; the item2 and timeline
			// tags are rejected here.
			case LAYOUT_XUESTUPLANLESSONTASKITEM1:
				if (!"layout/xue_stu_plan_lesson_task_item1_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_lesson_task_item1 is invalid. Received: " + tag);
				}
				return new XueStuPlanLessonTaskItem1BindingImpl(component, view);
			// Local id 166 for R.layout.xue_stu_plan_lesson_task_item2; the timeline variant is
			// far away at id 192.
			case LAYOUT_XUESTUPLANLESSONTASKITEM2:
				if (!"layout/xue_stu_plan_lesson_task_item2_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_lesson_task_item2 is invalid. Received: " + tag);
				}
				return new XueStuPlanLessonTaskItem2BindingImpl(component, view);
			// Local id 167 for R.layout.xue_stu_plan_title_item; a matching tag constructs its
			// binding.
			case LAYOUT_XUESTUPLANTITLEITEM:
				if (!"layout/xue_stu_plan_title_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_title_item is invalid. Received: " + tag);
				}
				return new XueStuPlanTitleItemBindingImpl(component, view);
			// Local id 168 for R.layout.xue_stu_planc_advert_item, distinct from the plan advert
			// layout at id 160.
			case LAYOUT_XUESTUPLANCADVERTITEM:
				if (!"layout/xue_stu_planc_advert_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_advert_item is invalid. Received: " + tag);
				}
				return new XueStuPlancAdvertItemBindingImpl(component, view);
			// Local id 169 for R.layout.xue_stu_planc_advert_item_image_item; only the exact
			// string passes.
			case LAYOUT_XUESTUPLANCADVERTITEMIMAGEITEM:
				if (!"layout/xue_stu_planc_advert_item_image_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_advert_item_image_item is invalid. Received: " + tag);
				}
				return new XueStuPlancAdvertItemImageItemBindingImpl(component, view);
			// Local id 170 for R.layout.xue_stu_planc_calendar_dialog; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_XUESTUPLANCCALENDARDIALOG:
				if (!"layout/xue_stu_planc_calendar_dialog_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_calendar_dialog is invalid. Received: " + tag);
				}
				return new XueStuPlancCalendarDialogBindingImpl(component, view);
			// Local id 171 for R.layout.xue_stu_planc_empty_item, separate from the plan variant
			// at id 162.
			case LAYOUT_XUESTUPLANCEMPTYITEM:
				if (!"layout/xue_stu_planc_empty_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_empty_item is invalid. Received: " + tag);
				}
				return new XueStuPlancEmptyItemBindingImpl(component, view);
			// Local id 172 for R.layout.xue_stu_planc_footer_item; the tag must be its
			// LayoutTagMap key.
			case LAYOUT_XUESTUPLANCFOOTERITEM:
				if (!"layout/xue_stu_planc_footer_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_footer_item is invalid. Received: " + tag);
				}
				return new XueStuPlancFooterItemBindingImpl(component, view);
			// Local id 173 for R.layout.xue_stu_planc_lesson_item; a wrong tag throws before
			// construction.
			case LAYOUT_XUESTUPLANCLESSONITEM:
				if (!"layout/xue_stu_planc_lesson_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_lesson_item is invalid. Received: " + tag);
				}
				return new XueStuPlancLessonItemBindingImpl(component, view);
			// Local id 174 for R.layout.xue_stu_planc_lesson_task_item1, distinct from item2 at id
			// 175.
			case LAYOUT_XUESTUPLANCLESSONTASKITEM1:
				if (!"layout/xue_stu_planc_lesson_task_item1_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_lesson_task_item1 is invalid. Received: " + tag);
				}
				return new XueStuPlancLessonTaskItem1BindingImpl(component, view);
			// Local id 175 for R.layout.xue_stu_planc_lesson_task_item2; the id 174 tag is
			// rejected here.
			case LAYOUT_XUESTUPLANCLESSONTASKITEM2:
				if (!"layout/xue_stu_planc_lesson_task_item2_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_lesson_task_item2 is invalid. Received: " + tag);
				}
				return new XueStuPlancLessonTaskItem2BindingImpl(component, view);
			// Local id 176 for R.layout.xue_stu_planc_title_item; a matching tag constructs its
			// binding.
			case LAYOUT_XUESTUPLANCTITLEITEM:
				if (!"layout/xue_stu_planc_title_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_planc_title_item is invalid. Received: " + tag);
				}
				return new XueStuPlancTitleItemBindingImpl(component, view);
			// Local id 177 for R.layout.xue_stu_study_calendar_box_dialog; only the exact string
			// passes.
			case LAYOUT_XUESTUSTUDYCALENDARBOXDIALOG:
				if (!"layout/xue_stu_study_calendar_box_dialog_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_calendar_box_dialog is invalid. Received: " + tag);
				}
				return new XueStuStudyCalendarBoxDialogBindingImpl(component, view);
			// Local id 178 for R.layout.xue_stu_study_calendar_task_item_box; box and task
			// variants in ids 178 to 185 alternate and each has its own tag.
			case LAYOUT_XUESTUSTUDYCALENDARTASKITEMBOX:
				if (!"layout/xue_stu_study_calendar_task_item_box_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_calendar_task_item_box is invalid. Received: " + tag);
				}
				return new XueStuStudyCalendarTaskItemBoxBindingImpl(component, view);
			// Local id 179 for R.layout.xue_stu_study_calendar_task_item_task; the id 178 tag is
			// rejected here.
			case LAYOUT_XUESTUSTUDYCALENDARTASKITEMTASK:
				if (!"layout/xue_stu_study_calendar_task_item_task_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_calendar_task_item_task is invalid. Received: " + tag);
				}
				return new XueStuStudyCalendarTaskItemTaskBindingImpl(component, view);
			// Local id 180 for R.layout.xue_stu_study_plan_task_item_box; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_XUESTUSTUDYPLANTASKITEMBOX:
				if (!"layout/xue_stu_study_plan_task_item_box_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_plan_task_item_box is invalid. Received: " + tag);
				}
				return new XueStuStudyPlanTaskItemBoxBindingImpl(component, view);
			// Local id 181 for R.layout.xue_stu_study_plan_task_item_task; a matching tag
			// constructs its binding.
			case LAYOUT_XUESTUSTUDYPLANTASKITEMTASK:
				if (!"layout/xue_stu_study_plan_task_item_task_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_plan_task_item_task is invalid. Received: " + tag);
				}
				return new XueStuStudyPlanTaskItemTaskBindingImpl(component, view);
			// Local id 182 for R.layout.xue_stu_study_planc_task_item_box, distinct from the plan
			// variant at id 180.
			case LAYOUT_XUESTUSTUDYPLANCTASKITEMBOX:
				if (!"layout/xue_stu_study_planc_task_item_box_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_planc_task_item_box is invalid. Received: " + tag);
				}
				return new XueStuStudyPlancTaskItemBoxBindingImpl(component, view);
			// Local id 183 for R.layout.xue_stu_study_planc_task_item_task; only the exact tag
			// passes.
			case LAYOUT_XUESTUSTUDYPLANCTASKITEMTASK:
				if (!"layout/xue_stu_study_planc_task_item_task_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_planc_task_item_task is invalid. Received: " + tag);
				}
				return new XueStuStudyPlancTaskItemTaskBindingImpl(component, view);
			// Local id 184 for R.layout.xue_stu_study_task_task_item_box; a wrong tag throws
			// before construction.
			case LAYOUT_XUESTUSTUDYTASKTASKITEMBOX:
				if (!"layout/xue_stu_study_task_task_item_box_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_task_task_item_box is invalid. Received: " + tag);
				}
				return new XueStuStudyTaskTaskItemBoxBindingImpl(component, view);
			// Local id 185 for R.layout.xue_stu_study_task_task_item_task; the tag must be its
			// LayoutTagMap key.
			case LAYOUT_XUESTUSTUDYTASKTASKITEMTASK:
				if (!"layout/xue_stu_study_task_task_item_task_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_study_task_task_item_task is invalid. Received: " + tag);
				}
				return new XueStuStudyTaskTaskItemTaskBindingImpl(component, view);
			// Local id 186 for R.layout.xue_stu_task_empty_item, separate from the plan and planc
			// empty layouts.
			case LAYOUT_XUESTUTASKEMPTYITEM:
				if (!"layout/xue_stu_task_empty_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_task_empty_item is invalid. Received: " + tag);
				}
				return new XueStuTaskEmptyItemBindingImpl(component, view);
			// Local id 187 for R.layout.xue_stu_task_footer_item; a mismatched tag throws
			// IllegalArgumentException.
			case LAYOUT_XUESTUTASKFOOTERITEM:
				if (!"layout/xue_stu_task_footer_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_task_footer_item is invalid. Received: " + tag);
				}
				return new XueStuTaskFooterItemBindingImpl(component, view);
			// Local id 188 for R.layout.xue_stu_task_lesson_item, distinct from its task items at
			// ids 189 and 190.
			case LAYOUT_XUESTUTASKLESSONITEM:
				if (!"layout/xue_stu_task_lesson_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_task_lesson_item is invalid. Received: " + tag);
				}
				return new XueStuTaskLessonItemBindingImpl(component, view);
			// Local id 189 for R.layout.xue_stu_task_lesson_task_item1; the item2 tag is rejected
			// here.
			case LAYOUT_XUESTUTASKLESSONTASKITEM1:
				if (!"layout/xue_stu_task_lesson_task_item1_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_task_lesson_task_item1 is invalid. Received: " + tag);
				}
				return new XueStuTaskLessonTaskItem1BindingImpl(component, view);
			// Local id 190 for R.layout.xue_stu_task_lesson_task_item2; a matching tag constructs
			// its binding.
			case LAYOUT_XUESTUTASKLESSONTASKITEM2:
				if (!"layout/xue_stu_task_lesson_task_item2_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_task_lesson_task_item2 is invalid. Received: " + tag);
				}
				return new XueStuTaskLessonTaskItem2BindingImpl(component, view);
			// Local id 191 for R.layout.xue_stu_task_title_item; this constant also sets the
			// starting size of localIds.
			case LAYOUT_XUESTUTASKTITLEITEM:
				if (!"layout/xue_stu_task_title_item_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_task_title_item is invalid. Received: " + tag);
				}
				return new XueStuTaskTitleItemBindingImpl(component, view);
			// Local id 192, the highest: (192 - 1) / 50 = 3; it sits after id 191 rather than
			// beside the other xue_stu_plan layouts, matching its position in LayoutTagMap and
			// localIds.
			case LAYOUT_XUESTUPLANLESSONTASKITEMTIMELINE:
				if (!"layout/xue_stu_plan_lesson_task_item_timeline_0".equals(tag)) {
					throw new IllegalArgumentException("The tag for xue_stu_plan_lesson_task_item_timeline is invalid. Received: " + tag);
				}
				return new XueStuPlanLessonTaskItemTimelineBindingImpl(component, view);
			// Returns null for ids 193 to 200, which would reach this group but have no case;
			// getDataBinder passes none of them with the current constants.
			default:
				return null;
		}
	}

	/**
	 * Binds one inflated root view. The layout id goes through localIds; only if it is listed is
	 * the root's tag read and required, and the local id then picks one of the four bind methods.
	 * Layouts not listed here return null, which leaves the caller free to try another mapper.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get yields 0 for a layout id with no entry, and 0 fails the check below.
		int localId = localIds.get(layoutId);
		// Only positive local ids belong to this mapper; anything else skips the tag read and
		// returns null.
		if (localId > 0) {
			// Read only after the layout is known to be listed, so a foreign layout with no tag
			// returns null instead of failing.
			Object tag = view.getTag();
			// For a listed layout a missing tag counts as an error rather than a miss, unlike an
			// unknown layout id.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// 每50个本地ID分为一组,分别交给对应的方法处理
			int group = (localId - 1) / 50;
			// Worked example of the grouping above: local id 1 gives (1 - 1) / 50 = 0, 50 gives 0,
			// 51 gives 1, 150 gives 2 and 192 gives 3.
			if (group == 0) {
				return bindLayoutsFrom1(component, view, localId, tag);
			}
			// Local ids 51 to 100.
			if (group == 1) {
				return bindLayoutsFrom51(component, view, localId, tag);
			}
			// Local ids 101 to 150.
			if (group == 2) {
				return bindLayoutsFrom101(component, view, localId, tag);
			}
			// Local ids 151 to 200, though only 151 to 192 have cases.
			if (group == 3) {
				return bindLayoutsFrom151(component, view, localId, tag);
			}
		}
		// Reached for layout ids absent from localIds, and for a local id above 200, whose group 4
		// or higher has no branch.
		return null;
	}

	/**
	 * Binds a layout whose binding receives several root views. Only local ids 127 and 128 are
	 * handled here; every other layout, a null array or an empty array yields null, even when the
	 * tag would be valid.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before views[0] is read, so that index is always in
		// range below.
		if (views != null && views.length != 0) {
			// Same table as the single-view overload, so an unlisted layout gives 0 and returns
			// null.
			int localId = localIds.get(layoutId);
			if (localId > 0) {
				// Only the first view's tag is checked; the remaining views reach the binding
				// without any tag check.
				Object tag = views[0].getTag();
				if (tag == null) {
					throw new RuntimeException("view must have a tag");
				}
				// Local id 127; its tag must match exactly as in bindLayoutsFrom101.
				if (localId == LAYOUT_VISITORNAVIGATIONVIEW) {
					if (!"layout/visitor_navigation_view_0".equals(tag)) {
						throw new IllegalArgumentException("The tag for visitor_navigation_view is invalid. Received: " + tag);
					}
					// The caller's whole array goes to the binding, whereas the single-view path
					// wraps one view in a new array.
					return new VisitorNavigationViewBindingImpl(component, views);
				}
				// Local id 128, checked the same way against its own tag.
				if (localId == LAYOUT_VISITORNAVIGATIONVIEWLAND) {
					if (!"layout/visitor_navigation_view_land_0".equals(tag)) {
						throw new IllegalArgumentException("The tag for visitor_navigation_view_land is invalid. Received: " + tag);
					}
					return new VisitorNavigationViewLandBindingImpl(component, views);
				}
			}
		}
		// Also returned for listed layouts other than 127 and 128; those are bound only through
		// the single-view overload.
		return null;
	}

	/**
	 * Maps a view tag string to its layout resource id through LayoutTagMap and returns 0 when the
	 * tag is null or unknown. For example, both layout/course_classic_course_item_0 and
	 * layout-sw600dp/course_classic_course_item_0 give R.layout.course_classic_course_item.
	 */
	@Override
	public int getLayoutId(String tag) {
		// 0 is the not-found result, shared by a null tag and an unknown one.
		int layoutId = 0;
		// Checked before LayoutTagMap is touched, so a null tag never triggers that class's static
		// initializer.
		if (tag == null) {
			return 0;
		}
		// The first call here loads LayoutTagMap and runs its 193 puts; the lookup needs the whole
		// exact string, so layout/activity_guide_0 hits while layout/activity_guide would miss.
		Integer lid = LayoutTagMap.layoutIds.get(tag);
		// HashMap.get gives null on a miss, which falls back to the 0 set above; a hit is unboxed.
		return lid != null ? lid.intValue() : layoutId;
	}

	/**
	 * The plain table lookup behind convertBrIdToString: it ignores mapper and joinPoint and
	 * returns the name for localId, or null for an id outside 0 to 108. For example 97 gives
	 * viewModel and 0 gives _all.
	 */
	static final String convertBrIdToStringBody(DataBinderMapperImpl mapper, int localId, JoinPoint joinPoint) {
		// The first read here loads BrLookup and fills its 109 entries.
		return BrLookup.keys.get(localId);
	}

	// MapperInitClosure reaches convertBrIdToStringBody under this name.
	static String lookupBrName(DataBinderMapperImpl mapper, int localId, JoinPoint joinPoint) { return convertBrIdToStringBody(mapper, localId, joinPoint); }

	// 方法体经AspectJ织入,通过Hugo的切面执行
	@Override
	public String convertBrIdToString(int localId) {
		// Everything runs inside this try so that any throwable from the join point, the advice or
		// the closure, checked or not, is rethrown unchanged.
		try {
			// Joins the static part from initJoinPoints with this instance as both the executing
			// object and the target, and the id boxed as the only argument.
			JoinPoint joinPoint = Factory.makeJP(convertBrIdStaticPart, this, this, Conversions.intObject(localId));
			// aspectOf returns the single Hugo aspect instance whose around advice wraps this
			// call.
			Hugo hugo = Hugo.aspectOf();
			// The order matches the parameters of convertBrIdToStringBody and lookupBrName:
			// receiver, boxed id, join point.
			Object[] state = {this, Conversions.intObject(localId), joinPoint};
			// The closure built from state is linked into a proceeding join point and given to
			// Hugo's advice; the advice's return value is cast to String and becomes this method's
			// result. The flag value is passed as is.
			return (String) hugo.logAndExecute(new ConvertBrIdToStringClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw in front lets the compiler see that this path
			// ends the method.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Lists the mappers this one depends on: a single androidx base-adapters mapper, created
	 * afresh on each call.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 1 fits the one element added below.
		ArrayList<DataBinderMapper> result = new ArrayList<>(1);
		// Named in full because that class has the same simple name as this one.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		// Returned as a new ArrayList, so each caller gets its own list.
		return result;
	}

	/**
	 * Rethrows any Throwable without wrapping it and without a throws clause at the call site.
	 * There T is inferred as RuntimeException, so the compiler accepts the call, yet the cast to T
	 * is erased at run time and the original checked or unchecked throwable propagates as is.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast does nothing at run time; the RuntimeException return type exists
		// only so callers can write throw sneakyThrow(thrown).
		throw (T) thrown;
	}
}
