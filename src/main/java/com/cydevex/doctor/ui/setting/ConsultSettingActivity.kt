/*
 * Lets a doctor edit their consultation setup: a master switch plus text, phone and video
 * channels, each with a price, a set of days and a time range. initData observes the view model's
 * ConsultSetting, keeps it in consultSetting and paints the screen through setConsultSettingData.
 * Every later edit writes both the view and that same object, so the object is exactly what Save
 * sends. The channel code 1, 2 or 3 picks the field in setPrice, setDate and setTime, and
 * requestType remembers which channel opened the fee screen or day dialog so the result lands on
 * the right field. Save checks the enabled channels first; the save LiveData then shows a toast
 * and closes the screen on success.
 */
package com.cydevex.doctor.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomButtonClick
import com.cydevex.doctor.databinding.ActivityConsultSettingBinding
import com.cydevex.doctor.dialog.SetDataDialog
import com.cydevex.doctor.ui.setting.viewmodel.ConsultSettingViewModel
import com.cydevex.doctor.utils.StringUtils
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.ConsultSetting
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.getColorFromResource
import com.cydevex.framework.utils.getStrFromResource
import com.loper7.date_time_picker.dialog.CardDatePickerDialog

class ConsultSettingActivity : BaseVBActivity<ActivityConsultSettingBinding>() {

