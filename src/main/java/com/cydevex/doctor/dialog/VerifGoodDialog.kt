/*
 * Shows a bottom dialog holding a list bound to a new VerifGoodAdapter, with cancel and verify
 * buttons that both just close it.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogVerifGoodBinding
import com.cydevex.doctor.ui.mine.adapter.VerifGoodAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

class VerifGoodDialog {

    class Builder(
        activity: FragmentActivity
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        var title: String? = null
        var content: String? = null

        /**
         * Assigned in initView, which the init block runs during construction, so it is set before
         * any other member can read it.
         */
        private lateinit var  mGoodAdapter: VerifGoodAdapter

        private val mBinding = DialogVerifGoodBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(MATCH_PARENT)
            setHeight(WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            mGoodAdapter = VerifGoodAdapter()
            mBinding.rcyGood.adapter = mGoodAdapter
            mBinding.tvCancel.onClick {
                dismiss()
            }
            mBinding.btnSearch.onClick {

            }
            // Like cancel, verify only dismisses; no result is passed to the caller from here.
            mBinding.tvVerif.onClick {
                dismiss()
            }
        }
    }
}
