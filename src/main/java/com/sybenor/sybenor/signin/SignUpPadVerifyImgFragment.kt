/*
 * Shows an image captcha in a centered dialog that cannot be dismissed by back or outside taps,
 * and checks the typed code through SignInViewModel. Each image update draws the bitmap and keeps
 * its token. When every code cell is filled, the code is submitted with that token, and a passing
 * result clears the input and notifies verifyPassListener. The refresh button asks the view model
 * for a new image, and the close button only forwards to cancelClickListener. The observers are
 * bound to a LifecycleRegistry that this dialog steps through its own callbacks, not to the view
 * lifecycle.
 */
package com.sybenor.sybenor.signin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.mvvm.EventObserver
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.signin.viewmodel.SignInViewModel
import com.sybenor.sybenor.utils.ViewUtils
import com.sybenor.sybenor.widget.CustomEditText
import com.sybenor.sybenor.widget.VerifyCodeEditText
import com.sybenor.sybenor.widget.dialogfragment.BaseCenterDialogFragment

class SignUpPadVerifyImgFragment : BaseCenterDialogFragment(),
    View.OnClickListener,
    CustomEditText.KeyboardHideListener {
    private val viewModel: SignInViewModel by viewModels()

    private var verifyCodeEdit: VerifyCodeEditText? = null
    private var authImage: ImageView? = null

    private var verifyPassListener: VerifyPassListener? = null
    private var cancelClickListener: CancelClickListener? = null

    private var imageToken: String? = null
    /**
     * Starts in INITIALIZED, so observers added before onCreate stay inactive until the callbacks
     * below move the state forward.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    // Lifecycle driven by this dialog's own callbacks, used to observe the view model
    private val lifecycleOwner = object : LifecycleOwner {
        override fun getLifecycle() = lifecycleRegistry
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CREATED keeps LiveData observers inactive. They begin receiving values only once onStart
        // moves the state to STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onPause() {
        super.onPause()
        // STARTED still counts as active for LiveData, so a paused but visible dialog keeps
        // updating its image and results.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

    }

    override fun onStop() {
        super.onStop()
        // Dropping back to CREATED pauses delivery. A value posted while stopped is delivered when
        // onStart makes the observers active again.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

    }

    override fun onDestroy() {
        super.onDestroy()
        // DESTROYED makes LiveData detach both observers registered in initViews.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setPhoneMargin(60f)
    }

    override fun initViews(view: View) {
        verifyCodeEdit = view.findViewById(R.id.verify_code_edit)
        verifyCodeEdit?.setKeyBoardListener(this)
        verifyCodeEdit?.setOnTextStateListener(textStateListener)
        authImage = view.findViewById(R.id.reg_auth_img)

        view.findViewById<TextView>(R.id.refresh_view)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.close_view)?.setOnClickListener(this)
        // A new value replaces the shown image and the token. Any later check uses the token of
        // the most recent image.
        viewModel.getImageTokenLiveData().observe(lifecycleOwner, Observer {
            ViewUtils.setBackgroundBitmap(authImage, it.bitmap)
            imageToken = it.token
        }
        )
        // Only a true result acts. A false result leaves the entered code on screen.
        viewModel.imageTokenCheckLiveData.observe(lifecycleOwner, EventObserver { success ->
            if (success) {
                // The field is cleared before the listener is told, so the cells are empty if the
                // dialog is shown again.
                verifyCodeEdit?.setVerifyCode("")
                verifyPassListener?.onVerifyPassed()
            }
        })
    }

    private fun refreshImage() {
        viewModel.refreshImageToken()
    }

    override fun getLayoutId() = R.layout.reg_pad_auth_fragment

    private fun verifyImageCode(imageCode: String?) {
        // A code typed before the first image token arrives only produces a toast, and no check is
        // sent.
        val token = imageToken ?: run {
            showToast(getAppString(R.string.reg_image_token_loading))
            return
        }

        viewModel.checkImageToken(token, imageCode)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.refresh_view -> {
                refreshImage()
            }

            R.id.close_view -> {
                cancelClickListener?.onCancelClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * There is no submit button here: filling the last cell triggers the check directly.
     */
    private val textStateListener = object : VerifyCodeEditText.TextStateListener {
        override fun onStateChanged(allDone: Boolean) {
            if (allDone) {
                verifyImageCode(verifyCodeEdit?.text)
            }
        }
    }

    override fun onKeyboardShown(i: Int) {}
    override fun onKeyboardHidden() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host to react after the server accepts the code.
     */
    interface VerifyPassListener {
        fun onVerifyPassed()
    }

    fun setVerifyPassListener(listener: VerifyPassListener) {
        verifyPassListener = listener
    }

    /**
     * Only the close button reaches this. Back and outside taps do nothing because newInstance
     * turns cancelling off.
     */
    interface CancelClickListener {
        fun onCancelClick()
    }


    fun setCancelClickListener(mOnCancelClickListener: CancelClickListener) {
        cancelClickListener = mOnCancelClickListener
    }


    companion object {
        @JvmStatic
        fun newInstance(): SignUpPadVerifyImgFragment {
            val fragment = SignUpPadVerifyImgFragment()
            // Turns cancelling off so back presses and outside taps do not dismiss the dialog.
            fragment.isCancelable = false
            return fragment
        }
    }
}
