/*
 * Lists nursing care orders page by page and lets the nurse act on each one. initData loads the
 * first page and subscribes to the view model's LiveData: messageLiveData results replace the list
 * when mPage is 1 and are appended otherwise, while departLiveData, reachLiveData and the two
 * LiveDataBus keys trigger a reload. Pull-to-refresh resets mPage to 1 and load-more increments
 * it, and both go through getDataList. Row taps open order screens, and the contact button either
 * opens the dialer or, when the stored privacy setting is not 0, asks the platform to place the
 * call.
 */
package com.cydevex.doctor.ui.home.mediacare

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentRoutineDrugBinding
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.home.adapter.CareImplementedAdapter
import com.cydevex.doctor.ui.home.viewmodel.MedicalCareViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.HospitalConfigDictionaries
import com.cydevex.framework.model.MedicalCareOrder
import com.cydevex.framework.utils.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 护理订单列表页面
 */
class CareImplementedFragment :BaseVBFragment<FragmentRoutineDrugBinding>(),OnRefreshListener,OnLoadMoreListener {

    /**
     * Page number sent to getNurseList. A value of 1 means the result replaces the list instead of
     * extending it, so every full reload has to reset it before calling getDataList.
     */
    private var mPage = 1
    private val medicalCareViewModel by viewModels<MedicalCareViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    private val mAdapter : CareImplementedAdapter by lazy {
        CareImplementedAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.recyclerView?.adapter = mAdapter
        mBinding?.refreshLayout?.setOnRefreshListener(this)
        mBinding?.refreshLayout?.setOnLoadMoreListener(this)


        mAdapter.run {
            // Child clicks come from the contact and reception buttons, and whole-row clicks open
            // the order screen.
            setOnItemChildClickListener { _, view, position ->
                toItemChildCare(view, position)
            }

            setOnItemClickListener { _, _, position ->
                toItemCare(position)
            }
        }
    }

    override fun initData() {

        showLoading()
        getDataList()

        // Requests the hospital dictionary. Its answer arrives on hospitalDictionariesLiveData
        // below and stores the phone privacy flag that toItemChildCare reads.
        mainViewModel.getNursePhonePrivacy()

        medicalCareViewModel.messageLiveData.observe(this, Observer {
            dismissLoading()
            // For page 1, for example after pull-to-refresh, the new list replaces the old one,
            // the refresh spinner stops and the empty view shows when nothing came back.
            if (mPage==1){
                mAdapter.setNewInstance(it?.toMutableList())
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.setEnableLoadMore( it?.size.load())
                if (it.isNullOrEmpty()){
                    mBinding?.viewEmpty?.visible()
                }else{
                    mBinding?.viewEmpty?.gone()
                }

            }else{
                mBinding?.refreshLayout?.finishLoadMore()
                // An empty later page ends paging by disabling load-more. mPage keeps its
                // incremented value until a refresh resets it to 1.
                if (it.isNullOrEmpty()){
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }else{
                    mAdapter.addData(it)
                }
            }

        })

        medicalCareViewModel.departLiveData.observe(this, Observer {
            dismissLoading()
            // Posting refuse_rx also reaches this fragment's own refuse_rx observer below, which
            // sets mPage to 1 and requests the list again.
            LiveDataBus.post("refuse_rx", "refuse_rx")

            getDataList()
        })

        medicalCareViewModel.reachLiveData.observe(this, Observer {
            dismissLoading()
            getDataList()
        })

        medicalCareViewModel.callLiveData.observe(this, Observer {
            // Only a true value shows the toast that the patient is being called.
            if (it){
                showToast("正在为您呼叫患者，请稍后")
            }
        })

        mainViewModel.hospitalDictionariesLiveData.observe(this, Observer { dictList ->
            dictList?.let { handleHospitalDictionariesLiveData(it) }
        })

        // Other screens post refresh_care to bring this list back to its first page.
        LiveDataBus.observeString("refresh_care", viewLifecycleOwner){
            mPage = 1
            getDataList()
        }

        LiveDataBus.observeString("refuse_rx",viewLifecycleOwner){
            mPage = 1
            getDataList()
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getDataList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page's result is appended by the messageLiveData observer, because mPage is
        // then above 1.
        mPage ++
        getDataList()
    }


    /**
     * 处理医院数据字典
     * @param dictList List<HospitalConfigDictionaries>
     */
    private fun  handleHospitalDictionariesLiveData(dictList : List<HospitalConfigDictionaries>){
        // Only the nurse.patient.phone.privacy entry is used. If the entry is absent, nothing is
        // saved here.
        dictList.find { it.paramsKey == "nurse.patient.phone.privacy" }?.let {
            //存储护士端拨打电话状态
            DictionariesManager.saveNursePhonePrivacy(it.paramsValue)
        }
    }



    /**
     * 获取护理订单列表
     */
    private fun getDataList(){
        medicalCareViewModel.getNurseList(mPage)
    }

    private fun toItemCare(position: Int) {
        // getItemOrNull skips a position that no longer exists after the list was replaced.
        mAdapter.getItemOrNull(position)?.run {
            MedicalCareOrderActivity.start(requireContext(),id)
        }
    }

    private fun toItemChildCare(view: View, position: Int) {
        mAdapter.getItemOrNull(position)?.let {
            when(view.id){
                R.id.tv_contact_patient -> {//联系患者
                    // A privacy value of 0 opens the system dialer with the patient's number
                    // prefilled and does not place the call itself. Any other value goes through
                    // the platform call confirmed in toCallNurse.
                    if(DictionariesManager.getNursePhonePrivacy() == 0){//普通拨打电话
                        val intent = Intent().apply {
                            action = Intent.ACTION_DIAL
                            data = Uri.parse("tel:${it.patientMobile}")
                        }
                        startActivity(intent)
                    } else {//隐私拨打电话
                        toCallNurse(it)
                    }
                }

                R.id.tv_clinical_reception -> {//临床接待
                    // Orders with status "5" open the completion screen and receive the whole
                    // order object. Other statuses open the order screen by id only.
                    if (it.status == "5") {
                        MedicalCareCompleteOrderActivity.start(requireContext(), it.id,it)
                    } else {
                        //临床接待
                        MedicalCareOrderActivity.start(requireActivity(), it.id)
                    }
                }
            }
        }
    }

    /**
     * Only the confirm button sends nurseCall for this order's id, and the outcome arrives on
     * callLiveData. Cancel just closes the dialog.
     */
    private fun toCallNurse(item : MedicalCareOrder){
        CommonMessageDialog.Builder(requireActivity())
            .setTitle("温馨提示")
            .setMessage("是否立即呼叫患者？确定后平台会立即呼叫患者，患者接通后会再次呼叫您，请您留意接听电话（电话为029开头）。")
            .setConfirm("确定")
            .setCancel("取消")
            .setonCancelListener {
                it?.dismiss()
            }
            .setonConfirmListener {
                medicalCareViewModel.nurseCall(item.id)
                it?.dismiss()
            }
            .create().show()
    }

}
