/*
 * Holds the message screen's two results: a page of notification messages and the outcome of
 * marking one as read. Each method runs its API call through launchUIWithResult, passing an error
 * callback and a success block. onError and the success block both post to the matching LiveData,
 * so observers get a value on failure too, and errors also show a toast.
 */
package com.cydevex.doctor.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cydevex.framework.model.Message
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

class MessageViewModel:BaseViewModel() {
    /**
     * Holds the latest page, or null when the call fails or returns no items, so observers must
     * handle null.
     */
    val messageLiveData = MutableLiveData<List<Message>>()

    /**标记已读结果 */
    val updateMessageLiveData = MutableLiveData<Boolean>()
    /**
    * @Description : 获取通知消息列表
    **/
    fun getNotificationMessage(count:Int,pageSize:Int = 10){
        // count and pageSize, which defaults to 10, go unchanged to the API call.
        launchUIWithResult(
            { ApiManager.api.getNotificationMessage(count,pageSize) },
            object :
                IApiErrorCallback {
                // A login failure only defers to the default handler and posts nothing to either
                // LiveData.
                override fun onLoginFail(code: Int?, error: String?) {
                    super.onLoginFail(code, error)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    messageLiveData.value = null
                }
            },
            { result ->
                val dataList = result?.list
                // An empty or missing list is posted as null, the same as a failed call, so the UI
                // cannot tell the two apart.
                if (result != null && dataList != null && dataList.isNotEmpty()) {
                        messageLiveData.value = result.list
                } else {
                    messageLiveData.value = null
                }
            }
        )
    }

    /**
     * @Description :   修改为已读
     **/
    fun updateMessage(id:String){
        launchUIWithResult(
            { ApiManager.api.updateMessage(id) },
            object :
                IApiErrorCallback {
                override fun onLoginFail(code: Int?, error: String?) {
                    super.onLoginFail(code, error)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    updateMessageLiveData.value = false
                }
            },
            { result ->
                if (result != null) {
                    // Any non-null result counts as success, and its contents are not inspected.
                    updateMessageLiveData.value = true
                } else {
                    updateMessageLiveData.value = false
                }
            }
        )
    }

}
