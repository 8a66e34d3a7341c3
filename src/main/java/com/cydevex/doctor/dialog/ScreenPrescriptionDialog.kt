/*
 * Builds a bottom-anchored filter dialog for prescriptions. It has a wrapping multi-select list of
 * status dictionaries and a horizontal single-select row of time tabs, the fourth of which opens
 * start and end date pickers. Construction runs initView, initOrderStatus and initPrescriptionTime
 * in that order, so the click handlers and the time adapter exist before data is bound and the
 * earlier tab is restored. Tab taps go through updateTabItem and setData, which keep the
 * startDate/endDate fields in step with the selected tab and write defaults or picked dates back
 * into the caller's rxTime list. Nothing is reported until confirm, which passes the selected
 * status values, the current range and the status list to the callback.
 */
package com.cydevex.doctor.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.callback.OnScreenPrescriptionCallBack
import com.cydevex.doctor.databinding.DialogScreenPrescriptionBinding
import com.cydevex.doctor.ui.patient.adapter.DictionariesAdapter
import com.cydevex.doctor.ui.prescription.adapter.ScreenAdapter
import com.cydevex.framework.base.dialog.BaseDialog
import com.cydevex.framework.base.dialog.BaseDialogFragment
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.ScreenTag
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.getColorFromResource
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

/**
 * Serves only as a namespace for Builder; it declares no state or methods of its own.
 */
class ScreenPrescriptionDialog {

    /**
     * Bottom-sheet filter for prescriptions by status and time range. The rxTime entries are
     * mutated in place, so their selection and the custom range persist in the caller's list
     * between openings.
     */
    class Builder(activity: FragmentActivity,
                  private val dictionariesList: ArrayList<Dictionaries>,
                  private val rxTime: ArrayList<ScreenTag>,
                  private val onScreenPrescriptionCallBack: OnScreenPrescriptionCallBack
    ) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Range reported on confirm; both stay null until setData loads a tab or a date is picked,
         * and are cleared again when the selected tab is toggled off or reset runs.
         */
        private var startDate: Long? = null
        private var endDate: Long? = null
        /**
         * Inflated as a property initializer, which runs before the init block, so every view the
         * init methods touch already exists.
         */
        private val mBinding = DialogScreenPrescriptionBinding.inflate(LayoutInflater.from(activity))
        private val dictionariesAdapter by lazy { DictionariesAdapter() }

        /**
         * 处方时间tab适配器
         */
        private lateinit var screenTimeAdapter: ScreenAdapter
        /**
         * Starts at 0 on every construction, whatever tab rxTime marks as selected; updateTabItem
         * compares against it to tell a tab switch from a repeat tap.
         */
        private var mCurrentSelectPosition = 0

        /**
         * initView must run first because it assigns the lateinit screenTimeAdapter that
         * initPrescriptionTime binds and updateTabItem reads.
         */
        init {
            initView()
            initOrderStatus()
            initPrescriptionTime()
        }

        private fun initView() {
            setContentView(mBinding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
            screenTimeAdapter = ScreenAdapter(1)
            mBinding.apply {
                tvCancel.onClick {
                    dismiss()
                }
                // Status chips are multi-select: each tap flips only that item's flag and redraws
                // that one row, and tvConfirm later collects the values of flagged items from
                // dictionariesList.
                dictionariesAdapter.setOnItemClickListener { _, _, position ->
                    val item = dictionariesAdapter.getItem(position)
                    item.isSelect = !item.isSelect
                    dictionariesAdapter.notifyItemChanged(position)
                }
                screenTimeAdapter.setOnItemClickListener { _, position ->
                    updateTabItem(position)
                    // setData(3) has already shown the custom range rows, so this hides them again
                    // when the tap turned tab 3 off, and whenever a preset tab is chosen; for
                    // example, tapping tab 3 while it is selected flips isSelect to false and both
                    // rows become GONE.
                    mBinding.tvSelectionTime.visibility =
                        if (position == 3 && rxTime[position].isSelect) View.VISIBLE else View.GONE
                    mBinding.llSelectionTime.visibility =
                        if (position == 3 && rxTime[position].isSelect) View.VISIBLE else View.GONE
                    screenTimeAdapter.notifyDataSetChanged()
                }
                tvStartDate.onClick {
                    showStartDataDialog()
                }
                tvEndDate.onClick {
                    showEndDataDialog()
                }
                tvReset.onClick {
                    resetData()
                }
                // Only confirm calls the callback; reset or cancel report nothing, though flags
                // changed in the shared lists stay changed.
                tvConfirm.onClick {
                    // Selected statuses are sent as their value strings in dictionariesList order,
                    // giving an empty list when none is flagged; the whole list is passed as well
                    // so the caller sees every flag.
                    val statusList = arrayListOf<String>()
                    dictionariesList.forEach {
                        if (it.isSelect) {
                            statusList.add(it.value)
                        }
                    }
                    onScreenPrescriptionCallBack.onScreenPrescriptionSave(statusList, startDate, endDate, dictionariesList)
                    dismiss()
                }
            }
        }

        /**
         *  处方状态
         */
        private fun initOrderStatus() {
            val rcyState = mBinding.rcyState
            val space = 5.dpToPx()
            // Wrapping rows let the status chips flow left to right onto as many lines as they
            // need, 5 dp apart on every side.
            val layoutManager = FlexboxLayoutManager(rcyState.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            rcyState.layoutManager = layoutManager
            rcyState.addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
            })
            rcyState.adapter = dictionariesAdapter
            dictionariesAdapter.setNewInstance(dictionariesList)
        }