    companion object {
        /**
         * Starts the screen with no extras; all of its data comes from the view model in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsultSettingActivity::class.java))
        }
    }

    private val consultSettingViewModel by viewModels<ConsultSettingViewModel>()

    /**
     * These flags mirror the status fields. The switches flip them, and setConsultSettingData
     * resets them from consultSetting. They start true until the config arrives.
     */
    private var consultationIsOpen = true

    /**
     * Stays null until getConsultationConfig delivers. Until then every consultSetting?. write
     * does nothing, so edits made before the load only change the views.
     */
    private var consultSetting: ConsultSetting? = null
    private var textIsOpen = true
    private var phoneIsOpen = true
    private var videoIsOpen = true

    // 1 = text, 2 = phone, 3 = video
    private var requestType = 1

    /**
     * Holds the start time picked in the first step of showDateDialog. The second, end-time dialog
     * uses it as its minimum and to build the range text.
     */
    private var startDate: Long = 0L
    /**
     * Holds the current day selection of each channel, handed to SetDataDialog so it can show it.
     * setDate rebuilds these lists from the comma-separated string.
     */
    private var textDate = ArrayList<String>()
    private var phoneDate = ArrayList<String>()
    private var videoDate = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.imgClose.onClick {
            mBinding.llSettingTips.visibility = View.GONE
        }
        // The flag leads: it is flipped here, pushed to the switch, and stored as 1 for on and 0
        // for off.
        mBinding.consultationSc.onClick {
            consultationIsOpen = !consultationIsOpen
            mBinding.consultationSc.isChecked = consultationIsOpen
            consultSetting?.consultationStatus = if (consultationIsOpen) 1 else 0
        }
        // Unlike the master switch, each channel switch also shows or hides its price, day and
        // time rows through its setClinical method.
        mBinding.textSc.onClick {
            textIsOpen = !textIsOpen
            consultSetting?.txtStatus = if (textIsOpen) 1 else 0
            mBinding.textSc.isChecked = textIsOpen
            setClinicalText(textIsOpen)
        }
        mBinding.phoneSc.onClick {
            phoneIsOpen = !phoneIsOpen
            consultSetting?.phoneStatus = if (phoneIsOpen) 1 else 0
            mBinding.phoneSc.isChecked = phoneIsOpen
            setClinicalPhone(phoneIsOpen)
        }
        mBinding.videoSc.onClick {
            videoIsOpen = !videoIsOpen
            consultSetting?.videoStatus = if (videoIsOpen) 1 else 0
            mBinding.videoSc.isChecked = videoIsOpen
            setClinicalVideo(videoIsOpen)
        }

        mBinding.llTxtExplainPriceSingle.onClick {
            requestType = 1
            showToast("图文问诊不支持修改费用")
        }
        mBinding.llPhoneSingle.onClick {
            // Fee editing is allowed only when the user's hospital config has isSelfUpDateFee
            // equal to the string "1". Any other value, or a missing user, shows a toast instead.
            if (UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.isSelfUpDateFee == "1") {
                requestType = 2
                val intent = Intent(this, ExpensesSettingActivity::class.java)
                intent.putExtra("consult_type", requestType)
                // requestType is set before launch so the result callback knows which price to
                // update. The fee screen receives the same code as consult_type.
                mActivityResultLauncherText?.launch(intent)
            } else {
                showToast("暂不支持修改费用")
            }
        }
        mBinding.llVideoSingle.onClick {
            if (UserInfoManager.getUserInfo()?.appHospitalConfigRespVO?.isSelfUpDateFee == "1") {
                requestType = 3
                val intent = Intent(this, ExpensesSettingActivity::class.java)
                intent.putExtra("consult_type", requestType)
                mActivityResultLauncherText?.launch(intent)
            } else {
                showToast("暂不支持修改费用")
            }
        }

        // requestType only tags the dialog here; the chosen days come back through
        // onChatBottomClick, which uses the comeType it is handed.
        mBinding.txtDate.onClick {
            requestType = 1
            SetDataDialog.Builder(this, requestType, textDate, onChatBottomClick).create().show()
        }
        mBinding.phoneDate.onClick {
            requestType = 2
            SetDataDialog.Builder(this, requestType, phoneDate, onChatBottomClick).create().show()
        }
        mBinding.videoDate.onClick {
            requestType = 3
            SetDataDialog.Builder(this, requestType, videoDate, onChatBottomClick).create().show()
        }
        // Passing false begins a two-step pick: the start time comes first, and its callback then
        // opens the end-time dialog.
        mBinding.txtTime.onClick { showDateDialog(1, false) }
        mBinding.phoneTime.onClick { showDateDialog(2, false) }
        mBinding.videoTime.onClick { showDateDialog(3, false) }

        // Checks run in the order text, phone, video and stop at the first missing day or time,
        // each with its own toast. A channel is checked only when both it and the master switch
        // are on, so with consultation off nothing is required. If consultSetting is still null,
        // the tap does nothing.
        mBinding.tvSave.onClick {
            consultSetting?.let {
                if (it.txtStatus == 1 && it.consultationStatus == 1) {
                    if (it.txtDate.isNullOrEmpty()) {
                        showToast("请设置图文接诊日期")
                        return@onClick
                    }
                    if (it.txtTime.isNullOrEmpty()) {
                        showToast("请设置图文接诊时间")
                        return@onClick
                    }
                }
                if (it.phoneStatus == 1 && it.consultationStatus == 1) {
                    if (it.phoneDate.isNullOrEmpty()) {
                        showToast("请设置电话接诊日期")
                        return@onClick
                    }
                    if (it.phoneTime.isNullOrEmpty()) {
                        showToast("请设置电话接诊时间")
                        return@onClick
                    }
                }
                if (it.videoStatus == 1 && it.consultationStatus == 1) {
                    if (it.videoDate.isNullOrEmpty()) {
                        showToast("请设置视频接诊日期")
                        return@onClick
                    }
                    if (it.videoTime.isNullOrEmpty()) {
                        showToast("请设置视频接诊时间")
                        return@onClick
                    }
                }
                // Sends the same object that the edits have been changing; the outcome arrives
                // through saveConsultLiveData in initData.
                consultSettingViewModel.saveConsultationConfig(consultSetting)
            }

        }

    }

    override fun initData() {
        // Each non-null emission replaces consultSetting and repaints every row; null emissions
        // are ignored.
        consultSettingViewModel.getConsultationConfig().observe(this) {
            it?.let {
                consultSetting = it
                setConsultSettingData()
            }
        }
        // A true result shows success and closes the screen, false shows the failure text and
        // stays, and null is ignored.
        consultSettingViewModel.saveConsultLiveData.observe(this) {
            if (it != null) {
                if (it) {
                    showToast(R.string.modified_successfully)
                    finish()
                } else {
                    showToast(R.string.modification_failure)
                }
            }
        }

    }

