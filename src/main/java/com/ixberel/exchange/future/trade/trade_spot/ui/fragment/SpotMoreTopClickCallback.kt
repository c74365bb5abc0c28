/*
 * Reacts to entries chosen in the trade more-menu dialog by switching on the placement mode,
 * reading the fragment's current instrument, account store and helpers at call time. Each handled
 * mode opens a screen, toggles a favourite through a network request, or replays the onboarding
 * highlight. Modes without a branch fall to the empty else and do nothing.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.content.Intent
import com.ixberel.exchange.baseConfig.OrderPlacementMode
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAct
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog

class SpotMoreTopClickCallback(private val fragment: SpotTradeFragment) :
    PerpTradeMoreDialog.TradePerpMorePopCallBack {
    override fun onPlacementModeSelected(mode: OrderPlacementMode, isChecked: Boolean) {
        when (mode) {
            OrderPlacementMode.PriceWarning -> { // the more menu sends PriceWarning for its "Price Alerts" entry
                // Nothing opens when no instrument is selected yet; the alert screen gets the
                // instrument key and the Spot kind.
                fragment.currentInstrument?.let {
                    PriceAlertAct.start(
                        fragment.requireContext(),
                        it.instrumentKey,
                        InstrumentKind.Spot
                    )
                }
            }

            OrderPlacementMode.Collect -> {
                // A favourite change needs a logged-in user, checked against both the context and
                // the activity, and a selected instrument.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext()) && fragment.userAccountDataStore.checkLogin(
                        fragment.requireActivity()
                    ) && fragment.currentInstrument != null
                ) {
                    // True only if the favourites map exists and holds the instrument key; a null
                    // map counts as not favourite.
                    val isCurrentCollect = fragment.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value?.containsKey(fragment.currentInstrument?.instrumentKey) == true
                    // A request goes out only when the switch differs from the stored state; for
                    // example, isChecked true on an already-favourite instrument does nothing.
                    if (isCurrentCollect != isChecked) {
                        // The request carries the instrument kind code, the instrument name and
                        // the target favourite state.
                        val req = UpdateFavouriteReq(
                            fragment.currentInstrument?.instrumentKind?.code,
                            fragment.currentInstrument!!.instrument_name,
                            isChecked
                        )
                        // The loading dialog is shown before the request is subscribed.
                        fragment.showLoadingDialog(fragment.requireContext())
                        // The outcome, together with the requested state, goes to
                        // ChangeCollectObserver through the fragment's lifecycle transformer.
                        fragment.userAccountDataStore.updateFavourite(req)
                            .compose(fragment.observableHelper.lifecycleTransformer(fragment, null))
                            .subscribe(ChangeCollectObserver(isChecked,fragment,fragment.exceptionManager))
                    }
                }
            }

            OrderPlacementMode.TradingRule -> {
                // Opens the fee-rate agreement page, built from the configured website URL, in the
                // in-app web view.
                WebViewAct.openUrl(
                    fragment.requireContext(),
                    AppBuildConfig.websiteUrl + "/agreement/fee-rates?type=1"
                )
            }

            OrderPlacementMode.FloatWindow -> {
                // Starts the floating market screen, marking the source as spot and passing the
                // current instrument's show name, which may be null.
                var intent =
                    Intent(fragment.requireContext(), FloatMarketAct::class.java)
                intent.putExtra("from", "spot")
                intent.putExtra("coinShowName", fragment.currentInstrument?.show_name)
                fragment.startActivity(intent)
            }

            OrderPlacementMode.Guide -> {
                // Replaying the guide needs a logged-in user; both flags are reset and any
                // existing highlight is removed and cleared before showHighlight builds it again.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireActivity())) {
                    fragment.hasTriedHighlight = false
                    fragment.isFirstGuide = true
                    fragment.highLight?.remove()
                    fragment.highLight = null
                    fragment.showHighlight()
                }
            }

            else -> {}

        }
    }
}
