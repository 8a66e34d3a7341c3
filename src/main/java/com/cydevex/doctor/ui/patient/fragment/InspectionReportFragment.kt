/*
 * Shows a patient's report list for one report type, fetched through PatientViewModel and drawn by
 * InspectionReportAdapter inside a pull-to-refresh layout. Fragment arguments supply the patient
 * id, the report type and a start and end date, and the hospital checks in UserInfoManager decide
 * whether a visit-type button row appears and which visit type is sent. Every query goes through
 * getPatientInspectionList. It runs on first load, on refresh, on visit-button taps and on date
 * events from LiveDataBus, and results return through reportLiveData into showReports. Item taps
 * and custom buttons open either a PDF page or a cloud film page whose query values are
 * AES-encrypted.
 */
package com.cydevex.doctor.ui.patient.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.FragmentInspectionReportBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.patient.adapter.InspectionReportAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.invisible
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.DateWarp
import com.cydevex.framework.model.InspectionReport
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * 检验/检查报告列表
 */
class InspectionReportFragment : BaseVBFragment<FragmentInspectionReportBinding>() {

    private val patientViewModel: PatientViewModel by viewModels()
    /**
     * Set only in readArguments; if arguments are null it stays unset, and the first query throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var patientId: String
    private lateinit var reportType: String

    /**
     * Visit type sent with every query; setupVisitFilter picks the starting value and
     * selectVisitType changes it afterwards.
     */
    private var type: Int = VISIT_NONE

    private lateinit var mAdapter: InspectionReportAdapter
    /**
     * Epoch millis; Bundle.getLong gives 0 when the key is absent.
     */
    private var mStartDate: Long = 0
    private var mEndDate: Long = 0

    // 患者openId（用于云胶片）
    private var patientOpenId: String = ""

    /**
     * readArguments must run before initRecyclerView, because itemType() reads reportType to build
     * the adapter.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        readArguments()
        initRecyclerView()

        mBinding?.apply {
            refreshLayout?.apply {
                setOnRefreshListener { getPatientInspectionList() }
                // The list is loaded in one request, so paging stays off.
                setEnableLoadMore(false)
            }
        }

        observeDateChange()
    }

    private fun readArguments() {
        arguments?.let {
            // The !! throws if either key is missing from the bundle.
            patientId = it.getString("patient_id")!!
            reportType = it.getString("order_type")!!
            mStartDate = it.getLong("start_date")
            mEndDate = it.getLong("end_date")
            setupVisitFilter()
        }
    }

    /**
     * 设置就诊类型筛选
     */
    private fun setupVisitFilter() {
        // Gaoxin is checked before Guoyi, so a user matching both gets the Gaoxin rules.
        when {
            UserInfoManager.isGaoxinHospital() -> applyGaoxinFilter()
            UserInfoManager.isGuoyiHospital() -> applyGuoyiFilter()
            else -> {
                // Other hospitals only hide the examination button; the row itself keeps its
                // layout visibility, and queries use outpatient.
                mBinding?.tvExamination?.invisible()
                type = VISIT_OUTPATIENT
            }
        }
    }

    private fun applyGaoxinFilter() {
        when (reportType) {
            // For Gaoxin only PACS shows the row, and only its outpatient and inpatient buttons.
            REPORT_PACS -> showVisitFilter(showExamination = false)
            REPORT_NUCLEAR -> hideVisitFilter(VISIT_NONE)
            else -> hideVisitFilter(VISIT_OUTPATIENT)
        }
    }

    private fun applyGuoyiFilter() {
        when (reportType) {
            REPORT_LIS, REPORT_PACS, REPORT_PATHOLOGY -> showVisitFilter(showExamination = true)
            REPORT_NUCLEAR -> hideVisitFilter(VISIT_NONE)
            else -> hideVisitFilter(VISIT_OUTPATIENT)
        }
    }

    private fun showVisitFilter(showExamination: Boolean) {
        mBinding?.apply {
            llTopBtns.visible()
            tvOutpatientService.visible()
            tvBeHospitalized.visible()
            // invisible rather than gone, so the other two buttons keep their positions.
            if (showExamination) tvExamination.visible() else tvExamination.invisible()
        }
        // Outpatient is the starting selection whenever the row is shown.
        type = VISIT_OUTPATIENT
    }

    /**
     * gone removes the row entirely; the caller chooses the visit type sent instead.
     */
    private fun hideVisitFilter(visitType: Int) {
        mBinding?.llTopBtns?.gone()
        type = visitType
    }

    /**
     * 选择就诊类型
     */
    private fun selectVisitType(newType: Int) {
        // Assigned before the query so the request carries the new value. For example, tapping
        // inpatient sets type 1, turns that button white on blue, turns the others dark on
        // outline, and queries with type 1.
        type = newType
        mBinding?.apply {
            styleVisitButton(tvOutpatientService, newType == VISIT_OUTPATIENT)
            styleVisitButton(tvBeHospitalized, newType == VISIT_INPATIENT)
            styleVisitButton(tvExamination, newType == VISIT_PHYSICAL)
        }
        // Tapping the already selected button still reloads.
        getPatientInspectionList()
    }

