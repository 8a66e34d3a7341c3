/*
 * Builds a centred dialog with a title, message, text input and cancel and confirm buttons, sized
 * to 80% of the screen width. Each setter writes straight into the inflated binding views and
 * returns the builder, so calls can be chained in any order before create. The confirm listener
 * reads the input field when the button is tapped and hands that text to the callback along with
 * the dialog. create hides an empty title just before delegating to the base builder.
 */
package com.cydevex.framework.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.framework.R
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.databinding.DialogInputMessageBinding
import com.cydevex.framework.ext.onClick

class CommonInputMessageDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated once per builder; every setter changes these views directly, so values set
         * before create are what the dialog shows.
         */
        private val mBinding = DialogInputMessageBinding.inflate(LayoutInflater.from(activity))
        private var mAutoDismiss = true

        init {
            setContentView(mBinding.root)
            // Screen width times 0.8, truncated by toInt; for example, a 1080 px screen gives 864
            // px.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)
        }

        /**
         * Each resource overload resolves its text through getText and delegates to the
         * CharSequence overload, so both forms share the same logic.
         */
        fun setTitle(@StringRes resId: Int): Builder {
            return setTitle(getText(resId))
        }

        fun setTitle(text: CharSequence?): Builder {
            mBinding.tvDialogMessageTitle.text = text
            return this
        }

        fun setMessage(@StringRes resId: Int): Builder {
            return setMessage(getText(resId))
        }

        fun setMessage(text: CharSequence?): Builder {
            mBinding.tvDialogMessageMessage.text = text
            return this
        }

        fun setCancel(@StringRes resId: Int): Builder {
            return setCancel(getText(resId))
        }

        fun setCancel(text: CharSequence?): Builder {
            mBinding.tvDialogMessageCancel.text = text
            // An empty cancel text hides the cancel button and leaves a single confirm button
            val hidden = text.isNullOrEmpty()
            mBinding.tvDialogMessageCancel.visibility = if (hidden) View.GONE else View.VISIBLE
            mBinding.vDialogMessageLine.visibility = if (hidden) View.GONE else View.VISIBLE
            // The confirm button gets the one-button drawable when cancel is hidden and the
            // right-button drawable otherwise; calling setCancel again with non-empty text
            // restores the two-button look.
            mBinding.tvDialogMessageConfirm.setBackgroundResource(if (hidden) R.drawable.dialog_message_one_button else R.drawable.dialog_message_right_button)
            return this
        }

        fun setConfirm(@StringRes resId: Int): Builder {
            return setConfirm(getText(resId))
        }

        fun setConfirm(text: CharSequence?): Builder {
            mBinding.tvDialogMessageConfirm.text = text
            return this
        }

        fun setConfirmTxtColor(color: Int): Builder {
            mBinding.tvDialogMessageConfirm.setTextColor(color)
            return this
        }

        fun setCancelTextColor(color: Int): Builder {
            mBinding.tvDialogMessageCancel.setTextColor(color)
            return this
        }


        fun setAutoDismiss(dismiss: Boolean): Builder {
            mAutoDismiss = dismiss
            return this
        }

        /**
         * The callback does not dismiss the dialog itself; it receives the dialog from getDialog
         * so the caller can dismiss it.
         */
        fun setonConfirmListener(onConfirm: (dialog: Dialog, text: String) -> Unit) : Builder {
            mBinding.tvDialogMessageConfirm.onClick {
                // Read at tap time, so the callback gets exactly what the user typed, with no
                // trimming; an empty field gives an empty string.
                val input = mBinding.edtInput.text.toString()
                onConfirm.invoke(getDialog(), input)
            }
            return this
        }

        /**
         * The callback receives the dialog from getDialog and nothing here dismisses it.
         */
        fun setonCancelListener(onCancel: (dialog: Dialog) -> Unit): Builder {
            mBinding.tvDialogMessageCancel.onClick {
                onCancel.invoke(getDialog())
            }
            return this
        }

        /**
         * The title is hidden only if it is empty at create time, and setTitle never changes
         * visibility, so a title set after create stays hidden.
         */
        override fun create(): BaseDialog {
            if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogMessageTitle.visibility = View.GONE
            }
            return super.create()
        }
    }
}
