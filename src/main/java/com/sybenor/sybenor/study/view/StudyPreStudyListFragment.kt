/*
 * Shows a tapped-to-open list of pre-study materials for one lesson. The list itself does not
 * travel in the arguments: it is looked up in ObjectRegistry by a key that newInstance puts in the
 * bundle, and onCreate reads it back before initViews hands it to the adapter. Each row's click
 * chooses a viewer first by materialType, then by URL extension. Most paths then call
 * finishPreStudy, which sends one background completion request per fragment instance, because
 * finishSent is shared by every inner view holder.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.fragment.BaseTitleBarFragment
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.photo.PhotoViewerActivity
import com.sybenor.sybenor.study.model.StudyCoursePreStudyData
import com.sybenor.sybenor.study.model.api.StudyCourseRequests
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyPreStudyListFragment : BaseTitleBarFragment() {

    /**
     * Stays null when the arguments have no key or the registry object is not a List; the adapter
     * then receives null.
     */
    private var preStudyList: List<StudyCoursePreStudyData>? = null

    /**
     * Zero is the default when no id is passed, and finishPreStudy sends nothing while this or
     * segmentLessonId is zero.
     */
    var courseSegmentId: Long = 0

    var segmentLessonId: Long = 0

    /**
     * When false, opening a material never triggers the completion request.
     */
    var isRequestFinish: Boolean = false

    // Set once the finish request has been sent, so it is only sent once
    var finishSent = false

    /**
     * The bundle keys read here must match the ones newInstance writes, or the fields keep their
     * defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            val key = bundle.getString("key")
            courseSegmentId = bundle.getLong("courseSegmentId", 0L)
            segmentLessonId = bundle.getLong("segmentLessonId", 0L)
            isRequestFinish = bundle.getBoolean("isRequestFinish", false)
            if (key != null) {
                val obj = ObjectRegistry.get(key)
                // Element types are erased at runtime, so this cast checks only that the object is
                // a List.
                preStudyList = obj as? List<StudyCoursePreStudyData>
            }
        }
    }

    override fun load(): String {
        return this.getString(R.string.study_course_detail_lesson_pre_study_title)
    }

    /**
     * Back on the title bar is handed to the host activity's normal back handling.
     */
    override fun onLeftClick() {
        getHostActivity()?.onBackPressed()
    }

    override fun onRightClick() {

    }

    /**
     * The adapter is created only when none is attached yet, so a repeated initViews on the same
     * RecyclerView keeps the existing adapter and its items.
     */
    override fun initViews(contentView: View) {
        super.initViews(contentView)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(getHostActivity())
        if (recyclerView.adapter == null) {
            preStudyAdapter = PreStudyListAdapter()
            recyclerView.adapter = preStudyAdapter
            preStudyAdapter?.setItemsAndNotify(preStudyList, true)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.study_prestudy_list_fragment
    }

    /**
     * Null until initViews runs.
     */
    var preStudyAdapter: PreStudyListAdapter? = null

    /**
     * Has a single row type; each row is built directly by onCreateViewHolder rather than through
     * a creator.
     */
    inner class PreStudyListAdapter : BaseRecyclerViewAdapter<StudyCoursePreStudyData, RecyclerView.ViewHolder>() {
        fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<StudyCoursePreStudyData> {
            return PreStudyItemViewHolder(parent)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return createItemViewHolder(viewGroup, i) as RecyclerView.ViewHolder
        }

        fun bindItemViewHolder(holder: BaseRecyclerViewHolder<StudyCoursePreStudyData>, position: Int) {
            // Reads the item at this position from the base adapter and lets the holder fill its
            // views.
            holder.bind(getItem2(position))
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            bindItemViewHolder(viewHolder as BaseRecyclerViewHolder<StudyCoursePreStudyData>, i)
        }

        /**
         * Null because onCreateViewHolder is overridden here and builds the holder itself.
         */
        override fun getCreator(viewType: Int): BaseRecyclerViewAdapter.ViewHolderCreator? {
            return null
        }
    }

    /**
     * An inner class so its click handling can read the fragment's ids, isRequestFinish and
     * finishSent.
     */
    inner class PreStudyItemViewHolder(parent: ViewGroup) : BaseRecyclerViewHolder<StudyCoursePreStudyData>(parent, R.layout.study_prestudy_item_layout),
        View.OnClickListener {

        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val nameView: TextView = itemView.findViewById(R.id.name)

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: StudyCoursePreStudyData?) {
            super.bind(item)
            // The item is kept in the tag so onClick can read back the bound data for this row.
            itemView.tag = item
            ViewUtils.setTextSafe(nameView, item?.materialName)
        }

        /**
         * The type match ignores case, so "VIDEO" and "Picture" also match. Any other type,
         * including null, goes to openMaterial, which decides by URL. With no context, nothing
         * opens and nothing is marked finished, but the event is still logged.
         */
        override fun onClick(v: View) {
            // A row whose tag holds no data does nothing and logs no event.
            val preStudyData = v.tag as? StudyCoursePreStudyData ?: return
            val ctx = context
            if ("video".equals(preStudyData.materialType, true)) {
                if (ctx != null) {
                    CommonPlayerActivity.startWithUrl(ctx, preStudyData.materialUrl)
                    finishPreStudy(courseSegmentId, segmentLessonId)
                }
            } else if ("picture".equals(preStudyData.materialType, true)) {
                if (ctx != null) {
                    PhotoViewerActivity.start(ctx, preStudyData.materialUrl, preStudyData.materialName)
                    finishPreStudy(courseSegmentId, segmentLessonId)
                }
            } else if (ctx != null) {
                openMaterial(ctx, preStudyData.materialUrl, preStudyData.materialName)
                finishPreStudy(courseSegmentId, segmentLessonId)
            }
            StatsUtil.onEvent("Preview_List_Click") //预习资料列表点击事件埋点
        }

        /**
         * The URL is lowercased only for the extension checks; the original URL is passed on. Only
         * the .mp4 and .pdf checks trim trailing characters up to space, so "Notes.PDF " opens the
         * PDF viewer, while "a.doc " falls through to the web view.
         */
        fun openMaterial(context: Context, url: String?, title: String?) {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showNonEmpty("返回的链接为空!")
                return
            }
            // isEmpty returned false, so url is non-null at this point.
            val urlLowerCase = url!!.lowercase()
            if (urlLowerCase.trim { it <= ' ' }.endsWith(".mp4")) {
                CommonPlayerActivity.startWithUrl(context, url)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.trim { it <= ' ' }.endsWith(".pdf")) {
                CommonPdfActivity.start(context, "", url, true)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".doc")) {
                CommonUtils.openUrl(context, url)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".docx")) {
                CommonUtils.openUrl(context, url)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".ppt")) {
                CommonUtils.openUrl(context, url)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".pptx")) {
                CommonUtils.openUrl(context, url)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".xls")) {
                CommonUtils.openUrl(context, url)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".xlsx")) {
                CommonUtils.openUrl(context, url)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".jpg")) {
                PhotoViewerActivity.start(context, url, title)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".jpeg")) {
                PhotoViewerActivity.start(context, url, title)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else if (urlLowerCase.endsWith(".png")) {
                PhotoViewerActivity.start(context, url, title)
                finishPreStudy(courseSegmentId, segmentLessonId)
            } else {
                // This fallback is the only branch here that does not call finishPreStudy.
                CommonWebViewActivity.openWithTitleFlag(context, url, title, false)
            }
        }

        /**
         * Returns without sending when either id is zero, completion is not requested, or a
         * request was already sent.
         */
        private fun finishPreStudy(courseSegmentId: Long, segmentLessonId: Long) {
            if (courseSegmentId == 0L || segmentLessonId == 0L || !isRequestFinish
                    || finishSent) {
                return
            }
            // The flag is set before the request runs, so a later tap sends nothing even if this
            // request fails.
            finishSent = true
            // runCatching covers only starting the coroutine; exceptions thrown inside the
            // launched block are not caught here.
            runCatching {
                // GlobalScope is not tied to the fragment, so the request continues after the
                // fragment is destroyed.
                GlobalScope.launch {
                    withContext(Dispatchers.IO){
                        StudyCourseRequests.finishPreStudy(courseSegmentId, segmentLessonId)
                    }
                }
            }
        }
    }

    /**
     * The caller must already have stored the material list in ObjectRegistry under key, because
     * only the key goes into the bundle.
     */
    companion object Factory {
        fun newInstance(key: String, courseSegmentId: Long, segmentLessonId: Long, isRquestFinish: Boolean): StudyPreStudyListFragment {
            val studyPreStudyListFragment = StudyPreStudyListFragment()
            val bundle = Bundle()
            bundle.putString("key", key)
            bundle.putLong("courseSegmentId", courseSegmentId)
            bundle.putLong("segmentLessonId", segmentLessonId)
            bundle.putBoolean("isRequestFinish", isRquestFinish)
            studyPreStudyListFragment.arguments = bundle
            return studyPreStudyListFragment
        }
    }

}
