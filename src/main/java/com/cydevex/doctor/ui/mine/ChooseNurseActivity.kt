/*
 * Shows a searchable list of nurses for one nursing order, lets the user select a single available
 * nurse and, after confirmation, assigns the order to that nurse. start packs the order and
 * scheduling values into intent extras, and initView reads them back; they then feed both the list
 * request and the assignment request on PatientViewModel. Results come back through two LiveData
 * streams: nurseListLiveData fills the adapter, and appointOrderLiveData reports the assignment
 * outcome. Which nurse is chosen is held only in the adapter items' isSelect flags.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityChooseNurseBinding
import com.cydevex.doctor.ui.mine.adapter.ChooseNurseAdapter
import com.cydevex.doctor.ui.patient.viewmodel.PatientViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource

class ChooseNurseActivity : BaseVBActivity<ActivityChooseNurseBinding>() {
    private var nursingOrderId: String? = null//护工单id
    private var teamId: String? = null
    private var apptTime: String? = null
    private var apptCostType: String? = null
    private var orderType: String? = null
    private val patientViewModel by viewModels<PatientViewModel>()
    private var chooseNurseAdapter: ChooseNurseAdapter? = null

    companion object {
        /**
         * The extra keys written here must match the ones read in initView; a missing value reads
         * back as null and makes the !! in getNurseList throw.
         */
        fun start(
            context: Context,
            nursingOrderId: String?,
            teamId: String?,
            apptTime: String?,
            apptCostType: String?,
            orderType: String
        ) {
            val intent = Intent(context, ChooseNurseActivity::class.java)
            intent.putExtra("medical_escort_order_id", nursingOrderId)
            intent.putExtra("team_id", teamId)
            intent.putExtra("appt_time", apptTime)
            intent.putExtra("appt_cost_type", apptCostType)
            intent.putExtra("order_type", orderType)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        nursingOrderId = intent.getStringExtra("medical_escort_order_id")
        teamId = intent.getStringExtra("team_id")
        apptTime = intent.getStringExtra("appt_time")
        apptCostType = intent.getStringExtra("appt_cost_type")
        orderType = intent.getStringExtra("order_type")
        initRecycler()
        // Only the keyboard's search action reloads the list; returning false for other actions
        // leaves their default handling in place.
        mBinding.edtName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getNurseList()
                true
            } else {
                false
            }
        }
        mBinding.tvConfirm.onClick {
            CommonMessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定将订单指派给当前人员吗?")
                .setConfirm(getStrFromResource(R.string.default_confirm))
                .setCancel(getString(R.string.default_cancel))
                .setonCancelListener { dialog -> dialog?.dismiss() }
                .setonConfirmListener { dialog ->
                    appointNurseOrder()
                    dialog?.dismiss()
                }
                .create()
                .show()
        }
        // Loading is dismissed for any result, but only true counts as success. An orderType of
        // "1" posts refresh_nurse_order, and any other value, null included, posts
        // send_nurse_order before the screen closes.
        patientViewModel.appointOrderLiveData.observe(this) {
            dismissLoading()
            if (it == true) {
                showToast("操作成功")
                if (orderType == "1") {
                    LiveDataBus.post(
                        "refresh_nurse_order", true
                    )
                } else {
                    LiveDataBus.post(
                        "send_nurse_order", true
                    )
                }
                finish()

            }

        }
    }

    private fun initRecycler() {
        chooseNurseAdapter = ChooseNurseAdapter(this)
        mBinding.rcyJoin.let {
            it.layoutManager = LinearLayoutManager(this);
            it.adapter = chooseNurseAdapter
        }
        // Clicking an already selected item changes nothing, so there is no deselect. An
        // unselected nurse whose status is 无档期 or 已拒单 only gets a toast. Otherwise every item is
        // cleared before this one is set, so at most one stays selected.
        chooseNurseAdapter?.setOnItemClickListener { _, position ->
            val it = chooseNurseAdapter?.getItem(position)
            //如果当前的选中状态是未选中,你点击了选中
            if (it == null || !it.isSelect) {
                if (it?.membersStatusName == "无档期" || it?.membersStatusName == "已拒单") {
                    showToast("该护师不可约")
                } else {
                    chooseNurseAdapter?.getData()?.forEach {
                        it.isSelect = false
                    }
                    it?.isSelect = true
                }
            }
            chooseNurseAdapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
        nursingOrderId?.let {
            // The list observer is registered only when an order id was passed in.
            patientViewModel.nurseListLiveData.observe(this) { mList ->
                dismissLoading()
                mList?.let {
                    chooseNurseAdapter?.setData(it)
                }
            }
        }
        getNurseList()


    }

    private fun getNurseList() {
        showLoading()
        // The trimmed search-box text is sent as the name filter.
        val name = mBinding.edtName.text.toString().trim()
        // nursingOrderId, teamId, apptTime and apptCostType must all be non-null here, or !!
        // throws a NullPointerException.
        patientViewModel.getNurseList(
            nursingOrderId!!, name, teamId!!, apptTime!!,
            apptCostType!!
        )
    }

    private fun appointNurseOrder() {
        // Only the first selected item is used; the click handler keeps at most one selected.
        val mList = chooseNurseAdapter?.getData()?.filter {
            it.isSelect
        }
        if (mList != null && mList.isNotEmpty()) {
            val data = mList[0]
            showLoading()
            // The request is sent only when the order id, cost type and nurse phone are all
            // present. A missing employee number is sent as an empty string.
            nursingOrderId?.let { orderId ->
                apptCostType?.let { costType ->
                    data.membersPhone?.let { phone ->
                        patientViewModel.appointNurseOrder(
                            orderId, costType,
                            phone, data.membersEmpNo ?: "",
                            data.membersName, orderType
                        )
                    }
                }
            }
        }


    }
}
