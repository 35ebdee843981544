/*
 * Footer holder for the common list footer layout that switches between a LoadingView and the
 * footer_text view by state. BaseFooterHolder.bind supplies the state.
 */
package com.sybenor.sybenor.base.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.widget.LoadingView

class CommonFooterHolder(parent: ViewGroup) : BaseFooterHolder(parent, R.layout.common_list_footer_view) {
    /**
     * Looked up once at construction through the findView cache; null if the layout has no
     * loading_view.
     */
    private val loadingView: LoadingView? = findView(R.id.loading_view) as LoadingView?

    override fun setState(state: Int) {
        // States 0 and any unknown value show the loading view and hide the text; 1 and 2 hide the
        // loading view and show footer_text, with 2 setting the no-more-data string.
        when (state) {
            0 -> {
                loadingView?.visibility = View.VISIBLE
                findView(R.id.footer_text)?.visibility = View.GONE
            }
            1 -> {
                (findView(R.id.footer_text) as TextView).setText("")
                findView(R.id.footer_text)?.visibility = View.VISIBLE
                loadingView?.visibility = View.GONE
            }
            2 -> {
                loadingView?.visibility = View.GONE
                findView(R.id.footer_text)?.visibility = View.VISIBLE
                (findView(R.id.footer_text) as TextView).setText(R.string.common_no_more_data)
            }
            else -> {
                loadingView?.visibility = View.VISIBLE
                findView(R.id.footer_text)?.visibility = View.GONE
            }
        }
    }

    /**
     * Changes only the loading view, so footer_text keeps its visibility from the last setState.
     */
    fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }
}
