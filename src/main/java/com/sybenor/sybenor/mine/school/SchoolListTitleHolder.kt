/*
 * Row holder for the list header: it writes the item's count into a formatted string resource and
 * shows it in R.id.count.
 */
package com.sybenor.sybenor.mine.school

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder
import com.sybenor.sybenor.model.SchoolListTitleInfo
import com.sybenor.sybenor.utils.ViewUtils

class SchoolListTitleHolder(parent : View) : BaseRecyclerViewHolder<SchoolListTitleInfo>(parent) {
    private val context : Context = parent.context
    private val countView : TextView = parent.findViewById(R.id.count)
    
    override fun bind(info: SchoolListTitleInfo?) {
        // The base bind runs before the null check, so the base class also sees a null item.
        super.bind(info)
        if(info == null)
            return
        
        // The count is converted to a String before formatting, so the resource's placeholder
        // receives text, not a number.
        ViewUtils.setTextSafe(countView,context.resources.getString(R.string.school_list_title_desc,info.count.toString()))
        
    }
}
