/*
 * Handles the choices from the perpetual trade screen's more-menu dialog by acting on the fragment
 * it holds. onPlacementModeSelected branches on OrderPlacementMode, opening activities, dialogs or
 * web pages. The favourite, position-mode and trading-record branches first require checkLogin to
 * pass. The favourite branch sends an update request only when the wanted state differs from the
 * favourites map, and ChangeCollectObserver handles the result. Modes not listed do nothing.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Intent
import com.ixberel.exchange.baseConfig.OrderPlacementMode
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTradingAct
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAct
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectSingleAndBilateralDailog
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog

class MoreTopClickCallback(
    val fragment: PerpetualTradeFragment
) : PerpTradeMoreDialog.TradePerpMorePopCallBack {

    /**
     * Only the Collect branch uses beCollect, as the wanted favourite state; every other mode
     * ignores it.
     */
    override fun onPlacementModeSelected(
        mode: OrderPlacementMode,
        beCollect: Boolean
    ) {

        when (mode) {

            OrderPlacementMode.PriceWarning -> { // the menu's "Price Alerts"

                // If no instrument is selected, the tap does nothing.
                fragment.mInstrument?.let {

                    PriceAlertAct.start(
                        context = fragment.requireContext(),
                        instrKey = it.instrumentKey,
                        kind = InstrumentKind.Perpetual
                    )
                }
            }

            OrderPlacementMode.Collect -> {
                // Stops the branch when checkLogin reports false.
                if (!fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    return
                }

                val selectedInstrument = fragment.mInstrument ?: return

                // A missing favourites map counts as not collected: the null-safe call yields
                // null, and null == true is false.
                val alreadyCollected =
                    fragment.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value
                        ?.containsKey(
                            selectedInstrument.instrumentKey
                        ) == true

                // Skips redundant requests. For example, beCollect true with the key already
                // present gives true == true, so the method returns; beCollect false with the key
                // absent returns the same way.
                if (alreadyCollected == beCollect) return

                // These !! reads come right after the non-null selectedInstrument check above, on
                // the same mInstrument.
                val req = UpdateFavouriteReq(
                    fragment.mInstrument!!.kind_2.value,
                    fragment.mInstrument!!.instrument_name,
                    beCollect
                )
                // The request passes through the fragment's lifecycleTransformer, and then
                // ChangeCollectObserver, given beCollect, handles the outcome.
                fragment.userAccountDataStore.updateFavourite(req)
                    .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                    .subscribe(ChangeCollectObserver(beCollect, fragment, fragment.exceptionManager))


            }

            OrderPlacementMode.SwitchMode -> { // the menu's "Position Mode"
                fragment.userAccountDataStore.apply {
                    if (!checkLogin(fragment.requireContext())) {
                        return
                    }

                    // The dialog gets 1 when the current type is anything other than Single, else 0.
                    val isSingle =
                        fragment.placeOrderType == PlaceOrderType.Single
                    val dialog = SelectSingleAndBilateralDailog(
                        if (isSingle) 0 else 1
                    ,SwitchSingleAndBilateralPop(fragment))

                    // Shown through childFragmentManager, so the dialog is attached to this
                    // fragment rather than to the activity.
                    dialog.show(fragment.childFragmentManager, null)

                }

            }

            OrderPlacementMode.TradingRecord -> {

                // This branch passes the activity, not the context, to checkLogin; the records
                // screen opens only when checkLogin returns true.
                if (fragment.userAccountDataStore.checkLogin(
                        fragment.requireActivity()
                    )
                ) {

                    fragment.requireContext().startActivity(Intent(fragment.requireContext(), PerpetualOrderRecordsAct::class.java))

                }
            }

            OrderPlacementMode.TradTutorial -> { // the menu's "Trading Tutorial"

                // The tutorial page is the site base URL with /agreement appended.
                WebViewAct.openUrl(
                    ctx = fragment.requireContext(),
                    url = AppBuildConfig.websiteUrl + "/agreement"
                )
            }

            OrderPlacementMode.FeeRate -> {
                // Uses the same base URL with the fee-rates path and a type=1 query.
                WebViewAct.openUrl(
                    ctx = fragment.requireContext(),
                    url = AppBuildConfig.websiteUrl + "/agreement/fee-rates" + "?type=1",
                )
            }

            OrderPlacementMode.Calculator -> {
                // The calculator receives the whole current instrument; nothing opens without one.
                fragment.mInstrument?.let {

                    CalculatorPageAct.start(
                        fragment.requireContext(),
                        it
                    )
                }

            }

            OrderPlacementMode.FloatMarket -> {
                val intent =
                    Intent(fragment.requireContext(), FloatMarketAct::class.java)
                // coinShowName is null when no instrument is selected, because putExtra receives
                // the null-safe result.
                intent.putExtra("from", "perp")
                intent.putExtra(
                    "coinShowName",
                    fragment.mInstrument?.show_name
                )
                fragment.startActivity(intent)
            }

            OrderPlacementMode.DemoTrading -> {

                // Opens demo trading with no extras and no login check.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        DemoTradingAct::class.java
                    )
                )
            }

            else -> {}
        }
    }

}
