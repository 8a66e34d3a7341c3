/*
 * Builds a dialog at the bottom of the screen that lists a team patient's tags and sends add and
 * delete requests through the activity's PatientViewModel. The Builder inflates the layout and
 * wires all listeners in its init block. The caller then passes the current tags with setTagsData
 * and calls show, which keeps the dialog so Cancel can dismiss it.
 */
package com.cydevex.doctor.ui.team.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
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

class TeamAppendTagDialog {

    class Builder(activity: FragmentActivity,groupPatientRelevanceId : String?) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val mBinding = DialogAppendTagBinding.inflate(LayoutInflater.from(activity))
        /**
         * Resolved lazily from the activity, so the dialog uses the activity's ViewModel instance.
         */
        private val patientViewModel by activity.viewModels<PatientViewModel>()
        private var baseDialog: BaseDialog? = null

        private lateinit var appendTagAdapter: AppendTagAdapter

        private var groupPatientRelevanceId:String ?=null

        init {
            this.groupPatientRelevanceId=groupPatientRelevanceId
            initView()
        }


        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            appendTagAdapter = AppendTagAdapter(1)
            // The click position indexes patientTags, which lines up with the adapter rows because
            // setTagsData gives both the same list; tags without an id are ignored.
            appendTagAdapter.setOnItemClickListener { _, position ->
                patientTags[position].id?.let {
                    patientViewModel.teamDeletePatientTag(
                        it
                    )
                }
            }
            with(mBinding.rcyTags) {
                val flexBoxLayoutManager = FlexboxLayoutManager(context)
                flexBoxLayoutManager.setFlexWrap(FlexWrap.WRAP)
                flexBoxLayoutManager.flexDirection = FlexDirection.ROW
                flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager = flexBoxLayoutManager
                adapter = appendTagAdapter
            }

            mBinding.tvCancel.onClick {
                baseDialog?.dismiss()
            }

            mBinding.tvAdd.onClick {
                val inputContent = mBinding.edtInputContent.text.toString().trim()
                // The input is trimmed first, so text made only of spaces counts as empty.
                if (inputContent.isEmpty()) {
                    showToast(getStrFromResource(R.string.input_custom_tag))
                    return@onClick
                }
                // With three tags already present, size 3 refuses the add before any request is
                // made.
                if (patientTags.size >= 3) {
                    showToast("最多添加3个标签")
                    return@onClick
                }
                patientViewModel.teamAddPatientTag(groupPatientRelevanceId,inputContent)

            }

        }


        /**
         * This is assigned after the init block has run, but the listeners read it only at click
         * time, when it holds either the empty list or the list from setTagsData.
         */
        private var patientTags: ArrayList<Tag> = ArrayList()

        /**
         * Must be called after construction, because it uses appendTagAdapter from initView. It
         * returns the builder for chaining and, when isAdd is true, hides the keyboard of the
         * input field.
         */
        fun setTagsData(patientTags: ArrayList<Tag>, isAdd: Boolean): Builder {
            this.patientTags = patientTags
            appendTagAdapter.setData(patientTags)
            if (isAdd) {
                KeyboardUtils.hideSoftInput(mBinding.edtInputContent)
            }

            return this
        }


        override fun show(): BaseDialog {
            val baseDialog = super.show()
            // Stored so the Cancel listener can dismiss it; until show runs, baseDialog is null
            // and Cancel does nothing.
            this.baseDialog = baseDialog
            return baseDialog!!
        }


    }

}
