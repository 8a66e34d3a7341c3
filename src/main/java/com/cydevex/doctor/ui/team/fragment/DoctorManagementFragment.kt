/*
 * Shows the doctors of one doctor group and lets the user chat with them, dial them or, after a
 * confirmation, remove them from the team. initView reads the group id and leader id from the
 * arguments, marks the adapter as a leader view, and wires the refresh layout and the row buttons.
 * initData requests the list and observes two LiveData streams from TeamDoctorViewModel. Every
 * request shows the loading indicator, and the matching result handler dismisses it. A successful
 * removal reloads the list, and pull-to-refresh runs the same load path.
 */
package com.cydevex.doctor.ui.team.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBFragment
import com.cydevex.doctor.databinding.FragmentBaseListBinding
import com.cydevex.doctor.ui.home.DoctorChatActivity
import com.cydevex.doctor.ui.home.adapter.DoctorManagementAdapter
import com.cydevex.doctor.ui.team.TeamDoctorViewModel
import com.cydevex.framework.decoration.NormalItemDecoration
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.ext.dpToPx
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.TeamDoctor
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DoctorManagementFragment : BaseVBFragment<FragmentBaseListBinding>(),
    OnRefreshListener {
    private val teamDoctorViewModel by viewModels<TeamDoctorViewModel>()
    private var doctorGroupId: String? = null
    private var leaderDoctorId: String? = null
    private val doctorAdapter by lazy { DoctorManagementAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            doctorGroupId = it.getString("doctorGroupInfoId")
            leaderDoctorId = it.getString("leaderDoctorId")
        }
        // Finishing the activity does not stop this method, so the rest of the setup still runs;
        // loadTeamDoctorList skips a blank id, so no request is sent.
        if (doctorGroupId.isNullOrBlank()) {
            showToast("集团ID参数缺失")
            requireActivity().finish()
        }
        mBinding?.refreshLayout?.apply {
            setEnableRefresh(true)
            // Only pull-to-refresh is enabled, and its callback is onRefresh.
            setEnableLoadMore(false)
            setOnRefreshListener(this@DoctorManagementFragment)
        }
        // The same 10dp gap is applied on every side of each row.
        val spaceSize = 10.dpToPx()
        val decoration = NormalItemDecoration().apply {
            setBounds(spaceSize, spaceSize, spaceSize, spaceSize)
            setLastBottom(true)
        }
        // This is computed once, after the arguments are read, because it compares leaderDoctorId
        // with the logged-in user.
        doctorAdapter.isLeader = isCurrentUserTeamLeader()
        doctorAdapter.setOnItemChildClickListener { _, view, position ->
            val doctorItem = doctorAdapter.getItem(position)
            when (view.id) {
                R.id.tv_contact_online -> {  // 在线联系
                    handleOnlineChat(doctorItem)
                }
                R.id.tv_contact_patient -> {  // 电话联系
                    handlePhoneCall(doctorItem)
                }
                R.id.tv_remove_team -> {  // 移除团队
                    showRemoveDoctorDialog(doctorItem)
                }
            }
        }
        mBinding?.recyclerView?.apply {
            addItemDecoration(decoration)
            adapter = doctorAdapter
        }
    }

    override fun initData() {
        // The request is started before the observers are attached, but LiveData still hands the
        // latest value to an observer when it becomes active.
        loadTeamDoctorList()
        teamDoctorViewModel.teamDoctorLiveData.observe(viewLifecycleOwner) { doctorList ->
            handleTeamDoctorListData(doctorList)
        }
        teamDoctorViewModel.removeDoctorLiveData.observe(viewLifecycleOwner) { isSuccess ->
            handleRemoveDoctorResult(isSuccess)
        }
    }

    private fun isCurrentUserTeamLeader(): Boolean {
        val currentUser = UserInfoManager.getUserInfo()
        // A missing user or user id gives false, and so does a null leaderDoctorId, because it
        // never equals a non-null id.
        return if (currentUser != null && currentUser.id != null) {
            leaderDoctorId == currentUser.id
        } else {
            false
        }
    }

    private fun handleRemoveDoctorResult(isSuccess: Boolean?) {
        // This closes the indicator shown in removeTeamDoctor, and a null result is handled as a
        // failure.
        dismissLoading()
        val message = if (isSuccess == true) "移除成功" else "移除失败，请稍后重试"
        showToast(message)
        if(isSuccess == true){
            loadTeamDoctorList()
        }
    }

    private fun handleTeamDoctorListData(doctorList: List<TeamDoctor>?) {
        // This ends the pull-to-refresh animation and the loading indicator from
        // loadTeamDoctorList; a null or empty list shows the empty view and clears the adapter.
        mBinding?.refreshLayout?.finishRefresh()
        dismissLoading()
        mBinding?.emptyView?.visibility = if (doctorList.isNullOrEmpty()) View.VISIBLE else View.GONE
        doctorAdapter.setList(doctorList ?: emptyList())
    }

    private fun handleOnlineChat(doctorItem: TeamDoctor) {
        val doctorBean =
            UserInfo(doctorItem.doctorAccId, doctorItem.doctorName, doctorItem.avatar)
        DoctorChatActivity.start(requireContext(), doctorBean)
    }

    private fun handlePhoneCall(doctorItem: TeamDoctor) {
        val phoneNumber = doctorItem.mobile
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    private fun showRemoveDoctorDialog(doctorItem: TeamDoctor) {
        val dialog = CommonMessageDialog.Builder(requireActivity())
            .setTitle("温馨提示")
            .setMessage("是否确认将当前医生移除团队")
            .setonCancelListener { dialog ->
                dialog?.dismiss()
            }
            .setonConfirmListener { dialog ->
                dialog?.dismiss()
                // Removal is keyed by the team-doctor record id and runs only after the user
                // confirms.
                removeTeamDoctor(doctorItem.id)
            }
            .create()
        dialog.show()
    }

    private fun removeTeamDoctor(doctorId: String?) {
        // A null or blank id shows an error toast and skips the loading indicator, so nothing is
        // left waiting for a result.
        doctorId?.takeIf { it.isNotBlank() }?.let {
            showLoading()
            teamDoctorViewModel.removeDoctor(it)
        } ?: showToast("医生ID为空，移除失败")
    }

    private fun loadTeamDoctorList() {
        // A missing or blank group id makes this a no-op.
        doctorGroupId?.takeIf { it.isNotBlank() }?.let {
            showLoading()
            teamDoctorViewModel.getTeamDoctorList(it)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadTeamDoctorList()
    }
}
