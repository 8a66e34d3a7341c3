/*
 * Persists the signed-in user's session in the default MMKV store under fixed string keys: tokens,
 * IM account and token, CA signature, meeting ids, hospital and consortium flags, and the user
 * profile as a JSON string. Login state, user type and hospital checks are all derived by reading
 * these keys back, so each check reflects whatever was last saved. The profile is re-parsed on
 * every read rather than cached. clearUserInfo overwrites some keys with empty strings and leaves
 * the meeting, hospital, consortium and login phone/number keys untouched.
 */
package com.cydevex.framework.manager

import android.text.TextUtils
import com.cydevex.framework.ext.gson
import com.cydevex.framework.model.User
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object UserInfoManager {
    private var mmkv = MMKV.defaultMMKV()

    /**
     * Login depends only on the IM account key being non-empty, so clearing it to "" reports
     * logged out even if other tokens remain.
     */
    fun isLogin() = !TextUtils.isEmpty(getImUserAccount())

    /**
     * "1".equals(null) is false, so an unset user type is not treated as "1".
     */
    fun isTreatment() = "1".equals(getUserType())

    fun saveUserInfo(user: String?) {
        mmkv.encode("user_info_data", user)
    }

    fun saveRefreshToken(token: String?) {
        mmkv.encode("refresh_token", token)
    }

    fun getRefreshToken(): String? = mmkv.decodeString("refresh_token", "")

    fun saveCA(signFile: String?) {
        mmkv.encode("ca_sign", signFile)
    }

    private fun getCA(): String? = mmkv.decodeString("ca_sign", "")

    fun saveMeetingUUID(uuid: String?) {
        mmkv.encode("meeting_uuid", uuid)
    }

    fun getMeetingUUID(): String? = mmkv.decodeString("meeting_uuid", "")

    fun saveMeetingToken(token: String?) {
        mmkv.encode("meeting_token", token)
    }

    fun getMeetingToken(): String? = mmkv.decodeString("meeting_token", "")

    fun saveAccessToken(accessToken: String?) {
        mmkv.encode("access_token", accessToken)
    }

    fun saveImUserAccount(accId: String?) {
        mmkv.encode("user_accId", accId)
    }

    fun getImUserAccount(): String? = mmkv.decodeString("user_accId", "")

    fun saveImToken(imToken: String?) {
        mmkv.encode("user_im_token", imToken)
    }

    fun getImUserToken(): String? = mmkv.decodeString("user_im_token", "")

    fun saveUserHospital(hospitalId: String?) {
        mmkv.encode("user_hospital_id", hospitalId)
    }

    //saveMedicalConsortium（int）  getMedicalConsortium（int） isMedicalConsortium（bool）
    //记录（1-是 0-否） isMedicalConsortium（bool） 1是医联体 0非医联体
    fun saveMedicalConsortium(flag: Int) {
        mmkv.encode("is_medical_consortium", flag)
    }

    /**
     * Without an explicit default a missing key decodes to 0, so an unset flag reads as not a
     * consortium.
     */
    fun getMedicalConsortium() = mmkv.decodeInt("is_medical_consortium")

    fun isMedicalConsortium() = (getMedicalConsortium() == 1)

    fun getUserHospital(): String? = mmkv.decodeString("user_hospital_id", "")

    fun saveUserLoginPhone(userPhone: String) {
        mmkv.encode("user_login_phone", userPhone)
    }

    /**
     * No default is passed, so this can return null when never saved, unlike the getters that pass
     * "".
     */
    fun getUserLoginPhone() = mmkv.decodeString("user_login_phone")

    fun saveUserLoginNumber(userNumber: String) {
        mmkv.encode("user_login_number", userNumber)
    }

    fun getUserLoginNumber() = mmkv.decodeString("user_login_number")

    fun saveUserType(userType: String) {
        mmkv.encode("userType", userType)
    }

    fun getUserType() = mmkv.decodeString("userType")

    fun getAccessToken() = mmkv.decodeString("access_token")

    fun isCASignature() = !getCA().isNullOrEmpty()
    //用户是否审核通过
    fun isExamine(): Boolean = getUserInfo()?.run {
        // Only auditStatus 2 counts as approved; a missing or unparsable profile also yields
        // false.
        if (this.auditStatus == 2) return true
        return false
    } ?: false

    fun getDtAntiCode(): String? {
        getUserInfo()?.run {
            return this.dtAntiCode
        }
        return null
    }

    fun getUserInfo(): User? {
        // A missing key returns null at once; parse failures print their stack trace and become
        // null rather than throwing.
        val userInfoData = mmkv.decodeString("user_info_data") ?: return null
        return runCatching {
            gson(true).fromJson<User>(userInfoData, object : TypeToken<User>() {}.type)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }
    //是否为高新医院
    fun isGaoxinHospital(): Boolean {
        val userInfoData = mmkv.decodeString("user_info_data") ?: return false
        val user = runCatching {
            gson(true).fromJson<User>(userInfoData, object : TypeToken<User>() {}.type)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        // The id is taken from the parsed profile, not from the user_hospital_id key written by
        // saveUserHospital, so the two sources can disagree.
        return if ("3" == user?.hospitalId) true else false
    }
    //是否为国医医院
    fun isGuoyiHospital(): Boolean {
        val userInfoData = mmkv.decodeString("user_info_data") ?: return false
        val user = runCatching {
            gson(true).fromJson<User>(userInfoData, object : TypeToken<User>() {}.type)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
        return if ("2" == user?.hospitalId) true else false
    }

    fun saveExaminationInspectionJson(json: String?) {
        mmkv.encode("examination_Inspection", json)
    }

    fun getExaminationInspectionJson(): String? = mmkv.decodeString("examination_Inspection", "")

    fun clearUserInfo() {
        mmkv.encode("user_info_data", "")
        saveRefreshToken("")
        saveAccessToken("")
        saveImUserAccount("")
        saveImToken("")
        saveUserType("")
        saveCA("")
        saveExaminationInspectionJson("")
    }
}
