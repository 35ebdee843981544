/*
 * Base class for sign-in fragments that slides a movable view up while the soft keyboard is open,
 * shows or hides loading from a view model shared across the host activity, and offers a
 * password-visibility toggle and an indicator tint. Subclasses name the anchor and movable views
 * through the two id hooks, which onViewCreated resolves once before any keyboard callback can use
 * them. The keyboard flags isKeyboardShown and isVisibleToUser pair each show with one hide and
 * skip animation while the fragment is paused or hidden.
 */
package com.sybenor.sybenor.signin

import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.ext.getAppDrawable
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateBack
import com.sybenor.sybenor.signin.viewmodel.SignInViewModel
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.H5UrlUtils
import com.sybenor.sybenor.widget.CustomEditText

abstract class SignBasicFragment : SignInTitleBarFragment() , View.OnClickListener, CustomEditText.KeyboardHideListener {

    /**
     * Scoped to the activity, so every fragment in the same activity sees the same loading events.
     */
    protected val viewModel by activityViewModels<SignInViewModel>()
    private var serviceTel: String? = null
    private var anchorView: View? = null
    private var moveView: View? = null
    private var isKeyboardShown: Boolean = false
    /**
     * Set by onResume/onPause and onHiddenChanged. Keyboard show callbacks are ignored while the
     * fragment is paused or hidden, and a hide callback then resets the view without animating.
     */
    private var isVisibleToUser: Boolean = false

    /**
     * Override to name the view whose on-screen bottom edge is compared with the keyboard height.
     */
    @IdRes
    protected open fun getAnchorViewId(): Int = 0

    /**
     * Override to name the view that is translated; without a match the keyboard callbacks change
     * nothing.
     */
    @IdRes
    protected open fun getMovableViewId(): Int = 0

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser =  false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customerServiceTel = view.findViewById<TextView>(R.id.customer_service_tel)
        // Layouts without the phone view skip this block, leaving serviceTel null.
        if (customerServiceTel != null) {
            // On pads the text gets no click listener, so it never triggers a dial.
            if (!TitleBarUtils.isPad(requireActivity())) {
                customerServiceTel.setOnClickListener(this)
            }
            serviceTel = getAppString(R.string.login_service_tel_num)
            customerServiceTel.text = Html.fromHtml(
                requireActivity().getString(
                    R.string.login_service_tel_title,
                    H5UrlUtils.underlineText(serviceTel)
                )
            )
            customerServiceTel.visibility = View.GONE
        }
        // Resolved only here, so the keyboard callbacks depend on onViewCreated having run.
        anchorView = view.findViewById(getAnchorViewId())
        moveView = view.findViewById(getMovableViewId())
        viewModel.progressLoadingLiveData.observe(viewLifecycleOwner, EventObserver<Boolean> {isShown ->
            if (isShown) {
                showLoading()
            } else {
                hideLoading()
            }

        })
    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        if (!isVisibleToUser) return
        // Repeated show callbacks are ignored until a hide resets the flag.
        if (isKeyboardShown) return
        isKeyboardShown = true
        // If anchorView is null the rect stays at zero, so translationY is zero or negative and
        // nothing moves.
        val pair = Rect()
        anchorView?.getGlobalVisibleRect(pair)
        val screenHeight = pair.bottom
        // Example: anchor bottom 1800 px and keyboard 900 px gives 900, so the view is shifted up
        // by 900 plus the common_10 dimension.
        val translationY = screenHeight - keyboardHeight

        // The flag is already set, so a later hide still runs even if this returns early.
        val isActive = !isAdded
        if (isActive) {
            return
        }
        val dimensionPixelSize =
            requireActivity().resources.getDimensionPixelSize(R.dimen.common_10)
        if (translationY > 0) {
            moveView?.animate()?.setDuration(300L)
                ?.translationY((-translationY - dimensionPixelSize).toFloat())
                ?.start()
        }
    }

    override fun onKeyboardHidden() {
        // A hide without a preceding show does nothing.
        if (!isKeyboardShown) return
        isKeyboardShown = false
        // When not visible, any running animation is cancelled and the view snaps back instantly.
        if (!isVisibleToUser) {
            moveView?.animate()?.cancel()
            moveView?.translationY = 0f
            return
        }
        moveView?.animate()?.setDuration(250L)?.translationY(0f)?.start()
    }

    override fun onClick(v: View) {
        // A detached fragment only records the click; both paths record it once.
        val isActive = !isAdded
        if (isActive) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v.id) {
            R.id.customer_service_tel -> ActivityUtils2.dial(
                requireActivity(),
                serviceTel
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onRightButtonClick() {
    }

    override fun onReturnClick() {
        this.navigateBack()
    }

    private var isPasswordVisible = false
    /**
     * Empty or blank text leaves the mode and flag unchanged. The flag starts false, so the first
     * call masks the text and the next reveals it, alternating after that.
     */
    fun resetPwdEdit(editText: EditText?, ivEyeShow: ImageView? = null) {
        val phone = editText?.text?.trim()?.toString()
        if (TextUtils.isEmpty(phone)) return
        if (isPasswordVisible) {
            editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            ivEyeShow?.setImageResource(R.drawable.sign_in_pwd_show_icon)
        } else {
            editText?.transformationMethod = PasswordTransformationMethod.getInstance()
            ivEyeShow?.setImageResource(R.drawable.sign_in_pwd_hide_icon)
        }
        isPasswordVisible = !isPasswordVisible
        editText?.postInvalidate()
        editText?.apply {
            // Puts the cursor after the trimmed text, which is never longer than the full text, so
            // the index is in range.
            setSelection(text.trim().length)
        }
    }

    /**
     * Does nothing if either argument is null; true picks the red line, false the gray one.
     */
    fun updateIndicator(active: Boolean?, indicatorVisiblle: View?) {
        if (active == null || indicatorVisiblle == null) return
        indicatorVisiblle.background = if (active) {
            getAppDrawable(R.drawable.login_reg_bottom_line_indicator_red_bg)
        } else {
            getAppDrawable(R.drawable.login_reg_bottom_line_indicator_gray_bg)
        }
    }

    override fun allowsBackNavigation(): Boolean = false

}
