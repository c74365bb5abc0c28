/*
 * Drives a copy-trading portfolio list screen: it pages portfolios from the server by the chosen
 * sort type, loads a banner list from a local-config URL, and keeps the user's favorite portfolio
 * ids. It also sets an empty-state text that depends on the cached account. The fragment calls
 * init, which stores the fragment in lifecycle and wires the adapter listeners. Every request then
 * binds to that fragment through the lifecycle transformer, so init must run before any load.
 * Results land in lists that the list and banner adapters hold by reference, and UI effects go out
 * as events on eventManager, addressed to the fragment class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemLongClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.base.App
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListRsp
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.adapter.BannerDisplayConnector
import com.ixberel.exchange.future.copy.ui.adapter.ProjectCenterConnector
import com.ixberel.exchange.future.copy.ui.fragment.ProjectCenterFrg
import com.ixberel.exchange.netWork.shortNetWork.entity.CopyBannerRspItem
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.KEY_COPY_BANNER_LIST
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Hilt builds this with its stores and repositories, while context, eventManager and
 * observableHelper come from BaseViewModel. portfolioList, bannerList and favoriteIds are changed
 * in place and never reassigned, because the connectors and listeners work on those same list
 * objects.
 */
@HiltViewModel
class ProjectCenterVm @Inject constructor(val mStringManager: StringsManager, val userAccountStore: UserAccountDataStore,
                                   val accessControlHandler: AccessControlHandler,
                                   private val mmkvUtil: MMKVUtil,
                                   val mCopyRepo: CopyTradingRepository,
                                   val mExceptionManager: ExceptionManager,
                                   private val mLocalConfigRepo: LocalConfigDataStore
) : BaseViewModel() {
    /**
     * Set only in init. The load methods read it for the lifecycle transformer, so calling any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycle: ProjectCenterFrg
    var accountInfo: GetAccountInfoRsp? = null
    /**
     * fragmentClass and vmClass tag each posted event with its sender and with the fragment that
     * should handle it.
     */
    val fragmentClass: Class<*> = ProjectCenterFrg::class.java
    val vmClass: Class<*> = ProjectCenterVm::class.java

    //Sort parameter
    var sortType = 1
    /**
     * Sent as currentPage. onRefresh and a successful favorite change reset it to 1, and each list
     * error handler lowers it by one.
     */
    var page = 1
    /**
     * Rows shown by listConnector: a page-1 response replaces the content, and later pages append
     * to it.
     */
    val portfolioList = arrayListOf<PortfolioItemRsp>()
    /**
     * Keyed by sort type, with key 0 for favorites. Each entry holds the first page of that type
     * after its rows are numbered from 1.
     */
    val portfolioCache = hashMapOf<Int, ArrayList<PortfolioItemRsp>>()
    private val bannerList = arrayListOf<CopyBannerRspItem>()
    /**
     * Reused across requests. loadList overwrites sortingParams and orderBy before each
     * non-favorite query, and any other fields keep what callers set.
     */
    var listRequest = PortfolioListReq()
    /**
     * Filled by loadFavorites. The long-press listener checks it to tell the popup whether the
     * pressed row is already a favorite.
     */
    private val favoriteIds = arrayListOf<String>()// Ids of the user's favorite portfolios
    val listConnector by lazy { ProjectCenterConnector(portfolioList, mStringManager) }
    /**
     * Held as a Lazy instead of a delegate, so callers go through bannerAdapter.value. It is built
     * over bannerList, which loadBanners refills.
     */
    val bannerAdapter = lazy { BannerDisplayConnector(context, bannerList, mStringManager) }
    private val itemClickListener by lazy { PortfolioItemClickListener() }
    // Titles of the sort tabs; the tab index is the sort type sent with the list request.
    val secondaryAdapter = lazy {
        // Each id is resolved through getOnlineString on first access, and the list order fixes
        // the tab order.
        listOf(2131953909, 2131953905, 2131953906, 2131953859, 2131953910, 2131953911, 2131953912)
            .map { mStringManager.getOnlineString(context, it) }
    }
    /**
     * Despite its name, this is the long-press listener that opens the favorite popup.
     */
    private val emptyStateAdapter by lazy { FavoriteLongClickListener() }
    /**
     * emptyVisible and emptyText are observable for data binding, and only loadTeacherView sets
     * them.
     */
    val emptyVisible = ObservableField(false)
    val emptyText = ObservableField<String>()

    /**
     * Called by the fragment once its list, tabs and banner are wired: keeps the fragment for the
     * requests, attaches the click and load-more listeners and loads the first page.
     */
    fun init(fragment: ProjectCenterFrg) {
        lifecycle = fragment
        // One handler object serves child clicks, load-more and banner clicks, and it is given
        // this ViewModel.
        val handler = ProjectCenterClickHandler(this)
        listConnector.setOnItemClickListener(itemClickListener)
        listConnector.setOnItemLongClickListener(emptyStateAdapter)
        listConnector.setOnItemChildClickListener(handler)
        listConnector.loadMoreModule.setOnLoadMoreListener(handler)
        bannerAdapter.value.setOnBannerListener(handler)
        // Runs last, so all listeners are attached before the first page result arrives.
        onRefresh()
    }

    // On each return to the page the empty view is set again for the current account.
    fun resume() {
        loadTeacherView()
    }

    /**
     * Load-more is switched off first, so a scroll cannot ask for a later page while page 1 is
     * being replaced. loadList turns it back on when more rows remain.
     */
    override fun onRefresh() {
        listConnector.loadMoreModule.setEnableLoadMore(false)
        page = 1
        loadList()
        loadBanners()
        loadFavorites()
    }

    /**
     * Guests send no request and favoriteIds keeps its old content. On success the ids replace the
     * old set wholesale, and a null body leaves the set empty.
     */
    fun loadFavorites() {
        if (userAccountStore.loginStatus.isLoggedIn()) {
            val observable = mCopyRepo.urlManager.buildApiUrl("private/copy/copier/allFavoriteList").run {
                mCopyRepo.api.listPortfolioKeys(this)
            }
            observable
                .compose(observableHelper.lifecycleTransformer(lifecycle, null))
                .subscribe(object : WebRequestObserver<List<String>>(mExceptionManager) {
                    override fun onResult(data: List<String>?) {
                        with(favoriteIds) {
                            clear()
                            data?.let {
                                addAll(it)
                            }
                        }
                    }

                    override fun onComplete() {}
                })
        }
    }

    fun loadBanners() {

        val observable = mLocalConfigRepo.mUrl.getAppLocalBaseUrl()
            .run { "$this/android/api/copyTradeBannerList.json?version=${App.initTimeMillis}" }.run {
                mLocalConfigRepo.localConfigApi.fetchCopyBanners(this)
            }
        observable
            .compose(observableHelper.lifecycleTransformer(lifecycle, null))
            .subscribe(object : WebRequestObserver<ArrayList<CopyBannerRspItem>>(mExceptionManager) {
                // A null body empties the banner list, and that empty list is still serialized and
                // written to storage.
                override fun onResult(data: ArrayList<CopyBannerRspItem>?) {
                    bannerList.clear()
                    data?.map {
                        bannerList += it
                    }
                    val gson = Gson()
                    val json = gson.toJson(bannerList)
                    // The list is rebuilt on every load, so the adapter is refreshed every time.
                    // The new JSON is then stored for later loads.
                    bannerAdapter.value.notifyDataSetChanged()
                    mmkvUtil.put(json, KEY_COPY_BANNER_LIST)
                }
            })

    }

    //Request List
    fun loadList() {
        // sort type 0 lists the user's favorite portfolios
        if (sortType == 0) {
            // Guests get an empty list and the no-data view without any request being sent.
            if (userAccountStore.loginStatus.isLoggedIn()) {
                // The favorites request carries only the page number, with no filter params.
                val req = PageRequest<PortfolioListReq>()
                req.currentPage = page
                val wrReq = WebRequest<PageRequest<PortfolioListReq>>()
                wrReq.params = req
                mCopyRepo.urlManager
                    .buildApiUrl("private/copy/copier/myFavoritePortfolioList")
                    .run { mCopyRepo.api.queryPortfolioListPage(this, wrReq) }
                    .compose(observableHelper.lifecycleTransformer(lifecycle, null))
                    .subscribe(object : WebRequestObserver<PortfolioListRsp>(mExceptionManager) {
                        override fun onResult(data: PortfolioListRsp?) {
                            setLoading(false)
                            // Drops the result if the user switched away from the favorites tab
                            // while the request was in flight; the loading indicator has already
                            // been handled above.
                            if (sortType != 0) return
                            data?.let { listRsp ->
                                listRsp.data.run {
                                    // On page 1 the list is cleared at once, while numbering and
                                    // caching run in a coroutine on Dispatchers.Main.immediate.
                                    // That block runs straight away when already on the main
                                    // thread and is posted otherwise. Only page 1 is renumbered
                                    // here: three rows become 1, 2, 3.
                                    if (page == 1) {
                                        portfolioList.clear()
                                        MainScope().launch(Dispatchers.Main.immediate) {
                                            this@run.indices.forEach { index ->
                                                this@run[index].index = index + 1
                                            }
                                            portfolioCache[0] = this@run as ArrayList<PortfolioItemRsp>
                                        }
                                    }
                                    // Appends the response rows, so after the page-1 clear the
                                    // list holds exactly those rows.
                                    if (this@run.isNotEmpty()) portfolioList.addAll(listRsp.data)
                                    listConnector.notifyDataSetChanged()
                                    // Example: with total 45 and 20 rows shown, load-more stays on
                                    // and the footer resets. At 45 rows load-more is switched off,
                                    // and loadMoreEnd(false) shows the end-of-list footer.
                                    if (portfolioList.size < listRsp.total) {
                                        listConnector.loadMoreModule.setEnableLoadMore(true)
                                        listConnector.loadMoreModule.loadMoreComplete()
                                    } else {
                                        listConnector.loadMoreModule.setEnableLoadMore(false)
                                        listConnector.loadMoreModule.loadMoreEnd(false)

                                    }

                                }
                            }
                        }

                        // On failure the loading indicator is handled, page steps back by one, the
                        // footer switches to its failed state, and the error text is posted
                        // through showMessage.
                        override fun handleError(errorData: ErrorData) {
                            super.handleError(errorData)
                            setLoading(false)
                            page--
                            listConnector.loadMoreModule.loadMoreFail()
                            showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                        }

                        // BaseQuickAdapter shows the no-data layout only while its data list is
                        // empty.
                        override fun onComplete() {
                            listConnector.setEmptyView(R.layout.holder_nodata)

                        }
                    })
            } else {
                setLoading(false)
                portfolioList.clear()
                listConnector.notifyDataSetChanged()
                listConnector.setEmptyView(R.layout.holder_nodata)
            }
        } else {
            // Captures the tab at request time, so a late response for a different tab can be
            // recognised and ignored.
            val type = sortType
            listRequest.sortingParams = sortType.toString()
            // Sort type 2 asks for ascending order. All other types clear orderBy, so no order is
            // sent.
            if (sortType == 2) {
                listRequest.orderBy = "asc"
            } else {
                listRequest.orderBy = null
            }
            val listReq = PageRequest<PortfolioListReq>()
            listReq.currentPage = page
            listReq.params = listRequest
            val wrReq = WebRequest<PageRequest<PortfolioListReq>>()
            wrReq.params = listReq
            mCopyRepo
                .run { queryPortfolioList(wrReq) }
                .compose(observableHelper.lifecycleTransformer(lifecycle, null))
                .subscribe(object : WebRequestObserver<PortfolioListRsp>(mExceptionManager) {
                    override fun onResult(data: PortfolioListRsp?) {
                        // The empty view is set before the data check, so it is in place even when
                        // the result is discarded.
                        listConnector.setEmptyView(R.layout.holder_nodata)

                        // Responses for a stale tab are dropped, but they still post the
                        // finish-loading event below.
                        if (type == sortType) data?.let {
                            if (page == 1) {
                                portfolioList.clear()
                                MainScope().launch(Dispatchers.Main.immediate) {
                                    it.data.indices.forEach { index ->
                                        it.data[index].index = index + 1
                                    }
                                    // Cached under the sort type captured when the request was
                                    // made, not the current one.
                                    portfolioCache[type] = it.data as ArrayList<PortfolioItemRsp>
                                }
                            }
                            if (it.data.isNotEmpty()) portfolioList.addAll(it.data)
                            listConnector.notifyDataSetChanged()
                            if (portfolioList.size < it.total) {
                                listConnector.loadMoreModule.setEnableLoadMore(true)
                                listConnector.loadMoreModule.loadMoreComplete()
                            } else {
                                listConnector.loadMoreModule.setEnableLoadMore(false)
                                listConnector.loadMoreModule.loadMoreEnd(false)
                            }
                        }
                        // Tells the loading-state ViewModel, addressed by class name, that this
                        // list has finished. This is sent on success and on error alike.
                        eventManager.postEvent(CopyDataFinishLoadingEvent(vmClass, LoadingStateVm::class.java.name))
                    }

                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        page--
                        LogUtil.logMessage("fail====" + Gson().toJson(errorData))
                        // The no-data view is set only when nothing is shown, so a failed later
                        // page keeps the rows already loaded.
                        if (listConnector.data.size == 0) {
                            listConnector.setEmptyView(R.layout.holder_nodata)
                        }
                        listConnector.loadMoreModule.loadMoreFail()
                        showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                        eventManager.postEvent(CopyDataFinishLoadingEvent(vmClass, LoadingStateVm::class.java.name))
                    }

                    override fun onComplete() {
                        listConnector.setEmptyView(R.layout.holder_nodata)

                    }
                })
        }
    }

    /**
     * Reads the cached copy-trading account. An account whose isTeacher() is true triggers a
     * server request for its current portfolio list. Any other account, or no account at all,
     * shows the project_become_master_trader text without a request.
     */
    fun loadTeacherView() {
        val accountInfo =
            userAccountStore.userManager.getCopyTradingDataStore().accountInfo.value
        if (accountInfo != null) {
            if (accountInfo.isTeacher()) {

                val observable = mCopyRepo.urlManager.buildApiUrl("private/copy/leader/currentPortfolioList").run {
                    mCopyRepo.api.getTeacherPortfolio(this)
                }
                observable
                    .compose(observableHelper.lifecycleTransformer(lifecycle, null))
                    .subscribe(object : WebRequestObserver<TeacherPortfolioRsp>(mExceptionManager) {
                        override fun onResult(data: TeacherPortfolioRsp?) {
                            // Only a non-null, empty list shows the no-portfolio text. A null
                            // body, a null list or a non-empty list hides the empty state.
                            if (data != null) {
                                val list = data.list
                                if (list != null && list.isEmpty()) {
                                    emptyVisible.set(true)
                                    emptyText.set(mStringManager.getOnlineString(context, R.string.com_no_profolio))
                                    return
                                }
                            }
                            emptyVisible.set(false)
                        }

                        override fun onComplete() {}
                    })
            } else {
                emptyVisible.set(true)
                emptyText.set(mStringManager.getOnlineString(context, R.string.project_become_master_trader))
            }
        } else {
            emptyVisible.set(true)
            emptyText.set(mStringManager.getOnlineString(context, R.string.project_become_master_trader))
        }

    }


    fun setLoading(show: Boolean) {
        val loadingEvent = LoadingEvent(vmClass, fragmentClass)
        loadingEvent.showLoading = false
        eventManager.postEvent(loadingEvent)
    }

    /**
     * Targets the fragment by class name, so only that fragment handles the message.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(vmClass, msg, type)
        event.targetName = fragmentClass.name
        eventManager.postEvent(event)
    }

    /**
     * The bundle may be null. The event carries it together with the target Activity class, for
     * the fragment to launch.
     */
    fun startActivity(h: Bundle?, target: Class<out android.app.Activity>) {
        val event = StartActivityEvent(vmClass, fragmentClass, target)
        event.bundle = h
            eventManager.postEvent(event)
    }

    /**
     * Numbers the response rows from 1 in response order and stores nothing else. A null body or
     * null row list is skipped.
     */
    class MapDataObserver(exceptionManager: ExceptionManager) : WebRequestObserver<PortfolioListRsp>(exceptionManager) {
        override fun onResult(data: PortfolioListRsp?) {
            data?.let {
                it.data?.forEachIndexed { index, item ->
                    item.index = index + 1
                }
            }
        }

        override fun onComplete() {}
    }

    /**
     * Same numbering as MapDataObserver: a row list of two items gets index values 1 and 2.
     */
    class CurListObserver(exceptionManager: ExceptionManager) : WebRequestObserver<PortfolioListRsp>(exceptionManager) {
        override fun onResult(data: PortfolioListRsp?) {
            data?.let {
                it.data?.forEachIndexed { index, item ->
                    item.index = index + 1
                }
            }
        }

        override fun onComplete() {}
    }

    /**
     * Handles the reply to a favorite change. Only the exact body "ok" counts as success, since
     * the match is case-sensitive and a null body fails. On success it shows one of two messages
     * chosen by isFavorite, refreshes favoriteIds and reloads page 1 of the current tab.
     */
    inner class FavoritePortfolioObserver(
        private val isFavorite: Boolean,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<String>(exceptionManager) {
        override fun onResult(data: String?) {
            if (data.equals("ok", false)) {
                val resId = if (isFavorite) 2131954338 else 2131954345
                showMessage(mStringManager.getOnlineString(context, resId), NoticeTipType.SUCCESS)
                loadFavorites()
                page = 1
                loadList()
            }
        }

        override fun onComplete() {}
    }

    private class BannerListType : TypeToken<java.util.ArrayList<CopyBannerRspItem?>?>()

    /**
     * Opens PortfolioInfoAct with the tapped row's portfolioId under the key portfolioId. The
     * position indexes portfolioList, which is the same list the adapter shows.
     */
    private inner class PortfolioItemClickListener: ItemNoDoubleClickListener(){
        override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            startActivity(
                Bundle().apply { putString("portfolioId", portfolioList[position].portfolioId) },
                PortfolioInfoAct::class.java)
        }
    }

    /**
     * Returns true in every case, so the long press is consumed even for guests, who get no popup.
     * Otherwise it posts an EditFavoPopEvent for the fragment carrying whether the row is in
     * favoriteIds. It also sets onFirstClick to a FavoriteOperationFn built from this ViewModel,
     * that flag and the pressed row.
     */
    private inner class FavoriteLongClickListener:OnItemLongClickListener{
        override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
            if(!userAccountStore.loginStatus.isLoggedIn()) return true
            val portfolioItemRsp = listConnector.data[position] as PortfolioItemRsp
            val select = favoriteIds.contains(portfolioItemRsp.portfolioId)
            val eventEdit =
                EditFavoPopEvent(vmClass, select, view)
            eventEdit.flag = true
            eventEdit.targetName = fragmentClass.name
            eventEdit.onFirstClick =
                FavoriteOperationFn(
                    this@ProjectCenterVm,
                    select,
                    portfolioItemRsp
                )
            eventManager.postEvent(eventEdit)
            return true
        }
    }

}
