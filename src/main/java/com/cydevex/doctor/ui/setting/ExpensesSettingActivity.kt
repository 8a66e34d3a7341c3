/*
 * Lets the user choose a consultation fee from a fetched list or type a custom amount, then
 * returns it to the caller. The consult_type extra selects a ConsultType, whose key is passed to
 * ConsultSettingViewModel.getDictionaries. The observed list, plus an appended custom-amount
 * entry, fills the adapter. Item clicks update the entries and the selection fields, and confirm
 * validates the price before finishing with RESULT_OK and a Double "price" extra.
 */
package com.cydevex.doctor.ui.setting

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityExpensesSettingBinding
import com.cydevex.doctor.ui.setting.adapter.ExpensesAdapter
import com.cydevex.doctor.ui.setting.viewmodel.ConsultSettingViewModel
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.utils.MoneyInputFilter

/**
 * 咨询费用设置
 * consultType 1-文字问诊 2-电话问诊 3-视频问诊
 */
class ExpensesSettingActivity : BaseVBActivity<ActivityExpensesSettingBinding>() {
    /**
     * True while the custom-amount entry is selected; confirm then reads the typed text instead of
     * selectedPrice.
     */
    private var isCustomAmount = false

    private val expensesAdapter by lazy { ExpensesAdapter() }

    private val consultSettingViewModel by viewModels<ConsultSettingViewModel>()
    private val dictionaries = mutableListOf<Dictionaries>()

    /**
     * Preset price as text; "0" before any pick or for the custom entry, which confirm rejects as
     * not above zero.
     */
    private var selectedPrice: String = "0"

    private var consultType = ConsultType.TEXT
    /**
     * Each key names the fee ladder requested from the view model for that consult type.
     */
    private enum class ConsultType(val key: String) { TEXT( "doctor_consultation_txt_ladder_fee"), PHONE( "doctor_consultation_phone_ladder_fee"), VIDEO( "doctor_consultation_video_ladder_fee") }
    /**
     * Filter for the custom amount field, given a maximum value of 1000.0 through setMaxValue.
     */
    private val moneyInputFilter by lazy { MoneyInputFilter().apply { setMaxValue(1000.0) } }

    override fun initView(savedInstanceState: Bundle?) {
        val consultTypeRaw = intent.getIntExtra("consult_type", 1)
        // 2 maps to PHONE and 3 to VIDEO; 1, a missing extra, or any other value falls back to
        // TEXT.
        consultType = when (consultTypeRaw) { 2 -> ConsultType.PHONE; 3 -> ConsultType.VIDEO; else -> ConsultType.TEXT }

        mBinding.tvPrice.filters = arrayOf(moneyInputFilter)

        mBinding.tvConfirm.onClick { onConfirmButtonClick() }

        mBinding.rcyConsulting.adapter = expensesAdapter

        expensesAdapter.setOnItemClickListener { _, _, i -> onExpenseItemClick(i) }
    }


    override fun initData() {
        consultSettingViewModel.getDictionaries(consultType.key)
        consultSettingViewModel.dictionariesLiveData.observe(this) { list ->
            if (list != null) {
                handleDictionariesData(list)
            } else showToast("暂无可用资费配置，请联系管理员")
        }
    }

    private fun handleDictionariesData(list: List<Dictionaries>) {
        dictionaries.clear()
        dictionaries.addAll(list)
        // Appended last so the custom-amount option always follows the fetched fees.
        dictionaries.add(Dictionaries("其他金额","其他"))

        expensesAdapter.setNewInstance(dictionaries)
    }

    private fun onExpenseItemClick(position: Int) {
        // Captured before the loop clears flags, so the previously selected row can be redrawn.
        val oldSelectedPosition = dictionaries.indexOfFirst { it.isSelect }

        dictionaries.forEachIndexed { index, dicts ->
            dicts.isSelect = (index == position)
            // For the clicked entry only, a value of "其他" switches to custom input and shows
            // llOther; otherwise its value becomes selectedPrice.
            if(index == position){
                isCustomAmount= dicts.value=="其他"
                mBinding.llOther.visibility= if(isCustomAmount)View.VISIBLE else View.GONE
                selectedPrice = if(isCustomAmount)"0" else dicts.value
            }
        }
        // Only the old and new rows are refreshed. For example, with row 0 selected and row 2
        // clicked, rows 0 and 2 redraw; with nothing selected before, only the clicked row does.
        if(oldSelectedPosition!=-1) expensesAdapter.notifyItemChanged(oldSelectedPosition)
        expensesAdapter.notifyItemChanged(position)
    }

    private fun onConfirmButtonClick() {
        val finalPrice = if (isCustomAmount) { mBinding.tvPrice.text.toString().trim() } else { selectedPrice }

        if (finalPrice.isBlank()) {
            showToast("请选择或者输入资费金额")
            return
        }

        // Example: "12.5" parses to 12.5 and is returned. "abc" gives null and a format toast, and
        // "0" or "-3" get the must-be-positive toast.
        val priceValue = finalPrice.toDoubleOrNull()
        when {
            priceValue == null -> showToast("请输入正确的金额")
            priceValue <= 0.0 -> showToast("资费金额必须大于0")
            else -> {
                // The activity's own launching intent carries the price back via setResult.
                intent.putExtra("price", priceValue)
                setResult(Activity.RESULT_OK, intent)
                finish()
                LogUtils.d("确认设置资费金额：$priceValue（咨询类型：${consultType.name}）")
            }
        }
    }
}
