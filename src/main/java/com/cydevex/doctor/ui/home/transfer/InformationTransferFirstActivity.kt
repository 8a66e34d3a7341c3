/*
 * Runs the first step of an information transfer: the user picks a front and a back ID card image,
 * fills in or confirms a name and ID number, and moves on to the second step. Each picked image
 * goes through a permission request, then the picker, then an upload. The front image is also sent
 * for recognition, which fills the text fields. Upload and recognition results come back through
 * TreatmentViewModel LiveData observers, which also read mType and cardImages. Confirming checks
 * the fields, sends the record to checkIdCard, and that observer then opens
 * InformationTransferSecondActivity.
 */
package com.cydevex.doctor.ui.home.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityInformationTransferFirstBinding
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlRound
import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.framework.utils.IdCardUtils
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class InformationTransferFirstActivity : BaseVBActivity<ActivityInformationTransferFirstBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InformationTransferFirstActivity::class.java))
        }
    }

    private var mOldAPPPatientInfo: APPPatientInfo? = null
    /**
     * Selects which card the current pick is for: 1 is the front and 2 is the back. It is set in
     * requestPermissions and read again when the upload result arrives.
     */
    private var mType = 1
    /**
     * Holds the uploaded image URLs with the front first and the back second. The list is passed
     * as idCardImg in both records built below.
     */
    private var cardImages = mutableListOf<String>()
    /**
     * These flags tell whether a slot is already filled, so picking that card again replaces its
     * URL instead of adding a new one.
     */
    private var mHasFront = false
    private var mHasBack = false
    private val treatmentViewModel: TreatmentViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvConfirm.onClick {
            toNextValidate()
        }
        mBinding.cardFront.onClick {
            requestPermissions(1)
        }
        mBinding.cardBack.onClick {
            requestPermissions(2)
        }
    }

    override fun initData() {
        treatmentViewModel.updateLiveData.observe(this) {
            if (it == null) return@observe
            //上传成功
            dismissLoading()
            if (mType == 1) {
                // If a front URL is already present, it is removed from index 0 and the new one
                // goes in its place. For example, [F, B] becomes [B] and then [F2, B].
                if (mHasFront) cardImages.removeAt(0)
                cardImages.add(0, it)
                mHasFront = true
                mBinding.cardFront.setUrlRound(it)
            } else if (mType == 2) {
                if (mHasBack) cardImages.removeAt(cardImages.size - 1)
                // minOf keeps the back image after the front when the front exists. With [F], the
                // new URL is added at index 1, giving [F, B]. With an empty list, it is added at
                // index 0, giving [B], and a later front is then inserted before it.
                cardImages.add(minOf(1, cardImages.size), it)
                mHasBack = true
                mBinding.cardBack.setUrlRound(it)
            }
        }
        treatmentViewModel.getPatientInfoLiveData.observe(this) {
            if (it == null) return@observe
            //识别成功 填充页面
            dismissLoading()
            // The recognized record is kept so toNextValidate can carry over its fields that are
            // not shown on screen.
            mOldAPPPatientInfo = it
            mBinding.etName.setText(it.name)
            mBinding.etNo.setText(it.idCard)
        }
        treatmentViewModel.checkPatientInfoLiveData.observe(this) { info ->
            val name = mBinding.etName.text.toString().trim()
            val idCard = mBinding.etNo.text.toString().trim()
            val sex = IdCardUtils.getGenderFromIdCard(idCard)
            val birth = IdCardUtils.getBirthDateFromIdCard(idCard)
            var patientInfo2 = info
            // When the check returns null, a new record is built from the typed fields. Its sex
            // and birth date are derived from the ID number. Otherwise the returned record is
            // passed on unchanged.
            if (info == null) {
                patientInfo2 = APPPatientInfo(
                    name = name, sex = sex, idCard = idCard, birth = birth, idType = "01", idCardImg = cardImages
                )
            }
            InformationTransferSecondActivity.start(this, patientInfo2, 0)
            // finish() removes this screen, so going back from the second step does not return
            // here.
            finish()
        }
    }

    /**
     * 转下一步前的检查
     */
    private fun toNextValidate() {
        val name = mBinding.etName.text.toString().trim()
        if (name.isEmpty()) {
            showToast("请输入姓名")
            return
        }
        val idCard = mBinding.etNo.text.toString().trim()
        if (idCard.isEmpty()) {
            showToast("请输入证件号码")
            return
        }
        // Emptiness is checked first so each case gets its own message before the format check
        // runs.
        if (!IdCardUtils.isLegalId(idCard)) {
            showToast("请输入正确证件号码")
            return
        }
        // The name and ID come from the edit fields. The remaining fields come from the last
        // recognition result. Without one, sex defaults to "0" and the other fields are empty
        // strings.
        val sex = mOldAPPPatientInfo?.sex ?: "0"
        val birth = mOldAPPPatientInfo?.birth ?: ""
        val addr = mOldAPPPatientInfo?.address ?: ""
        val mobile = mOldAPPPatientInfo?.mobile ?: ""
        val country = mOldAPPPatientInfo?.country ?: ""
        val codePi = mOldAPPPatientInfo?.codePi ?: ""
        val age = mOldAPPPatientInfo?.age ?: ""
        val oldAPPPatientInfo = APPPatientInfo(
            name = name,
            sex = sex,
            idCard = idCard,
            birth = birth,
            address = addr,
            idType = "01",
            mobile = mobile,
            country = country,
            codePi = codePi,
            age = age,
            idCardImg = cardImages
        )
        // Navigation does not happen here. It happens in the checkPatientInfoLiveData observer
        // once the check answers.
        treatmentViewModel.checkIdCard(oldAPPPatientInfo)
    }

    /**
     * 请求权限
     */
    private fun requestPermissions(type: Int) {
        // mType is stored before asking for permission because the upload observer later uses it
        // to pick the slot.
        mType = type
        val array = ArrayList<IPermission>()
        array.add(PermissionLists.getCameraPermission())
        array.add(PermissionLists.getReadMediaImagesPermission())
        // On grant, the picker opens. On denial, doNotAskAgain chooses between a "tap again"
        // message and a "go to settings" message.
        XXPermissionUtils.requestPermission(this, array, {
            choosePicture()
        }, { doNotAskAgain ->
            if (!doNotAskAgain) {
                showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
            } else {
                showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
            }
        })
    }

    /**
     * 选择图片
     */
    private fun choosePicture() {
        SelectPicturesUtil.selectPicturesMultiple(this, arrayListOf(), object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first selected item is used.
                if (result[0] != null) {
                    // 依次取压缩路径、真实路径、可用路径、原始路径中第一个非空的
                    var path: String? = result[0]?.compressPath
                    if (path.isNullOrEmpty()) {
                        path = result[0]?.realPath
                    }
                    if (path.isNullOrEmpty()) {
                        path = result[0]?.availablePath
                    }
                    if (path.isNullOrEmpty()) {
                        path = result[0]?.path
                    }
                    if (mType == 1 || mType == 2) {
                        showLoading("图片上传中...")
                        treatmentViewModel.upload(File(path ?: ""))
                        // Both cards are uploaded, but only the front is also sent to getCardInfo.
                        // Its result fills the name and ID fields through getPatientInfoLiveData.
                        if (mType == 1) {
                            showLoading("图片识别中...")
                            treatmentViewModel.getCardInfo(File(path ?: ""))
                        }
                    }
                }
            }

            // Cancelling does nothing, so mType keeps the card type last tapped.
            override fun onCancel() {

            }
        })
    }
}
