/*
 * Collects patient and referral details for a transfer order and submits them in one of three
 * modes chosen by transferMode: 0 submits a new referral, 1 reapplies, and any other value adds a
 * supplementary diagnosis. initView reads the intent extras and wires the click handlers. initData
 * fills the form from the patient, fetches the order whenever the mode is not 0, observes the view
 * model's LiveData, applies the default nation and country, and builds the address picker. The
 * dictionary selectors write the chosen codes into mPatientInfo or mTransferPatientInfo and show
 * their labels. submitOrder validates through TransferHelper, copies the form into
 * mTransferPatientInfo and calls the view model method for the mode, while each picked image is
 * uploaded on its own and its returned URL is appended to the grid.
 */
package com.cydevex.doctor.ui.home.transfer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityInformationTransferSecondBinding
import com.cydevex.doctor.databinding.ViewTransferCreateEditBinding
import com.cydevex.doctor.databinding.ViewTransferDiagnosisAddBinding
import com.cydevex.doctor.preview.PreviewPicActivity
import com.cydevex.doctor.ui.home.viewmodel.TreatmentViewModel
import com.cydevex.doctor.ui.mine.adapter.GridPictureAdapter
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.dialog.ChooseListDialog
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.APPPatientInfo
import com.cydevex.framework.model.AddressBean
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.GridPictureWrap
import com.cydevex.framework.model.TransferOrder
import com.cydevex.framework.model.TransferPatientInfo
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.IdCardUtils
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getStrFromResource
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.io.Serializable

class InformationTransferSecondActivity : BaseVBActivity<ActivityInformationTransferSecondBinding>() {
    companion object {

        /**
         * Height in dp for the address picker dialog window, applied once when the picker is built
         * and again after each show.
         */
        private const val ADDRESS_PICKER_HEIGHT_DP = 400f

        /**
         * Passed to the picture selector as its maximum count; choosePicture uploads only the
         * first result in any case.
         */
        private const val MAX_PIC_COUNT: Int = 1


        /**
         * transferMode picks both the title and layout shown and the submit path in submitOrder.
         * orderId defaults to empty and is only used to fetch an order when the mode is not 0.
         */
        fun start(
            context: Context,
            patientInfo: APPPatientInfo?,
            transferMode: Int,
            orderId: String = ""
        ) {
            val intent = Intent(context, InformationTransferSecondActivity::class.java)

            intent.putExtra("order_id", orderId)
            intent.putExtra("treatment_type", transferMode)
            // The cast selects the Serializable overload of putExtra; if no patient arrives,
            // initView substitutes an empty APPPatientInfo.
            intent.putExtra("app_patient_info", patientInfo as Serializable?)

            context.startActivity(intent)
        }
    }


    /**
     * The patient being edited: the selectors, the address picker and submitOrder write into it,
     * and loadPatientOrderInfo replaces it with the patient from the fetched order.
     */
    private var mPatientInfo: APPPatientInfo? = null

    private var transferMode: Int = 0

    internal val treatmentViewModel: TreatmentViewModel by viewModels()

    /**
     * Lazy, so the picker is built on first use, either by setPicker in convertToPickerData or by
     * the dismiss in onDestroy if nothing touched it earlier.
     */
    private val mAddressPicker by lazy { createAddressPicker() }
    /**
     * The three lists are index-parallel: options2Items[i] holds the cities of options1Items[i],
     * and options3Items[i][j] holds the districts of that city. They are assigned only in
     * convertToPickerData, hence lateinit and the isInitialized check in the picker callback.
     */
    private lateinit var options1Items: List<AddressBean>
    private lateinit var options2Items: List<List<AddressBean>>
    private lateinit var options3Items: List<List<List<AddressBean>>>


    private var mOrderId = ""
    /**
     * Referral-level fields (type, diagnosis, images, remark) sent to the view model;
     * setTransferOrderInfo fills it when an order is loaded.
     */
    private var mTransferPatientInfo: TransferPatientInfo = TransferPatientInfo()

    /**
     * Binds the same included view that mBinding.createLayout exposes, so both references reach
     * the same widgets.
     */
    private val createLayout by lazy { ViewTransferCreateEditBinding.bind(mBinding.createLayout.root) }

