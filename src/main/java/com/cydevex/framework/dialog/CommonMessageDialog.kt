/*
 * Builds a centred message dialog with a title, message and cancel and confirm buttons, sized to
 * 80% of the screen width. Setters only write text, colours and click callbacks into the inflated
 * views and return the builder for chaining. All visibility decisions are deferred to create, so
 * the order of setter calls does not change the layout. Both button callbacks receive the dialog
 * from getDialog and leave dismissing to the caller.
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
import com.cydevex.framework.databinding.DialogMessageBinding
import com.cydevex.framework.ext.onClick

class CommonMessageDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Inflated once per builder; the setters and create all work on these same views.
         */
        private val mBinding = DialogMessageBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(mBinding.root)
            // Screen width times 0.8, truncated by toInt; for example, a 1080 px screen gives 864
            // px.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER)
        }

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

        fun setCancelTextColor(color: Int): Builder {
            mBinding.tvDialogMessageCancel.setTextColor(color)
            return this
        }

        /**
         * Unlike the input dialog, this only sets the text; hiding the cancel button and divider
         * is decided later in create.
         */
        fun setCancel(text: CharSequence?): Builder {
            mBinding.tvDialogMessageCancel.text = text
            return this
        }

        fun setonCancelListener(onCancel: ((dialog: Dialog) -> Unit)): Builder{
            mBinding.tvDialogMessageCancel.onClick {
                onCancel.invoke(getDialog())
            }
            return this
        }

        fun setConfirm(@StringRes resId: Int): Builder {
            return setConfirm(getText(resId))
        }

        fun setConfirm(text: CharSequence?): Builder {
            mBinding.tvDialogMessageConfirm.text = text
            return this
        }

        fun setConfirmTxtColor(color : Int): Builder {
            mBinding.tvDialogMessageConfirm.setTextColor(color)
            return this
        }

        /**
         * The tap passes the dialog to the callback without dismissing it.
         */
        fun setonConfirmListener(onConfirm: ((dialog: Dialog) -> Unit)): Builder {
            mBinding.tvDialogMessageConfirm.onClick {
                onConfirm.invoke(getDialog())
            }
            return this
        }

        /**
         * Runs the visibility checks at build time, so text set by any earlier setter is what
         * decides which views stay.
         */
        override fun create(): BaseDialog {
            if (mBinding.tvDialogMessageTitle.text.isNullOrEmpty()) {
                mBinding.tvDialogMessageTitle.visibility = View.GONE
            }
            // When there is no cancel text, both the cancel button and its divider line are
            // hidden, leaving confirm on its own.
            if (mBinding.tvDialogMessageCancel.text.isNullOrEmpty()) {
                mBinding.tvDialogMessageCancel.visibility = View.GONE
                mBinding.vDialogMessageLine.visibility = View.GONE
            }
            // This is applied on every create, even when the cancel button was hidden above.
            mBinding.tvDialogMessageConfirm.setBackgroundResource(R.drawable.dialog_message_right_button)
            return super.create()
        }
    }
}
