/*
 * Shows the search hint layout bound to its own view model; SearchActivity adds it once and then
 * shows or hides it.
 */
package com.sybenor.sybenor.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.fragment.BaseFragment
import com.sybenor.sybenor.databinding.FragmentSearchHintBinding
import com.sybenor.sybenor.search.viewmodel.SearchHintFragmentViewModel

class SearchHintFragment : BaseFragment() {

    companion object {

        fun newInstance(): SearchHintFragment {
            return SearchHintFragment()
        }
    }


    private val mViewModel: SearchHintFragmentViewModel by lazy {
        // Scoped to this fragment, so it is created on first access and kept across configuration
        // changes while the fragment lives.
        ViewModelProvider(this).get(SearchHintFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        return DataBindingUtil.inflate<FragmentSearchHintBinding>(
            inflater, R.layout.fragment_search_hint, container, false
        ).apply {
            setVariable(31, this@SearchHintFragment.mViewModel)
            lifecycleOwner = this@SearchHintFragment
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
