/*
 * Shows the fill-info steps in a horizontal RecyclerView inside a FrameLayout, and every
 * constructor runs initView to inflate the layout and attach the adapter property. setProgress
 * changes the passed bodies in place, so the caller's list keeps the new progress and selected
 * values.
 */
package com.sybenor.sybenor.checkfillinfo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.checkfillinfo.progressview.CheckInfoProgressAdapter
import com.sybenor.sybenor.checkfillinfo.progressview.CheckInfoProgressBody

class CheckInfoProgressView : FrameLayout {
    val adapter=CheckInfoProgressAdapter()

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }


    private fun  initView(){
        inflate(context, R.layout.view_check_info_progress,this)
        val checkInfoProgressRcy=findViewById<RecyclerView>(R.id.checkInfoProgressRcy)
        checkInfoProgressRcy?.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        checkInfoProgressRcy?.adapter=adapter

    }

    /**
     * Example: types [1,2,3] with currentType 2 give progress 0,1,2, and the match has progress 1,
     * so selected becomes true,true,false. With no match the fallback 0 selects only the first
     * item, and with duplicate types the last match wins.
     */
    fun setProgress(list:List<CheckInfoProgressBody>,currentType:Int){
        var currentBody:CheckInfoProgressBody?=null
        list.forEachIndexed { index, checkInfoProgressBody ->
            if (checkInfoProgressBody.type==currentType){
                currentBody=checkInfoProgressBody
            }
            checkInfoProgressBody.progress=index
        }
        list.forEach {
            it.selected= it.progress<=(currentBody?.progress?:0)
        }
        adapter.setItemsAndNotify<CheckInfoProgressBody>(list,true)
    }
}
