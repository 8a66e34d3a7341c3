/*
 * Lets the user pick up to ten patients, a send time, message text and an optional gift (a count
 * and a number of valid hours), then submits them through ExamineViewModel.massMessaging and
 * closes once massLiveData reports true. Patients come back from PatientListActivity through an
 * activity-result launcher and are loaded into MassPatientAdapter, and the adapter's data is what
 * gets sent. The listeners in intListener are attached to mAdapter, which initView creates, so
 * initView has to run first.
 */
package com.cydevex.doctor.ui.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnNumberChangeCallBack
import com.cydevex.doctor.callback.OnPatientDeleteCallBack
import com.cydevex.doctor.databinding.ActivityMassMessagingBinding
import com.cydevex.doctor.ui.patient.adapter.MassPatientAdapter
import com.cydevex.doctor.ui.patient.viewmodel.ExamineViewModel
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.utils.FullyGridLayoutManager
import com.cydevex.framework.utils.MoneyInputFilter
import com.cydevex.framework.utils.getColorFromResource
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class MassMessagingActivity : BaseVBActivity<ActivityMassMessagingBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, because every input is chosen on screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MassMessagingActivity::class.java))
        }
    }

    private lateinit var mAdapter: MassPatientAdapter

    private val examineViewModel: ExamineViewModel by viewModels()

    /**
     * Holds the list last returned by the picker. It is passed back to the picker under the same
     * key and shrinks when the adapter reports a deletion.
     */
    private var patientList = arrayListOf<PatientInfo>()

    /**
     * The patient-count labels hard-code "/10" separately, so changing this cap also means
     * changing those strings.
     */
    private val maxSelectNum = 10

    private var mPatients: ArrayList<PatientInfo> = arrayListOf()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val mActivityResultLauncherPatient =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // The typed getParcelableArrayListExtra overload exists only from API 33, so
                    // older versions use the untyped one. The !! throws if the extra is absent.
                    patientList = if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableArrayListExtra(
                            "patientList",
                            PatientInfo::class.java
                        )
                    } else {
                        data.getParcelableArrayListExtra<PatientInfo>("patientList")
                    }!!
                    // An empty result leaves the adapter untouched, so the patients already shown
                    // stay.
                    if (patientList.isNotEmpty()) {
                        mAdapter.setData(patientList)
                        mBinding.tvPatientNumber.text = "(${mAdapter.data.size}/10)"
                    }
                }
            }
        }

    /**
     * -1 means no time has been picked yet. The confirm handler rejects any value below zero.
     */
    private var sendingTime: Long = -1

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = MassPatientAdapter(this, mPatients)
        mAdapter.setSelectMax(maxSelectNum)
        val rcyJoin = mBinding.rcyJoin
        // Lays the selected patients out five per row.
        rcyJoin.layoutManager = FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        rcyJoin.adapter = mAdapter
        // Also removes the patient from patientList, so the next picker launch no longer receives
        // the deleted patient.
        mAdapter.setOnPatientDeleteCallBack(object : OnPatientDeleteCallBack {
            override fun deletePatient(patientInfo: PatientInfo) {
                super.deletePatient(patientInfo)
                patientList.remove(patientInfo)
            }
        })
        val edtNumber = mBinding.edtNumber
        edtNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Uses 14sp while the hint is showing and 18sp once a value has been typed.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.edtNumber.textSize = 14f
                } else {
                    mBinding.edtNumber.textSize = 18f
                }
            }

        })
        val tvGiveTime = mBinding.tvGiveTime
        tvGiveTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.tvGiveTime.textSize = 14f
                } else {
                    mBinding.tvGiveTime.textSize = 18f
                }
            }

        })
        // giveIsOpen starts false, so the gift rows begin hidden and giveFlag begins at 0.
        setIsGive(giveIsOpen)
        showGift()
    }

    /**
     * Returns true on the first adapter entry whose id matches; duplicates are detected by id
     * alone.
     */
    private fun isAdd(patient: PatientInfo): Boolean {
        for (patientInfo in mAdapter.data) {
            if (patientInfo.id == patient.id) {
                return true
            }
        }
        return false
    }

    /**
     * The gift section is visible only when the hospital config's isAllowGive equals "1". Both
     * inputs get a MoneyInputFilter with zero decimals and a maxValue taken from the config; for
     * example, giveRow 5 gives maxValue 5.0. Assigning filters replaces any earlier filters on
     * those fields.
     */
    private fun showGift() {
        val giftInfo = UserInfoManager.getUserInfo()?.appHospitalConfigRespVO
        if (giftInfo != null) {
            if (giftInfo.isAllowGive == "1") {
                mBinding.conLayoutGift.visible()
            } else {
                mBinding.conLayoutGift.gone()
            }
            val edtNumberInputFilter = MoneyInputFilter()
            edtNumberInputFilter.maxValue = giftInfo.giveRow.toDouble()
            edtNumberInputFilter.decimalLength = 0
            mBinding.edtNumber.filters = arrayOf(edtNumberInputFilter)
            val timeNumberInputFilter = MoneyInputFilter()
            timeNumberInputFilter.maxValue = giftInfo.giveTime.toDouble()
            timeNumberInputFilter.decimalLength = 0
            mBinding.tvGiveTime.filters = arrayOf(timeNumberInputFilter)
            mBinding.edtNumber.hint = "请输入赠送条数(最多" + giftInfo.giveRow + "条)"
            mBinding.tvGiveTime.hint = "请输入赠送有效时长(" + giftInfo.giveTime + "小时内)"
        } else {
            mBinding.conLayoutGift.gone()
        }
    }

    override fun intListener() {
        val tvRemark = mBinding.tvRemark
        tvRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the remark length against a limit of 200, for example "37/200".
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    mBinding.tvTagExplain.text = "0/200"
                } else {
                    mBinding.tvTagExplain.text = "${s?.length}/200"
                }
            }
        })

        mAdapter.setOnItemClickListener(object : MassPatientAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {

            }

            // Sends consult_type 1 and the current patientList to the picker.
            override fun openPatientList() {
                val intent = Intent(this@MassMessagingActivity, PatientListActivity::class.java)
                intent.putExtra("consult_type", 1)
                intent.putExtra("patientList", patientList)
                mActivityResultLauncherPatient.launch(intent)
            }
        })

        // Keeps the count label in step when the adapter's own list changes size.
        mAdapter.setOnNumberChange(object : OnNumberChangeCallBack {
            override fun numberChangeCallBack(number: Int) {
                mBinding.tvPatientNumber.text = "($number/10)"
            }

        })

        val giveSc = mBinding.giveSc
        // Flips the flag and reapplies it so that giveFlag and the row visibility stay consistent.
        giveSc.onClick {
            giveIsOpen = !giveIsOpen
            setIsGive(giveIsOpen)
        }
        val tvSendTime = mBinding.tvSendTime
        tvSendTime.onClick {
            showDataDialog()
        }
        val tvConfirm = mBinding.tvConfirm
        tvConfirm.onClick {

            // The checks run in order (patients, then time, then content, then the gift fields
            // only when gifting is on). The first one that fails shows a toast and stops.
            if (mAdapter.data.isEmpty()) {
                showToast("请先选择患者")
                return@onClick
            }

            if (sendingTime < 0) {
                showToast("请先选择发送时间")
                return@onClick
            }

            val remark = mBinding.tvRemark.text.toString().trim()
            if (remark.isEmpty()) {
                showToast("请先输入群发内容")
                return@onClick
            }

            val giveNumber = mBinding.edtNumber.text.toString().trim()
            val giveTime = mBinding.tvGiveTime.text.toString().trim()
            if (giveIsOpen) {
                // A value of "0" counts as missing, the same as an empty field.
                if (giveNumber.isEmpty() || giveNumber.toInt() == 0) {
                    showToast("请先输入赠送条数")
                    return@onClick
                } else if (giveTime.isEmpty() || giveTime.toInt() == 0) {
                    showToast("请先输入有效时长")
                    return@onClick
                }
            }

            //患者id列表
            val mPatientIds = arrayListOf<String>()
            // Only patient ids are sent, in the adapter's order.
            for (item in mAdapter.data) {
                mPatientIds.add(item.id)
            }

            // When gifting is off, giveFlag is 0 but whatever text remains in the gift fields is
            // still passed along.
            examineViewModel.massMessaging(
                sendingTime, mPatientIds, remark, giveFlag, giveNumber, giveTime
            )

        }
    }

    override fun initData() {
        // Only a true value closes the screen. false leaves it open so the user can retry.
        examineViewModel.massLiveData.observe(this) {
            if (it) {
                showToast("发送成功")
                finish()
            }
        }
    }

    /**
     * Mirrors giveIsOpen as 1 or 0 for the request. Only setIsGive writes it.
     */
    private var giveFlag = 0
    private var giveIsOpen: Boolean = false

    /**
     * Keeps the switch, giveFlag and the three gift rows in agreement from one boolean.
     */
    private fun setIsGive(isOpen: Boolean) {
        mBinding.giveSc.isChecked = isOpen
        if (isOpen) {
            giveFlag = 1
        } else {
            giveFlag = 0
        }
        mBinding.viewLine.visibility = if (isOpen) View.VISIBLE else View.GONE
        mBinding.llGiveNumber.visibility = if (isOpen) View.VISIBLE else View.GONE
        mBinding.llGiveTime.visibility = if (isOpen) View.VISIBLE else View.GONE
    }


    /**
     * Limits choices to the window from now to now plus 31536000000 ms, which is 365 × 24 × 3600 ×
     * 1000, or one 365-day year. Both bounds are read when the dialog is built.
     */
    private fun showDataDialog() {
        val builder = CardDatePickerDialog.builder(this)
            .setTitle("开始时间")
            .showBackNow(false)
            .setMinTime(System.currentTimeMillis())
            .setMaxTime(System.currentTimeMillis() + 31536000000L)
            .setLabelText("年", "月", "日", "时", "分")
            .setBackGroundModel(2)
            .setDisplayType(0, 1, 2, 3, 4)
            .setThemeColor(getColorFromResource(R.color.color_0165b8))
            .setOnChoose{
                // Stores the pick as epoch milliseconds for the request and displays it as
                // "yyyy.MM.dd HH:mm", for example "2030.01.05 09:30".
                sendingTime = it
                mBinding.tvSendTime.text = TimeUtils.millis2String(sendingTime, "yyyy.MM.dd HH:mm")
            }
            .build()
        builder.show()
    }

}
