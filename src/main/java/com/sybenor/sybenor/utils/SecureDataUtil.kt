/*
 * Protects sensitive request and response data through NativeUtil. Request maps are signed, and
 * listed fields are encrypted with an encrypt flag added. Known response models have their phone
 * and address fields decrypted in place. The enabled switch guards every encrypt and decrypt path;
 * when it is false, maps are left unchanged and strings are returned as given.
 */
package com.sybenor.sybenor.utils

import com.sybelio.utils.NativeUtil
import com.sybenor.sybenor.address_manage.body.AddressListResponse
import com.sybenor.sybenor.address_manage.body.ResponseAddress
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.mine.model.RespChooseChildList
import com.sybenor.sybenor.mine.personprofile.body.UserInfoLimitResponseData
import com.sybenor.sybenor.signin.model.CheckStudentInfo
import com.sybenor.sybenor.signin.model.LoginInfo
import com.sybenor.sybenor.vmp.QVMProtect
import java.io.Serializable
import kotlin.jvm.JvmStatic

object SecureDataUtil {
    /**
     * These are the keys whose values encryptFields replaces with ciphertext; matching is exact
     * and case-sensitive.
     */
    private val sensitiveKeys = arrayListOf(
            "mobile",
            "registeredMobile",
            "password",
            "curMobile",
            "confirmMobile",
            "oldMobile",
            "newMobile",
            "address",
            "pwd"
    )

    private var enabled = true

    /**
     * 对所有的参数的key进行排序，拼接成k=v&k2=v2的md5
     */
    @QVMProtect
    @JvmStatic
    fun signParams(m: Map<String, Serializable>): String {
        // For example, {b=2, a=1, c="", file=x} sorts to a, b, c, file and builds "a=1&b=2": file
        // is always skipped, null and blank strings are dropped, and other values are appended via
        // toString before hashing.
        val sortedKeys = m.keys.sorted()
        val sb = StringBuilder()
        for (k in sortedKeys) {
            if (k != "file") {
                val v = m[k]

                if (v != null && !(v is String && StringUtil.isBlank(v))) {
                    sb.append(k)
                    sb.append("=")
                    sb.append(m[k])
                    sb.append('&')
                }
            }
        }
        // Removes the trailing &; when every entry is skipped, nothing is appended and the md5
        // input is empty.
        if (sb.isNotEmpty()) sb.setLength(sb.length - 1)
        return NativeUtil.md5(sb.toString())
    }

    /**
     * 对map里的元素进行加密，并且标记为已加密
     */
    @QVMProtect
    @JvmStatic
    fun encryptFields(map: MutableMap<String, Serializable>?) {
        if (!enabled) return
        if (map.isNullOrEmpty()) return
        var hasEncrypt = false
        // Only values of existing keys are replaced during iteration. The encrypt flag is added
        // after the loop, because inserting a new key while iterating would be a structural
        // change. Values under sensitive keys must be Strings, or the cast throws.
        map.forEach {
            if (sensitiveKeys.contains(it.key)) {
                val value = it.value as String
                map[it.key] = NativeUtil.encrypt(value)
                hasEncrypt = true
            }
        }
        if (hasEncrypt) {
            map["encrypt"] = true
        }
    }

    /**
     * 对已知的model里的字段进行解密
     */
    @QVMProtect
    @JvmStatic
    fun maskSensitiveFields(o: Any?) {
        if (!enabled) return
        if (o == null) {
            return
        }
        // Each branch decrypts the matching model's fields in place through decryptString, so a
        // null or empty field comes back as the empty string.
        if (o is RespChooseChildList) {
            o.mobile = decryptString(o.mobile)
        }

        if (o is CheckStudentInfo) {
            o.registeredMobile = decryptString(o.registeredMobile)
        }

        if (o is LoginInfo) {
            o.currentUser?.let {
                it.mobile = decryptString(it.mobile)
            }
        }

        if (o is com.sybenor.sybenor.model.UserInfo) {
            o.profile?.let {
                it.mobile = decryptString(it.mobile)
            }
        }

        //u中心-信息编辑
        if (o is UserInfoLimitResponseData) {
            o.phone = decryptString(o.phone)
        }

        //地址管理
        if (o is AddressListResponse) {
            // Null entries in the address list are passed over.
            o.addresses?.nullIfEmpty()?.forEach { address ->
                address?.apply {
                    sensitivePhone = decryptString(sensitivePhone)
                    detailAddress = decryptString(detailAddress)
                    backupPhone = decryptString(backupPhone)
                }
            }
        }
        if (o is ResponseAddress) {
            o.address?.apply {
                detailAddress = decryptString(detailAddress)
                backupPhone = decryptString(backupPhone)
                sensitivePhone = decryptString(sensitivePhone)
            }
        }
    }

    /**
     * 标记map已加密
     */
    @JvmStatic
    fun markEncrypted(map: MutableMap<String, Serializable>?) {
        if (!enabled) return
        map?.put("encrypt", true)
    }

    /**
     * 解密字符串
     */
    fun decryptString(str: String?): String? {
        if (!enabled) return str
        val value = str?.nullIfEmpty()
        // Null input, input that nullIfEmpty turns into null, and a null result from
        // NativeUtil.decrypt all become "".
        return if (value == null) {
            ""
        } else {
            NativeUtil.decrypt(value) ?: ""
        }
    }

    /**
     * 加密字符串
     */
    fun encryptString(str: String?): String? {
        if (!enabled) return str
        // Unlike decryptString, this returns null and empty input as is rather than as "".
        if (str.isNullOrEmpty()) {
            return str
        } else {
            return NativeUtil.encrypt(str)
        }
    }
}
