/*
 * Turns each screen request for nursing orders, consumables and media uploads into one call on
 * ApiManager.api, run through BaseViewModel's launchUIWithResult with a success block and an
 * IApiErrorCallback. Every method writes its outcome into its own MutableLiveData field, which the
 * screen observes, and no two methods write the same field. Several error callbacks also reset
 * their field to null or false, so observers cannot tell a failure from an empty result. Three
 * list loaders share one list endpoint and differ only in the type string they pass and the field
 * they fill.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.Consumable
import com.cydevex.framework.model.ConsumableOrder
import com.cydevex.framework.model.CreateConsumable
import com.cydevex.framework.model.MedicalCareOrder
import com.cydevex.framework.model.NurseFinish
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File

/**
 * The methods return nothing, so callers read results only by observing the LiveData fields below.
 */
class MedicalCareViewModel : BaseViewModel() {
    /**
     * Filled by getCareNurseList (type "2"); set to null on error, on a null response or on an
     * empty page.
     */
    val careLiveData = MutableLiveData<List<MedicalCareOrder>>()
    /**
     * Filled by getAfterSaleList (type "3"), with the same null rules as careLiveData.
     */
    val afterSaleData = MutableLiveData<List<MedicalCareOrder>>()
    /**
     * Filled by getNurseList (type "1"), with the same null rules as careLiveData.
     */
    val messageLiveData = MutableLiveData<List<MedicalCareOrder>>()
    val orderDetailsLiveData = MutableLiveData<MedicalCareOrder>()
    /**
     * Holds the result of an image upload, or null when the upload fails.
     */
    val updateLiveData = MutableLiveData<String>()
    /**
     * Kept apart from updateLiveData so the screen can tell a waste-image result from an ordinary
     * one, though both come from the same endpoint.
     */
    val updateWasteLiveData = MutableLiveData<String>()
    val uploadVideoLiveData = MutableLiveData<String>()
    /**
     * Set to false on error and to true on any success, even when the response data is null.
     */
    val departLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever set to true; a failed arrival leaves the previous value in place.
     */
    val reachLiveData = MutableLiveData<Boolean>()
    /**
     * Set to false on error and to true only when the response data is non-null.
     */
    val finishLiveData = MutableLiveData<Boolean>()
    val loadOptionLiveData = MutableLiveData<String>()
    val callLiveData = MutableLiveData<Boolean>()
    val deleteOrderLiveData = MutableLiveData<Boolean>()
    val createConsumableLiveData = MutableLiveData<String>()
    val payCodeLiveData = MutableLiveData<String>()
    val consumableLiveData = MutableLiveData<List<Consumable>>()
    val consumableOrderLiveData = MutableLiveData<List<ConsumableOrder>>()

