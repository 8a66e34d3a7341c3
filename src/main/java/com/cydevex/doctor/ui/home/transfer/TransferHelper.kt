/*
 * Keeps the second transfer-information screen's binding, picture adapter and patient models in
 * one process-wide object so the screen's form can be validated in one place. Setters return the
 * object so they can be chained. Each validator checks its fields in a fixed order and stops at
 * the first gap. At that point it shows one centred black toast with the matching message and
 * returns false. Release clears only the binding and the adapter, while the two lateinit models
 * stay referenced until they are overwritten.
 */
package com.cydevex.doctor.ui.home.transfer

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.ActivityInformationTransferSecondBinding
import com.cydevex.doctor.ui.mine.adapter.GridPictureAdapter
import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.framework.model.TransferPatientInfo

/**
 * This is a singleton whose state outlives any one screen. All four setters must run before
 * validation, or a field read throws. The screen's binding and picture adapter are dropped by
 * release when that screen is destroyed.
 */
object TransferHelper {

    /** 转诊信息页面绑定，使用前必须先设置 */
    private var mBinding: ActivityInformationTransferSecondBinding? = null

    /** 患者转院所需要的患者信息 */
    private lateinit var mTransferPatientInfo: TransferPatientInfo

    /** 患者基本信息 */
    private lateinit var mPatientInfo: APPPatientInfo

    /** 选择患者检验报告和资料图片适配器 */
    private var mPictureAdapter: GridPictureAdapter? = null

    /**
     * Both validators read this with !!, so either call throws if it runs before this setter or
     * after release.
     */
    fun setActivityBinding(binding: ActivityInformationTransferSecondBinding): TransferHelper {
        mBinding = binding
        return this
    }

    /**
     * Only validateTransferModifyInfoParams reads this model. Calling it before this setter throws
     * on the lateinit read.
     */
    fun setTransferPatient(appPatientInfo: APPPatientInfo): TransferHelper {
        mPatientInfo = appPatientInfo
        return this
    }

    /**
     * Only validateDiagnosisParams reads this model, through its referralType.
     */
    fun setTransferPatientInfo(transferPatientInfo: TransferPatientInfo): TransferHelper {
        mTransferPatientInfo = transferPatientInfo
        return this
    }

    /**
     * Only the emptiness of the adapter's data list is checked.
     */
    fun setTransferSelectPictures(gridPictureAdapter: GridPictureAdapter): TransferHelper {
        mPictureAdapter = gridPictureAdapter
        return this
    }

    /**
     * After this, validation needs setActivityBinding and setTransferSelectPictures again before
     * either validator can run.
     */
    fun release() {
        mBinding = null
        mPictureAdapter = null
    }

    /**
     * 校验诊断信息
     */
    fun validateDiagnosisParams(): Boolean {

        // 是否选中转诊类型
        if (mTransferPatientInfo.referralType.isNullOrEmpty()) {
            // Returning here means the later checks never run, so only one message is shown per
            // call.
            showToast(R.string.toast_empty_transfer_type)
            return false
        }

        // 是否填写诊断
        if (mBinding!!.editDiagnosis.text.toString().trim().isEmpty()) {
            // Trimming makes a whitespace-only diagnosis count as empty.
            showToast(R.string.toast_empty_diagnosis)
            return false
        }

        // 是否添加图片
        if (mPictureAdapter!!.getData().isEmpty()) {
            showToast(R.string.toast_empty_img)
            return false
        }

        // Reached only when type, diagnosis and at least one picture are all present.
        return true
    }

    /**
     * 校验补充信息
     */
    fun validateTransferModifyInfoParams(): Boolean {

        // 民族
        if (TextUtils.isEmpty(mPatientInfo.nationality)) {
            // TextUtils.isEmpty is true for null or "", and these model fields are not trimmed.
            showToast(R.string.toast_empty_nation)
            return false
        }

        // 现住地址
        if (TextUtils.isEmpty(mPatientInfo.addrCur)) {
            showToast(R.string.toast_empty_area)
            return false
        }

        // 详细地址
        if (mBinding!!.createLayout.editAddress.text.toString().trim().isEmpty()) {
            // The detailed address is read from the edit box, not from the model, and is trimmed.
            showToast(R.string.toast_empty_address)
            return false
        }

        // 患者职业
        if (TextUtils.isEmpty(mPatientInfo.occupationCode)) {
            showToast(R.string.toast_empty_occupation)
            return false
        }

        // 婚姻状况
        if (TextUtils.isEmpty(mPatientInfo.maritalCode)) {
            showToast(R.string.toast_empty_marital)
            return false
        }

        // 所属国家
        if (TextUtils.isEmpty(mPatientInfo.country)) {
            showToast(R.string.toast_empty_country)
            return false
        }

        // 手机号格式
        if (!RegexUtils.isMobileExact(mBinding!!.createLayout.etPhoneNum.text.toString().trim())) {
            // An empty or partly typed number also fails this exact mobile-number match.
            showToast(R.string.toast_invalid_phone)
            return false
        }

        return true
    }

    /**
     * Text comes from a string resource and is shown centred, in white on black.
     */
    private fun showToast(resId: Int) {
        ToastUtils.make()
            .setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0)
            .show(resId)
    }

}
