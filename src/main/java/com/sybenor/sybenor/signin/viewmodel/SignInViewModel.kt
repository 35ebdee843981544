/*
 * ViewModel for the sign-in, sign-up, password-change and mobile-change screens. Each public entry
 * method asserts its nullable arguments with !! and hands a suspend block to launchInViewModel.
 * That block is either a member suspend overload at the bottom of this class or a same-package
 * top-level function imported under a *Block alias so it is not shadowed by the member of the same
 * name. Results reach the UI as one-shot Event wrappers on lazily created LiveData, and
 * progressLoadingLiveData carries the spinner state. The member flows all follow one order: show
 * loading on Main, call RequestManager on IO, then hide loading and either toast the error or post
 * the result on Main.
 */
package com.sybenor.sybenor.signin.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.sybelio.utils.Base64
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.base.mvvm.Event
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.ext.showToast
import com.sybenor.sybenor.request.RequestManager
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.SignUpVerifyImgFragment
import com.sybenor.sybenor.signin.model.CheckSmsInfo
import com.sybenor.sybenor.signin.model.CheckStudentInfo
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.signin.model.MobileCheckInfo
import com.sybenor.sybenor.signin.model.MobilePwdSignVmData
import com.sybenor.sybenor.signin.model.RegEntryInfo
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import com.sybenor.sybenor.signin.viewmodel.checkMobile as checkMobileBlock
import com.sybenor.sybenor.signin.viewmodel.checkImageToken as checkImageTokenBlock
import com.sybenor.sybenor.signin.viewmodel.checkChild as checkChildBlock
import com.sybenor.sybenor.signin.viewmodel.changePwdSendVerifyCode as changePwdSendVerifyCodeBlock
import com.sybenor.sybenor.signin.viewmodel.changeMobileSendVerifyCode as changeMobileSendVerifyCodeBlock
import com.sybenor.sybenor.signin.viewmodel.changeMobileCheckVerifyCode as changeMobileCheckVerifyCodeBlock

class SignInViewModel : BaseViewModel() {
    /**
     * Carries Event(true) while a member request runs and Event(false) once it returns, before the
     * error or result is handled.
     */
    val progressLoadingLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    val checkMobileIsValidLiveData by lazy {
        MutableLiveData<Event<RespBody<XueError, MobileCheckInfo>>>()
    }

    /**
     * Plain Boolean rather than Event, so a re-attached observer receives the latest checkbox
     * state again instead of a consumed one-shot value.
     */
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
     * Starts with Unit so the switchMap fires as soon as imageTokenLiveData gains an observer,
     * loading the first captcha without a refreshImageToken call.
     */
    private val imageTokenRefreshLiveData = MutableLiveData<Unit>(Unit)

