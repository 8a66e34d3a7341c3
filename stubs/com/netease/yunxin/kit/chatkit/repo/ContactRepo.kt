// Stand-in for the NetEase ChatKit contact repository (com.netease.yunxin.kit.chatkit.repo.ContactRepo):
// an in-memory directory of the users and teams the chat screens have been opened with.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import java.util.concurrent.ConcurrentHashMap

object ContactRepo {
    private val users = ConcurrentHashMap<String, UserInfo>()
    private val teamNames = ConcurrentHashMap<String, String>()

    /** The user last saved under this account, or null when none was. */
    @JvmStatic
    fun getUserInfoFromLocal(accId: String): UserInfo? = users[accId]

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo) {
        users[userInfo.account] = userInfo
    }

    @JvmStatic
    fun getTeamName(teamId: String): String? = teamNames[teamId]

    @JvmStatic
    fun saveTeamName(teamId: String, name: String) {
        teamNames[teamId] = name
    }
}
