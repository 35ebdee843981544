/*
 * Inflates the recent course list layout and binds a fragment-scoped view model into it through a
 * binding variable. No reference to the binding is kept, so after creation the layout and view
 * model drive the screen on their own.
 */
package com.sybenor.sybenor.study.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.StudyCourseRecentListFragmentBinding
import com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel

class StudyCourseRecentListFragment : BaseFragment() {
    private val mViewModel: StudyCourseRecentListFragmentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is configured inline and only its root is returned, so no field holds the
        // binding.
        return DataBindingUtil.inflate<StudyCourseRecentListFragmentBinding>(inflater, R.layout.study_course_recent_list_fragment, container,
                false).apply {
            // 78 is the generated binding variable id for the view model
            setVariable(78, mViewModel)
            // Lets LiveData in the layout's binding expressions update the views while the
            // fragment is active.
            lifecycleOwner = this@StudyCourseRecentListFragment
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
