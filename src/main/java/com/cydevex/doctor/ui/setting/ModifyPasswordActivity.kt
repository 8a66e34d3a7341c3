/*
 * Lets the signed-in user change their password with an SMS code. It shows the bound phone number,
 * asks LoginViewModel to send a code, and checks the three input fields before calling
 * modifyPassword. Results come back through the view model's LiveData, which initData observes.
 * Debounced text-change flows keep the save button's selected state in step with the fields. The
 * isClick flag blocks new code requests while the countdown runs.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityModifyPasswordBinding
import com.cydevex.doctor.ui.login.LoginViewModel
import com.cydevex.framework.ext.countDownCoroutines
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 修改密码界面
 */
class ModifyPasswordActivity : BaseVBActivity<ActivityModifyPasswordBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ModifyPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Visibility state for etPassword; setPasswordHide flips it before applying it.
     */
    private var isShowPassword = false
    private var isShowPasswordNew = false
    private var isShowPasswordNewField = false
    /**
     * Set to false by the countdown's onTick and back to true by onFinish, so taps on
     * tvForgetPassword are ignored while the countdown runs.
     */
    private var isClick = true
    private val loginViewModel by viewModels<LoginViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // A null user info and an empty mobile both lead to the prompt to bind a phone.
            val mobile = UserInfoManager.getUserInfo()?.mobile
            if (mobile.isNullOrEmpty()) {
                tvPhone.text = "尚未绑定手机号，请先绑定手机号"
            } else {
                tvPhone.text = "手机号码："+mobile
            }
        }
        mBinding.tvSave.onClick {
           saveNewPwd()
        }
        initListener()
    }

    private fun initListener() {
        mBinding.run {
            ivPasswordToggle.onClick {
                setPasswordHide()
            }
            ivPasswordNew.onClick {
                isShowPasswordNewField = !isShowPasswordNewField
                setPasswordStatus(isShowPasswordNewField, ivPasswordNew, etPasswordNew)
            }
            ivPwdNew.onClick {
                isShowPasswordNew = !isShowPasswordNew
                setPasswordStatus(isShowPasswordNew, ivPwdNew, etPwdNew)
            }
        }
        // Refreshes the shown number only when the posted value is non-empty and differs from the
        // stored mobile field.
        LiveDataBus.DEFAULT_INSTANCE
            .getLiveData("refresh_doctor_info", String::class.java)
            .observe(this, {
                val mobile = UserInfoManager.getUserInfo()?.mobile
                if (it.isNotEmpty() && it != mobile) {
                    mBinding.tvPhone.text = "手机号码：$it"
                }
            })

        setEditTextChange(mBinding.etPasswordNew)
        setEditTextChange(mBinding.etPassword)
        setEditTextChange(mBinding.etPwdNew)
        mBinding.tvForgetPassword.onClick {
            if (!isClick) return@onClick
            // Requests use the Base64-decoded mb field as UTF-8 text, not the mobile field shown
            // on screen.
            val mobile =
                Base64.decode(UserInfoManager.getUserInfo()?.mb, Base64.DEFAULT)
                    .toString(Charsets.UTF_8)
            // The regex alone already forces 11 characters; for example, "13812345678" passes but
            // "12812345678" fails on its second digit.
            val isPhone = mobile.isNotEmpty() && mobile.length == 11
            if (isValidPhoneNumber(mobile) && isPhone) {
                loginViewModel.modifySmsCode(mobile,3)
            } else {
                showToast("请输入正确的手机号码")
            }

        }
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // A 1, then one digit from 3 to 9, then nine more digits, for eleven digits in all.
        val phonePattern = "^1[3456789]\\d{9}$".toRegex()
        return phonePattern.matches(phoneNumber)
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns. showLoading is
     * reached only when every check passes, and the modifyPasswordLiveData observer dismisses it.
     * Values are trimmed first, so "abc123 " matches "abc123". A five-character "12345" fails the
     * length check.
     */
    private fun saveNewPwd() {
        val phone = mBinding.etPassword.text?.trim()?.toString()
        val phone1 = mBinding.etPasswordNew.text?.trim()?.toString()
        val phone2 = mBinding.etPwdNew.text?.trim()?.toString()
        val mobile = Base64.decode(UserInfoManager.getUserInfo()?.mb, Base64.DEFAULT)
            .toString(Charsets.UTF_8)
        val hospitalId = UserInfoManager.getUserInfo()?.hospitalId
        if (phone.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        if (phone1.isNullOrEmpty()) {
            showToast(R.string.error_input_password)
            return
        }
        if (phone1.length < 6) {
            showToast(R.string.password_cannot_be_maller_than_6_characters)
            return
        }
        if (phone2.isNullOrEmpty()) {
            showToast(R.string.error_input_password_new)
            return
        }
        if (phone2 != phone1) {
            showToast(R.string.error_double_password)
            return
        }
        showLoading()
        // etPassword's text goes as the code argument and etPasswordNew's as the new password.
        loginViewModel.modifyPassword(mobile, phone1, phone, hospitalId)
    }

    private fun setEditTextChange(editText: EditText) {
        // Only emissions after 300 ms without typing reach updateLoginState. flowOn moves only the
        // upstream to Default, so onEach still runs in lifecycleScope on the main thread. catch
        // ends the flow silently on error, and collection stops when the activity is destroyed.
        editText.textChangeFlow().debounce(300)
            .flowOn(Dispatchers.Default)
            .onEach {
                updateLoginState()
            }
            .catch {

            }
            .launchIn(lifecycleScope)
    }

    /**
     * Unlike saveNewPwd, nothing is trimmed here, so fields holding only spaces still select the
     * save button.
     */
    private fun updateLoginState() {
        val phone = mBinding.etPasswordNew.text.toString()
        val phone1 = mBinding.etPassword.text.toString()
        val phone2 = mBinding.etPwdNew.text.toString()
        val isPhone = phone.isNotEmpty()
        val isPhone1 = phone1.isNotEmpty()
        val isPhone2 = phone2.isNotEmpty()
        mBinding.tvSave.isSelected =
            isPhone && isPhone1 && isPhone2
    }

    override fun initData() {
        // Loading is dismissed on every result, but the screen closes only on true.
        loginViewModel.modifyPasswordLiveData.observe(this, {
            dismissLoading()
            if(it == true){
                showToast("修改成功")
                finish()
            }
        })
        loginViewModel.smsCodeLiveData.observe(this) {
            // Each SMS result starts a countdown of 59. Each tick greys out tvForgetPassword and
            // shows the tick value plus one, and onFinish restores the colour, the text and
            // isClick.
            countDownCoroutines(59, lifecycleScope, onTick = {
                isClick = false
                mBinding.tvForgetPassword.setTextColor(getColorFromResource(R.color.color_999999))
                mBinding.tvForgetPassword.text = getString(R.string.sms_tip, (it + 1).toString())
            }, onFinish = {
                isClick = true
                mBinding.tvForgetPassword.setTextColor(getColorFromResource(R.color.color_2e344a))
                mBinding.tvForgetPassword.text = "获取验证码"
            })
        }

    }

    /**
     * true shows plain text with the invisible icon, and false masks the text with the visible
     * icon.
     */
    private fun setPasswordStatus(
        isShowPwd: Boolean,
        imageView: AppCompatImageView,
        editText: EditText
    ) {
        if (isShowPwd) {
            imageView.setImageResource(R.mipmap.ic_psw_invisible)
            editText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            imageView.setImageResource(R.mipmap.ic_psw_visible)
            editText.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Moves the cursor back to the end of the text after the transformation changes.
        editText.setSelection(editText.length())
    }

    /**
     * Uses the opposite pairing from setPasswordStatus: when the flag is true it masks the text
     * and shows the visible icon.
     */
    private fun setPasswordHide() {
        isShowPassword = !isShowPassword
        if (isShowPassword) {
            mBinding.ivPasswordToggle.setImageResource(R.mipmap.ic_psw_visible)
            mBinding.etPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
        } else {
            mBinding.etPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mBinding.ivPasswordToggle.setImageResource(R.mipmap.ic_psw_invisible)
        }
        mBinding.etPassword.setSelection(mBinding.etPassword.length())
    }
}
