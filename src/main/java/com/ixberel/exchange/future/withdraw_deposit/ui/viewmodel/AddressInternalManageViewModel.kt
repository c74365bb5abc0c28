/*
 * Backs the internal-transfer address book page: getData requests one page of 20 saved users,
 * merges it into userList and sets the list adapter's load-more state from the server's total
 * count. Loading, message and verification events are all posted as events aimed at
 * AddressManagerAct, with this class as the sender. The observers in this package call back into
 * getData, setLoading and showMessage once their requests finish. lifecycleOwner must be assigned
 * before getData runs.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetInternalQryRsp
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.common.user.data.entity.ReqInnterBook
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.InternalUserListAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressPageFragment
import com.ixberel.exchange.presentation.viewevents.InternalAddAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressInternalManageViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    val accessControlHandler: AccessControlHandler,
    val userAccountDataStore: UserAccountDataStore,
    val stringsManager: StringsManager
) : BaseViewModel() {

    /**
     * lateinit, so calling getData before this is assigned throws
     * UninitializedPropertyAccessException; it also binds the request to this fragment's
     * lifecycle.
     */
    lateinit var lifecycleOwner: InternalAddressPageFragment
    val userList = arrayListOf<InternalAddressQryRspData>()
    /**
     * Built over userList, which getData changes before calling notifyDataSetChanged.
     */
    val userListAdapter: InternalUserListAdapter = InternalUserListAdapter(userList, stringsManager)
    var addAddressDialogEvent: InternalAddAddressDialogEvent? = null
    val activityClass: Class<*> = AddressManagerAct::class.java
    val viewModelClass: Class<*> = AddressInternalManageViewModel::class.java

    /**
     * Page 1 makes getData clear userList before adding, so the list is replaced rather than
     * extended.
     */
    var pageNumber: Int = 1
    override fun onRefresh() {
        pageNumber = 1
        getData()
    }

    /**
     * Copies the caller's params into the new event and targets it at AddressManagerAct by class
     * name.
     */
    fun createVerifyEvent(bizType: BizType, params: HashMap<String, Any?>): VerifyThreeCodeEvent {
        val event = VerifyThreeCodeEvent(viewModelClass, bizType)
        event.params.putAll(params)
        event.targetName = (activityClass.name)
        return event
    }

    fun getData() {
        setLoading(true)
        userAccountDataStore.queryInnerTransferUserBook(
            ReqInnterBook("Address Management", null),
            pageNumber,
            20
        ).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<AssetInternalQryRsp>(exceptionManager) {
                // A null response only hides the loading state and leaves the list unchanged.
                override fun onResult(data: AssetInternalQryRsp?) {
                    setLoading(false)
                    data?.let {
                        val newUserList = it.data
                        if (pageNumber == 1) {
                            userList.clear()
                        }
                        userList.addAll(newUserList)
                        userListAdapter.notifyDataSetChanged()
                        // No more pages once every entry has been loaded
                        if (userList.size >= it.count) {
                            userListAdapter.loadMoreModule.loadMoreEnd(false)
                            userListAdapter.loadMoreModule.setEnableLoadMore(false)
                        } else {
                            userListAdapter.loadMoreModule.setEnableLoadMore(true)
                            userListAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    setLoading(false)
                }

                override fun onComplete() {
                    setLoading(false)
                }
            })
    }

    /**
     * The flag is passed on as the event's cancelable value.
     */
    fun setLoading(config: Boolean) {
        // 加载状态的显示
        val event = LoadingEvent(viewModelClass,activityClass)
        event.cancelable = config
        eventManager.postEvent(event);
    }

    fun showMessage(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(viewModelClass, msg, type)
        event.targetName = (activityClass.name)
        eventManager.postEvent(event);
    }


}
