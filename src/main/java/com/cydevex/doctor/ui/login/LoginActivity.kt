/*
 * Runs the phone-and-password sign-in screen: it checks the input, asks for agreement consent,
 * lets the user pick a hospital from a popup, sends SMS codes with a cooldown and shows an update
 * dialog when the server reports a newer version. initView wires the clicks, the text watchers and
 * the popup, and then initData starts the version and hospital requests and registers the LiveData
 * observers. A login starts in toLogin or in the agreement dialog and calls loginViewModel.login.
 * The loginLiveData observer then saves the session in UserInfoManager and starts the IM login,
 * and only a non-null loginImLiveData result opens MainActivity. mHospitalId and hospitalList are
 * shared by the hospital observer, the popup click handler and toLogin.
 */
package com.cydevex.doctor.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityLoginBinding
import com.cydevex.doctor.dialog.AgreementMessageDialog
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.patient.adapter.PopupHospitalAdapter
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.countDownCoroutines
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.HospitalModel
import com.cydevex.framework.model.UpdateInfo
import com.cydevex.framework.update.GYJKVersionUpdateDialog
import com.cydevex.framework.update.manager.DownloadManager
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getStrFromResource
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.OnlineClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @description 登录
 */
class LoginActivity : BaseVBActivity<ActivityLoginBinding>() {

    /**
     * Created in initPopupWindow during initView; onDestroy reads it, so it relies on initView
     * having run first.
     */
    private lateinit var listPopupWindow: ListPopupWindow
    private lateinit var popupAdapter: PopupHospitalAdapter
    /**
     * 获取验证码按钮是否可点击（倒计时中不可点击）
     */
    private var isClick = true
    /**
     * Starts true to match the HideReturnsTransformationMethod set in initView, so the password
     * shows as typed until the toggle is pressed.
     */
    private var isShowPassword = true

    private val apkName = "medical.apk"
    private var manager: DownloadManager? = null

    /**
     * Filled from hospitalLiveData; popup item positions index into it, so its order must match
     * what the adapter shows.
     */
    private var hospitalList = mutableListOf<HospitalModel>()
    /**
     * Hospital id sent with login and register and saved after a successful login; null or empty
     * makes toLogin ask for a hospital.
     */
    private var mHospitalId: String? = ""

