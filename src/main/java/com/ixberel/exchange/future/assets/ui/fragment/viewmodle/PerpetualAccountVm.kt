/*
 * Backs the perpetual account screen by copying the cached perpetual snapshot and yesterday's
 * mYesterdayRPL.perpetual value into observable strings and a profit color, and by mapping
 * bonusType to a label. onViewAttached restores the hidden-balance flag and makes userInfo and
 * perpetual updates call refreshAssets. onRefresh asks userAccountDataStore for new asset data and
 * re-renders from the cache. startActivity posts navigation events through eventManager.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.app.Activity

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.balanceHiddenKey
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 永续账户
 */
@HiltViewModel
class PerpetualAccountVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val mConfigManager: ConfigManager,
    val mStringManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    val mmkvUtil: MMKVUtil,
    private val mMarketManager: MarketManager,
    @ApplicationContext private val context: Context,
    @GetColorId private val colorManager: ColorManager
) : BaseViewModel() {

    /**
     * Fragment class used as the origin of StartActivityEvent.
     */
    val clazz = PerpetualAccountFrg::class.java

    var totalPerp = ObservableField<String>()
    var money = ObservableField<String>()
    var profit = ObservableField<String>()

    /**
     * Filled from wallet_balance, total_upl, total_margin_balance and bonus_max, each shown to two
     * decimals with separators.
     */
    var walletBalance = ObservableField<String>()
    var totalUpl = ObservableField<String>()
    var totalMarginBalance = ObservableField<String>()
    var bonusMax = ObservableField<String>()
    var bonusType = ObservableField<String>()

    /**
     * Holds the opposite of the flag persisted under balanceHiddenKey; see setBalanceHidden.
     */
    val balanceHidden = ObservableField<Boolean>(false)
    val profitColor = ObservableInt()
    /** Coupon flag for the balance icon (set through PerpetualAccountCallback). */
    val balanceHiddenFlag = ObservableField<Boolean>(false)


    /**
     * Calls qryAssetInfo and then refreshAssets straight away, so this render uses the values
     * cached at that moment; any later change to perpetual reaches the screen through the observer
     * registered in onViewAttached.
     */
    override fun onRefresh() {
        userAccountDataStore.qryAssetInfo()
        refreshAssets()
    }

    /** Index of the selected tab (coin list / positions); kept here so it outlives the view. */
    var selectedPosition = 0

    /** Attached by the fragment with observeForever while it is resumed; each change re-renders the totals. */
    val balanceObserver = Observer<Any?> { refreshAssets() }
    /**
     * Same as balanceObserver: any emission, including null, triggers refreshAssets.
     */
    val positionObserver = Observer<Any?> { refreshAssets() }

    /**
     * Persists the given flag but sets balanceHidden to its opposite: passing true stores true and
     * sets balanceHidden to false.
     */
    fun setBalanceHidden(boolean: Boolean) {
        balanceHidden.set(!boolean)
        mmkvUtil.put(boolean, balanceHiddenKey)
    }

    /**
     * The owner must be a PerpetualAccountFrg or the cast throws. Observers are bound to the
     * fragment's lifecycle, ignore null emissions and are added anew on each call.
     */
    fun onViewAttached(owner: LifecycleOwner) {
        val frg = owner as PerpetualAccountFrg
        val color = colorManager.getCommonValueColor()
        profitColor.set(color)
        // Defaults to false; setBalanceHidden writes it back unchanged.
        val hidden = mmkvUtil.getBooleanOrDefault(balanceHiddenKey, false)
        setBalanceHidden(hidden)

        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(frg, Observer {
            it?.let {
                refreshAssets()
            }
        })

        userAccountDataStore.userManager.getAssetDataStore().perpetual.observe(frg, Observer {
            it?.let {
                refreshAssets()
            }
        })
    }

    /**
     * The cast to Class<out Activity> is unchecked, and options replaces the event's own value
     * only when it is non-null.
     */
    fun startActivity(options: Bundle?, cls: Class<*>) {
        val event = StartActivityEvent(PerpetualAccountVm::class.java, clazz, cls as Class<out Activity>)
        if (options != null) {
            event.options = options
        }
        eventManager.postEvent(event)
    }

    /**
     * 刷新资产信息
     */
    fun refreshAssets() {
        userAccountDataStore.userManager.getAssetDataStore().perpetual.value?.apply {
            totalPerp.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, total)))
            money.set(mStringManager.formatApproxPrice(total, mMarketManager))

            // Yesterday's value picks the sign and color: for example "5" is above "0" and gets a
            // "+" prefix and the up color, a value below "0" gets the down color and no added
            // prefix, and anything else shows the fixed "0.00 >" in the common color.
            if (NumberUtils.isGreaterThanStrings(
                    userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.perpetual,
                    "0"
                )
            ) {
                profit.set(
                    "+" + mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.perpetual)) + " >"
                )
                profitColor.set(colorManager.getColorUp())
            } else {
                if (NumberUtils.isGreaterThanStrings(
                        "0",
                        userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.perpetual
                    )
                ) {
                    profitColor.set(colorManager.getColorDown())
                    profit.set(
                        mStringManager.formatSeparated(
                            mStringManager.showWithAccuracy(
                                2,
                                userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.perpetual
                            )
                        ) + " >"
                    )
                } else {
                    profitColor.set(colorManager.getCommonValueColor())
                    profit.set("0.00 >")
                }
            }

            walletBalance.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, wallet_balance)))
            totalUpl.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, total_upl)))
            totalMarginBalance.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, total_margin_balance)))
            bonusMax.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, bonus_max)))
            // Here bonusType is the snapshot's field, because the apply receiver shadows the view
            // model, so this@PerpetualAccountVm is needed to reach the observable. 1 and 2 get the
            // fee discount and fee rebate labels, and any other value gets the no-transform label.
            when (bonusType) {
                1 -> {
                    this@PerpetualAccountVm.bonusType.set(mStringManager.getOnlineString(context,R.string.string_fee_discount))
                }

                2 -> {
                    this@PerpetualAccountVm.bonusType.set(mStringManager.getOnlineString(context,R.string.string_fee_rebate))
                }

                else -> {
                    this@PerpetualAccountVm.bonusType.set(mStringManager.getOnlineString(context,R.string.string_no_transform))
                }
            }
        } ?: run {
            // With no snapshot all seven text fields show the unknown label, while bonusType and
            // profitColor keep their last values.
            val unknown = mStringManager.getOnlineString(context,R.string.string_unknown)
            totalPerp.set(unknown)
            money.set(unknown)
            profit.set(unknown)
            walletBalance.set(unknown)
            totalUpl.set(unknown)
            totalMarginBalance.set(unknown)
            bonusMax.set(unknown)
        }
    }

}
