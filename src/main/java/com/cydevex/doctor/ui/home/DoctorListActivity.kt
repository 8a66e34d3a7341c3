/*
 * Shows a paged, filterable list of doctors and either hands the tapped doctor back to the caller
 * or transfers the current consultation to that doctor. The search key, position id, department id
 * and page number are kept as fields and read together by every request, so any change to a filter
 * or the search text resets the page to 1 first. The single doctor LiveData observer treats page 1
 * as a replacement and later pages as appends. One popup window serves both filters, and
 * windowInfoType records which list its clicked index belongs to.
 */
package com.cydevex.doctor.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnCustomItemClick
import com.cydevex.doctor.databinding.ActivityDoctorListBinding
import com.cydevex.doctor.dialog.AppendDiagnoseDialog
import com.cydevex.doctor.ui.home.adapter.DoctorAdapter
import com.cydevex.doctor.ui.home.adapter.DoctorPopAdapter
import com.cydevex.doctor.ui.home.viewmodel.DoctorViewModel
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.ext.gone
import com.cydevex.framework.ext.gson
import com.cydevex.framework.ext.load
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.visible
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.model.Dictionaries
import com.cydevex.framework.model.ScreenTag
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.getStrFromResource
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.io.Serializable

class DoctorListActivity:BaseVBActivity<ActivityDoctorListBinding>(),OnRefreshListener,OnLoadMoreListener {

    /**
     * Created in initRecyclerView with comeType, so comeType must be read from the intent before
     * that call.
     */
    private lateinit var mAdapter: DoctorAdapter
    /**
     * Stays empty until departmentLiveData delivers, and the department click shows a toast while
     * it is empty. Once loaded, index 0 is the all-departments entry with a null id.
     */
    private var departmentList = ArrayList<ScreenTag>()

    /**
     * Index 0 is the all-positions entry with a null id, so picking it clears the position filter.
     */
    private var positionList = ArrayList<ScreenTag>()
    private val doctorViewModel:DoctorViewModel by viewModels()
    /**
     * Trimmed search text. It is empty after the field is cleared, which requests the list without
     * a keyword.
     */
    private var key = ""
    /**
     * Null means no department filter, which is also what choosing the index-0 entry sets.
     */
    private var departmentId:String? = null
    private var positionId:String? = null
    private lateinit var listPopupWindow:ListPopupWindow
    private lateinit var popupAdapter: DoctorPopAdapter
    /**
     * "1" means the popup is showing positionList and "2" means departmentList. It is set together
     * with popupAdapter.setList, so the clicked index always matches the list on screen.
     */
    private var windowInfoType = "1"

    /**
     * 1：选择医生并返回结果  2：转诊
     */
    private var comeType = 1

