/*
 * Lets a signed-in user bind a new phone number by requesting an SMS code and then submitting the
 * number and code through LoginViewModel. Text changes in both fields are debounced and switch the
 * save button's selected state. Once smsCodeLiveData fires, the code button starts a countdown and
 * ignores taps until it finishes. The number sent with a save request is kept in requestedPhone.
 * On a true result, the activity stores that number masked and Base64-encoded in UserInfoManager,
 * broadcasts it and closes.
 */
package com.cydevex.doctor.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityModifyPhoneBinding
import com.cydevex.doctor.ui.login.LoginViewModel
import com.cydevex.framework.ext.countDownCoroutines
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ModifyPhoneActivity : BaseVBActivity<ActivityModifyPhoneBinding>(){

    /**
     * 控制密码显示与隐藏的变量
     */
    private var isShowPassword = true
    /**
     * Blocks new code requests while the countdown runs; onTick clears it and onFinish sets it
     * back.
     */
    private var isClick = true
    private val loginViewModel by viewModels<LoginViewModel>()
    // The number of the request in flight, which the result saves once it succeeds.
    private var requestedPhone: String? = null
    companion object {
        /** 开启页面 */
        fun start(context: Context) {
            context.startActivity(Intent(context, ModifyPhoneActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shows the stored mobile, which after a change holds the masked form written in initData.
        val mobile = UserInfoManager.getUserInfo()?.mobile
        if (mobile?.isNotEmpty()==true) {
            mBinding.tvPhone.text = "手机号码：${mobile}"
        } else {
            mBinding.tvPhone.text = "尚未绑定手机号，请先绑定手机号"
        }
        mBinding.tvSave.onClick {
            saveNewPhone()
        }
        initListener()
    }

    private fun initListener() {
        mBinding.ivPasswordToggle.onClick {
            setPasswordHide()
        }
        setEditTextChange(mBinding.etPhoneNew)
        setEditTextChange(mBinding.etCode)
        mBinding.tvForgetPassword.onClick {
            if (!isClick){
                return@onClick
            }
            val accountText = mBinding.etPhoneNew.text.toString()
            val enableAccount = accountText.isNotEmpty() && accountText.length == 11
            // Both checks require eleven characters, and the regex also needs a leading 1 and a
            // second digit from 3 to 9, so 13812345678 passes and 12812345678 is rejected.
            if (isValidPhoneNumber(accountText) && enableAccount){
                loginViewModel.modifySmsCode(accountText, 2)
            }else{
                showToast("请输入正确的手机号码")
            }

        }
    }

    /**
     * 验证手机号是否合法
     */
    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val regex = "^1[3456789]\\d{9}$".toRegex()
        return regex.matches(phoneNumber)
    }

    /**
     * 保存新手机号
     */
    private fun saveNewPhone() {
        val smsCode: String? = mBinding.etCode.text?.trim()?.toString()
        val newPhone: String? = mBinding.etPhoneNew.text?.trim()?.toString()
        val hospitalId = UserInfoManager.getUserInfo()?.hospitalId
        // Inputs are trimmed first, so whitespace-only entries count as empty; only emptiness is
        // checked here, not the phone format.
        if (smsCode.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        if (newPhone.isNullOrEmpty()) {
            showToast(R.string.error_input_phone_new)
            return
        }
        showLoading()
        // Recorded before the request so the result observer knows which number was submitted.
        requestedPhone = newPhone
        loginViewModel.modifyPhone(newPhone,smsCode,hospitalId)
    }
    private fun setEditTextChange(editText: EditText) {
        // Each change restarts a 300 ms wait, so the button state is recomputed only once typing
        // pauses; any flow error is swallowed by catch and the state stays as it was.
        editText.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.Default)
            .onEach { updateLoginState() }
            .catch { }
            .launchIn(lifecycleScope)
    }

    private fun updateLoginState() {
        val accountText = mBinding.etPhoneNew.text.toString()
        val enableAccount = accountText.isNotEmpty() && accountText.length == 11
        val passwordText = mBinding.etCode.text.toString()
        val enablePassword = passwordText.isNotEmpty()
        val isEnable = enableAccount && enablePassword
        // Selected only when the new number has exactly eleven characters and the code is
        // non-empty; this changes appearance only, since saveNewPhone runs its own checks on
        // click.
        mBinding.tvSave.isSelected = isEnable
    }

    override fun initData() {
        loginViewModel.modifyPhoneLiveData.observe(this) {
            // Results that arrive before any save request from this screen are ignored, and the
            // loading state is left untouched.
            val newPhone = requestedPhone ?: return@observe
            dismissLoading()
            // A false or null result only dismisses loading and keeps the screen open.
            if (it == true){
               showToast("修改成功")
                LiveDataBus.post("refresh_doctor_info", newPhone)
                val userInfo = UserInfoManager.getUserInfo()
                val userInfo1 = UserInfoManager.getUserInfo()
                // mb holds the full number in Base64 and is decoded here to compare it with the
                // new one.
                val decodeOldPhone = String(Base64.decode(userInfo1?.mb, Base64.DEFAULT))
                // Stored data is rewritten only when no masked mobile exists yet or the saved full
                // number differs from the new one.
                if (userInfo?.mobile?.isNotEmpty() != true
                    || decodeOldPhone!=newPhone) {
                    val encode = Base64.encodeToString(newPhone.toByteArray(), Base64.DEFAULT)
                    // Replaces characters 3 to 6, so 13812345678 becomes 138****5678; this needs a
                    // number of at least seven characters.
                    val blurredString = newPhone.replaceRange(3, 7, "****")
                    userInfo?.mobile = blurredString
                    userInfo?.mb = encode
                    UserInfoManager.saveUserInfo(userInfo?.toJson())
                    UserInfoManager.saveUserLoginPhone(newPhone)
                }
                finish()
            }
        }
        loginViewModel.smsCodeLiveData.observe(this) {
            // Each code delivery starts a new 59-step countdown in lifecycleScope, and the label
            // shows the tick value plus one.
            countDownCoroutines(
                total = 59,
                scope = lifecycleScope,
                onTick = {
                    isClick = false
                    mBinding.tvForgetPassword.setTextColor(getColorFromResource(R.color.color_999999))
                    mBinding.tvForgetPassword.text = getString(R.string.sms_tip,"${it+1}")
                },
                onFinish = {
                    isClick = true
                    mBinding.tvForgetPassword.setTextColor(getColorFromResource(R.color.color_2e344a))
                    mBinding.tvForgetPassword.text = "获取验证码"
                }
            )
        }
    }
    /**
     * 密码显示隐藏
     */
    private fun setPasswordHide() {
        // True means the code is currently shown as plain text, so this branch masks it and flips
        // the flag.
        if (isShowPassword) {
            isShowPassword = false
            //设置密码不可见
            mBinding.etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            mBinding.ivPasswordToggle.setImageResource(R.mipmap.ic_psw_visible)
        } else {
            isShowPassword = true
            //设置密码可见
            mBinding.ivPasswordToggle.setImageResource(R.mipmap.ic_psw_invisible)
            mBinding.etCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation change.
        mBinding.etCode.setSelection(mBinding.etCode.length())
    }
}
