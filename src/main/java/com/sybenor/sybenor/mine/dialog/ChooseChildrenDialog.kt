/*
 * Carries the mobile number and student list from newInstance to initViews through the fragment's
 * arguments Bundle, shows the students in a two-column grid through the adapter, and maps a tapped
 * position back to a student in onItemClick. The listener is a plain field set through
 * setDismissListener, so it has to be set on each instance before it is shown.
 */
package com.sybenor.sybenor.mine.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.listener.ViewPositionListener
import com.sybenor.sybenor.mine.adapter.ChooseChildrenListAdapter
import com.sybenor.sybenor.mine.model.RespChooseChildList
import com.sybenor.sybenor.mine.switchchild.SwitchChildDecoration
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment
import java.io.Serializable

/**
 * Lists the children of the signed-in mobile number; tapping one hands it to the listener and
 * closes the dialog.
 */
class ChooseChildrenDialog : BaseCenterDialogFragment(), ViewPositionListener {

    private var selectedListener: OnChildSelectedListener? = null
    private val adapter = ChooseChildrenListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_choose_children
    }

    override fun initViews(view: View) {
        // A missing argument shows an empty label rather than failing.
        view.findViewById<TextView>(R.id.choose_children_mobile).text = arguments?.getString(KEY_MOBILE) ?: ""
        // The Bundle gives back a Serializable; a missing or differently typed value casts to
        // null, and the grid then starts empty.
        @Suppress("UNCHECKED_CAST")
        val students = arguments?.getSerializable(KEY_STUDENTS) as? List<RespChooseChildList.StudentModel>
        adapter.setStudents(students ?: emptyList())
        adapter.setItemClickListener(this)
        view.findViewById<RecyclerView>(R.id.choose_children_list).apply {
            layoutManager = GridLayoutManager(context, 2)
            // Spacing of 16 dp turned into pixels, e.g. 48 px at density 3.
            addItemDecoration(SwitchChildDecoration((16 * resources.displayMetrics.density).toInt()))
            adapter = this@ChooseChildrenDialog.adapter
        }
        view.findViewById<View>(R.id.choose_children_close).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onItemClick(view: View, position: Int) {
        // getOrNull hands the listener null for a position outside the list instead of throwing;
        // the listener runs before the dialog closes.
        selectedListener?.onChildSelected(adapter.students.getOrNull(position))
        dismissAllowingStateLoss()
    }

    fun setDismissListener(listener: OnChildSelectedListener?) {
        selectedListener = listener
    }

    companion object {
        private const val KEY_MOBILE = "mobile"
        private const val KEY_STUDENTS = "students"

        @JvmStatic
        fun newInstance(mobile: String, list: List<RespChooseChildList.StudentModel>): ChooseChildrenDialog {
            val dialog = ChooseChildrenDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_MOBILE, mobile)
                // Copied into an ArrayList because the Bundle stores only Serializable values and
                // an arbitrary List need not be one.
                putSerializable(KEY_STUDENTS, ArrayList(list) as Serializable)
            }
            return dialog
        }
    }

    interface OnChildSelectedListener {
        fun onChildSelected(studentModel: RespChooseChildList.StudentModel?)
    }
}