    private var orderId:String? = null
    /**
     * Page number starting at 1. onLoadMore increments it before requesting, and every reset
     * returns it to 1.
     */
    private var mPage = 1
    companion object{
        /**
         * @param comeType 1：选择医生并返回结果  2：转诊
         * @param orderId 订单号
         */
        fun start(context:Context,comeType:Int,orderId:String){
            // The extra keys here must match the ones read in initView.
            val intent = Intent(context,DoctorListActivity::class.java)
            intent.putExtra("consult_type",comeType)
            intent.putExtra("order_id",orderId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?){
        // A missing extra falls back to 1, the choose-and-return mode.
        comeType = intent.getIntExtra("consult_type",1)
        orderId = intent.getStringExtra("order_id")
        setPositionList()
        initRecyclerView()
        mBinding.tvTitleBar.getRightLayout().onClick {
            AppendDiagnoseDialog.Builder(this)
                .create()
                .show()
        }
        mBinding.edtDiagnosis.apply {
            // Returning false leaves the action unconsumed even after a search is started.
            setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(mBinding.edtDiagnosis)
                    key = mBinding.edtDiagnosis.text.toString().trim()
                    mPage = 1
                    getDoctorList()
                }
                false
            }
            addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Only an emptied field triggers a query, so clearing the box restores the
                    // unfiltered list; typed text waits for the search action.
                    if(s.toString().isEmpty()){
                        key = mBinding.edtDiagnosis.text.toString().trim()
                        mPage = 1
                        getDoctorList()
                    }
                }

            })
        }

    }

    private fun setPositionList() {
        var list:List<Dictionaries>? = null
        val strPosition = DictionariesManager.getDoctorPosition()
        // If parsing fails, list stays null and positionList ends up with only the all-positions
        // entry.
        kotlin.runCatching {
            if(!strPosition.isNullOrEmpty()){
                val type = object :TypeToken<List<Dictionaries>>(){}.type
                list = gson(true).fromJson<List<Dictionaries>>(strPosition,type)
            }
        }.onFailure {
            it.printStackTrace()
        }
        // For example, a dictionary with two entries gives three tags, and the all-positions entry
        // sits at index 0.
        positionList.add(ScreenTag(null,"全部职称"))
        list?.forEach {
            positionList.add(ScreenTag(it.value,it.label))
        }
    }


    override fun intListener() {
        // listPopupWindow is only created for comeType 2, the only mode in which these filter
        // views are made visible.
        mBinding.tvPositionName.onClick {
            windowInfoType = "1"
            //弹出窗口显示在按钮下方
            listPopupWindow.anchorView = mBinding.tvPositionName
            // 设置加载数据
            popupAdapter.setList(positionList)
            // 显示弹出窗口
            listPopupWindow.show()
        }
        mBinding.spDepartments.onClick {
            if (!departmentList.isNullOrEmpty()) {
                windowInfoType = "2"
                listPopupWindow.anchorView = mBinding.spDepartments;
                popupAdapter.setList(departmentList)
                listPopupWindow.show()
            }else{
                showToast("请稍等，正在查询数据")
            }
        }

        mBinding.imgClose.onClick {
            mBinding.llSettingTips.visibility = View.GONE
        }
    }

    private fun initPopupWindow(){
        listPopupWindow = ListPopupWindow(this)
        popupAdapter = DoctorPopAdapter(this)
        listPopupWindow.setAdapter(popupAdapter)
        // For example, a 1080 px wide screen gives a popup 432 px wide.
        listPopupWindow.width = (ScreenUtils.getScreenWidth()*0.4).toInt()
        listPopupWindow.height = dpToPx(260)
        listPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ps_permission_desc_bg))
        //模态窗口
        listPopupWindow.setModal(true)
        popupAdapter.setOnCustomItemClick(object : OnCustomItemClick {
            override fun onItemCallBack(position: Int, value: String, label: String) {
                // The position refers to whichever list was last passed to the adapter, as
                // selected by windowInfoType.
                if(windowInfoType == "1"){
                    positionId = positionList[position].id
                    mBinding.tvPositionName.setText(positionList[position].name)
                }else{
                    departmentId = departmentList[position].id
                    mBinding.spDepartments.setText(departmentList[position].name)
                }
                listPopupWindow.dismiss()
                // Resetting to page 1 makes the observer replace the list instead of appending to
                // it.
                mPage = 1
                getDoctorList()
            }

        } )
    }

    override fun initData() {
        getDoctorList()
        // For any comeType other than 1 or 2, neither branch runs, so the filter views keep their
        // layout defaults and no popup is created.
        when(comeType){
            //不显示科室、职称、tips
            1->{
                mBinding.tvPositionName.gone()
                mBinding.spDepartments.gone()
                mBinding.llSettingTips.gone()
            }
            //转诊
            2->{
                mBinding.llSettingTips.visible()
                mBinding.tvTips.setText(getString(R.string.referral_tips))
                mBinding.tvPositionName.visible()
                mBinding.spDepartments.visible()
                initPopupWindow()
                doctorViewModel.getDepartmentList()
            }
        }
        doctorViewModel.doctorLiveData.observe(this) {
            dismissLoading()
            // This compares against the current mPage rather than the page a response was
            // requested for.
            if(mPage == 1){
                mAdapter.setData(it)
                mBinding.refreshLayout.finishRefresh()
                // Whether more pages can load comes from the load extension applied to the result
                // size.
                mBinding.refreshLayout.setEnableLoadMore(it?.size.load())
                // A null or empty first page shows the empty view.
                if(it.isNullOrEmpty()){
                    mBinding.emptyView.visible()
                }else{
                    mBinding.emptyView.gone()
                }
            }else{
                // On a later page, an empty result switches loading off. mPage has already been
                // advanced, and the next refresh resets it.
                mBinding.refreshLayout.finishLoadMore()
                if(!it.isNullOrEmpty()){
                    mAdapter.addAll(it)
                }else{
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }

            }
        }
        doctorViewModel.departmentLiveData.observe(this){
            // The delivered list is cast and changed in place. The all-departments entry is
            // inserted at index 0 so that popup index 0 clears the filter.
            departmentList = it as ArrayList<ScreenTag>
            departmentList.add(0, ScreenTag(null,"全部科室"))

        }

        doctorViewModel.transferLiveData.observe(this){
            // The event is posted before finish() so that observers of "refuse_reception"
            // elsewhere can react to the transfer.
            LiveDataBus.post("refuse_reception","refuse_reception")
            showToast("转诊成功")
            finish()
        }
    }

    private fun getDoctorList() {
        // The page size is fixed at 20. The filters, comeType and orderId are all sent with every
        // request.
        doctorViewModel.getDoctorList(mPage,20,key,positionId,departmentId,comeType,orderId)
    }

    private fun initRecyclerView(){
        mBinding.apply {
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(this@DoctorListActivity)
                setOnLoadMoreListener(this@DoctorListActivity)
            }
            mAdapter = DoctorAdapter(comeType)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            mAdapter.setOnItemClickListener { _, position ->
                mAdapter.getItem(position)?.apply {
                   // In transfer mode, a confirmation dialog is shown before anything is sent. Any
                   // other mode returns the tapped doctor straight away.
                   when(comeType){
                       //转诊
                       2->{
                           CommonMessageDialog.Builder(this@DoctorListActivity)
                               .setTitle(getStrFromResource(com.cydevex.framework.R.string.dialog_tips_title))
                               .setMessage("是否将当前问诊转给医生"+this.name)
                               .setConfirm(getStrFromResource(com.cydevex.framework.R.string.default_confirm))
                               .setCancel(getString(com.cydevex.framework.R.string.default_cancel))
                               .setonCancelListener { dialog ->
                                   dialog?.dismiss()
                               }
                               .setonConfirmListener { dialog ->
                                   doctorViewModel.consultationTransfer(orderId,this@apply)
                                   dialog?.dismiss()
                               }
                               .create().show()
                       }
                       //返回所选医生
                       else->{
                           // The result reuses the launching intent with the doctor under
                           // "doctor". The item must be Serializable, or the cast throws.
                           intent.putExtra("doctor",this as Serializable)
                           setResult(Activity.RESULT_OK, intent)
                           finish()
                       }
                   }

                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the observer replace the list and finish the refresh.
        mPage = 1
        getDoctorList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incrementing before the request makes the observer take the append branch.
        mPage++
        getDoctorList()
    }
}