        /**
         *  处方时间
         */
        private fun initPrescriptionTime() {
            val rcyDate = mBinding.rcyDate
            val space = 5.dpToPx()
            rcyDate.addItemDecoration(NormalItemDecoration().apply {
                setBounds(space, space, space, space)
            })
            rcyDate.layoutManager = LinearLayoutManager(rcyDate.context, LinearLayoutManager.HORIZONTAL, false)
            rcyDate.adapter = screenTimeAdapter

            // The preset tabs' ranges end at "now", so ranges cached at an earlier opening are
            // dropped. Then the previously selected tab is restored and its range loaded into
            // startDate/endDate before the list is bound.
            for (i in 0..2) {
                rxTime[i].startDate = null
                rxTime[i].endDate = null
            }
            for (i in rxTime.indices) {
                if (rxTime[i].isSelect) {
                    updateTabItem(i)
                }
            }
            screenTimeAdapter.setData(rxTime)
        }


        /**
         * 选择开始时间
         */
        private fun showStartDataDialog() {
            // The picker spans roughly the last ten years up to now: 10L * 365 * 24 * 60 * 60 *
            // 1000 = 315,360,000,000 ms, which exceeds Int's range, so the L keeps the product in
            // Long; leap days are not counted.
            CardDatePickerDialog.builder(activity)
                .setTitle("开始时间")
                .showBackNow(false)
                .setLabelText("年", "月", "日")
                .setMaxTime(System.currentTimeMillis())
                .setMinTime(System.currentTimeMillis() - 10L * 365 * 24 * 60 * 60 * 1000)
                .setBackGroundModel(2)
                // 年、月、日
                .setDisplayType(0, 1, 2)
                .setThemeColor(getColorFromResource(R.color.color_0165b8))
                .setOnChoose {
                    // The stored start goes through DateUtils.getZeroDay while the label formats
                    // the raw pick; rxTime[3] gets the same value so the custom start survives
                    // reopening.
                    startDate = DateUtils.getZeroDay(it)
                    rxTime[3].startDate = startDate
                    mBinding.tvStartDate.text = TimeUtils.millis2String(it, "yyyy-MM-dd")
                }
                .build()
                .show()
        }

        /**
         * 选择结束时间
         */
        private fun showEndDataDialog() {
            // The end picker's minimum is startDate, so an end earlier than the start cannot be
            // chosen; startDate may also have come from rxTime[3] through setData(3), not only
            // from this opening's picker.
            if (startDate != null) {
                CardDatePickerDialog.builder(activity).setTitle("结束时间")
                    .showBackNow(false)
                    .setLabelText("年", "月", "日")
                    .setMaxTime(System.currentTimeMillis())
                    .setMinTime(startDate!!)
                    .setBackGroundModel(2)
                    // 年、月、日
                    .setDisplayType(0, 1, 2)
                    .setThemeColor(getColorFromResource(R.color.color_0165b8))
                    .setOnChoose {
                        // The end is stored as picked, without the getZeroDay step applied to the
                        // start.
                        endDate = it
                        rxTime[3].endDate = endDate
                        mBinding.tvEndDate.text = TimeUtils.millis2String(endDate!!, "yyyy-MM-dd")
                    }
                    .build()
                    .show()
            } else {
                // Without a start date no picker opens; only the toast is shown.
                showToast("请先选择开始时间")
            }
        }

