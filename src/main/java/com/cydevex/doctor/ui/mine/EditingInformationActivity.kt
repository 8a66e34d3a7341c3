/*
 * Lets a user edit profile details (avatar, the two merit fields, introduction and alternative
 * phone); name, sex, phone and hospital details are shown but not submitted. initData requests the
 * current user and fills the form, copying the editable values into the *Str fields, which are the
 * baseline for change checks. On confirm, handleConfirmEdit validates input and stores the new
 * values in those fields. It then either uploads a picked image, whose returned URL leads into
 * updateUserInfo, or calls updateUserInfo directly. A successful save pushes name and avatar to
 * the IM user record, posts a refresh event and closes the screen.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityEditingNformationBinding
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.User
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.yunxin.kit.corekit.im.model.UserField
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo
import java.io.File

class EditingInformationActivity : BaseVBActivity<ActivityEditingNformationBinding>() {

    private val mineViewModel: MineViewModel by viewModels()

    /**
     * Local path of an image picked in this session; any non-null value makes hasInfoChanged true
     * and makes confirm upload the file.
     */
    private var avatarPath: String? = null
    /**
     * URL returned by a successful upload; it stays null unless an image was uploaded here, and
     * updateUserInfo sends whatever it holds.
     */
    private var avatar: String? = null
    /**
     * These four hold the loaded values until confirm, then the submitted values; updateUserInfo
     * reads them rather than taking arguments.
     */
    private var meritIllnessStr: String? = null
    private var meritTherapeuticStr: String? = null
    private var introduceStr: String? = null
    private var alternativeMobileStr: String? = null

    private val medicalCareViewModel: MedicalCareViewModel by viewModels()
    /**
     * Only a length floor: an empty alternative phone passes, while a non-empty one needs at least
     * this many characters.
     */
    private val MIN_MOBILE_LENGTH = 8


    companion object {
        /**
         * Takes no extras; the screen loads the user itself in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EditingInformationActivity::class.java))
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.clHead.onClick {
            // 检查权限并选择头像
            checkPermissionAndChoosePhoto()
        }
        mBinding.tvConfirm.onClick {
            // 确认编辑
            handleConfirmEdit()
        }
    }

    override fun initData() {
        // Observing after the request still works, because LiveData hands its latest value to an
        // observer once the lifecycle is active.
        mineViewModel.getUserInfo()
        mineViewModel.userLiveData.observe(this) { user ->
            // 初始化用户信息
            initUserInfo(user)

        }

        mineViewModel.updateInfoLiveData.observe(this){ user ->
            if (user != null) {
                // 更新IM用户信息
                updateIMUserInfo(user)
                LiveDataBus.post("refresh_user", "refresh_user")
                showToast(getString(R.string.edit_info_success))
                finish()
            } else {
                dismissLoading()
                // The submitted values did not reach the server, so the next confirm is sent again.
                meritIllnessStr = null
                showToast(getString(R.string.edit_info_failed))
            }
        }
        // Emits the uploaded avatar URL, or null or empty on failure, in which case nothing is
        // saved.
        medicalCareViewModel.updateLiveData.observe(this) { avatar ->
            dismissLoading()
            if (!avatar.isNullOrEmpty()) {
                // The earlier loading is dismissed first, and updateUserInfo shows a new one for
                // the save request.
                this.avatar = avatar
                updateUserInfo()
            } else {
                // 头像上传失败
                showToast(getString(R.string.upload_avatar_failed))
            }
        }
    }

    /**
     * 初始化用户信息
     */
    private fun initUserInfo(currentUser: User?) {
        dismissLoading()
        if (currentUser == null) return
        // 设置头像
        setUserAvatar(currentUser)

        mBinding.apply {
            // 基本信息
            etName.setText(currentUser.name)
            tvSex.text = currentUser.getSexString()
            tvPhone.text = currentUser.mobile

            // 医院信息
            tvHospitalName.text = currentUser.hospitalName
            tvPositionName.text = currentUser.positionName
            tvDepartmentName.text = currentUser.departmentName

            // 其他信息
            meritIllnessStr = currentUser.meritIllness
            // Once stored, these fields are the values hasInfoChanged compares against.
            meritTherapeuticStr = currentUser.meritTherapeutic
            introduceStr = currentUser.introduce
            alternativeMobileStr = currentUser.alternativeMobile

            edtMeritIllness.setText(meritIllnessStr)
            edtMeritTherapeutic.setText(meritTherapeuticStr)
            edtIntroduce.setText(introduceStr)
            tvStandbyPhone.setText(alternativeMobileStr)


        }
    }

    /**
     * 设置用户头像
     */
    private fun setUserAvatar(user: User) {
        // Falls back to one of two default images: sex 2 picks the first, and any other value,
        // including unset ones, picks the second.
        val avatarUrl = if (user.avatar.isNotEmpty()) {
            user.avatar
        } else {
            val defaultAvatarResId = if (user.sex == 2) {
                "https://images.example/hlyyImg/gy-bucket/temp/8fbb5508eaa70a2c380e9022191d6beca0c61715f0ba8c04bf20fb5d8061a173.png"
            } else {
                "https://images.example/hlyyImg/gy-bucket/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png"
            }
            defaultAvatarResId
        }
        mBinding.ivHead.setUrlCircle(avatarUrl)
    }

    /**
     * 检查相册权限并选择头像
     */
    private fun checkPermissionAndChoosePhoto() {
        // The denial callback's flag picks the message: true gives the permanent-denial text
        // pointing to settings, false asks the user to grant again.
        XXPermissionUtils.requestPermission(
            this,
            PermissionLists.getReadMediaImagesPermission(),
            onGranted = {
                choosePicture()
            },
            onDenied = { result ->
                showToast(
                    if (result) {
                        "你已永久拒绝图片权限，请前往设置开启你已永久拒绝图片权限，请前往设置开启"
                    } else {
                        "需要图片权限才能选择头像，请重新授权"
                    }
                )
            }
        )
    }

    /**
     * 选择图片
     */
    private fun choosePicture() {
        SelectPicturesUtil.selectPicturesCrop(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia?>) {
                // Only the first result is used; an empty list or a null first entry leaves any
                // earlier pick in place.
                if (result.isEmpty() || result[0] == null) {
                    showToast(getString(R.string.select_photo_failed))
                    return
                }
                // availablePath may be null, in which case no new avatar counts as picked.
                avatarPath = result[0]?.availablePath
                mBinding.ivHead.setUrlCircle(avatarPath)
            }

            override fun onCancel() {
                // 取消选择图片
            }
        })
    }

    /**
     * 处理确认编辑
     */
    private fun handleConfirmEdit() {
        val meritIllness = mBinding.edtMeritIllness.text.toString().trim()
        val meritTherapeutic = mBinding.edtMeritTherapeutic.text.toString().trim()
        val introduce = mBinding.edtIntroduce.text.toString().trim()
        val alternativeMobile = mBinding.tvStandbyPhone.text.toString().trim()

        // 验证信息是否有变化
        if (!hasInfoChanged(meritIllness, meritTherapeutic, introduce, alternativeMobile)) {
            showToast(getString(R.string.no_info_changed))
            return
        }

        // 验证备用电话格式
        if (!isMobileValid(alternativeMobile)) {
            showToast(getString(R.string.invalid_alternative_mobile))
            return
        }

        // 验证头像文件
        if (!avatarPath.isNullOrEmpty() && !File(avatarPath!!).exists()) {
            showToast(getString(R.string.avatar_file_not_exist))
            return
        }
        //保存信息准备提交
        meritIllnessStr = meritIllness
        meritTherapeuticStr = meritTherapeutic
        introduceStr = introduce
        alternativeMobileStr = alternativeMobile

        // 如果有新头像，先上传头像，否则直接更新用户信息
        if (!avatarPath.isNullOrEmpty()) {
            showLoading("正在上传头像")
            medicalCareViewModel.upload(File(avatarPath!!))
        } else {
            updateUserInfo()
        }
    }

    /**
     * 检查信息是否有变化
     */
    private fun hasInfoChanged(
        newMeritIllness: String,
        newMeritTherapeutic: String,
        newIntroduce: String,
        newAlternativeMobile: String
    ): Boolean {
         // A stored field that is null differs from the empty trimmed text, so such a field counts
         // as changed even if left blank.
         return avatarPath != null ||
                 newMeritIllness != meritIllnessStr ||
                 newMeritTherapeutic != meritTherapeuticStr ||
                 newIntroduce != introduceStr ||
                 newAlternativeMobile != alternativeMobileStr
    }

    /**
     * 验证备用电话格式
     */
    private fun isMobileValid(mobile: String): Boolean {
            // Example: "1234567" (7 characters) fails and "12345678" passes; only length is
            // checked, not digits.
            return mobile.isEmpty() || mobile.length >= MIN_MOBILE_LENGTH
    }


    /**
     * 更新用户信息
     */
    private fun updateUserInfo() {
        showLoading()
        mineViewModel.updateUserInfo(
            avatar = avatar,
            alternativeMobile = alternativeMobileStr,
            meritIllness = meritIllnessStr,
            meritTherapeutic = meritTherapeuticStr,
            introduce = introduceStr,
        )
    }

    /**
     * 更新IM用户信息
     */
    private fun updateIMUserInfo(user: User) {
        // Built from the User returned by the save, not from the form fields.
        val params = mutableMapOf<UserField, Any?>()
        // 头像为空时不更新IM头像
        user.avatar.ifEmpty { null }?.let { params[UserField.Avatar] = it }
        // Name is always sent, even when the avatar is left out.
        params[UserField.Name] = user.name

        // Runs asynchronously after the screen has begun finishing; its outcome is only logged and
        // does not change the success already shown.
        CommonRepo.updateUserInfo(params, object : FetchCallback<Void?> {
            override fun onSuccess(param: Void?) {
                LogUtils.d("IM用户信息更新成功")
            }

            override fun onFailed(code: Int) {
                LogUtils.e("IM用户信息更新失败，错误码: $code")
            }

            override fun onException(exception: Throwable?) {
                LogUtils.e("IM用户信息更新异常: ${exception?.message}", exception)
            }
        })
    }
}
