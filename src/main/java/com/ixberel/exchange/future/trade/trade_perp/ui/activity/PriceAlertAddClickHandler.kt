/*
 * Handles the two buttons of the add-price-alert screen. Mode 0 opens a coin picker that lists
 * perpetual or spot markets sorted by show name, with the current instrument's show name passed
 * in. Any other mode validates the entered value and posts it to the price alert add endpoint, and
 * PriceWarnSaveObserver handles the response.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.trade.trade_perp.data.entity.AddPriceWarnReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog3

class PriceAlertAddClickHandler(private val activity: PriceAlertAddAct, private val mode: Int) :
    (Any?) -> Any {
    override operator fun invoke(t: Any?) {
        when (mode) {
            0 -> if (activity.instrumentKind == InstrumentKind.Perpetual) {
                // An empty market list leaves the picker closed, so the tap has no effect.
                if (activity.mConfigManger.perpetualMarketDetails.isNotEmpty()) {
                    val names = activity.mConfigManger.perpetualMarketDetails
                    // sortWith sorts the config manager's own list in place, so later readers of
                    // perpetualMarketDetails also see the sorted order; a single-entry list is
                    // left as it is.
                    if (names.size > 1) names.sortWith(ShowNameComparatorA())
                    SelectCoinNameDialog3(
                        activity.instrument?.showName,
                        names,
                        activity.stringsManager,
                        InstrumentSelectCallBackA(activity)
                    ).show(
                        activity.supportFragmentManager,
                        "selectItem"
                    )
                }
            } else {
                if (activity.mConfigManger.spotMarketDetails.isNotEmpty()) {
                    val list = activity.mConfigManger.spotMarketDetails
                    // As with perpetual markets, the spot list is reordered in place, here with
                    // ShowNameComparatorB.
                    if (list.size > 1) list.sortWith(ShowNameComparatorB())

                    SelectCoinNameDialog3(
                        activity.instrument?.showName,
                        list,
                        activity.stringsManager,
                        InstrumentSelectCallBackB(activity)
                    ).show(
                        activity.supportFragmentManager,
                        "selectItem"
                    )

                }
            }

            else -> if (activity.typeList.size > activity.selectedIndex) {
                // Submission runs only when selectedIndex points inside typeList. An empty value
                // shows a notice and stops, and a missing instrument stops silently; both checks
                // happen before the keyboard is hidden.
                if (activity.mBinding.d.value.isEmpty()) {
                    activity.messageShowManager
                        .showNotice(
                            activity,
                            activity.stringsManager.getOnlineString(activity, R.string.new_text136),
                            NoticeTipType.NOTICE
                        )
                    return
                }
                if (activity.instrument == null) return
                CommonUtilsOfSystem.hideSoftKeyboard(activity)
                val req: AddPriceWarnReq
                // For type code 4 the value is sent negated by prefixing a minus sign, so an entry
                // of "5" goes out as "-5"; every other code sends the text as entered.
                if ((activity.typeList[activity.selectedIndex]).code == 4) {
                    req = AddPriceWarnReq(
                        activity.instrument!!.instrument_name,
                        "-" + activity.mBinding.d.value,
                        (activity.typeList[activity.selectedIndex]).code
                    )
                } else {
                    req = AddPriceWarnReq(
                        activity.instrument!!.instrument_name,
                        activity.mBinding.d.value,
                        (activity.typeList[activity.selectedIndex]).code
                    )
                }
                val repository = activity.mTradePerpetualRepository
                val url = repository.urlManager.buildApiUrl("private/priceAlert/add")
                val request = WebRequest(req)
                // Each tap that passes validation sends its own add request.
                repository.service.addPriceWarn(url, request)
                    .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                    .subscribe(PriceWarnSaveObserver(activity, activity.mExceptionManager))
            }
        }
    }
}
