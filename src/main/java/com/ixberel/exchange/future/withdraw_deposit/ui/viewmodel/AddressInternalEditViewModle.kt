/*
 * Backs the internal address book editing page. It loads entries into addresses, keeps selection
 * and UI flags as observable fields, and builds the loading, notice and verification events that
 * this package's observers post. loadData binds the query to fragment's lifecycle and passes the
 * response to AddressInternalDataObserver. The add, delete, remove and error observers call
 * showLoading, showNotice and loadData back on this instance when their requests finish.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.ReqInnterBook
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListInternalEditAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressEditPageFragment
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class AddressInternalEditViewModle @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    val dataStore: UserAccountDataStore,
    val stringsManager: StringsManager
) : BaseViewModel() {
    val viewModelClass = AddressInternalEditViewModle::class.java
    val activityClass = AddressEditAct::class.java

    /**
     * Must be set before loadData, which binds the request to this fragment's lifecycle; an unset
     * lateinit throws on access.
     */
    lateinit var fragment: InternalAddressEditPageFragment
    val addresses = ArrayList<InternalAddressQryRspData>()
    val selectedAddresses = ArrayList<InternalAddressQryRspData>()
    val emptyState = ObservableField<Boolean>(false)
    val selectAllState = ObservableField<Boolean>(false)
    val editState = ObservableField<Boolean>(false)
    /**
     * Shares the addresses list instance, so the data observer's in-place refill shows up after
     * notifyDataSetChanged.
     */
    val adapter = AddressListInternalEditAdapter(addresses, stringsManager)
    /**
     * Fixed at 1, and loadData asks for 20 per page, so only the first 20 entries are ever
     * requested.
     */
    val pageIndex=1

    fun loadData(showLoading: Boolean) {
        if (showLoading) {
            showLoading(true)
        }
        dataStore.queryInnerTransferUserBook(
            ReqInnterBook("Address Management", null), pageIndex, 20
        ).compose(observableHelper.lifecycleTransformer(fragment, null))
            .subscribe(AddressInternalDataObserver(this, showLoading, exceptionManager))
    }

    /**
     * Copies the given params into the event and addresses it to AddressEditAct by its class name.
     */
    fun createVerifyEvent(type: BizType, params: HashMap<String, Any>): VerifyThreeCodeEvent {
        val event = VerifyThreeCodeEvent(viewModelClass, type)
        event.params.putAll(params)
        event.target = activityClass.name
        return event
    }

    /**
     * Callers pass true to open a loading event and false to close it once a request finishes, as
     * the observers do.
     */
    fun showLoading(cancelable: Boolean) {
        LoadingEvent(viewModelClass, activityClass).apply {
            this.cancelable = cancelable
            eventManager.postEvent(this)
        }
    }
    fun showNotice(title: String?, type: NoticeTipType) {
        val event = OrderDetailUtils.createShowMessageEvent(
            title,
            "msg",
            viewModelClass,
            title,
            type
        )
        // Same string as activityClass.name, written out literally.
        event.target = "com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct"
        eventManager.postEvent(event)
    }
}