    /**
     * The flags must be set before the setClinical calls, which use them to show or hide rows.
     * setPrice, setDate and setTime also write into consultSetting, so they store back the values
     * just read.
     */
    private fun setConsultSettingData() {
        consultSetting?.let {
            consultationIsOpen = it.consultationStatus == 1
            mBinding.consultationSc.isChecked = consultationIsOpen
            textIsOpen = it.txtStatus == 1
            phoneIsOpen = it.phoneStatus == 1
            videoIsOpen = it.videoStatus == 1
            setClinicalText(textIsOpen)
            setClinicalPhone(phoneIsOpen)
            setClinicalVideo(videoIsOpen)
            setPrice(it.txtPrice, 1)
            setPrice(it.phonePrice, 2)
            setPrice(it.videoPrice, 3)

            setDate(it.txtDate, 1)
            setDate(it.phoneDate, 2)
            setDate(it.videoDate, 3)

            setTime(it.txtTime, 1)
            setTime(it.phoneTime, 2)
            setTime(it.videoTime, 3)
        }
    }


    private var onChatBottomClick: OnCustomButtonClick =
        object : OnCustomButtonClick {
            override fun onButtonCallBack(comeType: Int, date: String?) {
                LogUtil.d("date = $date")
                // The dialog's string is expected to carry one wrapper character at each end, and
                // substring(1, length - 1) drops them. For example, "[1,3]" becomes "1,3", which
                // setDate then splits on commas. A two-character string becomes empty and resets
                // the row to its hint.
                date?.let {
                    if (it.isNotEmpty()) {
                        // strip the surrounding brackets
                        setDate(it.substring(1, it.length - 1), comeType)
                    }
                }
            }
        }

    /**
     * intType is the channel code, carried through both steps. The start dialog has no lower bound
     * (0), while the end dialog uses startDate as its minimum so the end cannot come before the
     * start. The result is two HH:mm values joined by a dash: a start of 09:00 and an end of 17:30
     * give "09:00-17:30".
     */
    private fun showDateDialog(intType: Int, isEnd: Boolean) {
        CardDatePickerDialog.builder(this)
            .setTitle(if (isEnd) "结束时间" else "开始时间")
            .showBackNow(false)
            .setLabelText(hour = "时", min = "分")
            .setBackGroundModel(2)
            .setMinTime(if (isEnd) startDate else 0)
            .setDisplayType(3, 4)
            .setThemeColor(getColorFromResource(R.color.color_0165b8))
            .setOnChoose {
                if (isEnd) {
                    setTime(
                        StringUtils.conversionTime(
                            startDate,
                            "HH:mm"
                        ) + "-" + StringUtils.conversionTime(it, "HH:mm"), intType
                    )
                } else {
                    // Opening the end dialog from inside the start callback enforces the order and
                    // ensures startDate is set before it is read.
                    startDate = it
                    showDateDialog(intType, true)
                }
            }
            .build()
            .show()
    }

    /**
     * Shows or hides every row of the text channel and keeps its switch in step. It is called both
     * on load and on toggle.
     */
    private fun setClinicalText(it: Boolean) {
        mBinding.textSc.isChecked = it
        mBinding.textLine.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llTxtExplainPriceSingle.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llAnnualFeeDate.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llAnnualFeeTime.visibility = if (it) View.VISIBLE else View.GONE
    }

    /**
     * A positive price is formatted with the splice_symbol format string; zero or a negative value
     * shows the free label. The raw value is also written to consultSetting, so a price returned
     * by the fee screen gets saved. An unknown priceType changes nothing.
     */
    private fun setPrice(doublePrice: Double, priceType: Int) {
        val price = if (doublePrice > 0) {
            String.format(getStrFromResource(R.string.splice_symbol), doublePrice)
        } else {
            getStrFromResource(R.string.price_free)
        }
        when (priceType) {
            1 -> {
                consultSetting?.txtPrice = doublePrice
                mBinding.txtPrice.text = price
            }
            2 -> {
                consultSetting?.phonePrice = doublePrice
                mBinding.phonePrice.text = price
            }
            3 -> {
                consultSetting?.videoPrice = doublePrice
                mBinding.videoPrice.text = price
            }
        }
    }

