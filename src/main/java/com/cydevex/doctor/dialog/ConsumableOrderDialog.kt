/*
 * Builds a bottom-anchored dialog for choosing consumables for one order and hands the selection
 * back through a callback. The dialog has two lists: search results from the activity-scoped view
 * model, and a list of chosen items. Both lists have a header row, so every adapter position is
 * shifted by one when a row is refreshed. Quantity changes in the results list are mirrored onto
 * the chosen entry with the same id. Every change to the chosen list goes through
 * updateEmptyState, which also recomputes the displayed total cost.
 */
package com.cydevex.doctor.dialog

import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnCreateConsumableCallBack
import com.cydevex.doctor.databinding.DialogConsumableOrderBinding
import com.cydevex.doctor.databinding.LayoutConsumableHeadBinding
import com.cydevex.doctor.databinding.LayoutConsumableShowHeadBinding
import com.cydevex.doctor.ui.home.adapter.ConsumableAddedAdapter
import com.cydevex.doctor.ui.home.adapter.ConsumableShowAdapter
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.model.Consumable
import com.cydevex.framework.model.CreateConsumable
import com.cydevex.framework.utils.MoneyUtils
import com.cydevex.network.coroutine.AppCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ConsumableOrderDialog {
    /**
     * Views, adapters and listeners are created when the builder is constructed, and the first
     * search starts at the same time.
     */
    class Builder(
        activity: FragmentActivity,
        private val orderId: String,
        private var onCreateConsumableCallBack: OnCreateConsumableCallBack
    ) : BaseDialogFragment.Builder<Builder>(activity) {
        /**
         * These header views are added to the two adapters, which is why row refreshes use
         * position + 1.
         */
        private val layoutShowHeadBinding by lazy {
            LayoutConsumableShowHeadBinding.inflate(
                activity.layoutInflater
            )
        }
        private val layoutAddedHeadBinding by lazy {
            LayoutConsumableHeadBinding.inflate(
                activity.layoutInflater
            )
        }
        private val mBinding by lazy { DialogConsumableOrderBinding.inflate(activity.layoutInflater) }
        private val consumableShowAdapter by lazy { ConsumableShowAdapter() }
        private val consumableAddedAdapter by lazy { ConsumableAddedAdapter() }
        /**
         * This view model is scoped to the activity, so its consumable results are shared with the
         * host activity rather than owned by the dialog.
         */
        private val medicalCareViewModel by activity.viewModels<MedicalCareViewModel>()
        /**
         * Holds the pending debounced search, so a newer keystroke can cancel it.
         */
        private var searchJob: Job? = null
        private var keyword: String = ""

        init {
            // initView must run first so the content view, adapters and headers exist before
            // initData requests and observes results.
            initView();initData()
        }

        /**
         * 绑定点击事件、Adapter初始化、搜索监听等UI初始化逻辑
         */
        private fun initView() {
            // 设置对话框样式
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            consumableShowAdapter.addHeaderView(layoutShowHeadBinding.root)
            consumableAddedAdapter.addHeaderView(layoutAddedHeadBinding.root)


            with(mBinding) {
                // 关闭按钮点击事件
                tvClose.onClick { dismiss() }
                // 完成点击事件
                tvAccept.onClick { handleConfirmClick() }

                btnSearch.onClick { triggerConsumableSearch() }
                btnReset.onClick { triggerConsumableReset() }
                // A change duration of zero stops refreshed rows from cross-fading on every plus
                // or minus tap.
                rcyConsumable.itemAnimator?.changeDuration = 0
                rcyConsumable.adapter = consumableShowAdapter
                rcyAdded.itemAnimator?.changeDuration = 0
                rcyAdded.adapter = consumableAddedAdapter
                edtDiagnosis.addTextChangedListener(object : android.text.TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    // Debounce: each edit cancels the pending job and starts a new 500 ms wait.
                    // Typing three characters 200 ms apart therefore sends one search, 500 ms
                    // after the last character.
                    override fun afterTextChanged(s: Editable?) {
                        searchJob?.cancel()
                        searchJob = AppCoroutine.launchOnMain {
                            delay(500)  // 防抖 500ms
                            triggerConsumableSearch()
                        }
                    }
                })
                // The keyboard search action searches at once without waiting for the debounce and
                // consumes the event by returning true.
                edtDiagnosis.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        triggerConsumableSearch()
                        true
                    } else {
                        false
                    }
                }
            }

            //已选列表中取消点击事件
            consumableAddedAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = consumableAddedAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
                // Before the row is removed, the quantity is reset to "1". The matching row in the
                // results list is refreshed only if that object is found there.
                val consumableItem = findConsumableInAddedList(item.id)
                consumableItem?.let {
                    it.num = "1"
                    val index = consumableShowAdapter.data.indexOf(it)
                    if (index != -1) {
                        consumableShowAdapter.notifyItemChanged(index + 1)
                    }
                }
                // Removing the row and then calling updateEmptyState keeps the empty view and the
                // total in step with the chosen list.
                consumableAddedAdapter.removeAt(position)
                updateEmptyState()
            }
            //耗材列表子元素点击事件
            consumableShowAdapter.setOnItemChildClickListener { _, view, position ->
                val item = consumableShowAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
                handleConsumableItemClick(view.id, item, position)
            }
        }

        /**
         * 重置耗材数量并清空已选列表
         */
        fun triggerConsumableReset() {
            // Every result row goes back to quantity "1". The chosen list is replaced with a new
            // empty list rather than cleared item by item.
            for (number in consumableShowAdapter.data) {
                number.num = "1"
            }
            consumableShowAdapter.notifyDataSetChanged()
            consumableAddedAdapter.setNewInstance(ArrayList())
            updateEmptyState()
        }

        /**
         * 按输入关键字触发耗材搜索
         */
        internal fun triggerConsumableSearch() {
            // The trimmed text becomes the query, so a field holding only spaces searches with an
            // empty keyword, just like the initial search.
            keyword = mBinding.edtDiagnosis.text.toString().trim()
            medicalCareViewModel.getConsumable(keyword)
        }

        /**
         * Only these three child ids are acted on; taps on any other child view are ignored.
         */
        private fun handleConsumableItemClick(viewId: Int, item: Consumable, position: Int) {
            when (viewId) {
                R.id.tv_minus_sign -> {
                    reduceConsumableNum(item, position)
                }

                R.id.tv_plus_sign -> {
                    increaseConsumableNum(item, position)
                }

                R.id.tv_add -> {
                    addConsumableToAddedList(item)
                }
            }
        }

        /**
         * The quantity never drops below 1. A value that cannot be parsed is treated as 1, so
         * minus does nothing for it.
         */
        private fun reduceConsumableNum(item: Consumable, position: Int) {
            val currentNum = item.num.toIntOrNull() ?: 1
            if (currentNum > 1) {
                item.num = (currentNum - 1).toString()
                consumableShowAdapter.notifyItemChanged(position + 1)
                // The chosen entry is found by id, so it stays in step even when a later search
                // has produced new result objects for the same consumable.
                findConsumableInAddedList(item.id)?.let { selected ->
                    selected.num = item.num
                    val selectedIndex = consumableAddedAdapter.data.indexOf(selected)
                    if (selectedIndex != -1) {
                        consumableAddedAdapter.notifyItemChanged(selectedIndex + 1)
                        updateEmptyState()
                    }
                }
            }
        }

        /**
         * There is no upper bound. An unparsable quantity counts as 1, so the first plus makes it
         * "2".
         */
        private fun increaseConsumableNum(item: Consumable, position: Int) {
            val currentNum = item.num.toIntOrNull() ?: 1
            item.num = (currentNum + 1).toString()
            consumableShowAdapter.notifyItemChanged(position + 1)
            findConsumableInAddedList(item.id)?.let { selected ->
                selected.num = item.num
                val selectedIndex = consumableAddedAdapter.data.indexOf(selected)
                if (selectedIndex != -1) {
                    consumableAddedAdapter.notifyItemChanged(selectedIndex + 1)
                    updateEmptyState()
                }
            }
        }


        /**
         * 触发确认添加耗材事件
         */
        private fun handleConfirmClick() {
            // With nothing chosen, a toast is shown and the dialog stays open.
            if (consumableAddedAdapter.data.isEmpty()) {
                showToast("请先选择耗材")
                return
            }
            // The callback receives the order id together with the adapter's own list of chosen
            // items, and the dialog then closes.
            val createConsumable = CreateConsumable(orderId, consumableAddedAdapter.data)
            onCreateConsumableCallBack.createConsumableCallBack(createConsumable)
            dismiss()
        }

        private fun addConsumableToAddedList(item: Consumable) {
            // Duplicates are detected by id, so each consumable can appear only once in the chosen
            // list; its quantity is changed through plus and minus instead.
            if (isConsumableAdded(item)) {
                showToast("当前耗材已添加")
                return
            }
            consumableAddedAdapter.addData(item)
            updateEmptyState()
        }

        private fun findConsumableInAddedList(consumableId: String): Consumable? {
            return consumableAddedAdapter.data.find { it.id == consumableId }
        }

        private fun isConsumableAdded(consumable: Consumable): Boolean {
            return consumableAddedAdapter.data.any { it.id == consumable.id }
        }

        /**
         * 初始化搜索数据
         */
        private fun initData() {
            triggerConsumableSearch()
            // The activity is the lifecycle owner, so this observer lives as long as the activity
            // and fires for every later search result.
            medicalCareViewModel.consumableLiveData.observe(activity as LifecycleOwner) {
                val data = it ?: ArrayList()
                // Each new result set starts every quantity at "1", even for consumables already
                // in the chosen list, while the chosen entries keep their own quantity.
                data.forEach { consumable -> consumable.num = "1" }
                consumableShowAdapter.setNewInstance(data.toMutableList())
                updateEmptyState()
            }
        }

        /**
         * Both empty placeholders are toggled independently, and the total is recalculated after
         * every call.
         */
        private fun updateEmptyState() {
            with(mBinding) {
                emptyConsumable.visibility = if (consumableShowAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                emptyView.visibility = if (consumableAddedAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
            calculateTotalCost()
        }

        /**
         * The total is accumulated through MoneyUtils, starting from "0", so an empty chosen list
         * shows "0".
         */
        private fun calculateTotalCost() {
            var totalCost = "0"
            consumableAddedAdapter.data.forEach { item ->
                val itemPrice = MoneyUtils.multiply(item.num.toDoubleOrNull() ?: 0.0, item.price)
                totalCost = MoneyUtils.add(itemPrice, totalCost)
            }
            mBinding.tvAllCost.text = totalCost
        }

        /**
         * 关闭弹窗
         */
        fun dismissDialog() = dismiss()

    }

}
