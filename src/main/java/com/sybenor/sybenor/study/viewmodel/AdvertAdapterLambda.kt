/*
 * Acts as a zero-argument factory: each invoke builds a fresh StudyPlanCAdvertAdapter that reads
 * this object's advertItem.
 */
package com.sybenor.sybenor.study.viewmodel

class AdvertAdapterLambda(
    val advertItem: StudyCoursePlanCFragmentViewModel.StudyCoursePlanCAdvertItem
) :
    () -> StudyPlanCAdvertAdapter {
    override fun invoke(): StudyPlanCAdvertAdapter {
        return newAdapter()
    }

    fun newAdapter(): StudyPlanCAdvertAdapter {
        return StudyPlanCAdvertAdapter(this@AdvertAdapterLambda)
    }
}
