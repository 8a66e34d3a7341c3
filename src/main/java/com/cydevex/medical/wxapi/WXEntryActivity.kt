/*
 * Receives WeChat Open SDK callbacks for login authorization and message sharing, reports each
 * outcome with a centered toast, and then closes itself. onCreate builds the SDK object and hands
 * it the launching intent. onNewIntent does the same for a reused instance. The SDK then calls
 * onResp, which branches first on response type and then on error code, and finishes the activity
 * in every case.
 */
package com.cydevex.medical.wxapi

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils
import com.cydevex.medical.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_UNSUPPORT
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var mIWXAPI: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        mIWXAPI.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent return this one rather than the
        // one the activity was first started with.
        setIntent(intent)
        // The guard avoids reading the lateinit field before onCreate has assigned it.
        if(::mIWXAPI.isInitialized){
            mIWXAPI.handleIntent(intent, this)
        }
    }

    override fun onResp(resp: BaseResp) {
        if(resp.type == ConstantsAPI.COMMAND_SENDAUTH){
            // Authorization codes other than these four show no toast, but the activity still
            // closes below.
            when(resp.errCode){
                ERR_OK->{
                    // The cast depends on the type check above, and the returned code is only
                    // logged.
                    val code = (resp as SendAuth.Resp).code
                    Log.e("code==",code)
                }
                ERR_USER_CANCEL->{
                    showToast(R.string.errcode_cancel)
                }
                ERR_AUTH_DENIED->{
                    showToast(R.string.errcode_deny)
                }
                ERR_UNSUPPORT->{
                    showToast(R.string.errcode_unsupported)
                }
            }

        }else if(resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            // For sharing, every code except success and cancel falls through to the failure
            // message.
            when(resp.errCode){
                ERR_OK->{
                    showToast(R.string.share_success)
                }
                ERR_USER_CANCEL->{
                    showToast(R.string.share_cancel)
                }
                else->{
                    showToast(R.string.share_failed)
                }
            }
        }
        // This runs for every response, including types matched by neither branch.
        finish()
    }

    /**
     * Requests that WeChat sends to the app are ignored, and the activity stays open.
     */
    override fun onReq(baseReq: BaseReq) {}

    private fun showToast(resId:Int){
        ToastUtils.make()
            .setBgColor(Color.parseColor("#000000"))
            .setTextColor(Color.parseColor("#FFFFFF"))
            .setGravity(Gravity.CENTER, 0, 0)
            .show(resId)
    }
}
