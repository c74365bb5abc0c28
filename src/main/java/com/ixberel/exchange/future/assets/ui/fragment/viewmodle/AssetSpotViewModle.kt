/*
 * Drives the spot-asset screen. It reads the spot total, yesterday's spot PnL and the per-coin
 * details from the user asset data store, formats them into observable fields for data binding,
 * and feeds a filtered, sorted coin list into `spotAdapter`. Navigation, dialogs and keyboard
 * hiding are not done here directly; they are posted through `eventManager` as events addressed to
 * `AssetSpotFragment`. The expected order is `init`, then `startObserver`, and finally
 * `stopObserver`. Between these calls, every change to the spot total or the PnL re-runs
 * `updateView`. The hide-asset flag lives in MMKV and is mirrored into `spotHideOrShowChecked`.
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
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct
import com.ixberel.exchange.future.assets.ui.activity.AssetVerifyActivity
import com.ixberel.exchange.future.assets.ui.activity.HistoryType
import com.ixberel.exchange.future.assets.ui.adapter.AssetSpotAdapter
import com.ixberel.exchange.future.assets.ui.fragment.AssetSpotFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainActivity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.MyDiffCallBack
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Every dependency comes from injection. `ctx` is the application context, so it is only used for
 * string resources and never for UI.
 */
class AssetSpotViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mConfigManager:ConfigManager,
    private val mStringManager : StringsManager,
    private val  permissionUseCase: PermissionUseCase,
    private val mmkvUtil: MMKVUtil,
    private val mMarketManager: MarketManager,
    @ApplicationContext val ctx: Context,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {
        var lifecycleOwner: LifecycleOwner? = null
        /**
         * Used as the `to` address of every posted event and as the screen passed to the
         * permission checks, so the fragment can pick up the events meant for it.
         */
        private val toClass = AssetSpotFragment::class.java

        /**
         * This is the inverse of the stored hide flag: true means the asset figures are shown.
         */
        var spotHideOrShowChecked = ObservableField(false)
        /**
         * Holds the placeholder string until the first spot asset arrives, and again whenever the
         * asset is null.
         */
        var spotTotalValue = ObservableField(ctx.getString(R.string.system_temp))
        var spotTotalValueByRate = ObservableField<String>()
        var spotPnlValueValue = ObservableField(ctx.getString(R.string.system_temp))
        var spotPnlValueColor = ObservableInt()
        var assetVerifyVisible = ObservableField<Boolean>(true)
        /**
         * When true, every coin passes the size filter. When false, `filterList` keeps only coins
         * whose `value` is above 1.0. `spotFilterByNumber` sets it.
         */
        private var showSmall = true

        var tvAssetAmount   = ObservableField<String>()

        /**
         * It is lazy so that the same instance is passed to `observeForever` and later to
         * `removeObserver`. Both observers ignore the emitted value and redo the full refresh.
         */
        private val mAssetSpotObserver by lazy {
                Observer<Any?> {
                        updateView()

                }
        }

        private val mYesterdayRPLObserver by lazy {
                Observer<Any?> {
                        updateView()
                }
        }

        // for spot search
        var spotSearchAcion = TextView.OnEditorActionListener { _, _, _ ->
                hideKeyboard(true)
                // Returning true marks the editor action as consumed. Filtering happens in
                // `spotSearch` as the text changes, not here.
                true
        }

        /**
         * This is the adapter's backing list, handed to it at creation. `filterList` rewrites it
         * in place rather than replacing the reference.
         */
        private var mDataList:MutableList<SPOTDetail> = mutableListOf()
        val spotAdapter: AssetSpotAdapter by lazy {
                AssetSpotAdapter(mDataList, mStringManager,mMarketManager)
        }

        /**
         * The trimmed search query. `search` and `filterList` both read it, so a refresh keeps the
         * current query applied.
         */
        private var selectText = ""
        /**
         * A scratch list that holds the next result, so it can be diffed against `mDataList`
         * before `mDataList` is overwritten.
         */
        private  val mNewData = mutableListOf<SPOTDetail>()

        /**
         * Posts a title-less dialog in style `Three` to the fragment. It is used when a tapped
         * coin has no active spot instrument.
         */
        fun CommonNewDialog(){
                val content = ctx.getString(R.string.spot_nosupport_coin)
                val event = CommonNewDialogEvent(
                    javaClass,
                    DialogShowEntity(
                        title = null,
                        content = content
                    )
                )
                event.to = toClass.name
                event.style = CommonDialogNew.DialogShowStyle.Three
                eventManager.postEvent(event)
        }

        /**
         * Opens the PnL record screen for spot. `TYPE` here is the string `value` of
         * `HistoryType.Spot`, not the enum itself.
         */
        fun spotPnlValue(){
                val bundle = Bundle()
                bundle.putString("TYPE", HistoryType.Spot.value)
                startActivity(AssetRPLRecordAct::class.java,bundle)
         }

        /**
         * A checked switch hides small balances, so `showSmall` takes the inverse, and the whole
         * view is rebuilt with the new filter.
         */
        fun spotFilterByNumber(v: View, isChecked: Boolean) { //获取到当前状态
               showSmall = !isChecked
                updateView()
        }

        private fun initClickListener(){
                // adapter listener
                spotAdapter.setOnItemClickListener { adapter, view, position ->
                        if (position > spotAdapter.data.size -1) {
                                // Positions past the last item are ignored, so the lookup below
                                // never indexes out of range.
                                return@setOnItemClickListener
                        }
                        val data = spotAdapter.data[position]
                        // The local instrument map is scanned in its iteration order, and the
                        // first match wins. For example, tapping a coin "eth" matches an active
                        // instrument whose base is "ETH".
                        val instrument = mMarketManager.spotInstrumentHMByLocal
                            .values.firstOrNull {
                                    // For USDT this looks for an active instrument with BTC as base.
                                    // For any other coin it looks for one with that coin as base,
                                    // ignoring case. If none matches, a not-supported dialog is
                                    // shown instead of the trade screen.
                                    val currency = if ("USDT".equals(data.coin_type,true))"BTC" else data.coin_type

                                    it.is_active && currency.equals(it.base_currency,true)
                            }

                        if (instrument != null) {
                                // Opens the spot trade screen on the buy side for the matched
                                // instrument.
                                MainActivity.gotoTradeSpot(instrument, MakeOrderDir.Buy)
                        } else {
                                CommonNewDialog()
                        }
                }
        }

        fun verifyAsset(){
                startActivity(AssetVerifyActivity::class.java,null)
         }

        fun spotHideOrShow(){
                // The stored flag is read and negated. A stored false gives true, which hides the
                // figures. The new state is then published on `isHideAsset`, so subscribers
                // elsewhere see the change.
                val newState = !mmkvUtil.getBooleanOrDefault("orangex_hide_asset",false)
                hideAndShowAssetDetails(newState)
                mConfigManager.isHideAsset.onNext(newState)
        }

        fun spotSearch(s: Editable?){
                // A null `Editable` becomes an empty query, which restores the full list in
                // `search`.
                selectText = s?.toString()?.trim() ?: ""
                search()
        }

        fun hideKeyboard(isHide: Boolean){
               val hideKeyboardEvent = HideKeyboardEvent(javaClass)
                hideKeyboardEvent.to = toClass.name
                hideKeyboardEvent.isHideKey = isHide
                eventManager.postEvent(hideKeyboardEvent)
        }

        fun walletTransfer(){

                // Thanks to `&&`, the function-permission check, with its tip dialog, only runs
                // once the login check has passed.
                if (permissionUseCase.checkLogin(toClass)
                    &&permissionUseCase.checkAccountFunctionPermission(toClass,FunctionList.AssetsTransfer,
                            needDialogTip = true)
                ) {
                        // The transfer screen is preset to USDT from the spot area. `ToUiKey` is
                        // explicitly null.
                        val bundle = Bundle()
                        bundle.putString("CoinKey","USDT")
                        bundle.putString("AssetAreaKey", AssetArea.Spot.value)
                        bundle.putString("ToUiKey", null)
                        startActivity(TransferMainActivity::class.java,bundle)
                        // Records the entry scene on a field shared through
                        // `TransferMainActivity`. This happens after the start event is posted.
                        TransferMainActivity.bussiness_scene = "spot_assets"
                }
        }

        /**
         * Only login is required here. The convert screen is preset from USDT to BTC in the spot
         * wallet.
         */
        fun convertLL(){
                        if (permissionUseCase.checkLogin(toClass)) {
                                val bundle = Bundle()
                                bundle.putString("FromCoinKey","USDT")
                                bundle.putString("ToCoinKey","BTC")
                                bundle.putString("WalletTypeKey", AssetTransferType.SPOT.value)
                                startActivity(ConvertMainAct::class.java,bundle)
                        }
        }

        fun walletDeposit(){
                // The deposit permission check decides whether the coin chooser opens at all.
                if (permissionUseCase.hasDepositPermission(toClass)) {
                        val bundle = Bundle()
                        bundle.putSerializable("type",SelectCoinPopType.deposit)
                        startActivity(ChooseCoinAct::class.java,bundle)
                }
        }

        fun walletWithDraw(){
                // The withdraw permission check decides whether the withdraw coin chooser opens.
                if (permissionUseCase.hasWithdrawPermission(toClass)) {
                        val bundle = Bundle()
                        bundle.putSerializable("SelectCoinType","withdraw")
                        startActivity(ChooseCoinForWithdrawAct::class.java,bundle)
                }
        }

        /**
         * Unlike `spotPnlValue`, this puts the `HistoryType.Spot` enum itself into the bundle as a
         * serializable.
         */
        fun spotBill(){
                val bundle = Bundle()
                bundle.putSerializable("TYPE",HistoryType.Spot)
                startActivity(AssetBillStatementAct::class.java,bundle)
         }

        /**
         * Persists the flag and updates the bound checkbox. It does not publish to
         * `ConfigManager`; only `spotHideOrShow` does that.
         */
        private fun hideAndShowAssetDetails(hide: Boolean){
                mmkvUtil.saveValue("orangex_hide_asset", hide)
                spotHideOrShowChecked.set(!hide)
        }

        /**
         * The header figures are refreshed first, then the coin list is rebuilt from the detail
         * map.
         */
        private fun updateView(){
                updateDetail()
                filterList()
        }

        private fun updateDetail(){
                // This reads the current snapshot rather than the observer's payload, so any
                // trigger gives the same result.
                val asset = mUserRepo.mUserManager.getAssetDataStore().spot.value
                if (asset != null) {
                        // The total is cut to two decimals and then grouped with separators. The
                        // same total also feeds the rate-converted line below.
                        spotTotalValue.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,asset.total)))
                        spotTotalValueByRate.set(mStringManager.getPriceValueByRate(asset.total,mMarketManager))
                        // This shadows the outer `asset`. From here on, `asset` means the verify
                        // amount.
                        val asset = asset.total_verify_asset

                        // A verify amount of zero hides the verify row. Any other amount shows it,
                        // prefixed with "≈" and two decimals.
                        if (asset.toFloat() == 0f) {
                                assetVerifyVisible.set(false)
                        } else {
                                assetVerifyVisible.set(true)
                                tvAssetAmount.set("≈ ${mStringManager.showWithAccuracy(2,
                                    asset
                                )}")
                        }

                        // The branch where `compareNoEqual` gets the PnL first gets the "+" prefix
                        // and the up color. The mirrored call below picks the down color and adds
                        // no sign. Every other result shows "0.00 >" in the neutral color.
                        if (NumberUtils.compareNoEqual( mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.spot,"0")) {
                                spotPnlValueValue.set("+${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,
                                    mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.spot))} >")
                                spotPnlValueColor.set(mColorManager.getColorUp())
                        } else if (NumberUtils.compareNoEqual("0",
                                    mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.spot)) {
                                spotPnlValueValue.set("${mStringManager.formatSeparated(mStringManager.showWithAccuracy(2,
                                    mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.spot))} >")
                                spotPnlValueColor.set(mColorManager.getColorDown())
                        } else {
                                spotPnlValueColor.set(mColorManager.getCommonValueColor())
                                spotPnlValueValue.set("0.00 >")
                        }
                } else {
                        // Without spot data, all three text fields fall back to the placeholder.
                        // The PnL color and the verify row keep their last state.
                        spotTotalValue.set(ctx.getString(R.string.system_temp))
                        spotTotalValueByRate.set(ctx.getString(R.string.system_temp))
                        spotPnlValueValue.set(ctx.getString(R.string.system_temp))
                }
        }

        /**
         * An empty query puts the full `mDataList` back. Otherwise it is a case-insensitive
         * substring match on `coin_type`; for example, "us" keeps "USDT". The empty view is set
         * only when nothing matches.
         */
        private fun search(){
                if (selectText.isEmpty()) {
                        spotAdapter.setNewInstance(mDataList)
                } else {
                        val list = mutableListOf<SPOTDetail>()
                        for (e in mDataList) {
                                if (e.coin_type.uppercase().contains(selectText.uppercase())) {
                                        list.add(e)
                                }
                        }
                        spotAdapter.setNewInstance(list)
                        if (list.isEmpty()) {
                                spotAdapter.setEmptyView(R.layout.list_emptyview)
                        }
                }
        }

        /**
         * It filters by the search query, then by balance size, then orders the result. A null
         * detail map leaves the list untouched.
         */
        private fun filterList(){

                val assetList = mUserRepo.mUserManager.getAssetDataStore().spotDetails.value
                if (assetList != null) {
                        // coins with a positive balance first, the rest after, each group sorted by coin name
                        val filteredList = assetList.values
                            .filter { it.coin_type.contains(selectText, ignoreCase = true) }
                            .filter { showSmall || it.value > 1.0 }
                            .partition { it.total > 0.0 }
                            .let { (totalPositive, totalZeroOrNegative) ->
                                    totalPositive.sortedBy { it.coin_type } + totalZeroOrNegative.sortedBy { it.coin_type }
                            }

                        mNewData.clear()
                        mNewData.addAll(filteredList)
                        // When the size changes, the list is replaced and the adapter fully
                        // notified. At equal size, the diff must be computed before `mDataList` is
                        // cleared, since `MyDiffCallBack` compares the old contents with
                        // `mNewData`. Moves are not detected.
                        if (mNewData.size != mDataList.size) {
                                mDataList.clear()
                                mDataList.addAll(mNewData)
                                spotAdapter.setNewInstance(mDataList)
                                spotAdapter.notifyDataSetChanged()
                        } else {
                                val diffResult = DiffUtil.calculateDiff(MyDiffCallBack(mDataList,mNewData), false)
                                mDataList.clear()
                                mDataList.addAll(mNewData)
                                spotAdapter.setDiffNewData(diffResult, mNewData)
                        }
                }
                // The empty view is set on every call, including when the detail map is null.
                spotAdapter.setEmptyView(R.layout.list_emptyview)

        }

        /**
         * Refreshes the data, then reapplies the stored hide flag to the checkbox in case another
         * screen changed it.
         */
        fun onResume(){
                updateView()
                hideAndShowAssetDetails(
                    mmkvUtil.getBooleanOrDefault(
                        "orangex_hide_asset",
                        false
                    )
                )
        }

    /**
     * Every navigation goes out as an event from this class to the fragment. The bundle is
     * attached only when one is given.
     */
    private fun startActivity(target: Class<*>, bundle: Bundle?) {
        val event = StartActivityEvent(this::class.java, toClass, target)
        if (bundle != null) {
            event.bundle = bundle
        }
        eventManager.postEvent(event)
     }

        /**
         * Sets the neutral PnL color before any data arrives and installs the item click handler
         * on the lazily built adapter.
         */
        fun init(lifecycle: LifecycleOwner) {
                this.lifecycleOwner = lifecycle
                spotPnlValueColor.set(mColorManager.getCommonValueColor())
                initClickListener()
         }

        override fun onRefresh() {
                // Only requests fresh asset info. The screen updates when the data store emits,
                // which requires `startObserver` to have been called.
                mUserRepo.qryAssetInfo()
        }

        /**
         * `observeForever` is not tied to a lifecycle, so each call here must be balanced by
         * `stopObserver` to detach these two observers.
         */
        fun startObserver(){

                mUserRepo.mUserManager.getAssetDataStore().spot.observeForever(mAssetSpotObserver)
                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.observeForever(mYesterdayRPLObserver)
        }

        fun stopObserver(){
               // It removes the same lazy instances that were registered, which is why those
               // observers are held in fields.
               mUserRepo.mUserManager.getAssetDataStore().spot.removeObserver(mAssetSpotObserver)
               mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.removeObserver(mYesterdayRPLObserver)

        }


}
