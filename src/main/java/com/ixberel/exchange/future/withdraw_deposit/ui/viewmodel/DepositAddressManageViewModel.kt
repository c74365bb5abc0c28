/*
 * Backs the deposit address management screen: it holds the deposit addresses for one coin and
 * chain, feeds them to a list adapter, and drives the loader and notices by posting events.
 * getData queries the addresses through the user account API and rebuilds the shared list in
 * place, marking the address the server reports as default. addAddress creates an address and then
 * calls getData. The observer classes in this package call showLoading, showMessage and getData
 * from outside. lifecycleOwner must be set before either request runs, because both requests bind
 * their subscription to it.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.DepositAddressListAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddDepositAddressReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AddressDespositQryReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressItem
import com.ixberel.exchange.netWork.longNetWork.requestEntity.DepositAddressRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DepositAddressManageViewModel @Inject constructor(

    @ApplicationContext val context : Context,
    val exceptionManager: ExceptionManager,
    val dataStore : UserAccountDataStore,
    val stringsManager: StringsManager
) : BaseViewModel() {

    val activityName = DepositAddressAct::class.java.name
    val viewModelClass = DepositAddressManageViewModel::class.java
    /**
     * Both requests read this field, so it must be assigned before getData or addAddress runs;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: DepositAddressAct
    var coinCode : String? = null
    var addressId : String? = null
    val loading = ObservableField(false)
    val isListEmpty = ObservableField(false)
    /**
     * The adapter keeps this same list instance, so getData edits the list in place and does not
     * replace it.
     */
    val addressList = ArrayList<DepositAddressItem>()
    val adapter = DepositAddressListAdapter(addressList,stringsManager)
    /**
     * Its main_chain is the chain that addAddress sends.
     */
    var tokenConfig : TokenConfig? = null
    /**
     * This is the chain filter for the address query; addAddress uses tokenConfig instead.
     */
    var chainType : String? = null
    val depositDisabled = ObservableField(false)
    /**
     * The loader is shown here, and getData's observer hides it again.
     */
    override fun onRefresh() {
        showLoading(true)
        getData()
    }



    fun getData(){
        // A null coinCode or chainType is sent as an empty string.
        val req = AddressDespositQryReq(coinCode?:"",chainType?:"")
        val webRequest = WebRequest(req)
        webRequest.method = "private/get_deposit_address"
        // The path used to build the URL must match webRequest.method above.
        val sign = dataStore.urlManager.buildApiUrl("private/get_deposit_address")

        val observable = dataStore.userAccountApi.queryDepositAddress(sign, webRequest)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
        observable.subscribe(object :WebRequestObserver<DepositAddressRsp>(exceptionManager) {
            override fun onError(errorData: ErrorData) {
                super.onError(errorData)
                showLoading(false)
            }



            override fun onSuccess(o: DepositAddressRsp?) {
                showLoading(false)
                o?.let {
                    // The list is cleared first, so repeated reloads replace the entries instead
                    // of adding duplicates.
                    addressList.clear()
                    addressList.addAll(it.address_list)
                    // mark the address returned by the server as the default one
                    val list = addressList.filter {
                        it.id == o.address.id
                    }
                    // This guard avoids an index error when no entry matches. For example, if the
                    // response address has id "7" and address_list holds ids "3" and "7", only the
                    // second entry is flagged. The flags on the other entries stay as the server
                    // sent them.
                    if (list.isNotEmpty()){
                        addressList.filter {
                            it.id == o.address.id
                        }[0].isDefault = true
                    }
                    adapter.notifyDataSetChanged()
                    // This value is computed after the refill, so an empty address_list turns on
                    // the empty state.
                    isListEmpty.set(addressList.isEmpty())
                }

            }




            // The loader is hidden in onSuccess, onError and onComplete, so one request can post
            // more than one hide event.
            override fun onComplete() {
                showLoading(false)
            }
        })
    }


    /**
     * Creates a new address for the coin and chain on this screen, then reloads the list.
     */
    fun addAddress() {
        showLoading(true)
        // A null coinCode or a missing tokenConfig is sent as an empty string, and the third field
        // is sent as null.
        val request = WebRequest(AddDepositAddressReq(coinCode ?: "", tokenConfig?.main_chain ?: "", null))
        request.method = "private/add_deposit_address"
        dataStore.userAccountApi.addDepositAddress(dataStore.urlManager.buildApiUrl("private/add_deposit_address"), request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<DepositAddressRsp>(exceptionManager) {
                override fun onError(errorData: ErrorData) {
                    super.onError(errorData)
                    showLoading(false)
                }

                // On success the loader stays visible until the reload triggered by getData
                // finishes.
                override fun onSuccess(o: DepositAddressRsp?) {
                    getData()
                }
            })
    }

    /**
     * Every loader change on this screen goes through this method, including the calls from the
     * observer classes. The show flag is written to the event's cancelable field.
     */
    fun showLoading(show: Boolean){
        eventManager.postEvent(LoadingEvent(DepositAddressManageViewModel::class.java,activityName).apply {
            cancelable = show
        })

    }

    fun showMessage(msg : String,type : NoticeTipType){
        // The message is used as both the title and the content of the notice.
        val event = OrderDetailUtils.createShowMessageEvent(msg,"msg",
            DepositAddressManageViewModel::class.java, msg, type)
        // The notice is tagged with the deposit address activity as its source.
        event.sourceName = activityName
        eventManager.postEvent(event)
    }

}
