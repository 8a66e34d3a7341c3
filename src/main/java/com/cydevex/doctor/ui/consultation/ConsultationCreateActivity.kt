/*
 * Builds a consultation request screen: the signed-in user's profile is shown as a header above
 * the list of joined doctors, and the user picks doctors (from the recommended list or a picker
 * screen), a patient and a start time. Every add or remove of a joined doctor reruns
 * computationalCosts, which recomputes the total fee and the name summary from the adapter's
 * current data. Confirm checks the patient first, then the doctors, then the time, before sending
 * the request through the view model. A true result on createLiveData posts a refresh event and
 * closes the screen.
 */
package com.cydevex.doctor.ui.consultation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityCreateConsultationBinding
import com.cydevex.doctor.databinding.DoctorHeadItemBinding
import com.cydevex.doctor.ui.consultation.adapter.JoinDoctorAdapter
import com.cydevex.doctor.ui.consultation.viewmodel.ConsultationViewModel
import com.cydevex.doctor.ui.home.DoctorListActivity
import com.cydevex.doctor.ui.home.adapter.DoctorAdapter
import com.cydevex.doctor.ui.patient.PatientListActivity
import com.cydevex.doctor.utils.StringUtils
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.divider
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.CreateConsultation
import com.cydevex.framework.model.Doctor
import com.cydevex.framework.model.DoctorId
import com.cydevex.framework.model.PatientInfo
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.framework.utils.getColorFromResource
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class ConsultationCreateActivity : BaseVBActivity<ActivityCreateConsultationBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultationCreateActivity::class.java))
        }
    }


    /**
     * Supplies the recommended-doctor list and the creation result, both observed in initData.
     */
    private val consultationViewModel by viewModels<ConsultationViewModel>()

    private lateinit var recommendAdapter: DoctorAdapter


    /**
     * Holds the doctors joined to the consultation; its data list is the single source for the
     * duplicate check, fee total, name summary and request doctor ids.
     */
    private val joinDoctorAdapter by lazy {
        JoinDoctorAdapter()
    }

    private lateinit var doctorHeadBinding: DoctorHeadItemBinding

    private lateinit var doctor: Doctor
    private lateinit var patient: PatientInfo
   /**
    * Stays null until the patient picker returns RESULT_OK, which is what the confirm check relies
    * on.
    */
   private var patientId: String? = null
    /**
     * The initiator's own fee, read from the user config in initHeadView; computationalCosts
     * replaces null or empty with "0.0".
     */
    private var myPrice: String? = null
    /**
     * Epoch milliseconds picked in the date dialog; null until a time is chosen.
     */
    private var dateTime: Long? = null

    override fun initView(savedInstanceState: Bundle?) {

        recommendAdapter=DoctorAdapter(1)

        mBinding.rcyRecommend.apply {
            divider(getColorFromResource(R.color.color_d6d6d6), dpToPx(1), false)
            adapter=recommendAdapter
        }

        mBinding.rcyJoin.adapter = joinDoctorAdapter
        initHeadView()
    }

    override fun intListener() {

        // A tap on a recommended doctor joins them unless their id is already in the joined list.
        recommendAdapter.setOnItemClickListener { _, position ->
            recommendAdapter.getItem(position)?.let {
                if (!isAddDoctor(it)) {
                    joinDoctorAdapter.addData(it)
                    computationalCosts()
                } else {
                    showToast("该医生已经添加")
                }
            }
        }

        // Any child click on a joined row removes it, and the fee and names are recomputed so the
        // totals stay in step with the list.
        joinDoctorAdapter.setOnItemChildClickListener { _, _, position ->
            joinDoctorAdapter.removeAt(position)
            computationalCosts()

        }

        mBinding.llDoctor.onClick {
            Intent(this, DoctorListActivity::class.java).apply {
                putExtra("consult_type",1)
            }.let {
                mActivityResultLauncherDoctor.launch(it)
            }
        }

        mBinding.llTime.onClick {
            showDataDialog()
        }

        mBinding.llPatient.onClick {
            Intent(this, PatientListActivity::class.java).apply {
                putExtra("consult_type", 2)
            }.let {
                mActivityResultLauncherPatient.launch(it)
            }
        }

        mBinding.tvConfirm.onClick {

            // The checks return early in this order, so only the first missing item is reported.
            if (patientId==null){
                showToast("请选择患者")
                return@onClick
            }

            if (this@ConsultationCreateActivity.joinDoctorAdapter.data.isEmpty()){
                showToast("请选择医生")
                return@onClick
            }
            val doctorIds=ArrayList<DoctorId>()
            this@ConsultationCreateActivity.joinDoctorAdapter.data.forEach { doctor ->
                doctorIds.add(DoctorId(doctor.id))
            }

            if (dateTime==null){
                showToast("请选择会诊时间")
                return@onClick
            }
    showLoading()
            val createConsultation=
                CreateConsultation("1", patientId,dateTime,doctorIds)
            consultationViewModel.createConsultation(createConsultation)
        }
    }

    /**
     * Linear scan comparing ids, so two Doctor objects with the same id count as one doctor.
     */
    private fun isAddDoctor(doctor: Doctor): Boolean {
        joinDoctorAdapter.data.forEach {
            if (it.id == doctor.id) {
                return true
            }
        }
        return false
    }


    override fun initData() {

        // The loading indicator is dismissed on any result, but the screen only closes when the
        // value is true.
        consultationViewModel.createLiveData.observe(this) {
            dismissLoading()
            if (it){
                showToast("创建成功")
                // Posts under the "refresh_launch" key so subscribers on that key can react to the
                // new consultation.
                LiveDataBus.post("refresh_launch","refresh_launch")
                finish()
            }
        }

        consultationViewModel.recommendDoctorLiveData.observe(this) {
            recommendAdapter.setData(it)
        }

        // Called after both observers are attached, so the first recommendation result has a
        // receiver.
        consultationViewModel.recommendDoctor()
    }

    /**
     * 发起人医生
     */
    private fun initHeadView() {
        doctorHeadBinding = DoctorHeadItemBinding.inflate(LayoutInflater.from(this))
        // The header sits above the joined rows; the fee loop in computationalCosts only reads the
        // data list.
        joinDoctorAdapter.addHeaderView(doctorHeadBinding.root)

        UserInfoManager.getUserInfo()?.let { data ->

            doctorHeadBinding.imgDoctorHead.setUrlCircle(data.avatar)
            doctorHeadBinding.tvDoctorName.text = data.getNameString()
            doctorHeadBinding.tvHospital.text =
                "${data.getHospitalNameString()}  ${data.getDepartmentNameString()}"
            doctorHeadBinding.tvRank.text = data.positionName

            data.config?.let {
                myPrice=it.medicalConsultationPrice
                doctorHeadBinding.edtExpense.setText(it.medicalConsultationPrice)
            }

            computationalCosts()
        }

    }

    /**
     * 计算费用
     */
    private fun computationalCosts() {
        // Starts from "0" and folds each joined doctor's price in with MoneyUtils.add, then adds
        // myPrice. For example, doctors priced 100 and 50 with myPrice 30 give the MoneyUtils sum
        // of 100, 50 and 30.
        var sumPrice = "0"

        joinDoctorAdapter.data.forEach {
            sumPrice = MoneyUtils.add(it.medicalConsultationPrice, sumPrice)
        }

        if (myPrice.isNullOrEmpty()) {
            myPrice = "0.0"
        }

        // The `?: ""` branch is never reached, because myPrice was set to "0.0" just above when it
        // was empty.
        sumPrice = MoneyUtils.add(myPrice?:"", sumPrice)
        mBinding.tvTotalFee.text = sumPrice
        mBinding.tvDoctors.text = getDoctors()
    }


    /**
     * 计算医生
     */
    private fun getDoctors(): String {
        val doctors = ArrayList<String?>()
        joinDoctorAdapter.data.forEach {
            doctors.add(it.name)
        }

        // Joins names with "/", so two doctors named A and B show "A/B", and an empty list shows
        // an empty string.
        return doctors.joinToString(separator = "/")
    }


    /**
     * Activity result launchers have to be registered while the activity is being created, which
     * is why they are property initializers rather than being created inside the click handlers.
     */
    private val mActivityResultLauncherDoctor =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    doctor = (if (Build.VERSION.SDK_INT >= 33) {
                        intent.getSerializableExtra("doctor", Doctor::class.java)
                    } else {
                        intent.getSerializableExtra("doctor") as? Doctor
                    })!!

                    // A doctor returned from the picker goes through the same duplicate check as a
                    // tap on a recommended doctor.
                    if (!isAddDoctor(doctor)) {
                        doctor.let {
                            joinDoctorAdapter.addData(it)
                        }
                        computationalCosts()
                    } else {
                        showToast("该医生已经添加")
                    }

                }
            }
        }

    private val mActivityResultLauncherPatient =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    patient = (if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("patient", PatientInfo::class.java)
                    } else {
                        intent.getParcelableExtra("patient") as? PatientInfo
                    })!!

                    // Only the id goes into the request; the name is only shown on screen.
                    patientId=patient.id

                    mBinding.tvPatientName.text=patient.name
                }
            }
        }


    private fun showDataDialog() {

        CardDatePickerDialog.builder(this)
            .setTitle("开始时间")
            .showBackNow(false)
            .setMinTime(System.currentTimeMillis()+(1000*60*60))
            .setMaxTime(System.currentTimeMillis()+(1000*60*60*15*24))
            .setLabelText("年","月","日","时","分")
            .setBackGroundModel(2)
            .setDisplayType(0, 1, 2, 3, 4)
            .setThemeColor(getColorFromResource(R.color.color_0165b8))
            .setOnChoose {
                // Keeps the raw milliseconds for the request, while the label shows the time
                // formatted as "yyyy.MM.dd HH:mm".
                dateTime=it
                mBinding.tvTime.text=StringUtils.conversionTime(it,"yyyy.MM.dd HH:mm")
            }
            .build().show()

    }

}
