/*
 * Keeps the asset overview screen's figures current. Balances for the wallet, spot, perpetual and
 * copy-trading accounts are read from the user manager's data stores and formatted into bindable
 * fields. A MediatorLiveData merges seven store sources into one map, and the sum of that map
 * becomes the headline total and its rate-converted value. init must run first so the merge
 * sources exist; onResume then registers forever-observers and requests fresh data, and
 * stopObserve must be called to detach them because observeForever ignores lifecycle. The
 * hide-assets flag is persisted under one MMKV key and mirrored into an observable field.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.fragment.AssetFragment
import com.ixberel.exchange.future.assets.ui.fragment.AssetOverWalletFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.CopyAssetMarginRsp
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject

class AssetOverWalletViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mStringManager: StringsManager,
    private val mMarketManager: MarketManager,
    @ApplicationContext val ctx: Context,
    private val mmkvUtil: MMKVUtil,
    @GetColorId val mColorManager: ColorManager
) : BaseViewModel() {
    //是否勾选显示小额资产
    var showSmall: Boolean = false
    /**
     * Passed as the accuracy argument to showWithAccuracy for every figure this class formats, so
     * the total and all four account balances share one precision.
     */
    private val usdtCurrency: Int = 2
    /**
     * Stamped as the target on every LoadingEvent and StartActivityEvent this class posts, with
     * fromClass as the source.
     */
    private val toClass: Class<*> = AssetOverWalletFragment::class.java
    private val fromClass: Class<*> = AssetOverWalletViewModel::class.java
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * True means details are shown, because hideAndShowAssetDetails stores the inverse of its hide
     * argument here.
     */
    val assetHideOrShowSeleted = ObservableField(false)

    val assetUSDTValue = ObservableField<String>()

    val assetValueByRate = ObservableField<String>()

    val walletValue = ObservableField<String>()
    val spotValue = ObservableField<String>()
    val perpValue = ObservableField<String>()
    val copyValue = ObservableField<String>()

    /**
     * Each store has its own observer instance so stopObserve can remove exactly the one that was
     * added. Every observer ignores the emitted value and rebuilds from the stores' current
     * values.
     */
    private val mAssetWalletObserver = Observer<Any?> {
        updateView()
    }

    private val mAssetPerpetualObserver = Observer<Any?> {
        updateView()
    }

    private val mAssetSpotObserver = Observer<Any?> {
        updateView()
    }

    private val mAssetMarginObserver = Observer<Any?> {
        updateView()
    }

    private val mAssetBTCDTAObserver = Observer<Any?> {
        updateView()
    }

    private val mAssetETHDTAObserver = Observer<Any?> {
        updateView()
    }
    private val mYesterdayRPLObserver = Observer<Any?> {
        updateView()
    }

    /**
     * Maps an account key (funding, perp, spot, margin, btc, eth, copy) to its latest amount.
     * mergeData fills it and mTotalAssetObserver sums it. The sources only deliver while this
     * mediator has an observer, that is between startObserve and stopObserve.
     */
    private val mAssetTotalMergedLiveData = MediatorLiveData<HashMap<String, Double>>()
    private val mTotalAssetObserver = Observer<HashMap<String, Double>> {
        // A null or empty map gives 0.0. For example, funding 100.5, spot 20.0 and copy 0.0 sum to
        // 120.5, which feeds both the formatted total and its rate-converted value.
        var total = BigDecimal(it?.values?.sum() ?: 0.0)

        var showTotal = mStringManager.showWithAccuracy(usdtCurrency, total.toDouble())
        assetUSDTValue.set(mStringManager.formatSeparated(showTotal))
        assetValueByRate.set(mStringManager.getPriceValueByRate(total.toDouble(), mMarketManager))
    }


    /**
     * Asset info and copy-trading margin are requested independently. The margin call runs on the
     * IO scheduler and delivers on the main thread, and errors are passed to exceptionManager by
     * WebRequestObserver.
     */
    override fun onRefresh() {
        super.onRefresh()

        mUserRepo.qryAssetInfo()
        mUserRepo.getCopyAssetAllMargin().compose(observableHelper.applyIOThenMainScheduler())
            ?.subscribe(object : WebRequestObserver<CopyAssetMarginRsp?>(exceptionManager) {
                override fun onSuccess(data: CopyAssetMarginRsp?) {
                    if (data != null) {
                        // Storing the margin re-emits mCopyAssetMargin, which the merge source
                        // turns into the copy entry of the total.
                        mUserRepo.mUserManager.getCopyTradingDataStore().udpateCopyAssetMargin(data)
                    }
                    // Runs even when data is null, so the fields show whatever the stores
                    // currently hold.
                    updateView()
                }
            })
    }


    /**
     * Must precede startObserve, since the merged total only updates once its sources are added
     * here.
     */
    fun init(lifecycle: LifecycleOwner) {
        lifecycleOwner = lifecycle
        mergeData()

        // Reads the saved flag, which defaults to false when never set, writes it back and updates
        // the observable field.
        hideAndShowAssetDetails(mmkvUtil.getBooleanOrDefault("orangex_hide_asset", false))
        updateView()

    }


    /**
     * Each removeSource comes before its addSource because addSource rejects a source already
     * registered with a different observer, and every call creates new lambdas. This ordering lets
     * init run again, for example when the view is recreated.
     */
    private fun mergeData() {

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().wallet)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().wallet) {
            (mAssetTotalMergedLiveData.value ?: HashMap()).apply {
                val item = this
                // A null store value counts as 0.0 so a missing account never removes its key. The
                // same map instance is mutated and then set again, which still notifies the
                // mediator's observer.
                item["funding"] = it?.total ?: 0.0
                mAssetTotalMergedLiveData.setValue(item)
            }

        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().perpetual)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().perpetual) {
            (mAssetTotalMergedLiveData.value ?: HashMap()).apply {
                val item = this
                item["perp"] = it?.total ?: 0.0
                mAssetTotalMergedLiveData.setValue(item)
            }
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().spot)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().spot) {
            (mAssetTotalMergedLiveData.value ?: HashMap()).apply {
                val item = this
                item["spot"] = it?.total ?: 0.0
                mAssetTotalMergedLiveData.setValue(item)
            }
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().margin)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().margin) {
            (mAssetTotalMergedLiveData.value ?: HashMap()).apply {
                val item = this
                item["margin"] = it?.total ?: 0.0
                mAssetTotalMergedLiveData.setValue(item)
            }
        }


        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().btc)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().btc) {
            (mAssetTotalMergedLiveData.value ?: HashMap()).apply {
                val item = this
                // BTC and ETH contribute their equity field, not a total.
                item["btc"] = (it?.equity ?: 0.0)
                mAssetTotalMergedLiveData.setValue(item)
            }
        }


        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().eth)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().eth) {
            (mAssetTotalMergedLiveData.value ?: HashMap()).apply {
                val item = this
                item["eth"] = (it?.equity ?: 0.0)
                mAssetTotalMergedLiveData.setValue(item)
            }
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getCopyTradingDataStore().mCopyAssetMargin)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getCopyTradingDataStore().mCopyAssetMargin) {
            (mAssetTotalMergedLiveData.value ?: HashMap()).apply {
                val item = this
                // Copy trading contributes its total margin balance.
                item["copy"] = it?.totalMarginBalance ?: 0.0
                mAssetTotalMergedLiveData.setValue(item)
            }

        }


    }

    /**
     * Posts a LoadingEvent whose showLoading flag is the given value.
     */
    fun showLoading(type: Boolean) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = type
        eventManager.postEvent(event)
    }


    /**
     * LiveData ignores a repeat observeForever with the same observer, so calling this on every
     * onResume does not stack observers. They stay attached until stopObserve.
     */
    fun startObserve() {
        mUserRepo.mUserManager.getAssetDataStore().wallet.observeForever(mAssetWalletObserver)
        mUserRepo.mUserManager.getAssetDataStore().perpetual.observeForever(
            mAssetPerpetualObserver
        )
        mUserRepo.mUserManager.getAssetDataStore().spot.observeForever(mAssetSpotObserver)

        mUserRepo.mUserManager.getAssetDataStore().margin.observeForever(mAssetMarginObserver)
        mUserRepo.mUserManager.getAssetDataStore().eth.observeForever(mAssetETHDTAObserver)
        mUserRepo.mUserManager.getAssetDataStore().btc.observeForever(mAssetBTCDTAObserver)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.observeForever(mYesterdayRPLObserver)



        // Observing the mediator is what makes its merge sources start delivering.
        mAssetTotalMergedLiveData.observeForever(mTotalAssetObserver)

    }

    /**
     * walletRl, spotRl and perpRl post 1, 2 and 3 to the shared assetMainIndex. postValue delivers
     * on the main thread, so a second quick call can replace the first before it is delivered.
     */
    fun walletRl() {
        AssetFragment.assetMainIndex.postValue(1)
    }

    fun spotRl() {
        AssetFragment.assetMainIndex.postValue(2)

    }

    fun perpRl() {
        AssetFragment.assetMainIndex.postValue(3)

    }

    /**
     * Chooses the argument for gotoTradeCopy. A teacher always gets 2. Otherwise a null or zero
     * margin balance gives 0, and any other balance gives 2. For example, 0.0 leads to 0 and 12.5
     * leads to 2.
     */
    fun copyRl() {
        val isTeacher = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyInfo.value
        if (isTeacher != null && isTeacher.isTeacher) {
            MainActivity.gotoTradeCopy(2)
            return
        }

        val totalMarginBalance = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyAssetMargin.value?.totalMarginBalance

        if (totalMarginBalance == null) {
            MainActivity.gotoTradeCopy(0)
            return
        } else {
            if (BigDecimal(totalMarginBalance) == BigDecimal(0)) {
                MainActivity.gotoTradeCopy(0)
                return
            } else {
                MainActivity.gotoTradeCopy(2)
                return
            }
        }


    }


    /**
     * Persists the flag and exposes its inverse, so hide=true leaves assetHideOrShowSeleted false.
     */
    private fun hideAndShowAssetDetails(hide: Boolean) {
        //设置隐藏/显示资产
        mmkvUtil.saveValue("orangex_hide_asset", hide)

        assetHideOrShowSeleted.set(!hide)

    }


    /**
     * Reads the stores directly instead of taking an observer value, so a change in any observed
     * store refreshes all four fields. Margin, BTC and ETH appear only in the merged total, not
     * here.
     */
    fun updateView() {

        val walletTotal = mUserRepo.mUserManager.getAssetDataStore().wallet.value?.total
        val perpTotal = mUserRepo.mUserManager.getAssetDataStore().perpetual.value?.total
        val copyTotal = mUserRepo.mUserManager.getCopyTradingDataStore().mCopyAssetMargin.value?.totalMarginBalance
        val spotTotal = mUserRepo.mUserManager.getAssetDataStore().spot.value?.total


        walletValue.set(
            mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(
                    usdtCurrency, walletTotal
                )
            )
        )

        spotValue.set(
            mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(
                    usdtCurrency,
                    spotTotal
                )
            )
        )

        perpValue.set(
            mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(
                    usdtCurrency,
                    perpTotal
                )
            )
        )

        copyValue.set(
            mStringManager.formatSeparated(
                mStringManager.showWithAccuracy(
                    usdtCurrency,
                    copyTotal
                )
            )
        )
    }


    /**
     * Observers are attached before the refresh, so the refreshed results reach both the
     * per-account fields and the merged total.
     */
    fun onResume() {
        startObserve()
        onRefresh()

        updateView()

        // Re-reads the persisted flag so a value saved elsewhere while paused is shown on return.
        hideAndShowAssetDetails(mmkvUtil.getBooleanOrDefault("orangex_hide_asset", false))


    }


    /**
     * Removes exactly the observers startObserve added. The merge sources stay registered on the
     * mediator but stop delivering once it has no observer.
     */
    fun stopObserve() {
        mUserRepo.mUserManager.getAssetDataStore().wallet.removeObserver(mAssetWalletObserver)
        mUserRepo.mUserManager.getAssetDataStore().perpetual.removeObserver(
            mAssetPerpetualObserver
        )
        mUserRepo.mUserManager.getAssetDataStore().spot.removeObserver(mAssetSpotObserver)
        mUserRepo.mUserManager.getAssetDataStore().margin.removeObserver(mAssetMarginObserver)
        mUserRepo.mUserManager.getAssetDataStore().eth.removeObserver(mAssetETHDTAObserver)
        mUserRepo.mUserManager.getAssetDataStore().btc.removeObserver(mAssetBTCDTAObserver)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.removeObserver(mYesterdayRPLObserver)


        mAssetTotalMergedLiveData.removeObserver(mTotalAssetObserver)

    }

    /**
     * The bundle is attached only when it is non-null; otherwise the event keeps its own default.
     */
    private fun startActivity(target: Class<*>, bundle: Bundle?) {
        val event = StartActivityEvent(fromClass, toClass, target)
        bundle?.let { event.bundle = it }
        eventManager.postEvent(event)
    }


    /**
     * showSmall is set to the inverse of the checkbox state, and the view argument is not read.
     */
    fun hideSmallAsset(v: View, isCheck: Boolean) {
        showSmall = !isCheck
    }

    /**
     * The base registration runs before the RefreshEvent handler is added.
     */
    override fun onViewModelEvents() {
        super.onViewModelEvents()
        // Refresh events from the asset overview are passed on to the base handler
        handleEvent<RefreshEvent>(AssetSummaryVm::class.java)
    }

}
