/*
 * Shows a loading dialog with an optional message that a touch outside cannot close. newInstance
 * stores the message in the arguments and onAttach reads it back. onCreateDialog inflates the
 * layout and binds the text view, then onActivityCreated copies the message into it. If
 * messageView is still null at that point, the message is not shown. Any dismissal notifies
 * dismissListener before the base class handles it.
 */
package com.sybenor.sybenor.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.widget.dialogfragment.BaseDialogFragment

class LoadingDialogFragment : BaseDialogFragment() {
    var dismissListener: DismissListener? = null

    /**
     * Null when the fragment has no arguments or no message key; the text view is then left
     * unchanged.
     */
    private var message: String? = null

    private var messageView: TextView? = null

    companion object Factory {
        fun newInstance(message: String): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            val bundle = Bundle()
            bundle.putString("message", message)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        message = arguments?.getString("message")

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        message?.let {
            messageView?.text = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mActivity, R.style.common_loading_dialog).apply {
            setCanceledOnTouchOutside(false)
            // Back press can still cancel the dialog, and cancelling also ends in onDismiss, so
            // the listener fires either way.
            setCancelable(true)
        }
        val view = mActivity.layoutInflater.inflate(R.layout.loading_progress_dialog, null).apply {
            bindMessageView(this)
        }
        dialog.setContentView(view)
        return dialog
    }

    fun bindMessageView(view: View) {
        messageView = view.findViewById(R.id.loading_view_text)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is called before super, so it still sees the fragment before the base
        // dismissal handling runs.
        dismissListener?.onDismissed()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface DismissListener {
        fun onDismissed()
    }
}
