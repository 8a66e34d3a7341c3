/*
 * Shows a patient's tags in a wrapping row and lets the user add or delete tags through
 * PatientViewModel. Add and delete only send requests to the view model. The shown list and the
 * count used for the three-tag limit come only from setTagsData, so the caller supplies fresh data
 * after each change. Passing isAdd as true also hides the keyboard.
 */
package com.cydevex.doctor.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import com.cydevex.doctor.R
import com.cydevex.doctor.databinding.DialogAppendTagBinding
import com.cydevex.doctor.ui.patient.adapter.AppendTagAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Tag
import com.cydevex.framework.utils.getStrFromResource
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class AppendTagDialog private constructor() {

    class Builder(activity: FragmentActivity, patientId: String?) :
        BaseDialogFragment.Builder<Builder>(activity) {
        private lateinit var appendTagAdapter: AppendTagAdapter
        private var patientId: String? = patientId
        /**
         * Scoped to the activity, so this dialog shares the view model instance with the activity
         * rather than creating its own.
         */
        private val patientViewModel: PatientViewModel by activity.viewModels()
        /**
         * Starts empty until setTagsData runs. It maps a clicked position to its tag and supplies
         * the count for the limit.
         */
        private var patientTags = arrayListOf<Tag>()
        private val mBinding =
            DialogAppendTagBinding.inflate(LayoutInflater.from(activity))


        init {
            initView()
        }

        private fun initView() {

            setContentView(mBinding.root)
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            appendTagAdapter = AppendTagAdapter(1)
            mBinding.rcyTags.run {
                // Tags flow left to right, starting at the left edge, and wrap onto new lines when
                // a row fills.
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP;
                flexboxLayoutManager.flexDirection = FlexDirection.ROW;
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START;
                layoutManager = flexboxLayoutManager
                adapter = appendTagAdapter
            }

            // The position indexes patientTags, which matches the adapter because both are set
            // together in setTagsData. A tag with a null id is skipped without any request.
            appendTagAdapter.setOnItemClickListener { view, position ->
                patientTags[position].id?.let { patientViewModel.deletePatientTag(it) }
            }

            mBinding.tvCancel.onClick {
                dismiss()
            }

            mBinding.tvAdd.onClick {
                // Trimming means input made only of whitespace counts as empty and gets the prompt
                // toast.
                val tag = mBinding.edtInputContent.text.toString().trim()
                if (!TextUtils.isEmpty(tag)) {
                    // The count is of the list last passed to setTagsData; with 3 tags shown, a
                    // fourth add is refused with a toast.
                    if (patientTags.size < 3) {
                        patientViewModel.addPatientTag(patientId, tag)
                    } else {
                        showToast("最多添加3个标签")
                    }
                } else {
                    showToast(getStrFromResource(R.string.input_custom_tag))
                }
            }

        }

        /**
         * Stores the caller's list itself, not a copy. It can be called any time after
         * construction, because init has already created the adapter.
         */
        fun setTagsData(patientTags: ArrayList<Tag>, isAdd: Boolean) {
            this.patientTags = patientTags
            appendTagAdapter.setData(patientTags)
            if (isAdd) {
                hideKeyboard()
            }
        }


        /**
         * Uses the input field's window token, so the keyboard is hidden from the window that
         * holds the field.
         */
        private fun hideKeyboard() {
            val imm =
                mBinding.edtInputContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only while the input method is active.
            if (imm.isActive) {

                imm.hideSoftInputFromWindow(
                    mBinding.edtInputContent.windowToken,
                    0
                ) //隐藏软键盘
            }
        }

    }
}
