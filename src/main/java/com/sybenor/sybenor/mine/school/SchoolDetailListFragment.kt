/*
 * Shows the schools of one region in a letter-indexed list with a search box and a side letter
 * bar, and hands a tapped school to the host activity. initViews finds the views, wires search,
 * list and side bar, then calls loadData, which shows the loading state and runs this fragment as
 * a Loadable. Its load fetches schools for regionCode, and its cancel refills the shared schools
 * list, drops unnamed entries, sorts the rest and switches between the list and empty states.
 * Typing runs a separate Loadable that filters schools into the adapter, and SchoolListAdapter
 * turns sort letters into char-code sections for headers and side-bar jumps.
 */
package com.sybenor.sybenor.mine.school

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.SectionIndexer
import android.widget.TextView
import com.sybelio.utils.Utils
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.bean.Loadable
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.model.Schools
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.utils.TaskRunner
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.widget.CommonEmptyView
import com.sybenor.sybenor.widget.LoadingView
import java.util.ArrayList
import java.util.Collections

class SchoolDetailListFragment : BaseFragment(), Loadable {

    companion object Factory {
        /**
         * Puts regionCode in the arguments Bundle for onCreate to read back; a fragment created
         * any other way has null arguments, and the !! in onCreate throws.
         */
        fun newInstance(regionCode: Long): SchoolDetailListFragment {
            val instance = SchoolDetailListFragment()
            val bundle = Bundle()
            bundle.putLong("regionCode", regionCode)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Region whose schools load requests; it comes from the arguments and can be replaced through
     * setRegionCode before the next loadData.
     */
    private var regionCode: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regionCode = arguments!!.getLong("regionCode")
        // Built here, before initViews runs, because both sortSchools and filterSchools pass it to
        // Collections.sort.
        comparator = SchoolComparator()
    }

    /**
     * Master list for the region; cancel refills it on each load, and the adapter shows it unless
     * a search has swapped in a filtered list.
     */
    private val schools = ArrayList<Schools.School>()
    private var listView: ListView? = null
    private var adapter: SchoolListAdapter? = null
    private var sideBar: SchoolSideBar? = null
    private var comparator: SchoolComparator? = null
    private var searchEdit: EditText? = null
    private var loadingView: LoadingView? = null
    private var emptyView: CommonEmptyView? = null
    private var searchLayout: View? = null

    override fun getLayoutId(): Int {
        return R.layout.school_detail_list_layout
    }

    override fun initViews(rootView: View) {
        searchLayout = rootView.findViewById(R.id.search_layout)
        searchEdit = rootView.findViewById(R.id.search_edit)
        searchEdit!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterSchools(s.toString())
            }
        })
        listView = rootView.findViewById(R.id.listView)
        // Only School items are acted on, and the host must be a SchoolListActivity or the cast
        // throws.
        listView!!.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (adapter!!.getItem(position) !is Schools.School)
                return@OnItemClickListener
            (getHostActivity() as SchoolListActivity).saveSchool(adapter!!.getItem(position) as Schools.School)
        }
        loadingView = rootView.findViewById(R.id.loading_view)
        emptyView = rootView.findViewById(R.id.empty_view)
        // The adapter is attached before loadData so that cancel and the filter can replace its
        // list.
        adapter = SchoolListAdapter(getHostActivity()!!, schools)
        listView!!.adapter = adapter
        sideBar = rootView.findViewById(R.id.side_bar)
        sideBar!!.setOnTouchingLetterChangedListener(object : SchoolSideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String) {
                // Side-bar letters map to sections by char code, so touching "B" asks for section
                // 66 and jumps to the first row whose sort letter starts with B; -1 means no such
                // row, and the list stays where it is.
                val position = adapter!!.getPositionForSection(letter[0].toInt())
                if (position != -1) {
                    listView!!.setSelection(position)
                }
            }
        })

        // Loading starts only after every view is found, because showLoading2 and the state
        // methods dereference them with !!.
        loadData()
    }

    private fun filterSchools(keyword: String) {
        // Each text change creates its own Loadable, so filtered belongs to one search: load only
        // builds the list, and cancel applies it to the views.
        TaskRunner.runWithCleanupOn(object : Loadable {
            var filtered: MutableList<Schools.School> = mutableListOf()

            override fun load() {
                // With an empty keyword, filtered aliases the master list, so the sort in cancel
                // sorts schools in place and the adapter is pointed back at it.
                if (Utils.isStringEmpty(keyword)) {
                    filtered = schools
                } else {
                    filtered.clear()
                    schools.forEach {
                        // Matching is a case-sensitive substring test on shortName, and any school
                        // whose name contains "其他" passes every keyword.
                        if(it.shortName.contains(keyword) || it.shortName.contains("其他")) {
                            filtered.add(it)
                        }
                    }
                }
            }

            override fun cancel() {
                // An empty result switches to the empty state but leaves the adapter on its
                // previous list, hidden until a later search finds matches.
                if (filtered.isEmpty()) {
                    showEmptyState()
                } else {
                    showListState()
                    Collections.sort(filtered, comparator)
                    adapter!!.schoolList = filtered
                    adapter!!.notifyDataSetChanged()
                }

            }
        }, coroutineContext)
    }

    fun setRegionCode(code: Long) {
        regionCode = code
    }

    /**
     * Can be called again after setRegionCode to load another region; list, side bar and empty
     * view stay hidden until cancel picks a state.
     */
    fun loadData() {
        showLoading2()
        TaskRunner.runWithCleanupOn(this, coroutineContext)
    }

    var respBody: RespBody<XueError, Schools>? = null
    override fun load() {
        respBody = RequestManager.getInstance().getSchoolsByRegionCode(regionCode)
    }

    /**
     * Reads what load stored, so load must run first; with a null respBody nothing changes and the
     * loading view from showLoading2 stays on screen.
     */
    override fun cancel() {
        if (respBody != null) {
            val resp = respBody!!.result
            // result must be non-null here, and a missing or empty school array goes straight to
            // the empty state.
            if (resp!!.schools != null && resp!!.schools.isNotEmpty()) {
                showListState()
                schools.clear()
                schools.addAll(resp.schools)
                // sortSchools removes schools with an empty shortName, so the list is checked
                // again: two schools with blank names leave zero rows and the empty state.
                sortSchools()
                if (schools.isEmpty()) {
                    showEmptyState()
                } else {
                    showListState()
                    // Handing the master list back to the adapter also replaces any filtered list
                    // from an earlier search.
                    adapter!!.schoolList = schools
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                showEmptyState()
            }
        }
    }

    private fun showLoading2() {
        loadingView!!.visibility = View.VISIBLE
        emptyView!!.visibility = View.GONE
        listView!!.visibility = View.GONE
        sideBar!!.visibility = View.GONE
    }

    /**
     * The search layout stays visible in the empty state so the keyword can still be edited.
     */
    private fun showEmptyState() {
        emptyView!!.visibility = View.VISIBLE
        emptyView!!.setIconRes(R.drawable.empty_no_course)
        emptyView!!.setText("没找到您所在的学校？\n请拨打客服电话：021-00000000")
        ViewUtils.setBackgroundResourceSafe(emptyView, R.color.xue_common_background_color)
        searchLayout!!.visibility = View.VISIBLE
        loadingView!!.visibility = View.GONE
        listView!!.visibility = View.GONE
        sideBar!!.visibility = View.GONE
    }

    private fun showListState() {
        listView!!.visibility = View.VISIBLE
        sideBar!!.visibility = View.VISIBLE
        searchLayout!!.visibility = View.VISIBLE
        emptyView!!.visibility = View.GONE
        loadingView!!.visibility = View.GONE
    }

    private fun sortSchools() {
        // Schools with an empty shortName get no sortLetter and are dropped from the list; the
        // rest get their index letter from PinyinIndexer before sorting.
        if (schools != null && schools!!.isNotEmpty()) {
            val otherSchoolList = ArrayList<Schools.School>()
            for (i in 0 until schools!!.size) {
                val shortName = schools!![i].shortName
                if (Utils.isStringEmpty(shortName)) {
                    otherSchoolList.add(schools!![i])
                } else {
                    schools!![i].sortLetter = PinyinIndexer.getIndexLetter(shortName)
                }
            }
            if (!otherSchoolList.isEmpty()) {
                schools!!.removeAll(otherSchoolList)
            }
            Collections.sort(schools, comparator)
        }
    }

    /**
     * Its list can be swapped through schoolList; sections are first-letter char codes rather than
     * indices into getSections, which returns null.
     */
    private inner class SchoolListAdapter constructor(
            context: Context,
            var schoolList: List<Schools.School>
    ) : BaseAdapter(), SectionIndexer {

        private val inflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return schoolList.size
        }

        override fun getItem(position: Int): Any {
            return schoolList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.school_detail_list_item, null)
                holder = ViewHolder().apply {
                    letterView = convertView!!.findViewById(R.id.letter)
                    nameView = convertView.findViewById(R.id.name)
                    dividerView = convertView.findViewById(R.id.divider_line)
                }
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            val section = getSectionForPosition(position)
            // A row shows the letter header only when it is the first row of its section: with
            // sort letters A, A, B, rows 0 and 2 show "A" and "B", and row 1 shows the divider
            // instead.
            if (position == getPositionForSection(section)) {
                holder.letterView!!.visibility = View.VISIBLE
                holder.letterView!!.text = "" + schoolList[position].sortLetter.toUpperCase()[0]
                holder.dividerView!!.visibility = View.GONE
            } else {
                holder.letterView!!.visibility = View.GONE
                holder.dividerView!!.visibility = View.VISIBLE
            }
            holder.nameView!!.text = schoolList[position].shortName
            return convertView!!
        }

        override fun getSections(): Array<Any>? {
            return null
        }

        override fun getPositionForSection(sectionIndex: Int): Int {
            // Scans from the top, so the first matching row wins; it returns -1 as soon as it
            // meets an empty sortLetter, even if a later row would match.
            val count = count
            for (i in 0 until count) {
                val sectionStr = schoolList[i].sortLetter
                if (sectionStr.isEmpty()) return -1
                val firstChar = sectionStr.toUpperCase()[0]
                if (firstChar.toInt() == sectionIndex) {
                    return i
                }
            }

            return -1
        }

        override fun getSectionForPosition(position: Int): Int {
            val sortLetter = schoolList[position].sortLetter
            // Uppercasing puts a and A in the same section, so sort letter "a" gives 65.
            return if (Utils.isStringEmpty(sortLetter)) -1 else sortLetter!!.toUpperCase()[0].toInt()
        }
    }

    private inner class ViewHolder {
        internal var nameView: TextView? = null
        internal var letterView: TextView? = null
        internal var dividerView: View? = null
    }

    /**
     * Puts schools named "其他" and schools with the "#" letter after all others.
     */
    inner class SchoolComparator : Comparator<Schools.School> {

        /**
         * The checks run in order, so "#" schools sort before "其他" ones: lhs "#" against an rhs
         * containing "其他" fails the first two checks and gets -1 from the third. Two schools in
         * the same group fall through to a plain string compare of sortLetter.
         */
        override fun compare(lhs: Schools.School, rhs: Schools.School): Int {
            if (lhs.shortName.contains("其他") && !rhs.shortName.contains("其他")) {
                return 1
            }
            if (lhs.sortLetter == "#" && rhs.sortLetter != "#" && !rhs.shortName.contains("其他")) {
                return 1
            }
            if (rhs.shortName.contains("其他") && !lhs.shortName.contains("其他")) {
                return -1
            }
            if (rhs.sortLetter == "#" && lhs.sortLetter != "#" && !lhs.shortName.contains("其他")) {
                return -1
            }
            return lhs.sortLetter.compareTo(rhs.sortLetter)
        }
    }

    /**
     * Caches findViewById results by id; a null lookup is stored but retried on the next call, and
     * with no fragment view it returns null without caching anything.
     */
    override fun findViewCached(id: Int): View? {
        if (mViewCache == null) {
            mViewCache = HashMap()
        }
        var view = mViewCache!![id]
        if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            mViewCache!![id] = view
        }
        return view
    }

    override fun clearViewCache() {
        mViewCache?.clear()
    }

    private var mViewCache: HashMap<Int, View?>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache when the view is destroyed stops findViewCached from returning views
        // of the old hierarchy once the view is recreated.
        clearViewCache()
    }
}
