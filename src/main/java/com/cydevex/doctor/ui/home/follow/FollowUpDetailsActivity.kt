/*
 * Shows one follow-up patient's profile and a list of their follow-up log entries. Callers launch
 * it through start, which passes the patient id as an intent extra. initView reads that id and
 * binds an empty list to the adapter. initData then asks the view model to load the details and
 * observes patientLiveData, and each emitted patient fills the header and replaces the list with
 * its logs. Tapping a log opens its viewUrl in a web page, depending on its type and status.
 */
package com.cydevex.doctor.ui.home.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityFollowUpDetailsBinding
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.home.adapter.HIsFollowUpAdapter
import com.cydevex.doctor.ui.home.viewmodel.FollowUpViewModel
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.FollowPatient
import com.cydevex.framework.model.LogsData
import com.cydevex.framework.utils.getDrawableResource

class FollowUpDetailsActivity : BaseVBActivity<ActivityFollowUpDetailsBinding>() {

    private val followUpViewModel: FollowUpViewModel by viewModels()

    /**
     * Null when the activity was started without the extra, in which case initData makes no
     * request.
     */
    private var patientId: String? = null

    private lateinit var hIsFollowUpAdapter: HIsFollowUpAdapter

    /**
     * Starts empty so the adapter has a list before the first load, and is reassigned to the
     * newest logs on each emission.
     */
    var logsData: ArrayList<LogsData> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        patientId = intent.getStringExtra("patient_id")

        hIsFollowUpAdapter = HIsFollowUpAdapter()
        mBinding.recyclerControls.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        mBinding.recyclerControls.adapter = hIsFollowUpAdapter
        hIsFollowUpAdapter.setData(logsData)

        // Only types "1" and "2" react to taps; a log with any other type does nothing.
        hIsFollowUpAdapter.setOnItemClickListener { view, position ->
            hIsFollowUpAdapter.getItem(position)?.let { logsData ->
                when (logsData.type) {
                    "1" -> {
                        // Type "1" entries only open when their status is 1
                        if (logsData.status == 1) {
                            WebDetailActivity.start(this@FollowUpDetailsActivity, logsData.viewUrl, logsData.title)
                        }
                    }
                    "2" -> {
                        WebDetailActivity.start(this@FollowUpDetailsActivity, logsData.viewUrl, logsData.title)
                    }

                }

            }

        }
    }

    override fun initData() {
        super.initData()
        patientId?.let {
            followUpViewModel.getFollowPatientDetails(it)
        }

        // LiveData hands its latest value to an observer once it becomes active, so registering
        // after the request still shows the result.
        followUpViewModel.patientLiveData.observe(this) {
            it?.let { values ->
                setPatientInfo(values)
                // A null logs list becomes an empty one, so an earlier patient's entries are
                // cleared rather than left on screen.
                logsData = values.logs ?: arrayListOf()
                hIsFollowUpAdapter.setData(logsData)

            }

        }
    }

    private fun setPatientInfo(values: FollowPatient) {
        mBinding.patientName.text = values.name
        mBinding.usefulAge.text = "${values.age}岁"
        mBinding.tvAppointmentTime.text = "加入时间:" + TimeUtils.millis2String(values.createTime, "yyyy.MM.dd HH:mm")
        mBinding.ivHead.setUrlCircle(values.avatar)
        // Only sex 1 selects the male icon; every other value gets the female icon.
        mBinding.usefulSex.background = getDrawableResource(if (values.sex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
    }

    override fun intListener() {
        mBinding.tvConnectionPatient.onClick {

        }
        mBinding.tvContactOnline.onClick {
        }
    }

    companion object {
        /**
         * A null patientId is still put in the intent, and the opened screen then loads nothing.
         */
        fun start(context: Context, patientId: String?) {
            val starter = Intent(context, FollowUpDetailsActivity::class.java)
            starter.putExtra("patient_id", patientId)
            context.startActivity(starter)
        }
    }
}
