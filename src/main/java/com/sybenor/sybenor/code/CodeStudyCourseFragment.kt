/*
 * Hosts the course study screen. It inflates a phone or hd layout, binds it to
 * CodeStudyFragmentViewModel, loads data and reports a page event. It listens on
 * EventCenterManager for event 5060, which shows a two-stage guide, and event 5061, which reloads
 * a course segment. The guide being shown is held in guideController, and the guide callbacks act
 * only on the controller equal to that field. The pause, resume and shown-again paths therefore
 * clear the field before calling remove(), which makes those removals silent. A highlight guide
 * removed while current chains to the default guide, and removing the default guide clears
 * isShowGuide and calls cancel().
 */
package com.sybenor.sybenor.code

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.code.model.LessonPosition
import com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBinding
import com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBinding
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.main.MainActivity
import org.json.JSONObject

class CodeStudyCourseFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {

    companion object {

        /**
         * showGuide's listener branches on these values: TYPE_HIGH is the circle highlight on the
         * current lesson, and TYPE_LOW is the default guide around anchorView.
         */
        private const val TYPE_HIGH = 1
        private const val TYPE_LOW = 2

        fun newInstance() = CodeStudyCourseFragment()

    }

    /**
     * recyclerView and anchorView are taken from whichever binding class was inflated; the guide
     * builders read them.
     */
    private var recyclerView: RecyclerView? = null

    private var anchorView: View? = null

    /**
     * Controller of the guide currently on screen, or null when none is shown. The listener in
     * showGuide compares against it to tell current removals from silent ones.
     */
    private var guideController: Controller? = null

    val mViewModel by viewModels<CodeStudyFragmentViewModel>()