    /**
     * Dismisses the popup if it is still showing so it is not left attached to a finishing window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (listPopupWindow.isShowing) {
            listPopupWindow.dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTheme(R.style.Transparent)
        //透明沉浸式，全屏效果 需要导航栏高度和标题栏高度的时候参考使用此方法
        BarUtils.transparentStatusBar(this)
        //如果页面是白色的背景，为了显示出状态栏图标，需要将字体颜色设置为黑色调用此方法
        BarUtils.setStatusBarLightMode(this, true)

        mBinding.apply {
            imgClose.onClick {
                finish()
            }
            tvLogin.onClick {
                toLogin()
            }
            ivPasswordToggle.onClick {
                setPasswordHide()
            }
            tvHospital.onClick {
                showChooseHospital()
            }

            // Both fields share one debounced watcher that recomputes whether the login button
            // looks enabled.
            setEditTextChange( etPhone)
            setEditTextChange( etPassword)

            tvRegister.onClick {
                RegisterActivity.start(this@LoginActivity)
            }
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()

            tvSendCode.onClick {
                validateSmsPhone()
            }

            // Finishes this screen after opening the job-number login, so the two login screens
            // are not stacked.
            ivLoginNumber.onClick {
                JobNumberLoginActivity.start(this@LoginActivity)
                finish()

            }
            // Ticking the box reruns the same check as the text watchers, but the checkbox state
            // itself is not part of updateLoginState.
            cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                updateLoginState()
            }

            //初始化隐私协议
            initAgreement()

            initPopupWindow()
        }
    }

    override fun initData() {
        // Both requests start before their observers are attached below; LiveData hands its latest
        // value to an observer once it is registered and active, so results are not lost.
        loginViewModel.getAppVersion()
        loginViewModel.getHospitalList()
        mBinding.etPhone.setText(UserInfoManager.getUserLoginPhone() ?:"")

        // A null result ends the attempt by hiding the loading indicator; a non-null one saves the
        // session before any IM call.
        loginViewModel.loginLiveData.observe(this) { loginInfo ->
            loginInfo?.let {

                UserInfoManager.saveAccessToken(loginInfo.accessToken)
                UserInfoManager.saveRefreshToken(loginInfo.refreshToken)
                UserInfoManager.saveUserType(loginInfo.type)
                UserInfoManager.saveImUserAccount(loginInfo.wyyxAccId)
                UserInfoManager.saveImToken(loginInfo.wyyxToken)
                // Saves the hospital that is selected when the response arrives.
                UserInfoManager.saveUserHospital(mHospitalId)
                UserInfoManager.saveMedicalConsortium(loginInfo.isMedicalConsortium)
                UserInfoManager.saveUserLoginPhone(mBinding.etPhone.text.toString().trim())

                // IM credentials are read back from UserInfoManager right after being saved, so
                // the IM login uses the stored values.
                loginViewModel.loginIm(UserInfoManager.getImUserAccount(), UserInfoManager.getImUserToken())
            } ?: dismissLoading()

        }
        // Only a non-null IM result completes the login; otherwise the user stays on this screen
        // with loading dismissed.
        loginViewModel.loginImLiveData.observe(this) {
            dismissLoading()

            if(it != null) {
                showToast(R.string.success_login)
                KeyboardUtils.hideSoftInput(mBinding.etPassword)
                MainActivity.start(this@LoginActivity)
                finish()
            } else {
                dismissLoading()
            }
        }

        loginViewModel.smsCodeLiveData.observe(this) {
            if (it == true) {
                showToast("验证码发送成功")
                // Runs a 59-step countdown in lifecycleScope, so it stops with the activity. Each
                // tick blocks resending through isClick and shows the tick value plus one, and
                // onFinish restores the label and allows a new request.
                countDownCoroutines(
                    59, lifecycleScope, onTick = { time ->
                        isClick = false
                        mBinding.tvSendCode.setTextColor(getColorFromResource(R.color.color_999999))
                        mBinding.tvSendCode.text = getString(R.string.sms_tip, (time + 1).toString())
                    }, onFinish = {
                        isClick = true
                        mBinding.tvSendCode.setTextColor(getColorFromResource(R.color.color_2e344a))
                        mBinding.tvSendCode.text = "获取验证码"
                    })
            }
        }
        // Restores the saved hospital only if its id is still in the returned list. When it is not
        // found, mHospitalId is cleared while the label is left as it was.
        loginViewModel.hospitalLiveData.observe(this) {
            if (it != null) {
                hospitalList.clear()
                hospitalList.addAll(it)
                mHospitalId = UserInfoManager.getUserHospital()
                // A null or empty saved id skips the search; otherwise the first hospital whose id
                // matches is used. Example: a saved id of "" gives list null, so mHospitalId
                // becomes null and toLogin asks for a hospital.
                val list = mHospitalId?.takeIf { savedId -> savedId.isNotEmpty() }?.let { savedId -> it.filter { it.id == savedId } }
                val userHospitalModel = if (list == null || list.isEmpty()) null else list[0]
                mHospitalId = userHospitalModel?.id
                userHospitalModel?.let {
                    mBinding.tvHospital.text = userHospitalModel.name
                    mHospitalId = userHospitalModel.id
                }
            }
        }
        loginViewModel.versionLiveData.observe(this) {
            if (it != null) {
                checkVersionInfo(it)
            }
        }
    }

    /**
     * The adapter is refilled from hospitalList each time the popup opens, so it shows the latest
     * list from the server.
     */
    private fun showChooseHospital() {
        listPopupWindow.setAnchorView(mBinding.tvHospital)
        popupAdapter.setList(hospitalList)
        listPopupWindow.show()
    }

