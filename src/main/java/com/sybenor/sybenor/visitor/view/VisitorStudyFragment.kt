/*
 * A fragment that inflates its data-binding layout and gives it a view model scoped to this
 * fragment. It forwards view-creation, resume, hidden-state and visibility-hint callbacks to the
 * analytics helper so its page views are tracked.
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
import com.sybenor.sybenor.databinding.VisitorStudyFragmentBinding
import com.sybenor.sybenor.visitor.viewmodel.VisitorStudyViewModel

class VisitorStudyFragment : Fragment() {
    /**
     * Created lazily on first access and kept across configuration changes for the life of this
     * fragment.
     */
    private val viewModel by viewModels<VisitorStudyViewModel>()

    companion object {
        fun newInstance() : VisitorStudyFragment {
            return VisitorStudyFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        var binding: VisitorStudyFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.visitor_study_fragment, container, false)
        // Exposes the view model to the layout under binding variable id 107.
        binding.setVariable(107, viewModel)
        // Lets LiveData used in the layout update views only while this fragment's view lifecycle
        // is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A show or hide transaction does not call onResume, so hidden-state changes are reported
        // on their own.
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
        // Reports visibility changes that arrive through this hint rather than through resume.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
