/*
 * Shows a bottom-anchored dialog where the user enters a number of items to give and a validity
 * time in hours, each capped by the hospital config of the logged-in user. Each field enlarges its
 * text once it holds input. The confirm button checks both values before it passes them, as
 * trimmed strings, to OnGiveMessageCallBack and closes the dialog.
 */
package com.cydevex.doctor.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.callback.OnGiveMessageCallBack
import com.cydevex.doctor.databinding.DialogPresentedNumberBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.MoneyInputFilter

class PresentedNumberDialog {

    class Builder(private val activity: FragmentActivity, private val onGiveMessageCallBack: OnGiveMessageCallBack) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogPresentedNumberBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            showGift()
            mBinding.edtNumber.addTextChangedListener(object :TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Uses 14sp while the field is empty and 18sp once anything is typed; the time
                // field below does the same.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()){
                        mBinding.edtNumber.textSize=14f
                    }else{
                        mBinding.edtNumber.textSize=18f
                    }
                }

            })
            mBinding.tvGiveTime.addTextChangedListener(object :TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isEmpty()){
                        mBinding.tvGiveTime.textSize=14f
                    }else{
                        mBinding.tvGiveTime.textSize=18f
                    }
                }

            })
            mBinding.tvCancel.onClick {
                dismiss()
            }

            mBinding.tvRefusal.onClick {
                // Example: "007" parses to 7 and passes, and is still sent as "007"; text that
                // does not parse counts as 0 and is rejected.
                val toString = mBinding.edtNumber.text.toString().trim()
                val timeText = mBinding.tvGiveTime.text.toString().trim()
                // The empty check short-circuits before the parse, and a value of 0 is rejected just
                // like an empty field.
                if (toString.isEmpty() || (toString.toBigIntegerOrNull()?.signum() ?: 0) == 0) {
                    showToast("请先输入赠送条数")
                    return@onClick
                }
                // The time field gets the same check, and only after the count has passed, so at
                // most one toast shows per tap.
                if (timeText.isEmpty() || (timeText.toBigIntegerOrNull()?.signum() ?: 0) == 0){
                    showToast("请先输入有效时长")
                    return@onClick
                }
                onGiveMessageCallBack.onMessageCallBack(toString, timeText)
                dismiss()
            }


        }

        /**
         * Caps each field with its own MoneyInputFilter set to zero decimal places, taking the
         * maximum from giveRow or giveTime, and writes that maximum into the hint. If the user
         * info or its hospital config is null, nothing is set and the fields keep their layout
         * defaults.
         */
        private fun showGift() {
            val appHospitalConfigRespVO = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO
            appHospitalConfigRespVO?.apply {
                val moneyInputFilter = MoneyInputFilter()
                moneyInputFilter.setMaxValue(giveRow.toDouble())
                moneyInputFilter.setDecimalLength(0)
                val timeFilter = MoneyInputFilter()
                timeFilter.setMaxValue(giveTime.toDouble())
                timeFilter.setDecimalLength(0)
                // Assigning filters replaces the whole array, so any filters already on these
                // fields are dropped.
                mBinding.edtNumber.filters = arrayOf(moneyInputFilter)
                mBinding.tvGiveTime.filters= arrayOf(timeFilter)
                mBinding.edtNumber.hint =  "请输入赠送条数(最多${giveRow}条)"
                mBinding.tvGiveTime.hint =  "请输入赠送有效时长(${giveTime}小时内)"
            }

        }
    }
}
