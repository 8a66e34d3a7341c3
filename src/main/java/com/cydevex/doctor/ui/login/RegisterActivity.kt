/*
 * Drives a doctor registration form. The user picks a superior hospital from a popup list, then
 * types an institution name that is fuzzy-matched against the treatment list loaded for that
 * hospital. The user also chooses a type and a title from dictionary dialogs, requests an SMS
 * code, uploads a licence photo and submits. LiveData observers registered in initData fill the
 * lists and fields that the click handlers from initView read later. A single ListPopupWindow
 * serves both the hospital and institution adapters, and toRegister checks the fields in a fixed
 * order before building a TreamentMedical from the stored ids, positions and photo URL.
 */
package com.cydevex.doctor.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityRegisterBinding
import com.cydevex.doctor.dialog.AgreementMessageDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.doctor.ui.patient.adapter.PopupHospitalAdapter
import com.cydevex.doctor.ui.patient.adapter.PopupMedicalAdapter
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.dialog.ChooseListDialog
import com.cydevex.framework.ext.countDownCoroutines
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.textChangeFlow
import com.cydevex.framework.glide.setUrlRound
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.HospitalModel
import com.cydevex.framework.model.TreamentMedical
import com.cydevex.framework.utils.IdCardUtils
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getDrawableResource
import com.cydevex.framework.utils.getStrFromResource
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegisterActivity : BaseVBActivity<ActivityRegisterBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, so every visit begins with an empty form.
         */
        fun start(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the URL delivered by the upload observer; it stays null until an upload result
     * arrives, and toRegister passes it through whatever its value.
     */
    private var licensedPositive: String? = null

    /**
     * Created in initView and reused for both the hospital list and the institution suggestions,
     * with the adapter and anchor swapped before each show.
     */
    private lateinit var listPopupWindow: ListPopupWindow

    /**
     * mHospitalId and mMedicalId are set only when an institution is picked from the popup, taken
     * from that entry's hospitalId and code; picking a hospital alone sets neither.
     */
    private var mHospitalId: String? = null
    private var mMedicalId: String? = null

    private val treatmentViewModel: TreatmentViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Cleared on each countdown tick and set again when the countdown finishes; sendSmsCode
     * returns early while it is false.
     */
    private var isClick = true

    private var doctorProfessionalList: List<Dictionaries> = arrayListOf()
    /**
     * -1 means nothing chosen yet; toRegister refuses to submit while it is -1 and otherwise uses
     * it as an index into doctorProfessionalList.
     */
    private var chooseDoctorProfessionalPosition = -1

    private var doctorTypeList: List<Dictionaries> = arrayListOf()
    /**
     * Same -1 convention as above, indexing doctorTypeList.
     */
    private var doctorTypePosition = -1

    private val popupMedicalAdapter: PopupMedicalAdapter by lazy { PopupMedicalAdapter(this) }
    private val popupAdapter: PopupHospitalAdapter by lazy { PopupHospitalAdapter(this) }

    /**
     * Replaced wholesale by the treatment list observer whenever a hospital is picked; initMedical
     * searches only this list.
     */
    private var medicalList: List<TreamentMedical> = arrayListOf()

    /**
     * Dismisses the shared popup before the activity is torn down so its window is not left
     * showing.
     */
    override fun onDestroy() {
        if (listPopupWindow.isShowing)
            listPopupWindow.dismiss()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAgreement()
        mBinding.apply {
            editHospitalName.onClick {
                initHospitalSelector()
            }
            tvGetCode.onClick {
                sendSmsCode()
            }
            clCover.onClick {
                requestPermissions()
            }
            tvMedicalType.onClick {
                initMedicalType()
            }
            tvProfessional.onClick {
                initDoctorPosition()
            }
            tvPublish.onClick {
                toRegister()
            }
            // Waits for 300 ms without further edits before searching, so typing several
            // characters quickly runs initMedical once, with the final text.
            editTitle.textChangeFlow()
                .debounce(300L)
                .flowOn(Dispatchers.IO)
                .onEach { initMedical() }
                .launchIn(lifecycleScope)
        }

        listPopupWindow = ListPopupWindow(this)
        listPopupWindow.apply {
            setBackgroundDrawable(getDrawableResource(R.drawable.ps_hospital_bg))
            // Fixed at 100 dp tall, so longer lists scroll inside the popup.
            height = SizeUtils.dp2px(100f)
            width = RelativeLayout.LayoutParams.WRAP_CONTENT
            // A modal popup receives the touch and key input while it is shown.
            isModal = true
        }

        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            override fun onItemCallBack(position: Int, value: String, label: String) {
                listPopupWindow.dismiss()
                val mEntityList = popupAdapter.getItem(position) as HospitalModel
                mBinding.editHospitalName.setText(label)
                // Loads the institutions for the chosen hospital; the result reaches medicalList
                // through the observer in initData. The cleared title then gives the search an
                // empty keyword, which closes the popup instead of matching the old text.
                treatmentViewModel.getTreatmentList("", mEntityList.id)
                mBinding.editTitle.text?.clear()
            }
        })

        popupMedicalAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            override fun onItemCallBack(position: Int, value: String, label: String) {
                listPopupWindow.dismiss()
                val mEntityList = popupMedicalAdapter.getItem(position) as TreamentMedical
                mBinding.editTitle.setText(label)
                // Puts the cursor at the end. This setText also passes through the debounced
                // search, and the exact-match check in initMedical keeps the popup from reopening
                // when the text equals an entry's name.
                mBinding.editTitle.setSelection(label.length)
                mMedicalId = mEntityList.code
                mHospitalId = mEntityList.hospitalId
            }
        })

    }

    override fun initData() {
        // The request is issued before the observer is attached; LiveData still hands the latest
        // value to an observer when it becomes active.
        loginViewModel.getHospitalList()

        loginViewModel.hospitalLiveData.observe(this) {
            it?.let { hospital ->
                popupAdapter.setList(hospital)
            }
        }

        loginViewModel.smsCodeLiveData.observe(this) {
            it?.let { isSuccess ->
                if (isSuccess) {
                    showToast("验证码发送成功")
                    mBinding.tvGetCode.setTextColor(getColorFromResource(R.color.white))
                    // The label shows sec + 1, so a tick value of 0 displays 1; when onFinish
                    // runs, the button text and isClick are restored and a new code can be
                    // requested.
                    countDownCoroutines(59, lifecycleScope, onTick = { sec ->
                        isClick = false
                        mBinding.tvGetCode.text = getString(R.string.sms_tip, (sec + 1).toString())
                    }, onFinish = {
                        isClick = true
                        mBinding.tvGetCode.text = "获取验证码"
                    })
                }
            }
        }

        // Until this result arrives, both dictionary lists are empty, and tapping type or title
        // only blanks the field.
        treatmentViewModel.getAllDictionaries()

        treatmentViewModel.treatmentListLiveData.observe(this) {
            it?.let { treatModel ->
                medicalList = treatModel
            }
        }

        treatmentViewModel.updateLiveData.observe(this) {
            it?.let { mUrl ->
                dismissLoading()
                licensedPositive = mUrl
                mBinding.ivCover.setUrlRound(mUrl, 10)
                mBinding.ivPhoto.gone()
                mBinding.tvCoverText.gone()
            }
        }

        treatmentViewModel.registerLiveData.observe(this) {
            it?.let { isSuccess ->
                registerResultData(isSuccess)
            }
        }

        treatmentViewModel.allDictionariesLiveData.observe(this) {
            it?.let { dictionaries ->
                doctorProfessionalList = dictionaries.doctor_position
                doctorTypeList = dictionaries.doctor_type
            }
        }

    }

    /**
     * A failed result only removes the loading and keeps the form filled so the user can retry;
     * only success finishes the screen.
     */
    private fun registerResultData(result: Boolean) {
        dismissLoading()
        if (result) {
            showToast("注册成功")
            finish()
        }
    }

    private fun initHospitalSelector() {
        // The adapter and anchor must be set again because initMedical may have left the
        // institution adapter and title field on the shared popup.
        listPopupWindow.setAdapter(popupAdapter)
        listPopupWindow.setAnchorView(mBinding.editHospitalName)
        listPopupWindow.show()
    }

    /**
     * Runs after the debounce. An empty keyword closes the popup. An exact name match returns
     * without change, as does a keyword that no name contains, so a popup already open stays as it
     * was. Example: with names "City Clinic" and "City Hospital", the keyword "City" lists both,
     * while "City Clinic" matches exactly and nothing new is shown.
     */
    private fun initMedical() { // 模糊搜索所属机构
        val keyword = mBinding.editTitle.text?.toString() ?: ""
        if (keyword.isNotEmpty()) { // 如果关键字不为空
            // 已完全匹配时不再弹出
            val hasValue = medicalList.any { it.name == keyword }
            if (hasValue) return
            // 在数据中过滤出包含关键字的选项
            val filteredList = medicalList.filter { it.name.contains(keyword) }
            if (filteredList.isEmpty()) return
            popupMedicalAdapter.setList(filteredList)
            listPopupWindow.setAdapter(popupMedicalAdapter)
            listPopupWindow.setAnchorView(mBinding.editTitle)
            listPopupWindow.show()
        } else {
            // 关键字为空时关闭弹框
            if (listPopupWindow.isShowing) {
                listPopupWindow.dismiss()
            }
        }
    }

    private fun initMedicalType() { // 初始化医护类型
        // With no dictionary loaded, the field is blanked and no dialog opens; any earlier
        // doctorTypePosition is left as it was.
        if (doctorTypeList.isEmpty()) {
            mBinding.tvMedicalType.text = ""
            return
        }
        // The labels are mapped in list order, so a dialog position equals the index in
        // doctorTypeList; toRegister relies on this to read the value.
        val doctorTypeNameList = doctorTypeList.map { it.label }.toMutableList()
        ChooseListDialog.Builder(this, doctorTypeNameList)
            .setTitle("请选择医护类型")
            .setOnItemClickListener { position, str ->
                mBinding.tvMedicalType.text = str
                doctorTypePosition = position
            }.create().show()
    }

    private fun initDoctorPosition() {
        // Same empty-list handling as initMedicalType; chooseDoctorProfessionalPosition is not
        // reset.
        if (doctorProfessionalList.isEmpty()) {
            mBinding.tvProfessional.text = ""
            return
        }
        // Dialog positions line up with doctorProfessionalList indexes, which toRegister uses to
        // read both value and label.
        val professionalTypeNameList = doctorProfessionalList.map { it.label }.toMutableList()
        ChooseListDialog.Builder(this, professionalTypeNameList)
            .setTitle("请选择医护职称")
            .setOnItemClickListener { position, str ->
                mBinding.tvProfessional.text = str
                chooseDoctorProfessionalPosition = position
            }.create().show()
    }

    private fun sendSmsCode() {
        // Ignores taps while the countdown is running.
        if (!isClick) return
        val phone = mBinding.editPhone.text.toString()
        val validate = !TextUtils.isEmpty(phone) && phone.length == 11
        // The number must be exactly 11 characters and also pass RegexUtils.isMobileExact;
        // otherwise a toast is shown and no request is made.
        if (RegexUtils.isMobileExact(phone) && validate) {
            loginViewModel.geSmsCode(phone, 25)
        } else {
            showToast("请输入正确的手机号码")
        }
    }

    private fun requestPermissions() { // 请求相机或者图片权限
        // Camera and media-image permissions are requested together; the picker opens only from
        // the grant callback.
        val codeList = arrayListOf<IPermission>()
        codeList.add(PermissionLists.getCameraPermission())
        codeList.add(PermissionLists.getReadMediaImagesPermission())
        XXPermissionUtils.requestPermission(this, codeList, {
            choosePicture()
        }, { doNotAskAgain ->
            if (!doNotAskAgain) {
                showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
            } else {
                showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
            }
        })
    }

    private fun choosePicture() {
        SelectPicturesUtil.selectPicturesMultiple(this, arrayListOf(), object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first selected item is used.
                if (result.isNotEmpty() && result[0] != null) {
                    // Takes the first non-empty path in the order compressed, real, available,
                    // then the plain path. Example: no compressPath but a realPath gives realPath.
                    val url: String? = when {
                        !result[0].compressPath.isNullOrEmpty() -> {
                            result[0].compressPath
                        }

                        !result[0].realPath.isNullOrEmpty() -> {
                            result[0].realPath
                        }

                        !result[0].availablePath.isNullOrEmpty() -> {
                            result[0].availablePath
                        }

                        else -> {
                            result[0].path
                        }
                    }
                    // This loading stays until the upload observer calls dismissLoading.
                    showLoading("图片上传中...")
                    treatmentViewModel.upload(File(url!!))
                }
            }

            override fun onCancel() {

            }

        }, 1)
    }

    private fun toRegister() {
        // An unchecked agreement box opens the consent dialog instead; confirming it ticks the box
        // and calls toRegister again.
        if (!mBinding.cbAgreement.isChecked()) {
            agreement()
            return
        }
        // Each check shows one toast and stops at the first failure, in on-screen order; the
        // department is the only field left optional.
        val hospitalName: String? = mBinding.editHospitalName.text?.trim()?.toString()
        if (hospitalName.isNullOrEmpty()) {
            showToast("请选择上级医院")
            return
        }
        // An institution counts as filled only when one was picked from the suggestions, since
        // typing alone never sets mMedicalId.
        if (mMedicalId.isNullOrEmpty()) {
            showToast("请填写所属机构")
            return
        }
        val name: String? = mBinding.editName.text?.trim()?.toString()
        if (name.isNullOrEmpty()) {
            showToast("请填写姓名")
            return
        }
        val phone: String? = mBinding.editPhone.text?.trim()?.toString()
        if (phone.isNullOrEmpty() || !RegexUtils.isMobileExact(phone)) {
            showToast("请填写正确的手机号码")
            return
        }
        val msgCode: String? = mBinding.editVerifCode.text?.trim()?.toString()
        if (msgCode.isNullOrEmpty()) {
            showToast("请填写验证码")
            return
        }
        val idCard: String? = mBinding.editIdcard.text?.trim()?.toString()
        // The ID number must be non-empty and pass IdCardUtils.isLegalId.
        if (idCard.isNullOrEmpty() || !IdCardUtils.isLegalId(idCard)) {
            showToast("请填写正确的身份证号")
            return
        }
        if (doctorTypePosition == -1) {
            showToast("请选择医护类型")
            return
        }
        if (chooseDoctorProfessionalPosition == -1) {
            showToast("请选择医护职称")
            return
        }
        val department: String? = mBinding.editDepartment.text?.trim()?.toString()
        // The loading shown here is cleared in registerResultData once the register result
        // arrives.
        showLoading()

        // Reached only after both positions differ from -1, so each index refers to an entry
        // chosen from the matching dialog.
        val mDoctorType = doctorTypeList[doctorTypePosition].value // 医护类型
        val mDoctorHospitalId = mHospitalId // 上级机构id
        val mLicensedPositive = licensedPositive // 执业证照正面
        val mProfessionalId = doctorProfessionalList[chooseDoctorProfessionalPosition].value // 职称id
        val mProfessionalTittle = doctorProfessionalList[chooseDoctorProfessionalPosition].label // 职称

        val medicalModel =
            TreamentMedical(channelCode = mMedicalId, doctorName = name, hospitalName = name, mobile = phone, idCard = idCard, code = msgCode, doctorType = mDoctorType, hospitalId = mDoctorHospitalId, licensedPositive = mLicensedPositive, positionName = mProfessionalTittle, position = mProfessionalId, deptName = department)
        treatmentViewModel.medicalRegister(medicalModel)
    }

    private fun agreement() {
        AgreementMessageDialog.Builder(this).setTitle("温馨提示")
            .setConfirm("同意并继续").setCancel("取消")
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }.setonConfirmListener { dialog ->
                mBinding.cbAgreement.isChecked = true
                // Re-runs the whole validation, now with the box ticked, so the earlier field
                // checks still apply.
                toRegister()
                dialog?.dismiss()
            }.create().show()
    }

    private fun initAgreement() {
        // Builds the tappable agreement text. If either link phrase is absent from the agreement
        // string, indexOf gives -1, setSpan throws, and the catch falls back to plain text.
        val agreement = getStrFromResource(R.string.login_agreement)
        try {
            // ClickableSpan taps are delivered only when a LinkMovementMethod is set on the view.
            mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
            val privacySpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    (view as TextView).highlightColor = getColorFromResource(R.color.transparent)
                    WebDetailActivity.start(this@RegisterActivity, AppConstant.POLICY, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Draws the link in the resource colour with no underline and no shadow.
                    ds.color = getColorFromResource(R.color.color_0165b8)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }
            val serviceSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    (view as TextView).highlightColor = getColorFromResource(R.color.transparent)
                    WebDetailActivity.start(this@RegisterActivity, AppConstant.SERVICE, "服务协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(R.color.color_0165b8)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }

            val spannableStringBuilder = SpannableStringBuilder(agreement)
            val privacyPolicy = getStrFromResource(R.string.login_privacy_agreement)
            val serviceAgreement = getStrFromResource(R.string.login_user_agreement)

            // indexOf finds only the first occurrence, so only that occurrence of each phrase
            // becomes clickable.
            spannableStringBuilder.setSpan(privacySpan, spannableStringBuilder.indexOf(privacyPolicy), spannableStringBuilder.indexOf(privacyPolicy) + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(serviceSpan, spannableStringBuilder.indexOf(serviceAgreement), spannableStringBuilder.indexOf(serviceAgreement) + serviceAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.cbAgreement.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

        } catch (e: Exception) {
            LogUtil.e(e)
            // Without the spans, the agreement text stays readable but has no links.
            mBinding.cbAgreement.text = agreement
        }
    }

}