    /**
     * 获取耗材
     */
    fun getConsumable(keyword: String = "") {
        // The default empty keyword is sent as is, and an empty result list is posted as null
        // rather than as an empty list.
        launchUIWithResult(
            { ApiManager.api.getConsumable(keyword) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    consumableLiveData.value = null
                }
            }
        ) { data ->
            if (data != null && data.isNotEmpty()) {
                consumableLiveData.value = data
            } else {
                consumableLiveData.value = null
            }
        }
    }

    /**
     * 获取耗材订单
     */
    fun getConsumableOrder(orderId: String) {
        // Unlike getConsumable, the response is posted unchanged, so an empty list reaches
        // observers as an empty list.
        launchUIWithResult(
            { ApiManager.api.getConsumableOrder(orderId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    consumableOrderLiveData.value = null
                }
            }
        ) { data ->
            consumableOrderLiveData.value = data
        }
    }

    /**
     * 删除耗材订单
     */
    fun deleteConsumableOrder(orderId: String) {
        // Only success with non-null data posts true; an error shows a toast but posts nothing, so
        // observers keep their old value.
        launchUIWithResult(
            { ApiManager.api.deleteConsumableOrder(orderId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ) { data ->
            if (data != null) {
                deleteOrderLiveData.value = true
            }
        }
    }

    /**
     * 耗材订单去支付
     */
    fun consumableOrderPay(orderId: String) {
        // On error the value is reset to null, so an observer must treat null as "no pay code".
        launchUIWithResult(
            { ApiManager.api.consumableOrderPay(orderId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    payCodeLiveData.value = null
                }
            }
        ) { data ->
            payCodeLiveData.value = data
        }
    }

    /**
     * 创建耗材
     */
    fun createConsumable(consumable: CreateConsumable) {
        launchUIWithResult(
            { ApiManager.api.createConsumable(consumable) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    createConsumableLiveData.value = null
                }
            }
        ) { data ->
            createConsumableLiveData.value = data
        }
    }

    /**
     * For example, getNurseList(2) requests page 2 with 10 rows and type "1". A page that comes
     * back with a null or empty list is posted as null, so a later page with no rows looks the
     * same as a failed call.
     */
    fun getNurseList(pageNo: Int, pageSize: Int = 10) {
        launchUIWithResult(
            { ApiManager.api.getNurseList(pageNo, pageSize, "1") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    messageLiveData.value = null
                }
            }
        ) { data ->
            if (data != null && !data.list.isNullOrEmpty()) {
                messageLiveData.value = data.list
            } else {
                messageLiveData.value = null
            }
        }
    }

    /**
     * 获取护工预约订单列表
     */
    fun getCareNurseList(pageNo: Int, pageSize: Int = 10) {
        // Same flow as getNurseList, but with type "2" and writing to careLiveData.
        launchUIWithResult(
            { ApiManager.api.getNurseList(pageNo, pageSize, "2") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    careLiveData.value = null
                }
            }
        ) { data ->
            if (data != null && !data.list.isNullOrEmpty()) {
                careLiveData.value = data.list
            } else {
                careLiveData.value = null
            }
        }
    }

    /**
     * 获取售后预约订单列表
     */
    fun getAfterSaleList(pageNo: Int, pageSize: Int = 10) {
        // Same flow as getNurseList, but with type "3" and writing to afterSaleData.
        launchUIWithResult(
            { ApiManager.api.getNurseList(pageNo, pageSize, "3") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    afterSaleData.value = null
                }
            }
        ) { data ->
            if (data != null && !data.list.isNullOrEmpty()) {
                afterSaleData.value = data.list
            } else {
                afterSaleData.value = null
            }
        }
    }

    /**
     * 查看护理订单
     */
    fun getMedicalCareOrderDetails(orderId: String?) {
        // A null orderId is sent as an empty string rather than skipping the request. On error the
        // field is not cleared, so the details shown before stay visible.
        launchUIWithResult(
            { ApiManager.api.getMedicalCareOrderDetails(orderId ?: "") },
            object : IApiErrorCallback {

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ) { data ->
            orderDetailsLiveData.value = data
        }
    }

    /**
     * 护士已出发
     */
    fun nurseDeparted(id: String, lat: Double?, lot: Double?, nurseImg: List<String>) {
        // Gson's addProperty stores a null lat or lot as a JSON null, so the keys are still
        // present in the object.
        val jsonObject = JsonObject().apply {
            addProperty("id", id)
            addProperty("lat", lat)
            addProperty("lot", lot)
        }
        // An empty nurseImg list still yields an empty array, so the body always carries
        // "nurseImg": []; for example, ["a.jpg","b.jpg"] becomes ["a.jpg","b.jpg"] in the same
        // order.
        val jsonArray = JsonArray().apply {
            if (nurseImg.isNotEmpty()) {
                nurseImg.forEach {
                    add(it)
                }
            }
        }
        jsonObject.add("nurseImg", jsonArray)
        // The success block ignores data and posts true for any successful response.
        launchUIWithResult(
            { ApiManager.api.nurseDeparted(jsonObject) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    departLiveData.value = false
                    showToast(error)
                }
            }
        ) { data ->
            departLiveData.value = true
        }
    }

    /**
     * 护士已到达
     */
    fun nurseArrive(id: String, lat: Double?, lot: Double?, nurseImg: List<String>) {
        // Builds the same body shape as nurseDeparted, with id, lat, lot and a nurseImg array.
        val jsonObject = JsonObject().apply {
            addProperty("id", id)
            addProperty("lat", lat)
            addProperty("lot", lot)
        }
        val jsonArray = JsonArray().apply {
            if (nurseImg.isNotEmpty()) {
                nurseImg.forEach {
                    add(it)
                }
            }
        }
        jsonObject.add("nurseImg", jsonArray)
        // Unlike nurseDeparted, errors post nothing, and true is posted only when data is
        // non-null.
        launchUIWithResult(
            { ApiManager.api.nurseArrive(jsonObject) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ) { data ->
            if (data != null) {
                reachLiveData.value = true
            }
        }
    }

    /**
     * 护士完成服务，空的知情同意书图片列表按 null 提交
     */
    fun nurseFinish(nurseFinish: NurseFinish) {
        // The data class copy leaves the caller's object unchanged.
        var newNurseFinish = nurseFinish
        // A null list makes this test false, so null passes through as null, and a non-empty list
        // is sent unchanged.
        if (nurseFinish.informedConsentFormImg?.isEmpty() == true) {
            newNurseFinish = nurseFinish.copy(informedConsentFormImg = null)
        }
        launchUIWithResult(
            { ApiManager.api.nurseFinish(newNurseFinish) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    finishLiveData.value = false
                }
            }
        ) { data ->
            if (data != null) {
                finishLiveData.value = true
            }
        }
    }

    fun loadOptionInput(orderId: String) {
        // A successful null response is posted as an empty string; on error the field is left as
        // it was.
        launchUIWithResult(
            { ApiManager.api.loadOptionInput(orderId) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ) { data ->
            loadOptionLiveData.value = data ?: ""
        }
    }

    /**
     * 完成拨打电话
     */
    fun nurseCall(id: String?) {
        // A null id is sent as an empty string; only a non-null response posts true, and errors
        // post nothing.
        launchUIWithResult(
            { ApiManager.api.nurseCall(id ?: "") },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ) { data ->
            if (data != null) {
                callLiveData.value = true
            }
        }
    }

    /**
     * 护士上传图片
     */
    fun upload(file: File) {
        // The file goes out under the multipart field name "file".
        val partFiles =
            createPartWithAllImageFormats("file", file)
        // Upload errors reset the field to null but show no toast, so the screen must react to
        // null itself.
        launchUIWithResult(
            { ApiManager.api.uploadImage(partFiles) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    updateLiveData.value = null
                }
            }
        ) { data ->
            updateLiveData.value = data
        }
    }

    /**
     * 护士上传废置图片
     */
    fun uploadWaste(file: File) {
        // Same endpoint and part name as upload, but the result goes to updateWasteLiveData.
        val partFiles =
            createPartWithAllImageFormats("file", file)
        launchUIWithResult(
            { ApiManager.api.uploadImage(partFiles) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    updateWasteLiveData.value = null
                }
            }
        ) { data ->
            updateWasteLiveData.value = data
        }
    }

    /**
     * 护士上传视频
     */
    fun uploadVideo(file: File) {
        // Uses the video part helper and the uploadVideo endpoint; as with images, failure posts
        // null without a toast.
        val partFiles =
            createPartWithAllVideoFormats("file", file)
        launchUIWithResult(
            { ApiManager.api.uploadVideo(partFiles) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    uploadVideoLiveData.value = null
                }
            }
        ) { data ->
            uploadVideoLiveData.value = data
        }
    }
}