        /**
         * Calls setData first so the tapped tab's range is loaded before its flag changes.
         * Switching tabs clears the old flag, sets the new one and records the position; a repeat
         * tap toggles the flag, and toggling off clears startDate and endDate. Example: with tab 1
         * selected, tapping 1 again sets isSelect false and both dates to null, while rxTime[1]
         * keeps its cached range for the next tap.
         */
        private fun updateTabItem(position: Int) {
            setData(position)
            if (mCurrentSelectPosition != position) {
                screenTimeAdapter.getItem(mCurrentSelectPosition)?.apply {
                    this.isSelect = false
                }
                screenTimeAdapter.getItem(position)?.apply {
                    this.isSelect = true
                }
                mCurrentSelectPosition = position
                screenTimeAdapter.notifyDataSetChanged()
            } else {
                screenTimeAdapter.getItem(position)?.apply {
                    this.isSelect = !this.isSelect
                    if (!this.isSelect) {
                        startDate = null
                        endDate = null
                    }
                }
            }
        }

        /**
         * Tabs 0, 1 and 2 default to today, this week and this month, each ending at the current
         * time. Defaults are written back into the tag on first use, so later taps while the dialog
         * is open reuse the same values; initPrescriptionTime drops them when the dialog opens. Tab 3
         * loads its own custom range, and no range when none was picked.
         */
        private fun setData(position: Int) {
            when (position) {
                0 -> {
                    if (rxTime[position].startDate != null) {
                        startDate = rxTime[position].startDate
                    } else {
                        startDate = DateUtils.getZeroToday()
                        rxTime[position].startDate = startDate
                    }
                    if (rxTime[position].endDate != null) {
                        endDate = rxTime[position].endDate
                    } else {
                        endDate = TimeUtils.getNowMills()
                        rxTime[position].endDate = endDate
                    }
                }
                1 -> {
                    if (rxTime[position].startDate != null) {
                        startDate = rxTime[position].startDate
                    } else {
                        startDate = DateUtils.getWeekStart()
                        rxTime[position].startDate = startDate
                    }
                    if (rxTime[position].endDate != null) {
                        endDate = rxTime[position].endDate
                    } else {
                        endDate = TimeUtils.getNowMills()
                        rxTime[position].endDate = endDate
                    }
                }
                2 -> {
                    if (rxTime[position].startDate != null) {
                        startDate = rxTime[position].startDate
                    } else {
                        startDate = DateUtils.getMonthStart()
                        rxTime[position].startDate = startDate
                    }
                    if (rxTime[position].endDate != null) {
                        endDate = rxTime[position].endDate
                    } else {
                        endDate = TimeUtils.getNowMills()
                        rxTime[position].endDate = endDate
                    }
                }
                // The rows are shown here before updateTabItem toggles the flag, and the click
                // handler hides them if the tap deselected tab 3. Labels are only rewritten when a
                // date is stored, so a null date leaves the label text as it was.
                3 -> {
                    mBinding.tvSelectionTime.visible()
                    mBinding.llSelectionTime.visible()
                    startDate = rxTime[position].startDate
                    if (startDate != null) {
                        mBinding.tvStartDate.text = TimeUtils.millis2String(startDate!!, "yyyy-MM-dd")
                    }
                    endDate = rxTime[position].endDate
                    if (endDate != null) {
                        mBinding.tvEndDate.text = TimeUtils.millis2String(endDate!!, "yyyy-MM-dd")
                    }
                }
            }
        }

        /**
         * Clears both dates, every status flag and every tab flag, then hides the custom rows; the
         * rxTime date caches, the date labels and mCurrentSelectPosition are kept. Since all tab
         * flags are then false, a later tap on the remembered tab toggles it back on, and a tap on
         * any other tab selects it as usual.
         */
        private fun resetData() {
            startDate = null
            endDate = null
            for (dictionaries in dictionariesList) {
                dictionaries.isSelect = false
            }
            dictionariesAdapter.notifyDataSetChanged()
            for (screenTag in rxTime) {
                screenTag.isSelect = false
            }
            screenTimeAdapter.notifyDataSetChanged()
            mBinding.tvSelectionTime.gone()
            mBinding.llSelectionTime.gone()
        }

    }
}
