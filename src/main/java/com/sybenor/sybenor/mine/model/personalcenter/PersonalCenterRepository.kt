/*
 * Loads the personal-center data with a GET request and keeps it in step with the locally stored
 * login profile. On success, the server values are copied into the profile. When the result is
 * null, a MineInfoData is built from the profile and put into the response, so callers always get
 * a non-null result. On both paths, the user config is then initialised if it is not set yet.
 */
package com.sybenor.sybenor.mine.model.personalcenter

import com.sybelio.network.HttpUtils
import com.sybenor.sybenor.mine.util.UserConfigUtil
import com.sybenor.sybenor.mine.model.MineInfoData
import com.sybenor.sybenor.request.RequestUtils
import com.sybenor.sybenor.request.XueError
import com.sybenor.sybenor.request.body.RespBody
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import java.io.Serializable
import java.util.HashMap

object PersonalCenterRepository {

    /**
     * 从服务器上获取个人中心数据
     */
    fun fetchPersonalInfo(): RespBody<XueError, MineInfoData> {
        // The request is sent with an empty parameter map.
        val params = HashMap<String, Serializable>()
        val requestBean = RequestUtils.requestBean(
            "/app/dd/code/personal-center.vpage",
            params,
            MineInfoData::class.java,
            HttpUtils.HttpMethod.HTTP_METHOD_GET
        )
        if (requestBean.result != null) {
            val mineInfoData = requestBean.result as MineInfoData

            // The `!!` throws a NullPointerException if no profile is stored, so this needs a
            // signed-in session. Note the field mapping: realName goes to name and shortName goes
            // to school.
            LoginSessionManager.getProfile()!!.apply {
                this.avatar = mineInfoData.avatar
                this.avatarPendant = mineInfoData.avatarPendant
                this.name = mineInfoData.realName
                this.school = mineInfoData.shortName
                this.seaStarCount = mineInfoData.seaStarCount
                this.unPayCount = mineInfoData.unPayCount
                this.couponCount = mineInfoData.couponCount
            }

        } else {
            // The error path fills the result from cached profile values so the screen can still
            // show the last known data.
            requestBean.result = MineInfoData().apply {
                //网络异常,本地数据有则回显
                val profile = LoginSessionManager.getProfile()!!
                this.avatar = profile.avatar
                this.avatarPendant = profile.avatarPendant
                this.realName = profile.name
                this.shortName = profile.school
                this.seaStarCount = profile.seaStarCount
                this.unPayCount = profile.unPayCount
                this.couponCount = profile.couponCount
            }
        }
        // This runs whether or not the request returned data, but only when no user config exists
        // yet.
        if (null == UserConfigUtil.userConfig){
            UserConfigUtil.initUserConfig()
        }
        return requestBean
    }
}
