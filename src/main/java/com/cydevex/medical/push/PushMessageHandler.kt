/*
 * On a notification tap, starts the splash activity in a new task and clears any activities above
 * an existing splash. It returns true and does not read the payload.
 */
package com.cydevex.medical.push

import android.content.Context
import android.content.Intent
import com.cydevex.medical.splash.SplashActivity
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler

/**
 * 厂商推送消息处理：点击通知打开应用（由启动页决定进入首页或登录页）
 */
class PushMessageHandler : MixPushMessageHandler {

    override fun onNotificationClicked(context: Context, payload: Map<String, String>?): Boolean {
        context.startActivity(
            Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        return true
    }
}
