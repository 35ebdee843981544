/*
 * Shows course tabs in one horizontal list, each tab's course types in a second horizontal list,
 * and one child page per type in a ViewPager. Data flows one way through three view-model LiveData
 * values: tabs fills the tab list and posts the selected tab to currentTab, currentTab fills the
 * type list and sets currentType, and currentType moves the pager and scrolls the type list. The
 * tabVisible flag is set by the lifecycle and visibility callbacks. Visibility is also pushed down
 * to the child StudyCourseFragment on the current page. An event from EventCenterManager,
 * registered in onCreate and removed in onDestroy, returns the pager to its first page.
 */
package com.sybenor.sybenor.study.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCourseTab
import com.sybenor.sybenor.study.model.StudyCourseType
import com.sybenor.sybenor.study.view.adapter.FragmentPagerAdapter
import com.sybenor.sybenor.study.view.adapter.StudyCourseTabAdapter
import com.sybenor.sybenor.study.view.adapter.StudyCourseTypeAdapter
import com.sybenor.sybenor.study.viewmodel.StudyCourseListFragmentVideModel
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.widget.FixedViewPager

class StudyCourseListFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    var tabRecyclerView: RecyclerView? = null
    var tabAdapter: StudyCourseTabAdapter? = null
    var typeRecyclerView: RecyclerView? = null
    var typeAdapter: StudyCourseTypeAdapter? = null
    var viewPager: FixedViewPager? = null
    var pagerAdapter: FragmentPagerAdapter? = null
    /**
     * True between onVisible and onInvisible. It lets onResumeFromParent react even when
     * shouldShow() is false.
     */
    private var tabVisible = false

    private val viewModelLazy = createViewModelLazy(
        StudyCourseListFragmentVideModel::class,
        { viewModelStore }
    )
    /**
     * Scoped to this fragment's own viewModelStore, so the state is kept per fragment instance and
     * is not shared with the activity.
     */
    private val mViewModel by viewModelLazy

    companion object {
        @JvmStatic
        fun create(): StudyCourseListFragment {
            return StudyCourseListFragment()
        }
    }

    // 判断fragment是否为当前展示的页面tab下的fragment
    override fun canShowChild(fragment: Fragment): Boolean {
        // Only the child of the current tab at the pager's current index qualifies. For example,
        // with currentItem 1 and children [a, b], only b returns true; with no pager or no current
        // tab, nothing does.
        if (shouldShow()) {
            val pager = viewPager ?: return false
            val currentTab = mViewModel.currentTab.value
            val targetFragment = currentTab?.children?.getOrNull(pager.currentItem)?.fragment
            return targetFragment == fragment
        }
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visible/invisible callbacks wait until the view exists. The forwarding to the child
        // below still runs, because viewPager is null before initViews anyway.
        if (isViewCreated()) {
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInvisible()
            }
        }
        viewPager?.let {
            val pos = it.currentItem
            val size = mViewModel.currentTab.value?.children?.size ?: 0
            // The index is checked against the children list so a pager index left over from an
            // earlier, larger tab is ignored.
            if (size > pos && pos > -1) {
                val type = mViewModel.currentTab.value?.children?.getOrNull(pos)
                (type?.fragment as? StudyCourseFragment)?.apply {
                    // The argument is inverted because onResumeFromParent reads true as "not
                    // shown": becoming visible sends false.
                    onResumeFromParent(!isVisibleToUser)
                    setWasVisible(isVisibleToUser)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldShow()) {
            onVisible()
            val currentType = mViewModel.currentType.value
            (currentType?.fragment as? StudyCourseFragment)?.mViewModel?.refreshCourses()
        }
    }

    override fun onPause() {
        super.onPause()
        if (shouldShow()) {
            onInvisible()
        }
    }

    fun onVisible() {
        println("TabVisible StudyCourseListFragment onVisible")
        tabVisible = true
    }

    fun onInvisible() {
        println("TabVisible StudyCourseListFragment onInVisible")
        tabVisible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onInvisible()
        } else {
            onVisible()
        }
    }

    // 向子页面分发可见性变化
    override fun onResumeFromParent(isOfficial: Boolean) {
        super.onResumeFromParent(isOfficial)

        // tabVisible lets a fragment already marked visible be switched off here even when
        // shouldShow() is false.
        if (shouldShow() || tabVisible) {
            if (!isOfficial) {
                onVisible()
            } else {
                onInvisible()
            }
        }
        if (shouldShow()) {
            val pager = viewPager
            if (pager != null) {
                val pos = pager.currentItem
                val size = mViewModel.currentTab.value?.children?.size ?: 0
                if (size > pos && pos > -1) {
                    val type =
                        mViewModel.currentTab.value?.children?.getOrNull(pos)
                    (type?.fragment as? StudyCourseFragment)?.setWasVisible(!isOfficial)
                }
            }
        }
        // Every child of the current tab gets the call, not just the current page, once the pager
        // adapter exists.
        if (null != pagerAdapter) {
            mViewModel.currentTab.value?.children?.forEach {
                (it.fragment as? BaseFragment)?.onResumeFromParent(isOfficial)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.study_course_list_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(40331, this)
    }

    override fun initViews(rootView: View) {
        tabRecyclerView = rootView.findViewById(R.id.course_tab)
        // On tablets the tab row is 60dp high. Assigning layoutParams back makes the view apply
        // the new height.
        if (TitleBarUtils.isTablet()) {
            tabRecyclerView?.layoutParams?.apply {
                height = TitleBarUtils.dp2px(60f)
                tabRecyclerView?.layoutParams = this
            }
        }
        tabRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = StudyCourseTabAdapter(requireActivity()).apply {
            setOnItemClickListener(object : ViewPositionListener {
                override fun onItemClick(v: View?, position: Int) {
                    // A tab click only changes view-model state; the tabs observer below updates
                    // the UI.
                    mViewModel.selectTab(position)
                }
            })
        }
        tabRecyclerView?.adapter = tabAdapter

        typeRecyclerView = rootView.findViewById(R.id.course_type)
        if (TitleBarUtils.isTablet()) {
            typeRecyclerView?.layoutParams?.apply {
                // On tablets the type row is 40dp high, applied the same way as the tab row.
                height = TitleBarUtils.dp2px(40f)
                typeRecyclerView?.layoutParams = this
            }
        }
        typeRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        typeAdapter = StudyCourseTypeAdapter(requireActivity()).apply {
            setOnItemClickListener(object : ViewPositionListener {
                override fun onItemClick(v: View?, position: Int) {
                    mViewModel.selectType(position)
                }
            })
        }
        typeRecyclerView?.adapter = typeAdapter

        viewPager = rootView.findViewById(R.id.view_pager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Pages 0 and 1 each send their own stats event; other positions send none.
                if (position == 0) {
                    StatsUtil.onEvent("Study_MyCourseTab_UnfinishedTab_Click")
                } else if (position == 1) {
                    StatsUtil.onEvent("Study_MyCourseTab_FinishedTab_Click")
                }
                // Passes false so the selection follows a swipe. The currentType observer moves
                // the pager only when refresh is true, so this avoids setting the pager position
                // again.
                mViewModel.selectType(position, false)
            }
        })
        val returnView = rootView.findViewById<View>(R.id.return_view)
        returnView.setOnClickListener {
            requireActivity().finish()
        }
        rootView.findViewById<TextView>(R.id.title_text).setText(R.string.study_course_list_title)
        val recentCourseEntry = rootView.findViewById<View>(R.id.recentCourseEntry)
        recentCourseEntry?.setOnClickListener {
            context?.let { it1 ->
                StudyCourseRecentListActivity.start(
                    it1
                )
            }
        }
        viewPager?.offscreenPageLimit = 0
        viewPager?.let {
            pagerAdapter = FragmentPagerAdapter(childFragmentManager)
            // Pages are created through childFragmentManager, so they belong to this fragment.
            it.adapter = pagerAdapter
        }

        // Observers are bound to this fragment's view lifecycle; each one also returns early when
        // isAdded is false.
        mViewModel.tabs.observe(viewLifecycleOwner, object : Observer<List<StudyCourseTab?>?> {
            override fun onChanged(t: List<StudyCourseTab?>?) {
                if (!isAdded) {
                    return
                }
                tabAdapter?.setItems(t, true)
                tabAdapter?.notifyDataSetChanged()
                // The first element flagged selected becomes the current tab, or null if none is
                // flagged.
                val selectedTab = t?.firstOrNull { it!!.selected }
                (mViewModel.currentTab as MutableLiveData<StudyCourseTab?>).postValue(selectedTab)
            }
        })
        mViewModel.currentTab.observe(viewLifecycleOwner, object : Observer<StudyCourseTab?> {
            override fun onChanged(t: StudyCourseTab?) {
                if (!isAdded) {
                    return
                }
                // A tab with no children leaves the type list, pager and currentType unchanged.
                if (t?.children.isNullOrEmpty()) {
                    return
                }
                typeAdapter?.setItems(t?.children, true)
                typeAdapter?.notifyDataSetChanged()
                val selectedTab = t?.children?.firstOrNull { it.selected }
                if (selectedTab?.refresh == true) {
                    // Pager pages are rebuilt only when the selected type asks for a refresh;
                    // otherwise the existing pages stay.
                    pagerAdapter?.replaceTypes(t?.children, true)
                    pagerAdapter?.notifyDataSetChanged()
                }
                (mViewModel.currentType as MutableLiveData<StudyCourseType?>).value = selectedTab
            }
        })
        mViewModel.currentType.observe(viewLifecycleOwner, object : Observer<StudyCourseType?> {
            override fun onChanged(t: StudyCourseType?) {
                if (!isAdded) {
                    return
                }
                //pager需要先刷新，再对recyclerview进行操作
                if (t?.refresh == true) {
                    // Setting currentItem triggers onPageSelected, which calls
                    // selectType(position, false).
                    viewPager?.currentItem = t.position
                }
                // A null type scrolls the list to position 0.
                typeRecyclerView?.scrollToPosition(t?.position ?: 0)
            }
        })
        // Called after all three observers are registered, so the first tab data runs through the
        // full chain.
        mViewModel.initTabs(requireContext())
        activity?.let { activityItem ->
            mViewModel.mIsShowRecentEntry.observe(viewLifecycleOwner) {
                // Only true shows the recent-course entry; false or null hides it with GONE, so it
                // takes no space.
                if (it == true) {
                    rootView.findViewById<View>(R.id.recentCourseEntry).visibility = View.VISIBLE
                } else {
                    rootView.findViewById<View>(R.id.recentCourseEntry).visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in onCreate, so the event center does not keep a reference to
        // a destroyed fragment.
        EventCenterManager.deleteEventListener(40331, this)
    }

    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage<*>) {
        if (eventMessage.mEvent == 40331) {
            // Any 40331 event returns the pager to its first page; the page-change listener then
            // reports the selection.
            viewPager?.currentItem = 0
        }
    }
}
