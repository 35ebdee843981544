/*
 * Shows the study materials of one course or one lesson schedule as a list, opens each material in
 * a viewer that fits its type, and reports when a material has been read. The factory methods
 * store the arguments in a Bundle, and onCreate copies them into fields. initViews builds the
 * RecyclerView and adapter, then starts the request. The lifecycle task keeps the response in
 * mResult between execute and onFinish, and onFinish hands the list to the adapter. Clicks in the
 * view holder mark the item read, open the matching viewer and send the read update through
 * notifyMaterialStatus on the IO dispatcher.
 */
package com.sybenor.sybenor.study.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.ObjectRegistry
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.adapter.BaseRecyclerViewAdapter
import com.sybenor.sybenor.base.fragment.BaseTitleBarFragment
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.pdf.CommonPdfActivity
import com.sybenor.sybenor.photo.PhotoViewerActivity
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.study.model.StudyCourseMaterialV2
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.CommonUtils
import com.sybenor.sybenor.utils.RequestUtils
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity
import com.sybenor.sybenor.widget.LoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyMaterialListFragment : BaseTitleBarFragment() {

    /**
     * In execute, only the value 1 takes the course request; 2, or 0 when no argument was given,
     * takes the lesson request.
     */
    private var type = 0 //1课程   2课程表
    private var courseId = 0L
    private var scheduleId = ""
    private var title = ""
    private var lessonSegmentId = 0L
    private var adapter: MaterialAdapter? = null
    private var loadingView: LoadingView? = null

    companion object {
        /**
         * Builds the course variant; scheduleId and lessonSegmentId are not stored, so onCreate
         * falls back to "" and 0 for them.
         */
        fun newInstance(courseId: Long, title: String): StudyMaterialListFragment {
            var fragment = StudyMaterialListFragment()
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putLong("courseId", courseId)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the schedule variant, which the lesson request needs: scheduleId plus
         * lessonSegmentId.
         */
        fun newInstance(
            scheduleId: String,
            title: String,
            lessonSegmentId: Long
        ): StudyMaterialListFragment {
            var fragment = StudyMaterialListFragment()
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("scheduleId", scheduleId)
            bundle.putString("title", title)
            bundle.putLong("lessonSegmentId", lessonSegmentId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.base_trans_title_fragment
    }

    override fun getContentLayout(): Int {
        return R.layout.study_material_list_fragment
    }

    /**
     * Supplies the title bar text; a missing or empty title argument falls back to the generic
     * material string resource.
     */
    override fun load(): String {
        var titleTxt = title
        if (TextUtils.isEmpty(titleTxt)) titleTxt = getString(R.string.study_course_detail_material)
        return titleTxt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These fields must be set here, before initViews, because the request in execute reads
        // them.
        type = arguments?.getInt("type") ?: 0
        courseId = arguments?.getLong("courseId") ?: 0L
        scheduleId = arguments?.getString("scheduleId") ?: ""
        title = arguments?.getString("title") ?: ""
        lessonSegmentId = arguments?.getLong("lessonSegmentId") ?: 0L
    }

    override fun initViews(root: View) {
        super.initViews(root)
        var recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        loadingView = root.findViewById<LoadingView>(R.id.loading_view)
        recyclerView.layoutManager = LinearLayoutManager(getHostActivity())
        adapter = MaterialAdapter()
        recyclerView.adapter = adapter
        // Called only after the adapter is attached, so onFinish always has an adapter to fill.
        loadMaterials()
    }

    private fun loadMaterials() {
        RequestUtils.runWithLifecycle(
            getHostActivity(),
            object : RequestUtils.LifecycleTask {
                // Shared between execute and onFinish; it stays null when the request returns no
                // response.
                var mResult: StudyCourseMaterialV2? = null
                override fun execute() {
                    var resp: RespBody<*, *>?
                    if (type == 1) {
                        resp = RequestManager.getInstance().getCourseMaterialList(courseId)
                    } else {
                        resp = RequestManager.getInstance()
                            .getLessonMaterialListV2_2_4(scheduleId, lessonSegmentId)
                    }
                    if (null != resp) {
                        mResult = resp.result as StudyCourseMaterialV2?
                    }
                }

                override fun onFinish() {
                    // Hidden whether or not data arrived, so a failed or empty load leaves an
                    // empty list with no message.
                    loadingView?.visibility = View.GONE
                    var list = mResult?.materialList
                    if (null != list) {
                        // Flags drive the row shape in bind: for three items, item 0 gets first,
                        // item 2 gets last and item 1 neither; a single item gets both flags.
                        list.firstOrNull()?.let { it.first = true }
                        list.lastOrNull()?.let { it.last = true }
                        adapter?.setItemsAndNotify(list, true)
                    }
                }
            })
    }

    override fun onDestroy() {
        // event 4011 is sent when the material list is closed
        EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(4011))
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected override fun onLeftClick() {
        getHostActivity()?.finish()
    }

    override fun onRightClick() {
    }

    override fun isLineVisible(): Boolean {
        return false
    }

    private inner class MaterialAdapter :
        BaseRecyclerViewAdapter<StudyCourseMaterialV2.StudyMaterial, BaseRecyclerViewHolder<StudyCourseMaterialV2.StudyMaterial>>() {
        /**
         * No creator is needed because onCreateViewHolder below builds each holder directly.
         */
        override fun getCreator(viewType: Int): BaseRecyclerViewAdapter.ViewHolderCreator? = null

        override fun onBindViewHolder(
            holder: BaseRecyclerViewHolder<StudyCourseMaterialV2.StudyMaterial>,
            position: Int
        ) = holder.bind(getItem2(position))

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseRecyclerViewHolder<StudyCourseMaterialV2.StudyMaterial> {
            return MaterialItemViewHolder(parent)
        }
    }

    /**
     * The click listener is set once in init, and the clicked item is read back from itemView.tag,
     * so a recycled holder always acts on the item it last bound.
     */
    inner class MaterialItemViewHolder(parent: ViewGroup) :
        BaseRecyclerViewHolder<StudyCourseMaterialV2.StudyMaterial>(
            parent,
            R.layout.study_material_item_layout
        ),
        View.OnClickListener {
        private val iconView: ImageView = itemView.findViewById(R.id.material_icon)
        private val nameView: TextView = itemView.findViewById(R.id.material_name)
        private val tipsView: TextView = itemView.findViewById(R.id.material_tips)
        private val rootView: LinearLayout = itemView.findViewById(R.id.material_root)

        override fun bind(t: StudyCourseMaterialV2.StudyMaterial?) {
            super.bind(t)
            // For a null item nothing below runs, so the tag and views keep what they showed
            // before.
            if (null == t) return
            itemView.tag = t
            ViewUtils.setTextSafe(nameView, t.materialAliasName)
            // Matching ignores case, so "VIDEO" gets the video icon; a null or unknown type gets
            // the text icon.
            var icon = when {
                "picture".equals(t.xueMaterialType, true) -> R.drawable.material_pic_icon
                "video".equals(t.xueMaterialType, true) -> R.drawable.material_video_icon
                "voice".equals(t.xueMaterialType, true) -> R.drawable.material_audio_icon
                else -> R.drawable.material_txt_icon
            }
            iconView.setImageResource(icon)
            // The tip marks an unread item and is shown while readStatus is false.
            tipsView.visibility = if (t.readStatus) View.GONE else View.VISIBLE
           // The same params object is set back at the end, which makes the view request a new
           // layout after the padding change.
           var lp = rootView.layoutParams
            // the first and last items get rounded corners and extra outer padding
            when {
                // The combined case must come first; otherwise a one-item list would only get the
                // top corners from the next branch.
                t.first && t.last -> {
                    rootView.setPadding(
                        TitleBarUtils.dpToPx(20f),
                        TitleBarUtils.dpToPx(10f),
                        TitleBarUtils.dpToPx(20f),
                        TitleBarUtils.dpToPx(10f)
                    )
                    rootView.setBackgroundResource(R.drawable.study_marerial_white_radius_bg)
                }
                t.first -> {
                    rootView.setPadding(
                        TitleBarUtils.dpToPx(20f),
                        TitleBarUtils.dpToPx(10f),
                        TitleBarUtils.dpToPx(20f),
                        0
                    )
                    rootView.setBackgroundResource(R.drawable.study_marerial_white_top_radius_bg)
                }
                t.last -> {
                    rootView.setPadding(
                        TitleBarUtils.dpToPx(20f),
                        0,
                        TitleBarUtils.dpToPx(20f),
                        TitleBarUtils.dpToPx(10f)
                    )
                    rootView.setBackgroundResource(R.drawable.study_marerial_white_bottom_radius_bg)
                }
                else -> {
                    // Every branch sets both padding and background because holders are reused and
                    // would otherwise keep another row's shape.
                    rootView.setBackgroundResource(R.color.white)
                    rootView.setPadding(
                        TitleBarUtils.dpToPx(20f),
                        0,
                        TitleBarUtils.dpToPx(20f),
                        0
                    )
                }
            }
            rootView.layoutParams = lp
        }

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val data = v.tag
            // A view without a material tag is only passed to click tracking.
            if (data !is StudyCourseMaterialV2.StudyMaterial) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            val info = data
            // The item is marked read on the data object as well, so the tip stays hidden when
            // this row is bound again.
            info.readStatus = true
            tipsView.visibility = View.GONE

            // Each viewer opens only when context2 is non-null, but the read update and stats
            // below still run without it.
            val context: Context? = context2
            // The declared type decides first: video goes to the player, picture to the photo
            // viewer, and everything else goes to openMaterial, which routes by URL suffix.
            if ("video".equals(info.xueMaterialType, true)) {
                if (null != context) {
                    CommonPlayerActivity.startWithUrl(context, info.materialUrl)
                }
            } else if ("picture".equals(info.xueMaterialType, true)) {
                if (null != context) {
                    PhotoViewerActivity.start(context, info.materialUrl, info.materialName)
                }

            } else {
                if (null != context) {
                    openMaterial(context, info.materialUrl, info.materialName)
                }
            }
            notifyMaterialRead(info.id)
            // Any exception from the registry or stats call is swallowed, so reporting never stops
            // the click; a null value reaches the stats call as the text "null".
            try {
                val courseId =
                    ObjectRegistry.remove("courseId")
                val subject = ObjectRegistry.remove("subject")
                StatsUtil.onEventWithParams(
                    "StudyMaterial_List_Click",
                    courseId.toString(),
                    subject.toString(),
                    info.xueMaterialType
                )
            } catch (e: Exception) {
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private fun notifyMaterialRead(materialRelationId: String) {
            this@StudyMaterialListFragment.notifyMaterialStatus(materialRelationId)
        }


        /**
         * Empty or null URLs only show a toast. Otherwise the lower-cased suffix picks the viewer:
         * "Notes.PDF" opens the PDF viewer, "a.xlsx" goes to CommonUtils.openUrl, "b.PNG" to the
         * photo viewer, and any other URL to the web view with the title.
         */
        fun openMaterial(context: Context, url: String?, title: String?) {

            if (TextUtils.isEmpty(url)) {
                ToastUtils.showTip("返回的链接为空!")
            } else {
                // isEmpty returned false, so url is not null here.
                if (url!!.toLowerCase().trim { it <= ' ' }.endsWith(".mp4")) {
                    CommonPlayerActivity.startWithUrl(context, url)

                } else if (url.toLowerCase().trim { it <= ' ' }.endsWith(".pdf")) {
                    CommonPdfActivity.start(context, "", url, true)
                } else if (url.toLowerCase().endsWith(".doc") ||
                    url.toLowerCase().endsWith(".docx") ||
                    url.toLowerCase().endsWith(".ppt") ||
                    url.toLowerCase().endsWith(".pptx") ||
                    url.toLowerCase().endsWith(".xls") ||
                    url.toLowerCase().endsWith(".xlsx")
                ) {
                    CommonUtils.openUrl(context,url);
                } else if (url.toLowerCase().endsWith(".jpg") ||
                    url.toLowerCase().endsWith(".jpeg") ||
                    url.toLowerCase().endsWith(".png")
                ) {
                    PhotoViewerActivity.start(context, url, title)
                } else {
                    CommonWebViewActivity.openWithTitleFlag(context, url, title, false)
                }
            }
        }
    }

    /**
     * Runs the update in a coroutine started by the fragment's launch, on the IO dispatcher; the
     * response is not read and a failed call is not retried.
     */
    private fun notifyMaterialStatus(relativeId: String) {
        launch {
            withContext(Dispatchers.IO) {
                RequestManager.getInstance().updateMaterialRelation(relativeId)
            }
        }
    }
}
