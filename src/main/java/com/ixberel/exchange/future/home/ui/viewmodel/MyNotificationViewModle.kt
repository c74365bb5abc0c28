/*
 * Backs a paged notification list that can be filtered by message type. init wires the adapter's
 * load-more and item-click listeners and stores the lifecycleOwner that every request binds to.
 * resume, refresh and allReader reset to page 1 and call updateData. updateData fetches ten
 * messages of the type chosen by currentIndex into the mData list, which the adapter shares.
 * Clicking an unread item marks it read, fetches its detail and then opens the detail screen,
 * while a read item opens at once. Loading, error messages and navigation are posted as events
 * tagged with MyNotificationActivity instead of touching views.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MsgType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.home.ui.activity.MyNotificationActivity
import com.ixberel.exchange.future.home.ui.activity.MyNotificationDetailActivity
import com.ixberel.exchange.future.home.ui.adapter.NotificationAdapter
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.MsgNotificationRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.netWork.shortNetWork.entity.GetStationMsgReq
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MyNotificationViewModle @Inject constructor(
    @ApplicationContext val ctx: Context,
    val mStringManager: StringsManager,
    val mMarketManager: MarketManager,
    val mTradeRepo: TradeRepository,
    val mUserRepo: UserRepository,
    val mExceptionManager: ExceptionManager
) : BaseViewModel() {

    val fromClass = MyNotificationViewModle::class.java
    val toClass = MyNotificationActivity::class.java
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * The adapter is built on this same list instance, and updateData clears and appends to it in
     * place.
     */
    private var mData = mutableListOf<NotifyMsg>()
    val mAdapter: NotificationAdapter by lazy { NotificationAdapter(mData) }
    /**
     * One-based page number sent with each request. Load-more increments it, and a failed later
     * page decrements it again.
     */
    var currentPage = 1
    /**
     * Tab index in the same order as mTitles, so 0 is all, 1 system, 2 trade, 3 active and 4
     * follow; getType maps it to a message type.
     */
    var currentIndex = 0
    val mTitles: ArrayList<String> by lazy {
        arrayListOf(
            ctx.getString(R.string.system_all),
            ctx.getString(R.string.home_nofity_system),
            ctx.getString(R.string.home_nofity_trade),
            ctx.getString(R.string.home_nofity_active),
            ctx.getString(R.string.home_nofity_follow)
        )
    }

    /**
     * Must run before any request is made, because each request reads the lateinit lifecycleOwner.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // The page is bumped before the fetch: with page 2 loaded, scrolling to the end requests
        // page 3.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            updateData()
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if ((adapter.data[position] as NotifyMsg).readed == "0") {
                singleReader(adapter.data[position] as NotifyMsg)
            } else {
                val notifyMsg = adapter.data[position] as NotifyMsg
                val bundle = Bundle()
                bundle.putSerializable("detail", notifyMsg)
                startActivity(
                    MyNotificationDetailActivity::class.java,
                    bundle
                )
            }

        }
    }

    fun resume() {
        currentPage = 1
        updateData()
    }

    /**
     * An index outside 0..4 yields ALL, because type starts as ALL and the when has no else
     * branch.
     */
    fun getType(): String {
        var type = MsgType.ALL.value
        when (currentIndex) {
            0 -> {
                type = MsgType.ALL.value
            }
            1 -> {
                type = MsgType.SYSTEM.value
            }
            2 -> {
                type = MsgType.TRADING.value

            }
            3 -> {
                type = MsgType.EVENTS.value

            }
            4 -> {
                type = MsgType.FOLLOWER.value
            }
        }
        return type
    }

    fun updateData() {
        // Only page 1 resets the list and the empty view and shows loading; later pages keep the
        // items already shown.
        if (currentPage == 1) {
            showLoading(true)
            mData.clear()
            mAdapter.removeEmptyView()
            mAdapter.notifyDataSetChanged()
        }
        // When the user is not logged in, no request is sent and the loading indicator is hidden.
        if (mUserRepo.isLogin()) {
            // The page size is 10, and the size check below relies on it: a page of 7 items ends
            // load-more, while a page of 10 allows another load.
            val marketReq = GetStationMsgReq(getType(), 10, currentPage, "", "someThing")
            mUserRepo.getStationMsgList(marketReq)
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                .subscribe(object : WebRequestObserver<MsgNotificationRsp>(mExceptionManager) {
                    override fun onSuccess(t: MsgNotificationRsp?) {
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        // With null data, neither the list nor the load-more state changes;
                        // loading is hidden in onComplete.
                        t?.data?.let {
                            // A page-1 response replaces whatever the list holds at that moment
                            // rather than appending to it.
                            if (currentPage == 1) {
                                mData.clear()
                                if (it.isEmpty()) {
                                    mAdapter.setEmptyView(R.layout.list_emptyview)
                                }
                            }
                            mData.addAll(it)
                            mAdapter.setList(mData)
                            if (it.size < 10) {
                                mAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                mAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                        showLoading(false)
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        // Rolling the page back makes the next attempt retry the same page: if
                        // page 3 fails, currentPage returns to 2 and the next scroll asks for 3
                        // again.
                        if (currentPage > 1) {
                            currentPage--
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                        showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        showLoading(false)
                    }


                })
        } else {
            showLoading(false)
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    /**
     * Load-more is switched off while the first page reloads. It is switched back on by success,
     * by failure or by the not-logged-in branch.
     */
    fun refresh() {
        currentPage = 1
        mAdapter.loadMoreModule.isEnableLoadMore = false
        updateData()
    }

    /**
     * Makes two chained requests for the same id: mark it read, then fetch its detail, then
     * navigate. The loading indicator shown here is hidden by the inner onComplete, or by
     * onFailure if marking read fails.
     */
    private fun singleReader(bean: NotifyMsg) {
        showLoading(true)
        val params = HashMap<String, Any>()
        params["id"] = bean.id
        mUserRepo.singleReader(params)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                override fun onSuccess(t: Any?) {
                    val params = HashMap<String, Any>()
                    params["id"] = bean.id
                    mUserRepo.getStationMsgDetial(params)
                        .compose(
                            observableHelper.lifecycleTransformer(
                                lifecycleOwner
                            )
                        )
                        .subscribe(object : WebRequestObserver<NotifyMsg>(mExceptionManager) {
                            override fun onSuccess(notifyMsg: NotifyMsg?) {
                                super.onSuccess(notifyMsg)
                                notifyMsg?.let {
                                    // A type 1 message is passed whole as Serializable under
                                    // "detail". Any other type passes only its content string
                                    // under WebViewActivity.keyMessageData. Both go to
                                    // MyNotificationDetailActivity.
                                    if (it.type == 1) {
                                        val bundle = Bundle()
                                        bundle.putSerializable("detail", it)
                                        startActivity(
                                            MyNotificationDetailActivity::class.java,
                                            bundle
                                        )
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putString(WebViewActivity.keyMessageData, it.content)
                                        startActivity(
                                            MyNotificationDetailActivity::class.java,
                                            bundle
                                        )
                                    }
                                }

                            }

                            override fun onComplete() {
                                super.onComplete()
                                showLoading(false)
                            }
                        })
                }

                // If marking read fails, no detail is fetched, the loading is hidden and the error is shown.
                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


    /**
     * The message event names MyNotificationActivity as its receiver.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val messageEvent = ShowMessageUtilEvent(javaClass, msg, type)
        messageEvent.to = toClass.name
        eventManager.postEvent(messageEvent)
    }

    /**
     * 全部已读
     */
    fun allReader() {
        // On success the list reloads from page 1 so the read flags refresh. No loading indicator
        // is shown, and a failure is left to the base observer.
        mUserRepo.allReader()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    currentPage = 1
                    updateData()
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })

    }

    /**
     * The event carries this view model class, MyNotificationActivity and the target screen, plus
     * the bundle only when one is given.
     */
    fun startActivity(target: Class<*>, bundle: Bundle? = null) {
        val startActivityEvent =
            StartActivityEvent(fromClass, toClass, target)
        if (bundle != null) {
            startActivityEvent.bundle = bundle
        }
        eventManager.postEvent(startActivityEvent)
    }

    /**
     * Calls that show loading are paired with hide calls in the request callbacks, so a missed
     * hide leaves the indicator visible.
     */
    fun showLoading(value: Boolean) {
        val loadingEvent = LoadingEvent(this.javaClass, toClass)
        loadingEvent.showLoading = value
        eventManager.postEvent(loadingEvent)
    }


}
