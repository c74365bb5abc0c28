/*
 * Backs the sub-account management screen by loading the account's sub-accounts into a list handed
 * to SubAccountListConnector, which it notifies after each change. It reads the user profile once
 * and then observes it, to track whether the signed-in account is a main account and its id. It
 * posts loading and notice events aimed at SubAccountAct, and init must run before getData because
 * getData binds its request to the activity init stores. The nested observers handle a SubAddRsp
 * and a SwitchSubaccountRsp response; both reload the list and rebuild the web socket, and the
 * switch also resets and reloads the stored user data.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.subaccount.SubAccountListConnector
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.entity.SubAddRsp
import com.ixberel.exchange.future.subaccount.data.entity.SwitchSubaccountRsp
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.utils.DataSaveUtils.APP_SP_UID
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SubAccountManagementVm @Inject constructor(
    private val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    @ApplicationContext context: Context,
    val mStringsManager: StringsManager,
    private val mWebSocketTool: WebSocketManager,
    val subAccountDataStore: SubAccountDataStore,
    private val mUserCase: UserSessionManager,
    val accessControlHandler: AccessControlHandler,
    private val mmkvManager: MMKVManager,
) : BaseViewModel() {
    /**
     * Shared by reference with subAccountListConnector; getData clears and refills this same
     * instance, then notifies the connector, so the list is never replaced.
     */
    val subAccounts = arrayListOf<SubAccountEntity>()
    val subAccountListConnector = SubAccountListConnector(subAccounts, mStringsManager)

    val iconRes = ObservableField<Int>(R.drawable.ic_add_close)
    /**
     * False until init reads the profile; after that it is true only when the profile's type
     * equals "main", and false when the profile is null.
     */
    val isMainAccount = ObservableField<Boolean>(false)

    /**
     * Set only by init; getData reads it, so calling getData first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: SubAccountAct

    var userId: String? = null

    /**
     * Read only in getData's onComplete for a call made with isLoading false; when true there, the
     * reload ends with one success notice and the flag is cleared.
     */
    var pendingSuccessTip = false

    /**
     * The cast makes any owner other than SubAccountAct fail with ClassCastException. The profile
     * is read once directly so the flags are set before the observer's first delivery.
     */
    fun init(owner: LifecycleOwner) {
        lifecycleOwner = owner as SubAccountAct
        subAccountListConnector.onItemChildClickListener =
            com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher(this, 4)
        // "main" is the account type of a main (non-sub) account
        isMainAccount.set(userAccountDataStore.userManager.getUserProfileDataStore().profile.value?.type == "main")
        userId = userAccountDataStore.userManager.getUserProfileDataStore().profile.value?.id
        userAccountDataStore.userManager.getUserProfileDataStore().profile.observe(lifecycleOwner, Observer {
            isMainAccount.set(it?.type == "main")
            userId = it?.id
            subAccountListConnector.notifyDataSetChanged() // rows mark the profile's own row
        })
    }

    fun getData(isLoading: Boolean) {
        if (isLoading) {
            showLoading(true)
        }
        // onResult replaces the whole list, so a null or empty response leaves it empty.
        subAccountDataStore.getSubAccounts()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<List<SubAccountEntity>>(exceptionManager) {
                override fun onResult(response: List<SubAccountEntity>?) {
                    subAccounts?.clear()
                    response?.let {
                        subAccounts.addAll(it)
                    }
                    subAccountListConnector.notifyDataSetChanged()
                }
                // With isLoading true, onComplete always posts showLoading(false). A quiet reload
                // posts it, with the success notice, only when pendingSuccessTip is set; otherwise
                // nothing is posted.
                override fun onComplete() {
                    if (isLoading) {
                        showLoading(false)
                    } else if (pendingSuccessTip) {
                        pendingSuccessTip = false
                        showLoading(false)
                        showNotice(
                            mStringsManager.getOnlineString(
                                context,
                                R.string.service_opperate_succ
                            ), NoticeTipType.SUCCESS
                        )
                    }
                }
            })
    }

    /**
     * Posts a LoadingEvent from this view model to SubAccountAct with cancelable set to the
     * argument; getData passes true when it starts and false when it completes.
     */
    fun showLoading(isCancelable: Boolean) {
        eventManager.postEvent(LoadingEvent(javaClass, SubAccountAct::class.java).apply {
            this.cancelable = isCancelable
        })
    }

    fun showNotice(msg: String, type: NoticeTipType) {
        eventManager.postEvent(
            OrderDetailUtils.createShowMessageEvent(
                msg,
                "msg", javaClass, msg, type
            ).apply {
                this.target = SubAccountAct::class.java.name
            }
        )
    }

    /**
     * Errors keep the base handling and then show the error message as an ERROR notice.
     */
    class TopEndClickObserver(
        private val viewModel: SubAccountManagementVm,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<SubAddRsp>(exceptionManager) {
        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            viewModel.showNotice(errorData.errorMessage, NoticeTipType.ERROR)
        }

        /**
         * The response body is not read. The success notice is posted right away, before the
         * reload started here has finished.
         */
        override fun onResult(response: SubAddRsp?) {
            viewModel.run {
                getData(true)
                // drop the current socket and reconnect
                mWebSocketTool.socketStatus.code = -1
                mWebSocketTool.webSocket?.cancel()
                mWebSocketTool.webSocket = null
                mWebSocketTool.connect()
                showNotice(
                    mStringsManager.getOnlineString(context, R.string.service_opperate_succ),
                    NoticeTipType.SUCCESS
                )
            }
        }

        /**
         * The body is empty, so the base class's onComplete does not run for this request.
         */
        override fun onComplete() {}
    }

    class SwitchSubAccountObserver(
        private val viewModel: SubAccountManagementVm,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<SwitchSubaccountRsp>(exceptionManager) {
        override fun onResult(response: SwitchSubaccountRsp?) {
            viewModel.run {
                // Order: reset the stored uid to 0L and clear the user store before the
                // account's data loads again (profile, assets, orders; initUserData's perpetual
                // config), then reconnect the socket and reload the list, whose onComplete ends
                // the loading with the success notice. Errors get only the base handling.
                mmkvManager.encodeValue(0L, APP_SP_UID)
                userAccountDataStore.userManager.clearUserDataStore()
                // onErrorComplete turns a failure into completion, and nothing waits on this
                // subscription, so loadAccountData and getData start without waiting for
                // initUserData.
                mUserCase.initUserData().onErrorComplete().subscribe()
                userAccountDataStore.loadAccountData()
                // With false, no loading event is posted at the start.
                getData(false)
                // drop the current socket and reconnect
                mWebSocketTool.socketStatus.code = -1
                mWebSocketTool.webSocket?.cancel()
                mWebSocketTool.webSocket = null
                mWebSocketTool.connect()
            }
        }
    }


}
