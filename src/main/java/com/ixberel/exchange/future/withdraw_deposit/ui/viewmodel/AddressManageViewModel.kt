/*
 * Hilt view model behind AddressManagerAct's withdraw-address screen: it holds the address list
 * shown by an adapter, loads it from the user account data store, and talks to the activity only
 * by posting events. init must run before getData, because getData binds its request to the
 * lateinit lifecycleOwner that init sets. Tapping an item child deletes that address and, through
 * AddressManageInitObserver, reloads the list on success. Tips and loading state go out as
 * ViewEvents aimed at the activity's class name, and createVerifyEvent builds verification
 * dialogs.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRsp
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent

@HiltViewModel
class AddressManageViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    accessControlHandler: AccessControlHandler,
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager,
) : BaseViewModel() {

    val title: ObservableField<String> = ObservableField(stringsManager.getOnlineString(context, R.string.p_add36))
    val iconId: ObservableField<Int> = ObservableField(R.mipmap.icon_notice)
    val whitelistEnabled = ObservableField(false)
    /**
     * Backing list shared by reference with the adapter below; getData refills it in place, so the
     * adapter shows the new rows after notifyDataSetChanged.
     */
    val addresses = arrayListOf<AssetAddressQryRspData>()
    val adapter = AddressListAdapter(addresses)

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException, so getData and
     * onRefresh need init first.
     */
    lateinit var lifecycleOwner: AddressManagerAct

    val actClass: Class<*> = AddressManagerAct::class.java

    val viewModelClass: Class<*> = AddressManageViewModel::class.java

    override fun onRefresh() {
        getData()
    }

    /** Written from AddressManagerAct's page callback: the notice icon shows on the on-chain page (first) only. */
    fun changeStateWhenPageChange(onChainPage: Boolean) = iconId.set(if (onChainPage) R.mipmap.icon_notice else 0)

    fun init(owner: LifecycleOwner) {
        // The cast throws ClassCastException if owner is any other LifecycleOwner.
        val act = owner as AddressManagerAct
        lifecycleOwner = act
        // position indexes addresses directly, so it must match the adapter's current rows; the
        // delete request carries only this one address_id.
        adapter.setOnItemChildClickListener { _, _, position -> val data = addresses[position]
            (userAccountDataStore.deleteWithdrawAddress(WithDrawAddressDeleteReq(arrayListOf(data.address_id))) as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<Any>>)
                .compose(observableHelper.lifecycleTransformer(act, null))
                .subscribe(AddressManageInitObserver(this, exceptionManager))
        }
        // Forwards each userInfo value observed under owner's lifecycle to a new
        // CallbackDispatcher.
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(owner, {
            com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher(this, 20).invoke(it)
        })
    }

    fun getData() {
        // Loading is cleared by onResult, handleError or onComplete, whichever arrives.
        showLoading(true)
        val request = AssetAddressQryReqData(null, null)
        userAccountDataStore.queryAllWithdrawAddresses(request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<AssetAddressQryRsp>(exceptionManager) {
                override fun onResult(t: AssetAddressQryRsp?) {
                    showLoading(false)
                    // A null reply or null data returns early and leaves the old list as it was;
                    // otherwise the list is replaced, not merged.
                    val data = t?.data ?: return
                    addresses.run {
                        clear()
                        addAll(data)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                }

                override fun onComplete() {
                    showLoading(false)
                }
            })
    }

    fun showTip(msg: String, type: NoticeTipType) {
        // The event is built from the message and tip type, then addressed to AddressManagerAct by
        // its class name.
        val event: ViewEvent = OrderDetailUtils.createShowMessageEvent(msg, "msg", AddressManageViewModel::class.java, msg, type)
        event.target = AddressManagerAct::class.java.name
        eventManager.postEvent(event)
    }

    fun showLoading(show: Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass, actClass.name)
        // The show flag travels only as cancelable; the same event class is posted both to show
        // and to hide loading.
        loadingEvent.cancelable = show
        eventManager.postEvent(loadingEvent)
    }

    /** A verification event for bizType carrying params, shown by AddressManagerAct. */
    fun createVerifyEvent(bizType: BizType, params: HashMap<String, Any?>): VerifyThreeCodeEvent {
        val event = VerifyThreeCodeEvent(viewModelClass, bizType)
        // The entries are copied into the event's own map, so later changes to the caller's map do
        // not reach the event.
        event.params.putAll(params)
        event.targetName = actClass.name
        return event
    }
}
