// Stand-in for the NetEase ChatKit UI one-to-one chat screen, "fun" style
// (com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment). The peer is the
// UserInfo in the arguments under "chat_account"; it is kept in ContactRepo for names and avatars.
package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.os.Bundle
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ContactRepo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

open class FunChatP2PFragment : FunChatBaseFragment() {
    override val sessionType: SessionTypeEnum = SessionTypeEnum.P2P

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        @Suppress("DEPRECATION")
        val user = bundle?.getSerializable("chat_account") as? UserInfo ?: return
        ContactRepo.saveUserInfo(user)
        sessionId = user.account
        sessionName = user.userInfoName
    }
}
