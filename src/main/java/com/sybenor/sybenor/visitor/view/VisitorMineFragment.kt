/*
 * Builds the visitor "mine" screen and reports its lifecycle to the Sensors Data analytics helper.
 * Each time onCreateView runs it inflates a landscape or a portrait data-bound layout, depending
 * on the activity's orientation. Both layouts receive the same fragment-scoped view model through
 * the same binding variable. Every other lifecycle override calls super first and then the
 * matching tracking method.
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

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.databinding.VisitorMineFragmentBinding
import com.sybenor.sybenor.databinding.VisitorMineFragmentLandBinding
import com.sybenor.sybenor.visitor.viewmodel.VisitorMineViewModel

class VisitorMineFragment : Fragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view re-creation,
     * such as a rotation, while the layout is chosen again on each onCreateView.
     */
    private val mViewModel: VisitorMineViewModel by viewModels()

    companion object {
        fun newInstance() = VisitorMineFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // 105 is the data binding variable id that receives the view model
        val binding: ViewDataBinding = if (TitleBarUtils.isLandscape(activity)) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            DataBindingUtil.inflate<VisitorMineFragmentLandBinding>(
                inflater, R.layout.visitor_mine_fragment_land,
                container, false
            ).also {
                it.setVariable(105, mViewModel)
                // viewLifecycleOwner, not the fragment, lets LiveData in the layout stop observing
                // when the view is destroyed even if the fragment instance is kept.
                it.lifecycleOwner = viewLifecycleOwner
            }
        } else {
            DataBindingUtil.inflate<VisitorMineFragmentBinding>(
                inflater, R.layout.visitor_mine_fragment,
                container, false
            ).also {
                it.setVariable(105, mViewModel)
                it.lifecycleOwner = viewLifecycleOwner
            }
        }
        // Both binding types are held as their common ViewDataBinding base, which is all that is
        // needed to return the root view.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports hide and show transitions, which change visibility without a resume or pause
        // callback.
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
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
