/*
 * Shows a bottom dialog that renders the explain string passed to the builder as HTML in a single
 * text view, with a cancel button that closes it.
 */
package com.cydevex.doctor.dialog

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentActivity
import com.cydevex.doctor.databinding.DialogWithdrawExplainBinding
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick

class WithdrawExplainDialog {

    class Builder(activity: FragmentActivity, private val explain: String) : BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogWithdrawExplainBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(MATCH_PARENT)
            setHeight(WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            // The two-argument Html.fromHtml and FROM_HTML_MODE_LEGACY exist only from API 24.
            // Legacy mode keeps the blank-line spacing between block elements that the older
            // one-argument call produces on earlier versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.tvExplain.text = Html.fromHtml(explain, Html.FROM_HTML_MODE_LEGACY)
            } else {
                mBinding.tvExplain.text = Html.fromHtml(explain)
            }
            mBinding.tvCancel.onClick { dismiss() }
        }
    }
}
