package com.sybenor.sybenor.study.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentEntrySubitemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentInfoTeacherItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentSpaceItemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleEntrySubitemBinding
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleItemBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.playback.PlaybackDownloadActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailInfoData
import com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData
import com.sybenor.sybenor.study.model.StudyCourseDetailTitleData
import com.sybenor.sybenor.study.view.StudyOutlineMaterialActivity
import com.sybenor.sybenor.utils.ActivityUtils3
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity

class StudyCourseDetailFragmentViewModel : BaseViewModel() {
    inner class StudyCourseDetailTitleItem(val binding: StudyCourseDetailFragmentTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var titleData: StudyCourseDetailTitleData
        fun bindTitle(data: StudyCourseDetailTitleData) {
            titleData = data
        }
    }

    inner class StudyCourseDetailSpaceItem(val binding: StudyCourseDetailFragmentSpaceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var spaceData: StudyCourseDetailSpaceData
        fun bindSpace(data: StudyCourseDetailSpaceData) {
            spaceData = data
        }
    }


    inner class EntrySection {
        fun bindEntryData(data: StudyCourseDetailEntryData) {
            // showIndicator is set inside apply, before the value is posted, so observers never
            // see the new data without it.
            dataLiveData.value = data.apply {
                list?.let {
                    // The indicator shows only when there are more than 4 entries. A null list
                    // leaves showIndicator as it was.
                    showIndicator = it.size > 4
                }
            }
            // Both adapters read their size and items from dataLiveData, so both are refreshed
            // after each new value.
            entryAdapter.notifyDataSetChanged()
            titleEntryAdapter.notifyDataSetChanged()
        }

        val headerEntryChangeRatio: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
        val dataLiveData: MutableLiveData<StudyCourseDetailEntryData> by lazy { MutableLiveData<StudyCourseDetailEntryData>() }
        val entryAdapter: RecyclerView.Adapter<StudyCourseDetailEntrySubItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailEntrySubItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailEntrySubItem {
                    return StudyCourseDetailEntrySubItem(
                            StudyCourseDetailFragmentEntrySubitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                /**
                 * This is 0 when there is no data yet or the list is null.
                 */
                override fun getItemCount(): Int = dataLiveData.value?.list?.size ?: 0

                override fun onBindViewHolder(holder: StudyCourseDetailEntrySubItem, position: Int) {
                    // If the data was cleared after the count was taken, the holder is left
                    // unbound instead of throwing.
                    val list = dataLiveData.value?.list ?: return
                    // Entries are always bound as not selected here.
                    holder.bindItem(list[position], false, list.size)
                }
            }
        }

        val titleEntryAdapter: RecyclerView.Adapter<StudyCourseDetailTitleEntrySubItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailTitleEntrySubItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailTitleEntrySubItem {
                    return StudyCourseDetailTitleEntrySubItem(
                            StudyCourseDetailFragmentTitleEntrySubitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                override fun getItemCount(): Int = dataLiveData.value?.list?.size ?: 0

                override fun onBindViewHolder(holder: StudyCourseDetailTitleEntrySubItem, position: Int) {
                    val list = dataLiveData.value?.list ?: return
                    holder.bindItem(list[position], false, list.size)
                }
            }
        }
    }

