package com.cydevex.medical.splash

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.dialog.PrivacyDialog
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.ext.countDownCoroutines
import com.cydevex.framework.helper.CompassAppHelper
import com.cydevex.framework.manager.CommonManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.medical.CompassApplication
import com.cydevex.medical.databinding.ActivitySplashBinding
import com.cydevex.medical.push.PushMessageHandler
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.support.common.ActivityMgr
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo
import com.netease.yunxin.kit.corekit.im.utils.IMKitUtils
import com.vivo.push.PushClient

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏
        BarUtils.transparentStatusBar(this)
        //白色字体状态栏
        BarUtils.setStatusBarLightMode(this,true)
        // This must be set before LoginActivity opens. Otherwise the application's lifecycle
        // callback would finish it while no IM account exists.
        CompassApplication.setColdStart(true)
        if (CommonManager.getPrivacyStatus()){
           // The countdown receives lifecycleScope, so it is tied to this activity's lifecycle.
           countDownCoroutines(1,lifecycleScope,{},null){
               goToNext()
           }
        }else{
            showPrivacyDialog()
        }
    }

    private fun goToNext(){
        if (UserInfoManager.isLogin()) {
            MainActivity.start(this)
        } else {
            // When consent is given in this session, the application only ran config, so the SDK
            // and push are started here.
            IMKitClient.initSDK()
            initPushSDK()
            LoginActivity.start(this)
        }
        // Finishing the splash keeps it out of the back stack.
        finish()
    }

    private fun initPushSDK() {
        // 注册厂商消息处理类，非主进程也可接收推送消息
        IMKitClient.registerMixPushMessageHandler(PushMessageHandler())
        if (IMKitUtils.isMainProcess(this)){
            //华为推送
            ActivityMgr.INST.init(CompassAppHelper.getApplication);
            //荣耀推送
            HonorPushClient.getInstance().init(this,true)
            //Oppo推送
            HeytapPushManager.init(this, true)
            //Vivo推送
            PushClient.getInstance(this).initialize()
            //推送开关打开后可收到推送，建议APP初始化时设置上推送的默认状态,如需推送自定义消息，请取必传字段
            IMKitClient.toggleNotification(SettingRepo.isPushNotify())
        }
    }

    private fun showPrivacyDialog() {
       PrivacyDialog.Builder(this)
            .setonCancelListener {
                it?.dismiss()
                // Declining saves nothing, so the dialog appears again on the next launch.
                finish()
            }
            .setonConfirmListener {
                it?.dismiss()
                // Consent is stored before navigating, so the next launch takes the full-init path
                // in the application.
                CommonManager.setPrivacyStatus(true)
                goToNext()
            }
            .setCancelable_2(false)
            .setCanceledOnTouchOutside(false)
            .create().show()
    }
}
