/*
 * Lets a doctor fill in or correct the name, sex and four certificate photos sent for review, and
 * submit them. The four photos are the front and back of the ID card and the two licence pages.
 * initData fetches any saved review data and fills the form and the string fields from it. Each
 * picked photo is shown at once, then uploaded, and the returned value is stored in the slot
 * picked by mPicType. The confirm button checks that every field is set, then submits them all
 * through MineViewModel. A non-null reply refreshes the user data elsewhere and closes the screen.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.SizeUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityEditUserDataBinding
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.dialog.ChooseSexDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlRound
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class EditUserDataActivity : BaseVBActivity<ActivityEditUserDataBinding>() {
    private val mineViewModel: MineViewModel by viewModels()
    private val medicalCareViewModel: MedicalCareViewModel by viewModels()

    /**
     * These strings are what the confirm button submits; they start empty and are filled by the
     * saved review data, the sex dialog and the upload results.
     */
    private var doctorId: String? = null
    private var doctorName: String? = null
    private var doctorSex: String? = null
    private var licenseNumber: String? = null
    private var idNumber: String? = null
    private var idCardPositive: String? = null
    private var idCardReverse: String? = null
    private var licensedPositive: String? = null
    private var licensedReverse: String? = null

    /**
     * Slot of the photo now being uploaded (1 ID front, 2 ID back, 3 licence front, 4 licence
     * back), read by the upload observer to decide which field gets the returned value.
     */
    private var mPicType = 1

    /**
     * Set up the form once: fetch saved data when allowed, register the three observers, and start
     * the reason marquee.
     */
    override fun initData() {
        val userInfo = UserInfoManager.getUserInfo()
        doctorId = userInfo?.id
        // Without the extra the state reads as -1, which is the only case in which saved review
        // data is fetched and the reason banner is updated.
        val doctorAuthState = intent.getIntExtra("doctor_auth_state", -1)
        val content = intent.getStringExtra("doctor_auth_reason")
        if (!doctorId.isNullOrEmpty() && doctorAuthState == -1) {
            mineViewModel.getDoctorAuthInfo()
            if (!content.isNullOrEmpty()) {
                mBinding.auditReason.text = content
                mBinding.llAuditInfo.visible()
            } else {
                mBinding.llAuditInfo.gone()
            }
        }

        // A non-null submit result posts the refresh event to other listeners, shows a success
        // toast and closes the screen; the loading dialog is dismissed either way.
        mineViewModel.updateExamineLiveData.observe(this) {
            if (it != null) {
                LiveDataBus.post("refresh_user", "refresh_user")
                showToast("上传成功，请耐心等待审核")
                this@EditUserDataActivity.finish()
            }
            this@EditUserDataActivity.dismissLoading()
        }

        // The upload result is stored by mPicType, so choosePicture must set mPicType before it
        // starts the upload. For example, after a pick for slot 3 the returned value goes to
        // licensedPositive; any other number is ignored.
        medicalCareViewModel.updateLiveData.observe(this) {
            this@EditUserDataActivity.dismissLoading()
            when (mPicType) {
                1 -> idCardPositive = it
                2 -> idCardReverse = it
                3 -> licensedPositive = it
                4 -> licensedReverse = it
            }
        }
        // Copies the saved review data into both the fields that get submitted and the views, so
        // an unchanged form can be submitted again as is.
        mineViewModel.userExamineLiveData.observe(this) {
            if (it != null) {
                this@EditUserDataActivity.doctorName = it.doctorName
                // Sex is kept as the string form of its number. A value of 0 is left unset and shows
                // the placeholder below instead of a label.
                this@EditUserDataActivity.doctorSex =
                    if (it.doctorSex != 0) it.doctorSex.toString() else null
                this@EditUserDataActivity.idCardPositive = it.idCardPositive
                this@EditUserDataActivity.idCardReverse = it.idCardReverse
                this@EditUserDataActivity.licensedPositive = it.licensedPositive
                this@EditUserDataActivity.licensedReverse = it.licensedReverse
                mBinding.etName.setText(it.doctorName)
                if (it.doctorSex != 0) {
                    mBinding.tvSex.text = it.getSexString()
                } else {
                    mBinding.tvSex.text = "请选择"
                }
                // Every image is drawn with corners rounded by 5dp converted to pixels.
                mBinding.cardFront.setUrlRound(it.idCardPositive, SizeUtils.dp2px(5f))
                mBinding.cardBack.setUrlRound(it.idCardReverse, SizeUtils.dp2px(5f))
                mBinding.licensedFront.setUrlRound(it.licensedPositive, SizeUtils.dp2px(5f))
                mBinding.licensedBack.setUrlRound(it.licensedReverse, SizeUtils.dp2px(5f))
            }
        }

        // A TextView marquee only scrolls while it has focus, and a repeat limit of -1 makes it
        // repeat without end.
        if (!content.isNullOrEmpty()) {
            mBinding.auditReason.run {
                ellipsize = TextUtils.TruncateAt.MARQUEE
                isSingleLine = true
                requestFocus()
                marqueeRepeatLimit = -1
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * The four photo views pass their slot numbers 1 to 4, which line up with the branches in
     * choosePicture and the upload observer.
     */
    override fun intListener() {
        mBinding.run {
            clSex.onClick {
                showSelectSexDialog()
            }
            cardFront.onClick {
                showChoosePhotoDialog(1)
            }
            cardBack.onClick {
                showChoosePhotoDialog(2)
            }
            licensedFront.onClick {
                showChoosePhotoDialog(3)
            }
            licensedBack.onClick {
                showChoosePhotoDialog(4)
            }
            // Checks run in order: name, sex, ID front, ID back, licence front, licence back. Only
            // the first missing one gets a toast, and nothing is sent until all six are present.
            tvConfirm.onClick {
                // The name is always read again from the text box, so edits made after the data
                // loaded are used.
                doctorName = mBinding.etName.text.toString().trim()
                if (!doctorName.isNullOrEmpty()) {
                    if (!doctorSex.isNullOrEmpty()) {
                        if (!idCardPositive.isNullOrEmpty()) {
                            if (!idCardReverse.isNullOrEmpty()) {
                                if (!licensedPositive.isNullOrEmpty()) {
                                    if (!licensedReverse.isNullOrEmpty()) {
                                        showLoading()
                                        mineViewModel.updateExamineInfo(
                                            doctorId, doctorName, doctorSex,
                                            idCardPositive, idCardReverse,
                                            licensedPositive, licensedReverse
                                        )
                                    } else showToast("请上传你的医师执业证注册页")
                                } else showToast("请上传你的医师执业证照片")
                            } else showToast("请上传您的身份证反面照片")
                        } else showToast("请上传您的身份证正面照片")
                    } else showToast("请选择性别")
                } else showToast("请输入您的姓名")
            }
        }
    }

    /**
     * The picker opens only after permission to read images is granted. On refusal, the toast says
     * whether the user can tap again or must go to system settings.
     */
    private fun showChoosePhotoDialog(picType: Int) {
        XXPermissionUtils.requestPermission(
            this,
            PermissionLists.getReadMediaImagesPermission(),
            {
                choosePicture(picType)
            }, { doNotAskAgain ->
                if (!doNotAskAgain) {
                    showToast("需要图库读写权限才能选择图片，你可以再次点击按钮重新授权")
                } else {
                    showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
                }
            })
    }

    // 图片选择
    private fun choosePicture(picType: Int) {
        SelectPicturesUtil.selectPicturesCrop(
            this,
            object : OnResultCallbackListener<LocalMedia> {
                // Only the first selected item is used, so the callback must give at least one
                // result.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result[0]
                    val url = media?.availablePath
                    when (picType) {
                        // The local file is shown before it is uploaded, so the preview changes
                        // even if the upload later fails.
                        1 -> mBinding.cardFront.setUrlRound(url, SizeUtils.dp2px(5f))
                        2 -> mBinding.cardBack.setUrlRound(url, SizeUtils.dp2px(5f))
                        3 -> mBinding.licensedFront.setUrlRound(url, SizeUtils.dp2px(5f))
                        4 -> mBinding.licensedBack.setUrlRound(url, SizeUtils.dp2px(5f))
                    }
                    // remember which slot the upload result belongs to
                    this@EditUserDataActivity.mPicType = picType
                    this@EditUserDataActivity.showLoading()
                    // The loading dialog shown here is closed by the upload observer in initData.
                    this@EditUserDataActivity.medicalCareViewModel.upload(File(url))
                }

                override fun onCancel() {}
            })
    }

    /**
     * The dialog gives back a label and a numeric code. The label is shown and the code is stored
     * as a string, the same form initData builds from saved data.
     */
    private fun showSelectSexDialog() {
        ChooseSexDialog.Builder(this)
            .setOnSexChooseCall { sex, sexCode ->
                mBinding.tvSex.text = sex
                doctorSex = sexCode.toString()
            }
            .create()
            .show()
    }

    companion object {
        /**
         * Callers pass the review state and reason, which initData reads under the same two keys.
         */
        fun start(context: Context, auditStatus: Int?, reason: String?) {
            val intent = Intent(context, EditUserDataActivity::class.java)
            intent.putExtra("doctor_auth_state", auditStatus)
            intent.putExtra("doctor_auth_reason", reason)
            context.startActivity(intent)
        }
    }

}
