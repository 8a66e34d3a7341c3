/*
 * Lets a user fill in and submit an adverse event report, either a new one or an existing one
 * loaded by an id passed through start. With an id, initData fetches the event and fills the form.
 * It then uses the event's status to either wire the editing listeners or lock the form. Without
 * an id, intListener wires the listeners straight away. The patient comes back from
 * PatientListActivity through an activity result launcher, the event type from a dictionary
 * fetched in initView, and the time from a date picker; saveData checks these stored values before
 * asking the view model to add or modify, and a true result from either call posts a refresh_event
 * message and closes the screen.
 */
package com.cydevex.doctor.ui.mine.adverseevent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityAddAdverseEventBinding
import com.cydevex.doctor.dialog.ChooseEventTypeDialog
import com.cydevex.doctor.ui.mine.viewmodel.AdverseEventViewModel
import com.cydevex.doctor.ui.patient.PatientListActivity
import com.cydevex.doctor.utils.StringUtils
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.AdverseEvent
import com.cydevex.framework.model.KnowledgeCate
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getColorFromResource
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class AddAdverseEventActivity : BaseVBActivity<ActivityAddAdverseEventBinding>() {

    /**
     * Set only when an existing event has loaded; the dictionary observer uses it as the sign that
     * a stored type label may still need filling in.
     */
    private var adverseEvent: AdverseEvent? = null
    /**
     * Event time in epoch milliseconds, taken from the loaded event or from the picker; saveData
     * refuses to submit while it is null.
     */
    private var dateTime: Long? = null
    /**
     * Read from the intent in initData; null or empty means a new report, otherwise saveData
     * modifies this event.
     */
    private var eventId: String? = null

    private val adverseEventViewModel by viewModels<AdverseEventViewModel>()
    /**
     * Only the first element is used, both for display and when building the saved event; the
     * whole list is also passed to the patient list screen as the current selection.
     */
    private var patientList = arrayListOf<PatientInfo>()
    private val mActivityResultLauncherPatient = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // The patientList extra replaces the stored list, and the first patient is shown in
            // place of the chooser row.
            if (result.data != null) {
                patientList =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data?.getParcelableArrayListExtra(
                        "patientList",
                        PatientInfo::class.java
                    )!!
                    else result.data?.getParcelableArrayListExtra("patientList")!!
                if (patientList.isNotEmpty()) {
                    val patientInfo = patientList[0]
                    if (patientInfo != null) {
                        mBinding.clPatientChoose.gone()
                        mBinding.clPatientInfo.visible()
                        mBinding.patientName.text = patientInfo.name
                        mBinding.patientMobile.text = patientInfo.mobile
                    }
                }
            }
        }
    }


    companion object {
        /**
         * eventId may be null, which opens an empty form for a new report.
         */
        fun start(context: Context, eventId: String?) {
            val starter = Intent(context, AddAdverseEventActivity::class.java)
            starter.putExtra("eventId", eventId)
            context.startActivity(starter)
        }
    }

    /**
     * Event type choices built from the dictionary; each entry holds the dictionary value as its
     * id and the label as its name, which is what the event observer and the type dialog match on.
     */
    private var menuList = arrayListOf<KnowledgeCate>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.patientNameChoose.text = "请选择患者"
        mBinding.clPatientChoose.visible()
        mBinding.clPatientInfo.gone()
        adverseEventViewModel.addEventLiveData.observe(this) {
            dismissLoading()
            if (it == true) {
                showToast("添加成功")
                LiveDataBus.post("refresh_event", "refresh_event")
                finish()
            }
        }
        adverseEventViewModel.modifyEventLiveData.observe(this) {
            dismissLoading()
            if (it == true) {
                showToast("修改成功")
                LiveDataBus.post("refresh_event", "refresh_event")
                finish()
            }
        }
        // The dictionary and the event load race each other. If the event arrives first, its loop
        // over menuList finds nothing, so the dictionary observer sets the label once the
        // dictionary comes. If the dictionary arrives first, the event observer finds the label
        // itself.
        adverseEventViewModel.getDictionaries("adverse_event_report_type")
        adverseEventViewModel.dictionariesLiveData.observe(this) {
            menuList.clear()
            it?.forEach { dict ->
                menuList.add(KnowledgeCate(dict.value, dict.label, null, false))
                if (adverseEvent != null && businessType == dict.value) {
                    mBinding.tvBusinessType.text = dict.label
                }
            }
        }
    }

    override fun initData() {
        eventId = intent.getStringExtra("eventId")
        // Only an existing event shows a loading state and fetches data here; a new report keeps
        // the defaults set in initView.
        if (!eventId.isNullOrEmpty()) {
            showLoading()
            adverseEventViewModel.getEventById(eventId!!)
            adverseEventViewModel.eventLiveData.observe(this) {
                dismissLoading()
                if (it != null) {
                    adverseEvent = it
                    dateTime = it.eventDate
                    mBinding.clPatientChoose.gone()
                    mBinding.clPatientInfo.visible()
                    mBinding.tvEventTimeValue.text =
                        StringUtils.conversionTime(it.eventDate, "yyyy.MM.dd HH:mm")
                    mBinding.patientName.text = it.patientName
                    mBinding.patientMobile.text = it.mobile
                    // Adding the loaded patient lets saveData's non-empty check pass without
                    // choosing again, and the picker opens with this patient preselected.
                    patientList.add(PatientInfo(id = it.patientId, name = it.patientName, mobile = it.mobile))
                    mBinding.edtRemark.setText(it.remark)
                    mBinding.edtEventDescription.setText(
                        it.eventDescription)
                    mBinding.edtEventReason.setText(it.eventReason)
                    mBinding.edtTakeSteps.setText(it.takeSteps)
                    mBinding.edtDamageDesc.setText(it.damageDegree)
                    mBinding.edtImprovement.setText(it.improvements)
                    if (!TextUtils.isEmpty(it.businessType)) {
                        businessType = it.businessType
                        for (dict in menuList) {
                            if (dict.id == it.businessType) {
                                mBinding.tvBusinessType.text = dict.name
                            }
                        }

                    }
                    // Status -1 is the only case that shows the audit block with the reject
                    // reason.
                    if (it.status == -1) {
                        mBinding.llAuditInfo.visible()
                        mBinding.tvReason.text = it.rejectReason
                    } else {
                        mBinding.llAuditInfo.gone()
                    }
                    // Statuses 1 and -1 make the form editable; 2 and 3 hide the buttons, remove
                    // the click listeners and disable every text field. Any other status leaves
                    // the form as the layout and initView set it.
                    when (it.status) {
                        1 -> {
                            initClickListener()
                        }

                        2, 3 -> {
                            mBinding.llBtns.gone()
                            mBinding.clPatientInfo.setOnClickListener(null)
                            mBinding.clPatientChoose.setOnClickListener(null)
                            mBinding.tvBusinessType.setOnClickListener(null)
                            mBinding.tvEventTimeValue.setOnClickListener(null)
                            mBinding.edtRemark.setEnabled(false)
                            mBinding.edtDamageDesc.setEnabled(false)
                            mBinding.edtTakeSteps.setEnabled(false)
                            mBinding.edtEventReason.setEnabled(false)
                            mBinding.edtImprovement.setEnabled(false)
                            mBinding.edtEventDescription.setEnabled(false)
                        }

                        -1 -> {
                            initClickListener()
                        }
                    }

                }
            }
        }


    }

    override fun intListener() {
        // For an existing event, listeners are set once its status is known
        if (!eventId.isNullOrEmpty()) {
            return
        }
        initClickListener()
    }

    private var businessType = ""
    /**
     * Both patient rows open the same picker, so a chosen patient can be changed later. Besides
     * the click handlers, it shows the button row and enables every text field, so the form is
     * fully editable whenever this runs.
     */
    fun initClickListener() {
        mBinding.clPatientInfo.onClick {
            val intent = Intent(this, PatientListActivity::class.java)
            intent.putExtra("consult_type", 3)
            intent.putExtra("patientList", patientList)
            mActivityResultLauncherPatient.launch(intent)
        }

        mBinding.clPatientChoose.onClick {
            val intent = Intent(this, PatientListActivity::class.java)
            intent.putExtra("consult_type", 3)
            intent.putExtra("patientList", patientList)
            mActivityResultLauncherPatient.launch(intent)
        }
        mBinding.llEventTime.onClick {
            showDatePickerDialog()
        }
        mBinding.tvBusinessType.onClick {
            showBusinessTypeDialog()
        }
        mBinding.tvAccept.onClick {
            saveData()
        }
        mBinding.llBtns.visible()
        mBinding.edtRemark.setEnabled(true)
        mBinding.edtDamageDesc.setEnabled(true)
        mBinding.edtTakeSteps.setEnabled(true)
        mBinding.edtEventReason.setEnabled(true)
        mBinding.edtImprovement.setEnabled(true)
        mBinding.edtEventDescription.setEnabled(true)
    }


    fun saveData() {
        // Checks run in a fixed order and stop at the first missing value with a toast, so only
        // one problem is reported per tap. Text fields must be non-empty, but whitespace alone
        // passes.
        if (patientList.isEmpty()) {
            showToast("请选择患者")
            return
        }
        if (businessType.isEmpty()) {
            showToast("请选择事件类型")
            return
        }
        if (dateTime == null) {
            showToast("请选择事件发生时间")
            return
        }
        val eventDescription = mBinding.edtEventDescription.text.toString()
        if (eventDescription.isEmpty()) {
            showToast("请添加事件描述")
            return
        }
        val eventReason = mBinding.edtEventReason.text.toString()
        if (eventReason.isEmpty()) {
            showToast("请添加事件发生的原因")
            return
        }
        val takeSteps = mBinding.edtTakeSteps.text.toString()
        if (takeSteps.isEmpty()) {
            showToast("请添加采取的措施")
            return
        }
        val damageDegree = mBinding.edtDamageDesc.text.toString()
        if (damageDegree.isEmpty()) {
            showToast("请添加患者损害程度描述")
            return
        }
        val improvements = mBinding.edtImprovement.text.toString()
        if (improvements.isEmpty()) {
            showToast("请添加后续改进措施")
            return
        }
        val remark = mBinding.edtRemark.text.toString()
        if (remark.isEmpty()) {
            showToast("请添加备注信息")
            return
        }
        // For a new report the id is sent as an empty string; the 0L fallback is never reached
        // because dateTime was checked above.
        val adverseEvent = AdverseEvent(
            id = eventId ?: "",
            businessType = businessType,
            eventDate = dateTime ?: 0L,
            patientName = patientList[0].name,
            mobile = patientList[0].mobile,
            patientId = patientList[0].id,
            eventDescription = eventDescription,
            eventReason = eventReason,
            takeSteps = takeSteps,
            damageDegree = damageDegree,
            improvements = improvements,
            remark = remark
        )
        // The same eventId test as in initData picks modify or add; the matching observer in
        // initView hides the loading state once either call reports back.
        if (!eventId.isNullOrEmpty()) {
            showLoading()
            adverseEventViewModel.modifyAdverseEvent(adverseEvent)
        } else {
            showLoading()
            adverseEventViewModel.addAdverseEvent(adverseEvent)
        }

    }

    fun showBusinessTypeDialog() {
        val builder = ChooseEventTypeDialog.Builder(this, menuList)
        builder.setCustomItemClick(object : OnCustomItemClick {
            // type is not used; content becomes the shown label and id becomes the stored
            // businessType, which saveData requires to be non-empty.
            override fun onItemCallBack(type: Int, content: String, id: String) {
                mBinding.tvBusinessType.text = content
                businessType = id
            }
        })
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The picker is limited to one 365-day year either side of now. 365 * 24 * 3600 is 31,536,000
     * as an Int, and multiplying by 1000L gives 31,536,000,000 ms as a Long without overflow.
     */
    private fun showDatePickerDialog() {
        CardDatePickerDialog
            .builder(this)
            .setTitle("请选择时间")
            .showBackNow(false)
            .setMinTime(System.currentTimeMillis() - 365 * 24 * 3600 * 1000L)
            .setMaxTime(System.currentTimeMillis() + 365 * 24 * 3600 * 1000L)
            .setLabelText("年", "月", "日", "时", "分")
            .setBackGroundModel(2)
            .setDisplayType(0, 1, 2, 3, 4)
            .setThemeColor(getColorFromResource(R.color.color_0165b8))
            .setOnChoose {
                // The picked time is stored in milliseconds and shown in the same yyyy.MM.dd HH:mm
                // form used for a loaded event.
                dateTime = it
                mBinding.tvEventTimeValue.text =
                    TimeUtils.millis2String(it, "yyyy.MM.dd HH:mm")
            }
            .build()
            .show()
    }
}
