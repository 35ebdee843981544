/*
 * Hosts the "more courses" screen: a ScreenHeaderFragment in one container and one list fragment
 * in another, chosen by the "type" extra. start() builds the intent with that extra. onCreate
 * reads it, sets the title and adds both fragments. applyGrade and setFragmentDimmed pass their
 * arguments to whichever list fragment is current, so they do nothing when the type matched
 * neither known value.
 */
package com.sybenor.sybenor.course.more_list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.activity.XueBaseActivity
import com.sybenor.sybenor.common.titlebar.CustomTitleBar
import com.sybenor.sybenor.course.body.GradeListResponse
import com.sybenor.sybenor.ext.getAppString

/**
 * Activity to show all type
 */
class CourseMoreListActivity : XueBaseActivity() {
    /**
     * Null when the type was neither TYPE_VALUE_BOX nor TYPE_LOW_PRICE.
     */
    var currentFragment: BaseScreenListFragment<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_corse_more)

        val titleBar = findViewById<CustomTitleBar>(com.ddcode.student.R.id.titleBar)

        titleBar.visibility = View.VISIBLE
        titleBar.setTitleClickListener(object : CustomTitleBar.TitleClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {}
        })
        titleBar.setMiddleTextColor(Color.BLACK)

        intent?.let {
            // A missing extra gives -1, which falls into the else branch.
            val type = it.getIntExtra("type", -1)

            // The header is added for every type, including unknown ones.
            addScreenHeader()
            // For example, type 2 gives LowPriceMoreFragment and the low-price title; type 3 or -1
            // gives an empty title and no list fragment.
            val title = when (type) {
                TYPE_VALUE_BOX -> {
                    currentFragment = ValueBoxMoreFragment.newInstance()
                    getAppString(R.string.course_tab_value_box_title)
                }
                TYPE_LOW_PRICE -> {
                    currentFragment = LowPriceMoreFragment.newInstance()
                    getAppString(R.string.course_tab_lowprice_title)
                }
                else -> {
                    ""
                }
            }
            titleBar.setMiddleTitle(title)
            // With a null fragment, showFragment commits nothing and the list container stays
            // empty.
            showFragment(currentFragment)
        }
    }

    /**
     * Returns the commit id, or null when there is no fragment to show.
     */
    private fun showFragment(fragment: BaseScreenListFragment<*, *>?): Int? {
        fragment?.let {
            return supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, it)
                    .commit()
        }
        return null
    }

    private fun addScreenHeader(): Int {
        return supportFragmentManager.beginTransaction()
                .replace(R.id.more_course_screen_layout, ScreenHeaderFragment.newInstance())
                .commit()
    }

    /**
     * Returns Unit when a current fragment received the grade, null when there is none.
     */
    fun applyGrade(grade: GradeListResponse.GradeBody?, gradeDesc: String?, gradeSubject: String?): Unit? {
        return currentFragment?.bindGrade(grade, gradeDesc, gradeSubject)
    }

    /**
     * Same as applyGrade: null means no list fragment was present to dim.
     */
    fun setFragmentDimmed(dimmed: Boolean): Unit? {
        return currentFragment?.setEmptyViewDimmed(dimmed)
    }

    companion object {

        const val TYPE_VALUE_BOX = 1

        const val TYPE_LOW_PRICE = 2

        const val TYPE_OTHER = 3

        /**
         * @param type [TYPE_VALUE_BOX]，[TYPE_LOW_PRICE]
         */
        @JvmStatic
        fun start(context: Context, type: Int) {
            // Any exception from building or starting the intent is caught and ignored, so start
            // returns normally either way.
            try {
                val intent = Intent(context, CourseMoreListActivity::class.java)
                // onCreate reads the value back under the same "type" key.
                intent.putExtra("type", type)
                context.startActivity(intent)
            } catch (e: Exception) {
                // Empty
            }
        }
    }
}
