/*
 * Drives the deposit or withdrawal record list. It builds a paged record query from its filter
 * fields, sends it through the user repository, and fills a list that the records adapter
 * displays. mFrom picks the mode: "100" means deposits and "200" means withdrawals. init must run
 * first, because it sets the lifecycle owner and the adapter listeners before onRefresh loads page
 * one. Each refresh copies the filters from the activity's shared deposit or withdraw filter
 * object, and the type and coin pickers are opened by posting events whose callbacks write the
 * choice back and reload.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordQryRsp
import com.ixberel.exchange.future.common.user.data.entity.QryRecords
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositRecordInfoAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawRecordInfoAct
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.RecordsListAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordWithdrawDetailsViewModel
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetRecordQryReq
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AssetBillsViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mStringManager: StringsManager,
    private val exceptionManager: ExceptionManager,
    private val mMarketManager: MarketManager,
    @GetColorId val colorManager: ColorManager,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {
    /**
     * Mode switch read by init, selctItemPop, onRefresh and getData. In those methods "100" means
     * deposit and any other value means withdrawal, but getData sends a request only for "100" or
     * "200".
     */
    var mFrom: String ="100"
    /**
     * This field and the two time fields below are overwritten by update on every onRefresh, so
     * values set on them directly last only until the next refresh.
     */
    var mBizStatus: String? = null
    var mStartTime: Long? = null
    var mEndTime: Long? = null
    /**
     * True when the transfer entry (index 1 of the type lists) is chosen. It is sent as is_inner
     * in the query and stamped onto each record that is opened.
     */
    var isInner: Boolean = false
    var lifecycleOwner: LifecycleOwner? = null
    var asset_type: String? = null

    /**
     * Current selection handed to the coin picker. The sentinel key here stands for all coins, and
     * in that case mCoinName stays null so the query carries no coin name.
     */
    var selectCoinname: String = "Orangex_allKey"
    /**
     * Its name is set as the target of every picker event this class posts.
     */
    var toClass: Class<AssetBillsAct> = AssetBillsAct::class.java
    val coinList: MutableList<SelectPopEntity> = ArrayList()
    /**
     * 1-based page for the next request. onRefresh and coin selection reset it to 1, load-more
     * increments it, and it steps back when a later page fails.
     */
    var currentPage = 1
    var currentIndex = 0
    /**
     * Coin filter placed in the query, where null means no coin. If it is set before init, init
     * pre-selects that coin and its label.
     */
    var mCoinName: String? = null
    /**
     * Index 0 is the on-chain entry and index 1 the transfer entry. depositIndex and withdrawIndex
     * point into these lists, and only index 1 sets isInner.
     */
    val depositTypeList by lazy {
        arrayListOf(context.getString(R.string.status_deposit_onchain), context.getString(R.string.status_transfer))
    }

    val withdrawalTypeList by lazy{
        arrayListOf(context.getString(R.string.status_withdraw_onchain), context.getString(R.string.status_transfer))
    }
    var order_type:String ="deposit"
    val billSelectCoinValue = ObservableField<String>(ctx.getString(R.string.system_all))
    val billSelectTypeValue = ObservableField<String>(ctx.getString(R.string.depositTip_on_chain))
    /**
     * Backing rows for recordListAdapter. getData clears it when a page-1 response arrives,
     * appends the rows of later pages, then notifies the adapter.
     */
    var dataList= mutableListOf<AssetRecordQryRsp>()
    var withdrawIndex = 0
    var depositIndex = 0

    val recordListAdapter by lazy {
        RecordsListAdapter(dataList, mStringManager,colorManager)
    }
    /**
     * Stores the owner that bounds each request's lifetime and restores the type index from the
     * shared filter object. It then wires the click and load-more listeners and loads page one.
     * For example, a deposit filter with is_inner true gives depositIndex 1 and shows the transfer
     * label.
     */
    fun init(lifecycle: LifecycleOwner) {
        lifecycleOwner = lifecycle
        recordListAdapter.removeEmptyView()
        if(mCoinName!=null){
            selectCoinname = mCoinName!!
            billSelectCoinValue.set(mCoinName)
        }

        if (mFrom.equals("100")) {//充值
            depositIndex = if (AssetBillsAct.mDeposit.is_inner == true) 1 else 0
            isInner = if (AssetBillsAct.mDeposit.is_inner == true) true else false
            recordListAdapter.setWithdraw(false)
            billSelectTypeValue.set(depositTypeList[depositIndex])
        } else {//提现
            withdrawIndex = if (AssetBillsAct.mWithdraw.is_inner == true) 1 else 0
            isInner = if (AssetBillsAct.mWithdraw.is_inner == true) true else false
            recordListAdapter.setWithdraw(true)
            billSelectTypeValue.set(withdrawalTypeList[withdrawIndex])
        }
        // The record is marked with the current inner flag and its direction before it is
        // serialized into the bundle, so the detail screen can read both from the record itself.
        recordListAdapter.setOnItemClickListener { adapter, view, position ->
            val rsp = adapter.data?.get(position) as AssetRecordQryRsp
            rsp.inner=isInner
            val bundle = Bundle()
            rsp.deposit = mFrom.equals("100")
            bundle.putSerializable("data", rsp)
            bundle.putString("from", mFrom)
            if (mFrom.equals("100")) {
                startActivity(DepositRecordInfoAct::class.java, bundle)
            } else {
                startActivity(WithdrawRecordInfoAct::class.java, bundle)
            }
        }

        // The page is advanced before fetching. If that fetch fails, onFailure steps currentPage
        // back, so the next attempt asks for the same page again.
        recordListAdapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            getData()
        }
        onRefresh()
    }


    /**
     * Copies a filter entity into the query fields. A null is_inner counts as false.
     */
    fun update(data : DepoWithFilterEntity){
        mStartTime = data.startTime
        mEndTime = data.endTime
        mBizStatus = data.biz_status
        isInner = data.is_inner == true
        asset_type = data.wallet
    }

    fun billSelectType() {
       this.selctItemPop()
    }


    /**
     * Posts a picker event carrying the current index. The chosen index updates the label, isInner
     * and the shared filter object before onRefresh runs. The shared object must be written first,
     * because onRefresh re-reads it through update and would otherwise bring back the old flag.
     */
    fun selctItemPop() {
        if (mFrom.equals("100")) {
            eventManager.postEvent(SelectItemReturnIndexPopEvent(javaClass,mStringManager ,depositTypeList ,depositIndex).apply {
                selectItem = {
                    depositIndex = it
                    isInner = if(depositIndex==1) true else false
                    billSelectTypeValue.set(depositTypeList[depositIndex])
                    AssetBillsAct.mDeposit.is_inner = isInner
                   this@AssetBillsViewModel.onRefresh()
                }

                to = toClass.name
            })
        }else {
            eventManager.postEvent(SelectItemReturnIndexPopEvent(javaClass,mStringManager ,withdrawalTypeList ,withdrawIndex).apply {
                selectItem = {
                    isInner = if(it==1) true else false
                    withdrawIndex = it
                    AssetBillsAct.mWithdraw.is_inner = isInner
                    billSelectTypeValue.set(withdrawalTypeList[withdrawIndex])
                    this@AssetBillsViewModel.onRefresh()
                }
                to = toClass.name
            })
        }
    }

    /**
     * Restarts paging at page 1, reloads the filters, then fetches. The visible list is cleared
     * only when the page-1 response arrives.
     */
    override fun onRefresh() {
        super.onRefresh()
        currentPage = 1
        if (mFrom.equals("100")) {
            // Filters are re-read from the shared AssetBillsAct.mDeposit/mWithdraw objects on
            // every refresh. Any filter change must be written there first, or update() overwrites
            // it.
            update(AssetBillsAct.mDeposit)
        }else {
            update(AssetBillsAct.mWithdraw)
        }
        getData()
    }

    /**
     * Navigation happens by posting an event addressed to toClass, not by starting the activity
     * here.
     */
    fun startActivity(target: Class<*>, bundle: Bundle) {
        eventManager.postEvent(StartActivityEvent(javaClass, toClass, target).apply {
            this.bundle = bundle
        })
    }

    /**
     * Rebuilds coinList from the market manager's coin config and then opens the picker. On
     * selection it resets to page 1 and calls getData directly, so the other filters keep their
     * current field values without an update.
     */
    fun billSelectCoin() {
        coinList.clear()
        mCoinName = null
        mMarketManager.getCoinCinfigList().map {
            val entity = SelectPopEntity(it.coin_type)
            // The cast is to a nullable type, so a coin with no icon entry gets a null icon_png.
            entity.icon_png= (mMarketManager.getMarkeRepository().getIconList().get(it.coin_type) as IconDetailPath?)?.iconPng
            coinList.add(entity)


        }
        this.selectCoinBottomPop {
            currentPage = 1
            // Choosing the sentinel entry clears the coin filter and shows the "all" label. Any
            // other entry becomes both the picker selection and the query coin, and a null content
            // leaves mCoinName null while the picker falls back to the sentinel.
            if ("Orangex_allKey".equals(it.content)){
                selectCoinname = "Orangex_allKey"
                mCoinName = null
                billSelectCoinValue.set(ctx.getString(R.string.system_all))
            }else {
                selectCoinname = it.content?:"Orangex_allKey"
                mCoinName = it.content
                billSelectCoinValue.set(it.content)
            }
            getData()
        }
    }

    fun selectCoinBottomPop(select: (entity: SelectPopEntity) -> Unit) {
        // allVisible turns on the "all" entry in the picker. coinList must already be filled by
        // billSelectCoin before this is called.
        eventManager.postEvent(SelectCoinBottomPopEvent(javaClass,mStringManager).apply {
            itemSelect = select
            to = toClass.name
            coinList = this@AssetBillsViewModel.coinList
            selectCoinName = selectCoinname
            allVisible = true
        })
    }

    fun resume() {
    }


    fun showLoading(type:Boolean){
        eventManager.postEvent(LoadingEvent(javaClass , toClass).apply {
            showLoading = type
        })
    }


    /**
     * Builds the query from the current filter fields and page, then subscribes through a
     * transformer bound to lifecycleOwner. A page with fewer than 10 rows is treated as the last
     * one. For example, if the server returns 10 per page and there are 23 records, pages 1 and 2
     * keep load-more open and page 3 brings 3 rows and calls loadMoreEnd.
     */
    private fun getData() {
        val req = AssetRecordQryReq(mCoinName, mStartTime, mEndTime, mBizStatus)
        req.is_inner=isInner
        req.asset_type = asset_type

       if(mFrom.equals("100")) {
            val obs = mUserRepo.qryDepositeRecordNew(req, currentPage).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            obs.subscribe(object : WebRequestObserver<QryRecords>(exceptionManager) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: QryRecords?) {
                    if (data != null) {
                        if (currentPage == 1) {
                            // Page 1 replaces the list, so on a refresh the old rows stay visible
                            // until the new data arrives.
                            dataList.clear()
                        }
                        dataList.addAll(data.data)
                        if (data.data.size < 10) {
                            recordListAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            recordListAdapter.loadMoreModule.loadMoreComplete()
                        }
                        recordListAdapter.notifyDataSetChanged()
                    }
                    showLoading(false)
                    // The empty view is shown only when no rows remain after this response.
                    if (recordListAdapter.data.size==0){
                        recordListAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    // A failed later page rolls the counter back and marks load-more as failed. A
                    // failed first page only shows the empty view.
                    if (currentPage > 1) {
                        currentPage--
                        recordListAdapter.loadMoreModule.loadMoreFail()
                    }
                    recordListAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
        }else if(mFrom.equals("200")){
            // Same paging and empty-view handling as the deposit branch, but against the
            // withdrawal record query.
            val obs = mUserRepo.qryWithdrawRecordNew(req, currentPage).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            obs.subscribe(object : WebRequestObserver<QryRecords>(exceptionManager) {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: QryRecords?) {
                    if (data != null) {
                        if (currentPage == 1) {
                            dataList.clear()
                        }
                        dataList.addAll(data.data)
                        if (data.data.size < 10) {
                            recordListAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            recordListAdapter.loadMoreModule.loadMoreComplete()
                        }
                        recordListAdapter.notifyDataSetChanged()
                    }
                    showLoading(false)
                    if (recordListAdapter.data.size==0){
                        recordListAdapter.setEmptyView(R.layout.list_emptyview)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    if (currentPage > 1) {
                        currentPage--
                        recordListAdapter.loadMoreModule.loadMoreFail()
                    }
                    recordListAdapter.setEmptyView(R.layout.list_emptyview)
                }
            })
        }
    }

    override fun onViewModelEvents() {
        super.onViewModelEvents()
        // refresh the list when the withdraw details screen reports a change
        handleEvent<RefreshEvent>(RecordWithdrawDetailsViewModel::class.java)
    }
}
