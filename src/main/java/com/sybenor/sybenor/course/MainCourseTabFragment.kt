/*
 * Hosts the course home tab: it picks a pad or phone layout and wires that layout's views into a
 * MainCourseViewModel. onCreateView binds the view model to the layout and passes the chosen
 * binding's pagers and recycler view to the view model's items. onViewCreated reports a page-view
 * event, hooks up the search entry and starts the alert queue. The view model's onResume and
 * onPause follow both the fragment lifecycle, gated by shouldShow, and hide/show changes.
 */
package com.sybenor.sybenor.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.alert.CourseAlertManager
import com.sybenor.sybenor.course.viewmodel.MainCourseViewModel
import com.sybenor.sybenor.databinding.MainCourseTabPadFragmentBinding
import com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBinding
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.search.view.SearchActivity

class MainCourseTabFragment : BaseFragment() {
    private val mViewModel: MainCourseViewModel by viewModels()

    companion object Factory {
        fun newInstance(): MainCourseTabFragment {
            val fragment = MainCourseTabFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The when below must match the binding class generated for each of these two layouts, or
        // no views get bound.
        val layoutResId: Int = if (TitleBarUtils.isPad()) R.layout.main_course_tab_pad_fragment else R.layout.main_course_tab_phone_fragment
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutResId, container,false)
        // 20 is the data binding variable id of the view model
        binding.setVariable(20, mViewModel)
        // Lets the layout's bound LiveData values update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Only the phone branch binds mMainCourseTabFreeCourseItem. The pad branch binds just the
        // ad pager and the work list, and any other binding type binds nothing.
        when (binding) {
            is MainCourseTabPadFragmentBinding -> {
                mViewModel.mMainCourseTabAdItem.bindPager(binding.adItem.adViewPager)
                mViewModel.mMainCourseTabWorkItem.bindRecyclerView(binding.workItem.recyclerView)
            }
            is MainCourseTabPhoneFragmentBinding -> {
                mViewModel.mMainCourseTabAdItem.bindPager(binding.adItem.pager)
                mViewModel.mMainCourseTabFreeCourseItem.bindPager(binding.freeCourseItem.moreBinding.viewPager)
                mViewModel.mMainCourseTabWorkItem.bindRecyclerView(binding.workItem.recyclerView)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsReporter.reportEvent(" dundun_code", "homepage_sw" , true, "")
        // The search entry of the home tab opens the course search.
        view.findViewById<View>(R.id.main_course_tab_search)?.setOnClickListener {
            SearchActivity.startActivity(it.context)
        }
        // The home tab starts the dialog queue: ad, push ad, then fill-info.
        CourseAlertManager(requireActivity()).onAdAlertRequested()
    }

    override fun onResume() {
        super.onResume()
        // Resume reaches the view model here only when shouldShow() is true; otherwise only
        // onHiddenChanged drives it.
        if (shouldShow()) {
            mViewModel.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (shouldShow()) {
            mViewModel.onPause()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide/show toggles call the view model directly, without the shouldShow check used in
        // onResume and onPause.
        if (hidden) {
            mViewModel.onPause()
        } else {
            mViewModel.onResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
