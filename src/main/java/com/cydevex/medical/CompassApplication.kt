/*
 * Sets up process-wide services at startup: the default pull-to-refresh header and footer at
 * construction, MultiDex when the base context is attached, then storage, the app helper and the
 * IM kit in onCreate. Stored privacy consent decides whether the IM kit is fully started with push
 * or only configured. Without consent, SplashActivity calls initPushSDK later, after the user
 * agrees. A lifecycle callback keeps a started-activity counter in the companion object. It also
 * finishes activities created with no IM account, unless the splash screen has set the cold-start
 * flag.
 */
package com.cydevex.medical

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.multidex.MultiDex

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.cydevex.doctor.ui.MainActivity
import com.cydevex.framework.ext.toJson
import com.cydevex.framework.helper.CompassAppHelper
import com.cydevex.framework.manager.CommonManager
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.update.util.NotificationUtil
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.LogUtil
import com.cydevex.framework.utils.SpMMKVUtils
import com.cydevex.medical.push.PushMessageHandler
import com.cydevex.medical.splash.SplashActivity
import com.cydevex.network.coroutine.AppCoroutine
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.yunxin.kit.call.p2p.model.NECallInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo
import com.netease.yunxin.kit.corekit.im.utils.IMKitUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vivo.push.PushClient

/**
 * 应用类
 */
class CompassApplication : Application() {

    /**
     * Runs when the Application object is constructed, before attachBaseContext and onCreate, so
     * the creators are registered before any layout can inflate a refresh layout.
     */
    init {
        // 全局默认的下拉刷新头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed here rather than in onCreate so that secondary dex classes can be loaded
        // before any later startup code needs them.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Components must be initialized before the lifecycle callbacks are registered, because
        // onActivityCreated reads IMKitClient.account().
        initComponentApp()
        registerActivityLifecycle()
    }

    private fun initComponentApp() {
        SpMMKVUtils.initMmkv(this)
        CompassAppHelper.init(this, false)

        val options = NimSDKOptionConfig.getSDKOptions(this, "YOUR_NIM_APP_KEY")
        // Built from whatever IM account and token are stored at launch.
        val loginInfo = LoginInfo(UserInfoManager.getImUserAccount(), UserInfoManager.getImUserToken())
        // With consent, the SDK starts now together with push. Without it, the SDK is only
        // configured, and SplashActivity later calls IMKitClient.initSDK and initPushSDK once the
        // user agrees.
        if (CommonManager.getPrivacyStatus()) {
            LogUtils.d("直接对sdk初始化")
            IMKitClient.init(this, loginInfo, options!!)
            initPushSDK()
        } else {
            LogUtils.d("先调用config对sdk初始化")
            IMKitClient.config(this, loginInfo, options!!)
        }
    }

    fun initPushSDK() {
        // Vendor push clients and the custom-notification observer are set up only in the main
        // process. The mix-push handler registration below runs in every process.
        if (IMKitUtils.isMainProcess(this)){
            //华为推送
            ActivityMgr.INST.init(this);
            //荣耀推送
            HonorPushClient.getInstance().init(this,true)
            //Oppo推送
            HeytapPushManager.init(this, true)
            //Vivo推送
            PushClient.getInstance(this).initialize()
            //推送开关打开后可收到推送，建议APP初始化时设置上推送的默认状态,如需推送自定义消息，请取必传字段
            IMKitClient.toggleNotification(SettingRepo.isPushNotify())
            // 监听自定义通知
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeCustomNotification(object : Observer<CustomNotification> {
                    override fun onEvent(message: CustomNotification) {
                        // Every custom notification posts the refresh event; only those with a
                        // non-null apnsText also raise a system notification.
                        LiveDataBus.post("refresh_message", "refresh_message")
                        message.apnsText?.let {
                            LogUtil.d("自定义通知==${message.toJson()}")
                            val intent = Intent(this@CompassApplication, MainActivity::class.java)
                            // Request code 0 with an identical intent means every such
                            // notification resolves to the same PendingIntent, which opens
                            // MainActivity.
                            val pendingIntent: PendingIntent  = PendingIntent.getActivity(
                                this@CompassApplication,
                                0,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE
                            )
                            NotificationUtil.showImNotification(
                                this@CompassApplication,
                                com.cydevex.doctor.R.drawable.ic_notification_logo,
                                "温馨提示",
                                it,
                                pendingIntent
                            )
                        }
                    }
                }, true)
        }
        // 注册厂商消息处理类，非主进程也可接收推送消息
        IMKitClient.registerMixPushMessageHandler(PushMessageHandler())
    }

    private fun registerActivityLifecycle() {
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity) {
                activityLog("onActivityCreated", activity)
                // An activity is finished only when all three hold: the IM account is empty, it is
                // neither MainActivity nor SplashActivity, and coldStart is still false. For
                // example, an activity recreated without passing through the splash while no one
                // is logged in is closed at once.
                if (TextUtils.isEmpty(IMKitClient.account()) && activity !is MainActivity && activity !is SplashActivity && !coldStart) {
                    //清除历史任务
                    activity.finish()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                activityLog("onActivityResumed", activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Incremented on start and decremented on stop, so a value above zero means at
                // least one activity is between onStart and onStop.
                foregroundActCount += 1
            }

            override fun onActivityPaused(activity: Activity) {
                activityLog("onActivityPaused", activity)
            }

            override fun onActivityStopped(activity: Activity) {
                activityLog("onActivityStopped", activity)
                foregroundActCount -= 1
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityLog("onActivityDestroyed", activity)
            }
        })
    }

    private fun activityLog(name: String, activity: Activity) {
        Log.d("ActivityUtils", "$name = ${activity.javaClass.simpleName}")
    }

    override fun onTerminate() {
        super.onTerminate()
        // Resets the shared counter and cancels every coroutine launched through AppCoroutine.
        foregroundActCount = 0
        AppCoroutine.cancelAll()
    }

    private fun reportCallEvent(callInfo: NECallInfo) {
        AppCoroutine.launchOnIO {
        }
    }

    companion object {
        /**
         * Companion state is shared by the whole process; it is changed only from lifecycle
         * callbacks and setColdStart.
         */
        private var foregroundActCount = 0
        private var coldStart: Boolean = false

        @JvmStatic
        fun getForegroundActCount(): Int {
            return foregroundActCount
        }

        @JvmStatic
        fun setColdStart(coldStart: Boolean) {
            CompassApplication.coldStart = coldStart
        }
    }
}