    // Every refresh requests a new captcha image; request errors are dropped.
    private val imageTokenLiveData: LiveData<SignUpVerifyImgFragment.ImageToken> =
        Transformations.switchMap(imageTokenRefreshLiveData) {
            // The request runs on IO through flowOn. A token is emitted only when both the
            // response and its result are non-null. A response carrying an error switches to Main
            // just to toast, and a null response emits nothing.
            flow<SignUpVerifyImgFragment.ImageToken> {
                // Synchronous getter call, so it must stay inside the IO-dispatched flow to keep
                // it off the main thread.
                val response = RequestManager.getInstance().imageToken
                val data = response?.result
                if (response != null && data != null) {
                    val bitmap = decodeBase64Bitmap(data.captcha)
                    emit(SignUpVerifyImgFragment.ImageToken(bitmap, data.imgToken))
                } else if (response != null) {
                    response.error?.let {
                        withContext(Dispatchers.Main) {
                            showToast(it.mErrorMessage)
                        }
                    }
                }
            }.flowOn(Dispatchers.IO).catch {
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
        // setValue, so this must be called on the main thread.
        selectedLicenceStatusLiveData.value = status
    }

    fun checkMobile(mobile: String?) {
        // The !! checks run inside the launched block, not at the call site, so a null argument
        // fails within launchInViewModel's coroutine. Callers must pass non-null values, and the
        // same holds for every entry method below.
        launchInViewModel({ checkMobileBlock(mobile!!) })
    }

    fun signInByMobilePwd(mobile: String?, pwd: String?) {
        launchInViewModel({ signInByMobilePwdBlock(mobile!!, pwd!!) })
    }

    fun getDigitalVerifyCode(mobile: String?) {
        launchInViewModel({ runGetDigitalVerifyCode(mobile!!) })
    }

    fun signInByVerifyCode(mobile: String?, code: String?) {
        launchInViewModel({ signInByVerifyCodeBlock(mobile!!, code!!) })
    }

    fun checkVerifyCode(mobile: String?, code: String?) {
        launchInViewModel({ runCheckVerifyCode(this, mobile!!, code!!) })
    }

    fun refreshImageToken() {
        // MutableLiveData dispatches every set even when the value is the same Unit. That
        // re-triggers the switchMap, which drops the previous request's LiveData and starts a new
        // one. Main thread only.
        imageTokenRefreshLiveData.value = Unit
    }

    /**
     * Exposed as read-only LiveData so only refreshImageToken can trigger a reload.
     */
    fun getImageTokenLiveData() = imageTokenLiveData

    fun checkImageToken(token: String?, code: String?) {
        launchInViewModel({ checkImageTokenBlock(token!!, code!!) })
    }

    private fun decodeBase64Bitmap(base64Code: String): Bitmap {
        val decode = Base64.decode(base64Code, 0)
        // Decodes the image bytes obtained from the Base64 text delivered in the captcha field.
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

    fun sendVerifyCode(mobile: String?) {
        launchInViewModel({ runSendVerifyCode(mobile!!) })
    }

    fun signUpCheckVerifyCode(
        fragment: Fragment?,
        mobile: String?,
        code: String?
    ) {
        // Resolves to the two-String suspend overload below by parameter types; fragment is not
        // forwarded.
        launchInViewModel({ signUpCheckVerifyCode(mobile!!, code!!) })
    }

    fun signUp(id: Long, mobile: String?, pwd: String?) {
        // The arguments are reordered to (mobile, id, token), so pwd lands in the member's token
        // parameter. It is stored as localToken on the returned LoginInfo and never sent to
        // register.
        launchInViewModel({ signUp(mobile!!, id, pwd!!) })
    }

    fun checkChild(childId: Long, correctToken: String) {
        launchInViewModel({ checkChildBlock(childId, correctToken) })
    }

    fun updatePwd(mobile: String?, pwd: String?, verifyCode: String?, captchaToken: String?) {
        // Maps positionally onto the member's (mobile, pwdTxt, correctToken, source): verifyCode
        // becomes correctToken and captchaToken becomes source.
        launchInViewModel({ updatePwd(mobile!!, pwd!!, verifyCode!!, captchaToken!!) })
    }

    fun changePwdSendVerifyCode(mobile: String?) {
        launchInViewModel({ changePwdSendVerifyCodeBlock(mobile!!) })
    }

    fun changeMobileSendVerifyCode(mobile: String?) {
        launchInViewModel({ changeMobileSendVerifyCodeBlock(mobile!!) })
    }

    fun updateMobile(mobile: String?, verifyCode: String?, captchaToken: String?) {
        // Reordered to the member's (smsCode, correctToken, mobile) signature.
        launchInViewModel({ updateMobile(verifyCode!!, captchaToken!!, mobile!!) })
    }

    fun changeMobileCheckVerifyCode(mobile: String?, verifyCode: String?) {
        launchInViewModel({ changeMobileCheckVerifyCodeBlock(mobile!!, verifyCode!!) })
    }

    fun checkNewMobile(mobile: String?, verifyCode: String?, captchaToken: String?) {
        launchInViewModel({ runCheckNewMobile(this, mobile!!, verifyCode!!, captchaToken!!) })
    }

    fun showLoadingState() {
        // postValue defers delivery to the main loop. If hide is posted before that delivery runs,
        // LiveData delivers only the last value, so a very fast request may never show true.
        progressLoadingLiveData.postValue(com.sybenor.sybenor.base.mvvm.Event(true))
    }

    fun hideLoadingState() {
        progressLoadingLiveData.postValue(com.sybenor.sybenor.base.mvvm.Event(false))
    }


    /*---------------------------------------------------------------------------*/

    suspend fun signUp(mobile: String, id: Long, token: String) {
        withContext(Dispatchers.Main) {
            showLoadingState()
        }
        val signupResp = withContext(Dispatchers.IO) {
            // Only mobile and id are sent; the token is applied locally after success.
            RequestManager.getInstance().register(mobile, id)
        }

        withContext(Dispatchers.Main) {
            hideLoadingState()
            // An error toasts and posts nothing. With no error, the result is posted. A null
            // response falls through both branches silently.
            signupResp?.error?.let {
                showToast(it.mErrorMessage)
            } ?: run {
                // Nullable cast, so a null result leaves signUpInfoLiveData untouched.
                val loginInfo = signupResp?.result as LoginInfo?
                loginInfo?.apply {
                    this.localToken = token
                    // Observers receive the LoginInfo with localToken already overwritten by the
                    // token argument.
                    signUpInfoLiveData.postValue(Event(this))
                }
            }
        }
    }

    /*---------------------------------------------------------------------------*/

    suspend fun signUpCheckVerifyCode(mMobilePhone: String, smsCode: String) {
        withContext(Dispatchers.Main) {
            showLoadingState()
        }
        val signupResp = withContext(Dispatchers.IO) {
            RequestManager.getInstance().signupEntry(mMobilePhone, smsCode)
        }

        withContext(Dispatchers.Main) {
            hideLoadingState()
            signupResp?.error?.let {
                showToast(it.mErrorMessage)
            } ?: run {
                // Nullable cast. A null result posts nothing, so the caller sees only the loading
                // spinner toggle.
                val regEntry = signupResp?.result as RegEntryInfo?
                regEntry?.let { signUpCheckVerifyCodeLiveData.postValue(Event(it)) }
            }
        }
    }


    /**
     * 修改绑定手机
     */
    suspend fun updateMobile(smsCode : String, correctToken : String, mobile : String) {
        withContext(Dispatchers.Main) {
            showLoadingState()
        }
        val respBody = withContext(Dispatchers.IO) {
            // The current number comes from the session profile and the new one from the argument,
            // with "CHANGE_MOBILE" as the request type. The !! requires a loaded profile,
            // otherwise this throws on IO after the spinner is already showing.
            RequestManager.getInstance().updateMobile(smsCode, "CHANGE_MOBILE", LoginSessionManager.getProfile()!!.mobile, correctToken, mobile)
        }
        withContext(Dispatchers.Main) {
            hideLoadingState()
            respBody?.error?.run {
                showToast(mErrorMessage)
                // Leaves the Main block early so a response that carries both an error and a
                // result posts nothing.
                return@withContext
            }
            respBody?.result?.let {
                updateMobileLiveData.postValue(Event(it))
            }
        }
    }

    /**
     * 修改密码
     */
    suspend fun updatePwd(mobile: String, pwdTxt: String, correctToken: String, source: String) {
        withContext(Dispatchers.Main) {
            showLoadingState()
        }
        val respBody = withContext(Dispatchers.IO) {
            // Arguments are passed in the same order they arrive, so the correctToken and source
            // mapping is fixed entirely by the entry method above.
            RequestManager.getInstance().updatePassword(mobile, pwdTxt, correctToken, source)
        }
        withContext(Dispatchers.Main) {
            hideLoadingState()
            respBody?.error?.run {
                showToast(mErrorMessage)
                // As in updateMobile, an error short-circuits and a null result posts nothing.
                return@withContext
            }
            respBody?.result?.let {
                updatePwdLiveData.postValue(Event(it))
            }
        }
    }
}
