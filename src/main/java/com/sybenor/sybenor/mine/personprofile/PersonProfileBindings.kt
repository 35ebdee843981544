/*
 * Data binding adapters for the profile screen; layout XML calls each static method through its
 * bind: attribute to write a value into a view. The grade and gender adapters do nothing unless a
 * user session is logged in. The name and school adapters show a prompt title from the user config
 * when the bound value is empty, and set the text color to tell that prompt apart from a real
 * value.
 */
package com.sybenor.sybenor.mine.personprofile

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.course.utils.GradeUtils
import com.sybenor.sybenor.ext.setTextColorHex
import com.sybenor.sybenor.mine.util.UserConfigUtil
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.widget.CommonEmptyView

object PersonProfileBindings {
    @JvmStatic
    @BindingAdapter("bind:userGrade")
    fun bindUserGrade(textView: TextView, grade: String?) {
        if (!LoginSessionManager.isLoggedIn()) {
            return
        }
        // The bound grade only decides whether to update. A non-null value starts a lookup of the
        // logged-in profile's own grade, and the text stays unchanged when no grade body matches
        // it.
        grade?.run {
            GradeUtils.findGradeBody(LoginSessionManager.getProfile()!!.grade)?.apply {
                textView.text = desc
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bind:userGender")
    fun bindUserGender(textView: TextView, gender: String?) {
        if (!LoginSessionManager.isLoggedIn()) {
            return
        }
        gender?.run {
            // Only exactly "F" gives the female label. Any other non-null value, including an
            // empty string, gives the male label.
            if ("F" == gender) {
                textView.text = "女"
            } else {
                textView.text = "男"
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bind:userName")
    fun bindUserName(textView: TextView, op: String?) {
        val isEmpty = TextUtils.isEmpty(op)
        // An empty value means null or "". The config's prompt title is shown instead, or "" when
        // no config is loaded.
        textView.text = if (isEmpty) {
            if (UserConfigUtil.userConfig == null) "" else UserConfigUtil.userConfig
                ?.completeNameInfoTitle
        } else
            op
        textView.setTextColorHex(if (isEmpty) "#F8AF3A" else "#999999")
    }

    @BindingAdapter("bind:userSchool")
    @JvmStatic
    fun bindUserSchool(textView: TextView, op: String?) {
        val isEmpty = TextUtils.isEmpty(op)
        textView.text = if (isEmpty) {
            if (UserConfigUtil.userConfig == null) "" else UserConfigUtil.userConfig
                ?.completeSchoolInfoTitle
        } else
            op
        textView.setTextColorHex(if (isEmpty) "#F8AF3A" else "#999999")
    }

    @JvmStatic
    @BindingAdapter("bind:visibility")
    fun bindLinearLayoutVisibility(view: LinearLayout, show: Boolean) {
        view.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * This uses the same attribute as the LinearLayout adapter, and data binding picks between
     * them by view type. The logic is inverted: show false displays the network-error view, after
     * setting its text, background, icon and button.
     */
    @JvmStatic
    @BindingAdapter("bind:visibility")
    fun bindEmptyViewVisibility(mEmptyView: CommonEmptyView, show: Boolean) {
        if (!show) {
            val application = SybeNorApp.getApplication()
            mEmptyView.setText(application.resources.getString(R.string.request_failed_network_msg))
            mEmptyView.setBackgroundColor(Color.parseColor("#ffffff"))
            mEmptyView.setIconRes(R.drawable.error_net_work)
            mEmptyView.showOptBtn()
        }
        mEmptyView.visibility = if (!show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
