/*
 * Holds a user's id, access and refresh tokens, type, expiry time, openid, wyyxAccId and
 * wyyxToken. isMedicalConsortium defaults to 0.
 */
package com.cydevex.framework.model

data class LoginInformation(
    val userId: String,
    val accessToken: String,
    val refreshToken: String,
    val type: String,
    val expiresTime: Long,
    val openid: String,
    val wyyxAccId: String,
    val wyyxToken: String,
    val isMedicalConsortium: Int = 0
)
