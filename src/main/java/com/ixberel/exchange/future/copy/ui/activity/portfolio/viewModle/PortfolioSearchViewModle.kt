/*
 * Drives a search screen for copy-trading portfolios. While the query is empty, it shows recent
 * searches, kept in MMKV as a JSON list of strings. A search action or a tag tap fetches paged
 * results into a list adapter. It never touches views directly: loading, keyboard, message,
 * dialog, navigation and finish requests are posted to eventManager, addressed from this view
 * model to SearchPortfolioAct. init must run first, because it sets the lateinit lifecycle owner
 * and tag adapter that the history and fetch code read.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.PageRequest
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.PortfolioItemRsp
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioListRsp
import com.ixberel.exchange.future.copy.data.repository.CopyRepository
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SearchPortfolioAct
import com.ixberel.exchange.future.copy.ui.adapter.ProCenterAdapter
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout.MyShearchHisTagAdapter
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.youth.banner.util.LogUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PortfolioSearchViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    val mStringManager: StringsManager,
    val mmkvUitl: MMKVUtil,
    val mCopyRepo: CopyRepository,
) : BaseViewModel() {

    /**
     * Passed to the lifecycle transformer on every request built in getData.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    private val fromClass = PortfolioSearchViewModle::class.java
    private val toClass = SearchPortfolioAct::class.java

    /**
     * Invoked after the recent history is reloaded or cleared, so the host can refresh the history
     * group; when null, nobody is notified.
     */
    var recentGroupCallBack: (() -> Unit)? = null

    /**
     * Wires up the history tags and the result list. Auto load-more is on, so scrolling near the
     * end fires the listener below, which advances currentPage before fetching.
     */
    fun init(lifecycleOwner: LifecycleOwner, adapter: MyShearchHisTagAdapter) {
        this.lifecycleOwner = lifecycleOwner
        this.adapter = adapter
        recentGroupAdapter.set(this.adapter)
        initRecenlyView()
        mAdapter.loadMoreModule.isAutoLoadMore = true

        mAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int,
            ) {
                val bundle = Bundle()
                // position indexes mData directly, the list the adapter was constructed with.
                bundle.putString("portfolioId", mData.get(position).portfolioId)
                startAty(PortfolioInfoAct::class.java, bundle)
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.proMdd -> {
                    val dialog = DialogShowEntity(
                        context.getString(R.string.portfolio_setting2),
                        context.getString(R.string.portfolio_30DD)
                    )
                    // The dialog pairs two string resources in style One and is addressed to the
                    // search activity by name.
                    val event = CommonNewDialogEvent(fromClass, dialog)
                    event.to = toClass.name
                    event.style = CommonDialogNew.DialogShowStyle.One
                    eventManager.postEvent(event)
                }
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // currentPage is advanced before the fetch; onFailure steps it back, so the next
            // load-more asks for the same page again.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            currentPage++
            getData()
        }

    }

    fun startAty(target: Class<out android.app.Activity>, bundle: Bundle?) {
        val event = StartActivityEvent(fromClass, toClass, target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }


    /**
     * Returns true for the four handled IME actions, so the editor treats them as consumed, and
     * false for any other action. A blank query runs no search but still hides the keyboard.
     */
    fun etSearchAction(actionId: Int) = when (actionId) {
        EditorInfo.IME_ACTION_SEARCH,
        EditorInfo.IME_ACTION_DONE,
        EditorInfo.IME_ACTION_GO,
        EditorInfo.IME_ACTION_NEXT -> {
            etSearchValue?.let {
                // A non-empty query is recorded in history and starts a fresh search from page 1,
                // which also bumps the search generation in getData.
                if (it.isNotEmpty()) {
                    saveSearch(it)
                    currentPage = 1
                    showLoading(true)
                    getData()
                }
            }
            hideKeyboard()
            true
        }

        else -> false
    }

    fun hideKeyboard() {
        val hideEvent = HideKeyboardEvent(
            fromClass
        )
        hideEvent.to = toClass.name
        eventManager.postEvent(hideEvent)
    }

    fun showLoading(type: Boolean) {
        val event = LoadingEvent(
            fromClass,
            toClass
        )
        event.showLoading = type
        eventManager.postEvent(event)
    }


    fun etSearchChange(s: Editable?) {
        // Setting the selection to the text length keeps the cursor at the end; clearing the text
        // brings the history panel back.
        etSearchValue = s.toString()
        etSearchSelection.set(s.toString().length)
        if (s.isNullOrEmpty()) {
            initRecenlyView()
        }
    }

    fun tvCancel() {
        finish()
    }

    fun icDelete() {
        // initRecenlyView reads an empty stored string as no history, so the stored and in-memory
        // lists both end up empty.
        mmkvUitl.saveValue("orangex_CopyTradeSearchList", "")
        mRecently.clear()
        recentGroupCallBack?.invoke()
    }


    fun finish() {
        val event = FinishActivityEvent(
            fromClass, toClass.name
        )
        eventManager.postEvent(event)
    }

    private fun initRecenlyView() {
        // Shows the history and hides the results; a later successful fetch swaps them back.
        llRecentlyVisible.set(true)
        proRcyVisible.set(false)
        val gson = Gson()
        val history =
            mmkvUitl.getStringValue("orangex_CopyTradeSearchList", "")
        LogUtils.d("history---" + gson.toJson(history))
        mRecently.clear()
        if (!history.isNullOrEmpty()) {
            // History is stored as a JSON array of strings, in the form saveSearch writes.
            mRecently.addAll(gson.fromJson(history, object : TypeToken<ArrayList<String>>() {}.type))
        }
        recentGroupCallBack?.invoke()
        if (mRecently.isNotEmpty()) {

            adapter.items.clear(); adapter.items.addAll(mRecently)
            adapter.clickListener = (object : MyShearchHisTagAdapter.HisClickListerner {
                // A tapped tag fills the search box and runs a page-1 search; it does not call
                // saveSearch, so the history order stays unchanged.
                override fun onTagClick(s: String) {
                    etSearch.set(s)
                    etSearchValue = s
                    currentPage = 1
                    showLoading(true)
                    getData()
                    hideKeyboard()
                }
            })
            recentGroupAdapter.set(adapter)
        }

    }

    /**
     * Moves the term to the front, dropping any earlier copy, then caps the list. Example: with 20
     * saved terms, a new term makes 21 and the oldest is cut; searching an existing term again
     * keeps the count at 20.
     */
    private fun saveSearch(pair: String) {
        if (mRecently.contains(pair)) {
            mRecently.remove(pair)
        }
        mRecently.add(0, pair)
        // Keep at most the 20 most recent searches
        val setKeys = ArrayList<String>()
        if (mRecently.size > 20) {
            setKeys.addAll(mRecently.subList(0, 20))
        } else {
            setKeys.addAll(mRecently)
        }
        mRecently.clear()
        mRecently.addAll(setKeys)
        val gson = Gson()
        // The capped list is written back, so the stored history and mRecently stay in step.
        mmkvUitl.saveValue(
            "orangex_CopyTradeSearchList",
            gson.toJson(setKeys).toString()
        )
    }

    lateinit var adapter: MyShearchHisTagAdapter
    /**
     * 1-based page of the result list. It is reset to 1 for each new search and advanced by
     * load-more.
     */
    var currentPage: Int = 1
    /**
     * Bumped on every page-1 fetch. Each request captures it, so replies from an older search are
     * dropped.
     */
    private var searchGen = 0
    /**
     * Loaded results, in display order. mAdapter is constructed with this list, and getData edits
     * it before calling notifyDataSetChanged.
     */
    var mData = ArrayList<PortfolioItemRsp>()
    var mRecently = ArrayList<String>()
    var etSearchValue: String? = null

    val mAdapter: ProCenterAdapter by lazy {
        ProCenterAdapter(
            mData, mStringManager
        )
    }

    val llRecentlyVisible: ObservableField<Boolean> = ObservableField(true)
    val proRcyVisible: ObservableField<Boolean> = ObservableField(true)
    val etSearch: ObservableField<String> = ObservableField()

    val etSearchSelection: ObservableField<Int> = ObservableField(0)

    val recentGroupAdapter: ObservableField<MyShearchHisTagAdapter> = ObservableField()

    private fun getData() {
        // The generation and the page are captured now because both fields can change before the
        // reply arrives. requestPage decides whether the reply replaces mData or extends it.
        if (currentPage == 1) searchGen++
        val gen = searchGen
        val requestPage = currentPage
        val params = PortfolioListReq().apply {
            sortingParams = "1"
            name = etSearchValue
        }
        val page = PageRequest<PortfolioListReq>()
            .apply { currentPage = this@PortfolioSearchViewModle.currentPage;params.let { searchParams -> this.params=searchParams } }
        val req = WebRequest<PageRequest<PortfolioListReq>>().apply { this.params = page }

        mCopyRepo.portfolioList(req)
            .compose(
                observableHelper.lifecycleTransformer(
                    lifecycleOwner
                )
            )
            .subscribe(object : WebRequestObserver<PortfolioListRsp>(exceptionManager) {
                override fun onSuccess(data: PortfolioListRsp?) {
                    // A reply from a superseded search changes nothing, not even the loading
                    // indicator.
                    if (gen != searchGen) return
                    llRecentlyVisible.set(false)
                    proRcyVisible.set(true)
                    showLoading(false)
                    data?.let {
                        if (requestPage == 1) {
                            mData.clear()
                        }
                        mData.addAll(it.data)
                        // Rank numbers run across all loaded pages; for example, a second page of
                        // 10 items is numbered 11 to 20.
                        mData.forEachIndexed { index, portfolioItemRsp ->
                            portfolioItemRsp.index = index + 1
                        }
                        // Load-more stays enabled while fewer than total items are loaded. With
                        // total 25 and pages of 10, it ends after the third page brings mData to
                        // 25.
                        if (mData.size < it.total) {
                            mAdapter.loadMoreModule.isEnableLoadMore = true
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.isEnableLoadMore = false
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    // super runs before the staleness check, so it is called for stale replies
                    // too.
                    super.onFailure(errorData)
                    if (gen != searchGen) return
                    showLoading(false)
                    // Undoes the page advance. A failed page-1 search leaves 0, which the next
                    // load-more turns back into 1.
                    currentPage--
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                    mAdapter.loadMoreModule.loadMoreFail()
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                }

            })
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(
            fromClass, msg, type
        )
        event.to = toClass.name
        eventManager.postEvent(event)
    }

}
