/*
 * Loads dictionary entries and the consultation configuration, and saves that configuration,
 * pushing each outcome into its own LiveData. Each request goes through launchUIWithResult with an
 * error callback that shows the message as a toast and writes a fallback value. Screens observe
 * the returned or exposed LiveData rather than waiting on the calls.
 */
package com.cydevex.doctor.ui.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.ConsultSetting
import com.cydevex.framework.model.Dictionaries
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

class ConsultSettingViewModel : BaseViewModel() {
    val consultLiveData = MutableLiveData<ConsultSetting?>()
    val saveConsultLiveData = MutableLiveData<Boolean?>()
    val dictionariesLiveData = MutableLiveData<List<Dictionaries>?>()

    /**
     * Returns the same LiveData on every call, so a caller can observe it once while later calls
     * replace its value.
     */
    fun getDictionaries(typeValue: String): LiveData<List<Dictionaries>?> {
        launchUIWithResult({ ApiManager.api.getDictionaries(typeValue) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                dictionariesLiveData.value = null
            }
        }) {
            // Null entries are dropped from the list; a null response stays null, the same value
            // written on error.
            dictionariesLiveData.value = it?.filterNotNull()
        }
        return dictionariesLiveData
    }

    //问诊单配置
    fun getConsultationConfig(): LiveData<ConsultSetting?> {
        launchUIWithResult({ ApiManager.api.getConsultationConfig() }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                consultLiveData.value = null
            }
        }) {
            consultLiveData.value = it
        }
        return consultLiveData
    }

    /**
     * Nothing is returned; the outcome arrives through saveConsultLiveData.
     */
    fun saveConsultationConfig(consultSetting: ConsultSetting?) {
        launchUIWithResult({ ApiManager.api.updateConsultationConfig(consultSetting!!) }, object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                showToast(error)
                // false on error and true on success let an observer tell the two outcomes apart.
                saveConsultLiveData.value = false
            }
        }) {
            saveConsultLiveData.value = true
        }
    }
}
