/*
 * Holds the state of the on-chain address editing page and starts its requests. loadAddresses
 * queries withdraw addresses, bound to lifecycleOwner's lifecycle, and hands the reply to
 * AddressListObserver. That observer refills addresses and notifies addressAdapter. The add,
 * remove and init observers in this package call back into setLoading, showNotice and
 * loadAddresses. Loading and notice events are posted through eventManager aimed at
 * AddressEditAct, and createVerifyEvent builds the verification event with the same target.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListEditAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressEditPageFragment
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressOnchainEditViewModle @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager,
) : BaseViewModel() {

    /**
     * Filled only by AddressListObserver, which clears it and then adds the query result;
     * addressAdapter is built from this same list.
     */
    val addresses = arrayListOf<AssetAddressQryRspData>()
    val selectedAddresses = arrayListOf<AssetAddressQryRspData>()
    val selectMode = ObservableField(false)
    var address: String? = null
    /**
     * Must be assigned before loadAddresses runs, because reading an unset lateinit property
     * throws.
     */
    lateinit var lifecycleOwner: OnChainAddressEditPageFragment
    val addressAdapter = AddressListEditAdapter(addresses)
    val viewModelClass=AddressOnchainEditViewModle::class.java
    val addressEditActClass=AddressEditAct::class.java
    val addEnabled = ObservableField(false)
    val removeEnabled = ObservableField(false)


    fun createVerifyEvent(bizType: BizType, params: Map<String, Any?>): VerifyThreeCodeEvent {
        val event = VerifyThreeCodeEvent(viewModelClass, bizType)
        event.params.putAll(params)
        event.targetName = AddressEditAct::class.java.name
        return event
    }

    /**
     * When show is true, a loading state is opened before the query, and the observer gets the
     * same flag so it only closes what was opened here. The add, remove and init observers reload
     * with false once they have handled their own loading.
     */
    fun loadAddresses(show: Boolean) {
        if (show) {
            setLoading(true)
        }
        val request = AssetAddressQryReqData(address, null)
        userAccountDataStore.queryAllWithdrawAddresses(request).compose(
            observableHelper.lifecycleTransformer(
                lifecycleOwner, null
            )
        ).subscribe(
            AddressListObserver(
                this,
                show,
                exceptionManager,
            )
        )
    }

    /**
     * Callers pass true before a request and false once it ends; the flag goes into cancelable
     * unchanged.
     */
    fun setLoading(cancellable: Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass,addressEditActClass)
        loadingEvent.cancelable = cancellable
        eventManager.postEvent(loadingEvent)
    }

    fun showNotice(message: String, type: NoticeTipType) {
        val showNoticeEvent =
            OrderDetailUtils.createShowMessageEvent(message, "msg", viewModelClass, message, type)
        // This literal is AddressEditAct's qualified name, the same target that createVerifyEvent
        // takes from the class.
        showNoticeEvent.targetName ="com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct"
        eventManager.postEvent(showNoticeEvent)
    }


}
