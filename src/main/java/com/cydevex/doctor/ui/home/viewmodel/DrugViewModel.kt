/*
 * Loads pharmacy tab data and drug inventory from ApiManager.api and posts each result into a
 * LiveData for the UI to observe. Each method passes launchUIWithResult a request block, an
 * IApiErrorCallback and a success block. The success block writes the matching LiveData, and
 * onError shows a toast and posts null. The two getDrugInventory overloads both deliver an
 * Inventory but feed different LiveData: the one-argument form writes inventory, and the
 * two-argument form writes isPermitLiveData.
 */
package com.cydevex.doctor.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.DrugTabItem
import com.cydevex.framework.model.Inventory
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel

class DrugViewModel : BaseViewModel() {

    val drugTabLiveData = MutableLiveData<List<DrugTabItem>>()
    private val isPermitLiveData = MutableLiveData<Inventory>()

    val inventory = MutableLiveData<Inventory>()


    /**
     * Returns the private field itself, so callers get the mutable instance and not a read-only
     * view.
     */
    fun isPermitLiveData(): MutableLiveData<Inventory> {
        return isPermitLiveData
    }


    fun getPharmacyInfo(drugName: String = "") {
        launchUIWithResult(
            {
                ApiManager.api.getPharmacyInfo(drugName)
            },
            object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    // Clears the tabs on failure, so observers get null instead of the last list.
                    drugTabLiveData.value = null
                }
            },
            {
                drugTabLiveData.value = it
            }
        )
    }


    fun getDrugInventory(
        drugId: String
    ) {
        launchUIWithResult(
            {
                ApiManager.api.getDrugInventory(drugId)
            },
            object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    // Only this handler also runs the default onError. It shows a toast only when
                    // the message is non-empty.
                    super.onError(code, error)
                    if (!error.isNullOrEmpty()) {
                        showToast(error)
                    }
                    inventory.value = null
                }
            },
            { inventory ->
                inventory?.let {
                    // The lambda parameter shadows the property, so the qualified this is needed
                    // here. A null result is skipped, so the previous inventory stays.
                    this@DrugViewModel.inventory.value = it
                }
            }
        )
    }

    fun getDrugInventory(
        id: String,
        num: String
    ) {
        launchUIWithResult(
            {
                ApiManager.api.getDrugInventory(id, num)
            },
            object : IApiErrorCallback {
                override fun onLoginFail(code: Int?, message: String?) {
                    super.onLoginFail(code, message)
                }

                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    isPermitLiveData().value = null
                }
            },
            {
                // Unlike the one-argument overload, this posts a null result as it is.
                isPermitLiveData().value = it
            }
        )
    }



}
