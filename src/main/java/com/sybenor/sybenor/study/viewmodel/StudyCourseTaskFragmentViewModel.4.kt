package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.databinding.StudyCourseTaskTodotaskItemBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.study.model.StudyCourseCalendarEmptyData
import com.sybenor.sybenor.study.model.StudyCourseCalendarFooterData
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTitleData
import com.sybenor.sybenor.study.model.StudyCoursePlanTodoTaskData
import com.sybenor.sybenor.utils.ClockTimer
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.widget.CommonRecyclerViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class StudyCourseTaskFragmentViewModel : BaseViewModel(), LifecycleObserver {

    var lessonData: StudyCoursePlanCTaskLessonData? = null
    // 0 shows the live course cards, any other value the exercise cards
    var cardType = 0
    var itemClickJob: Job? = null
    var job: Job? = null
    var mIsDataReady = MutableLiveData<Boolean>(false)

    val mIsShowLoading by lazy {
        MutableLiveData<Boolean>()
    }

    val mScrollToPosition by lazy {
        MutableLiveData<Int>()
    }

    val mItems by lazy {
        ArrayList<Any?>()
    }

    val mTodoTasksData by lazy {
        MutableLiveData<StudyCoursePlanTodoTaskData>()
    }

    private val mCountDownTimer by lazy {
        object : ClockTimer() {
            /**
             * Each tick redraws the whole course list so shown times follow the clock.
             */
            override fun onTick() {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    val mTodoTaskAdapter: RecyclerView.Adapter<StudyCourseTaskTodoTaskItem> by lazy {
        object : RecyclerView.Adapter<StudyCourseTaskTodoTaskItem>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseTaskTodoTaskItem {
                val binding = StudyCourseTaskTodotaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StudyCourseTaskTodoTaskItem(binding)
            }

            /**
             * No to-do data gives an empty list instead of failing.
             */
            override fun getItemCount(): Int = mTodoTasksData.value?.todos?.size ?: 0

            override fun onBindViewHolder(holder: StudyCourseTaskTodoTaskItem, position: Int) {
                mTodoTasksData.value?.todos?.get(position)?.let { holder.bindData(it) }
            }
        }
    }

    val mAdapter: CommonRecyclerViewAdapter<RecyclerView.ViewHolder> by lazy {
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder>(mItems)
    }

    private fun recordTimestamp() {
        lessonData?.apply {
            // The clock starts only for a positive timestamp; otherwise no ticks refresh the list.
            if (this.timestamp > 0L) {
                ClockTimerHelper.getInstance().startClockAt(this.timestamp)
                mCountDownTimer.start()
            }
        }
    }

    private suspend fun notifyList() {
        if(cardType == 0){
            withContext(Dispatchers.Default) {
                mItems.clear()
                // With no cards the list holds just the empty row and no footer.
                if(lessonData?.content?.liveCourseCards.isNullOrEmpty()){
                    val emptyData = StudyCourseCalendarEmptyData()
                    mItems.add(emptyData)
                } else {
                    var num = 1
                    lessonData?.content?.liveCourseCards?.forEachIndexed { index, lessonCardData ->
                        val titleData = StudyCoursePlanCTitleData()
                        titleData.timeStr = lessonCardData.cardLabel
                        lessonCardData._titleData = titleData
                        // A title row is added only when this card's label differs from the
                        // previous card's, so equal neighbouring labels share one group; labels A,
                        // A, B give Title A, card 1, card 2, Title B, card 1, Footer.
                        if (index > 0) {
                            if (lessonCardData._titleData?.timeStr != lessonData?.content?.liveCourseCards?.get(
                                    index - 1
                                )?.cardLabel
                            ) {
                                mItems.add(lessonCardData._titleData)
                                num = 1
                            }
                        } else {
                            // Only the first title is marked top.
                            titleData.top = true
                            mItems.add(lessonCardData._titleData)
                            num = 1
                        }
                        // num counts cards within the current group and restarts at 1 after each
                        // new title.
                        lessonCardData.num = num
                        mItems.add(lessonCardData)
                        num++
                    }
                }
                if(!lessonData?.content?.liveCourseCards.isNullOrEmpty()){
                    val footData = StudyCourseCalendarFooterData()
                    mItems.add(footData)
                }
                mItems
            }
        } else {
            withContext(Dispatchers.Default) {
                mItems.clear()
                if(lessonData?.content?.exerciseCards.isNullOrEmpty()){
                    val emptyData = StudyCourseCalendarEmptyData()
                    mItems.add(emptyData)
                } else {
                    var num = 1
                    lessonData?.content?.exerciseCards?.forEachIndexed { index, lessonCardData ->
                        val titleData = StudyCoursePlanCTitleData()
                        titleData.timeStr = lessonCardData.cardLabel
                        lessonCardData._titleData = titleData
                        if (index > 0) {
                            if (lessonCardData._titleData?.timeStr != lessonData?.content?.exerciseCards?.get(
                                    index - 1
                                )?.cardLabel
                            ) {
                                mItems.add(lessonCardData._titleData)
                                num = 1
                            }
                        } else {
                            titleData.top = true
                            mItems.add(lessonCardData._titleData)
                            num = 1
                        }
                        lessonCardData.num = num
                        mItems.add(lessonCardData)
                        num++
                    }
                }
                if(!lessonData?.content?.exerciseCards.isNullOrEmpty()){
                    val footData = StudyCourseCalendarFooterData()
                    mItems.add(footData)
                }
                mItems
            }
        }
        // Positions are indexes into the whole list, title, empty and footer rows included, so a
        // card's adapterPosition is not its index within its own cards.
        mItems.forEachIndexed { index, data ->
            if (data is StudyCoursePlanCLessonData) {
                data.adapterPosition = index
            }
        }
        // mAdapter holds mItems itself, so it is notified only after the rebuild finishes.
        withContext(Dispatchers.Main) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The timer and both jobs are stopped so none of them touches the adapters after the view
        // model is cleared.
        mCountDownTimer.cancel()
        job?.cancel()
        itemClickJob?.cancel()
    }

    inner class StudyCourseTaskTodoTaskItem(val mBinding:StudyCourseTaskTodotaskItemBinding):RecyclerView.ViewHolder(mBinding.root){
        lateinit var mData:StudyCoursePlanTodoTaskData.Todo
        fun bindData(data: StudyCoursePlanTodoTaskData.Todo){
            this.mData = data
        }

        fun onItemClick(v:View){
            // The tapped row's position becomes the card type, so the row at position 0 selects
            // live course cards; tapping the current one does nothing.
            if(cardType == adapterPosition){
                return
            }
            // The previous rebuild is cancelled so only the latest tap fills mItems.
            itemClickJob?.cancel()
            itemClickJob = launchInViewModel({
                cardType = adapterPosition
                mTodoTaskAdapter.notifyDataSetChanged()
                notifyList()
            })
        }
    }
}