    /**
     * priceType is the channel code. A null or empty value clears the selection list and shows the
     * hint. A comma string such as "1,3" becomes the list [1, 3], and a single value replaces the
     * list with one item. The string itself is stored unchanged in consultSetting.
     */
    private fun setDate(date: String?, priceType: Int) {
        when (priceType) {
            1 -> {
                consultSetting?.txtDate = date
                if (date.isNullOrEmpty()) {
                    mBinding.txtDate.text = getStrFromResource(R.string.consult_time_tips)
                    textDate.clear()
                } else {
                    mBinding.txtDate.text = date
                    if (date.contains(",")) {
                        textDate = date.split(",").toList() as ArrayList<String>
                    } else {
                        if (textDate.isNotEmpty()) textDate.clear()
                        textDate.add(date)
                    }
                }

            }
            2 -> {
                consultSetting?.phoneDate = date
                if (date.isNullOrEmpty()) {
                    mBinding.phoneDate.text = getStrFromResource(R.string.consult_time_tips)
                    phoneDate.clear()
                } else {
                    mBinding.phoneDate.text = date
                    if (date.contains(",")) {
                        phoneDate = date.split(",").toList() as ArrayList<String>
                    } else {
                        if (phoneDate.isNotEmpty()) phoneDate.clear()
                        phoneDate.add(date)
                    }
                }

            }
            3 -> {
                consultSetting?.videoDate = date
                if (date.isNullOrEmpty()) {
                    mBinding.videoDate.text = getStrFromResource(R.string.consult_time_tips)
                    videoDate.clear()
                } else {
                    mBinding.videoDate.text = date
                    if (date.contains(",")) {
                        videoDate = date.split(",").toList() as ArrayList<String>
                    } else {
                        if (videoDate.isNotEmpty()) videoDate.clear()
                        videoDate.add(date)
                    }
                }
            }
        }
    }

    /**
     * Only null shows the hint text. Any other string, including an empty one, is displayed as is
     * and stored in consultSetting.
     */
    private fun setTime(time: String?, priceType: Int) {
        when (priceType) {
            1 -> {
                consultSetting?.txtTime = time
                if (time == null) {
                    mBinding.txtTime.text = getStrFromResource(R.string.consult_date_tips)
                } else {
                    mBinding.txtTime.text = time
                }
            }
            2 -> {
                consultSetting?.phoneTime = time
                if (time == null) {
                    mBinding.phoneTime.text = getStrFromResource(R.string.consult_date_tips)
                } else {
                    mBinding.phoneTime.text = time
                }
            }
            3 -> {
                consultSetting?.videoTime = time
                if (time == null) {
                    mBinding.videoTime.text = getStrFromResource(R.string.consult_date_tips)
                } else {
                    mBinding.videoTime.text = time
                }
            }
        }
    }

    /**
     * Phone counterpart of setClinicalText; the video version follows in the same form.
     */
    private fun setClinicalPhone(it: Boolean) {
        mBinding.phoneSc.isChecked = it
        mBinding.phoneLine.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llPhoneSingle.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llPhoneFeeDate.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llPhoneFeeTime.visibility = if (it) View.VISIBLE else View.GONE
    }

    private fun setClinicalVideo(it: Boolean) {
        mBinding.videoSc.isChecked = it
        mBinding.videoLine.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llVideoSingle.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llVideoFeeDate.visibility = if (it) View.VISIBLE else View.GONE
        mBinding.llVideoFeeTime.visibility = if (it) View.VISIBLE else View.GONE
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK with data updates a price. A missing
     * price extra reads as 0.0, which setPrice shows as free. requestType picks the channel, so it
     * must still hold the value set at launch.
     */
    private val mActivityResultLauncherText =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val price = it.getDoubleExtra("price", 0.0)
                    when (requestType) {
                        1 -> setPrice(price, 1)
                        2 -> {
                            setPrice(price, 2)
                        }
                        3 -> {
                            setPrice(price, 3)
                        }
                    }
                }
            }
        }

}
