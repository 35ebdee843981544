package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.StudyRepository
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.XueStuCalendarAdvertItemImageItemBinding
import com.sybenor.sybenor.databinding.XueStuCalendarBannerItemImageItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyCalendarBannerData
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCourseCalendarScheduleData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.widget.BaseBindingDialog
import com.sybenor.sybenor.widget.calendar.Calendar
import com.sybenor.sybenor.widget.calendar.DensityUtil
import com.sybenor.sybenor.request.XueError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StudyCourseCalendarFragmentViewModel : ViewModel(), DefaultLifecycleObserver {

    @get:JvmName("getIsNeedShrinkCalendar")
    val isNeedShrinkCalendar: MutableLiveData<Boolean> = IsNeedShrinkCalendarInitializer()
    @get:JvmName("getIsScrollToTop")
    val isScrollToTop = MutableLiveData(false)
    @get:JvmName("getIsCalendarExpand")
    val isCalendarExpand: MutableLiveData<Boolean> = CalendarExpandFactory()
    val calendarScheduleSchemeData: MutableLiveData<MutableList<Calendar>> = CalendarScheduleSchemeFactory()
    @get:JvmName("getIsRefreshing")
    val isRefreshing = MutableLiveData(false)
    val liveDate = MutableLiveData<String>()
    @get:JvmName("getIsShowLoading")
    val isShowLoading = MutableLiveData(false)
    // Told (true) each time the lessons of a newly selected day are in place
    val refreshState = MutableLiveData<Boolean>()

    // Set by the fragment before onResume/onPause
    var calendarVisible = false

    private var selectedCalendar: Calendar? = null
    private var scheduleYear = 0
    private val mLessons = mutableListOf<StudyCourseCalendarLessonsData.Lesson>()

    // One row per lesson of the selected day
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = mLessons.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return StudyCourseCalendarLessonItem(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_lesson_item, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = holder as StudyCourseCalendarLessonItem
                item.lessonData = mLessons[position]
                item.binding.setVariable(44, item)
                item.binding.executePendingBindings()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        refreshAll()
    }

    fun onResume() {
        if (calendarVisible) {
            selectedCalendar?.let { launchInViewModel { loadCalendarDayLessons(it, false) } }
        }
    }

    fun onPause() {
        isRefreshing.value = false
    }

    // Reloads the year's schedule marks and the selected day's lessons (today when none is selected)
    fun refreshAll() {
        val calendar = selectedCalendar ?: DensityUtil.fromTimestamp(System.currentTimeMillis())
        selectedCalendar = calendar
        launchInViewModel({
            yearScheduleData(calendar)
            scheduleYear = calendar.year
            loadCalendarDayLessons(calendar, true)
            isRefreshing.value = false
        }, { isRefreshing.value = false; isShowLoading.value = false })
    }

    fun refreshAll(refreshLayout: RefreshLayout) {
        isRefreshing.value = true
        refreshAll()
    }

    fun selectCalendar(calendar: Calendar?, isClick: Boolean, curCalendar: Calendar?) {
        calendar ?: return
        selectedCalendar = calendar
        launchInViewModel { loadCalendarAndNotify(calendar) }
    }

    // Shows "yyyy.MM" and loads the marks of a year not loaded yet
    fun updateYearMonth(year: Int, month: Int) {
        liveDate.value = if (month < 10) "$year.0$month" else "$year.$month"
        if (year != scheduleYear) {
            scheduleYear = year
            val calendar = Calendar()
            calendar.year = year
            calendar.month = month
            calendar.day = 1
            launchInViewModel { yearScheduleData(calendar) }
        }
    }

    // Scrolling the list down folds the calendar to its week row
    fun onListScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && isNeedShrinkCalendar.value != true) {
            isNeedShrinkCalendar.value = true
        }
    }

    fun onCalendarViewClick(view: View, id: Int) {
        isCalendarExpand.value = isCalendarExpand.value != true
    }

    fun onCalendarLayoutClick(view: View, id: Int) {
        isCalendarExpand.value = isCalendarExpand.value != true
    }

    suspend fun loadCalendarDayLessons(calendar: Calendar, showLoading: Boolean) {
        if (showLoading) {
            withContext(Dispatchers.Main) { isShowLoading.value = true }
        }
        val resp = withContext(Dispatchers.IO) { calendarDayLessonsResult(calendar) }
        withContext(Dispatchers.Main) {
            isShowLoading.value = false
            // A failed request keeps the day's previous lessons
            if (resp.success == true) {
                mLessons.clear()
                resp.result?.lessons?.let { mLessons.addAll(it) }
                adapter.notifyDataSetChanged()
                isScrollToTop.value = true
            }
        }
    }

    // Marks every day of the year that has lessons; dates come as yyyyMMdd numbers
    fun yearScheduleRespList(resp: RespBody<XueError, StudyCourseCalendarScheduleData>) {
        if (resp.success != true) {
            return
        }
        val schemes = mutableListOf<Calendar>()
        resp.result?.date?.forEach { date ->
            val calendar = Calendar()
            calendar.year = date / 10000
            calendar.month = date / 100 % 100
            calendar.day = date % 100
            calendar.scheme = "lesson"
            calendar.status = 1
            schemes.add(calendar)
        }
        calendarScheduleSchemeData.value = schemes
    }

    /**
     * The day is sent as the Calendar's string form, so that format matters.
     */
    internal fun calendarDayLessonsResult(calendar: Calendar) =
            StudyCourseRequests.requestDayLessonExtras("$calendar")

    suspend fun loadCalendarAndNotify(calendar: Calendar) {
        loadCalendarDayLessons(calendar, false)
        // signal the refresh once the lessons are loaded, on the library's dispatcher
        withContext(Dispatchers.Main) {
            // postValue may be called off the main thread; observers receive the value later on the
            // main thread.
            refreshState.postValue(true)
        }
    }

    internal suspend fun yearScheduleData(calendar: Calendar) {
        // Request in the background, then hand the response over on the main thread.
        val result = withContext(Dispatchers.IO) {
            // Only the year is sent, so the month and day in calendar are ignored.
            StudyCourseRequests.requestYearSchedule("${calendar.year}")
        }
        withContext(Dispatchers.Main) {
            // Runs on Main only after the request returns; a thrown request error skips it.
            yearScheduleRespList(result)
        }
    }

    class StudyCourseCalendarLessonItem(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var lessonData: StudyCourseCalendarLessonsData.Lesson? = null

        class StudyCalendarTaskItemTask {
            private var taskData: StudyCourseCalendarTaskData.Task = StudyCourseCalendarTaskData.Task()

            private fun openPlayback(info: RespBody<*, *>) {

            }

            // Loads the playback info off the main thread, then handles it on the main thread
            suspend fun goPlayback() {
                val resp = withContext(Dispatchers.IO) {
                    StudyRepository.fetchPlayBackInfo(taskData.taskJumMap.clazzRoomId)
                }
                withContext(Dispatchers.Main) {
                    openPlayback(resp)
                }
            }
        }

        class StudyCalendarTaskItemBox {

            private var taskData: StudyCourseCalendarTaskData = StudyCourseCalendarTaskData()

            private fun showBoxRewardDialog(resp: RespBody<*, *>) {

            }

            // Requests the box reward off the main thread, then shows the result on the main thread
            suspend fun onBoxClick(v: View) {
                val resp = withContext(Dispatchers.IO) {
                    StudyCourseRequests.requestBoxReward(
                            taskData.segmentLessonId,
                            taskData.taskBoxStatus
                    )
                }
                withContext(Dispatchers.Main) {
                    showBoxRewardDialog(resp)
                }
            }

            class DismissClickListener constructor(private val dialog: BaseBindingDialog<*>) : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The dialog is dismissed before the click is reported, so the report does not
                    // run while the dialog is still showing.
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

        }
    }

    class StudyCourseCalendarBannerItem {

        // Endless adapter: positions wrap around the banner list
        val mBannerAdapter by lazy {
            object : RecyclerView.Adapter<StudyCalendarBannerItemImageItem>() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCalendarBannerItemImageItem {
                    val itemHolder = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_banner_item_image_item,
                            parent, false)
                    // The cast only holds while this layout generates
                    // XueStuCalendarBannerItemImageItemBinding; a different layout fails here with
                    // ClassCastException.
                    return StudyCalendarBannerItemImageItem(itemHolder as XueStuCalendarBannerItemImageItemBinding)
                }

                override fun onBindViewHolder(holder: StudyCalendarBannerItemImageItem, position: Int) {
                    // mDatas must hold at least one ad before any bind, because getItemCount never
                    // reports zero; with an empty list this modulo divides by zero and throws
                    // ArithmeticException. Example: position 7 with 3 ads gives index 1.
                    val data = mDatas[position % mDatas.size]
                    holder.bindAd(data)
                    // The id must match a variable declared in this layout's binding, otherwise
                    // setVariable returns false and the holder is not bound.
                    holder.binding.setVariable(36, holder)
                    // Applies the bindings now instead of on the next frame, so a recycled view
                    // does not briefly show the previous ad.
                    holder.binding.executePendingBindings()
                }

                override fun getItemCount(): Int {
                    // Reporting Integer.MAX_VALUE lets the pager scroll in either direction
                    // practically without reaching an end; the real length is applied by the
                    // modulo in onBindViewHolder.
                    return Integer.MAX_VALUE
                }
            }
        }

        private val mDatas: MutableList<StudyCalendarBannerData.Ad> by lazy {
            mutableListOf<StudyCalendarBannerData.Ad>()
        }

        inner class StudyCalendarBannerItemImageItem constructor(val binding: XueStuCalendarBannerItemImageItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindAd(ad: StudyCalendarBannerData.Ad) {

            }
        }

    }

    class StudyCourseCalendarAdvertItem {

        // Endless adapter: positions wrap around the advert list
        val mAdvertAdapter by lazy {
            object : RecyclerView.Adapter<StudyCalendarAdvertItemImageItem>() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCalendarAdvertItemImageItem {
                    val itemHolder = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(parent.context), R.layout.xue_stu_calendar_advert_item_image_item,
                            parent, false)
                    // The cast only holds while this layout generates
                    // XueStuCalendarAdvertItemImageItemBinding.
                    return StudyCalendarAdvertItemImageItem(itemHolder as XueStuCalendarAdvertItemImageItemBinding)
                }

                override fun onBindViewHolder(holder: StudyCalendarAdvertItemImageItem, position: Int) {
                    // Same rule as the banner adapter: an empty mDatas makes this modulo throw,
                    // since the item count never drops to zero.
                    val data = mDatas[position % mDatas.size]
                    holder.bindAd(data)
                    holder.binding.setVariable(35, holder)
                    holder.binding.executePendingBindings()
                }

                override fun getItemCount(): Int {
                    return Integer.MAX_VALUE
                }
            }
        }

        private val mDatas: MutableList<AdvertData.BeList.AdInfo> by lazy {
            mutableListOf<AdvertData.BeList.AdInfo>()
        }

        inner class StudyCalendarAdvertItemImageItem constructor(val binding: XueStuCalendarAdvertItemImageItemBinding) :
                RecyclerView.ViewHolder(binding.root) {
            fun bindAd(ad: AdvertData.BeList.AdInfo) {

            }
        }
    }

}
