/*
 * Fetches one hospitalization record by the id in the launching Intent and lists its fields as
 * label-and-value rows. start() stores the id under key_hospitalized_id, and the lazy
 * hospitalizedId reads it back. initData shows a loading dialog, asks MineViewModel for the
 * details and observes hospitalizedDetailsLiveData. Each emission closes the dialog; when the
 * emission is non-null, it also rebuilds the rows and hands them to the adapter.
 */
package com.cydevex.doctor.ui.mine.hospital

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityHospitalizedDetailsBinding
import com.cydevex.doctor.ui.mine.adapter.HospitalizedItemAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.framework.model.MessageBody
import com.cydevex.framework.utils.MoneyUtils

class HospitalizedDetailsActivity : BaseVBActivity<ActivityHospitalizedDetailsBinding>() {
    companion object {
        /**
         * A null hospitalizedId is stored as is, and the activity later reads it back as an empty
         * string.
         */
        fun start(
            context: Context,
            hospitalizedId: String?
        ) {
            val intent = Intent(context, HospitalizedDetailsActivity::class.java)
            intent.putExtra("key_hospitalized_id", hospitalizedId)
            context.startActivity(intent)
        }
    }

    private val mineViewModel: MineViewModel by viewModels()
    /**
     * This is read from the Intent once, on first use, and that value is then kept for the life of
     * the activity.
     */
    private val hospitalizedId: String by lazy {
        intent.getStringExtra("key_hospitalized_id") ?: ""
    }
    private val mAdapter: HospitalizedItemAdapter by lazy { HospitalizedItemAdapter() }
    private var itemList: ArrayList<MessageBody> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rcyInfo.adapter = mAdapter
    }

    override fun initData() {
        showLoading()  //开启加载框
        mineViewModel.getHospitalizedDetails(hospitalizedId)
        // Observing after the request has been issued still receives the result, because LiveData
        // delivers its latest value to an observer once it becomes active.
        mineViewModel.hospitalizedDetailsLiveData.observe(this) {
            // The dialog is dismissed even when the result is null, and in that case the rows
            // already shown stay as they were.
            dismissLoading()  //停止加载框
            if (it != null) {
                // The advance payment is passed through MoneyUtils.formatToYuan before the
                // currency sign is prefixed in its row.
                val advancePrice = MoneyUtils.formatToYuan(it.advancePrice)
                // Rows are added in display order. Each non-null emission starts from a fresh
                // list, so only one full set is shown.
                itemList = arrayListOf()
                itemList.add(MessageBody("姓名", it.patientName))
                itemList.add(MessageBody("性别", it.getSexString()))
                itemList.add(MessageBody("年龄", it.patientAge))
                itemList.add(MessageBody("身份证号", it.idNumber))

                itemList.add(MessageBody("患者ID", it.hisCode))
                itemList.add(MessageBody("临床诊断", it.diagnosisName))
                itemList.add(MessageBody("联系电话", it.mobile))
                itemList.add(MessageBody("家庭地址", it.getAddressString()))
                itemList.add(MessageBody("预交费用", "￥${advancePrice}"))
                itemList.add(MessageBody("入院科室", it.departmentName))
                itemList.add(MessageBody("病房", it.inpatientWardName))
                itemList.add(MessageBody("开单医生", it.doctorName))
                itemList.add(MessageBody("入院情况", it.conditionText))
                itemList.add(MessageBody("备注信息", it.getRemarkString()))

                // The adapter's data is replaced with the freshly built list, so it shows exactly
                // these fourteen rows.
                mAdapter.setNewInstance(itemList)
            }
        }
    }
}
