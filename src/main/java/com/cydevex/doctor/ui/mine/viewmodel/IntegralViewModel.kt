/*
 * Backs the wallet, withdrawal and bank-card screens. Each public method sends one ApiManager.api
 * request through BaseViewModel.launchUIWithResult and writes the result into its own
 * MutableLiveData field, which screens read through the matching getter. On an error response
 * every method shows the error text as a toast and then stores null, or false for the add-card and
 * delete-card flags, so observers must treat those values as a failed request. No call order is
 * needed; calling a method again overwrites its field's previous value.
 */
package com.cydevex.doctor.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cydevex.framework.model.AddBankCard
import com.cydevex.framework.model.BankCard
import com.cydevex.framework.model.Wallet
import com.cydevex.framework.model.WalletDetail
import com.cydevex.framework.model.WithdrawType
import com.cydevex.network.callback.IApiErrorCallback
import com.cydevex.network.manager.ApiManager
import com.cydevex.network.viewmodel.BaseViewModel
import com.google.gson.JsonObject

class IntegralViewModel: BaseViewModel() {


    /**
     * Each field is written by exactly one request method below and is only ever set through
     * value, so writes happen on the thread where the callbacks run, which for LiveData must be
     * the main thread.
     */
    private val walletLiveData = MutableLiveData<Wallet?>()
    private val walletListLiveData = MutableLiveData<List<WalletDetail>?>()
    private val walletDrawTypeLiveData = MutableLiveData<List<WithdrawType>?>()
    /**
     * Despite the name, this holds the single WalletDetail that getWalletDetails returns, while
     * walletListLiveData holds the paged list.
     */
    private val walletDetailsListLiveData = MutableLiveData<WalletDetail?>()
    /**
     * This flag and deleteCardLiveData are set to true or false by this class and never to null,
     * even though their type allows null.
     */
    private val addCardLiveData = MutableLiveData<Boolean?>()
    private val deleteCardLiveData = MutableLiveData<Boolean?>()
    /**
     * Filled by getCardNumber with the string the server returns for one card id.
     */
    private val careNumberLiveData = MutableLiveData<String?>()
    private val explainLiveData = MutableLiveData<String?>()
    private val cardListLiveData = MutableLiveData<List<BankCard>?>()
    private val withdrawLiveData = MutableLiveData<String?>()

    /**
     * The getters hand out the mutable objects themselves, so any holder can also set a value on
     * them.
     */
    fun getWalletLiveData() :MutableLiveData<Wallet?> = walletLiveData
    fun getWalletListLiveData() :MutableLiveData<List<WalletDetail>?> = walletListLiveData
    fun getWalletDrawTypeLiveData() :MutableLiveData<List<WithdrawType>?> = walletDrawTypeLiveData
    fun getWalletDetailsListLiveData() :MutableLiveData<WalletDetail?> = walletDetailsListLiveData
    fun getAddCardLiveData() :MutableLiveData<Boolean?> = addCardLiveData
    fun getDeleteCardLiveData() :MutableLiveData<Boolean?> = deleteCardLiveData
    fun getCareNumberLiveData() :MutableLiveData<String?> = careNumberLiveData
    fun getExplainLiveData() :MutableLiveData<String?> = explainLiveData
    fun getCardListLiveData() :MutableLiveData<List<BankCard>?> = cardListLiveData
    fun getWithdrawLiveData() :MutableLiveData<String?> = withdrawLiveData


    fun getWithdrawType(){
        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .getWithdrawType()
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    // Null here tells observers the withdrawal types could not be loaded, as
                    // opposed to an empty list.
                    walletDrawTypeLiveData.value = null
                }
            },
            successBlock = {
                walletDrawTypeLiveData.value = it
            }
        )
    }


    /**
     * The amount is passed to the API as the caller's string, unchanged and not parsed, and the
     * string the server returns on success is published as is.
     */
    fun doctorWithdraw(money: String, bankCardId: String){
        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .doctorWithdraw(money, bankCardId)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    withdrawLiveData.value = null
                }
            },
            successBlock = {
                withdrawLiveData.value = it
            }
        )
    }

    /**
     * Publishes the withdrawal explanation text, or null when the request fails.
     */
    fun getWithdrawExplain(){
        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .getWithdrawExplain()
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    explainLiveData.value = null
                }
            },
            successBlock = {
                explainLiveData.value = it
            }
        )
    }

    /**
     * Loads the wallet summary; a null value means the request failed.
     */
    fun getDoctorWallet(){
        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .getWallet()
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    walletLiveData.value = null
                }
            },
            successBlock = {
                walletLiveData.value = it
            }
        )
    }
    /**
     * Fetches one wallet record by its id and stores it in walletDetailsListLiveData.
     */
    fun getWalletDetails(id:String){
        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .getWalletDetails(id)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    walletDetailsListLiveData.value = null
                }
            },
            successBlock = {
                walletDetailsListLiveData.value = it
            }
        )

    }


    /**
     * Page size is fixed at 10 and type defaults to 0, so getDoctorWalletDetail(2) requests page 2
     * with size 10 and type 0.
     */
    fun getDoctorWalletDetail(page:Int,type:Int= 0){

        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .getWalletDetail(page,10,type)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    walletListLiveData.value = null
                }
            },
            successBlock = {
                walletListLiveData.value = it?.list
            }
        )
    }

    /**
     * Success stores true whatever the response body contains, so observers learn only whether the
     * call succeeded, not the new card's data.
     */
    fun addBankCard(addBankCard : AddBankCard){

        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .addBankCard(addBankCard)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    addCardLiveData.value = false
                }
            },
            successBlock = {
                addCardLiveData.value = true
            }
        )
    }

    fun deleteBankCard(id: String){
        // The id is sent inside a JSON object under the key "id", for example {"id":"5"}, rather
        // than as a path or query value.
        val params = JsonObject()
        params.addProperty("id",id)
        // The JSON object is built before launching the request, and the request block captures
        // it.
        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .deleteBankCard(params)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    deleteCardLiveData.value = false
                }
            },
            successBlock = {
                deleteCardLiveData.value = true
            }
        )
    }

    /**
     * Stores the card number string returned for the given card id, or null on error.
     */
    fun getCardNumber(id :String){

        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .getCardNumber(id)
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    careNumberLiveData.value = null
                }
            },
            successBlock = {
                careNumberLiveData.value = it
            }
        )
    }

    /**
     * Replaces the whole card list on each call, so a fresh fetch after add or delete shows the
     * current set.
     */
    fun getBankCardList(){

        launchUIWithResult(
            responseBlock = {
                ApiManager.api
                    .getBankCardList()
            },
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    showToast(error)
                    cardListLiveData.value = null
                }
            },
            successBlock = {
                cardListLiveData.value = it
            }
        )
    }
}
