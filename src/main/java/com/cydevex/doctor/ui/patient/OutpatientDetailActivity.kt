/*
 * Shows one outpatient's details. start packs a patient id, an Outpatient parcel and a type into
 * the Intent, and initView unpacks them. From the parcel it fills the header views, then builds a
 * two-page pager whose fragments both receive the same patient id. Swiping is turned off, so only
 * the tab layout moves the pager. The header and pager are built only when the parcel could be
 * read, while the upload button is wired in every case.
 */
package com.cydevex.doctor.ui.patient

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityOutpatientDetailBinding
import com.cydevex.doctor.ui.patient.fragment.PatientConsumableFragment
import com.cydevex.doctor.ui.patient.fragment.PatientOuterCourtFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.glide.setUrlCircle
import com.cydevex.framework.model.Outpatient

class OutpatientDetailActivity : BaseVBActivity<ActivityOutpatientDetailBinding>() {
    companion object {
        /**
         * The extra keys written here must match the ones read in initView, and patientInfo is
         * stored through the Parcelable overload of putExtra.
         */
        fun start(context: Context, patientId: String?, patientInfo: Outpatient?, patientType: Int) {
            val intent = Intent(context, OutpatientDetailActivity::class.java)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("patient_info", patientInfo)
            intent.putExtra("patient_type", patientType)
            context.startActivity(intent)
        }
    }

    private lateinit var patientConsumableFragment: PatientConsumableFragment
    private lateinit var patientOuterCourtFragment: PatientOuterCourtFragment
    private var fragments: ArrayList<Fragment> = ArrayList()
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    private var mPatientId: String? = null
    private var mPatientInfo: Outpatient? =null
    private var mPatientType: Int? = null;
    override fun initView(savedInstanceState: Bundle?) {
        mPatientType = intent.getIntExtra("patient_type", 0);
        mPatientId = intent.getStringExtra("patient_id");
        try {
            // API 33 and above use the typed getParcelableExtra, and older releases fall back to
            // the untyped form. Any exception is caught and printed, which leaves mPatientInfo
            // null.
            mPatientInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("patient_info", Outpatient::class.java)
            } else {
                intent.getParcelableExtra("patient_info");
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        // Without a parcel the header views stay unfilled and the pager gets no adapter.
        if(mPatientInfo != null){
            initPatientInfo()
            initViewPager()
        }
        mBinding.tvUpload.setOnClickListener{
            PatientPictureUploadActivity.start(this)
        }
    }

    private fun initPatientInfo() {
        mBinding.tvName.text = mPatientInfo?.name;
        mBinding.tvAge.text = mPatientInfo?.age.toString()
        mBinding.tvSex.text = mPatientInfo?.sex

        mBinding.tvDept.text = mPatientInfo?.deptName
        // A missing time falls back to 0, so TimeUtils still formats a value instead of the field
        // being left blank.
        val time = mPatientInfo?.time?.toLong()?: 0

        mBinding.tvTime.text = TimeUtils.millis2String(time)
        mBinding.ivAvatar.setUrlCircle(mPatientInfo?.avatar)
    }

    private fun initViewPager() {
        patientConsumableFragment = PatientConsumableFragment()
        val consumableFragmentBundle = Bundle()
        consumableFragmentBundle.putString("patient_id", mPatientId)
        patientConsumableFragment.arguments = consumableFragmentBundle
        // Fragments are added in page order, so the consumable page is index 0 and the outer court
        // page is index 1, matching the tab indices.
        fragments.add(patientConsumableFragment)

        patientOuterCourtFragment = PatientOuterCourtFragment()
        val outerCourtFragmentBundle = Bundle()
        outerCourtFragmentBundle.putString("patient_id", mPatientId)
        patientOuterCourtFragment.arguments = outerCourtFragmentBundle
        fragments.add(patientOuterCourtFragment)

        viewPageAdapter = ViewPage2FragmentAdapter(supportFragmentManager, lifecycle, fragments)

        mBinding.viewpager2.adapter = viewPageAdapter
        // A limit of 2 keeps both pages alive. With user input disabled, page changes come only
        // from the tab listener below.
        mBinding.viewpager2.offscreenPageLimit = 2
        mBinding.viewpager2.isUserInputEnabled = false

        mBinding.dslTab.tabIndicator.indicatorWidth = -2;
        mBinding.dslTab.tabIndicator.indicatorEnableFlow = true;
        mBinding.dslTab.configTabLayoutConfig {
            // Only the first selected index is used, and the pager jumps there without a scroll
            // animation.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                val index: Int = selectIndexList.first() //DslTabLayout选中的index
                mBinding.viewpager2.setCurrentItem(index, false)//联动
            }
        }
    }

    override fun initData() {

    }
}
