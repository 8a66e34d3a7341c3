/*
 * Hosts the doctor app's main screen, a bottom tab bar bound to a non-swipeable ViewPager2, and
 * manages the app's IM session from it. initView picks the tab titles and pages from
 * UserInfoManager.isMedicalConsortium(), then either requests the app version or goes straight to
 * the float-window permission check. initData sets up the chat UI, subscribes to IM online status
 * and observes MainViewModel LiveData for the version result, tab jumps and conflicts with another
 * logged-in client. The status observer registered in initData is removed in onDestroy.
 */
package com.cydevex.doctor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.chaychan.library.TabData
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.databinding.ActivityDoctorMainBinding
import com.cydevex.doctor.services.MainFrameManager
import com.cydevex.doctor.ui.chat.util.CustomUIConfig
import com.cydevex.doctor.ui.home.fragment.HomeFragment
import com.cydevex.doctor.ui.home.fragment.TreatmentHomeFragment
import com.cydevex.doctor.ui.message.fragment.MyConversationFragment
import com.cydevex.doctor.ui.mine.fragment.MineFragment
import com.cydevex.doctor.ui.patient.fragment.PatientFragment
import com.cydevex.framework.adapter.ViewPage2FragmentAdapter
import com.cydevex.framework.helper.CompassAppHelper
import com.cydevex.framework.manager.UserInfoManager
import com.cydevex.framework.model.UpdateInfo
import com.cydevex.framework.update.GYJKVersionUpdateDialog
import com.cydevex.framework.utils.DateUtils
import com.cydevex.framework.utils.LiveDataBus
import com.cydevex.framework.utils.SpMMKVUtils
import com.cydevex.framework.utils.badger.ShortcutBadger
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo

class MainActivity : BaseVBActivity<ActivityDoctorMainBinding>() {

    /**
     * Read from the "check_version" extra in initView; when true, the float-window permission
     * check waits until the version result has been handled.
     */
    private var needCheckVersion: Boolean = false
    private lateinit var viewPageAdapter: ViewPage2FragmentAdapter

    //版本更新弹窗
    private val updateDialog by lazy { GYJKVersionUpdateDialog() }

    //双击退出
    private var mLastClickBackTime: Long = 0

    //创建ViewModel
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Lazy, so the MainFrameManager instance is first fetched on its first use.
     */
    private val mainFrameManager by lazy { MainFrameManager.instance }

    /**
     * Held as a field so the tab-selection listener can call getWallet on this same instance.
     */
    private lateinit var mineFragment: MineFragment

    /**
     * Held as a field because its unread-count callback drives the message tab badge.
     */
    private lateinit var conversationFragment: MyConversationFragment

    companion object {
        /**
         * 启动方法
         */
        fun start(context: Context, checkVersion: Boolean = false) {
            // The extra key must match the one initView reads, or needCheckVersion stays false.
            Intent(context, MainActivity::class.java).apply {
                putExtra("check_version", checkVersion)
                context.startActivity(this)
            }
        }
    }

