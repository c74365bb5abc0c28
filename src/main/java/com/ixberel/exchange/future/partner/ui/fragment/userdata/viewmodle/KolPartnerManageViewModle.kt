/*
 * Drives a paged, searchable partner list for a fragment. It fetches pages from the partner
 * repository into mList, which backs the adapter, and posts loading and navigation events
 * addressed to the fragment. init must run before any fetch: it stores the lifecycle owner that
 * getData binds requests to, and it registers the load-more and item-click listeners. resume and
 * onRefresh restart from page 1, load-more moves to the next page, and a failed or empty page
 * steps the counter back. Search type and text arrive through select events and only take effect
 * when the next request is built.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListItem
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListReq
import com.ixberel.exchange.future.partner.data.entity.QueryPartnerListRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.activity.AdjustmentRecordsAct
import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct
import com.ixberel.exchange.future.partner.ui.activity.PartnerSecondAct
import com.ixberel.exchange.future.partner.ui.adapter.ManagePartnerAdapter
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerManageFragment
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class KolPartnerManageViewModle @Inject constructor(
	val mStringManager: StringsManager,
	val mUserRepo: UserRepository,
	val mPermissionUseCase: PermissionUseCase,
	val mmkvUtil: MMKVUtil,
	val mPartnerRepo: PartnerRepository,
	val mExceptionManager: ExceptionManager,
	val mLocalConfigRepo: AppLocalConfigRepository,
) : BaseViewModel() {
	/**
	 * Assigned only in init; getData reads it, so calling getData, resume or onRefresh before init
	 * throws.
	 */
	lateinit var lifecycleOwner: LifecycleOwner

	/**
	 * Built from mList; after every change to mList, getData calls notifyDataSetChanged.
	 */
	val mAdapter: ManagePartnerAdapter by lazy {
		ManagePartnerAdapter(
			mList,
			mStringManager = mStringManager
		)
	}
	val toClass = KolPartnerManageFragment::class.java
	val fromClass = KolPartnerManageViewModle::class.java

	private var currentPage = 1
	var mList = ArrayList<QueryPartnerListItem>()
	/**
	 * Entry order matches mSearchType: index 0 searches by email and index 1 by account, as
	 * getData maps them.
	 */
	val searchTypeList: ArrayList<String> by lazy {
		arrayListOf(
			context.getString(R.string.login_email),
			context.getString(R.string.kol_partner_account)
		)
	}
	var mSearchType = 0
	var etSearch: String? = null

	var startTime: Long? = null
	var endTime: Long? = null
	/**
	 * Sets exactly one filter, or none when the text is empty; for example, type 1 with text "abc"
	 * sends account "abc" and a null email.
	 */
	private fun getData() {
		val req = QueryPartnerListReq(currentPage)
		if (etSearch.isNullOrEmpty()) {
			req.account = null
			req.email = null
		} else {
			if (mSearchType == 0) {
				req.email = etSearch
				req.account = null
			} else {
				req.account = etSearch
				req.email = null
			}
		}
		mPartnerRepo.queryPartnerList(req)
			.compose(observableHelper.lifecycleTransformer(lifecycleOwner))
			.subscribe(object : WebRequestObserver<QueryPartnerListRsp>(mExceptionManager) {
				override fun onSuccess(data: QueryPartnerListRsp?) {
					// Page 1 replaces the list, while later pages append to it.
					if (currentPage == 1) {
						mList.clear()
					}
					data?.let {
						mList.addAll(it.data)
						// With total 25 and pages of 10, the list holds 20 after page 2, so
						// load-more stays on; a third page of 5 reaches 25 and ends it.
						if (mList.size < it.total) {
							mAdapter.loadMoreModule.isEnableLoadMore = true
							mAdapter.loadMoreModule.loadMoreComplete()
						} else {
							mAdapter.loadMoreModule.loadMoreEnd(false)
						}
					}
					// An empty page steps the counter back, so the next load-more asks for the
					// same page again.
					if (data?.data.isNullOrEmpty()) {
						currentPage--
						mAdapter.loadMoreModule.loadMoreEnd(false)
					}
					mAdapter.notifyDataSetChanged()
				}

				override fun onFailure(errorData: ErrorData) {
					super.onFailure(errorData)
					showLoading(false)
					// A failed first page keeps its counter, because a refresh sets it to 1
					// anyway.
					if (currentPage > 1) {
						currentPage--
						mAdapter.loadMoreModule.loadMoreFail()
					}
				}

				override fun onComplete() {
					super.onComplete()
					showLoading(false)
					mAdapter.setEmptyView(R.layout.list_emptyview)
				}
			})
	}

	override fun onEvent(event: Event) {
		when (event) {
			is KolInputSelectDataEvent -> udpateSearchMsg(event)
		}
	}

	/**
	 * Only stores the values; the list is not reloaded until the next refresh or load-more.
	 */
	private fun udpateSearchMsg(event: KolInputSelectDataEvent) {
		mSearchType = event.position
		etSearch = event.label
	}

	fun addPartner() {
		startAty(AddNewPartnerAct::class.java, null)
	}

	fun showLoading(value: Boolean) {
		eventManager.postEvent(
			LoadingEvent(
				fromClass,
				toClass
			).apply {
				this.showLoading = value
			})
	}

	fun init(lifecycleOwner: LifecycleOwner) {
		this.lifecycleOwner = lifecycleOwner
		// The page is incremented before fetching, and getData rolls it back on failure or an
		// empty result.
		mAdapter.loadMoreModule.setOnLoadMoreListener {
			currentPage++
			getData()
		}
		mAdapter.setOnItemChildClickListener { adapter, view, position ->
			when (view.id) {
				R.id.subPartner,
				R.id.subNumTitle -> {
					val mBundle = Bundle()
					mBundle.putString("pid", mList[position].partnerId)
					mBundle.putInt("rank", mList[position].rank)
					startAty(PartnerSecondAct::class.java, mBundle)
				}
				R.id.partnerEdit -> {
					val mBundle = Bundle()
					// The pid key is added only when the id is non-null; otherwise
					// AddNewPartnerAct receives an empty bundle.
					mList[position].partnerId?.also {
						mBundle.putString("pid", it)
					}
					startAty(AddNewPartnerAct::class.java, mBundle)
				}
				R.id.partnerAdjust -> {
					val mBundle = Bundle()
					mBundle.putString("partnerId", mList[position].partnerId)
					mBundle.putString("account", mList[position].account)
					mBundle.putString("realRank", mList[position].realRank)
					startAty(AdjustmentRecordsAct::class.java, mBundle)
				}
			}
		}
	}

	override fun onViewModelEvents() {
		super.onViewModelEvents()
		handleEvent<KolInputSelectDataEvent>(KolInputSelectViewModle::class.java)
		handleEvent<RefreshEvent>(KolInputSelectViewModle::class.java)//监听
	}

	/**
	 * Navigation goes out as a StartActivityEvent from this class to the fragment, not as a direct
	 * Activity call.
	 */
	fun startAty(target: Class<out Activity>, bundle: Bundle?) {
		eventManager.postEvent(StartActivityEvent(fromClass, toClass, target).also { it.bundle = bundle })
	}


	fun resume() {
		showLoading(true)
		onRefresh()
	}

	/**
	 * Resets paging so that the onSuccess handler in getData clears the list before adding the new
	 * first page.
	 */
	override fun onRefresh() {
		super.onRefresh()
		currentPage = 1
		getData()
	}
}
