/*
 * Runs the employee-number login screen: the user picks a hospital from a popup list loaded by
 * LoginViewModel, enters a job number and password, and must accept the agreement before a login
 * request is sent. initPopupWindow creates the lateinit popup and adapter, which initHospital and
 * onDestroy use later. mHospitalId is shared state: the hospital list result or a popup pick sets
 * it, and toLogin reads it. A successful server login saves tokens, the hospital id and the job
 * number in UserInfoManager, then starts an IM login. Only a non-null IM result opens MainActivity
 * and finishes this page.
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
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityLoginNumberBinding
import com.cydevex.doctor.dialog.AgreementMessageDialog
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.patient.adapter.PopupHospitalAdapter
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.HospitalModel
import com.cydevex.framework.model.LoginInformation
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getStrFromResource
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

/**
 * 工号登录
 *
 *@ClassName JobNumberLoginActivity
 */
class JobNumberLoginActivity() : BaseVBActivity<ActivityLoginNumberBinding>() {

    companion object {
        // 启动页面的方法
        fun start(context: Context) {
            // Starts the screen with no extras; the page reads everything it needs from
            // LoginViewModel and UserInfoManager.
            val intent = Intent(context, JobNumberLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 是否显示密码的标志
    private var isShowPassword = false

    // 弹出窗口
    private lateinit var listPopupWindow: ListPopupWindow

    // 其他客户端
    private var otherClient: OnlineClient? = null

    // 弹出窗口适配器
    private lateinit var popupAdapter: PopupHospitalAdapter

    // 医院列表
    private val hospitalList = mutableListOf<HospitalModel>()

    /**
     * Starts as an empty string and is replaced by the saved or first hospital when the list
     * arrives, or by a popup pick; toLogin stops with a toast while it is null or empty.
     */
    private var mHospitalId:String? =""

    // 登录视图模型，延迟初始化
    private val loginViewModel: LoginViewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    // 当活动销毁时调用
    override fun onDestroy() {
        // listPopupWindow is lateinit and is assigned in initPopupWindow, so reading isShowing
        // before initView has run would throw UninitializedPropertyAccessException.
        super.onDestroy()
        // 如果弹出窗口正在显示，关闭它
        if (listPopupWindow.isShowing) {
            listPopupWindow.dismiss()
        }
    }

    private fun initPopupWindow( ) {
        listPopupWindow = ListPopupWindow(this)
        listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ps_hospital_bg))
        popupAdapter = PopupHospitalAdapter(this)
        listPopupWindow.setAdapter(popupAdapter)
        listPopupWindow.width = ListPopupWindow.WRAP_CONTENT
        // A modal popup receives all touch and key input while it is shown.
        listPopupWindow.isModal = true
        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            override fun onItemCallBack(position: Int, value: String, label: String) {
                listPopupWindow.dismiss()
                mBinding.tvHospital.text = label
                // position indexes hospitalList, the same list initHospital hands to the adapter
                // through setList, so the picked label and the stored id come from the same entry.
                mHospitalId = hospitalList[position].id
            }

        })
    }

    /**
     * 切换登录方式
     */
    private fun switchLoginWay() {
        // Opens LoginActivity and finishes this page, so the two login screens replace each other
        // instead of stacking.
        LoginActivity.start(this)
        finish()
    }

    // 当 Activity 创建时被调用
    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏为透明
        setTheme(R.style.Transparent)
        BarUtils.transparentStatusBar(this)

        // 设置状态栏亮色主题
        BarUtils.setStatusBarLightMode(this, true)

        initAgreement()

        // Must run before any tap on tvHospital, because initHospital uses both listPopupWindow
        // and popupAdapter.
        initPopupWindow()

        mBinding.run {
            tvLogin.onClick {
                toLogin()
            }
            imgClose.onClick {
                finish()
            }
            tvHospital.onClick {
                initHospital()
            }

            // Both fields refresh the login button through a debounced flow, while the agreement
            // checkbox listener below calls updateLoginState directly.
            etPhone.setEditTextChange()
            etPassword.setEditTextChange()

            ivPasswordToggle.onClick {
                setPasswordHide()
            }
            ivLoginNumber.onClick {
                switchLoginWay()
            }
            cbAgreement.setOnCheckedChangeListener { _, _ ->
                updateLoginState()
            }
            // The password starts masked, which matches isShowPassword starting as false.
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    // 当 Activity 初始化数据时被调用
    override fun initData() {
        // The hospitals arrive later through hospitalLiveData, which is observed below.
        loginViewModel.getHospitalList()

        // 当登录成功时，保存用户信息并登录IM
        val onLoginResult: (LoginInformation) -> Unit = { result ->
            UserInfoManager.saveAccessToken(result.accessToken)
            UserInfoManager.saveRefreshToken(result.refreshToken)
            UserInfoManager.saveUserType(result.type)
            UserInfoManager.saveImUserAccount(result.wyyxAccId)
            UserInfoManager.saveImToken(result.wyyxToken)
            UserInfoManager.saveUserHospital(mHospitalId)
            UserInfoManager.saveUserLoginNumber(mBinding.etPhone.text.toString().trim())
            loginViewModel.loginIm(UserInfoManager.getImUserAccount(), UserInfoManager.getImUserToken())
        }

        // 监听Im登录结果
        val onImLoginResult: (LoginInfo) -> Unit = {
            dismissLoading()
            UserInfoManager.saveMedicalConsortium(0)
            showToast(R.string.success_login)
            MainActivity.start(this@JobNumberLoginActivity)
            finish()
        }

        // 优先选中上次登录的医院，否则选中第一个
        val onHospitalResult: (List<HospitalModel>) -> Unit = { result ->
            hospitalList.clear()
            hospitalList.addAll(result)

            mHospitalId = UserInfoManager.getUserHospital()
            var item = if (!mHospitalId.isNullOrEmpty()) {
                // The id saved at the last login is looked up in the fresh list. Example: saved
                // "12" with ids ["7","12"] selects "12"; with ["7","9"] it selects "7". With an
                // empty list nothing is shown, and mHospitalId keeps the saved value.
                hospitalList.find { item -> item.id == mHospitalId }
            } else {
                null
            }
            if (item == null) {
                item = hospitalList.firstOrNull()
            }
            item?.let {
                mBinding.tvHospital.text = it.name
                mHospitalId = it.id
            }
        }

        // A null result only hides the loading. A non-null result saves the session and starts the
        // IM login, so the loading stays visible.
        loginViewModel.loginLiveData.observe(this) {
            if (it != null) {
                onLoginResult(it)
            } else {
                dismissLoading()
            }
        }
        // Loading stays visible until the IM login also succeeds, or closes when it fails. Only a
        // success opens MainActivity and finishes this page.
        loginViewModel.loginImLiveData.observe(this) {
            it?.let { info ->
                onImLoginResult(info)
            } ?: dismissLoading()
        }
        loginViewModel.smsCodeLiveData.observe(this) {
        }
        loginViewModel.hospitalLiveData.observe(this){
            // A null hospital result is ignored, so the current list and selection stay as they
            // are.
            it?.let { result ->
                onHospitalResult(result)
            }
        }

        // Prefills the job number that onLoginResult saved at the last successful login.
        UserInfoManager.getUserLoginNumber()?.let {
            mBinding.etPhone.setText(it)
        }
    }

    /**
     * 显示医院机构列表
     */
    private fun initHospital() {
        // The popup is capped at 150 dp, so a longer hospital list scrolls inside it.
        listPopupWindow.height = 150.dpToPx()
        listPopupWindow.anchorView = mBinding.tvHospital
        // The adapter gets the current hospitalList each time the popup opens, so it reflects the
        // latest result from onHospitalResult.
        popupAdapter.setList(hospitalList)
        LogUtil.e("医院机构==$hospitalList")
        listPopupWindow.show()

    }

    /**
     * Asks the NIM AuthService to kick the device held in otherClient. Nothing happens while
     * otherClient is null, and the outcome is only logged.
     */
    private fun kickOtherClient() {
        otherClient?.let { online ->
            val service = NIMClient.getService(AuthService::class.java)
            service.kickOtherClient(online)
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        LogUtil.d("other devices are successfully kicked. ")
                    }

                    override fun onFailed(code: Int) {
                        LogUtil.d("other devices are failed kicked. ")
                        LogUtil.d("failed：code $code ")
                    }

                    override fun onException(exception: Throwable?) {
                        LogUtil.d("other devices are exception kicked. ")
                    }
                })
        }
    }

    /**
     * The selected state is only a visual cue: toLogin runs on every click and does its own
     * checks. This check does not trim, so a password of "  " marks the button selected here but
     * fails in toLogin after trimming.
     */
    private fun updateLoginState() {
        val isPhoneEmpty = mBinding.etPhone.text.toString().isEmpty()
        val isPasswordEmpty = mBinding.etPassword.text.toString().isEmpty()
        mBinding.tvLogin.isSelected = !isPhoneEmpty && !isPasswordEmpty
    }

    // 设置编辑框文本改变监听器
    private fun EditText.setEditTextChange() {
        // flowOn(Dispatchers.IO) affects only the upstream text flow and debounce. onEach runs in
        // lifecycleScope's main-thread context, which is why updateLoginState can touch views.
        // Typing "1234" quickly gives one update 300 ms after the last keystroke. The collection
        // is cancelled when the lifecycle is destroyed.
        this@setEditTextChange.textChangeFlow()
            .debounce(300) // 延迟时间为300毫秒
            .flowOn(Dispatchers.IO) // 指定在IO线程执行
            .onEach {
                // 更新按钮的状态
                updateLoginState()
            }.launchIn(lifecycleScope) // 启动这个流
    }

    /**
     * Checks run in order: job number, then password, then hospital, then agreement. The first
     * failure shows a toast or opens the dialog and returns. Inputs are trimmed, so " 1001 " is
     * sent as "1001".
     */
    private fun toLogin() {
        val username = mBinding.etPhone.text?.toString()?.trim()
        val password = mBinding.etPassword.text?.toString()?.trim()

        if (username.isNullOrEmpty()) {
            showToast("请输入正确的工号")
            return
        }
        if (password.isNullOrEmpty()) {
            showToast(R.string.error_input_password)
            return
        }
        if (mHospitalId.isNullOrEmpty()) {
            showToast("请选择医院机构")
            return
        }
        if (!mBinding.cbAgreement.isChecked) {
            agreement(username, password)
            return
        }
        // mHospitalId is a mutable property, so it cannot be smart-cast after the null check; the
        // elvis operator only satisfies the non-null parameter.
        login(username, password, mHospitalId ?: "")
    }

    private fun login(username: String, password: String, hospitalId: String) {
        // This loading is hidden by a null loginLiveData value, by a null IM result, or when
        // onImLoginResult runs after success.
        showLoading()
        loginViewModel.numberLogin(username, password, hospitalId)
    }

    /**
     * Cancel only closes the dialog. Confirm ticks the checkbox, which fires updateLoginState
     * through its listener, and then logs in. It uses the username and password captured when
     * toLogin ran, but reads mHospitalId at the moment of confirmation.
     */
    private fun agreement(username: String, password: String) {
        AgreementMessageDialog.Builder(this)
            .setTitle(getStrFromResource(com.cydevex.framework.R.string.dialog_tips_title))
            .setConfirm("同意并继续")
            .setCancel(getString(com.cydevex.framework.R.string.default_cancel))
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                mBinding.cbAgreement.isChecked = true
                login(username, password, mHospitalId ?: "")
                it?.dismiss()
            }
            .create().show()

    }

    /**
     * Flips the flag and swaps the masking. ic_psw_invisible is shown while the password is
     * readable. The cursor is then put back at the end, because changing the transformation method
     * re-applies the text.
     */
    private fun setPasswordHide() {
        isShowPassword = !isShowPassword
        mBinding.run {
            if (isShowPassword) {
                ivPasswordToggle.setImageResource(R.mipmap.ic_psw_invisible)
                etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                ivPasswordToggle.setImageResource(R.mipmap.ic_psw_visible)
            }
            // 设置编辑框光标位置
            etPassword.setSelection(etPassword.length())
        }
    }

    /**
     * 用户协议、隐私
     */
    private fun initAgreement() {
        // Turns the privacy and user-agreement phrases inside the agreement text into links.
        // indexOf returns -1 when a phrase is missing, so setSpan throws. The catch block then
        // shows the plain text without links.
        val agreement = getStrFromResource(R.string.login_agreement)
        try {
            // Without LinkMovementMethod, taps on the ClickableSpans in the checkbox text would
            // not reach their onClick.
            mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
            val mSpannedString = SpannableStringBuilder(agreement)
            val privacy = getStrFromResource(R.string.login_privacy_agreement)
            val userAgreement = getStrFromResource(R.string.login_user_agreement)
            val privacySpan = object : ClickableSpan() {
                // A transparent highlight keeps the tapped phrase from staying coloured; the tap
                // opens the policy page in WebDetailActivity.
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = getColorFromResource(com.cydevex.framework.R.color.transparent)
                    WebDetailActivity.start(this@JobNumberLoginActivity, AppConstant.POLICY, "隐私政策")
                }

                // Link text is drawn in color_0165b8, with no underline and no shadow.
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = getColorFromResource(R.color.color_0165b8)
                    textPaint.isUnderlineText = false
                    textPaint.clearShadowLayer()
                }
            }
            // Same as privacySpan, but the tap opens the service agreement page through
            // AppConstant.SERVICE.
            val userAgreementSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).highlightColor = getColorFromResource(com.cydevex.framework.R.color.transparent)
                    WebDetailActivity.start(this@JobNumberLoginActivity, AppConstant.SERVICE, "服务协议")
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = getColorFromResource(R.color.color_0165b8)
                    textPaint.isUnderlineText = false
                    textPaint.clearShadowLayer()
                }
            }
            // Only the first occurrence of each phrase becomes a link; SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge outside the link.
            mSpannedString.setSpan(privacySpan,
                mSpannedString.indexOf(privacy, 0, false),
                mSpannedString.indexOf(
                    privacy,
                    0,
                    false
                ) + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mSpannedString.setSpan(userAgreementSpan,
                mSpannedString.indexOf(userAgreement, 0, false),
                mSpannedString.indexOf(
                    userAgreement,
                    0,
                    false
                ) + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // BufferType.SPANNABLE keeps the ClickableSpans in the text the checkbox stores.
            mBinding.cbAgreement.setText(mSpannedString, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            LogUtil.e(e)
            // The fallback is the raw agreement string with no clickable links.
            mBinding.cbAgreement.text = agreement
        }
    }
}