    private fun styleVisitButton(button: TextView, isSelected: Boolean) {
        button.setTextColor(getColorFromResource(if (isSelected) R.color.white else R.color.color_2e344a))
        button.setBackgroundResource(if (isSelected) R.drawable.btn_shape_blue_50 else R.drawable.bg_shape_line_50)
    }

    override fun intListener() {
        mBinding?.apply {
            tvOutpatientService.onClick { selectVisitType(VISIT_OUTPATIENT) }
            tvBeHospitalized.onClick { selectVisitType(VISIT_INPATIENT) }
            tvExamination.onClick { selectVisitType(VISIT_PHYSICAL) }
        }
    }

    override fun initData() {
        getPatientInspectionList()
        // 获取患者openId（用于云胶片）
        patientViewModel.getTreatmentPatientInfo(patientId)
        // Until this arrives patientOpenId is "", which encryptFilmValue passes through, so the
        // openId parameter is sent empty.
        patientViewModel.treatInfoData.observe(this) { treatInfo ->
            patientOpenId = treatInfo?.openid ?: ""
        }
        // 报告数据
        patientViewModel.reportLiveData.observe(this) { reportList ->
            dismissLoading()
            // Runs for every result, whether it came from a pull, a button or a date change.
            mBinding?.refreshLayout?.apply {
                setEnableLoadMore(false)
                setEnableRefresh(true)
                finishRefresh()
            }
            showReports(reportList)
        }
    }

    private fun observeDateChange() {
        // Shared bus key. Start and end events are applied whatever report type posted them, while
        // range events are filtered in applyDateRange.
        LiveDataBus.DEFAULT_INSTANCE.getLiveData("report_choose_date", DateWarp::class.java)
            .observe(viewLifecycleOwner) { dateWrap ->
                when (dateWrap.type) {
                    DATE_START -> {
                        mStartDate = dateWrap.date
                        getPatientInspectionList()
                    }
                    DATE_END -> {
                        mEndDate = dateWrap.date
                        getPatientInspectionList()
                    }
                    DATE_RANGE -> applyDateRange(dateWrap)
                }
            }
    }

    private fun applyDateRange(dateWrap: DateWarp) {
        // Only ranges posted for this fragment's report type apply. If only the end differs, one
        // query still runs.
        if (dateWrap.reportType == reportType) {
            var needRefresh = false
            if (mStartDate != dateWrap.date) {
                mStartDate = dateWrap.date
                needRefresh = true
            }
            if (mEndDate != dateWrap.date2) {
                // date2 must be non-null whenever it differs from mEndDate, or the !! throws.
                mEndDate = dateWrap.date2!!
                needRefresh = true
            }
            if (needRefresh) getPatientInspectionList()
        }
    }

