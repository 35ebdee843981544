/*
 * A sign-up screen that requires an image captcha before moving on with the user's mobile number.
 * The number is read from the arguments in onAttach, and the first image is requested in onCreate.
 * Observers set up in initViews are tied to the view lifecycle and store each new image and token.
 * The next button is enabled only when every code cell is filled. Pressing it checks the code with
 * the stored token, and a passing result navigates to regVerifyCodeFragment, passing the same
 * mobile on.
 */
package com.sybenor.sybenor.signin

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.navigateTo
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.model.BaseObject
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.widget.VerifyCodeEditText

class SignUpVerifyImgFragment : SignBasicFragment(), View.OnClickListener {

    private var verifyCodeEdit: VerifyCodeEditText? = null
    private var authImage: ImageView? = null

    private var mobile: String? = null

    private var imageToken: String? = null

    /**
     * Supplies the screen title string to the base class.
     */
    override fun load(): String = getAppString(R.string.reg_image_token_title)

    override fun getAnchorViewId(): Int = R.id.verify_code_edit

    override fun getMovableViewId(): Int = R.id.main_content

    /**
     * Supplies the layout resource used for this screen.
     */
    override fun cancel(): Int = R.layout.reg_auth_fragment

    // Enables the next button once every code cell is filled
    private val textStateListener = object : VerifyCodeEditText.TextStateListener {
        override fun onStateChanged(allDone: Boolean) {
            // view is null once the view is gone, and the safe calls then skip the update.
            view?.findViewById<View>(com.ddcode.student.R.id.regVerifyNextBtn)?.isEnabled = allDone
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when there are no arguments or no "mobile" key, and is forwarded as null on
        // success.
        mobile = arguments?.getString("mobile")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting here runs once per fragment instance. A recreated view's observer still gets
        // the latest image, because LiveData delivers its current value when an observer becomes
        // active.
        refreshImageToken()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        verifyCodeEdit = view.findViewById(R.id.verify_code_edit)
        verifyCodeEdit?.setKeyBoardListener(this)
        verifyCodeEdit?.setOnTextStateListener(textStateListener)
        authImage = view.findViewById(R.id.reg_auth_img)
        view.findViewById<View>(com.ddcode.student.R.id.regVerifyNextBtn)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.refresh_view)?.setOnClickListener(this)
        viewModel.getImageTokenLiveData().observe(viewLifecycleOwner, Observer<ImageToken> {
            ViewUtils.setBackgroundBitmap(authImage, it.bitmap)
            imageToken = it.token
        }
        )
        viewModel.imageTokenCheckLiveData.observe(viewLifecycleOwner, EventObserver { success ->
            if (success) {
                // Navigates first, then clears the cells, so the field is empty if the user comes
                // back to this screen.
                this.navigateTo(R.id.regVerifyCodeFragment, Bundle().apply { putString("mobile", mobile) })
                verifyCodeEdit?.setVerifyCode("")
            }
        })
    }

    private fun refreshImageToken() {
        viewModel.refreshImageToken()
    }

    private fun verifyImageCode(imageCode: String?) {
        // Pressing next before any token has arrived only shows a toast.
        val token = imageToken ?: run {
            showToast(getAppString(R.string.reg_image_token_loading))
            return
        }

        viewModel.checkImageToken(token, imageCode)
    }

    override fun onClick(v: View) {
        // The base class handles the click first. The branches below add this screen's refresh and
        // submit actions.
        super.onClick(v)
        when (v.id) {
            R.id.refresh_view -> {
                refreshImageToken()
            }

            com.ddcode.student.R.id.regVerifyNextBtn -> {
                verifyImageCode(verifyCodeEdit?.text)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pairs the captcha bitmap with the token the check needs. Both fields may be null.
     */
    data class ImageToken(var bitmap: Bitmap?=null, var token: String?=null):BaseObject()
}
