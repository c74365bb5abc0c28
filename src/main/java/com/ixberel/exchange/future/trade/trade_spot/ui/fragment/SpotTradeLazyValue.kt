/*
 * Builds values and runs actions for the spot trade screen, choosing by the kind fixed at
 * construction, so one Function0 type can serve as several lazy initializers and click actions.
 * Kinds 0 to 5 return new objects (a listener, a tab navigator, a feature list, tab titles, page
 * fragments, an indicator sync handler); kinds 6 and 7 step the price field by one tick; kind 8
 * hides the promotion bar; any other kind sends a cancel-all-orders request. Kinds 3 and 4 read
 * the login state when invoked, so their result reflects it only at that moment.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.view.View
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelByInstru
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.utils.NumberUtils
import kotlin.jvm.functions.Function0
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SpotTradeLazyValue(
    val fragment: SpotTradeFragment,
    val kind: Int,
) : Function0<Any?> {
    
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                SpotTradeListener(fragment, 1)
            }
            
            1 -> {
                CommonNavigator(fragment.requireContext())
            }
            
            2 -> {
                // Each entry pairs a fixed key with a label read from the activity's resources,
                // which becomes empty when resources are null, and an icon resource id.
                arrayListOf<HomeFunDetail>(
                    HomeFunDetail(
                        "Price Alerts",
                        fragment.requireActivity().resources?.getString(2131953809).orEmpty(),
                        2131231383
                    ),
                    HomeFunDetail(
                        "Trading Tutorial",
                        fragment.requireActivity().resources?.getString(2131954816).orEmpty(),
                        2131231295
                    ),
                    HomeFunDetail(
                        "FeeRate",
                        fragment.requireActivity().resources?.getString(2131954857).orEmpty(),
                        2131231277
                    ),
                    HomeFunDetail(
                        "Favorites",
                        fragment.requireActivity().resources?.getString(2131954414).orEmpty(),
                        2131231380
                    ),
                )
            }
            
            3 -> {
                if (XWindowManager.isLoggedIn(context = fragment.context)) {
                    // Logged-in users get four titles and guests two; kind 4 makes the same login
                    // check and yields four or two fragments in the same positions.
                    arrayListOf(
                        fragment.stringsManager.getOnlineString(fragment.context, 2131954730),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131954544),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131954734),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131954808),
                    )
                } else {
                    arrayListOf(
                        fragment.stringsManager.getOnlineString(fragment.context, 2131954730),
                        fragment.stringsManager.getOnlineString(fragment.context, 2131954544),
                    )
                }
            }
            
            4 -> {
                if (XWindowManager.isLoggedIn(context = fragment.context)) {
                    // Reading value on each lazy creates that fragment now if it does not exist
                    // yet.
                    arrayListOf<MyBaseFragment>(
                        fragment.balanceAdapter,
                        fragment.positionFragmentLazy.value,
                        fragment.orderHistoryFragmentLazy.value,
                        fragment.tradeHistoryFragmentLazy.value,
                    )
                } else {
                    arrayListOf<MyBaseFragment>(
                        fragment.balanceAdapter,
                        fragment.positionFragmentLazy.value,
                    )
                }
            }
            
            5 -> {
                // Links the magic indicator to page changes, with a SpotTradeHandler of kind 19 as
                // the callback.
                ViewPagerIndicatorSyncHandler(
                    magicIndicator = fragment.binding.magicIndicator,
                    syncCallback = SpotTradeHandler(fragment, 19),
                )
            }
            
            6 -> {
                // Raises the price by one tick; a result not above zero is replaced by the tick
                // size, or by "0" with no instrument. With price 1.05 and tick 0.01 the field
                // becomes 1.06.
                fragment.binding.secondCurrencyEditText.setText(
                    NumberUtils.add(
                        fragment.binding.secondCurrencyEditText.value,
                        fragment.currentInstrument?.tick_size
                    )
                        .takeIf { x -> NumberUtils.isGreaterThan(x, "0") }
                        ?: fragment.currentInstrument?.tick_size ?: "0"
                )
                // Puts the cursor after the new text so further typing appends to it.
                fragment.binding.secondCurrencyEditText.setSelection(
                    fragment.binding.secondCurrencyEditText.value.length
                )
            }
            
            7 -> {
                // Lowers the price by one tick but never below one tick: with price 0.01 and tick
                // 0.01 the difference 0 fails the check, so the field shows 0.01.
                fragment.binding.secondCurrencyEditText.setText(
                    NumberUtils.subtract(
                        fragment.binding.secondCurrencyEditText.value,
                        fragment.currentInstrument?.tick_size
                    )
                        .takeIf { x -> NumberUtils.isGreaterThan(x, "0") }
                        ?: fragment.currentInstrument?.tick_size ?: "0"
                )
                fragment.binding.secondCurrencyEditText.setSelection(
                    fragment.binding.secondCurrencyEditText.value.length
                )
            }
            
            8 -> {
                fragment.binding.tradePromotionBar.visibility = View.GONE
                Unit
            }
            
            else -> {
                // The success tip appears exactly when a request below is sent, being skipped only
                // when the checkbox is checked and no instrument is selected; it is shown before
                // the request's outcome is known.
                if (!fragment.binding.checkBox.isChecked || fragment.currentInstrument?.instrument_name != null) {
                    fragment.messageShowManager.showTip(
                        fragment.requireActivity(), fragment.stringsManager.getStringByKey("5917", ""), NoticeTipType.SUCCESS
                    )
                }
                if (fragment.binding.checkBox.isChecked) {
                    // Checked limits the cancel to the current instrument's orders; unchecked
                    // cancels across the whole spot area. Both streams are bound to the fragment's
                    // lifecycle and handled by their own subscriber.
                    fragment.currentInstrument?.instrument_name?.let { instrumentName ->
                        fragment.mTradeSpotRepository
                            .cancelAllSpotInstrument(
                                CancelByInstru(instrument_name = instrumentName)
                            ).compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                            .subscribe(
                                SpotTradeFragment.CancelAllOrdersSubscriber(
                                    fragment,
                                    fragment.exceptionManager
                                )
                            )
                    }
                    
                } else {
                    fragment.mTradeSpotRepository
                        .cancelAllSpotCurrency(
                            TradeAreaReq("SPOT", "spot")
                        ).compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                        .subscribe(
                            SpotTradeFragment.CancelAllOrdersSubscriber2(
                                fragment,
                                fragment.exceptionManager
                            )
                        )
                }
                Unit
            }
        }
    }
}