    /**
     * Lazy, so the NIM observer service is fetched on the first register call in initData and then
     * reused by onDestroy.
     */
    private val authService: AuthServiceObserver by lazy {
        NIMClient.getService(AuthServiceObserver::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        //关闭听筒模式
        SettingRepo.setHandsetMode(false)
        //是否需要检查版本
        needCheckVersion = intent.getBooleanExtra("check_version", false)

        mineFragment = MineFragment()
        conversationFragment = MyConversationFragment()
        // The callback feeds setUnreadBadge, which does nothing in medical-consortium mode.
        conversationFragment.setConversationCallback { unReadCount -> setUnreadBadge(unReadCount) }
        // 底部标签
        val defaultTitleArray: MutableList<TabData> = mutableListOf()
        // Titles are appended in tab order and must line up by index with defaultPageArray. In
        // consortium mode that is home and mine (2 tabs), otherwise home, messages, patients and
        // mine (4 tabs).
        defaultTitleArray.apply {
            add(
                TabData(
                    "首页",
                    R.mipmap.ic_navi_home,
                    R.mipmap.ic_navi_home_select
                )
            )
        }

        // The consortium layout uses TreatmentHomeFragment and has no message or patient tab.
        val defaultPageArray: MutableList<Fragment> = if (UserInfoManager.isMedicalConsortium()) {
            mutableListOf(
                TreatmentHomeFragment(),
                mineFragment
            )
        } else {
            // Added between the home title and the "mine" title appended below, so the four-tab
            // order matches the four pages.
            defaultTitleArray.apply {
                add(
                    TabData(
                        "消息",
                        R.mipmap.ic_navi_find,
                        R.mipmap.ic_navi_find_select
                    )
                )
                add(
                    TabData(
                        "患者",
                        R.mipmap.ic_navi_categories,
                        R.mipmap.ic_navi_categories_select
                    )
                )
            }
            mutableListOf(
                HomeFragment(),
                conversationFragment,
                PatientFragment(),
                mineFragment
            )
        }

        // Appended last in both modes, so the mine tab is always the final index: 1 in the
        // consortium layout, 3 otherwise.
        defaultTitleArray.apply {
            add(
                TabData(
                    "我的",
                    R.mipmap.ic_navi_mine,
                    R.mipmap.ic_navi_mine_select,
                )
            )
        }

        mBinding.apply {
            //设置数据
            mBottomBarLayout.setData(defaultTitleArray)
            //创建适配器
            viewPageAdapter =
                ViewPage2FragmentAdapter(
                    supportFragmentManager, lifecycle, defaultPageArray
                )
            //viewpager设置适配器
            viewpager2.adapter = viewPageAdapter
            // Swiping is off, so pages change only through the bottom bar or code that sets
            // currentItem.
            viewpager2.isUserInputEnabled = false
            //预加载界面
            viewpager2.offscreenPageLimit = defaultPageArray.size
            //绑定ViewPager
            mBottomBarLayout.setViewPager2(viewpager2)
            //设置选中监听
            mBottomBarLayout.setOnItemSelectedListener { _, _, position ->
                //选中位置大于等于2时刷新钱包
                if (position >= 2) {
                    // Positions 2 and above exist only in the four-tab layout. The isAdded check
                    // skips the wallet call until the fragment is attached.
                    if (mineFragment.isAdded) mineFragment.getWallet()
                }
            }
        }
        // Only one of the two branches runs. With a version check, the permission check happens
        // later inside checkVersionInfo, unless an update dialog is shown instead.
        if (needCheckVersion) {
            //检查版本更新
            mainViewModel.getAppVersion()
        } else {
            mainFrameManager.checkFloatWindowPermission(this@MainActivity)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same observer instance that initData registered.
        authService.observeOnlineStatus(onlineStatusObserver, false)
    }

    override fun initData() {
        //初始化聊天配置
        loadChatConfig()
        //订阅登录状态变化
        authService.observeOnlineStatus(onlineStatusObserver, true)
        mainViewModel.apply {
            //跳转患者信息
            patientLiveData.observe(this@MainActivity) {
                // Index 2 is the patient tab in the four-tab layout.
                mBinding.mBottomBarLayout.currentItem = 2
            }
            versionLiveData.observe(this@MainActivity) {
                it?.let { checkVersionInfo(it) }
            }
            //监听账号 另一端登录情况
            onlineOtherClientLiveData.observe(this@MainActivity) {
                // The IM session is dropped only while it is logged in. The "login_failure" event
                // goes to listeners on LiveDataBus.
                if (imLoginStateLiveData.value == StatusCode.LOGINED) {
                    showToast("账号已在其他端登录")
                    //登出IM
                    NIMClient.getService(
                        AuthService::class.java
                    ).logout()
                    LiveDataBus.post("login_failure", "login_failure")
                }
            }
            imLoginStateLiveData.observe(this@MainActivity) { statusCode ->
                val onlineClient = onlineOtherClientLiveData.value
                onlineClient?.let {
                    // Compared through .value. Kicking happens only once this client is logged in
                    // and another client is known, so the two observers cover either order in
                    // which the events arrive.
                    if (statusCode?.value == StatusCode.LOGINED.value) kickOtherClient(onlineClient)
                }
            }
        }

        LiveDataBus.observeString("call_video_record_start", this@MainActivity) {
        }

        LiveDataBus.observeString("refresh_user", this@MainActivity) {
            mainViewModel.getUserInfo()
        }

    }

    /**
     * 踢掉另一个端的账号
     */
    private fun kickOtherClient(onlineClient: OnlineClient?) {
        NIMClient.getService(
            AuthService::class.java
        ).kickOtherClient(onlineClient)
            .setCallback(
                object : RequestCallback<Void> {
                    // All three outcomes are only logged, and none changes app state.
                    override fun onSuccess(aVoid: Void?) {
                        LogUtils.d("other devices are successfully kicked. ")
                    }

                    override fun onFailed(code: Int) {
                        LogUtils.d("other devices are failed kicked. ")
                        LogUtils.d("failed：code $code ")
                    }

                    override fun onException(exception: Throwable?) {
                        LogUtils.d("other devices are exception kicked. ")
                    }
                })
    }

    private fun loadChatConfig() {
        CustomUIConfig.initChatCustomAttach()
        CustomUIConfig.initChatCustomViewHolder()
        CustomUIConfig.configChatKit(this)
        CustomUIConfig.configConversation()
        CustomUIConfig.configCallKit()
    }

    private fun setUnreadBadge(messageNumber: Int) {
        // The consortium layout has no message tab, so neither the tab badge nor the launcher
        // badge is set.
        if (UserInfoManager.isMedicalConsortium()) return
        // Index 1 is the message tab in the four-tab layout.
        mBinding.mBottomBarLayout.setUnread(1, messageNumber)
        ShortcutBadger.applyCount(this, messageNumber)
    }

    private val onlineStatusObserver: Observer<StatusCode> =
        Observer { code ->
            LogUtils.d("接收到在线状态变化回调" + code)
            when (code) {
                // A kick-out only posts the login-failure event, while KICK_BY_OTHER_CLIENT below
                // also calls logout first.
                StatusCode.KICKOUT -> {
                    //提示
                    showToast("账号已在其他端登录")
                    LiveDataBus.post("login_failure", "login_failure")
                }

                StatusCode.KICK_BY_OTHER_CLIENT -> {
                    //提示
                    showToast("账号已在其他端登录")
                    //登出IM
                    NIMClient.getService(
                        AuthService::class.java
                    ).logout()
                    LiveDataBus.post("login_failure", "login_failure")
                }

                // These states trigger a new IM login with the account and token stored in
                // UserInfoManager. The status observer then reports the outcome of that login.
                StatusCode.UNLOGIN, StatusCode.NET_BROKEN, StatusCode.NEED_RECONNECT,
                StatusCode.NEED_CHANGE_LBS -> {
                    LogUtils.d("接收到在线状态变化回调， 状态调用IM登录")
                    val loginInfo = LoginInfo(
                        UserInfoManager.getImUserAccount(),
                        UserInfoManager.getImUserToken(),
                        null,
                        0
                    )
                    NIMClient.getService(
                        AuthService::class.java
                    ).login(loginInfo)
                }

                else -> {}
            }
        }

    /**
     * 监听IM 另一个段
     */
    private val onlineOtherClientsObserver: Observer<List<OnlineClient>> =
        Observer { onlineClients ->
            if (onlineClients != null && onlineClients.isNotEmpty()) {
                //监听账号在其他端登录
                mainViewModel.onlineOtherClientLiveData.postValue(onlineClients[0])
            }
        }

    /*** 检查版本 */
    private fun checkVersionInfo(updateInfo: UpdateInfo) {
        //当服务器上版本号小于等于本地配置信息
        if (updateInfo.versionCode <= AppUtils.getAppVersionCode()) {
            // Reached when the server's version code is not higher than the installed one, for
            // example 120 on the server against 120 installed.
            mainFrameManager.checkFloatWindowPermission(this@MainActivity)
            return
        }
        //立即更新模式
        if (updateInfo.forceUpdatingFlag == 1) hasNewVersionApp(updateInfo)
        else {
            // The stored value is in seconds, because the put below divides currentTimeMillis by
            // 1000.
            val timeStamp = SpMMKVUtils.getInt("update_time_stamp")
            // For a non-forced update, the dialog shows only when DateUtils.isTimeOutDay reports
            // the saved stamp as timed out for the argument 24. Otherwise the flow falls through
            // to the permission check.
            if (DateUtils.isTimeOutDay(timeStamp, 24)) {
                //保存时间戳
                SpMMKVUtils.put(
                    "update_time_stamp",
                    System.currentTimeMillis() / 1000
                )
                hasNewVersionApp(updateInfo)
            } else {
                mainFrameManager.checkFloatWindowPermission(this@MainActivity)
            }
        }
    }

    /**
     * 最新版本
     */
    private fun hasNewVersionApp(updateInfo: UpdateInfo) {
        // Shown under the tag "newVersion". No permission check runs on this path.
        updateDialog.setVersionInfo(updateInfo)
            .show(supportFragmentManager, "newVersion")
    }

    /**
     * 双击返回键退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            // While CompassAppHelper.isLogoutProcess is set, back gets the default handling with
            // no exit confirmation.
            if (CompassAppHelper.isLogoutProcess) {
                return super.onKeyDown(keyCode, event)
            }
            val time = System.currentTimeMillis()
            // With mLastClickBackTime starting at 0, the first press always shows the toast.
            // Example: pressing at 10 000 ms and again at 11 500 ms gives a 1 500 ms gap, which is
            // not over 2 000, so the app exits. A second press at 13 000 ms shows the toast again
            // and restarts the window.
            if (time - mLastClickBackTime > 2000) {
                //拦截
                showToast(com.cydevex.framework.R.string.base_app_exit_one_more_press)
                mLastClickBackTime = time
                return true
            }
            // Closes every activity, not just this one.
            ActivityUtils.finishAllActivities()
            return true
        }
        // Other keys, and back key-up events, keep their default behaviour.
        return super.onKeyDown(keyCode, event)
    }
}
