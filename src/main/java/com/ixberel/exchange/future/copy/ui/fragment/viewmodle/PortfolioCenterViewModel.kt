/*
 * Backs a portfolio list screen with sort tabs, a banner carousel, a set of favorites and a button
 * that either creates a portfolio or leads to becoming a leader. It never touches views directly:
 * it posts events on eventManager, stamped with fromClass and addressed to toClass.name, to open
 * screens, show dialogs, toggle loading and show messages. init(lifecycle) must run first, because
 * it stores the LifecycleOwner that most requests bind to, wires the adapter listeners and calls
 * onRefresh. getRcyData picks the favorites request (tab 0) or a sorted request from
 * currentSortType, pages with currentPage, appends into mData and notifies mAdapter. Page 1 of
 * each tab is cached in mapAllData for quick tab switches, and favorList, filled by
 * allFavoriteList, decides whether a long press offers add or remove.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemLongClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.FavoritePortfolioReq
import com.ixberel.exchange.future.copy.data.entity.GetAccountInfoRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListRsp
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.ToBeLeaderAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SetupPortfolioAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SearchPortfolioAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioConfigAct
import com.ixberel.exchange.future.copy.ui.adapter.CopyBannerAdapter
import com.ixberel.exchange.future.copy.ui.adapter.ProCenterAdapter
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.ProjectCenterFrg
import com.ixberel.exchange.netWork.shortNetWork.entity.CopyBannerRspItem
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CopyDataFinishLoadingEvent
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The injected dependencies are public vals. All list, page and tab state lives in the mutable
 * fields below and is shared by every request callback, so the tab and page checks in getRcyData
 * are what keep late replies from mixing into the wrong list.
 */
