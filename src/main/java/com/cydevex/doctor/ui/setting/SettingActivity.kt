/*
 * Settings screen that sends taps to sub-screens, web pages, dialogs and two view models, and
 * reacts to the view-model results it observes. A version check is requested on tap, and the reply
 * arrives through versionLiveData. Only a server version code above the installed one starts a
 * download. Account deletion goes through signOut and signOutLiveData, while logout first ends the
 * IM session; both end in logoutProcess, which clears local user data and reopens the login
 * screen. The cache size covers the directories in cacheDirs, is computed on the IO dispatcher,
 * and is recomputed after clearing.
 */
package com.cydevex.doctor.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivitySettingBinding
import com.cydevex.doctor.ui.MainViewModel
import com.cydevex.doctor.ui.WebDetailActivity
import com.cydevex.doctor.ui.login.LoginActivity
import com.cydevex.doctor.ui.setting.viewmodel.SettingViewModel
import com.cydevex.framework.constant.AppConstant
import com.cydevex.framework.dialog.CommonMessageDialog
import com.cydevex.framework.dialog.LogoutTipsDialog
import com.cydevex.framework.ext.onClick
import com.cydevex.framework.ext.versionCode
import com.cydevex.framework.ext.versionName
import com.cydevex.framework.helper.CompassAppHelper
import com.cydevex.framework.manager.DictionariesManager
import com.cydevex.framework.manager.FileManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.UpdateInfo
import com.cydevex.framework.update.manager.DownloadManager
import com.netease.yunxin.kit.chatkit.ui.custom.ChatConfigManager
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseVBActivity<ActivitySettingBinding>() {

    companion object {

        private const val APK_NAME = "medical.apk"

        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Set only when a newer version is found, so onDestroy can cancel an unfinished download;
     * stays null otherwise.
     */
    private var downloadManager: DownloadManager? = null
    private val settingViewModel by viewModels<SettingViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * The app root and image directories, shared by the size calculation and the clear action so
     * both work on the same set.
     */
    private val cacheDirs by lazy { arrayOf(FileManager.getAppRootDir(), FileManager.getImageDirectory(this).absolutePath) }
    /**
     * Read once, on first use in initView, so the logout button's visibility is not refreshed
     * while this screen stays open.
     */
    private val isLogin by lazy { UserInfoManager.isLogin() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.clCurrentVersion.onClick {
            mainViewModel.getAppVersion()
        }

        // 隐私政策
        mBinding.clPrivacyPolicy.onClick {
            launchWebActivity(AppConstant.POLICY, "隐私政策")
        }

        mBinding.notifyFl.onClick {
            SettingNotifyActivity.start(this)
        }

        mBinding.rlModifyPwd.onClick {
            ModifyPasswordActivity.start(this)
        }

        mBinding.rlModifyPhone.onClick {
            ModifyPhoneActivity.start(this)
        }

        // 清除缓存
        mBinding.clClearCache.onClick {
            showClearCacheDialog()
        }

        // 注销账号
        mBinding.tvSignOut.onClick {
            showSignOutConfirmDialog()
        }

        // 用户协议
        mBinding.clUserAgreement.onClick {
            launchWebActivity(AppConstant.SERVICE, "服务协议")
        }

        // 退出登录
        mBinding.tvLogout.isVisible = isLogin
        mBinding.tvLogout.onClick {
            showLogoutConfirmDialog()
        }

        // 当前版本
        mBinding.tvCurrentVersion.text =
            String.format(getString(R.string.setting_current_version), versionName)

        // The switch starts from the stored preference. A click saves the new checked state and
        // also pushes it to ChatConfigManager, so the chat screens follow the setting.
        mBinding.messageReadSc.isChecked = settingViewModel.getShowReadStatus()
        mBinding.messageReadSc.onClick {
            val showReadStatus = mBinding.messageReadSc.isChecked
            settingViewModel.setShowReadStatus(showReadStatus)
            ChatConfigManager.showReadStatus = showReadStatus
        }

        // Launched in lifecycleScope, so the size calculation is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            updateCacheSize()
        }
    }

    override fun initData() {
        // A null reply is ignored and shows nothing.
        mainViewModel.versionLiveData.observe(this) { updateInfo ->
            if (updateInfo != null) {
                handleVersionUpdate(updateInfo)
            }
        }

        // Only true starts the local logout; false or null leaves the user on this screen.
        mainViewModel.signOutLiveData.observe(this) { result ->
            if (result == true) {
                logoutProcess()
            }
        }
    }

    private fun handleVersionUpdate(updateInfo: UpdateInfo) {
        // Installed 12 and server 12 shows the up-to-date toast and label; installed 12 and server
        // 13 builds a manager and downloads.
        if (updateInfo.versionCode <= versionCode) {
            showToast("已是最新版")
            mBinding.tvCheckVersion.text = "已是最新版本"
            return
        }

        buildDownloadManager(updateInfo).download()
    }

    private fun buildDownloadManager(updateInfo: UpdateInfo): DownloadManager {
        downloadManager = DownloadManager.Builder(this).apply {
            apkUrl(updateInfo.url)
            this.apkName(APK_NAME)
            smallIcon(R.mipmap.ic_logo)
            // Only a flag of exactly 1 makes the upgrade forced; any other value leaves it
            // optional.
            this.forcedUpgrade(updateInfo.forceUpdatingFlag == 1)
            this.apkVersionCode(updateInfo.versionCode)
            this.apkVersionName(updateInfo.apkVersionName)
            this.apkSize(updateInfo.apkSize)
            this.apkDescription(updateInfo.apkDescription)
            this.apkMD5("")
        }.build()
        // Returns the instance just stored in the field, which onDestroy later cancels.
        return downloadManager!!
    }

    private fun launchWebActivity(url: String, title: String) {
        WebDetailActivity.start(this, url, title)
    }

    private suspend fun updateCacheSize() {
        // Directory sizes are summed off the main thread, and the resulting text is set back on
        // the main thread.
        val totalCacheSize = withContext(Dispatchers.IO) {
            FileManager.getTotalCacheSize(this@SettingActivity, *cacheDirs)
        }
        mBinding.tvCache.text = totalCacheSize
    }

    private fun showClearCacheDialog() {
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage(R.string.setting_clear_cache_tips)
            .setonCancelListener { it?.dismiss() }
            .setonConfirmListener {
                clearCache()
                it?.dismiss()
            }.create().show()
    }

    /***
     * 清除缓存
     */
    private fun clearCache() {
        showLoading("正在清理...")
        // Files are deleted on the IO dispatcher. The loading view is hidden and the size
        // recomputed only after deletion finishes, so the label shows the cleared state.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                for (dir in cacheDirs) {
                    FileManager.delAllFile(dir!!)
                }
            }
            dismissLoading()
            updateCacheSize()
        }
    }

    private fun showSignOutConfirmDialog() {
        CommonMessageDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("注销账号后，您的数据将被一并删除且无法恢复，是否继续注销？")
            .setonCancelListener {
                it?.dismiss()
            }.setonConfirmListener {
                // The dialog closes at once, but the logout waits until signOutLiveData reports
                // true.
                mainViewModel.signOut()
                it?.dismiss()
            }.create().show()
    }

    private fun showLogoutConfirmDialog() {
        LogoutTipsDialog.Builder(this) {
            showLoading()
            // Success runs the shared logout. On error the logout flag is reset, the message is
            // shown and loading is hidden, so the user stays signed in.
            IMKitClient.logoutIM(object : LoginCallback<Void> {

                override fun onSuccess(data: Void?) {
                    logoutProcess()
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    CompassAppHelper.setLogoutProcess(false)
                    showToast(errorMsg)
                    dismissLoading()
                }
            })
        }.create().show()
    }

    /**
     * Shared by logout and account deletion. User info and dictionaries are cleared before the
     * logout flag is set. Every other activity is closed, then the login screen opens with
     * NEW_TASK and CLEAR_TASK, and this activity finishes last.
     */
    private fun logoutProcess() {
        UserInfoManager.clearUserInfo()
        DictionariesManager.clearInfo()
        dismissLoading()

        CompassAppHelper.setLogoutProcess(true)
        ActivityUtils.finishOtherActivities(SettingActivity::class.java)
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ActivityUtils.startActivity(intent)
        finish()
    }

    /**
     * Cancels any pending download and resets the logout flag, so it does not stay true after this
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadManager?.cancel()
        CompassAppHelper.setLogoutProcess(false)
    }
}
