package com.cydevex.doctor.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivitySettingNotifyBinding
import com.cydevex.doctor.ui.setting.viewmodel.SettingNotifyViewModel
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.utils.LogUtil
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo

class SettingNotifyActivity : BaseVBActivity<ActivitySettingNotifyBinding>() {
    companion object{
        fun start(context: Context){
            val intent = Intent(context, SettingNotifyActivity::class.java)
            context.startActivity(intent)
        }
    }
    private val notifyViewModel : SettingNotifyViewModel by viewModels()

    override fun initData() {
        // On a failed update, flip the switch back to the state it had before the click
        notifyViewModel.notifyDetailLiveData.observe(this){
            LogUtil.e("loadStatus=="+it+".loadStatus"+it.data)
            val pushShowNoDetail=it.data
            if(it.loadStatus== LoadStatus.Error&&pushShowNoDetail!=null){
                // Data holds the "no detail" value, so the switch gets that value itself here, unlike
                // the plain negation on notifySc. Error results with null data leave the switch as
                // the user set it.
                mBinding.notifyShowInfoSc.isChecked=pushShowNoDetail
            }
        }
        notifyViewModel.toggleNotificationLiveData.observe(this){
            val toggleNotification=it.data
            if(it.loadStatus== LoadStatus.Error && toggleNotification!=null){
                // An error result with null data leaves notifySc unchanged.
                mBinding.notifySc.isChecked=!toggleNotification
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each switch is seeded from the view model before its click handler is attached, so
        // seeding triggers no write.
        mBinding.notifySc.isChecked = notifyViewModel.toggleNotification
        mBinding.notifySc.onClick {
            notifyViewModel.toggleNotification = mBinding.notifySc.isChecked
        }
        mBinding.notifyRingSc.isChecked = notifyViewModel.ringToggle
        mBinding.notifyRingSc.onClick {
            notifyViewModel.ringToggle = mBinding.notifyRingSc.isChecked
        }
        mBinding.notifyShakeSc.isChecked = notifyViewModel.vibrateToggle
        mBinding.notifyShakeSc.onClick {
            notifyViewModel.vibrateToggle = mBinding.notifyShakeSc.isChecked
        }

        // The "show details" switch is the inverse of the "no detail" push setting
        mBinding.notifyShowInfoSc.isChecked = !notifyViewModel.pushShowNoDetail
        mBinding.notifyShowInfoSc.onClick {
            notifyViewModel.pushShowNoDetail = !mBinding.notifyShowInfoSc.isChecked
        }

        // Handset mode bypasses the view model, so no error result can flip this switch back.
        mBinding.voiceMsgPlayWay.isChecked = SettingRepo.getHandsetMode()
        mBinding.voiceMsgPlayWay.onClick {

            SettingRepo.setHandsetMode(mBinding.voiceMsgPlayWay.isChecked)

            // The toast shows after every click, whatever setHandsetMode does.
            showToast("设置成功")
        }

    }
}
