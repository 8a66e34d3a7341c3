package com.cydevex.framework.model

/**
 * 陪检、陪医权限
 */
data class NursePermission(
    var escortDispatcSwitch:String?,
    var escortAcceptSwitch:String?
)
