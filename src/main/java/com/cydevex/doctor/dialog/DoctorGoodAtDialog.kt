/*
 * Builds a full-width sheet anchored at the bottom of the screen that shows the current user's
 * introduction and the illnesses and therapies they list as strengths, with a cancel button that
 * closes it. All setup runs once from the Builder's init block, so the text comes from whatever
 * UserInfoManager returns at construction and is not refreshed afterwards.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogGoodAtBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.UserInfoManager

class DoctorGoodAtDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {
        private val mBinding: DialogGoodAtBinding =
            DialogGoodAtBinding.inflate(LayoutInflater.from(activity))

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            val userInfo = UserInfoManager.getUserInfo()
            mBinding.tvIntroduce.text = userInfo?.getIntroduceString()
            // When there is no user or the field is null, placeholder text is shown, while the
            // introduction line above has no fallback and receives null.
            mBinding.tvMeritIllness.text =  userInfo?.meritIllness ?:"暂未填写"
            mBinding.tvMeritTherapeutic.text = userInfo?.meritTherapeutic ?: "暂未填写"
            mBinding.tvCancel.onClick { dismiss()  }
        }

        init {
            initView()
        }
    }

}