    private fun initRecyclerView() {
        // itemType() selects the row layout, so reportType must already be set.
        mAdapter = InspectionReportAdapter(itemType())
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, position -> onReportClick(position) }
        mAdapter.setOnCustomItemClick(onCustomButtonClick)
    }

    /**
     * 报告点击处理
     */
    private fun onReportClick(position: Int) {
        val item = mAdapter.getItem(position) ?: return
        // PATHOLOGY and DNA rows do nothing on tap; they open only through the "preview" button.
        when (reportType) {
            REPORT_NUCLEAR -> openPDF(item.IMAGECONTENT)
            REPORT_LIS -> item.pdf?.let { openPDF(it) }
            REPORT_PACS -> {
                // The report name decides: a keyword match opens the film viewer, otherwise PDFURL
                // is opened.
                if (isShowCloudFilm(item.reportName)) openFilm(item) else openPDF(item.PDFURL)
            }
        }
    }

    /**
     * 预览URL选取
     */
    private fun previewUrl(item: InspectionReport): String? = when (reportType) {
        REPORT_NUCLEAR -> item.IMAGECONTENT
        REPORT_LIS -> item.pdf
        REPORT_PACS, REPORT_PATHOLOGY -> item.PDFURL
        REPORT_DNA -> item.getPatientReportResult?.patientReport?.analysisResults?.downloadUrl
        else -> null
    }

    private val onCustomButtonClick = object : OnCustomButtonClick {
        override fun onButtonCallBack(position: Int, msgType: String?) {
            val item = mAdapter.getItem(position) ?: return
            // msgType strings come from the adapter's custom buttons; other values are ignored.
            when (msgType) {
                "preview" -> previewUrl(item)?.let { openPDF(it) }
                "film" -> openFilm(item)
            }
        }
    }

    /**
     * 获取当前页面标题
     */
    private fun reportTitle(): String = when (reportType) {
        REPORT_LIS -> "检验报告单"
        REPORT_PACS -> "检查报告单"
        REPORT_NUCLEAR -> "核医学报告单"
        REPORT_PATHOLOGY -> "病理报告单"
        REPORT_DNA -> "DNA报告单"
        else -> "报告单"
    }

    /**
     * 预览PDF
     */
    private fun openPDF(pdfUrl: String?) {
        if (pdfUrl == null) return
        // The stored URL is percent-decoded, then appended to the CASE_HISTORY_DETAILS prefix.
        val url = AppConstant.CASE_HISTORY_DETAILS + URLDecoder.decode(pdfUrl, "utf-8")
        WebDetailActivity.start(requireContext(), url, reportTitle())
    }

    /**
     * 打开云胶片
     */
    private fun openFilm(item: InspectionReport) {
        // A null from encryption aborts; a null or empty input becomes "" and the page still opens
        // with that parameter empty.
        val patientId = encryptFilmValue(item.photoNo) ?: return
        val accessionNo = encryptFilmValue(item.studyID) ?: return
        val openId = encryptFilmValue(patientOpenId) ?: return
        // The film page base URL comes from the hospital config; without it nothing opens.
        val inspectionPacs = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.inspectionPacs ?: return
        val url = "${inspectionPacs}?type=0&patientid=${patientId}&acessionno=${accessionNo}&openId=${openId}"
        WebDetailActivity.start(requireContext(), url, "云胶片")
    }

    /**
     * 加密胶片参数
     */
    private fun encryptFilmValue(value: String?): String? {
        // Empty input returns "" rather than null, so openFilm does not stop on it.
        if (value.isNullOrEmpty()) return ""
        // ECB mode takes no IV, hence the null last argument.
        val encrypted = EncryptUtils.encryptAES2Base64(
            value.toByteArray(),
            KEY.toByteArray(),
            "AES/ECB/PKCS5Padding",
            null
        ) ?: return null
        // Base64 output can contain +, / and =, so it is URL-encoded before going into the query
        // string.
        return URLEncoder.encode(String(encrypted), "UTF-8")
    }

    private fun isShowCloudFilm(reportName: String?): Boolean {
        if (reportName.isNullOrEmpty()) return false
        // Substring match, so "胸部CT平扫" contains "CT" and opens as film.
        return CLOUD_FILM_KEYWORDS.any { reportName.contains(it) }
    }

    private fun showReports(reports: List<InspectionReport>?) {
        // A DNA list failing validation is replaced by null before reaching the adapter.
        val dataList = if (reportType == REPORT_DNA && !isValidDnaReport(reports)) null else reports
        mAdapter.setData(dataList)
        val emptyView = mBinding?.emptyView
        // Checks the adapter's data after setData, so a null or filtered list shows the empty
        // view.
        if (mAdapter.getData().isEmpty()) emptyView?.visible() else emptyView?.gone()
    }

    private fun isValidDnaReport(reports: List<InspectionReport>?): Boolean {
        // Only the first report is inspected.
        if (reports.isNullOrEmpty()) return false
        val report = reports.first().getPatientReportResult?.patientReport
        val analysis = report?.analysisResults
        val basic = report?.basicInfo
        // Valid only when bblx, orderId and djsj are all non-empty.
        return !(analysis?.bblx.isNullOrEmpty()
                || basic?.orderId.isNullOrEmpty()
                || basic?.djsj.isNullOrEmpty())
    }

    /**
     * Row layout code passed to InspectionReportAdapter; unknown report types get 6.
     */
    private fun itemType() = when (reportType) {
        REPORT_LIS -> 1
        REPORT_PACS -> 2
        REPORT_NUCLEAR -> 3
        REPORT_PATHOLOGY -> 4
        REPORT_DNA -> 5
        else -> 6
    }

    private fun getPatientInspectionList() {
        showLoading()
        // All five named types are in the set, so only other report types send null dates.
        val needDate = reportType in REPORTS_WITH_DATE
        // Formatted with TimeUtils' default date pattern.
        val startDate = if (needDate) TimeUtils.millis2String(mStartDate) else null
        val endDate = if (needDate) TimeUtils.millis2String(mEndDate) else null
        patientViewModel.getInspectionReport(patientId, reportType, type, startDate, endDate)
    }

    companion object {
        // 报告类型
        private const val REPORT_LIS = "LIS"
        private const val REPORT_PACS = "PACS"
        private const val REPORT_NUCLEAR = "NUCLEAR"
        private const val REPORT_PATHOLOGY = "PATHOLOGY"
        private const val REPORT_DNA = "DNA"

        // date type
        private const val DATE_START = 1
        /**
         * These values must match DateWarp.type posted on "report_choose_date".
         */
        private const val DATE_END = 2
        private const val DATE_RANGE = 3

        // visit status
        private const val VISIT_NONE = -1
        /**
         * Sent as the visit type in getInspectionReport; VISIT_NONE means no visit filter applies.
         */
        private const val VISIT_OUTPATIENT = 0
        private const val VISIT_INPATIENT = 1
        private const val VISIT_PHYSICAL = 2

        // 云胶片参数加密密钥
        private const val KEY = "YOUR_AES_KEY_HERE"

        private val REPORTS_WITH_DATE = setOf(REPORT_LIS, REPORT_PACS, REPORT_NUCLEAR, REPORT_PATHOLOGY, REPORT_DNA)
        private val CLOUD_FILM_KEYWORDS =
            listOf("数字化摄影（DR）", "CT", "1.5T MR", "MR", "3.0T MR", "数字胃肠", "乳腺X线摄影")
    }

}
