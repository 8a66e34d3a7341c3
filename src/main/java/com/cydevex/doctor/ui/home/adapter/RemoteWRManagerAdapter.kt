/*
 * Binds each ConsultationHomeOrder row of the ward-round management list. convert parses the
 * order's string status into a RemoteWRoundStatus once, then uses that value for the status
 * colour, the main button text and whether the secondary button shows. The status label text comes
 * from getStatusLabelFromDict, which calls the same getWardRoundStatus parser.
 */
package com.cydevex.doctor.ui.home.adapter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cydevex.doctor.R
import com.cydevex.doctor.ui.home.remote.RemoteWRoundStatus
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.ConsultationHomeOrder

/**
 * 远程查房-查房管理-管理page adapter
 */
class RemoteWRManagerAdapter: BaseQuickAdapter<ConsultationHomeOrder, BaseViewHolder>(R.layout.item_remote_wardround_mgr) {

    init {
        // Registering both ids sends taps on the main and secondary buttons to the host's
        // child-click listener, even in rows where tv_sub_ope is hidden.
        addChildClickViewIds(R.id.tv_ope, R.id.tv_sub_ope)
    }

    override fun convert(holder: BaseViewHolder, item: ConsultationHomeOrder) {

        // tv_sub_ope is shown only when the user is in a medical consortium and this status is
        // ASSIGNED, so a null status also hides it.
        val wardRoundStatus = getWardRoundStatus(item.status)

        //设置状态
        holder.setText(R.id.tv_diagnose_content, item.diseaseDescription)
            .setText(R.id.tv_no, "NO：${item.id}")
            .setText(R.id.tv_expectation_time, "期望时间：${TimeUtils.millis2String(item.expectationTime, "yyyy.MM.dd HH:mm")}")
            .setText(R.id.tv_apply_time, "申请时间：${TimeUtils.millis2String(item.applyTime, "yyyy.MM.dd HH:mm")}")
            .setText(R.id.tv_status, getStatusLabelFromDict(item.status))
            .setGone(R.id.tv_sub_ope, !UserInfoManager.isMedicalConsortium() || wardRoundStatus != RemoteWRoundStatus.ASSIGNED)
        // An unknown or unparseable status shows an empty label and the default view button.
        if (null == wardRoundStatus) {
            holder.setText(R.id.tv_ope, "查看")
            return
        }
        // Reached only with a non-null status, so both the colour and the button text come from
        // the enum.
        holder.setTextColorRes(R.id.tv_status, wardRoundStatus.textColorRes)
            .setText(R.id.tv_ope, statusBtnText(wardRoundStatus))
    }

    /**
     * 设置按钮名称
     */
    private fun statusBtnText(wardRoundStatus: RemoteWRoundStatus): String {
        // Only PENDING_REVIEW, REJECTED and ASSIGNED get their own action text; every other status
        // gets the same view text that convert uses for a null status.
        return when (wardRoundStatus) {
            RemoteWRoundStatus.PENDING_REVIEW -> "取消"
            RemoteWRoundStatus.REJECTED -> "去修改"
            RemoteWRoundStatus.ASSIGNED -> "发起查房"
            else -> "查看"
        }
    }

    /**
     * 从数据字典里获取状态描述
     */
    private fun getStatusLabelFromDict(statusStr: String?): String {
        // Null or empty input returns an empty label before parsing, so nothing is logged for it.
        if (null == statusStr || statusStr.isEmpty())return ""
        return getWardRoundStatus(statusStr)?.desc ?: ""
    }

    /**
     * 远程查房状态转换为枚举
     */
    fun getWardRoundStatus(statusStr: String?): RemoteWRoundStatus? {
        return try {
            // A null string maps to code 0, and fromCode decides what 0 gives; text such as "a1"
            // throws NumberFormatException, which is logged and returned as null.
            RemoteWRoundStatus.fromCode(statusStr?.toInt() ?: 0)
        }catch (e: NumberFormatException) {
            e.printStackTrace()
            LogUtils.e("状态值转换失败：${statusStr} ${Unit}")
            return null
        }
    }
}
