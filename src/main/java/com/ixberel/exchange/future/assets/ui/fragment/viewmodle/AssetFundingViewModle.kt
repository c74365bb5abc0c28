/*
 * Backs the funding-wallet asset page. It turns the wallet summary and yesterday's realized profit
 * from the asset data store into observable text and colour for data binding, and it keeps the
 * adapter's coin list filtered by the search text and the small-balance switch. User actions never
 * open screens directly; they post events addressed to the fragment class through the event
 * manager. init must run first to set the colour, the hide flag and the row click listener, resume
 * attaches forever-observers that onPause removes, and every change funnels into updateView, which
 * ends by rebuilding the list.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct
import com.ixberel.exchange.future.assets.ui.activity.HistoryType
import com.ixberel.exchange.future.assets.ui.adapter.AssetFundingAdapter
import com.ixberel.exchange.future.assets.ui.fragment.AssetFundingFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainActivity
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewActivity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelectOperationDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.MyDiffCallBack
import com.ixberel.exchange.utils.NumberUtils.compareNoEqual
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AssetFundingViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mConfigManager: ConfigManager,
    private val mStringManager: StringsManager,
    internal val permissionUseCase: PermissionUseCase,
    private val mmkvUtil: MMKVUtil,
    private val mMarketManager: MarketManager,
    @ApplicationContext val ctx: Context,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Target class passed with every event this class posts, either in the StartActivityEvent
     * constructor or through the event's to field.
     */
    internal val toClass = AssetFundingFragment::class.java
    /**
     * When true, coins of any value are listed; when false, filterList keeps only coins whose
     * value is above 1.
     */
    private var showSmall: Boolean = true

    /**
     * True means amounts are visible, because hideAndShowAssetDetails stores the negation of its
     * hide argument here.
     */
    val walletHideOrShowSelected = ObservableField<Boolean>(false)
    val walletFilterByNumber = ObservableField<Boolean>(false)

    val walletTotalValue = ObservableField<String>()
    val walletTotalValueByRate = ObservableField<String>()
    val walletPnlValue = ObservableField<String>()
    /**
     * Colour of the profit text; updateView sets it to the up, down or neutral colour.
     */
    val walletPnlValueColor = ObservableInt()


    /**
     * The same list instance the adapter is built with; filterList replaces its contents in place
     * and then notifies the adapter.
     */
    private val mDataList: MutableList<FundingDetail> = mutableListOf()

    /**
     * Lazy, so the adapter is created with mDataList on first use, normally from initClickListener
     * during init.
     */
    val mAssetFundingAdapter: AssetFundingAdapter by lazy {
        AssetFundingAdapter(mDataList,mStringManager,mMarketManager)
    }
    /**
     * Both observers only redraw; each is a single lazy instance so onPause removes the exact
     * object that resume added.
     */
    private val mAssetWalletObserver by lazy {
        Observer<Any?> {
            updateView()
        }
    }
    private val mYesterdayRPLObserver by lazy {
        Observer<Any?> {
            updateView()
        }
    }
    /**
     * Passes HistoryType.Wallet as a Serializable, while walletPnlValue passes its string value
     * under the same key.
     */
    fun walletBillClick() {
        val bundle = Bundle()
        bundle.putSerializable("TYPE", HistoryType.Wallet)
        startActivity(AssetBillStatementAct::class.java, bundle)
    }
    /**
     * Builds a navigation event from this class to clz; a null bundle leaves the event's own
     * bundle untouched.
     */
    internal fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val event = StartActivityEvent(javaClass, toClass, clz)
        if (bundle != null) {
            event.bundle = bundle
        }
        eventManager.postEvent(event)
    }
    fun transferContent() {
        // The && means the function-permission check only runs once the login check has passed.
        if (permissionUseCase.checkLogin(toClass) && permissionUseCase.checkAccountFunctionPermission(
                toClass,
                FunctionList.AssetsTransfer,
                true
            )
        ) {
            // The transfer screen opens preset to USDT in the perpetual area, with the target UI
            // key set to null.
            val bundle = Bundle().apply {
                putString("CoinKey", "USDT")
                putString("AssetAreaKey", AssetArea.Perpetual.value)
                putString("ToUiKey", null)
            }
            startActivity(TransferMainActivity::class.java, bundle)
            TransferMainActivity.bussiness_scene = "perpetual_assets"
        }
    }

    fun walletGotoBuyCrypto() {
        if (permissionUseCase.checkLogin(toClass) && permissionUseCase.checkAccountFunctionPermission(toClass, FunctionList.AssetsBuyCoin, true)) {
            startActivity(CryptoCoinMainAct::class.java, null)
        }
    }
    /**
     * Opens the realized-profit record for the wallet; it shares its name with the walletPnlValue
     * field.
     */
    fun walletPnlValue() {
        val bundle = Bundle()
        bundle.putString("TYPE", HistoryType.Wallet.value)
        startActivity(AssetRPLRecordAct::class.java, bundle)
    }
    /**
     * Last trimmed search text, matched case-insensitively against coin_type in filterList.
     */
    private var searchText = ""
    fun walletSearchChange(text: Editable?) {
        // Each change filters again from the store rather than from the current list, so deleting
        // characters brings coins back.
        searchText = text.toString().trim()
        filterList()
    }




    /**
     * Any editor action, whatever its id or key event, posts a hide-keyboard event and returns
     * true to consume it.
     */
    var setActionListener =
        TextView.OnEditorActionListener { v, actionId, event ->
            hideKeyboard(true)
            true
        }

    fun hideKeyboard(isHide: Boolean) {
        val event = HideKeyboardEvent(javaClass)
        event.to = toClass.name
        event.hideKey = isHide
        eventManager.postEvent(event)
    }
    /**
     * Tapping a row opens the deposit/withdraw chooser for that coin; each callback checks its
     * permission only when it is chosen.
     */
    private fun initClickListener(){
        mAssetFundingAdapter.setOnItemClickListener { adapter, view, position ->
            if(position>adapter.data.size-1){
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as FundingDetail
            // Both lambdas run later from the dialog and capture item, so they act on the coin
            // that was tapped.
            SelectOperationDialog(item.coin_type,{

                when {
                    // A when with a single branch: without deposit permission nothing happens.
                    permissionUseCase.hasDepositPermission(toClass) -> {
                        val bundle = Bundle().apply {
                            putString("COINTYPE", item.coin_type)
                        }
                        startActivity(DepositMainAct::class.java, bundle)
                    }
                }
            },{
                when {
                    permissionUseCase.hasWithdrawPermission(toClass) -> {
                        val bundle = Bundle().apply {
                            putString("COINTYPE", item.coin_type)
                        }
                        startActivity(WithdrawNewActivity::class.java, bundle)
                    }
                }
            })

        }
    }
    /**
     * Flips the stored flag: a stored false gives hide = true, which is saved and bound and also
     * pushed to ConfigManager's isHideAsset stream.
     */
    fun walletHideOrShowClick() {
        val hide = mmkvUtil.getBooleanOrDefault("orangex_hide_asset",false)
        hideAndShowAssetDetails(!hide)
        mConfigManager.isHideAsset().onNext(!hide)
    }
    /**
     * A checked box means hide small balances, so showSmall is its inverse; updateView then
     * redraws the totals and the list.
     */
    fun walletFilterByNumberCheck(v: View, ischeck: Boolean) {
        showSmall = !ischeck
        updateView()

    }


    /**
     * Passes the string "withdraw", while overViewDepositClick passes an enum under a different
     * key.
     */
    fun withDrawContentClick() {
        when {
            permissionUseCase.hasWithdrawPermission(toClass) -> {
                val bundle = Bundle().apply {
                    putString("SelectCoinType", "withdraw")
                }
                startActivity(ChooseCoinForWithdrawAct::class.java, bundle)
            }
        }
    }
    fun overViewDepositClick() {
        when {
            permissionUseCase.hasDepositPermission(toClass) -> {
                val bundle = Bundle().apply {
                    putSerializable("type", SelectCoinPopType.deposit)
                }
                startActivity(ChooseCoinAct::class.java, bundle)
            }
        }
    }
    /**
     * Posts an event that carries the coin name and both callbacks; which callback runs is decided
     * by whoever handles the event.
     */
    fun SelectOperationDialog(value: String, deposit: () -> Unit,withdraw: () -> Unit){
        val event = SelectOperationDialogEvent(javaClass,value)
        event.to = toClass.name
        event.deposit = deposit
        event.withdraw = withdraw
        eventManager.postEvent(event)
    }
    /**
     * Order: the neutral profit colour first, then the saved hide state, then the row click
     * listener, then the first draw.
     */
    fun init(lifecycle: LifecycleOwner){
        lifecycleOwner = lifecycle
        walletPnlValueColor.set(mColorManager.getCommonValueColor())
        hideAndShowAssetDetails(mmkvUtil.getBooleanOrDefault("orangex_hide_asset",false))

        initClickListener()

        updateView()
    }
    /**
     * observeForever is not tied to a lifecycle, so these observers stay until onPause, and
     * LiveData delivers any current value at once, which runs updateView again.
     */
    fun resume(){
        updateView()
        hideAndShowAssetDetails(mmkvUtil.getBooleanOrDefault("orangex_hide_asset",false))
        mUserRepo.mUserManager.getAssetDataStore().wallet.observeForever(mAssetWalletObserver)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.observeForever(mYesterdayRPLObserver)
    }
    /**
     * Working list that filterList rebuilds; if the store has no funding details it keeps the
     * previous result, and that result is applied again.
     */
    private val mNewData: MutableList<FundingDetail> = mutableListOf()

    private fun filterList(){
        val walletDetails = mUserRepo.mUserManager.getAssetDataStore().fundingDetails.value
        if (walletDetails != null) {
            // The funding details are a map, and only its values are filtered.
            val filteredList1 = walletDetails.values.filter { fundingDetail ->
                fundingDetail.coin_type.contains(searchText, ignoreCase = true)
            }
            // The comparison is strict, so a coin worth exactly 1 is hidden when small balances
            // are turned off.
            val filteredList2 = filteredList1.filter { fundingDetail ->
                showSmall || fundingDetail.value > 1
            }
            // Coins with a balance come first, empty ones after, each group sorted by coin name
            val result1 = filteredList2.filter { it.total>0 }.sortedBy { it.coin_type }
            val result2 = filteredList2.filter { it.total<=0 }.sortedBy { it.coin_type }
            mNewData.clear()
            mNewData.addAll(result1)
            mNewData.addAll(result2)
        }


        // If the size changed, the whole list is replaced with a full notify; if the size is the
        // same, a DiffUtil pass without move detection dispatches only the changed items.
        if(mNewData.size != mDataList.size){
            mDataList.clear()
            mDataList.addAll(mNewData)
            mAssetFundingAdapter.setNewInstance(mDataList)
            mAssetFundingAdapter.notifyDataSetChanged()
        }else{
            val callBack = MyDiffCallBack(mDataList, mNewData)
            // The diff is computed before mDataList is cleared, because the callback compares the
            // old contents with mNewData.
            val dif = DiffUtil.calculateDiff(callBack, false)
            mDataList.clear()
            mDataList.addAll(mNewData)

            mAssetFundingAdapter.setDiffNewData(dif, mNewData)
        }
        // The empty view is set on every pass, so an empty result shows the placeholder layout.
        mAssetFundingAdapter.setEmptyView(R.layout.list_emptyview)
    }

    /**
     * Fills the header from the store: the total, its converted value by rate, and the profit text
     * with its colour.
     */
    private fun updateView() {
        val walletSummary = mUserRepo.mUserManager.getAssetDataStore().wallet.value
        if (walletSummary != null) {
            // The total is rounded to two decimals by showWithAccuracy, and formatSeparated then
            // adds separators.
            walletTotalValue.set(
                mStringManager.formatSeparated(
                    mStringManager.showWithAccuracy(2, walletSummary.total)
                )
            )
            walletTotalValueByRate.set(mStringManager.getPriceValueByRate(walletSummary.total,mMarketManager))
            val yesterdayRPLValue =
                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value
            // The first branch adds a "+" and the up colour; the else-if swaps the operands and
            // uses the down colour with no added sign; any value neither branch catches shows a
            // fixed "0.00 >" in the neutral colour.
            if (yesterdayRPLValue?.wallet.compareNoEqual("0")) {
                walletPnlValue.set(
                    "+${
                        mStringManager.formatSeparated(
                            mStringManager.showWithAccuracy(
                                2,
                                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.wallet
                            )
                        )
                    } >"
                )
                walletPnlValueColor.set(mColorManager.getColorUp())
            } else if ("0" compareNoEqual mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.wallet) {
                walletPnlValueColor.set(mColorManager.getColorDown())
                walletPnlValue.set(
                    "${
                        mStringManager.formatSeparated(
                            mStringManager.showWithAccuracy(
                                2,
                                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.wallet
                            )
                        )
                    } >"
                )
            } else {
                walletPnlValueColor.set(mColorManager.getCommonValueColor())
                walletPnlValue.set("0.00 >")
            }


        } else {
            // Without a summary, the total and profit show the placeholder string, while the rate
            // line and the colour keep their old values.
            walletPnlValue.set(ctx.getString(R.string.system_temp))
            walletTotalValue.set(ctx.getString(R.string.system_temp))
        }
        // Runs even without a summary, so the list still follows the search text and the switch.
        filterList()
    }

    /**
     * Removes the same lazy observer instances that resume added.
     */
    fun onPause() {
        mUserRepo.mUserManager.getAssetDataStore().wallet.removeObserver(mAssetWalletObserver)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.removeObserver(mYesterdayRPLObserver)
    }

    /**
     * Only requests fresh asset data; the results reach updateView through the store's live data
     * while the observers are attached.
     */
    fun refresh(){
        mUserRepo.qryAssetInfo()
    }

    /**
     * Updates both the bound flag and storage, so init and resume can restore the state from
     * storage.
     */
    private fun hideAndShowAssetDetails(hide: Boolean) {
        walletHideOrShowSelected.set(!hide)
        mmkvUtil.saveValue("orangex_hide_asset",hide)
    }
}
