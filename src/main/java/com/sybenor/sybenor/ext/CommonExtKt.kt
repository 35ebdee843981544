/*
 * Shared Kotlin helpers for the app. They cover list removal that ignores bad indexes, toast and
 * loading-dialog wrappers, and TextView colour, drawable and size setters. They also cover
 * resource lookups through the application object from SybeNorApp, empty-value conversions, and
 * string reads and writes through SharedPreferencesManager. A view can be matched to the
 * activity-level fragment whose view tree holds it. The helpers with a nullable receiver do
 * nothing when it is null, and the file keeps no state of its own.
 */
package com.sybenor.sybenor.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sybelio.utils.SharedPreferencesManager
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils

/**
 * An index outside 0 until size, such as 3 on a three-element list or -1, is ignored instead of
 * throwing.
 */
fun <T> ArrayList<T>.removeAtSafe(index: Int) {
    if (size != 0 && index >= 0 && index < size) {
        removeAt(index)
    }
}

fun showToast(message: String? = "") {
    // A null message is turned into an empty string before it reaches ToastUtils.
    ToastUtils.showNonEmpty(message ?: "")
}

fun showToast(resId: Int = 0) {
    ToastUtils.showNonEmpty(getAppString(resId))
}

fun Context?.showDialog(message: String? = null) {
    // A null context shows nothing; without a message the one-argument form of
    // LoadingDialogHelper.show is used.
    this?.run {
        if (message != null) {
            LoadingDialogHelper.show(this, message)
        } else {
            LoadingDialogHelper.show(this)
        }
    }
}

fun dismissDialog() {
    LoadingDialogHelper.dismiss()
}

fun TextView?.setTextColorHex(color: String) {
    // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on text it cannot parse.
    this?.setTextColor(Color.parseColor(color))
}

fun TextView?.setTextColorRes(color: Int) {
    this?.let {
        // color is a colour resource id, resolved against the view's own context.
        it.setTextColor(ContextCompat.getColor(it.context, color))
    }
}

fun getAppResources(): Resources {
    return SybeNorApp.getApplication().resources
}

fun getAppString(resId: Int): String {
    // Safe calls turn a null application or resources into an empty string here.
    return SybeNorApp.getApplication()?.resources?.getString(resId) ?: ""
}

fun getAppDrawable(resId: Int): Drawable? {
    return SybeNorApp.getApplication().resources.getDrawable(resId)
}

fun TextView?.setRightDrawable(drawable: Drawable?) {
    // A null drawable leaves the current compound drawables as they are; it does not clear them.
    drawable?.run {
        this@setRightDrawable?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

fun String?.nullIfEmpty(): String? {
    return if (this.isNullOrEmpty()) null else this
}

fun String?.blankIfEmpty(): String? {
    // Null and "" both become "", so the result is never null despite the nullable type.
    return if (this.isNullOrEmpty()) "" else this
}

fun <T> List<T>?.nullIfEmpty(): List<T>? {
    return if (this.isNullOrEmpty()) null else this
}

fun TextView.setTextPixelSize(@DimenRes dimenId: Int) {
    this.context?.resources?.run {
        // The size is applied in raw pixels, so it is not scaled a second time. For example, 16dp
        // at density 2 becomes 32px.
        this@setTextPixelSize.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.getDimensionPixelSize(dimenId).toFloat()
        )
    }
}

fun String?.savePreference(name: String, key: String): Boolean {
    return SharedPreferencesManager.putString(name, key, this)
}

fun getPreference(name: String, key: String, default: String = ""): String {
    return SharedPreferencesManager.getString(name, key, default) ?: ""
}

fun Context?.getAvailableHeight(subtraction: Float = 0f): Int {
    // subtraction is given in dp and turned into pixels by TitleBarUtils.dpToPx before it is taken
    // off the screen height.
    return TitleBarUtils.getScreenHeight(this) - TitleBarUtils.dpToPx(this, subtraction)
}

fun getLoginPreference(key: String, default: String = ""): String {
    // Reads from the fixed "xue_login_prefers" file, and a null result becomes "".
    return SharedPreferencesManager.getString("xue_login_prefers", key, default) ?: ""
}

/**
 * 字符串截断显示: 超出部分使用省略号代替
 */
fun String?.truncateWithEllipsis(maxLength: Int): String {
    if (TextUtils.isEmpty(this)) return ""
    // "abcdef" with maxLength 3 gives "abc...", so the result can be three characters longer than
    // maxLength.
    return if (this != null && this.length > maxLength) {
        this.substring(0, maxLength) + "..."
    } else this ?: ""
}

fun View.findParentFragment(): Fragment? {
    // Only fragments added directly to the activity's supportFragmentManager are checked, not
    // child fragments. The first one whose view encloses this view wins. A context that
    // is not a FragmentActivity gives null.
    return (this.context as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull {
        // A view with no parent never matches, even when it is a fragment's root view.
        this@findParentFragment.parent != null && it.view?.let { v ->
            (v as? ViewGroup)?.containsView(this@findParentFragment)
        } == true
    }
}

/**
 * Depth-first search that also matches the group itself, so a fragment's root view counts as
 * contained.
 */
private fun ViewGroup.containsView(targetView: View): Boolean {
    if (this == targetView) {
        return true
    }
    for (index in 0 until this.childCount) {
        val child = this.getChildAt(index)
        if (child is ViewGroup) {
            if (child.containsView(targetView)) {
                return true
            }
        } else {
            if (child == targetView) {
                return true
            }
        }
    }
    return false
}
