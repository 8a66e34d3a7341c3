/*
 * Reads a group id, a leader doctor id and a consultation flag from the launching intent, then
 * builds three fragments and passes those values to them as arguments. It shows the fragments in a
 * ViewPager2, and the page changes only when the tab layout selection changes. initView calls
 * initFragment before it creates the adapter, because the adapter receives the fragments list that
 * initFragment fills.
 */
package com.cydevex.doctor.ui.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityTeamDoctorBinding
import com.cydevex.doctor.ui.team.fragment.DoctorManagementFragment
import com.cydevex.doctor.ui.team.fragment.PatientManagementFragment
import com.cydevex.doctor.ui.team.fragment.TeamInquiryPatientFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter

class TeamDetailsActivity : BaseVBActivity<ActivityTeamDoctorBinding>() {

    private val fragments = ArrayList<Fragment>()
    private var doctorGroupInfoId: String? = null

    private lateinit var inquiryPatientFragment: TeamInquiryPatientFragment
    private lateinit var patientManagementFragment: PatientManagementFragment
    private lateinit var doctorManagementFragment: DoctorManagementFragment
    private lateinit var leaderDoctorId: String
    private var consultationAllow = 0

    override fun initView(savedInstanceState: Bundle?) {
        doctorGroupInfoId = intent.getStringExtra("doctorGroupInfoId")
        // The intent must carry leaderDoctorId, as start always does, or the !! throws a
        // NullPointerException before any view is set up.
        leaderDoctorId = intent.getStringExtra("leaderDoctorId")!!
        // If the extra is missing, the flag falls back to 0, and that value goes to the inquiry
        // fragment.
        consultationAllow = intent.getIntExtra("consultationAllow",0)
        initFragment()
        mBinding.dslTab.tabIndicator.setIndicatorWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.dslTab.tabIndicator.setIndicatorEnableFlow(true)
        mBinding.dslTab.configTabLayoutConfig {
            // Tab index maps straight to page index: selecting the third tab (index 2) shows
            // doctorManagementFragment, with no scroll animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val selectIndex = selectIndexList.first()
                mBinding.viewpager2.setCurrentItem(selectIndex, false)
            }
        }

        //viewPager2
        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        mBinding.viewpager2.adapter = viewPageAdapter
        // Swiping is off, so pages change only through tab selection and the tab and page stay in
        // step.
        mBinding.viewpager2.isUserInputEnabled = false
        mBinding.viewpager2.setCurrentItem(0, false)
    }

    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    /**
     * The order of the adds sets each page's index (0 inquiry, 1 patient management, 2 doctor
     * management), and that order must match the tab order.
     */
    private fun initFragment() {
        inquiryPatientFragment = TeamInquiryPatientFragment()
        inquiryPatientFragment.arguments =
            bundleOf("doctorGroupInfoId" to doctorGroupInfoId, "consultationAllow" to consultationAllow)
        fragments.add(inquiryPatientFragment)
        patientManagementFragment = PatientManagementFragment()
        patientManagementFragment.arguments = bundleOf("doctorGroupInfoId" to doctorGroupInfoId)
        fragments.add(patientManagementFragment)
        doctorManagementFragment = DoctorManagementFragment()
        doctorManagementFragment.arguments =
            bundleOf("doctorGroupInfoId" to doctorGroupInfoId, "leaderDoctorId" to leaderDoctorId)
        fragments.add(doctorManagementFragment)
    }

    companion object {
        /**
         * Puts the three extras under the same keys that initView reads, so callers should open
         * this screen through here.
         */
        fun start(context: Context, doctorGroupInfoId: String?, leaderDoctorId: String, consultationAllow: Int) {
            val intent = Intent(context, TeamDetailsActivity::class.java)
            intent.putExtra("doctorGroupInfoId", doctorGroupInfoId)
            intent.putExtra("leaderDoctorId", leaderDoctorId)
            intent.putExtra("consultationAllow", consultationAllow)
            context.startActivity(intent)
        }
    }

}
