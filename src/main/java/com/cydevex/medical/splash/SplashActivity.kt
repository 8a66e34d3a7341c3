/*
 * Startup screen that sets the cold-start flag, then either routes onward after a countdown of 1
 * if consent is already stored, or shows a privacy dialog that cannot be cancelled by touch.
 * Routing opens the main screen for a logged-in user. Otherwise it starts the IM SDK and push,
 * then opens login. Declining the dialog closes the splash.
 */
package com.cydevex.medical.splash

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.dialog.PrivacyDialog
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.framework.ext.countDownCoroutines
import com.cydevex.framework.manager.CommonManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.medical.CompassApplication
import com.cydevex.medical.databinding.ActivitySplashBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏
        BarUtils.transparentStatusBar(this)
        //白色字体状态栏
        BarUtils.setStatusBarLightMode(this,true)
        // Set before any routing, so the application's lifecycle check does not finish the login
        // screen while no IM account exists.
        CompassApplication.setColdStart(true)
        if (CommonManager.getPrivacyStatus()){
           // The countdown runs in lifecycleScope, so it is cancelled if the splash is destroyed
           // before goToNext runs.
           countDownCoroutines(1,lifecycleScope,{},null){
               goToNext()
           }
        }else{
            showPrivacyDialog()
        }
    }

    private fun goToNext(){
        if (UserInfoManager.isLogin()) {
            MainActivity.start(this, true)
        } else {
            // Only this branch starts the IM SDK and push here; a logged-in user goes straight to
            // MainActivity.
            IMKitClient.initSDK()
            initPushSDK()
            LoginActivity.start(this)
        }
        // Removes the splash from the back stack once the next screen has been started.
        finish()
    }

    private fun initPushSDK() {
        // The application's start of push and of the custom-notification observer, which it
        // skipped without consent.
        (application as CompassApplication).initPushSDK()
    }

    private fun showPrivacyDialog() {
       PrivacyDialog.Builder(this)
            .setonCancelListener {
                it?.dismiss()
                finish()
            }
            .setonConfirmListener {
                it?.dismiss()
                // Consent is saved before routing, so on the next launch the application
                // initializes the IM kit and push directly and the dialog is skipped.
                CommonManager.setPrivacyStatus(true)
                goToNext()
            }
            .setCancelable_2(false)
            .setCanceledOnTouchOutside(false)
            .create().show()
    }
}
