/*
 * Builds a centered dialog where the user fills in dosing details for one DrugItem, and hands back
 * a filled Drug through OnDrugSelectClick. At construction the Builder copies the item's fields
 * into a private Drug. After that, text watchers, the plus and minus buttons and one shared
 * ListPopupWindow write the user's choices into that same Drug as they are made. The three pickers
 * reuse one popup and one PopupAdapter, and windowType records which picker opened it so the
 * shared item callback knows which Drug fields to fill. The save button checks the collected
 * fields in order, and only when all pass does it dismiss the dialog and deliver the Drug.
 */
package com.cydevex.doctor.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.callback.OnDrugSelectClick
import com.cydevex.doctor.databinding.DialogAppendDrugBinding
import com.cydevex.doctor.ui.patient.adapter.PopupAdapter
import com.cydevex.framework.base.BaseActivity
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.Drug
import com.cydevex.framework.model.DrugItem
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.MoneyInputFilter
import com.google.gson.reflect.TypeToken

/**
 * Only a holder for the nested Builder; it has no members of its own.
 */
class AppendDrugDialog {
    /**
     * intType matters only in the plus button, where the value 3 turns on the stock cap.
     * onDrugItemClick may be null, in which case saving just closes the dialog.
     */
    class Builder(
        activity: FragmentActivity,
        private val drugItem: DrugItem,
        private val intType: Int?,
        private  val onDrugItemClick :OnDrugSelectClick?,
    ) :  BaseDialogFragment.Builder<Builder>(activity) {
        private lateinit var listPopupWindow: ListPopupWindow
        /**
         * Set just before each picker is shown and read when an item is chosen. It is 0 until the
         * first picker opens, and 0 matches no branch in the callback.
         */
        private var windowType: Int = 0 //1 给药频次 2 给药途径 3 药品用法
        private val mBinding: DialogAppendDrugBinding
        /**
         * Dispensed quantity. It starts at 1, the minus button never takes it below 1, and
         * setDrugNumber copies it into drug.num.
         */
        private var num: Int = 1
        /**
         * Mirrors the days field text; the watcher keeps it in step with drug.days, and save sets
         * both again.
         */
        private var days: String = ""
        private lateinit var popupAdapter: PopupAdapter
        /**
         * The single result object that every listener writes into. It is declared above init, so
         * it already exists when init calls initView.
         */
        private val drug:Drug = Drug()
        init {
            // The binding must exist before initView runs, since initView reads mBinding
            // throughout.
            mBinding = DialogAppendDrugBinding.inflate(LayoutInflater.from(activity))
            this.initView()
        }


        private fun initView() {
            setContentView(mBinding.root)
            // The dialog takes 85% of the screen width; for example, a 1080px wide screen gives
            // 918px.
            setWidth((ScreenUtils.getScreenWidth()*0.85).toInt())
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
            setGravity(Gravity.CENTER_VERTICAL)

            // Order matters: initPopupWindow creates popupAdapter, and the item callback below
            // registers on that adapter.
            initData()
            initPopupWindow()
            intListener()
            mBinding.tvDrugName.text = drugItem.name
            // spec is used as a format pattern with the packing unit as its argument. If
            // formatting throws, the raw spec is shown instead, and a null spec leaves the text
            // null.
            mBinding.tvSpecification.text = runCatching {
                drugItem.spec?.format(drugItem.packingUnit ?: "")
            }.getOrElse {
                drugItem.spec ?: ""
            }
            mBinding.tvUnit.text = drugItem.minUnit
            mBinding.tvPackingUnit.text = drugItem.packingUnit
            // The single-dose field accepts amounts up to 999.99 with at most two decimals.
            mBinding.tvUnitNum.filters = arrayOf(MoneyInputFilter().also {
                it.maxValue = 999.99
                it.decimalLength = 2
            })
            mBinding.tvUnitNum.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Stores the raw text, so clearing the field leaves an empty unitNum that
                        // the save check rejects.
                        s?.let { drug.unitNum = it.toString() }
                    }
                }
            )
            mBinding.tvExplain.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        s?.let {  drug.explain = it.toString()  }
                    }
                }
            )

            // Shared by all three pickers. The popup closes first, then windowType picks which
            // pair of Drug fields to fill: the value is stored on the Drug and the label is what
            // the user sees.
            popupAdapter.setOnCustomItemClick(object : OnCustomItemClick{
                override fun onItemCallBack(position: Int, value: String, label: String) {
                    listPopupWindow.dismiss()
                    when (windowType) {
                        1 -> {
                            drug.frequency = value  //给药频次赋值
                            drug.frequencyLabel = label
                            mBinding.tvFrequency.text = label    //选中频次赋值
                        }
                        2 -> {
                            drug.channel = value  // 给药途径赋值
                            drug.channelLabel = label
                            mBinding.tvChannel.text = label
                        }
                        3 -> {
                            drug.usage = value       // 药品用法赋值
                            drug.usageLabel = label
                            mBinding.tvUsage.text = label
                        }
                    }
                }
            })


            // Combined with the watcher added in intListener, this means the days text can only
            // hold 0 or a number from 1 to 30.
            mBinding.tvNumberDay.filters = arrayOf<InputFilter>(dayInputFilter())
        }

        /**
         * Copies the catalogue item into the Drug once; num and days start from the builder
         * defaults of 1 and empty.
         */
        private fun initData() {
            drug.specification = drugItem.spec
            drug.price = drugItem.price
            drug.drugId = drugItem.id
            drug.name = drugItem.name
            drug.packingUnit = drugItem.packingUnit
            drug.num = num.toString()
            drug.days = days
            drug.dosage = drugItem.minUnit            //单次用药的最小单位
            drug.isMedicalInsurance = drugItem.isMedicalInsurance

        }

        private fun intListener() {
            mBinding.imgClose.onClick {
                dismiss()
            }
            //给药频次
            mBinding.tvFrequency.onClick {
                initFrequency()

            }
            //给药途径
            mBinding.tvChannel.onClick {
                initChannel()

            }
            //药品用法
            mBinding.tvUsage.onClick {
                initUsage()
            }
            //减号
            mBinding.tvMinusSign.onClick {
                // Minus stops at 1, but setDrugNumber still runs so the shown number is refreshed.
                if (num>1){
                    num -= 1
                }
                setDrugNumber()
            }
            //加号
            mBinding.tvPlusSign.onClick {
                //类型3且有库存上限时，数量不可超过库存
                if (intType == 3 && drugItem.maxNum > 0) {
                    // Example: with maxNum 5 and num 5, the stock toast is shown and num stays at
                    // 5. With maxNum 0 or any other intType there is no upper bound.
                    if (num < drugItem.maxNum){
                        num += 1
                        setDrugNumber()
                    }else{
                        (activity as BaseActivity).showToast("已达到库存数量")
                    }
                } else {
                    num += 1
                    setDrugNumber()
                }


            }
            //用药天数
            mBinding.tvNumberDay.addTextChangedListener(
                object : TextWatcher{
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Trimmed text is stored on every change, so drug.days may hold an empty
                        // string until save overwrites it.
                        days = s.toString().trim()
                        drug.days = days
                    }
                }
            )

            mBinding.tvSave.onClick {
                // Checks run in this order and stop at the first failure, so only one toast is
                // shown.
                if(drug.frequency.length==0){
                    showToast("请选择给药频次")
                    return@onClick
                }
                // Zero is rejected only in these exact spellings; the input filter limits the
                // field to two decimals.
                if(drug.unitNum.length==0||drug.unitNum=="0"||drug.unitNum=="0.0"||drug.unitNum=="0.00"){
                    showToast("请输入单次药量")
                    return@onClick
                }
                if(drug.channel.length==0){
                    showToast("请选择给药途径")
                    return@onClick
                }
                if(drug.usage.length==0){
                    showToast("请选择药品用法")
                    return@onClick
                }
                // The days field is read again here instead of relying on days, so the value sent
                // is exactly what is shown.
                val s = mBinding.tvNumberDay.text?.toString()?.trim() ?: ""
                if(s.isEmpty()){
                    showToast("请输入用药天数")
                    return@onClick
                }
                val v = s.toIntOrNull()
                // Accepts 0 to 30; the input filter already drops larger values and leading zeros
                // while typing.
                if (v == null || v < 0 || v > 30) {
                    showToast("请输入用药天数(最多30天)")
                    return@onClick
                }
                days = s
                drug.days = s
                dismiss()
                // drug.count is set to the stock limit only when a limit exists; otherwise it
                // keeps whatever Drug holds. The dialog is dismissed before the callback runs.
                if (drugItem.maxNum>0){
                    drug.count = drugItem.maxNum
                }
                onDrugItemClick?.onDrugSelectCallBack(drug)

            }

        }
        /**
         * Filter for the days field: returning null keeps an edit and returning an empty string
         * drops it. It builds the text that would result from the edit and checks that. For
         * example, with dest "3" and "5" typed at the end, the result "35" exceeds 30 and is
         * dropped with a toast. Typing "0" instead gives "30", which is kept, while "05" fails the
         * pattern and is dropped without a toast.
         */
        private fun dayInputFilter(): InputFilter {
            return InputFilter { source, start, end, dest, dstart, dend ->
                // 退格/删除：不拦
                if (source == null || source.isEmpty()) return@InputFilter null

                // 预判输入后的完整文本
                val newText = StringBuilder(dest)
                    .replace(dstart, dend, source.subSequence(start, end).toString())
                    .toString()

                // 空交给外层判断
                if (newText.isEmpty()) return@InputFilter null

                // ❌ 非法：前导0、非数字、>30
                if (!newText.matches(Regex("^(0|[1-9]\\d*)$"))) return@InputFilter ""
                // toIntOrNull returns null for digit strings beyond Int range, such as a pasted
                // ten-digit number, and those are dropped with the same toast.
                val v = newText.toIntOrNull()
                if (v == null || v > 30) {
                    showToast("请输入用药天数(最多30天)")
                    return@InputFilter ""
                }

                // ✅ 合法
                null
            }
        }
        /**
         * Keeps the Drug and the shown count in step; every change to num goes through here.
         */
        private fun setDrugNumber(){
            drug.num = num.toString()
            mBinding.tvNum.text = num.toString()
        }
        //初始化自定义popupWindow 菜单
        private fun initPopupWindow(){
            // Created once and reused by all three pickers; only the height, anchor and list
            // change per picker.
            listPopupWindow = ListPopupWindow(activity)
            val drawable = ContextCompat.getDrawable(context, R.drawable.ps_permission_desc_bg)
            listPopupWindow.setBackgroundDrawable(drawable)
            popupAdapter = PopupAdapter(activity)
            listPopupWindow.setAdapter(popupAdapter) //适配器
            listPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            listPopupWindow.isModal = true//设置模式窗口，弹出窗口要求用户与其交互

        }
        //给药频次
        private fun initFrequency(){
            // The frequency popup gets a fixed 200dp height, whereas the other two pickers size to
            // their content.
            windowType=1
            listPopupWindow.height = dpToPx(200)
            listPopupWindow.setAnchorView(mBinding.tvFrequency)//设置popupwindow 的 anchor 位置

            // The dictionary arrives as a JSON string. A null string or a parse failure leaves
            // options null, and the adapter is still given that null list before the popup shows.
            val options: List<Dictionaries>? = DictionariesManager.getPrescriptionFrequency()?.let {
                runCatching {
                    gson(true).fromJson<List<Dictionaries>>(
                        it, object : TypeToken<List<Dictionaries>>() {}.type
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull()
            }
            popupAdapter.list = options

            // Logs the raw dictionary JSON each time this picker opens.
            LogUtil.e("给药途径=="+DictionariesManager.getPrescriptionFrequency())

            listPopupWindow.show()

        }
        //给药途径
        private fun initChannel(){
            // Same flow as initFrequency, but with the channel options and a content-sized height.
            windowType=2
            listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            listPopupWindow.setAnchorView(mBinding.tvChannel)//设置popupwindow 的 anchor 位置

            val options: List<Dictionaries>? = DictionariesManager.getPrescriptionChannel()?.let {
                runCatching {
                    gson(true).fromJson<List<Dictionaries>>(
                        it, object : TypeToken<List<Dictionaries>>() {}.type
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull()
            }
            popupAdapter.list = options

            LogUtil.e("给药途径=="+DictionariesManager.getPrescriptionChannel())

            listPopupWindow.show()
        }
        //药品用法
        private fun initUsage(){
            // Same flow for the usage options; the choice lands in drug.usage through windowType
            // 3.
            windowType=3
            listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            listPopupWindow.setAnchorView(mBinding.tvUsage)//设置popupwindow 的 anchor 位置

            val options: List<Dictionaries>? = DictionariesManager.getPrescriptionUsage()?.let {
                runCatching {
                    gson(true).fromJson<List<Dictionaries>>(
                        it, object : TypeToken<List<Dictionaries>>() {}.type
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull()
            }
            popupAdapter.list = options

            LogUtil.e("给药途径=="+DictionariesManager.getPrescriptionUsage())

            listPopupWindow.show()
        }

    }

}
