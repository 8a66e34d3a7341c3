// Stand-in for the NetEase ChatKit contact repository (com.netease.yunxin.kit.chatkit.repo.ContactRepo):
// an in-memory directory of the users and teams the chat screens have been opened with, and the IM
// profiles of the hospital server's patients as the patients' own app sets them (name, avatar and the
// extension userType 4 with userId, the patient's id), read from the server's seed data.
package com.netease.yunxin.kit.chatkit.repo

import com.google.gson.JsonParser
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object ContactRepo {
    private val users = ConcurrentHashMap<String, UserInfo>()
    private val teamNames = ConcurrentHashMap<String, String>()

    /** The patients' profiles by IM account: collection "patients" of -Dcompass.serverData or stubs/hospital-data.json. */
    private val patients: Map<String, UserInfo> by lazy {
        val file = File(System.getProperty("compass.serverData")?.takeIf { it.isNotEmpty() } ?: "stubs/hospital-data.json")
        if (!file.exists()) return@lazy emptyMap()
        val records = JsonParser.parseString(file.readText()).asJsonObject.getAsJsonObject("collections")
            .getAsJsonObject("patients").getAsJsonArray("records")
        records.map { it.asJsonObject }.associate { p ->
            fun str(name: String) = p.get(name)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            str("wyyxAccId") to UserInfo(str("wyyxAccId"), str("name"), str("avatar")).apply {
                extensionMap = mapOf("userType" to 4, "userId" to str("id"))
            }
        }
    }

    /** The user's own IM profile when it has one, else the user last saved under this account, or null. */
    @JvmStatic
    fun getUserInfoFromLocal(accId: String): UserInfo? = patients[accId] ?: users[accId]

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
