// Stand-in for the NetEase ChatKit UI team chat screen, "fun" style
// (com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment). The team id is in the
// arguments under "chat_account_id", its name (optional) under "team_name".
package com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment

import android.os.Bundle
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.yunxin.kit.chatkit.repo.ContactRepo

open class FunChatTeamFragment : FunChatBaseFragment() {
    override val sessionType: SessionTypeEnum = SessionTypeEnum.Team

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val teamId = bundle?.getString("chat_account_id") ?: return
        sessionId = teamId
        sessionName = bundle.getString("team_name")
        sessionName?.let { ContactRepo.saveTeamName(teamId, it) }
    }
}
