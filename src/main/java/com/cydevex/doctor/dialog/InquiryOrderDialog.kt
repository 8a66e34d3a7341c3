/*
 * Builds a bottom-sheet dialog that shows one inquiry order, fetched by its id through an
 * InquiryOrderViewModel scoped to the host activity. Construction inflates the layout, wires the
 * buttons and the picture list, and then requests the order and starts observing the view model's
 * LiveData. Each result fills the patient fields and the pictures, and keeps the message in
 * inquiryMessage. The three action buttons pass that stored message to the caller's
 * OnDialogBottomClick along with a fixed action string, then close the dialog.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnDialogBottomClick
import com.cydevex.doctor.databinding.DialogInquiryOrderBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.home.adapter.PatientPictureAdapter
import com.cydevex.doctor.ui.home.viewmodel.InquiryOrderViewModel
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.observeWhileAttached
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.InquiryMessage
import com.luck.picture.lib.entity.LocalMedia

class InquiryOrderDialog {


    /**
     * type is stored as modeType; when it is 1, the transfer button is hidden whatever the
     * hospital config says.
     */
    class Builder(activity: FragmentActivity,id: String, private var onCustomButtonClick: OnDialogBottomClick, type: Int = 0) : BaseDialogFragment.Builder<Builder>(activity) {


        /**
         * Stays null until the first fresh result arrives, so a button tapped before then only
         * closes the dialog.
         */
        private var inquiryMessage: InquiryMessage? = null

        private var orderId: String = id

        private var modeType = type

        private var pics = ArrayList<String>()

        /**
         * Obtained from the activity's viewModels, so the view model and its LiveData outlive this
         * dialog and are shared with anything else in the activity that uses them.
         */
        private val inquiryOrderViewModel = activity.viewModels<InquiryOrderViewModel>().value

        // The value the shared LiveData already held when this dialog requested its own order.
        private var staleMessage: InquiryMessage? = null

        private val inquiryObserver = Observer<InquiryMessage?> {
            // LiveData hands its current value to a newly active observer, which could be an
            // earlier order. Because the check is by identity, only that exact stale object is
            // skipped, and a new result for the same order still renders.
            if (it != null && it === staleMessage) return@Observer
            if (it != null){
                setData(it)
            }else{
                // A null value clears only the picture list; the text fields keep whatever they
                // showed before.
                mBinding.rcyPicture.visibility = View.GONE
            }
        }


        private val mBinding by lazy {
            DialogInquiryOrderBinding.inflate(LayoutInflater.from(activity))
        }

        private val patientPictureAdapter by lazy {
            PatientPictureAdapter(1)
        }

        /**
         * initView runs first so the adapter and buttons are in place before initData's observer
         * can deliver data.
         */
        init {
            initView()
            initData()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)

            // 最大高度为屏幕高度的 70%
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // For example, a 2000 px tall screen caps the dialog at 1400 px, while shorter content
            // still wraps.
            setMaxHeight((ScreenUtils.getScreenHeight() * 0.7).toInt())

            // 设置动画为从底部弹出效果
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)

            mBinding.imgClose.onClick {
                dismiss()
            }

            mBinding.tvClinicalReception.onClick {
                inquiryMessage?.let {
                    onCustomButtonClick.onDialogButtonCallBack(it,"Reception")
                }
                dismiss()
            }

            mBinding.tvTransferTreatment.onClick {
                inquiryMessage?.let {
                    onCustomButtonClick.onDialogButtonCallBack(it,"Treatment")
                }
                dismiss()
            }

            mBinding.tvRefusal.onClick {
                inquiryMessage?.let {
                    onCustomButtonClick.onDialogButtonCallBack(it,"Refusal")
                }
                dismiss()
            }

            // A null user or config makes the comparison false, which hides the button.
            mBinding.tvTransferTreatment.isVisible = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.isAllowReferral == "1"
            // Visible only when referral is allowed and modeType is not 1; with config "1" and
            // type 1 it stays hidden.
            mBinding.tvTransferTreatment.isVisible = mBinding.tvTransferTreatment.isVisible && modeType != 1


            initRcyPicture()
        }

        private fun initData(){
            // Captured before the request is sent, so any value present at this point counts as
            // belonging to an earlier request.
            staleMessage = inquiryOrderViewModel.inquiryMessageLiveData.value
            inquiryOrderViewModel.getUrgencyDetails(orderId)
            // The observer is bound to the activity's lifecycle, so it is removed when the
            // dialog's view leaves the window and added again if it returns.
            mBinding.root.observeWhileAttached(activity, inquiryOrderViewModel.inquiryMessageLiveData, inquiryObserver)

        }

        private fun setData(inquiryMessage: InquiryMessage){
            this.inquiryMessage = inquiryMessage

            mBinding.ivHead.setUrlCircle(inquiryMessage.patientAvatar)
            mBinding.tvName.text = inquiryMessage.patientName
            mBinding.tvAge.text = inquiryMessage.patientAge
            // Any value other than 1, including an unset one, shows the female icon.
            mBinding.ivSex.setImageResource(if (inquiryMessage.patientSex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
            // createTime is read as epoch milliseconds and shown in a format such as 2024.03.05
            // 14:30.
            mBinding.tvCreationTime.text = TimeUtils.millis2String(inquiryMessage.createTime,"yyyy.MM.dd HH:mm")
            mBinding.descriptionContent.text =inquiryMessage.patientSymptom
            inquiryMessage.infectedParts?.let {

                if (it.isNotEmpty()){
                    mBinding.rcyPicture.visibility = View.VISIBLE
                    // pics is replaced rather than appended to, so the preview always matches the
                    // current order's pictures.
                    this.pics = it as ArrayList<String>
                    patientPictureAdapter.setData(pics)

                }else{
                    mBinding.rcyPicture.visibility = View.GONE
                }
            }?: run { mBinding.rcyPicture.visibility = View.GONE }

        }

        private fun initRcyPicture() {
            val decoration = NormalItemDecoration().apply {
                setBounds(top = dpToPx(10), bottom = dpToPx(10))
            }
            mBinding.rcyPicture.addItemDecoration(decoration)
            mBinding.rcyPicture.adapter = patientPictureAdapter

            patientPictureAdapter.setOnItemClickListener { _, position ->
                val index = position.toInt()
                val selectList = ArrayList<LocalMedia>()
                // The preview list is built from pics, the same list given to the adapter, so the
                // position lines up with the picture that was tapped.
                pics.forEach {
                    LocalMedia().apply {
                        path = it
                        selectList.add(this)
                    }
                }
                if (selectList.isNotEmpty()){
                    PreviewPicActivity.start(context = activity, data = selectList, position = index)
                }

            }
        }

    }



}