    private val diagnosisLayout by lazy { ViewTransferDiagnosisAddBinding.bind(mBinding.addDiagnosisLayout.root) }


    /**
     * Holds the uploaded image URLs as GridPictureWrap items; preview and submit read their
     * urlPath.
     */
    private val mPictureAdapter by lazy { GridPictureAdapter(this, mutableListOf()) }


    override fun initView(savedInstanceState: Bundle?) {

        // Without an order_id extra, initView returns before any click handler is set. start
        // always supplies one, empty by default.
        val orderId = intent.getStringExtra("order_id") ?: return
        this.mOrderId = orderId
        this.transferMode = intent.getIntExtra("treatment_type", 0)

        // API 33 added the typed getSerializableExtra; older versions use the deprecated untyped
        // call with a safe cast, so a wrong type becomes null.
        val patientInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("app_patient_info", APPPatientInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("app_patient_info") as? APPPatientInfo
        }
        this.mPatientInfo = patientInfo ?: APPPatientInfo()

        // Mode 2 is the supplementary diagnosis: it hides the create-edit form and shows the
        // diagnosis header instead.
        mBinding.tvTitleBar.setMiddleText(if (this.transferMode == 2) "补充诊断" else "代填资料并转诊")

        createLayout.root.setVisibility(if (transferMode == 2) View.GONE else View.VISIBLE)

        diagnosisLayout.root.setVisibility(if (transferMode != 2) View.GONE else View.VISIBLE)


        mBinding.tvConfirm.onClick {
            submitOrder()
        }

        mBinding.createLayout.tvNation.onClick { showNationSelector() }


        mBinding.createLayout.tvArea.onClick { showAddressPicker() }


        mBinding.createLayout.tvCountry.onClick { showCountrySelector() }
        mBinding.createLayout.tvMarry.onClick { showMarrySelector() }
        mBinding.createLayout.tvOccupation.onClick { showOccupationSelector() }

        mBinding.tvTransferType.onClick { showTransferTypeSelector() }


        // Four columns, with change animations off so replacing an item does not flash.
        mBinding.rvPicture.apply {
            layoutManager = FullyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = mPictureAdapter

        }
        // Tapping a picture previews from that position; openPicture runs the permission check
        // before the picker opens.
        mPictureAdapter.setOnItemClickListener(object : GridPictureAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                previewPictures(position)
            }

            override fun openPicture() {
                checkPicturePermissions()
            }
        })


    }


    /**
     * A non-empty HIS id locks the demographic selectors, the address picker and the phone and
     * address fields, and it limits validation to the diagnosis fields.
     */
    private val hasMedicalCard: Boolean
        get() = !mPatientInfo?.patientHisId.isNullOrEmpty()


    // Parses a dictionary JSON list; returns null when the source is missing or malformed
    private fun parseDictionaries(json: String?): List<Dictionaries>? {
        json ?: return null
        return runCatching {
            gson(true).fromJson<List<Dictionaries>>(json, object : TypeToken<List<Dictionaries>>() {}.type)
        }.onFailure { it.printStackTrace() }.getOrNull()
    }


    private fun showNationSelector() {
        // Guard against medical-card patients; the country, marital and occupation selectors and
        // showAddressPicker repeat it.
        if (hasMedicalCard) return
        showCommonSelector(
            R.string.title_select_nation,
            {
                parseDictionaries(DictionariesManager.getSysNation())

            }
        ) { item ->
            mPatientInfo?.nationality = item.value
            createLayout.tvNation.text = item.label
        }
    }

    private fun showCountrySelector() {
        if (hasMedicalCard) return
        showCommonSelector(
            R.string.title_select_country,
            {
                parseDictionaries(DictionariesManager.getSysCountry())

            }
        ) { item ->
            mPatientInfo?.country = item.value
            createLayout.tvCountry.text = item.label
        }
    }

    private fun showMarrySelector() {
        if (hasMedicalCard) return
        showCommonSelector(
            R.string.title_select_marital,
            { parseDictionaries(DictionariesManager.getSysMaritalStatus()) }
        ) { item ->
            mPatientInfo?.maritalCode = item.value
            createLayout.tvMarry.text = item.label
        }
    }

    private fun showOccupationSelector() {
        if (hasMedicalCard) return
        showCommonSelector(
            R.string.title_select_occupation,
            { parseDictionaries(DictionariesManager.getOccupationCode()) }
        ) { item ->
            mPatientInfo?.occupationCode = item.value
            createLayout.tvOccupation.text = item.label
        }
    }

    /**
     * Not guarded by hasMedicalCard, because the referral type belongs to mTransferPatientInfo
     * rather than to the patient.
     */
    private fun showTransferTypeSelector() {
        showCommonSelector(
            R.string.title_select_transfer_type,
            { parseDictionaries(DictionariesManager.getMedicalConsortiumReferralType()) }
        ) { item ->
            mTransferPatientInfo.referralType = item.value
            mBinding.tvTransferType.text = item.label
        }
    }


    /**
     * Shared by all five selectors. A null list from a missing or unparsable dictionary shows no
     * dialog. The labels are mapped in list order, so the tapped position indexes straight back
     * into dataList, and getOrNull ignores an out-of-range position.
     */
    private fun showCommonSelector(
        titleResId: Int,
        dataSourceProvider: () -> List<Dictionaries>?,
        onItemSelected: (Dictionaries) -> Unit
    ) {
        val dataList = dataSourceProvider() ?: return
        val displayLabels = dataList.map { it.label }

        ChooseListDialog.Builder(this, displayLabels.toMutableList())
            .setTitle(getStrFromResource(titleResId))
            .setOnItemClickListener { position, _ ->
                dataList.getOrNull(position)?.let { item ->
                    onItemSelected(item)
                }
            }
            .create()
            .show()
    }

    /**
     * Shows the label of the first entry whose value equals targetValue, then lets the caller
     * store that entry. For example, a targetValue of "2" with an entry {value "2", label X} sets
     * the text to X. A null list or no match leaves both the TextView and the model untouched.
     */
    private fun setCommonText(
        dataSourceProvider: () -> List<Dictionaries>?,
        targetValue: String?,
        textView: TextView,
        onMatched: (Dictionaries) -> Unit
    ) {
        dataSourceProvider()
            ?.firstOrNull {
                it.value == targetValue


            }?.let { item ->
                textView.text = item.label
                onMatched.invoke(item)
            }
    }


    /**
     * Wraps each stored URL as a LocalMedia path so the preview screen can page through all the
     * pictures, starting at position.
     */
    private fun previewPictures(position: Int) {

        val selectList = mPictureAdapter.getData().map {
            LocalMedia().apply {
                path = it.urlPath
            }
        }

        PreviewPicActivity.start(this, position, ArrayList(selectList))
    }

    /**
     * Also releases TransferHelper, which setupTransferHelperParams loaded with this activity's
     * binding and adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAddressPicker.dismiss()
        TransferHelper.release()
    }


    override fun initData() {
        // Fills the form from the intent's patient first; in modes 1 and 2 the fetched order later
        // refills it through loadPatientOrderInfo.
        initLoadOrResetPatientInfo()
        if (transferMode != 0) {
            treatmentViewModel.getTransferOrderDetail(mOrderId)
        }



        treatmentViewModel.apply {


            // Upload result: every outcome clears the upload spinner, and a non-null URL is
            // appended as a new picture.
            updateLiveData.observe(this@InformationTransferSecondActivity) {
                dismissLoading()
                it?.let { url ->
                    mPictureAdapter.addData(GridPictureWrap("", url))

                }
            }

            // A null order only clears the loading indicator; a loaded order refills the whole
            // form.
            transferOrderLiveData.observe(this@InformationTransferSecondActivity) {
                it?.let {
                    loadPatientOrderInfo(it)
                } ?: dismissLoading()
            }

            // On success, posts true under the transfer_pending_supplement key so bus listeners
            // can react, then closes the screen.
            transferDiagnosisLiveData.observe(this@InformationTransferSecondActivity) {
                dismissLoading()
                if (it == true) {
                    LiveDataBus.post(
                        "transfer_pending_supplement",
                        true

                    )
                    showToast(getString(R.string.toast_submit_success))
                    finish()
                }
            }
            // A true result shows the success toast and closes; any other value only clears the
            // loading indicator that submitOrder showed.
            medicalConsortiumLiveData.observe(this@InformationTransferSecondActivity) {
                dismissLoading()
                if (it == true) {
                    showToast(getString(R.string.toast_submit_success))
                    finish()
                }
            }


        }

        // Narrows the nation list to labels containing the given text before matching a default,
        // which a patient's own nation or country keeps out.
        if (mPatientInfo?.nationality.isNullOrEmpty()) setCommonText(
            { parseDictionaries(DictionariesManager.getSysNation())?.filter { it.label.contains("汉") } },
            parseDictionaries(DictionariesManager.getSysNation())?.firstOrNull { it.label.contains("汉") }?.value,
            createLayout.tvNation
        ) {
            mPatientInfo?.nationality = it.value
        }



        // Same default for country, using the label containing 中国; it runs only when the patient
        // has no country of its own.
        if (mPatientInfo?.country.isNullOrEmpty()) setCommonText(
            { parseDictionaries(DictionariesManager.getSysCountry())?.filter { it.label.contains("中国") } },
            parseDictionaries(DictionariesManager.getSysCountry())?.firstOrNull { it.label.contains("中国") }?.value,
            createLayout.tvCountry
        ) {
            mPatientInfo?.country = it.value

        }

        // Builds the address tree from the cached area list. If the list is missing or malformed,
        // the option lists stay uninitialized and the picker callback returns early.
        DictionariesManager.getAreaList()?.let { areaListStr ->
            parseAddressData(areaListStr)?.let { addressList ->
                convertToPickerData(addressList)
            }
        }


    }




    /**
     * Copies the current mPatientInfo into both layouts; it runs at start and again after an order
     * loads. Each setCommonText writes the matched value back, and a code missing from its
     * dictionary leaves the old text in place.
     */
    private fun initLoadOrResetPatientInfo() {
        mPatientInfo?.let { info ->

            mBinding.addDiagnosisLayout.run {

                tvDiagnosisName.text = info.name

                // The ID type label is fixed; idCard is shown unchanged.
                tvDiagnosisType.text = "身份证"

                tvDiagnosisNum.text = info.idCard

                tvDiagnosisPhone.text = info.mobile
            }


            createLayout.run {

                etPhoneNum.setText(info.mobile)

                editAddress.setText(info.addrCurDt)

                tvArea.text = info.addrCur

                setCommonText(
                    { parseDictionaries(DictionariesManager.getOccupationCode()) },
                    info.occupationCode, tvOccupation
                ) {
                    mPatientInfo?.occupationCode = it.value
                }

                setCommonText(
                    { parseDictionaries(DictionariesManager.getSysMaritalStatus()) },
                    info.maritalCode, tvMarry
                ) {
                    mPatientInfo?.maritalCode = it.value
                }

                setCommonText(
                    { parseDictionaries(DictionariesManager.getSysCountry()) },
                    info.country, tvCountry
                ) {
                    mPatientInfo?.country = it.value
                }


                setCommonText(
                    { parseDictionaries(DictionariesManager.getSysNation()) },
                    info.nationality, tvNation
                ) {
                    mPatientInfo?.nationality = it.value
                }




                (!hasMedicalCard).let {
                    editAddress.isEnabled = it
                    etPhoneNum.isEnabled = it
                }

            }
        }
    }


    /**
     * Takes the patient from the order and copies patientHisId onto it from the order level, so
     * hasMedicalCard and every lock follow the loaded order.
     */
    private fun loadPatientOrderInfo(orderInfo: TransferOrder) {
        dismissLoading()

        mPatientInfo = orderInfo.patientInfo
        mPatientInfo?.patientHisId = orderInfo.patientHisId

        mTransferPatientInfo.setTransferOrderInfo(orderInfo)


        initLoadOrResetPatientInfo()


        setCommonText(
            { parseDictionaries(DictionariesManager.getMedicalConsortiumReferralType()) },
            orderInfo.referralType, mBinding.tvTransferType
        ) {
            mTransferPatientInfo.referralType = it.value
        }



        mBinding.etRemark.setText(orderInfo.remark)
        mBinding.editDiagnosis.setText(orderInfo.initialDiagnosis)

        // Appends the order's images to whatever the adapter already holds rather than replacing
        // them.
        orderInfo.informationImg?.takeIf { it.isNotEmpty() }?.let { imgList ->
            mPictureAdapter.addAllData(imgList.map { GridPictureWrap("", it) }.toMutableList())
        }




        // A non-empty refusal reason opens a dialog with only a confirm button (cancel set to
        // null) that cannot be dismissed by touching outside.
        orderInfo.refuseReason?.takeIf { it.length > 0 }?.let { reason ->
            CommonMessageDialog.Builder(this)
                .setCanceledOnTouchOutside(false)
                .setCancel(null)
                .setTitle("拒绝原因")
                .setMessage(reason)
                .setConfirm("确定")
                .setCancelTextColor(getColorFromResource(R.color.color_5795ff))
                .setonConfirmListener { dialog ->
                    dialog?.dismiss()
                }
                .create()
                .show()

        }

    }


    /**
     * TransferHelper keeps these references until onDestroy releases them; its validators read the
     * form through them.
     */
    private fun setupTransferHelperParams(patientInfo: APPPatientInfo) {
        TransferHelper.setActivityBinding(mBinding)
            .setTransferPatient(patientInfo)
            .setTransferPatientInfo(mTransferPatientInfo)
            .setTransferSelectPictures(mPictureAdapter)
    }

    /**
     * Medical-card patients and mode 2 check only the diagnosis fields. Otherwise the editable
     * patient fields must pass first, and && skips the diagnosis checks when they fail.
     */
    private fun validateSubmitParams(): Boolean {
        val patientInfo = mPatientInfo ?: run {
            LogUtils.w("validateSubmitParams", "患者信息为空，校验失败")
            return false
        }

        setupTransferHelperParams(patientInfo)

        val isSupplementDiagnosis = transferMode == 2

        return when {
            hasMedicalCard -> TransferHelper.validateDiagnosisParams()
            isSupplementDiagnosis -> TransferHelper.validateDiagnosisParams()
            else -> {
                TransferHelper.validateTransferModifyInfoParams() &&
                        TransferHelper.validateDiagnosisParams()
            }
        }
    }




    /**
     * Validation runs on the raw form before any value is copied. Then birth and sex are derived
     * from idCard, the order fields are filled, and the view model call for the mode is made. The
     * matching observer in initData dismisses the loading indicator.
     */
    private fun submitOrder() {

        val isParamsCorrect = validateSubmitParams()
        if (!isParamsCorrect) {
            return
        }


        mPatientInfo?.run {
            mobile = mBinding.createLayout.etPhoneNum.text.toString().trim()
            addrCurDt = mBinding.createLayout.editAddress.text.toString().trim()
            birth = IdCardUtils.getBirthDateFromIdCard(idCard)
            sex = IdCardUtils.getGenderFromIdCard(idCard)


        }

        mTransferPatientInfo.apply {
            appPatientInfo = mPatientInfo


            initialDiagnosis = mBinding.editDiagnosis.text.toString().trim()
            // Sends every URL in the grid, including those loaded from the order.
            informationImg = mPictureAdapter.getData().map { it.urlPath }.toMutableList<String?>()
            remark = mBinding.etRemark.text.toString().trim()
        }

        showLoading()
        when (transferMode) {
            0 -> {
                treatmentViewModel.submitMedicalConsortium(mTransferPatientInfo)
            }

            1 -> {
                treatmentViewModel.reapplyMedicalConsortium(mTransferPatientInfo)
            }

            else -> {
                treatmentViewModel.addDiagnosisTransfer(mTransferPatientInfo)
            }
        }
    }


    /**
     * Camera and image-read permissions are requested together. A refusal shows one toast for a
     * permanent denial and another for a one-time denial.
     */
    private fun checkPicturePermissions() {
        val permissionList = ArrayList<IPermission>().apply {
            add(PermissionLists.getCameraPermission())
            add(PermissionLists.getReadMediaImagesPermission())
        }
        XXPermissionUtils.requestPermission(this, permissionList, {
            choosePicture()
        }, { isDoNotAskAgain ->
            if (isDoNotAskAgain) {
                showToast("你已永久拒绝必要权限，无法选择图片，请前往设置开启")
            } else {
                showToast("需要相机和图片权限才能选择图片，你可以再次点击按钮重新授权")
            }
        })
    }


    private fun choosePicture() {
        // Only the first selected media is uploaded; the resulting URL comes back through
        // updateLiveData.
        SelectPicturesUtil.selectPicturesMultiple(this, ArrayList(), object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val media = result.firstOrNull() ?: return

                val filePath = media.getMediaFilePath() ?: return
                showLoading(getStrFromResource(R.string.img_uploading))
                treatmentViewModel.upload(File(filePath))
            }

            override fun onCancel() {

            }

        }, MAX_PIC_COUNT)


    }


    /**
     * Returns the first non-empty path in the order compressed, real, available, raw. When all
     * four are empty it returns null, and the caller then skips the upload.
     */
    private fun LocalMedia.getMediaFilePath(): String? {
        return when {
            !compressPath.isNullOrEmpty() -> compressPath
            !realPath.isNullOrEmpty() -> realPath
            !availablePath.isNullOrEmpty() -> availablePath
            !path.isNullOrEmpty() -> path
            else -> null
        }
    }


    /**
     * After show, a runnable posted to the dialog's decor view applies the width and height again.
     */
    private fun showAddressPicker() {
        if (hasMedicalCard) return
        mAddressPicker.show()

        mAddressPicker.dialog?.window?.decorView?.post {
            mAddressPicker.dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(ADDRESS_PICKER_HEIGHT_DP))
        }
    }


    /**
     * The callback indices address the parallel lists; uninitialized data or any out-of-range
     * index leaves the address unchanged. For example, indices 0, 0, 0 take the first province,
     * its first city and that city's first district. Their names are joined without separators
     * into addrCur, and the district id becomes addrcodeCur.
     */
    private fun createAddressPicker(): OptionsPickerView<AddressBean> {
        return OptionsPickerBuilder(this) { options1, options2, options3, _ ->

            if (!::options1Items.isInitialized) return@OptionsPickerBuilder
            val province = options1Items.getOrNull(options1)
            val city = options2Items.getOrNull(options1)?.getOrNull(options2)
            val district = options3Items.getOrNull(options1)
                ?.getOrNull(options2)
                ?.getOrNull(options3)


            if (province == null ||
                city == null ||
                district == null
            ) {
                return@OptionsPickerBuilder
            }

            val fullAddress = "${province.name}${city.name}${district.name}"


            mBinding.createLayout.tvArea.text = fullAddress

            mPatientInfo?.addrCur = fullAddress
            mPatientInfo?.addrcodeCur = district.id.orEmpty()


        }.apply {
            setTitleText(getStrFromResource(R.string.title_select_address))
            setContentTextSize(20)
            setDividerColor(0)
            // Starts all three wheels at index 0.
            setSelectOptions(0, 0, 0)

        }.build<AddressBean>().apply {
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(ADDRESS_PICKER_HEIGHT_DP))

        }
    }


    /**
     * Any parse error is logged and returns null, which skips the picker setup in initData.
     */
    private fun parseAddressData(jsonString: String): List<AddressBean>? {
        try {
            return GsonUtils.fromJson(jsonString, object : TypeToken<List<AddressBean>>() {}.type)
        } catch (e: Exception) {
            LogUtils.d(e.printStackTrace())

        }
        return null
    }

    /**
     * ifEmpty fills any empty level with one placeholder row, so no picker column is empty and the
     * indices stay aligned. For example, a province with no cities gets one "select city" row in
     * options2Items and one list holding a "select district" row in options3Items.
     */
    private fun convertToPickerData(addressData: List<AddressBean>) {


        options1Items = addressData.ifEmpty {
            listOf(AddressBean("", getStrFromResource(R.string.please_select_province), emptyList()))
        }


        options2Items = addressData.map { province ->
            province.children.ifEmpty {
                listOf(AddressBean("", getStrFromResource(R.string.please_select_city), emptyList()))
            }
        }.ifEmpty {
            listOf(listOf(AddressBean("", getStrFromResource(R.string.please_select_city), emptyList())))
        }


        options3Items = addressData.map { province ->
            province.children.map { city ->
                city.children.ifEmpty {
                    listOf(AddressBean("", getStrFromResource(R.string.please_select_district), emptyList()))
                }
            }.ifEmpty {
                listOf(listOf(AddressBean("", getStrFromResource(R.string.please_select_district), emptyList())))
            }
        }.ifEmpty {
            listOf(listOf(listOf(AddressBean("", getStrFromResource(R.string.please_select_district), emptyList()))))
        }
        mAddressPicker.setPicker(options1Items, options2Items, options3Items)
    }


}
