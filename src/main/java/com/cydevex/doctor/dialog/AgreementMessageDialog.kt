/*
 * Builds a centered message dialog, 80% of the screen wide, whose body text is a resource string
 * with two tappable phrases that open web pages. The Builder inflates its binding once, and its
 * init block sets up the layout and the agreement text before any setter can run. The setters then
 * change the title, the button labels and the click handlers, and each returns the builder so
 * calls can be chained. Click handlers receive the builder's dialog. If setting up the spans
 * throws, the message falls back to the plain text without links.
 */
package com.cydevex.doctor.dialog

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.framework.R
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.databinding.DialogMessageBinding
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getStrFromResource

/**
 * The private constructor means the outer class cannot be instantiated; dialogs are made only
 * through Builder.
 */
class AgreementMessageDialog private constructor() {

    class Builder
    constructor(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        // Property initializers and init blocks run in declaration order, so the binding exists
        // before init calls initView, which uses it.
        private val mBinding = DialogMessageBinding.inflate(LayoutInflater.from(activity))

        init {
            initView()
        }

        private fun initView() {
            setContentView(mBinding.root)
            // Width is 80% of the screen width, truncated to an Int; for example, a 1080 px screen
            // gives 864 px.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)
            initAgreement()
        }

        /**
         * 设置确定按钮监听
         *
         * @param onConfirm 回调监听
         *
         * @return [Builder]
         */
        fun setonConfirmListener(onConfirm: (Dialog) -> Unit): Builder {
            // dialog is read inside the lambda, so it is looked up when the button is clicked, not
            // when the listener is attached.
            mBinding.tvDialogMessageConfirm.onClick { onConfirm(dialog) }
            return this
        }

        /**
         * 设置取消按钮监听
         *
         * @param onCancel 回调监听
         *
         * @return [Builder]
         */
        fun setonCancelListener(onCancel: (Dialog) -> Unit): Builder {
            mBinding.tvDialogMessageCancel.onClick { onCancel(dialog) }
            return this
        }

        /**
         * 设置标题
         *
         * @param text 标题内容
         *
         * @return [Builder]
         */
        fun setTitle(text: CharSequence?): Builder {
            mBinding.tvDialogMessageTitle.text = text
            return this
        }

        /**
         * 设置确定按钮内容
         *
         * @param text 内容
         *
         * @return [Builder]
         */
        fun setConfirm(text: CharSequence?): Builder {
            mBinding.tvDialogMessageConfirm.text = text
            return this
        }

        /**
         * 设置取消按钮内容
         *
         * @param text 内容
         *
         * @return [Builder]
         */
        fun setCancel(text: CharSequence?): Builder {
            mBinding.tvDialogMessageCancel.text = text
            // isVisible is true when the text is null or empty. In that case the cancel button and
            // divider are hidden and confirm gets the single-button background; otherwise confirm
            // gets the right-button background.
            val isVisible = text.isNullOrEmpty()
            mBinding.tvDialogMessageCancel.visibility = if (isVisible) View.GONE else View.VISIBLE
            mBinding.vDialogMessageLine.visibility = if (isVisible) View.GONE else View.VISIBLE
            mBinding.tvDialogMessageConfirm.setBackgroundResource(if (isVisible) R.drawable.dialog_message_one_button else R.drawable.dialog_message_right_button)
            return this
        }

        // Content comes from the doctor module's resources, while the two phrases come from the
        // framework's resources. Each phrase is located in the content and wrapped in a
        // ClickableSpan. If either phrase is absent, indexOf returns -1, setSpan throws, and the
        // catch shows the plain content instead.
        private fun initAgreement() {
            val content = getStrFromResource(com.cydevex.doctor.R.string.dialog_login_agreement)
            try {
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpans, so the links would not respond.
                mBinding.tvDialogMessageMessage.movementMethod = LinkMovementMethod.getInstance()
                //创建一个 SpannableString对象
                val spannableString = SpannableStringBuilder(content)
                val privacyAgreement = getStrFromResource(R.string.login_privacy_agreement)
                val userAgreement = getStrFromResource(R.string.login_user_agreement)
                //设置前景色为蓝色
                spannableString.setSpan(
                    object :
                        ClickableSpan() {
                        // A transparent highlight color stops the tapped phrase from showing a
                        // selection background before the privacy page opens.
                        override fun onClick(widget: View) {
                            (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                            WebDetailActivity.start(activity, AppConstant.POLICY, "隐私政策")
                        }

                        // super runs first so the default link styling is applied, and then the
                        // color, underline and shadow are overridden.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = getColorFromResource(R.color.color_0165b8)
                            //去掉下划线
                            ds.isUnderlineText = false
                            //去掉字体阴影
                            ds.clearShadowLayer()
                        }
                    },
                    spannableString.indexOf(privacyAgreement),
                    spannableString.indexOf(privacyAgreement) + privacyAgreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Same pattern as above for the service agreement phrase, which opens the service
                // page.
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                            WebDetailActivity.start(activity, AppConstant.SERVICE, "服务协议")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = getColorFromResource(R.color.color_0165b8)
                            //去掉下划线
                            ds.isUnderlineText = false
                            //去掉字体阴影
                            ds.clearShadowLayer()
                        }
                    },
                    spannableString.indexOf(userAgreement),
                    spannableString.indexOf(userAgreement) + userAgreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // BufferType.SPANNABLE keeps the clickable spans attached to the displayed text.
                mBinding.tvDialogMessageMessage.setText(spannableString, TextView.BufferType.SPANNABLE)
            } catch (e: Exception) {
                // The exception is logged, and the message stays readable as plain text.
                LogUtil.e(e)
                mBinding.tvDialogMessageMessage.text = content
            }
        }
    }
}
