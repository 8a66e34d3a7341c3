/*
 * Builds a centred consent dialog whose message carries two tappable links, one to the privacy
 * policy and one to the service agreement. The builder inflates the binding, sizes the window and
 * fills the title, the agree and disagree labels and the linked message, all from init. So the
 * views are ready before a caller attaches a listener. setonConfirmListener and
 * setonCancelListener then hand the builder's dialog to the caller's lambda, which decides whether
 * to close it. Tapping a link leaves the dialog open and starts WebDetailActivity with the
 * matching URL constant.
 */
package com.cydevex.doctor.dialog

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.databinding.DialogPrivacyBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.framework.R
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getStrFromResource

import androidx.fragment.app.FragmentActivity

class PrivacyDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * The binding is inflated once when the builder is created, so initView and both listener
         * setters work on the same views. It is declared before the init block, so it is already
         * set when initView runs.
         */
        private val mBinding: DialogPrivacyBinding = DialogPrivacyBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // The width is 80% of the screen width, truncated, so a 1080 px wide screen gives an
            // 864 px dialog.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)
            mBinding.apply {
                tvDialogMessageTitle.text = getStrFromResource(R.string.dialog_tips_guide)
                tvDialogMessageConfirm.text = "同意"
                tvDialogMessageCancel.text = "不同意"
            }
            initAgreement()
        }

        /**
         * This only wires the tap. Nothing here dismisses the dialog, so the lambda receives it
         * and must close it if needed.
         */
        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            mBinding.tvDialogMessageConfirm.onClick {
                onConfirm(dialog)
            }
            return this
        }

        fun setonCancelListener(onCancel: (Dialog) -> Unit): Builder {
            mBinding.tvDialogMessageCancel.onClick {
                onCancel(dialog)
            }
            return this
        }

        /**
         * Turns the agreement string into a spannable with two clickable ranges found by substring
         * search. The privacy and service strings must therefore appear word for word inside
         * splash_agreement.
         */
        private fun initAgreement() {
            val strAgree = getStrFromResource(R.string.splash_agreement)
            try {
                mBinding.apply {
                    // LinkMovementMethod sends touches on the text to the ClickableSpans; without
                    // it the links would be drawn but could not be tapped.
                    tvDialogMessageMessage.movementMethod = LinkMovementMethod.getInstance()
                    val agreement = SpannableStringBuilder(strAgree)
                    val strPrivacy = getStrFromResource(R.string.login_privacy_agreement)
                    val strService = getStrFromResource(R.string.login_user_agreement)
                    // indexOf finds only the first match. If the string is missing it returns -1,
                    // setSpan throws, and the catch below shows the plain text instead.
                    agreement.setSpan(object : ClickableSpan() {
                        // Making the highlight transparent stops the TextView from painting a tap
                        // highlight over the link before the web page opens.
                        override fun onClick(widget: View) {
                            (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                            WebDetailActivity.start(activity = activity, url = AppConstant.POLICY, type = "隐私政策")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The fixed colour, with underline and shadow removed, replaces the
                            // default link styling that super applied.
                            ds.color = getColorFromResource(R.color.color_0165b8)
                            ds.isUnderlineText = false // 设置超链接去掉下划线
                            ds.clearShadowLayer()
                        }
                    }, agreement.indexOf(strPrivacy), agreement.indexOf(strPrivacy) + strPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    agreement.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                            WebDetailActivity.start(
                                activity = activity,
                                AppConstant.SERVICE, type = "服务协议"
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = getColorFromResource(R.color.color_0165b8)
                            ds.isUnderlineText = false // 设置超链接去掉下划线
                            ds.clearShadowLayer()
                        }
                    }, agreement.indexOf(strService), agreement.indexOf(strService) + strService.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // BufferType.SPANNABLE keeps the spans attached to the text that is set.
                    tvDialogMessageMessage.setText(agreement, TextView.BufferType.SPANNABLE)
                }
            } catch (e: Exception) {
                // If building the spans fails for any reason, the message still shows the
                // agreement text, just without links.
                LogUtil.e(e)
                mBinding.tvDialogMessageMessage.text = strAgree
            }
        }
    }
}
