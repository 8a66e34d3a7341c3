/*
 * Holds the screens' state for managing "useful expressions" (stock phrases) and their categories:
 * listing, adding and deleting them through ApiManager.api. Every public method hands
 * launchUIWithResult three parts: a block that makes the request, an error callback that shows a
 * toast, and a success block that turns the response into a LiveData value. Screens call a method,
 * then read the result from the matching LiveData field. The fields are not cleared between calls,
 * so an observer sees the last posted value until the next call posts a new one.
 */
package com.cydevex.doctor.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.UsefulExpressions
import com.cydevex.framework.model.UsefulExpressionsCate
import com.cydevex.framework.utils.LogUtil
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject

class UsefulExpressionsViewModel:BaseViewModel() {
    //    常用语我的常用语列表
    val usefulExpressionsLiveData = MutableLiveData<List<UsefulExpressions>?>()
    /**
     * Both category fetches below post to this one field. If a paged call and an unpaged call
     * overlap, the response that completes last decides what observers see.
     */
    val usefulExpressionsCateListData = MutableLiveData<List<UsefulExpressionsCate>?>()
    //常用语分类
    val addUsefulExpressionsCateData = MutableLiveData<Boolean?>()
    /**
     * Unlike the category add above, these three Boolean results post false on error. Null never
     * appears on the error path, so observers can treat any non-true value as failure.
     */
    val addUsefulExpressionsData = MutableLiveData<Boolean?>()
    val delUsefulExpressions = MutableLiveData<Boolean?>()
    val delUsefulExpressionsCate= MutableLiveData<Boolean?>()

    //    获取常用语分类列表
    fun getUsefulExpressionsCateListByCount(page: Int) {
        // The page size is fixed at 10. A caller can tell the last page has been reached when
        // fewer than 10 items come back, or when null is posted.
        launchUIWithResult(
            responseBlock = {
                ApiManager.api.getUsefulExpressionsCateByCount(page, 10)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    usefulExpressionsCateListData.value = null
                }
            },
            successBlock = {
                if (!it.isNullOrEmpty()) {
                    // Null entries are dropped, so a response of [a, null, b] is posted as [a, b].
                    usefulExpressionsCateListData.value = it.filterNotNull()
                } else {
                    // An empty or null list is posted as null, the same value the error path
                    // posts. Only the toast shows that an error happened.
                    usefulExpressionsCateListData.value = null
                }
            })
    }

    /**
     * Requests every category in one call with no page arguments, and posts the result to the same
     * field as the paged fetch.
     */
    fun getUsefulExpressionsCateList() {
        launchUIWithResult(
            responseBlock = {
                ApiManager.api.getUsefulExpressionsCate()
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    usefulExpressionsCateListData.value = null
                }
            },
            successBlock = {
                if (!it.isNullOrEmpty()) {
                    usefulExpressionsCateListData.value = it.filterNotNull()
                } else {
                    usefulExpressionsCateListData.value = null
                }
            })
    }

    /**
     * When systemUseful is true, typeId is not sent. The request goes through the overload that
     * takes only page and size.
     */
    fun getUsefulExpressionsListByCate(systemUseful: Boolean, typeId: String, page: Int) {
        launchUIWithResult(
            responseBlock = {
                if (systemUseful)
                    ApiManager.api.getUsefulExpressionsListByCate(page, 10)
                else
                    ApiManager.api.getUsefulExpressionsListByCate(typeId, page, 10)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    usefulExpressionsLiveData.value = null
                }
            },
            successBlock = {
                if (!it.isNullOrEmpty()) {
                    usefulExpressionsLiveData.value = it.filterNotNull()
                } else {
                    usefulExpressionsLiveData.value = null
                }
            })
    }

    //新增常用语分类
    fun addUsefulExpressionCate(typeName: String) {
        launchUIWithResult(
            responseBlock = {
                val params = JsonObject()
                params.addProperty("typeName", typeName)
                ApiManager.api.addUsefulExpressionsCate(params)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addUsefulExpressionsCateData.value = null
                }
            },
            successBlock = {
                addUsefulExpressionsCateData.value = it != null
            })
    }

    //    新增常用语
    fun addUsefulExpression(typeId: String, content: String) {
        // Logs the category id before sending the request.
        LogUtil.d("id值是${typeId}")
        launchUIWithResult(
            responseBlock = {
                val params = JsonObject()
                params.addProperty("commonPhrasesTypeId", typeId)
                params.addProperty("content", content)
                ApiManager.api.addUsefulExpressions(params)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addUsefulExpressionsData.value = false
                }
            },
            successBlock = {
                addUsefulExpressionsData.value = it != null
            })
    }

    //    删除常用语
    fun delUsefulExpressions(ids: String) {
        launchUIWithResult(
            responseBlock = {
                ApiManager.api.deleteUsefulExpressions(ids)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    delUsefulExpressions.value = false
                }
            },
            successBlock = {
                delUsefulExpressions.value = it != null
            })
    }

    //    删除常用语分类

    fun delUsefulExpressionsCate(ids: String) {
        launchUIWithResult(
            responseBlock = {
                ApiManager.api.delUsefulExpressionsCate(ids)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    delUsefulExpressionsCate.value = false
                }
            },
            successBlock = {
                delUsefulExpressionsCate.value = it != null
            })
    }
}
