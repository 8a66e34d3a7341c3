/*
 * Carries a nullable refreshed access token with a status code and message.
 */
package com.cydevex.network.response

data class RefreshTokenResponse(
    var accessToken: String?,
    val code: Int = 0,
    val msg: String = ""
)
