/*
 * Holds the withdraw-address list shown by the address edit screen and loads it from
 * UserAccountDataStore. loadData can post a cancelable loading event, then sends the query
 * filtered by searchKeyword and hands the response to AddressEditDataObserver. That observer
 * refills addresses, refreshes adapter, and posts the closing loading event only when loadData
 * opened one.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListEditAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AddressEditViewModle @Inject constructor(
    val dataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    @ApplicationContext context: Context,
) : BaseViewModel() {
    val viewModelClass = AddressEditViewModle::class.java
    val activityClass = AddressEditAct::class.java
    /**
     * Must be assigned before loadData runs, because the request is bound to its lifecycle and
     * reading an unset lateinit throws.
     */
    lateinit var lifecycleOwner: AddressEditAct
    var searchKeyword: String? = null
    val addresses = ArrayList<AssetAddressQryRspData>()
    val tempAddresses = ArrayList<AssetAddressQryRspData>()
    val emptyFlag = ObservableField<Boolean>(false)
    /**
     * Wraps the same addresses instance, so the observer's in-place changes reach the list after
     * notifyDataSetChanged.
     */
    val adapter = AddressListEditAdapter(addresses)
    fun loadData(showLoading:Boolean) {
        if (showLoading) {
            LoadingEvent(viewModelClass, activityClass).apply {
                cancelable = true
                eventManager.postEvent(this)
            }
        }
        dataStore.queryAllWithdrawAddresses(AssetAddressQryReqData(searchKeyword, null)).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(
            AddressEditDataObserver(this, showLoading, exceptionManager)
        )
    }
}
