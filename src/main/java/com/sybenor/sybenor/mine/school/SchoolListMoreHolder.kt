/*
 * Row holder for the "more" entry in the school list. Tapping R.id.more posts an asynchronous
 * event-center message with code 5006. Every click is then reported to Sensors analytics.
 */
package com.sybenor.sybenor.mine.school

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.model.CommonEmptyInfo

class SchoolListMoreHolder(parent : View) : BaseRecyclerViewHolder<CommonEmptyInfo>(parent), View.OnClickListener {

    init {
        setChildClickListener(R.id.more,this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.more -> {
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5006))
            }
        }
        
        
        // Runs for every click this listener receives, whichever view id it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