    /**
     * Only changes how tvLogin looks through isSelected and does not block clicks, so toLogin
     * still runs its own checks. The phone counts as valid here when the trimmed text has exactly
     * 11 characters, with no check of digits or prefix.
     */
    private fun updateLoginState() {
        val isPhoneNumberValid = mBinding.etPhone.text?.trim().toString().let {
            it.isNotEmpty() && it.length == 11
        }
        val isPasswordValid = mBinding.etPassword.text.toString().isNotEmpty()
        mBinding.tvLogin.isSelected = isPhoneNumberValid && isPasswordValid
    }
    /**
     * Accepts exactly 11 digits: a 1, then 3 to 9, then nine more digits. For example, 12345678901
     * fails on its second digit.
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val pattern = "^1[3456789]\\d{9}$"
        val regex = Regex(pattern)
        return regex.matches(phoneNumber)
    }

    private fun initPopupWindow() {
        listPopupWindow =this.let { ListPopupWindow(it) }
        // Fixed height of 150dp; longer lists scroll inside the popup.
        listPopupWindow.height = 150.dpToPx()
        listPopupWindow.setBackgroundDrawable(
            this.let { ContextCompat.getDrawable(it, R.drawable.ps_hospital_bg) })
        popupAdapter = this.let { PopupHospitalAdapter(it) }
        listPopupWindow.setAdapter(popupAdapter)
        listPopupWindow.width = AbsListView.LayoutParams.WRAP_CONTENT
        // Modal, so a touch outside closes the popup instead of reaching the views below.
        listPopupWindow.isModal = true
        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            override fun onItemCallBack(position: Int, value: String, label: String) {
                listPopupWindow.dismiss()
                mBinding.tvHospital.text = label
                // position indexes hospitalList, the list showChooseHospital handed to the
                // adapter, while the shown label comes from the adapter callback.
                mHospitalId = hospitalList[position].id

            }
        })
    }

    private fun validateSmsPhone() {
        // isClick is false while the countdown runs, so taps during the cooldown are ignored.
        if (!isClick) return

        val number = mBinding.etPhone.text.toString()
        val isValid = number.isNotEmpty() && number.length == 11
        if (isValidPhoneNumber(number)) {
            if (isValid) {
                loginViewModel.geSmsCode(number)
            }
        } else {
            showToast("请输入正确的手机号码")
        }
    }

    /**
     * Checks in this order: phone, then password, then hospital, then consent. The first failing
     * check shows its toast and stops. The phone check rejects only trimmed text shorter than 11
     * characters.
     */
    private fun toLogin() {
        val userName = mBinding.etPhone.text?.trim()?.toString()
        val password = mBinding.etPassword.text?.trim()?.toString()

        if (userName.isNullOrEmpty() || userName.length < 11) {
            showToast(getStrFromResource(R.string.error_phone_number))
        } else if (password.isNullOrEmpty()) {
            showToast(R.string.error_input_password)
        } else if (mHospitalId.isNullOrEmpty()) {
            showToast("请选择医院机构")
        } else {
            // If the box is not ticked, the agreement dialog asks for consent, and confirming it
            // ticks the box and starts the login itself.
            if (!mBinding.cbAgreement.isChecked ) {
                //弹窗显示隐私协议
                agreement(userName, password, 1)
            } else {
                loginViewModel.login(userName, password,mHospitalId)
            }
        }
    }

