/*
 * Creates a three-page FragmentStateAdapter and stores it in VisitorMainViewModel's mAdapter. It
 * then inflates either the landscape or the portrait layout and binds the view model into it. The
 * page count comes from mFragmentItems, while createFragment builds new instances by position, so
 * the list and the when branches must stay the same length and order. The remaining overrides pass
 * visibility and resume events to Sensors Analytics.
 */
package com.sybenor.sybenor.visitor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.course.MainCourseTabFragment
import com.sybenor.sybenor.visitor.viewmodel.VisitorMainViewModel

class VisitorMainFragment : Fragment() {

    private val mViewModel by viewModels<VisitorMainViewModel>()

    /**
     * Only its size is read in this file. The pager shows the separate instances returned by
     * createFragment, not these.
     */
    val mFragmentItems by lazy {
        arrayListOf<Fragment>(
            MainCourseTabFragment.newInstance(),
            VisitorStudyFragment.newInstance(),
            VisitorMineFragment.newInstance()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on each onCreateView, so a recreated view gets a new adapter. It is assigned before
        // the layout is inflated and the view model is bound.
        this@VisitorMainFragment.mViewModel.run {
            // Passing this fragment makes the adapter use its child fragment manager and its
            // lifecycle to hold the pages.
            mAdapter = object : FragmentStateAdapter(this@VisitorMainFragment) {
                override fun getItemCount(): Int {
                    // Evaluates to 3 with the list above.
                    return mFragmentItems.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Constructs a new fragment for that position, in the same order as the list.
                    return when (position) {
                        0 -> MainCourseTabFragment.newInstance()
                        1 -> VisitorStudyFragment.newInstance()
                        else -> VisitorMineFragment.newInstance()
                    }
                }
            }
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            when {
                // Chooses the layout when the view is created. For example, in landscape the _land
                // variant is inflated, otherwise the portrait one.
                TitleBarUtils.isLandscape(activity) -> {
                    R.layout.visitor_main_fragment_land
                }
                else -> {
                    R.layout.visitor_main_fragment
                }
            }, container, false
        )

        /*---- bind data ----*/
        // data binding variable id of the view model
        binding.setVariable(101, this@VisitorMainFragment.mViewModel)
        // Needed so LiveData referenced by the layout is observed and keeps the views current.
        binding.setLifecycleOwner(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not trigger onResume, so visibility is tracked here as
        // well.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards visibility set through the user-visible-hint path to analytics.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        /**
         * Builds the fragment with no arguments; all page setup happens in onCreateView.
         */
        fun newInstance(): VisitorMainFragment {
            return VisitorMainFragment()
        }
    }
}
