/*
 * Inflates the course layout through data binding and binds a VisitorCourseViewModel scoped to
 * this fragment. The fragment is set as lifecycle owner so observable values in the layout can
 * update. The remaining overrides only pass visibility, view-creation and resume events to the
 * Sensors Analytics auto-track helper.
 */
package com.sybenor.sybenor.visitor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.VisitorCourseFragmentBinding
import com.sybenor.sybenor.visitor.viewmodel.VisitorCourseViewModel

class VisitorCourseFragment : Fragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes and is cleared when the
     * fragment is destroyed for good.
     */
    private val mViewModel by viewModels<VisitorCourseViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<VisitorCourseFragmentBinding>(
            inflater,
            R.layout.visitor_course_fragment, container, false
        )

        /*---- bind data ----*/
        // data binding variable id of the view model
        binding.setVariable(100, mViewModel)
        // Without a lifecycle owner, LiveData used in binding expressions is not observed and the
        // views would not refresh.
        binding.setLifecycleOwner(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not call onResume, so visibility changes are reported here
        // separately.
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
        // Reports visibility as set through the user-visible-hint path.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): VisitorCourseFragment {
            return VisitorCourseFragment()
        }
    }
}