class PortfolioCenterViewModel @Inject constructor(val mStringManager: StringsManager, val mUserRepo: UserRepository, val mPermissionUseCase: PermissionUseCase, val mMMKVUtil: MMKVUtil, val mCopyRepo: CopyRepository, val mExceptionManager: ExceptionManager, val mLocalConfigRepo: AppLocalConfigRepository) :
        BaseViewModel() {
    /**
     * Assigned only in init. Every lifecycleTransformer call and the observe in resume read it, so
     * calling resume, refreshData or onRefresh before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycle: LifecycleOwner
    /**
     * Last copy-trading account value seen by mAccountInfoObserver. It is used only to skip
     * initView when an emitted value equals the stored one.
     */
    var accouInfo: GetAccountInfoRsp? = null
    /**
     * Index of the selected tab. For any tab other than 0 it is sent as sortingParams, and tab 2
     * also forces ascending order.
     */
    var currentSortType: Int = 1    //0:我的收藏

    /**
     * Page 1 of each tab keyed by tab index, with key 0 for favorites. It is written on the main
     * thread after a page-1 success and read by switchCurTab. The stored list is the same response
     * list that gets appended into mData.
     */
    var mapAllData = hashMapOf<Int, ArrayList<PortfolioItemRsp>>()
    /**
     * Filled from the MMKV copy in resume and from the network in getBannerList. Both paths clear
     * and refill this list in place and then notify the adapter built from it.
     */
    var mBannerList = arrayListOf<CopyBannerRspItem>()
    /**
     * Created lazily on first access, so context must already be usable when resume or init first
     * touches it.
     */
    val mBannerAdapter: CopyBannerAdapter by lazy {
        CopyBannerAdapter(context, mBannerList)
    }

    /**
     * Every posted event carries fromClass as sender and toClass, or its name, as the receiver
     * that should handle it.
     */
    val fromClass =PortfolioCenterViewModel::class.java
    val toClass = ProjectCenterFrg::class.java

    /**
     * 1-based number of the last requested page for the current tab. onRefresh, switchCurTab and a
     * new filter reset it to 1, and load-more raises it. A failure lowers it again, so a failed
     * page 3 drops it back to 2 and the next load-more asks for page 3 again.
     */
    var currentPage = 1

    /**
     * Rows on screen. It is handed to ProCenterAdapter, and every path here changes it in place
     * and then calls notifyDataSetChanged.
     */
    var mData: ArrayList<PortfolioItemRsp> = arrayListOf()
    val mAdapter: ProCenterAdapter by lazy {
        ProCenterAdapter(
                mData, mStringManager
        )
    }
    /**
     * Seven tab titles whose positions match tab indexes. initMapData loops over 1 until size,
     * which covers tabs 1 to 6 and leaves out tab 0, the favorites tab.
     */
    val mTitles: ArrayList<String> by lazy {
        arrayListOf(context.getString(R.string.portfolio_sort_type0), context.getString(R.string.portfolio_setting1), context.getString(R.string.portfolio_setting2), context.getString(R.string.portfolio_detail_data_pnl), context.getString(R.string.portfolio_sort_type4), context.getString(R.string.portfolio_sort_type5), context.getString(R.string.portfolio_sort_type6))
    }

    /**
     * Filter criteria that round-trip through PortfolioConfigAct. Before each sorted request,
     * getRcyData overwrites sortingParams and orderBy from the current tab, so only the other
     * fields persist across tab switches.
     */
    var reqParams = PortfolioListReq()
    /**
     * Portfolio IDs the user has favorited. The long-press handler checks membership here, not on
     * the row, to choose between add and remove.
     */
    var favorList = arrayListOf<String>()

    /**
     * Must be called once before any other method. It ends by calling onRefresh, so the first
     * list, banner and favorites requests start here.
     */
    fun init(lifecycle: LifecycleOwner) {
        this.lifecycle = lifecycle

        // Default button text shown until initView settles the button.
        creatProText.set(context.getString(R.string.portfolio_create_pro))

        //上拉加载
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more asks for the next page of whichever tab is current. On failure, onFailure
        // undoes the increment.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            getRcyData()
        }
        // Opens the detail screen for the tapped row, passing its portfolioId under the key
        // "portfolioId". The row is read from mData, so the position must match mData's order.
        mAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                //详情
                val bundle = Bundle()
                bundle.putString("portfolioId", mData[position].portfolioId)
                startAty(PortfolioInfoAct::class.java, bundle)
            }
        })
        // A banner URL may hold a {language} placeholder. When the local language equals "ja-jp"
        // ignoring case, as with "ja-JP", it becomes "ja"; otherwise the language string from
        // SystemUtils is put in unchanged. The result opens in WebViewActivity.
        mBannerAdapter.setOnBannerListener { data, _ ->
            val url = if (SystemUtils.getLocalLangeuage().equals("ja-jp",true)) {
                data.url.replace("{language}","ja")
            }else{
                data.url.replace("{language}", SystemUtils.getLocalLangeuage())
            }
            LogUtil.log("url=====$url")
            val bundle = Bundle()
            bundle.putString(WebViewActivity.keyUrl, url)
            startAty(WebViewActivity::class.java, bundle)
        }

        // Each child view in a row posts a one-button explanation dialog for that column. The
        // checks are separate ifs, not else-ifs, but a view has a single id, so at most one dialog
        // is posted.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.proMdd) {
                //30DD
                eventManager.postEvent(
                        CommonNewDialogEvent(fromClass,DialogShowEntity(context.getString(R.string.portfolio_setting2),context.getString(R.string.portfolio_30DD)))
                                .apply { style = CommonDialogNew.DialogShowStyle.One; to = toClass.name })
            }
            if (view.id == R.id.proRoi) {
                // The proRoi column's meaning follows mAdapter.type. Type 4 explains the live copy
                // balance and 5 the minimum copy amount. Type 6 posts nothing, and any other type
                // explains 30-day ROI.
                if (mAdapter.type == 4) {
                    //实时跟单余额
                    eventManager.postEvent(
                            CommonNewDialogEvent(fromClass,DialogShowEntity(context.getString(R.string.portfolio_sort_type4),context.getString(R.string.copy_tip_balance)))
                                    .apply { style = CommonDialogNew.DialogShowStyle.One; to = toClass.name })
                } else if (mAdapter.type == 5) {
                    //最低跟单
                    eventManager.postEvent(
                            CommonNewDialogEvent(fromClass,DialogShowEntity(context.getString(R.string.portfolio_sort_type5),context.getString(R.string.copy_tip_mincopy_no)))
                                    .apply { style = CommonDialogNew.DialogShowStyle.One; to = toClass.name })
                } else if (mAdapter.type == 6) {
                } else {
                    //30日roi
                    eventManager.postEvent(
                            CommonNewDialogEvent(fromClass,DialogShowEntity(context.getString(R.string.portfolio_setting1),context.getString(R.string.copy_tip_30droi)))
                                    .apply { style = CommonDialogNew.DialogShowStyle.One; to = toClass.name })

                }
            }
            if (view.id == R.id.proPnl) {
                //profitLoss:盈亏
                eventManager.postEvent(
                        CommonNewDialogEvent(fromClass,DialogShowEntity(context.getString(R.string.portfolio_detail_data_pnl),context.getString(R.string.copy_tip_pnl)))
                                .apply { style = CommonDialogNew.DialogShowStyle.One; to = toClass.name })
            }
            // These two dialogs pass a null title and show only the explanation text.
            if (view.id == R.id.proTradePercent) {
                //currentTrader:总跟单人数
            eventManager.postEvent(
                        CommonNewDialogEvent(fromClass,DialogShowEntity(null as String?,context.getString(R.string.copy_tip_person_num)))
                                .apply { style = CommonDialogNew.DialogShowStyle.One; to = toClass.name })

            }
            if (view.id == R.id.profitPercent) {
                //profitEarningPercentage分润比例

                eventManager.postEvent(
                        CommonNewDialogEvent(fromClass,DialogShowEntity(null as String?,context.getString(R.string.copy_tip_ratio)))
                                .apply { style = CommonDialogNew.DialogShowStyle.One; to = toClass.name })
            }
        }

        // A long press opens the favorite edit popup anchored at the pressed view.
        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {

                // When logged out, the press is consumed and nothing else happens.
                if (!mUserRepo.isLogin()) return true
                // Rows come from mAdapter.data here, while the click handler reads mData.
                val entity = mAdapter.data[position]
                val isFavo = favorList.contains(entity.portfolioId)

                // onFirstClick sends the opposite of the membership captured at press time. A row
                // already in favorList is removed, and any other row is added.
                eventManager.postEvent(
                        EditFavoPopEvent(fromClass,isFavo, view).apply { flag = true
                                targetName = toClass.name; onFirstClick = {
                                    favoritePortfolio(!isFavo, entity.portfolioId)
                                } })

                return true
            }
        })

        onRefresh()
    }

    /**
     * Opens the filter screen with the current reqParams under "set" and registers a result
     * callback on the event.
     */
    fun ivChoose() {
        val bundle = Bundle()
        bundle.putSerializable("set", reqParams)
        eventManager.postEvent(
                StartActivityEvent(fromClass,toClass,PortfolioConfigAct::class.java)
                        .apply { this.bundle = bundle }.apply { handled = true }
                        .apply { resultCallback = androidx.activity.result.ActivityResultCallback { result ->
                            result.data?.extras?.apply {
                                // Reloads only when the result carries a "set" extra. A result
                                // with no extras leaves both the filters and the list untouched.
                                // The new filters start again from page 1 of the current tab.
                                if (this.containsKey("set")) {
                                    reqParams = this["set"] as PortfolioListReq
                                    LogUtil.log("set====center" + Gson().toJson(reqParams))
                                    currentPage = 1
                                    getRcyData()
                                }
                            }
                        } })
    }

    /**
     * checkLogin is given toClass and gates both paths. A logged-in leader goes to portfolio
     * setup, and anyone else goes to the become-leader flow.
     */
    fun tvCreatePro() {
        if (mPermissionUseCase.checkLogin(toClass)) {
            if (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value?.isTeacher() == true) {
                //创建组合
                startAty(SetupPortfolioAct::class.java, null)
            } else {
                //成为带单员
                startAty(ToBeLeaderAct::class.java, null)
            }
        }
    }

    fun ivSearch() {
        //搜索
        startAty(SearchPortfolioAct::class.java, null)
    }

    /**
     * Every screen this view model opens goes through this event. The fragment named by toClass
     * does the actual start, with an optional bundle.
     */
    fun startAty(traget: Class<out android.app.Activity>, bundle: Bundle?) {
        eventManager.postEvent(
                StartActivityEvent(fromClass,toClass,traget)
                        .apply { this.bundle = bundle })
    }

    /**
     * Reloads everything here and also asks CopyMainFragment to refresh.
     */
    fun refreshData() {
        onRefresh()
        eventManager.postEvent(
                RefreshEvent(fromClass,CopyMainFragment::class.java))
    }

    /**
     * Switching to a sorted tab that was loaded before shows its cached page 1 at once and hides
     * the loading indicator, then asks for a fresh page 1 that replaces it. For tab 0, the old
     * rows stay until the favorites reply clears them.
     */
    fun switchCurTab(position: Int) {
        currentSortType = position
        currentPage = 1

        LogUtil.log("currentSortType===$currentSortType")
        if (currentSortType != 0) {
            mData.clear()
            mapAllData[position]?.let {
                mData.addAll(it)
                showLoading(false)
            }
            mAdapter.notifyDataSetChanged()
        }

        getRcyData()
    }

    fun showLoading(isShow: Boolean) {
        eventManager.postEvent(
                LoadingEvent(fromClass,toClass).apply { showLoading = isShow })
    }

    /**
     * Requests currentPage for currentSortType and merges the reply into mData. Replies that
     * arrive after the user has moved to another tab are dropped.
     */
    private fun getRcyData() {
        if (currentSortType == 0) {
            //我的收藏
            if (!mUserRepo.isLogin()) {
                // A logged-out favorites tab sends no request and shows the empty view at once.
                showLoading(false)
                mData.clear()
                mAdapter.notifyDataSetChanged()
                mAdapter.setEmptyView(R.layout.list_emptyview)
                return
            }

            // The favorites request carries only the page number. reqParams filters are not
            // applied to it.
            val copyParams = PageRequest<PortfolioListReq>().apply { currentPage = this@PortfolioCenterViewModel.currentPage }
            val webReq = WebRequest<PageRequest<PortfolioListReq>>().apply { params = copyParams }
            mCopyRepo.myFavoritePortfolioList(webReq)
                    .compose(observableHelper.lifecycleTransformer(lifecycle))
                    .subscribe(object : WebRequestObserver<PortfolioListRsp>(mExceptionManager) {
                        override fun onSuccess(data: PortfolioListRsp?) {
                            showLoading(false)
                            // Loading has already been hidden by this point, but a reply that
                            // arrives after leaving tab 0 changes no rows.
                            if (currentSortType != 0) {
                                return
                            }
                            data?.let {
                                // Page 1 replaces the rows, and later pages append to them.
                                if (currentPage == 1) {
                                    mData.clear()
                                    // Dispatchers.Main.immediate runs the block inline when
                                    // already on the main thread, so the renumbering normally ends
                                    // before the rows are drawn. Three items get index 1, 2 and 3
                                    // and are cached under key 0.
                                    MainScope().launch(Dispatchers.Main.immediate) {
                                        var index = 0
                                        it.data.apply {
                                            for (e in this) {
                                                e.index = ++index
                                            }
                                        }
                                        mapAllData[0] = it.data as ArrayList<PortfolioItemRsp>
                                    }
                                }
                                if (it.data.isNotEmpty()) {
                                    mData.addAll(it.data)
                                }
                                mAdapter.notifyDataSetChanged()
                                // Load-more stays on while rows are fewer than the server total.
                                // With a total of 45 and 20 rows per page, pages 1 and 2 leave 20
                                // and then 40 rows, so load-more stays on. Page 3 brings 45 rows
                                // and ends it.
                                if (mData.size < it.total) {
                                    mAdapter.loadMoreModule.isEnableLoadMore = true
                                    mAdapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    mAdapter.loadMoreModule.isEnableLoadMore = false
                                    mAdapter.loadMoreModule.loadMoreEnd()
                                }
                            }
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            showLoading(false)
                            // A failed page 1 leaves currentPage at 0, and the next load-more
                            // raises it back to 1.
                            currentPage--
                            mAdapter.loadMoreModule.loadMoreFail()
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                        }

                        override fun onComplete() {
                            super.onComplete()
                            // Sets the empty view once the stream completes, and it shows only
                            // while mData is empty.
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                        }
                    })
        } else {
            // Captures the tab this request was made for, so a reply can be matched against the
            // tab that is current when it arrives.
            val cur = currentSortType
            reqParams.sortingParams = currentSortType.toString()
            // Tab 2 is requested in ascending order. Every other tab clears orderBy and leaves the
            // order to the server.
            if (currentSortType == 2) {
                reqParams.orderBy = "asc"
            } else {
                reqParams.orderBy = null
            }
            val req = PageRequest<PortfolioListReq>().apply {
                currentPage = this@PortfolioCenterViewModel.currentPage
                params = reqParams
            }
            val webReq = WebRequest<PageRequest<PortfolioListReq>>().apply { params = req }
            mCopyRepo.portfolioList(webReq)
                    .compose(observableHelper.lifecycleTransformer(lifecycle))
                    .subscribe(object : WebRequestObserver<PortfolioListRsp>(mExceptionManager) {
                        override fun onSuccess(data: PortfolioListRsp?) {
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                            // A stale reply returns here, before the skeleton event, so only the
                            // current tab's reply ends the skeleton.
                            if (cur != currentSortType) {
                                return
                            }
                            data?.let {
                                if (currentPage == 1) {
                                    mData.clear()
                                    // Page 1 is renumbered from 1 on the main thread and
                                    // cached for this tab. switchCurTab can then show it at once
                                    // on the next visit. Later pages are not cached.
                                    MainScope().launch(Dispatchers.Main.immediate) {
                                        var index = 0
                                        it.data.apply {
                                            for (e in this) {
                                                e.index = ++index
                                            }
                                        }
                                        mapAllData[cur] = it.data as ArrayList<PortfolioItemRsp>
                                    }
                                }
                                if (it.data.isNotEmpty()) {
                                    mData.addAll(it.data)
                                }

                                mAdapter.notifyDataSetChanged()
                                if (mData.size < it.total) {
                                    mAdapter.loadMoreModule.isEnableLoadMore = true
                                    mAdapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    mAdapter.loadMoreModule.isEnableLoadMore = false
                                    mAdapter.loadMoreModule.loadMoreEnd()
                                }
                            }
                            // Tells CopySkeletonViewModel that list data has arrived. It is sent
                            // on success and on failure.
                            sendSkeletonDataLoadEndEvent()
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            // Undoes the load-more increment, so the same page is asked for on the
                            // next attempt.
                            currentPage--
                            LogUtil.log("fail====" + Gson().toJson(errorData))
                            // The empty view is set only when no rows are shown, so a failed later
                            // page keeps the rows already loaded.
                            if (mAdapter.data.size == 0) {
                                mAdapter.setEmptyView(R.layout.list_emptyview)
                            }
                            mAdapter.loadMoreModule.loadMoreFail()
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                            sendSkeletonDataLoadEndEvent()
                        }

                        override fun onComplete() {
                            mAdapter.setEmptyView(R.layout.list_emptyview)
                            super.onComplete()
                        }
                    })
        }
    }

    /**
     * Fetches the banners and favorites, starts watching the copy-trading account and settles the
     * create button.
     */
    fun resume() {
        getBannerList()
        allFavoriteList()

        // The observer is a single lazily created instance, so every resume passes the same object
        // with the same owner.
        mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.observe(lifecycle, mAccountInfoObserver)
        initView()
        // Shows the stored banner JSON right away while the network request started above is still
        // pending. getBannerList later replaces it and rewrites the same key.
        val stores = mMMKVUtil.getStringValue("orangex_CopyBannerKey")
        stores?.let {
            mBannerList.clear()
            val listType = object : TypeToken<ArrayList<CopyBannerRspItem>>() {}.type
            val list = Gson().fromJson<List<CopyBannerRspItem>>(it, listType)
            mBannerList.addAll(list)
            mBannerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts over from page 1 of the current tab and also reloads the banners and the favorite
     * IDs.
     */
    override fun onRefresh() {
        super.onRefresh()
        // Load-more stays off until the page-1 reply decides from its total whether more pages
        // exist.
        mAdapter.loadMoreModule.isEnableLoadMore = false

        currentPage = 1
        getRcyData()
        getBannerList()
        allFavoriteList()

    }


    /**
     * Requests page 1 of favorites when logged in, with id 0, and page 1 of every sorted tab, on
     * an IO coroutine.
     */
    private fun initMapData() {
        MainScope().launch(Dispatchers.IO) {
            if (mUserRepo.isLogin()) {
                val request = PageRequest<PortfolioListReq>().apply { currentPage = 1 }
                val par = WebRequest<PageRequest<PortfolioListReq>>().apply {
                    params = request
                    id = 0
                }
                mCopyRepo.myFavoritePortfolioList(par)
                        .compose(observableHelper.applyIOScheduler())
                        .subscribe(object : WebRequestObserver<PortfolioListRsp>(mExceptionManager) {
                            override fun onSuccess(data: PortfolioListRsp?) {
                                // Renumbers the returned items from 1. The result is not stored in
                                // any field here.
                                var index = 0
                                data?.apply {
                                    this.data?.apply {
                                        for (e in this) {
                                            e.index = ++index
                                        }
                                    }
                                }
                            }

                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                            }

                            override fun onComplete() {
                                super.onComplete()
                            }
                        })
            }

            // Tabs 1 to 6. Each is requested through getCurList with its own id.
            for (i in 1 until mTitles.size) {
                getCurList(i)
            }

        }
    }

    /**
     * Fetches page 1 for sort tab i with the same ordering rule as getRcyData. It uses a fresh
     * PortfolioListReq, so user filters in reqParams are not applied.
     */
    fun getCurList(i: Int) {
        val req = PortfolioListReq().apply {
            sortingParams = i.toString()
            if (i == 2) {
                orderBy = "asc"
            } else {
                orderBy = null
            }
        }
        val request = PageRequest<PortfolioListReq>().apply {
            currentPage = 1

            params = req
        }
        val par = WebRequest<PageRequest<PortfolioListReq>>().apply {
            params = request
            // Tags the request with the tab index.
            id = i
        }
        mCopyRepo.portfolioList(par)
                .compose(observableHelper.applyIOScheduler())
                .subscribe(object : WebRequestObserver<PortfolioListRsp>(mExceptionManager) {
                    override fun onSuccess(data: PortfolioListRsp?) {
                        var index = 0
                        data?.apply {
                            this.data?.apply {
                                for (e in this) {
                                    e.index = ++index
                                }
                            }
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })


    }

    /**
     * Loads the banner list, redraws only when it changed, and stores it as JSON under the same
     * key resume reads.
     */
    private fun getBannerList() {
        mLocalConfigRepo.getCopyBanner()
                .compose(observableHelper.lifecycleTransformer(lifecycle))
                .subscribe(object : WebRequestObserver<ArrayList<CopyBannerRspItem>>(mExceptionManager) {
                    override fun onSuccess(data: ArrayList<CopyBannerRspItem>?) {
                        // A null reply keeps the current banners, which are then saved again
                        // unchanged.
                        data?.apply {
                            mBannerList.clear()
                            for (item in this) {
                                mBannerList.add(item)
                            }
                        }

                        val string = Gson().toJson(mBannerList)
                        // resume has usually drawn the stored copy already, so the adapter is
                        // notified only when the new JSON differs from what is stored.
                        if ((mMMKVUtil.getStringValue("orangex_CopyBannerKey") != string)) {
                            mBannerAdapter.notifyDataSetChanged()
                        }
                        mMMKVUtil.saveValue("orangex_CopyBannerKey", string)
                    }
                })
    }

    /**
     * Sends the add or remove request, with isFavo true meaning add.
     */
    private fun favoritePortfolio(isFavo: Boolean, portfolioId: String) {
        val req = FavoritePortfolioReq(isFavo, portfolioId)
        val request = WebRequest<FavoritePortfolioReq>().apply { params = req }

        mCopyRepo.favoritePortfolio(request)
                .compose(observableHelper.applyIOThenMainScheduler())
                .subscribe(object : WebRequestObserver<String>(mExceptionManager) {
                    override fun onSuccess(data: String?) {
                        // Only the reply "ok" counts as success. The null-safe equals returns
                        // false for a null reply.
                        if (data.equals("ok")) {
                            val message = if (isFavo) {
                                context.getString(R.string.stu_cs_portfolio_favored)
                            } else {
                                context.getString(R.string.stu_cs_portfolio_unfavored)
                            }
                            showMsgEvent(message, NoticeTipType.SUCCESS)
                            // Refreshes the favorite IDs so the next long press offers the right
                            // action, then reloads the list with the current tab and page.
                            allFavoriteList()
                            getRcyData()
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })


    }


    /**
     * Replaces favorList with the server's full set of favorited IDs. It does nothing while logged
     * out.
     */
    private fun allFavoriteList() {
        if (!mUserRepo.isLogin()) return

        mCopyRepo.allFavoriteList()
                .compose(observableHelper.lifecycleTransformer(lifecycle))
                .subscribe(object : WebRequestObserver<List<String>>(mExceptionManager) {
                    override fun onSuccess(data: List<String>?) {
                        // Cleared before adding, so a null reply leaves the set empty.
                        favorList.clear()
                        data?.apply {
                            favorList.addAll(this)
                        }
                    }

                    override fun onFailure(errorData: ErrorData) {
                        super.onFailure(errorData)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * Runs initView only when the emitted account value is not equal to the last one, which skips
     * repeat requests for the same value.
     */
    val mAccountInfoObserver: Observer<GetAccountInfoRsp?> by lazy {
        Observer<GetAccountInfoRsp?> {
            if (accouInfo != it) {
                accouInfo = it
                initView()
            }
        }
    }

    /**
     * Bound state for the create button: whether it is visible and which label it shows.
     */
    var tvCreateProVisible = ObservableField(false)
    var creatProText = ObservableField<String>()
    /**
     * A leader who has no portfolios yet sees the create label. A leader who has portfolios gets
     * the button hidden. Anyone else sees the become-leader label.
     */
    fun initView() {
        if (mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value?.isTeacher() == true) {
            //判断是否创建组合（是否是带单员）
            mCopyRepo.teacherGetPortfolioList()
                    .compose(observableHelper.lifecycleTransformer(lifecycle))
                    .subscribe(object : WebRequestObserver<TeacherPortfolioRsp>(mExceptionManager) {
                        override fun onSuccess(data: TeacherPortfolioRsp?) {
                            // The button shows only for a non-null, empty list. A null reply or a
                            // non-empty list hides it.
                            if (data != null && data.list != null && data.list.isEmpty()) {
                                tvCreateProVisible.set(true)
                                creatProText.set(context.getString(R.string.portfolio_create_pro))
                            } else {
                                tvCreateProVisible.set(false)
                            }
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                        }

                        override fun onComplete() {
                            super.onComplete()
                        }
                    })
        } else {
            // Non-leaders always see the button, labeled for becoming a leader.
            tvCreateProVisible.set(true)
            creatProText.set(context.getString(R.string.follower_main_become))
        }

    }

    /**
     * Posts a message toast or notice of the given type for the fragment named by toClass.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(fromClass, msg, type).apply { to = toClass.name })
    }

    /**
     * Addressed by class name to CopySkeletonViewModel, and sent only from the sorted-tab path of
     * getRcyData.
     */
    private fun sendSkeletonDataLoadEndEvent() {
        eventManager.postEvent(
                CopyDataFinishLoadingEvent(PortfolioCenterViewModel::class.java, CopySkeletonViewModel::class.java.name))
    }

}
