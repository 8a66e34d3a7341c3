/*
 * Lets a user add or edit one knowledge entry, either an article or a video, and submit it to be
 * published or saved as a draft. initData reads the type and id from the intent and observes
 * view-model LiveData for categories, uploads, the loaded record and the submit result. When an id
 * is given it loads the record and fillKnowledgeDetail copies it into the form. Picked cover and
 * video files are uploaded straight away, and only the returned remote URLs are used on submit.
 * The publish and draft buttons set operationType and run validateAndSubmit, which checks the
 * form, builds or updates currentKnowledge in buildSubmitData and passes it to publishKnowledge.
 */
package com.cydevex.doctor.ui.mine.knowledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnKnowledgeItemSelectClick
import com.cydevex.doctor.databinding.ActivityAddKnowledgeInfoBinding
import com.cydevex.doctor.dialog.KnowledgeCateDialog
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.viewmodel.KnowledgeCenterViewModel
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.doctor.utils.SelectPicturesUtil
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlRound
import com.cydevex.framework.glide.setVideoFirstFrame
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.KnowledgeCate
import com.cydevex.framework.model.MyKnowledge
import com.cydevex.framework.model.TreatmentData
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.permission.XXPermissionUtils
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class AddKnowledgeInfoActivity : BaseVBActivity<ActivityAddKnowledgeInfoBinding>() {

    companion object {
        /**
         * The status values are written into MyKnowledge.status by buildSubmitData, and
         * STATUS_AUDIT_REJECT decides whether the audit reason row is shown.
         */
        private const val STATUS_DRAFT = -2
        private const val STATUS_AUDIT_REJECT = -1
        private const val STATUS_PENDING_AUDIT = 0

        private const val OPERATION_PUBLISH = 1
        private const val OPERATION_DRAFT = 2

        private const val KNOWLEDGE_TYPE_ARTICLE = 1
        private const val KNOWLEDGE_TYPE_VIDEO = 2

        private const val TREATMENT_STATUS_ENABLE = 1
        private const val TREATMENT_STATUS_DISABLE = 0

        /**
         * This lives in the companion object, so all instances of the activity share it. Each
         * button sets it just before validateAndSubmit, and the publish observer reads it later to
         * tell KnowledgePublishResultActivity which action finished.
         */
        private var operationType = OPERATION_PUBLISH

        /**
         * A null or empty id opens an empty form in add mode. A non-empty id makes initData load
         * that record and switches the title to edit mode.
         */
        fun start(context: Context, type: Int?, id: String?) {
            context.startActivity(Intent(context, AddKnowledgeInfoActivity::class.java).apply {
                putExtra("knowledge_type", type)
                putExtra("knowledge_id", id)
            })
        }
    }

    /**
     * Any value other than KNOWLEDGE_TYPE_VIDEO is handled as an article everywhere in this class.
     */
    private var knowledgeType: Int = KNOWLEDGE_TYPE_ARTICLE

    private var knowledgeId: String? = null
    private var currentKnowledge: MyKnowledge? = null

    /**
     * Local paths only hold the picked file until it is uploaded. Only the remote URLs, set by an
     * upload result or by the loaded record, are submitted.
     */
    private var localCoverPath: String? = null
    private var remoteCoverUrl: String? = null

    private var localVideoPath: String? = null
    private var remoteVideoUrl: String? = null

    /**
     * Both ids are kept as strings to match KnowledgeCate ids. The tag is turned back into an Int
     * with toIntOrNull on submit, so a non-numeric tag id is sent as null.
     */
    private var selectedCategoryId: String? = null
    private var selectedTagId: String? = null

    /**
     * categoryList is filled by knowledgeCateLiveData; tagList is parsed from cached dictionary
     * JSON in initData.
     */
    private val categoryList = mutableListOf<KnowledgeCate>()
    private val tagList = mutableListOf<KnowledgeCate>()

    /**
     * Holds the raw editor text. buildSubmitData wraps it in a paragraph unless it already starts
     * with markup.
     */
    private var richTextContent: String? = null

    private val medicalCareViewModel by viewModels<MedicalCareViewModel>()
    private val knowledgeCenterViewModel by viewModels<KnowledgeCenterViewModel>()

    /**
     * Declared as a field so it is registered before the activity starts, which the Activity
     * Result API requires. On RESULT_OK a missing "content" extra becomes an empty string, but the
     * row is still marked as filled.
     */
    private val richTextResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val content = result.data?.getStringExtra("content") ?: ""
                LogUtil.d("富文本返回内容：$content")
                mBinding.tvContent.text = "已填写"
                richTextContent = content
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // The cover image and its add icon open the same permission-then-picker flow, and the
            // video pair does the same.
            ivCover.onClick {
                requestPermissionAndSelectCover()
            }

            ivCoverAdd.onClick {
                requestPermissionAndSelectCover()
            }

            ivVideo.onClick {
                requestPermissionAndSelectVideo()
            }

            ivVideoAdd.onClick {
                requestPermissionAndSelectVideo()
            }

            tvCate.onClick {
                showCategoryDialog()
            }

            tvSpecies.onClick {
                showTagDialog()
            }

            tvPublish.onClick {
                operationType = OPERATION_PUBLISH
                validateAndSubmit()
            }

            tvDraft.onClick {
                operationType = OPERATION_DRAFT
                validateAndSubmit()
            }

            tvContent.onClick {
                richTextResultLauncher.launch(
                    Intent(this@AddKnowledgeInfoActivity, AddKnowledgeContentActivity::class.java).apply {
                        putExtra("content", richTextContent)
                    }
                )
            }

            tvAgreement.onClick {
                WebDetailActivity.start(
                    this@AddKnowledgeInfoActivity,
                    AppConstant.KNOWLEDGE_LINK,
                    "知识发布协议"
                )
            }

            // The listener handles later toggles. The direct call after it makes the case fields
            // match the switch's starting state.
            notifySc.setOnCheckedChangeListener { _, isChecked ->
                setTreatmentCaseLayoutVisibility(isChecked)
            }
            setTreatmentCaseLayoutVisibility(notifySc.isChecked)
        }
    }

    override fun initData() {
        // A missing type extra falls back to an article.
        knowledgeType = intent.getIntExtra("knowledge_type", KNOWLEDGE_TYPE_ARTICLE)
        knowledgeId = intent.getStringExtra("knowledge_id")

        mBinding.titleBar.setMiddleText(
            if (knowledgeId.isNullOrEmpty()) {
                if (knowledgeType == KNOWLEDGE_TYPE_VIDEO) "添加视频" else "添加文章"
            } else {
                if (knowledgeType == KNOWLEDGE_TYPE_VIDEO) "编辑视频" else "编辑文章"
            }
        )

        // Only articles get the rich text entry row. A new video never sets richTextContent, so it
        // is submitted with "<p></p>".
        val isArticle = knowledgeType != KNOWLEDGE_TYPE_VIDEO
        mBinding.tvContentHint.isVisible = isArticle
        mBinding.tvContent.isVisible = isArticle

        // The result arrives through the knowledgeCateLiveData observer registered further down;
        // LiveData hands its latest value to an observer when it starts observing.
        knowledgeCenterViewModel.getKnowledgeCate()

        // Each Dictionaries value becomes a tag id and its label becomes the name. If parsing
        // fails, the stack trace is printed and tagList stays empty, so the tag dialog only shows
        // its loading toast.
        DictionariesManager.getJournalismTag()?.let { json ->
            runCatching {
                gson(true)
                    .fromJson<List<Dictionaries>>(
                        json,
                        object : TypeToken<List<Dictionaries>>() {}.type
                    )
            }
                .onFailure { it.printStackTrace() }
                .getOrNull()
                ?.let { dictionaries ->
                    tagList.clear()
                    dictionaries.forEach { item ->
                        tagList.add(
                            KnowledgeCate(
                                item.value,
                                item.label,
                                null,
                                false
                            )
                        )
                    }
                }
        }

        medicalCareViewModel.updateLiveData.observe(this) { path ->
            dismissLoading()
            // A null path means the upload failed. On success the URL is kept for submit and is
            // also written into currentKnowledge when a record is being edited.
            if (path != null) {
                showToast("封面上传成功")
                remoteCoverUrl = path
                currentKnowledge?.coverImg = path
                mBinding.ivCover.setUrlRound(path, 10)
                mBinding.ivPhoto.gone()
                mBinding.ivCoverAdd.gone()
            } else {
                showToast("封面上传失败，请重试")
            }
        }

        medicalCareViewModel.uploadVideoLiveData.observe(this) { url ->
            dismissLoading()
            // Same pattern as the cover: null means failure, otherwise the URL is stored, copied
            // into an edited record and used to draw the video's first frame.
            if (url != null) {
                showToast("视频上传成功")
                remoteVideoUrl = url
                currentKnowledge?.videoUrl = url
                mBinding.ivVideoAdd.gone()
                mBinding.ivVideoIcon.gone()
                mBinding.ivVideo.setVideoFirstFrame(mBinding.ivVideo, url, 1L)
            } else {
                showToast("视频上传失败，请重试")
            }
        }

        knowledgeCenterViewModel.apply {
            knowledgeCateLiveData.observe(this@AddKnowledgeInfoActivity) { list ->
                if (list != null) {
                    categoryList.clear()
                    categoryList.addAll(list)

                    // The categories may arrive after the record has loaded, so the record's
                    // classId is matched again here. fillKnowledgeDetail covers the opposite
                    // order.
                    val classId = currentKnowledge?.classId
                    if (!classId.isNullOrEmpty()) {
                        categoryList.firstOrNull { it.id == classId }?.let { cate ->
                            mBinding.tvCate.text = cate.name
                            selectedCategoryId = cate.id
                        }
                    }
                }
            }

            knowledgePublishLiveData.observe(this@AddKnowledgeInfoActivity) { success ->
                dismissLoading()
                // Only true closes the screen. False or null just dismisses the loading dialog and
                // leaves the form as it was, so the user can submit again.
                if (success == true) {
                    LiveDataBus.post("refresh_knowledge", "refresh_knowledge")
                    KnowledgePublishResultActivity.start(
                        this@AddKnowledgeInfoActivity,
                        operationType
                    )
                    finish()
                }
            }

            knowledgeDetailLiveData.observe(this@AddKnowledgeInfoActivity) { knowledge ->
                dismissLoading()
                if (knowledge != null) {
                    currentKnowledge = knowledge
                    fillKnowledgeDetail()
                }
            }
        }

        // The record is only fetched in edit mode, and the loading dialog is closed by the
        // knowledgeDetailLiveData observer.
        if (!knowledgeId.isNullOrEmpty()) {
            showLoading("加载中...")
            knowledgeCenterViewModel.getKnowledgeDetail(knowledgeId)
        }

        mBinding.clVideoContent.isVisible = knowledgeType == KNOWLEDGE_TYPE_VIDEO
    }

    private fun fillKnowledgeDetail() {
        // The tag name can be resolved here because tagList is parsed synchronously in initData
        // before the detail request. The category name depends on whether categories have already
        // arrived.
        val knowledge = currentKnowledge ?: return

        mBinding.apply {
            editTitle.setText(knowledge.title)

            remoteCoverUrl = knowledge.coverImg
            remoteVideoUrl = knowledge.videoUrl

            ivCover.setUrlRound(knowledge.coverImg, 10)
            // The add icon is hidden even when the record has no cover image.
            ivCoverAdd.gone()

            if (!knowledge.videoUrl.isNullOrEmpty()) {
                ivVideoAdd.gone()
                ivVideo.setVideoFirstFrame(ivVideo, knowledge.videoUrl, 1L)
            } else {
                ivVideoAdd.visible()
            }

            richTextContent = knowledge.content
            tvContent.text = if (!richTextContent.isNullOrEmpty()) "已填写" else "填写内容"

            notifySc.isChecked = knowledge.treatmentStatus == TREATMENT_STATUS_ENABLE
            setTreatmentCaseLayoutVisibility(notifySc.isChecked)

            selectedCategoryId = knowledge.classId
            // The Int tag is turned into a string so it can be compared with the dictionary ids; a
            // null tag stays null and leaves the label unchanged.
            selectedTagId = knowledge.tag?.toString()

            categoryList.firstOrNull { it.id == selectedCategoryId }?.let { cate ->
                tvCate.text = cate.name
            }

            tagList.firstOrNull { it.id == selectedTagId }?.let { tag ->
                tvSpecies.text = tag.name
            }

            // The audit info row is shown only for STATUS_AUDIT_REJECT; the reason text is set
            // whether or not the row is visible.
            llAuditInfo.isVisible = knowledge.status == STATUS_AUDIT_REJECT
            tvReason.text = knowledge.auditReason
            tvDraft.isVisible = true

            val treatmentData = knowledge.treatmentData

            editBasic.setText(treatmentData?.basic)
            editDiseaseType.setText(treatmentData?.diseaseType)
            editClinicDate.setText(treatmentData?.clinicDate)
            editHospital.setText(treatmentData?.hospital)
            editTreatmentPlan.setText(treatmentData?.treatmentPlan)
            editTreatmentCycle.setText(treatmentData?.treatmentCycle)
            editTreatmentEffect.setText(treatmentData?.treatmentEffect)

            // The agreement box is pre-checked, so resubmitting an existing record passes the
            // agreement check without another tap.
            cbAgreement.isChecked = true
        }
    }

    private fun requestPermissionAndSelectCover() {
        // On grant the picker opens. On denial the toast says whether the permission was denied
        // permanently or can be asked for again by tapping.
        XXPermissionUtils.requestPermission(
            this,
            PermissionLists.getReadMediaImagesPermission(),
            {
                showCoverSelectDialog()
            },
            { isNeverAskAgain ->
                showToast(
                    if (isNeverAskAgain) {
                        "你已永久拒绝图片权限，无法选择封面，请前往设置开启"
                    } else {
                        "需要图片权限才能选择封面，你可以再次点击按钮重新授权"
                    }
                )
            }
        )
    }

    private fun requestPermissionAndSelectVideo() {
        XXPermissionUtils.requestPermission(
            this,
            PermissionLists.getReadMediaVideoPermission(),
            {
                showVideoSelectDialog()
            },
            { isNeverAskAgain ->
                showToast(
                    if (isNeverAskAgain) {
                        "你已永久拒绝视频权限，无法选择视频，请前往设置开启"
                    } else {
                        "需要视频权限才能选择视频，你可以再次点击按钮重新授权"
                    }
                )
            }
        )
    }

    private fun showCoverSelectDialog() {
        SelectPicturesUtil.selectPictures(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isNotEmpty()) {
                    // Only the first picked item is used. The path is the first non-null of
                    // compressPath, realPath, availablePath and path; an empty string is not
                    // skipped. The upload starts at once and its result arrives through
                    // updateLiveData.
                    val media = result[0]

                    localCoverPath =
                        media?.compressPath
                            ?: media?.realPath
                            ?: media?.availablePath
                            ?: media?.path

                    localCoverPath?.let { path ->
                        showLoading("封面上传中...")
                        medicalCareViewModel.upload(File(path))
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    private fun showVideoSelectDialog() {
        SelectPicturesUtil.selectVideo(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isNotEmpty()) {
                    val media = result[0]
                    // Only realPath is used. If it is null, nothing is uploaded and no message is
                    // shown.
                    localVideoPath = media?.realPath

                    localVideoPath?.let { path ->
                        showLoading("视频上传中...")
                        medicalCareViewModel.uploadVideo(File(path))
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    private fun showCategoryDialog() {
        // Focus is cleared from the title first so the keyboard input does not stay active under
        // the dialog. An empty list means the data has not arrived yet, so no dialog opens.
        mBinding.editTitle.clearFocus()

        if (categoryList.isEmpty()) {
            showToast("分类数据加载中，请稍后")
            return
        }

        KnowledgeCateDialog.Builder(
            this,
            1,
            categoryList,
            object : OnKnowledgeItemSelectClick {
                override fun onCateSelectCallBack(cate: KnowledgeCate, position: Int) {
                    // Only the shown name and the stored id change; nothing is sent until submit.
                    mBinding.tvCate.text = cate.name
                    selectedCategoryId = cate.id
                }
            }
        ).create().show()
    }

    private fun showTagDialog() {
        // Works the same as the category dialog, but over tagList, and it stores selectedTagId.
        mBinding.editTitle.clearFocus()

        if (tagList.isEmpty()) {
            showToast("标签数据加载中，请稍后")
            return
        }

        KnowledgeCateDialog.Builder(
            this,
            2,
            tagList,
            object : OnKnowledgeItemSelectClick {
                override fun onCateSelectCallBack(cate: KnowledgeCate, position: Int) {
                    mBinding.tvSpecies.text = cate.name
                    selectedTagId = cate.id
                }
            }
        ).create().show()
    }

    private fun validateAndSubmit() {
        // Checks run in a fixed order, and the first failure shows one toast and stops.
        val title = mBinding.editTitle.text.toString().trim()

        if (title.isEmpty()) {
            showToast("请输入标题")
            return
        }

        // The cover is required only when adding. When editing, the check is skipped even if the
        // loaded record had no cover.
        if (knowledgeId.isNullOrEmpty() && remoteCoverUrl.isNullOrEmpty()) {
            showToast("请上传封面图")
            return
        }

        if (selectedCategoryId.isNullOrEmpty()) {
            showToast("请选择分类")
            return
        }

        if (selectedTagId.isNullOrEmpty()) {
            showToast("请选择标签")
            return
        }

        // Likewise a video upload is required only for a new video entry.
        if (
            knowledgeType == KNOWLEDGE_TYPE_VIDEO &&
            knowledgeId.isNullOrEmpty() &&
            remoteVideoUrl.isNullOrEmpty()
        ) {
            showToast("请上传视频")
            return
        }

        if (!mBinding.cbAgreement.isChecked) {
            showToast("请先阅读并同意知识发布协议")
            return
        }

        // A null result means a case field was empty and its toast has already been shown, so
        // submission stops. With the switch off, no case data is sent.
        val treatmentData = if (mBinding.notifySc.isChecked) {
            validateTreatmentCaseData() ?: return
        } else {
            null
        }

        // This fills currentKnowledge, so it is never null by the time publishKnowledge receives
        // it.
        buildSubmitData(title, treatmentData)

        showLoading(
            if (operationType == OPERATION_PUBLISH) {
                "发布中..."
            } else {
                "保存草稿中..."
            }
        )

        knowledgeCenterViewModel.publishKnowledge(currentKnowledge)
    }

    /**
     * Fields are checked from top to bottom, and only the first empty one is reported, for example
     * "请填写就诊日期" when only the date is blank. The trimmed values are what get stored.
     */
    private fun validateTreatmentCaseData(): TreatmentData? {
        mBinding.apply {
            val basic = editBasic.text.toString().trim()
            val diseaseType = editDiseaseType.text.toString().trim()
            val clinicDate = editClinicDate.text.toString().trim()
            val hospital = editHospital.text.toString().trim()
            val treatmentPlan = editTreatmentPlan.text.toString().trim()
            val treatmentCycle = editTreatmentCycle.text.toString().trim()
            val treatmentEffect = editTreatmentEffect.text.toString().trim()

            val emptyTip = when {
                basic.isEmpty() -> "基本信息"
                diseaseType.isEmpty() -> "疾病类型"
                clinicDate.isEmpty() -> "就诊日期"
                hospital.isEmpty() -> "就诊医院"
                treatmentPlan.isEmpty() -> "治疗方案"
                treatmentCycle.isEmpty() -> "治疗周期"
                treatmentEffect.isEmpty() -> "治疗效果"
                else -> ""
            }

            if (emptyTip.isNotEmpty()) {
                showToast("请填写$emptyTip")
                return null
            }

            return TreatmentData(
                basic = basic,
                diseaseType = diseaseType,
                clinicDate = clinicDate,
                hospital = hospital,
                treatmentPlan = treatmentPlan,
                treatmentCycle = treatmentCycle,
                treatmentEffect = treatmentEffect
            )
        }
    }

    /**
     * A new record takes the remote URLs as they are. An existing record keeps its old cover and
     * video when the remote URL is null.
     */
    private fun buildSubmitData(title: String, treatmentData: TreatmentData?) {
        if (currentKnowledge == null) {
            currentKnowledge = MyKnowledge().apply {
                this.title = title
                this.type = knowledgeType
                this.classId = selectedCategoryId
                this.tag = selectedTagId?.toIntOrNull()
                this.coverImg = remoteCoverUrl
                this.videoUrl = remoteVideoUrl
                // The case status follows whether case data was given. Turning the switch off
                // therefore clears treatmentData and sets TREATMENT_STATUS_DISABLE.
                this.treatmentStatus =
                    if (treatmentData == null) {
                        TREATMENT_STATUS_DISABLE
                    } else {
                        TREATMENT_STATUS_ENABLE
                    }
                this.treatmentData = treatmentData
                // Publishing always sets STATUS_PENDING_AUDIT, so resubmitting a rejected entry
                // sends it back to audit; a draft gets STATUS_DRAFT.
                this.status =
                    if (operationType == OPERATION_PUBLISH) {
                        STATUS_PENDING_AUDIT
                    } else {
                        STATUS_DRAFT
                    }
            }
        } else {
            currentKnowledge?.apply {
                this.title = title
                this.type = knowledgeType
                this.classId = selectedCategoryId
                this.tag = selectedTagId?.toIntOrNull()
                // remoteCoverUrl and remoteVideoUrl were already copied from the record in
                // fillKnowledgeDetail, so this fallback matters only when they are still null.
                this.coverImg = remoteCoverUrl ?: this.coverImg
                this.videoUrl = remoteVideoUrl ?: this.videoUrl
                this.treatmentStatus =
                    if (treatmentData == null) {
                        TREATMENT_STATUS_DISABLE
                    } else {
                        TREATMENT_STATUS_ENABLE
                    }
                this.treatmentData = treatmentData
                this.status =
                    if (operationType == OPERATION_PUBLISH) {
                        STATUS_PENDING_AUDIT
                    } else {
                        STATUS_DRAFT
                    }
            }
        }

        // Content that is not already markup gets wrapped in a paragraph
        val html = richTextContent
            ?.let { content ->
                if (content.startsWith("<")) {
                    // For example "hello" becomes "<p>hello</p>", while "<div>x</div>" is kept as
                    // is.
                    content
                } else {
                    "<p>$content</p>"
                }
            }
            ?: "<p></p>"

        // A null richTextContent, as for a new video or an article whose content was never opened,
        // is stored as "<p></p>".
        currentKnowledge?.content = html
    }

    /**
     * Shows or hides the seven case label and field pairs together with their divider lines. The
     * last pair, treatment effect, has no divider of its own.
     */
    private fun setTreatmentCaseLayoutVisibility(isVisible: Boolean) {
        mBinding.apply {
            tvBasicHint.isVisible = isVisible
            editBasic.isVisible = isVisible
            line5.isVisible = isVisible

            tvDiseaseType.isVisible = isVisible
            editDiseaseType.isVisible = isVisible
            line6.isVisible = isVisible

            tvClinicDateHint.isVisible = isVisible
            editClinicDate.isVisible = isVisible
            line7.isVisible = isVisible

            tvHospitalHint.isVisible = isVisible
            editHospital.isVisible = isVisible
            line8.isVisible = isVisible

            tvTreatmentPlanHint.isVisible = isVisible
            editTreatmentPlan.isVisible = isVisible
            line9.isVisible = isVisible

            tvTreatmentCycleHint.isVisible = isVisible
            editTreatmentCycle.isVisible = isVisible
            line10.isVisible = isVisible

            tvTreatmentEffectHint.isVisible = isVisible
            editTreatmentEffect.isVisible = isVisible
        }
    }
}