    open inner class StudyCourseDetailBaseEntrySubItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var item: StudyCourseDetailEntryData.Item
        var selected = false
        var itemCount = 0
        var text = ""
        open fun bindItem(data: StudyCourseDetailEntryData.Item, selected: Boolean, itemCount: Int) {
            item = data
            this.itemCount = itemCount
            this.selected = selected
            // An exposure event is sent on every bind, including rebinds after scrolling. The
            // position is 1-based, so the first entry reports "1".
            AnalyticsReporter.reportEvent("m_Vty6MGebhi","o_1eGz71PTNi",true,
                    params = *arrayOf(
                            item.kingKongBitName,
                            LoginSessionManager.studentId.toString(),
                            activityViewModel.courseId.toString(),
                            (adapterPosition+1).toString()
                    )
            )
        }
        /**
         * Routes by kingKongBitType. The click event below is reported after every branch, whether
         * or not a screen was opened.
         */
        fun onClick(v: View) {
            // 按金刚位类型跳转
            when(item.kingKongBitType) {
                "PLAY_BACK_DOWN_LOAD" -> {
                    v.context?.let {
                        PlaybackDownloadActivity.start(it,activityViewModel.courseId,activityViewModel.courseName)
                    }
                }
                "LEARNING_MATERIALS" -> { // 学习资料
                    // Any Throwable from storing the subject or starting the screen is swallowed,
                    // so the click event is still reported.
                    try {
                        v.context?.let {
                            // The subject is stored under "subject" before the start call. If
                            // infoData is absent, segmentId falls back to 0.
                            ObjectRegistry.put("subject", infoData?.subject)
                            StudyOutlineMaterialActivity.start(it, infoData?.segmentId ?: 0L)
                        }
                    } catch (t : Throwable) {

                    }
                }
                "MY_TEST","CHINESE_READ_AND_WRITE","MENTAL_ARITHMETIC","MASTER_COURSE" -> v.context?.let { CommonWebViewActivity.openUrl(it, item.jumpLink) }
                else -> v.context?.let {
                    // Unknown types open only links beginning with "http", which also covers
                    // "https". Any other link is ignored.
                    if (item.jumpLink.startsWith("http")) {
                        CommonWebViewActivity.openUrl(it, item.jumpLink)
                    }
                }
            }

            AnalyticsReporter.reportEvent("m_Vty6MGebhi","o_T5heUdmJ9G",true,
                    params = *arrayOf(
                            item.kingKongBitName,
                            LoginSessionManager.studentId.toString(),
                            activityViewModel.courseId.toString(),
                            (adapterPosition+1).toString()
                    )
            )
        }
    }

    inner class StudyCourseDetailTitleEntrySubItem(val binding: StudyCourseDetailFragmentTitleEntrySubitemBinding) : StudyCourseDetailBaseEntrySubItem(binding.root) {
        override fun bindItem(data: StudyCourseDetailEntryData.Item, selected: Boolean, itemCount: Int) {
            super.bindItem(data, selected, itemCount)
            // Caps the count at 4 after the base class has stored the full size, so this holder
            // never reports more than 4. For example, 7 entries give 4 and 3 entries give 3.
            var p = itemCount
            if (p >= 4) {
                p = 4
            }
            this.itemCount = p
        }
    }

    inner class StudyCourseDetailEntrySubItem(val binding: StudyCourseDetailFragmentEntrySubitemBinding) : StudyCourseDetailBaseEntrySubItem(binding.root) {

    }

    /**
     * This must be assigned before any entry or teacher is bound or clicked, because their
     * analytics events read courseId from it.
     */
    lateinit var activityViewModel: StudyCourseDetailActivityViewModel
    var entryData: StudyCourseDetailEntryData? = null
    private var checkChangeData: StudyCourseDetailCheckChangeData? = null
    var loadingFlag = MutableLiveData<Boolean>()
    val showLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val showCancelView: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val items: ObservableArrayList<Any> by lazy {
        ObservableArrayList<Any>()
    }
    inner class StudyCourseDetailInfoItem {
        val headerInfoChangeRatio: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
        val dataLiveData: MutableLiveData<StudyCourseDetailInfoData> by lazy {
            MutableLiveData<StudyCourseDetailInfoData>()
        }
        val teacherAdapter: RecyclerView.Adapter<StudyCourseDetailTeacherItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailTeacherItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailTeacherItem {
                    return StudyCourseDetailTeacherItem(
                            StudyCourseDetailFragmentInfoTeacherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }

                override fun getItemCount(): Int = dataLiveData.value?.teacherList?.size ?: 0

                override fun onBindViewHolder(holder: StudyCourseDetailTeacherItem, position: Int) {
                    // A null teacher entry leaves its holder unbound.
                    dataLiveData.value?.teacherList?.get(position)?.let { holder.bindTeacher(it) }
                }
            }
        }
        /**
         * The adapter reads teacherList from dataLiveData, so the value is set before the refresh.
         */
        fun bindInfo(data: StudyCourseDetailInfoData) {
            dataLiveData.value = data
            teacherAdapter.notifyDataSetChanged()
        }


        inner class StudyCourseDetailTeacherItem(val binding: StudyCourseDetailFragmentInfoTeacherItemBinding) : RecyclerView.ViewHolder(binding.root) {
            lateinit var teacherData: StudyCourseDetailInfoData.Teacher
            fun bindTeacher(data: StudyCourseDetailInfoData.Teacher) {
                teacherData = data
            }

            fun onClick(v: View) {
                // A page opens only for teacherType 1 with a non-empty URL. If no Activity is
                // found for the view, nothing opens.
                if (teacherData.teacherType == 1 && teacherData.teacherDetailUrl.isNotEmpty()) {
                    ActivityUtils3.findActivity(v)?.let {
                        CommonWebViewActivity.openUrl(it, teacherData.teacherDetailUrl)
                    }
                }
                // The event is reported for every click, with an element id that depends on
                // whether teacherType is 1.
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", if (teacherData.teacherType == 1) "o_UhG9dBz8UH" else "o_vMKFOxk4Mc", true,
                        params = *arrayOf(
                                infoData?.courseType ?: "",
                                LoginSessionManager.studentId.toString(),
                                activityViewModel.courseId.toString()
                        )
                )
            }
        }
    }
}
