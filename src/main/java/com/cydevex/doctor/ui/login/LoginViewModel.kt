/*
 * Handles the account flows of a login screen: SMS or number login, registration, SMS code
 * requests, password and phone changes, the hospital list, the app version check and
 * instant-messaging login. Each network method builds a Gson JsonObject body, runs the call
 * through either requestFlow or BaseViewModel's launchUIWithResult, and writes the outcome into
 * one of the MutableLiveData fields that the UI observes. loginLiveData is shared by login,
 * numberLogin and register, so one observer sees the result of any of the three. loginIm uses the
 * NIM SDK's AuthService instead of ApiManager and stores the IM account and token only after the
 * SDK reports success.
 */
package com.cydevex.doctor.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydevex.doctor.R
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.HospitalModel
import com.cydevex.framework.model.LoginInformation
import com.cydevex.framework.model.UpdateInfo
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.PasswordUtils
import com.cydevex.framework.utils.getStrFromResource
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.flow.requestFlow
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    /**
     * Written by login, numberLogin and register; null means the last request failed.
     */
    val loginLiveData = MutableLiveData<LoginInformation?>()
    /**
     * Holds the LoginInfo from a successful IM login, or null after a failure or exception.
     */
    val loginImLiveData = MutableLiveData<LoginInfo?>()
    /**
     * Shared by every SMS code method: true after a request succeeds and false after onError.
     */
    val smsCodeLiveData = MutableLiveData<Boolean?>()
    /**
     * Set to null on error; a null success result leaves the previous list in place.
     */
    val hospitalLiveData = MutableLiveData<List<HospitalModel>?>()
    val modifyPasswordLiveData = MutableLiveData<Boolean?>()
    val modifyPhoneLiveData = MutableLiveData<Boolean?>()
    /**
     * Non-nullable and written only in getAppVersion's success block, so it stays unset until a
     * version check succeeds.
     */
    val versionLiveData = MutableLiveData<UpdateInfo>()

    /**
     * The password argument is sent under the key "code", not "password". A null hospitalId is
     * stored by Gson's addProperty as JsonNull. The LiveData is returned at once and is filled
     * later by the coroutine.
     */
    fun login(mobile: String, password: String, hospitalId: String?): LiveData<LoginInformation?> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("code", password)
        jsonObject.addProperty("hospitalId", hospitalId)
        // Runs on the Main dispatcher because the code assigns LiveData.value, and setValue must
        // be called on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val data = requestFlow({ _: Int?, s: String? ->
                showToast(s)
                loginLiveData.value = null
            }, {
                ApiManager.api.login(jsonObject)
            })
            loginLiveData.value = data
        }
        return loginLiveData
    }

    /**
     * The argument "1" is a fixed value passed to getAppVersion. An onError result leaves
     * versionLiveData unchanged.
     */
    fun getAppVersion(){
        launchUIWithResult(
            responseBlock = { ApiManager.api.getAppVersion("1")},
            errorCall = object : IApiErrorCallback {
                // Delegates to the interface's default onLoginFail. Every other error callback in
                // this class does the same.
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                }
            },
            successBlock = {
                versionLiveData.value = it
            }
        )
    }

    /**
     * Uses the same body keys as login and posts to the same loginLiveData, so an observer of
     * login results also receives registration results.
     */
    fun register(mobile: String, password: String, hospitalId: String?){
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("code", password)
        jsonObject.addProperty("hospitalId", hospitalId)
        launchUIWithResult(
            responseBlock = { ApiManager.api.register(jsonObject)},
            errorCall = object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    loginLiveData.value = null
                }
            },
            successBlock = {
                loginLiveData.value = it
            }
        )
    }

    /**
     * Unlike login and modifyPassword, this passes the password through PasswordUtils.sm3 before
     * sending it. The doctor number goes under "doctorCode".
     */
    fun numberLogin(number: String, password: String, hospitalId: String?): LiveData<LoginInformation?> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("doctorCode", number)
        jsonObject.addProperty("password", PasswordUtils.sm3(password))
        jsonObject.addProperty("hospitalId", hospitalId)
        viewModelScope.launch(Dispatchers.Main) {
            val data = requestFlow({ _: Int?, s: String? ->
                showToast(s)
                loginLiveData.value = null
            }, {
                ApiManager.api.numberLogin(jsonObject)
            })
            loginLiveData.value = data
        }
        return loginLiveData
    }

    /**
     * Sends the same request as geSmsCode(mobile, scene), but its success block sets true even
     * when the result is null.
     */
    fun modifySmsCode(mobile: String, scene: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("scene", scene)
        launchUIWithResult(
            responseBlock = { ApiManager.api.geSmsCode(jsonObject) },
            errorCall = object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    smsCodeLiveData.value = false
                }
            },
            successBlock = {
                smsCodeLiveData.value = true
            }
        )
    }
    /**
     * The password is sent as given, together with the SMS code under "code".
     */
    fun modifyPassword(mobile: String, password: String,code:String,hospitalId: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("hospitalId", hospitalId)
        jsonObject.addProperty("code",code)
        jsonObject.addProperty("password", password)
        launchUIWithResult(
            responseBlock = { ApiManager.api.modifyPassword(jsonObject) },
            errorCall = object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    modifyPasswordLiveData.value = false
                }
            },
            successBlock = {
                if(it!=null){
                    modifyPasswordLiveData.value = true
                }
            }
        )
    }
    /**
     * The new phone number is sent under "mobile" together with the verification code.
     */
    fun modifyPhone(phone: String, code: String,hospitalId: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", code)
        jsonObject.addProperty("mobile", phone)
        jsonObject.addProperty("hospitalId", hospitalId)
        launchUIWithResult(
            responseBlock = { ApiManager.api.modifyPhone(jsonObject) },
            errorCall = object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    modifyPhoneLiveData.value = false
                }
            },
            successBlock = {
                if(it!=null){
                    modifyPhoneLiveData.value = true
                }
            }
        )
    }
    /**
     * The scene is fixed at 1. For example, geSmsCode("138...") sends the same body as
     * geSmsCode("138...", 1).
     */
    fun geSmsCode(mobile: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("scene", 1)
        launchUIWithResult(
            responseBlock = { ApiManager.api.geSmsCode(jsonObject) },
            errorCall = object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    smsCodeLiveData.value = false
                }
            },
            successBlock = {
                if(it!=null){
                    smsCodeLiveData.value = true
                }
            }
        )
    }
    /**
     * Posts to smsCodeLiveData like the other SMS methods, so callers cannot tell which request
     * produced a value.
     */
    fun geSmsCode(mobile: String, scene: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("scene", scene)
        launchUIWithResult(
            responseBlock = { ApiManager.api.geSmsCode(jsonObject) },
            errorCall = object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    smsCodeLiveData.value = false
                }
            },
            successBlock = {
                if(it!=null){
                    smsCodeLiveData.value = true
                }
            }
        )
    }
    /**
     * Takes no body. The hospitals it returns supply the hospitalId values used by the login and
     * account methods.
     */
    fun getHospitalList() {
        launchUIWithResult(
            responseBlock = { ApiManager.api.getHospitalList() },
            errorCall = object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    hospitalLiveData.value = null
                }
            },
            successBlock = {
                if(it!=null){
                    hospitalLiveData.value = it
                }
            }
        )
    }

    /**
     * Returns loginImLiveData at once; the SDK callback fills it later.
     */
    fun loginIm(username: String?, token: String?): LiveData<LoginInfo?> {
        // The null and 0 arguments are passed to the NIM LoginInfo constructor as they stand.
        val loginInfo = LoginInfo(username, token, null, 0)
        val callback = object : RequestCallback<LoginInfo> {
            override fun onSuccess(bean: LoginInfo?) {
                // The account and token are saved only here, so a failed or throwing login never
                // stores them.
                UserInfoManager.saveImUserAccount(username)
                UserInfoManager.saveImToken(token)
                loginImLiveData.value = bean
            }

            override fun onFailed(code: Int) {
                // Clears the stored user info before reporting, so a failed IM login leaves no
                // saved user data behind.
                UserInfoManager.clearUserInfo()
                // For example, code 302 shows the password-error string. Any other code, such as
                // 408, shows the generic error string and logs the code after "code==".
                if (code == 302)
                    showToast(getStrFromResource(R.string.login_password_error))
                else{
                    showToast(getStrFromResource(R.string.login_error))
                    LogUtil.d(getStrFromResource(R.string.login_error) + "code==" + code)
                }
                loginImLiveData.value = null
            }

            // Like onFailed, this path posts null to loginImLiveData, so observers get a value
            // after an exception.
            override fun onException(exception: Throwable) {
                UserInfoManager.clearUserInfo()
                showToast(getStrFromResource(R.string.login_error) + exception.message)
                loginImLiveData.value = null
            }
        }
        // The callback is attached to the future that login returns. Its three handlers are the
        // only places that write loginImLiveData.
        NIMClient.getService(AuthService::class.java).login(loginInfo)
            .setCallback(callback)
        return loginImLiveData
    }
}