    /**
     * ACTION_DOWN is consumed only while mViewModel.hasPopupAttached() is true. ACTION_UP is always consumed
     * after calling dismissPopup(). Every other action passes through.
     */
    private val touchListener = View.OnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_DOWN && mViewModel.hasPopupAttached()) {
            return@OnTouchListener true
        }
        if (event?.action == MotionEvent.ACTION_UP) {
            mViewModel.dismissPopup()
            return@OnTouchListener true
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 5060: 展示学习引导页, 5061: 切换课程片段
        EventCenterManager.addEventListener(5060, this)
        EventCenterManager.addEventListener(5061, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lifecycle.addObserver(mViewModel)

        // TitleBarUtils.isHdScreen() picks the hd layout. If the binding matches neither type below,
        // recyclerView and anchorView stay null.
        val layoutId = if (TitleBarUtils.isHdScreen()) {
            R.layout.code_study_course_fragment_hd
        } else {
            R.layout.code_study_course_fragment
        }

        // The layout is inflated as a generic ViewDataBinding, so the when below picks the views
        // by the generated binding class.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)

        // 绑定布局中的 viewModel 变量 (BR id 2)
        dataBinding.setVariable(2, mViewModel)
        // With a lifecycle owner set, LiveData used in the layout expressions updates the views.
        dataBinding.lifecycleOwner = this

        when(dataBinding) {
            is CodeStudyCourseFragmentHdBinding -> {
                recyclerView = dataBinding.courseList
                anchorView = dataBinding.bottomLayout
                // The adapter is given the same RecyclerView that the highlight guide later
                // searches for the lesson row.
                mViewModel.mAdapter.recyclerView = dataBinding.courseList
                dataBinding.courseList.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                dataBinding.divider.setOnTouchListener(touchListener)
            }
            is CodeStudyCourseFragmentBinding -> {
                recyclerView = dataBinding.lessonToolbarRv
                anchorView = dataBinding.courseLessonLayout
                mViewModel.mAdapter.recyclerView = dataBinding.lessonToolbarRv
                dataBinding.lessonToolbarRv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                dataBinding.courseLessonDivider.setOnTouchListener(touchListener)
            }
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.loadData()

        AnalyticsReporter.reportEvent(
            " dundun_code",
            "studypage_sw", true, "")
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        when(eventMessage.mEvent) {
            // The guide is skipped when the fragment is hidden or another tab is active. onShowed
            // writes false to the flag of the guide it showed, so after both guides have appeared
            // once, a later 5060 falls through to cancel() and isShowGuide becomes false.
            5060 -> {

                // fragment不可见时忽略此次引导页
                if (isHidden) {
                    return
                }

                // 当前不是课程tab时也不展示指导页
                if (!isCourseTabActive()) {
                    return
                }

                // 先关闭已展示的引导页
                val controller = guideController
                // The field is cleared before remove(). The dismiss callback then sees a controller
                // that no longer equals guideController, so it neither chains to the default guide
                // nor cancels.
                guideController = null
                controller?.remove()

                if (ConfigSharePreference.hasShowStudyGuideOne()) {
                    showHighlightGuide()
                } else if (ConfigSharePreference.hasShowStudyGuideTwo()) {
                    showDefaultGuide()
                } else {
                    cancel()
                    mViewModel.isShowGuide.value = false
                }
            }
            // mObject must be a JSON string; a failed cast or parse is caught and printed. For
            // {"targetSegmentId":"s2"}, changeSegment reads false and the call is
            // reloadForSegment("s2"). For {"changeSegment":true,"targetSegmentId":"s2"}, the call
            // is reloadForSegment("").
            5061 -> {
                try {
                    val eventMsg = eventMessage.mObject as String
                    val jsonObj = JSONObject(eventMsg)
                    val newSegmentId = jsonObj.optString("targetSegmentId")
                    val changeSegment = jsonObj.optBoolean("changeSegment")

                    if (changeSegment) {
                        mViewModel.reloadForSegment("")
                    } else {
                        mViewModel.reloadForSegment(newSegmentId)
                    }
                } catch(t: Throwable) {
                    t.printStackTrace()
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()

        // 界面不可见时, 必须清除关闭引导页
        val controller = guideController
        // Clearing the field first means onRemoved ignores this removal, so leaving the screen
        // neither chains to the default guide nor calls cancel().
        guideController = null
        controller?.remove()

    }

    /**
     * Any guide still held on resume is also removed silently; a new one appears only through
     * event 5060.
     */
    override fun onResume() {
        super.onResume()

        // 清除关闭引导页
        val controller = guideController
        guideController = null
        controller?.remove()
    }

    override fun onDestroy() {

        // These removals pair with the registrations in onCreate, so neither event reaches a
        // destroyed fragment.
        EventCenterManager.deleteEventListener(5060, this)
        EventCenterManager.deleteEventListener(5061, this)

        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Hiding a fragment does not pause it, so tab switches are reported to the view model
            // here instead of through onPause and onResume.
            mViewModel.onTabResume()
           // 清除关闭引导页
            val controller = guideController
            guideController = null
            controller?.remove()
        } else {
            mViewModel.onTabPause()
        }
    }

    private fun cancel() {
        // isActive is cleared before the call, so repeated cancels run mViewModel.mockCourseClick only once.
        if (mViewModel.isActive) {
            mViewModel.isActive = false
            mViewModel.mockCourseClick(requireActivity(), null)
        }
    }

    private fun showDefaultGuide() {
        // The default guide draws a rounded rectangle around anchorView with the guide layout
        // below it. LEFT applies no position offset, and 10 is passed as the gravity offset.
        showGuide(TYPE_LOW,
            buildGuidePage(anchorView, HighLight.Shape.ROUND_RECTANGLE,
                R.layout.code_study_course_fragment_guide,
                Gravity.BOTTOM, LessonPosition.LEFT,
                10))
    }

    private fun showHighlightGuide() {
        // 获取当前课程的position
        val position = mViewModel.lessonIndex
        // 当前课程中心的滑块布局
        var segmentView: View? = null
        // 获取当前的布局manager
        val layoutManager = recyclerView?.layoutManager
        // 当前的view
        val currentItemView = layoutManager?.findViewByPosition(position)
        // 当前segment的view用于高亮引导
        segmentView = currentItemView?.findViewById(R.id.v_center)
        // 获取课程所在位置
        val direction = mViewModel.getLessonPosition(position) ?: LessonPosition.LEFT
        // 获取引导页的Layout
        var layout = R.layout.code_study_course_fragment_guide_one_land
        // On hd screens the land layout is always used, whatever the direction; phones pick one of
        // three layouts by direction.
        if (!TitleBarUtils.isHdScreen()) {
            layout = when(direction) {
                LessonPosition.LEFT -> R.layout.code_study_course_fragment_guide_one
                LessonPosition.RIGHT -> R.layout.code_study_course_fragment_guide_one_right
                LessonPosition.MIDDLE ->  R.layout.code_study_course_fragment_guide_one_mid
            }
        }
        // 展示引导页
        if (segmentView != null) {
            // segmentView is null when recyclerView is null or the lesson row is not laid out,
            // because findViewByPosition returns null for off-screen positions. On hd screens 5 is
            // passed as the gravity, and Gravity.BOTTOM otherwise.
            showGuide(TYPE_HIGH,
                buildGuidePage(segmentView, HighLight.Shape.CIRCLE,
                    layout, if (TitleBarUtils.isHdScreen()) {5} else { Gravity.BOTTOM }, direction,
                    10))
        } else {
            // 找不到高亮的view时展示默认引导
            showDefaultGuide()
        }
    }

    /**
     * Each page holds one highlight with corner value 20. LessonPositionGuidePage takes the
     * layout, gravity, padding as its gravity offset, and the lesson position. The background
     * #99000000 is semi-transparent black.
     */
    private fun buildGuidePage(anchor: View?, shape: HighLight.Shape, @LayoutRes layout: Int, anchorGravity: Int, layoutPosition: LessonPosition, padding: Int): GuidePage = GuidePage.newInstance()
        .addHighLight(anchor, shape, 20, LessonPositionGuidePage(layout,
            anchorGravity,
            padding,
            layoutPosition))
        .setBackgroundColor(Color.parseColor("#99000000"))

    private fun showGuide(type: Int, vararg pages: GuidePage) {
        guideController?.remove()

        val builder = NewbieGuide.with(activity).setLabel("guide").alwaysShow(true).setOnGuideChangedListener(object: OnGuideChangedListener {

            override fun onShowed(controller: Controller) {
                // onShowed acts only for the current controller. If the user left the course tab
                // while the guide was opening, the guide removes itself, and onRemoved then
                // handles it as current.
                if (controller == guideController) {
                    mViewModel.isShowGuide.value = true

                    if (type == TYPE_HIGH) {
                        ConfigSharePreference.setHasShowStudyGuideOne(false)
                    } else {
                        ConfigSharePreference.setHasShowStudyGuideTwo(false)
                    }

                    if (!isCourseTabActive()) {
                        controller.remove()
                    }
                }
            }

            override fun onRemoved(controller: Controller) {
                if (controller == guideController) {
                    // The field is cleared before chaining, so showDefaultGuide starts from no
                    // controller. With both guides pending, the sequence is: the highlight shows,
                    // its removal shows the default guide, and removing that calls cancel(), which
                    // runs mockCourseClick once.
                    guideController = null

                    if (type == TYPE_HIGH) {
                        ConfigSharePreference.setHasShowStudyGuideOne(false)
                        showDefaultGuide()
                    }

                    if (type == TYPE_LOW) {
                        mViewModel.isShowGuide.value = false
                        if (isCourseTabActive()) {
                            cancel()
                        }
                    }
                }
            }

        })

        pages.forEach {
            builder.addGuidePage(it)
        }

        // The controller is stored so the listener and the lifecycle methods can recognise it as
        // the current guide.
        guideController = builder.show()
    }

    private fun isCourseTabActive(): Boolean {
        // The course tab is active when getSystemBarConfig() returns 1. The cast throws
        // ClassCastException if the host activity is not MainActivity.
        return 1 == (requireActivity() as MainActivity).getSystemBarConfig()
    }
}
