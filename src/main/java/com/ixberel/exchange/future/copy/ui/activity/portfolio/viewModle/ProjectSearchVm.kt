/*
 * Drives a portfolio search screen by fetching pages of portfolios that match the entered name and
 * keeping them in portfolioList, which the lazily built connector adapter displays. getData wraps
 * the name filter and currentPage into a request and sends it through the copy-trading repository,
 * bound to the activity's lifecycle. Results replace or extend the list and set whether more can
 * be loaded. initRecenlyView reloads saved search terms from MMKV into the history tag adapter.
 * Loading, error, keyboard and navigation effects are posted as events targeted at the search
 * activity; lifecycleOwner and adapter are lateinit and must be assigned before the methods that
 * use them run.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.banner.util.BannerLogUtils
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SearchPortfolioAct
import com.ixberel.exchange.future.copy.ui.adapter.ProjectCenterConnector
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.PORTFOLIO_SEARCH_HISTORY
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout.MyShearchHisTagAdapter
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProjectSearchVm @Inject constructor(
    store: UserAccountDataStore,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val mmkvUtil: MMKVUtil,
    private val mCopyRepo:CopyTradingRepository,
) : BaseViewModel(){
    lateinit var lifecycleOwner: SearchPortfolioAct
    var searchName: String? = null
    var refreshCallback: (() -> Unit)? = null
    lateinit var adapter: MyShearchHisTagAdapter
    val viewModelClass = ProjectSearchVm::class.java
    val activityClass =  SearchPortfolioAct::class.java
    /**
     * One-based page number sent by getData; page 1 makes onResult clear the list first, and
     * handleError decrements it by one.
     */
    var currentPage = 1
    /**
     * initRecenlyView sets loading true and loaded false, and a successful response sets them back
     * to false and true.
     */
    val loading = ObservableField(true)
    val loaded = ObservableField(true)
    val portfolioList = ArrayList<PortfolioItemRsp>()
    val recentSearches = ArrayList<String>()
    /**
     * Created on first access from portfolioList and the strings manager; getData and the item
     * click listener both use portfolioList as the adapter's row source.
     */
    val connector by lazy { ProjectCenterConnector(portfolioList, mStringManager) }
    val hintText = ObservableField<String>()
    val historyCount = ObservableField(0)

    val historyAdapterField = ObservableField<MyShearchHisTagAdapter>()
    /**
     * The request always uses sort value "1" and the current searchName, which may be null, inside
     * a page request for currentPage.
     */
    fun getData() {
        val req = PortfolioListReq()
        req.sortingParams = "1"
        req.name = searchName
        val pageRequest = PageRequest<PortfolioListReq>()
        pageRequest.currentPage = currentPage
        pageRequest.params = req
        val wr = WebRequest<PageRequest<PortfolioListReq>>()
        wr.params = pageRequest

        // Uses lifecycleOwner, so it must already be assigned when getData is called.
        mCopyRepo.queryPortfolioList(wr).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<PortfolioListRsp>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    showLoading(false)
                    currentPage--
                    if (connector.data.size == 0) {
                        connector.setEmptyView(R.layout.z_view_data_empty)
                    }
                    connector.loadMoreModule.loadMoreFail()
                    eventManager.postEvent(
                        ShowMessageUtilEvent(
                            viewModelClass,
                            errorData.errorMessage,
                            NoticeTipType.ERROR
                        ).apply { this.target = activityClass.name})
                }

                // A null response only clears the loading state; the list and load-more state stay
                // unchanged.
                override fun onResult(rsp: PortfolioListRsp?) {
                    loading.set(false)
                    loaded.set(true)
                    showLoading(false)
                    if (rsp != null) {
                        if (currentPage == 1) {
                            portfolioList.clear()
                        }
                        portfolioList.addAll(rsp.data)
                        // Renumbers every row across all pages, so a second page of 20 after a
                        // first page of 20 gets indices 21 to 40.
                        portfolioList.forEachIndexed { index, any ->
                            any.index = index + 1
                        }
                        // Load-more stays on while fewer rows are held than the server total, for
                        // example 40 of 55; at 55 of 55 it is turned off and marked ended.
                        if (portfolioList.size < rsp.total) {
                            connector.loadMoreModule.isEnableLoadMore = true
                            connector.loadMoreModule.loadMoreComplete()
                        } else {
                            connector.loadMoreModule.isEnableLoadMore = false
                            connector.loadMoreModule.loadMoreEnd(false)
                        }
                        connector.notifyDataSetChanged()
                    }
                }

                override fun onComplete() {
                }
            })
    }



    fun hideKeyboard(){
        eventManager.postEvent(HideKeyboardEvent(viewModelClass).apply { target = activityClass.name})
    }
    /**
     * History is stored as a JSON array of strings under PORTFOLIO_SEARCH_HISTORY; a missing or
     * empty value leaves recentSearches empty.
     */
    fun initRecenlyView(){
        loading.set(true)
        loaded.set(false)
        val jsonString = mmkvUtil.getStringOrDefault(PORTFOLIO_SEARCH_HISTORY,"")
        BannerLogUtils.d("history---${com.google.gson.Gson().toJson(jsonString)}")
        recentSearches.clear()
        if(!jsonString.isNullOrEmpty()) {
            recentSearches.addAll(
                Gson().fromJson(
                    jsonString,
                    object : TypeToken<ArrayList<String>>() {}.type
                )
            )
        }
        // Runs after every reload, including when no history exists.
        refreshCallback?.invoke()
        // With no history the tag adapter and historyAdapterField keep whatever they held before.
        if (recentSearches.isNotEmpty()) {
            val currentData = adapter.items
            currentData.clear()
            if (recentSearches.isNotEmpty()) {
                currentData.addAll(recentSearches)
            }
            adapter.run {
                // Rebuilds the tag views of the layout registered as the adapter's notifyListener,
                // if one is set.
                notifyListener?.let { TagFlowLayout.addAdapterViews(it.layout) }
            }
            adapter.clickListener = object : MyShearchHisTagAdapter.HisClickListerner {
                override fun onTagClick(tag: String) {

                }
            }
            // Publishing the adapter through the observable field lets the bound history view pick
            // up the refreshed tags.
            historyAdapterField.set(adapter)


        }
    }

    /**
     * position indexes portfolioList directly, and the chosen row's portfolioId is passed to
     * PortfolioInfoAct as the "portfolioId" string extra.
     */
    inner class SingleItemClickListener : ItemNoDoubleClickListener() {
        override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val portfolioId = portfolioList[position]
            val bundle = Bundle()
            bundle.putString("portfolioId", portfolioId.portfolioId)
            eventManager.postEvent(StartActivityEvent(viewModelClass, activityClass,
                PortfolioInfoAct::class.java).apply { this.bundle = bundle })
        }

    }
    /**
     * Posts a LoadingEvent targeted at the search activity that shows or hides the loading
     * indicator.
     */
    fun showLoading(showLoading: Boolean) {
        eventManager.postEvent(LoadingEvent(viewModelClass, activityClass).apply { this.isShow = showLoading })
    }

}
