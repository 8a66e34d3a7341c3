/*
 * A bottom-anchored action sheet for an inquiry order offers inspection, hospitalization,
 * prescription, finish and cancel rows. Each action row reports the caller's position plus a fixed
 * action string through onCustomButtonClick, then dismisses the sheet. Which of the first three
 * rows are shown is decided once, at construction, from the order's ifReturnVisit flag and the
 * current user's permission fields read from UserInfoManager. This code never changes the finish
 * row's visibility.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.DialogMoreOpeBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryOrder

class MoreOpeDialog {

    /**
     * position is not used here except to be handed back unchanged on every callback, so the
     * caller can tell which list item opened the sheet.
     */
    class Builder(
        activity: FragmentActivity, val inquiryOrder: InquiryOrder,
        val position: Int,
        var onCustomButtonClick: OnCustomButtonClick
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated in a property initializer declared above init, so the binding already exists
         * when init calls initView.
         */
        private val mBinding = DialogMoreOpeBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            // 检查
            mBinding.clDoctorItem.onClick {
                // The action strings "inspect", "inHospital", "prescription" and "finish" are the
                // keys the callback receiver has to match exactly.
                onCustomButtonClick.onButtonCallBack(position,"inspect")
                dismiss()
            }
            //住院
            mBinding.clInHospital.onClick {
                onCustomButtonClick.onButtonCallBack(position,"inHospital")
                dismiss()
            }
            //处方
            mBinding.clPrescription.onClick {
                onCustomButtonClick.onButtonCallBack(position,"prescription")
                dismiss()
            }
            //完成复诊
            mBinding.clFinishInquiry.onClick {
                onCustomButtonClick.onButtonCallBack(position,"finish")
                dismiss()
            }
            // hisFlag is null when the user info or its hospital config is missing, and null fails
            // the "1" check below, hiding inspection and hospitalization.
            val hisFlag  = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.hisFlag
            // Only a return visit (ifReturnVisit == 1) can show any of the three gated rows; any
            // other value hides all three.
            if (inquiryOrder?.ifReturnVisit ==1){
                // Example: prescriptionAllow 1 and hisFlag "0" show prescription but hide
                // inspection and hospitalization; with hisFlag "1", each of those two follows its
                // own allow flag.
                UserInfoManager.getUserInfo()?.let {
                    //复诊处方权限
                    if (it.prescriptionAllow == 1){
                        mBinding.clPrescription.visible()
                    }else{
                        mBinding.clPrescription.gone()
                    }
                    if (hisFlag == "1"){

                        //检查权限
                        if (it.examinationAllow == 1){
                            mBinding.clDoctorItem.visible()
                        }else{
                            mBinding.clDoctorItem.gone()
                        }
                        //复诊住院权限
                        if (it.hospitalizedAllow == 1){
                            mBinding.clInHospital.visible()
                        }else{
                            mBinding.clInHospital.gone()
                        }
                    }else{
                        mBinding.clDoctorItem.gone()
                        mBinding.clInHospital.gone()
                    }
                }?: run {
                    mBinding.clDoctorItem.gone()
                    mBinding.clInHospital.gone()
                }
            }else{
                mBinding.clDoctorItem.gone()
                mBinding.clInHospital.gone()
                mBinding.clPrescription.gone()
            }


            //关闭
            mBinding.tvCancel.onClick {
                dismiss()
            }
        }

    }
}
