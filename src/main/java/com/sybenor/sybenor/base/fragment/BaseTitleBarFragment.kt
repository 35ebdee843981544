/*
 * Shows a shared title bar above each subclass's own content: onCreateView takes the base layout
 * from the superclass and inflates getContentLayout into its content_container. initViews then
 * wires the return and right buttons to onLeftClick and onRightClick and sets the title from
 * load(). Subclasses can hide the divider line or the whole bar through the two visibility hooks.
 * findViewCached keeps lookups in a map that onDestroyView clears, so cached views do not outlive
 * the view they came from.
 */
package com.sybenor.sybenor.base.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sybenor.sybenor.R

abstract class BaseTitleBarFragment : BaseFragment() {
    private var titleText: TextView? = null
    @Suppress("PropertyName")
    protected var return_button: View? = null
        private set
    @Suppress("PropertyName")
    var right_button: TextView? = null
        private set
    private var viewCache: HashMap<Int, View?>? = null
    protected abstract fun load(): String
    protected abstract fun getContentLayout(): Int
    override fun getLayoutId() = R.layout.base_title_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val contentContainer = view!!.findViewById<ViewGroup>(R.id.content_container)
        // Inflated with a null parent, so the content root's XML layout params are not applied by
        // the inflater, and addView gives it the container's defaults.
        contentContainer!!.addView(inflater.inflate(getContentLayout(), null))
        return view
    }

    override fun initViews(view: View) {
        titleText = view.findViewById(R.id.title_text)
        return_button = view.findViewById(R.id.return_view)
        return_button?.setOnClickListener {
            onLeftClick()
        }
        right_button = view.findViewById(R.id.right_button)
        right_button?.setOnClickListener {
            onRightClick()
        }
        // load() is read once, here, after titleText is bound; calling setTitle before initViews
        // does nothing because titleText is still null.
        setTitle(load())
        val line = view.findViewById<View>(R.id.line)
        line!!.visibility = if (isLineVisible()) View.VISIBLE else View.GONE
        val titleBar = view.findViewById<View>(R.id.common_title_bar)
        titleBar!!.visibility = if (!isTitleBarVisible()) View.GONE else View.VISIBLE
    }

    protected open fun isLineVisible() = true

    protected open fun isTitleBarVisible() = true

    fun setTitle(title: String?) {
        titleText?.text = title
    }

    fun setTitleColor(color: String?) {
        titleText?.setTextColor(Color.parseColor(color))
    }

    protected abstract fun onLeftClick()
    protected abstract fun onRightClick()
    fun setRightButtonText(text: String?) {
        // Null or empty text leaves the button as it is, so this call can show the button but
        // never hide it.
        if (!TextUtils.isEmpty(text)) {
            right_button?.text = text
            right_button?.visibility = View.VISIBLE
        }
    }

    override fun findViewCached(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // A null entry is looked up again on every call, and before the fragment has a view the
        // method returns null without caching.
        if (view == null) {
            view = getView() ?: return null
            view = view.findViewById(viewId)
            viewCache!![viewId] = view
        }

        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