    /**
     * Lazy, so the ViewModel is first fetched in initData, once the activity exists.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }
    /**
     * type 1 means login and any other value calls register. Confirming ticks the checkbox and
     * shows loading before the request; cancelling only closes the dialog.
     */
    private fun agreement(userName: String, password: String, type: Int) {
        AgreementMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setConfirm("同意并继续")
            .setCancel("取消")
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                mBinding.cbAgreement.isChecked = true
                showLoading()
                if (type == 1) {
                    loginViewModel.login(userName, password,mHospitalId)
                } else {
                    loginViewModel.register(userName, password,mHospitalId)
                }
                it?.dismiss()
            }
            .create().show()
    }

    private fun setEditTextChange(editText: EditText) {
        // debounce(300) waits for 300 ms without typing before recomputing. flowOn affects only
        // the upstream, and onEach runs in lifecycleScope, so the UI update stays on the main
        // thread and collection ends with the lifecycle.
        editText.textChangeFlow().debounce(300).flowOn(Dispatchers.IO).onEach {
            updateLoginState()
        }.launchIn(lifecycleScope)
    }

    /**
     * Flips isShowPassword and swaps both the transformation method and the eye icon, then puts
     * the cursor back at the end of the text.
     */
    private fun setPasswordHide() {
        isShowPassword = !isShowPassword
        mBinding.apply {
            if (isShowPassword) {
                ivPasswordToggle.setImageResource(R.mipmap.ic_psw_invisible)
                etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                ivPasswordToggle.setImageResource(R.mipmap.ic_psw_visible)
            }
            etPassword.setSelection(etPassword.length())
        }
    }

    /**
     * 用户协议和隐私政策
     */
    private fun initAgreement() {
        val textStr = getStrFromResource(R.string.login_agreement)
        try {
            // LinkMovementMethod lets the ClickableSpans inside the checkbox label receive taps.
            mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder(textStr)
            val privacyStr = getStrFromResource(R.string.login_privacy_agreement)
            val agreementStr = getStrFromResource(R.string.login_user_agreement)
            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = getColorFromResource(com.cydevex.framework.R.color.transparent)
                    WebDetailActivity.start(this@LoginActivity, AppConstant.POLICY, "隐私政策")
                }

                // Draws the link in a fixed color without underline or shadow.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(R.color.color_0165b8)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }

            val agreementSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val tv = view as TextView
                    tv.highlightColor = getColorFromResource(com.cydevex.framework.R.color.transparent)
                    WebDetailActivity.start(this@LoginActivity, AppConstant.SERVICE, "服务协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(R.color.color_0165b8)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }
            // indexOf returns -1 when a phrase is missing from the label string; setSpan then
            // throws for the negative start, and the catch falls back to the plain label with no
            // links.
            val privacyStart = spannableString.indexOf(privacyStr)
            val privacyEnd = privacyStart + privacyStr.length

            val agreementStart = spannableString.indexOf(agreementStr)
            val agreementEnd = agreementStart + agreementStr.length

            spannableString.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(agreementSpan, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.cbAgreement.setText(spannableString, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            LogUtil.e(e)
            mBinding.cbAgreement.text = textStr
        }
    }
    /**
     * Created once and reused, so repeated version results show the same dialog instance.
     */
    private val updateDialog: GYJKVersionUpdateDialog by lazy {
        GYJKVersionUpdateDialog()
    }

    private fun checkVersionInfo(info: UpdateInfo) {
        // Only a server versionCode strictly greater than the installed one shows the dialog; an
        // equal code returns without showing it.
        if (info.versionCode <= AppUtils.getAppVersionCode()) {
            return
        }
        updateDialog
            .setVersionInfo(info)
            .show(supportFragmentManager, "newVersion")
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private var otherClient: OnlineClient? = null
    /**
     * For a non-empty list of other online clients, stores the first entry in otherClient for
     * kickOtherClient and logs its details; an empty list leaves otherClient unchanged.
     */
    private val otherClientsObserver =
        Observer<List<OnlineClient>> { onlineClients ->
            if (onlineClients.isEmpty()) {
                return@Observer
            }
            otherClient = onlineClients[0]
            LogUtil.d("登录的设备数据是")
            LogUtil.d(
                "ip = " + otherClient!!.clientIp
                        + " , type = " + otherClient!!.clientType
                        + ", os = " + otherClient!!.os
                        + " , customType = " + otherClient!!.customClientType
                        + ", "
            )
        }

    /**
     * Does nothing until otherClientsObserver has stored a client; the outcome is only logged, and
     * otherClient is not cleared afterwards.
     */
    private fun kickOtherClient() {
        if (otherClient != null) {
            val authService = NIMClient.getService(
                AuthService::class.java
            )
            authService.kickOtherClient(otherClient!!)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        LogUtil.d("other devices are successfully kicked. ")
                    }

                    override fun onFailed(code: Int) {
                        LogUtil.d("other devices are failed kicked. ")
                        LogUtil.d("failed：code " + code + " ")
                    }

                    override fun onException(exception: Throwable) {
                        LogUtil.d("other devices are exception kicked. ")
                    }
                })
        }
    }
}
