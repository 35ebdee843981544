package com.sybenor.sybenor.signin.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.sybelio.utils.Base64
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager2
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.SignUpVerifyImgFragment
import com.sybenor.sybenor.signin.model.CheckSmsInfo
import com.sybenor.sybenor.signin.model.CheckStudentInfo
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.model.MobileCheckInfo
import com.sybenor.sybenor.signin.model.MobilePwdSignVmData
import com.sybenor.sybenor.signin.model.RegEntryInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SignInViewModel : ViewModel() {
    val progressLoadingLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val checkMobileIsValidLiveData by lazy {
        MutableLiveData<Event<RespBody<XueError, MobileCheckInfo>>>()
    }

    val selectedLicenceStatusLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val mobilePwdSignInResult by lazy {
        MutableLiveData<Event<MobilePwdSignVmData>>()
    }

    val mobilePwdSignInFillUser by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val digitalVerifyCodeLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val digitalVerifyCodeSignLiveData by lazy {
        MutableLiveData<Event<LoginInfo>>()
    }

    val checkVerifyCodeLiveData by lazy {
        MutableLiveData<Event<CheckSmsInfo>>()
    }

    /**
     * The initial Unit value makes switchMap fetch the first captcha as soon as the image LiveData
     * is observed, without calling refreshImageToken.
     */
    private val imageTokenRefreshLiveData = MutableLiveData<Unit>(Unit)

    // Every refresh requests a new captcha image; request errors are dropped.
    private val imageTokenLiveData: LiveData<SignUpVerifyImgFragment.ImageToken> =
        Transformations.switchMap(imageTokenRefreshLiveData) {
            flow<SignUpVerifyImgFragment.ImageToken> {
                val response = RequestManager2.getInstance().imageToken
                val data = response?.result
                // A null response or null result emits nothing, and neither does a response with
                // an error, which only shows a toast. Observers keep the image they already have.
                if (response != null && data != null) {
                    // If the bytes are not an image, decodeByteArray returns null and the non-null
                    // return type throws here. The catch below swallows it, so nothing is emitted.
                    val bitmap = decodeBase64Bitmap(data.captcha)
                    emit(SignUpVerifyImgFragment.ImageToken(bitmap, data.imgToken))
                } else if (response != null) {
                    response.error?.let {
                        showToast(it.mErrorMessage)
                    }
                }
            }.catch {
            }.asLiveData()
        }

    val imageTokenCheckLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val sendVerifyCodeLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val signUpCheckVerifyCodeLiveData by lazy {
        MutableLiveData<Event<RegEntryInfo>>()
    }

    val signUpInfoLiveData by lazy {
        MutableLiveData<Event<LoginInfo>>()
    }

    val checkStudentInfoLiveData by lazy {
        MutableLiveData<Event<CheckStudentInfo>>()
    }

    val updatePwdLiveData by lazy {
        MutableLiveData<Event<LoginInfo>>()
    }

    val changePwdSendVerifyCodeLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val changeMobileSendVerifyCodeLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val updateMobileLiveData by lazy {
        MutableLiveData<Event<LoginInfo>>()
    }

    val changeMobileVerifyCodeLiveData by lazy {
        MutableLiveData<Event<CheckSmsInfo>>()
    }

    val checkNewMobileLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    fun setSelectedLicenceStatus(status: Boolean) {
        // setValue must be called on the main thread.
        selectedLicenceStatusLiveData.value = status
    }

    fun checkMobile(mobile: String?) {
        launchInViewModel(CheckMobileBlock(this, mobile))
    }

    fun signInByMobilePwd(mobile: String?, pwd: String?) {
        launchInViewModel(SignInByMobilePwdBlock(this, mobile, pwd))
    }

    fun getDigitalVerifyCode(mobile: String?) {
        launchInViewModel(DigitalVerifyCodeBlock(this, mobile))
    }

    fun signInByVerifyCode(mobile: String?, code: String?) {
        launchInViewModel(SignInByVerifyCodeBlock(this, mobile, code))
    }

    fun checkVerifyCode(mobile: String?, code: String?) {
        launchInViewModel(CheckVerifyCodeBlock(this, mobile, code))
    }

    fun refreshImageToken() {
        // setValue must run on the main thread. Each call dispatches even though the value is
        // always Unit, so every call starts a new request.
        imageTokenRefreshLiveData.value = Unit
    }

    /**
     * Exposed as LiveData so callers can observe captcha images but cannot push values into them.
     */
    fun getImageTokenLiveData() = imageTokenLiveData

    fun checkImageToken(token: String?, code: String?) {
        launchInViewModel(CheckImageTokenBlock(this, token, code))
    }

    private fun decodeBase64Bitmap(base64Code: String): Bitmap {
        val decode = Base64.decode(base64Code, 0)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

    fun sendVerifyCode(mobile: String?) {
        launchInViewModel(SendVerifyCodeBlock(this, mobile))
    }

    fun signUpCheckVerifyCode(
        fragment: Fragment?,
        mobile: String?,
        code: String?
    ) {
        launchInViewModel(SignUpCheckVerifyCodeBlock(this, mobile, code))
    }

    fun signUp(id: Long, mobile: String?, pwd: String?) {
        // SignUpBlock takes mobile before id, unlike this method's parameter order.
        launchInViewModel(SignUpBlock(this, mobile, id, pwd))
    }

    fun checkChild(childId: Long, correctToken: String) {
        launchInViewModel(CheckChildBlock(this, childId, correctToken))
    }

    fun updatePwd(mobile: String?, pwd: String?, verifyCode: String?, captchaToken: String?) {
        launchInViewModel(UpdatePwdBlock(this, mobile, pwd, verifyCode, captchaToken))
    }

    fun changePwdSendVerifyCode(mobile: String?) {
        launchInViewModel(ChangePwdSendVerifyCodeBlock(this, mobile))
    }

    fun changeMobileSendVerifyCode(mobile: String?) {
        launchInViewModel(ChangeMobileSendVerifyCodeBlock(this, mobile))
    }

    fun updateMobile(mobile: String?, verifyCode: String?, captchaToken: String?) {
        launchInViewModel(UpdateMobileBlock(this, mobile, verifyCode, captchaToken))
    }

    fun changeMobileCheckVerifyCode(mobile: String?, verifyCode: String?) {
        launchInViewModel(ChangeMobileCheckVerifyCodeBlock(this, mobile, verifyCode))
    }

    fun checkNewMobile(mobile: String?, verifyCode: String?, captchaToken: String?) {
        launchInViewModel(CheckNewMobileBlock(this, mobile, verifyCode, captchaToken))
    }

    private fun showLoading() {
        // postValue allows calls from any thread. If several posts land before the main thread
        // runs, only the last is delivered, so a quick show then hide may show nothing.
        progressLoadingLiveData.postValue(com.sybenor.sybenor.base.mvvm.Event(true))
    }

    private fun hideLoading() {
        progressLoadingLiveData.postValue(com.sybenor.sybenor.base.mvvm.Event(false))
    }
}
