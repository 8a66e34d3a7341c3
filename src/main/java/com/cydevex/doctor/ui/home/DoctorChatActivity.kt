/*
 * Hosts a one-to-one chat page for a UserInfo passed in the launch intent under "chat_info".
 * initView reads that extra, puts the user's name in the title bar and sets up the chat menus
 * through CustomUIConfig. It then reuses the FunChatP2PFragment already in R.id.container, or else
 * adds a new one that carries the user under "chat_account". Menu actions reach onCustomItemClick,
 * and new intents delivered to this activity are forwarded to the chat fragment.
 */
package com.cydevex.doctor.ui.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.cydevex.doctor.R
import com.cydevex.doctor.base.BaseVBActivity
import com.cydevex.doctor.callback.OnChatMenuClick
import com.cydevex.doctor.databinding.ActivityDoctorChatBinding
import com.cydevex.doctor.ui.chat.util.CustomUIConfig
import com.cydevex.doctor.ui.setting.ReportActivity
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatP2PFragment
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class DoctorChatActivity : BaseVBActivity<ActivityDoctorChatBinding>() {
    private lateinit var chatFragment: FunChatP2PFragment
    private lateinit var userInfo: UserInfo
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // chatFragment is assigned in initView, so this call relies on initView having run first.
        chatFragment.onNewIntent(intent)
    }

    companion object {
        fun start(context: Context, userInfo: UserInfo) {
            val intent = Intent(context, DoctorChatActivity::class.java)
            // initView reads this back with getSerializableExtra under the same key.
            intent.putExtra("chat_info", userInfo)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 and later use the typed overload, and older versions cast the result. In both
        // cases the !! throws if the extra is missing or has another type.
        userInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("chat_info", UserInfo::class.java)!!
        } else {
            (intent.getSerializableExtra("chat_info") as? UserInfo)!!
        }

        mBinding.tvTitleBar.middleText = userInfo.userInfoName

        // The menu callback passed here routes chosen actions to onCustomItemClick.
        CustomUIConfig.initChatMoreMenu(true, false, "1", onChatMenuClick)
        CustomUIConfig.initChatBottomAndTopLayout(false, false, null, null)

        // After recreation the FragmentManager restores the fragment itself. Reusing it avoids
        // putting a second chat fragment into the container.
        val restored = supportFragmentManager.findFragmentById(R.id.container) as? FunChatP2PFragment
        if (restored != null) {
            chatFragment = restored
            return
        }
        chatFragment = FunChatP2PFragment()
        val bundle = Bundle()
        bundle.putSerializable("chat_account", userInfo)
        chatFragment.arguments = bundle

        // This commit goes through even if the activity's state has already been saved.
        supportFragmentManager.beginTransaction().add(R.id.container, chatFragment)
            .commitAllowingStateLoss()

    }

    private val onChatMenuClick = object : OnChatMenuClick {
        override fun onMenuCallBack(action: String) {
            onCustomItemClick(action)
        }
    }

    private fun onCustomItemClick(action: String) {
        // Only the report action is handled; any other action string does nothing.
        when (action) {
            "CUSTOM_ACTION_TYPE_REPORT" -> {
                ReportActivity.start(this)
            }
        }
    }

    override fun initData() {

    }

}
