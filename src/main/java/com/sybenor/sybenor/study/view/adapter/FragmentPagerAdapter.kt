/*
 * Feeds a state-saving pager from a mutable list of StudyCourseType entries, each supplying its
 * own fragment; replaceTypes rewrites the list that count, items and positions all read.
 */
package com.sybenor.sybenor.study.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sybenor.sybenor.study.model.StudyCourseType

class FragmentPagerAdapter(fragmentManager: FragmentManager?) :
    FragmentStatePagerAdapter(fragmentManager!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val types = mutableListOf<StudyCourseType>()
    override fun getItem(position: Int): Fragment {
        return types.getOrNull(position)?.fragment!!
    }

    override fun getCount(): Int {
        return types.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // A fragment absent from the list gets POSITION_NONE; otherwise the entry's position field
        // is returned, not its list index.
        return types.firstOrNull { it.fragment == `object` }?.position ?: POSITION_NONE
    }

    fun replaceTypes(list: List<StudyCourseType>?, clear: Boolean) {
        if (clear) {
            types.clear()
        }
        if (!list.isNullOrEmpty()) {
            types.addAll(list)
        }
    }
}
