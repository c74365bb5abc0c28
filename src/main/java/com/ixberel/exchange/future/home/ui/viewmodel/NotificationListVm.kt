/*
 * Drives a paged list of in-app notification messages and opens a tapped message. setup must run
 * first: it stores the activity as lifecycleOwner, which every request's lifecycle transformer
 * uses, and wires row clicks and load-more to one NotificationListListener. updateData fetches
 * pages of the type chosen by msgTypeIndex into notificationList, using page as shared state
 * between calls and callbacks. Opening a message goes through singleReader, then
 * SingleReaderObserver fetches the detail and posts a StartActivityEvent through startInfo.
 * Loading and error events are all posted with this class as source and AppNotificationAct as
 * target.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct
import com.ixberel.exchange.future.home.ui.activity.AppNotificationInfoAct
import com.ixberel.exchange.future.home.ui.adapter.NotificationListConnector
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.MsgNotificationRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.netWork.shortNetWork.entity.GetStationMsgReq
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationListVm @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mStringManager: StringsManager,
    mMarketManager: MarketManager,
    mTradeRepo: TradingDataStore,
    val userAccountDataStore: UserAccountDataStore,
    private val mExceptionManager: ExceptionManager
) : BaseViewModel() {

    /**
     * fromClass and targetClass are passed as source and target on every event posted here, so
     * loading, message and start events all address AppNotificationAct.
     */
    private val fromClass = NotificationListVm::class.java
    private val targetClass = AppNotificationAct::class.java
    /**
     * Chooses the type filter that updateData sends: 1 to 4 map to named types, while 0 and any
     * other value send an empty type.
     */
    var msgTypeIndex = 0

    /**
     * This same list object is handed to the connector and passed again to setList after each
     * page, so updateData mutates it in place.
     */
    private val notificationList = arrayListOf<NotifyMsg>()
    val connector by lazy {
        NotificationListConnector(
            R.layout.item_notification_list, notificationList
        )
    }
    /** Tab titles of the five message filters, in msgTypeIndex order. */
    val titles = MutableLiveData<List<String>>(listOf(context.getString(R.string.system_all), context.getString(R.string.home_nofity_system),
        context.getString(R.string.home_nofity_trade), context.getString(R.string.home_nofity_active), context.getString(R.string.home_nofity_follow)))
    /**
     * Page number sent in the next request, starting at 1. AllReaderObserver resets it to 1 for a
     * refresh, and onError steps it back by one when a later page fails.
     */
    var page = 1
    val layoutManager by lazy {
        LinearLayoutManager(context)
    }
    /**
     * Must be set by setup before any request, because updateData, singleReader and
     * SingleReaderObserver pass it to lifecycleTransformer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: AppNotificationAct


    /**
     * canceLabel is copied into the event's cancelable flag. Callers pass true when a request
     * starts and false when it finishes or fails.
     */
    private fun showLoading(canceLabel: Boolean) {
        val event = LoadingEvent(fromClass, targetClass)
        event.cancelable = canceLabel
        eventManager.postEvent(event)
    }

    /**
     * Builds the message event through OrderDetailUtils and sets its targetName so it reaches
     * AppNotificationAct.
     */
    private fun showError(message: String?, type: NoticeTipType) {
        eventManager.postEvent(OrderDetailUtils.createShowMessageEvent(message, "msg", fromClass, message, NoticeTipType.ERROR).apply {
            targetName = targetClass.name
        })
    }

    /**
     * SingleReaderObserver fills the bundle either with a serialized detail or with content only,
     * and it travels as the event's options.
     */
    fun startInfo(bundle: Bundle) {
        eventManager.postEvent(
            StartActivityEvent(
                fromClass, targetClass,
                AppNotificationInfoAct::class.java
            ).apply {
                options = bundle
            }
        )
    }

    /** Binds the screen: rows open or mark-and-open a message, the list end loads the next page. */
    fun setup(owner: AppNotificationAct) {
        lifecycleOwner = owner
        // A single listener object serves both row clicks and load-more.
        val listener = NotificationListListener(this)
        connector.setOnItemClickListener(listener)
        connector.loadMoreModule.setOnLoadMoreListener(listener)
    }

    /** Marks msg read, then SingleReaderObserver fetches its detail and opens it. */
    fun singleReader(msg: NotifyMsg) {
        // Loading stays up until the detail request in SingleReaderObserver completes or the mark
        // request fails, because SingleReaderObserver.onComplete is empty.
        showLoading(true)
        val map = hashMapOf<String, Any?>("id" to msg.id)
        userAccountDataStore.userAccountApi.singleReader(
            userAccountDataStore.urlManager.buildApiUrl("private/single_readed"),
            WebRequest<Any>(map).apply { setMethod("private/single_readed") }
        ).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(SingleReaderObserver(msg, this, mExceptionManager))
    }

    /**
     * When logged out no request is sent. Only the page 1 reset happens.
     */
    fun updateData() {
        // A page 1 load clears the rows and the empty view before the request is sent, so a
        // refresh or tab change never shows the previous tab's rows while loading.
        if (page == 1) {
            if (userAccountDataStore.loginStatus.isLoggedIn()) showLoading(true)
            notificationList.clear()
            connector.removeEmptyView()
            connector.notifyDataSetChanged()
        }

        if (userAccountDataStore.loginStatus.isLoggedIn()) {
            // Maps the tab index to the server type name; for example, msgTypeIndex 2 sends
            // "trading".
            val type = when (msgTypeIndex) {
                1 -> {
                    "system"
                }
                2 -> {
                    "trading"
                }
                3 -> {
                    "events"
                }
                4 -> {
                    "follower"
                }
                0 -> {
                    ""
                }
                else -> {
                    ""
                }
            }
            // onSuccess treats fewer than 10 results as the last page, so this 10 and that check
            // must change together.
            val req = GetStationMsgReq(type, 10, page, "", "someThing")
            // The method name repeats the path given to buildApiUrl; both must change together.
            val webRequest = WebRequest(req).apply {
                setMethod("private/get_station_messages_list")
            }
            userAccountDataStore.userAccountApi.queryStationMessages(
                userAccountDataStore.urlManager.buildApiUrl("private/get_station_messages_list"),
                webRequest
            ).compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner, null
                )
            ).subscribe(object : WebRequestObserver<MsgNotificationRsp>(mExceptionManager) {
                override fun onError(errorData: ErrorData) {
                    super.onError(errorData)
                    // Hides the page 1 loading; a failed later page is asked for again on the next load-more.
                    if (page == 1) showLoading(false) else { page--; connector.loadMoreModule.loadMoreFail() }
                    showError(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onSuccess(t: MsgNotificationRsp?) {
                    // A null response or null data leaves the list and the load-more state
                    // untouched.
                    t?.data?.let {
                        // Page 1 clears again before adding, so a first page replaces the list
                        // instead of appending. An empty first page also sets the empty view.
                        if (page == 1) {
                            notificationList.clear()
                            if (it.isEmpty()) {
                                connector.setEmptyView(2131559050)
                            }
                        }

                        // Later pages append; for example, page 2's rows follow page 1's 10.
                        notificationList.addAll(it)
                        connector.setList(notificationList)
                        // A short page is treated as the last one. For example, 7 items go to
                        // loadMoreEnd(false), while exactly 10 go to loadMoreComplete() even when
                        // nothing more exists.
                        if (it.size < 10) {
                            connector.loadMoreModule.loadMoreEnd(false)
                        } else {
                            connector.loadMoreModule.loadMoreComplete()
                        }
                    }

                }

                // Runs for every page, so the loading shown for page 1 is hidden here on success.
                override fun onComplete() {
                    showLoading(false)
                }
            })
        }
    }


    /**
     * Chains two requests: once the mark-read request succeeds, it asks for the same id's detail
     * and opens it. The loading event from singleReader stays up across both steps.
     */
    class SingleReaderObserver(
        private val msg: NotifyMsg, private val vm: NotificationListVm,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<Any>(exceptionManager) {
        override fun onSuccess(result: Any?) {
            val map = hashMapOf<String, Any?>()
            map["id"] = msg.id
            vm.userAccountDataStore.userAccountApi.queryNotifyMessage(
                vm.userAccountDataStore.urlManager.buildApiUrl("private/getMessageDetail"),
                WebRequest<Any>(map).apply {
                    setMethod("private/getMessageDetail")
                }
            ).compose(
                vm.observableHelper.lifecycleTransformer(
                    vm.lifecycleOwner, null
                )
            ).subscribe(object : WebRequestObserver<NotifyMsg>(vm.mExceptionManager) {
                override fun onSuccess(data: NotifyMsg?) {
                    super.onSuccess(data)
                    data?.let {
                        // Type 1 passes the whole message serialized under "detail". Any other
                        // type passes only its content under WebViewAct.EXTRA_MESSAGE_DATA.
                        if (it.type == 1) {
                            val bundle = Bundle()
                            bundle.putSerializable("detail", it)
                            vm.startInfo(bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString(
                                WebViewAct.EXTRA_MESSAGE_DATA,
                                it.content
                            )
                            vm.startInfo(bundle)
                        }
                    }
                }

                // Hides the loading that singleReader showed, once the detail request has
                // finished.
                override fun onComplete() {
                    vm.showLoading(false)
                }
            })
        }

        /**
         * A failed mark-read hides loading and shows the error, and the detail is never requested.
         */
        override fun onError(errorData: ErrorData) {
            super.onError(errorData)
            vm.showLoading(false)
            vm.showError(errorData.errorMessage, NoticeTipType.ERROR)
        }

        /**
         * Left empty so a finished mark-read does not hide loading before the detail request ends.
         */
        override fun onComplete() {
        }
    }

    /**
     * Reloads the list from the start after its request succeeds. Setting page to 1 first makes
     * updateData clear the rows and fetch the first page again.
     */
    class AllReaderObserver(
        private val vm: NotificationListVm,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<Any>(exceptionManager) {
        override fun onSuccess(result: Any?) {
            super.onSuccess(result)
            vm.page = 1
            vm.updateData()
        }

        override fun onComplete() {
        }

    }


}
