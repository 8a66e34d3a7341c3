/*
 * Wraps the adverse-event API calls (list, fetch by id, add, modify, delete and dictionary lookup)
 * and publishes each result to its own LiveData for the screen to observe. Each method hands
 * launchUIWithResult a request lambda, an error callback that shows the error as a toast, and a
 * block that maps the response into LiveData.
 */
package com.cydevex.doctor.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.AdverseEvent
import com.cydevex.framework.model.Dictionaries
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

class AdverseEventViewModel:BaseViewModel() {
    val eventListLiveData=MutableLiveData<List<AdverseEvent>?>()
    val addEventLiveData=MutableLiveData<Boolean>()
    val modifyEventLiveData=MutableLiveData<Boolean>()
    val eventLiveData=MutableLiveData<AdverseEvent?>()
    val deleteEventLiveData=MutableLiveData<Boolean>()
    val dictionariesLiveData=MutableLiveData<List<Dictionaries>?>()

    /**
     * A null id is sent as an empty string. The LiveData gets false on an error or a null
     * response, and true otherwise.
     */
    fun deleteEvent(id:String?){
        launchUIWithResult(
            { ApiManager.api.deleteEvent(id.orEmpty()) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    deleteEventLiveData.value=false
                }
            }
        ) {
            deleteEventLiveData.value=it!=null
        }
    }

    /**
     * Page size is fixed at 10. An error and a null response both leave the list LiveData at null.
     */
    fun getEventList(page:Int){
        launchUIWithResult(
            {ApiManager.api.getEventList(page,10)},
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    eventListLiveData.value=null
                }
            }
        ) {
            eventListLiveData.value=it?.list
        }
    }

    /**
     * An error only shows a toast and leaves eventLiveData unchanged, while a null response clears
     * it. Both branches below amount to assigning the response directly.
     */
    fun getEventById(id:String?){
        launchUIWithResult(
            {ApiManager.api.getEventById(id.orEmpty())},
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ){
            if (it!=null){
                eventLiveData.value=it
            }else{
                eventLiveData.value=null
            }
        }
    }

    /**
     * Only true is ever posted here, so an error or a null response emits nothing to observers.
     */
    fun addAdverseEvent(event: AdverseEvent){
        launchUIWithResult(
            { ApiManager.api.addAdverseEvent(event) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ) {
            if (it!=null) addEventLiveData.value=true
        }
    }

    /**
     * A null response posts false, but an error posts nothing.
     */
    fun modifyAdverseEvent(event: AdverseEvent){
        launchUIWithResult(
            { ApiManager.api.modifyAdverseEvent(event) },
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                }
            }
        ) {
            modifyEventLiveData.value= it!=null
        }
    }

    /**
     * Returns the shared LiveData at once, before the request completes. Calls with different
     * typeValue values overwrite one another. filterNotNull turns [a, null, b] into [a, b].
     */
    fun getDictionaries(typeValue:String):LiveData<List<Dictionaries>?>{
        launchUIWithResult(
            {ApiManager.api.getDictionaries(typeValue)},
            object : IApiErrorCallback{
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    dictionariesLiveData.value=null
                }
            }
        ){
            dictionariesLiveData.value=it?.filterNotNull()
        }
        return dictionariesLiveData
    }

}
