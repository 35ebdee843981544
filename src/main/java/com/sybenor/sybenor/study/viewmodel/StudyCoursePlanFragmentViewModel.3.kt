package com.sybenor.sybenor.study.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.databinding.StudyCoursePlanTodotaskItemBinding
import com.sybenor.sybenor.databinding.XueStuPlanTitleItemBinding
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData
import com.sybenor.sybenor.study.model.StudyCoursePlanBeforeData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodayAfterData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.utils.ClockTimerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class StudyCoursePlanFragmentViewModel: BaseViewModel(), LifecycleObserver {
    var beforeData: StudyCoursePlanBeforeData? = null
    var todayAfterData: StudyCoursePlanTodayAfterData? = null
    private var advertList: AdvertData.BeList? = null

    // 数据加载中
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    // 下拉刷新
    var refreshing = MutableLiveData<Boolean>()
    // 待办任务
    val todoTasksData: MutableLiveData<StudyCoursePlanTodoTaskData> by lazy{
        MutableLiveData<StudyCoursePlanTodoTaskData>()
    }
    // 待办任务 Adapter
    private lateinit var todoTaskAdapterLazy: Lazy<RecyclerView.Adapter<StudyCoursePlanTodoTaskItem>>
    val todoTaskAdapter: RecyclerView.Adapter<StudyCoursePlanTodoTaskItem>
        get() = todoTaskAdapterLazy.value
    // swipeRefreshLayout 是否显示动画
    val isShowLoading: MutableLiveData<Boolean> by lazy{
        MutableLiveData<Boolean>()
    }
    // 设置 listView 定位, 定位当前的进度
    val scrollToPosition: MutableLiveData<Int> by lazy{
        MutableLiveData<Int>()
    }

    val items: ArrayList<Any?> by lazy{
        ArrayList<Any?>()
    }
    var pendingPosition = 0

    var active = false
    private var job: Job? =null
    private lateinit var listAdapterLazy: Lazy<RecyclerView.Adapter<RecyclerView.ViewHolder>>
    val listAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
        get() = listAdapterLazy.value

    /**
     * Rebuilds items from scratch on every call, then tells listAdapter to redraw the whole list,
     * so positions stored in lessons and pendingPosition are only valid for the latest build.
     */
    private suspend fun notifyList() {
        withContext(Dispatchers.h()){
            this@StudyCoursePlanFragmentViewModel.items.clear()
            if(beforeData != null && beforeData?.content != null && beforeData?.content?.isNotEmpty()!!){
                val titleData: StudyCourseCalendarFooterData = StudyCourseCalendarFooterData()
                // 表示为 ListView 的第一项
                titleData.setTop(true)
                this@StudyCoursePlanFragmentViewModel.items += titleData
            }
            // 同一日期分组内的序号, 每出现一个新标题就从 1 重新开始
            var lessonNum = 1
            beforeData?.content?.forEachIndexed { index, content ->
                if(content != null){
                    // A new Title is created on each rebuild, so a top flag from an earlier build
                    // never carries over.
                    content.titleData = StudyCourseCalendarLessonsData.Title()
                    content.titleData?.timeStr = content?.cardLabel
                }
                // Only compares with the previous item, so a label that comes back after another
                // label gets a second title. Labels A,A,B,A get nums 1,2,1,1.
                if(index > 0) {
                    // 前一个跟当前日期一样, 就不加上
                    if(content?.titleData?.timeStr != beforeData?.content?.get(index - 1)?.cardLabel){
                        this@StudyCoursePlanFragmentViewModel.items += content?.titleData
                        lessonNum = 1
                    }
                }else{
                    // 第一个 item
                    content?.titleData?.setTop(true)
                    this@StudyCoursePlanFragmentViewModel.items += content?.titleData
                    lessonNum = 1
                }
                content?.setNum(lessonNum)
                this@StudyCoursePlanFragmentViewModel.items += content
                lessonNum++
            }
            if(todayAfterData != null && todayAfterData?.page != null && todayAfterData?.page?.content != null && todayAfterData?.page?.content?.isNotEmpty()!!){
                todayAfterData?.page?.content?.forEachIndexed { index, content ->
                    if(content != null){
                        content.titleData = StudyCourseCalendarLessonsData.Title()
                        content.titleData?.timeStr = content?.cardLabel
                    }
                    if(index > 0) {
                        // 前一个跟当前日期一样, 就不加上
                        if(content?.titleData?.timeStr != todayAfterData?.page?.content?.get(index - 1)?.cardLabel){
                            this@StudyCoursePlanFragmentViewModel.items += content?.titleData
                            lessonNum = 1
                        }
                    }else{
                        // 第一个 item
                        content?.titleData?.setTop(true)
                        this@StudyCoursePlanFragmentViewModel.items += content?.titleData
                        lessonNum = 1
                    }
                    content?.setNum(lessonNum)
                    this@StudyCoursePlanFragmentViewModel.items += content
                    lessonNum++
                }
            }else{
                // Both branches add one empty placeholder, whether todayAfterData is null or only
                // has no content.
                if(todayAfterData != null){
                    val data: StudyCourseCalendarEmptyData = StudyCourseCalendarEmptyData()
                    this@StudyCoursePlanFragmentViewModel.items += data
                }else{
                    val data: StudyCourseCalendarEmptyData = StudyCourseCalendarEmptyData()
                    this@StudyCoursePlanFragmentViewModel.items += data
                }
            }
            // The whole advert list goes in as one item, placed after the lessons and before the
            // footer.
            if(advertList?.recallResp?.nullIfEmpty() != null){
                // 广告列表整体作为一项加入
                this@StudyCoursePlanFragmentViewModel.items.add(advertList?.recallResp?.nullIfEmpty()!!)
            }

            // Same test as the after section, so the footer is added only when that section has
            // lessons.
            if(todayAfterData != null && todayAfterData?.page != null && todayAfterData?.page?.content != null && todayAfterData?.page?.content?.isNotEmpty()!!) {
                val footerData = StudyCourseCalendarFooterData()
                this@StudyCoursePlanFragmentViewModel.items += footerData
            }
            // Later matches overwrite earlier ones, so pendingPosition ends at the last top title
            // or empty item. Example: before labels A,A and after label B gives [footer, A, l1,
            // l2, B(top), l3, footer]; B is the last top title, so pendingPosition = 5.
            this@StudyCoursePlanFragmentViewModel.items.forEachIndexed { index, _item ->
                when(_item){
                    is StudyCourseCalendarLessonsData.Title -> {
                        if(_item.isTop()){
                            // 取顶部标题的下一项位置, 标题在列表尾部时用标题自身的位置
                            var position: Int = index
                            // Points one past the title so the scroll lands on its first lesson.
                            if(index != items.size - 1){
                                position ++
                            }
                            pendingPosition = position
                        }
                    }
                    is StudyCourseCalendarEmptyData -> {
                        pendingPosition = index
                    }
                    is StudyCourseCalendarLessonsData.Lesson -> {
                        // Lessons keep their own list index so later updates can target them.
                        _item.setAdapterPosition(index)
                    }
                }
            }
        }
        withContext(Dispatchers.d()){
            listAdapter.notifyDataSetChanged()
        }
    }

    private val countDownTimer: CountDownTimerHelper by lazy {
        CountDownTimerHelper()
    }

    // swipeRefreshLayout 下拉出现动画
    fun onRefresh(){
        // The next rebuild sets the scroll target again from index 0.
        pendingPosition = 0
    }

    private fun rebuildItems() {
        // The clock and countdown only start when there is a positive timestamp or at least one
        // advert.
        if ((todayAfterData != null && todayAfterData?.timestamp!! > 0) ||
            (advertList != null && advertList?.recallResp?.isNotEmpty() == true)) {
            ClockTimerHelper.getInstance().startClockAt(todayAfterData!!.timestamp)
            countDownTimer.start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it does not keep running after the ViewModel is cleared.
        countDownTimer.cancel()
    }

    inner class StudyCoursePlanTodoTaskItem(mBinding: StudyCoursePlanTodotaskItemBinding): RecyclerView.ViewHolder(mBinding.root){
        lateinit var mData: StudyCoursePlanTodoTaskData.Todo

        val binding: StudyCoursePlanTodotaskItemBinding = mBinding
        fun setTodoData(data: StudyCoursePlanTodoTaskData.Todo){
            this@StudyCoursePlanTodoTaskItem.mData = data
        }
    }

    inner class StudyCoursePlanTitleItem(mBinding: XueStuPlanTitleItemBinding): RecyclerView.ViewHolder(mBinding.root){
        lateinit var mData: StudyCourseCalendarLessonsData.Title
        val binding: XueStuPlanTitleItemBinding = mBinding
        fun setTitleData(data: StudyCourseCalendarLessonsData.Title){
            this@StudyCoursePlanTitleItem.mData = data
        }
    }

}
