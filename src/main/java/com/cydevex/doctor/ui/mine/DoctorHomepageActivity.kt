/*
 * Shows the signed-in doctor's homepage: a profile header, statistics, consultation prices, an
 * article and video block, and a list of patient evaluations. initView creates the views and click
 * targets, then fills the header at once from the user info cached in UserInfoManager. initData
 * starts the MineViewModel requests and observes its two LiveData streams, so the article block
 * and the evaluation list fill in when results arrive. Those observers use views created in
 * initView, so initView must have run before any result is delivered.
 */
package com.cydevex.doctor.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDoctorHomepageBinding
import com.cydevex.doctor.dialog.DoctorGoodAtDialog
import com.cydevex.doctor.ui.home.view.ArticleAndVideoView
import com.cydevex.doctor.ui.mine.adapter.EvaluateAdapter
import com.cydevex.doctor.ui.mine.adapter.EvaluateTagAdapter
import com.cydevex.doctor.ui.mine.viewmodel.MineViewModel
import com.cydevex.doctor.ui.setting.ConsultSettingActivity
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.PrescriptionStatus
import com.cydevex.framework.utils.getColorFromResource
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 医生主页
 */
class DoctorHomepageActivity : BaseVBActivity<ActivityDoctorHomepageBinding>() {

    /**
     * Scoped to this activity; it supplies both the article and video data and the evaluation
     * list.
     */
    private val mineViewModel: MineViewModel by viewModels()

    private lateinit var articleAndVideoView: ArticleAndVideoView

    private lateinit var evaluateAdapter: EvaluateAdapter

    private lateinit var evaluateTagAdapter: EvaluateTagAdapter

