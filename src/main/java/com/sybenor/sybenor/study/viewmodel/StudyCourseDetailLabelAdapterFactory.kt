package com.sybenor.sybenor.study.viewmodel

internal class StudyCourseDetailLabelAdapterFactory(
    internal val item: StudyCourseDetailFragmentViewModel.StudyCourseDetailEnterPrepareItem,
    // outer view model of the item, owner of the label holder class
    internal val viewModel: StudyCourseDetailFragmentViewModel
) {
    /**
     * The adapter keeps this factory and reads labels from item at each call, not a copy.
     */
    fun createAdapter(): StudyCourseDetailLabelAdapter = StudyCourseDetailLabelAdapter(this)
}
