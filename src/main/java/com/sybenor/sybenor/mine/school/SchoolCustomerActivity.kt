/*
 * Screen that shows a titled container and places the school customer fragment in it. start
 * launches it from any context. onCreate sets the layout, then initTitleBar sets up the title bar,
 * registers the activity as its click listener and adds the fragment. The left title button
 * finishes the activity, and the right one does nothing.
 */
package com.sybenor.sybenor.mine.school

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.common.titlebar.CustomTitleBar

class SchoolCustomerActivity : XueBaseActivity(), CustomTitleBar.TitleClickListener {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SchoolCustomerActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zuozuoye_ll)
        initTitleBar()
    }


    private fun initTitleBar() {
        with(findViewById<CustomTitleBar>(com.ddcode.student.R.id.titleBar)) {
            visibility = View.VISIBLE
            setMiddleTextColor(Color.BLACK)
            setMiddleTitle(getString(R.string.school_add_name_title))
            setTitleClickListener(this@SchoolCustomerActivity)
        }
        supportFragmentManager.beginTransaction().add(R.id.fragment, SchoolCustomerFragment.newInstance()).commitAllowingStateLoss()
    }


    override fun onLeftClick() {
        finish()
    }

    override fun onRightClick() {
    }
}