    /**
     * Toggled by the tag click handler, which uses the adapter position as an index here, so this
     * list and the tag adapter must hold the same items in the same order.
     */
    private var tags: MutableList<PrescriptionStatus> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Makes the status bar transparent with dark icons so the header shows through it.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
        // Built in code and added to the container; the initData observer relies on this lateinit
        // assignment.
        articleAndVideoView = ArticleAndVideoView(this)
        evaluateTagAdapter = EvaluateTagAdapter()
        mBinding.flyArticleVideo.addView(articleAndVideoView)
        evaluateAdapter = EvaluateAdapter()
        mBinding.rcyEvaluate.run {
            layoutManager = LinearLayoutManager(context)
            adapter = evaluateAdapter
        }
        mBinding.individualResume.onClick {
            DoctorGoodAtDialog.Builder(this)
                .create().show()
        }
        mBinding.tvTariffSetting.onClick {
            ConsultSettingActivity.start(this)
        }
        mBinding.tvEvaluateMore.onClick {
            EvaluateActivity.start(this)
        }
        // The online section is shown only when the user type equals "1"; any other value hides
        // it.
        if (UserInfoManager.getUserType() == "1"){
            mBinding.llOnLine.visible()
        }else{
            mBinding.llOnLine.gone()
        }
        initUserInfo()

    }

    /**
     * Reads the cached user info once, so later changes are not shown while the page stays open.
     * If it is null, the header fields keep their layout defaults.
     */
    private fun initUserInfo(){
        val userInfo = UserInfoManager.getUserInfo()
        with(mBinding){
            if (userInfo != null){
                userInfo.let {
                    // A non-empty avatar URL takes priority; otherwise a default picture is chosen
                    // by sex, and sex 1 and unknown values load the same URL.
                    if (!userInfo.avatar.isNullOrEmpty()) doctorAvatar.setUrlCircle(userInfo.avatar)
                    else{
                        // no avatar: default picture by sex
                        when(userInfo.sex){
                            1 -> doctorAvatar.setUrlCircle("https://media.example/img/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png")
                            2 -> doctorAvatar.setUrlCircle("https://media.example/img/temp/8fbb5508eaa70a2c380e9022191d6beca0c61715f0ba8c04bf20fb5d8061a173.png")
                            else -> doctorAvatar.setUrlCircle("https://media.example/img/d0d2f804a0ad84a57b71bff8fb1b896bda32eb02bc1b94323bf6a1cd7bc3704d.png")
                        }
                    }
                    doctorName.text  = userInfo.name
                    tvPositionName.text = userInfo.positionName
                    hospitalName.text = userInfo.hospitalName
                    tvDepartment.text = userInfo.departmentName
                    tvHospitalLevel.text = userInfo.hospitalLevel
                    // The prescription badge is shown only when prescriptionAllow equals 1.
                    if (userInfo.prescriptionAllow == 1) tvPrescriptionAuthority.visible()
                    else tvPrescriptionAuthority.gone()
                    // A null specialty or regimen falls back to a fixed placeholder text, but an
                    // empty string is shown as is.
                    tvSpecialtyName.text = userInfo.meritIllness ?: "暂未填写"
                    tvTherapeuticRegimen.text = userInfo.meritTherapeutic ?: "暂未填写"
                }
            }
            // Statistics and config are independent, and each block is skipped when its object is
            // null.
            userInfo?.statistics?.let {
                tvConsultNumber.text = it.consultationNum
                tvEvaluate.text = it.favorableRate
                tvReply.text = it.followersNum

            }
            userInfo?.config?.let {
                // All three consult types follow one rule: status 1 shows the price in the
                // highlight colour, so txtPrice 30 gives "￥30/次"; any other status shows the
                // not-open text in grey.
                if (it.txtStatus == 1){
                    imgTextIsOpen.text = "￥${it.txtPrice}/次"
                    imgTextIsOpen.setTextColor(getColorFromResource(R.color.color_ff4e32))
                }else{
                    imgTextIsOpen.text = "暂未开通"
                    imgTextIsOpen.setTextColor(getColorFromResource(R.color.color_999999))
                }
                if (it.phoneStatus == 1){
                    telephoneTreatmentIsOpen.text = "￥${it.phonePrice}/次"
                    telephoneTreatmentIsOpen.setTextColor(getColorFromResource(R.color.color_ff4e32))
                }else{
                    telephoneTreatmentIsOpen.text = "暂未开通"
                    telephoneTreatmentIsOpen.setTextColor(getColorFromResource(R.color.color_999999))
                }
                if (it.videoStatus == 1){
                    videoReceptionIsOpen.text = "￥${it.videoPrice}/次"
                    videoReceptionIsOpen.setTextColor(getColorFromResource(R.color.color_ff4e32))
                }else{
                    videoReceptionIsOpen.text = "暂未开通"
                    videoReceptionIsOpen.setTextColor(getColorFromResource(R.color.color_999999))
                }
            }
        }


    }

    override fun initData() {
        mineViewModel.getHomeVideoAndArticle()

        // Null results are ignored, so the block keeps its earlier content.
        mineViewModel.homeVideoArticleLiveData.observe(this) {
            it?.let {
                articleAndVideoView.initData(it.articleList,it.videoList)
            }
        }

        mineViewModel.evaluateLiveData.observe(this){
            // The adapter receives the list even when it is null. The empty view is hidden only
            // for a non-null, non-empty list.
            evaluateAdapter.setData(it)
            if (it != null && it.isNotEmpty()){
                mBinding.emptyView.gone()
            }else{
                mBinding.emptyView.visible()
            }
        }
        // Runs after both observers are attached.
        getEvaluationList()
    }

    private fun getEvaluationList(){
        // Requests page 1 with null as the second argument.
        mineViewModel.getEvaluationList(1,null)
    }

    private fun initTagView(){
        mBinding.rcyTab.run {
            // The flexbox layout puts the tag chips in rows, starts them at the left and wraps
            // them onto new rows.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            this.layoutManager = layoutManager
            adapter = evaluateTagAdapter
        }

        // A click flips that tag's isSelect and redraws the whole tag list.
        evaluateTagAdapter.setOnItemClickListener { _, position ->
            tags[position].isSelect =!tags[position].isSelect
            evaluateTagAdapter.notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * Opens the page with no extras, because all of its content comes from UserInfoManager and
         * MineViewModel.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DoctorHomepageActivity::class.java))
        }
    }
}
