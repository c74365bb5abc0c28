/*
 * Routes the demo trading screen's clicks, event callbacks and data updates through one
 * function-object class whose integer action id picks the branch and the expected argument type.
 * Each branch reads or changes state held by DemoTradingFrg: the binding, selectedInstrument,
 * portfolioId, pendingCount and the user account store. Branches chain through new handlers. The
 * coin selector opened by id 1 reports back to a handler with id 9. Id 10 either asks for
 * confirmation and then builds a DemoTradingLazyFactory, or opens an order-type cancel dialog.
 * Most actions that open dialogs or screens first require a successful login check.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment

import android.content.Intent
import android.widget.LinearLayout
import android.widget.ImageView
import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.demotrading.ui.activity.DemoOrderRecordsMainAct
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeAdjustLeverageNewDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeChangeMarginModeDialog
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.adapter.OrderTypeItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.entity.OrderTypeEntity
import java.util.Hashtable

/**
 * Each instance is bound to one action id, so the fragment needs a separate handler per listener
 * or callback. The id decides how p1 is cast, and an argument of another type makes the cast throw
 * ClassCastException.
 */
class DemoTradingActionHandler(val fragment: DemoTradingFrg, val actionId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionId) {
            // The DEFAULT_POSITION.let wrapper only scopes the branch: its lambda parameter is
            // discarded and the result of let is not used.
            1 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val v = p1 as LinearLayout

                // The fragment keeps a reusable location buffer; the y coordinate positions the coin selector
                val location = fragment.locationOnScreen
                (fragment.mBinding as FragmentDemoTradingBinding).headerLayout.getLocationOnScreen(location)
                // The header's on-screen y coordinate is cached in pendingCount and passed below
                // as the selector's position. For example, a header drawn at y = 240 gives
                // event.position = 240.
                fragment.pendingCount = location[1]

                // The keyboard is closed before the selector appears so it does not cover the
                // list.
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                val event =
                    TradeSelectCoinEvent(DemoTradingFrg::class.java, DemoTradingFrg::class.java.name)
                event.instrumentKind = InstrumentKind.Demo
                event.searchable = false
                // The chosen coin arrives at a fresh handler with id 9. That branch switches
                // instrument only for a demo instrument with a different key.
                event.callback = DemoTradingActionHandler(fragment, 9)

                event.selected = false
                event.position = fragment.pendingCount
                event.showBalance = true

                // Posting the event is the only step that opens the selector. Its result comes
                // back only through the callback set above.
                fragment.eventManager.postEvent(event)
            }

            2 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val view = p1 as ImageView
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // When no instrument is selected, the chart screen is not opened and nothing else
                // happens.
                fragment.selectedInstrument?.let {
                    ChartInfoAct.startWithPortId(
                        fragment.requireContext(),
                        it,
                        3,
                        fragment.portfolioId
                    )
                }
            }

            // Ids 0 and 3 share this branch. Only a ChangeInstrumentEvent is acted on, and other
            // event types pass through untouched.
            0, 3 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                var event = p1 as Event

                when (event) {
                    is ChangeInstrumentEvent -> {
                        // An event without an instrument is ignored. Otherwise the fragment
                        // reloads its instrument info with the flag set to true.
                        event.instrument?.let {
                            fragment.initInstrumentInfo(it, true)
                        }
                    }
                }
            }

            4 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val v = p1 as CustomTextView?
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                // When the login check fails, no margin-mode dialog is built.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    // The margin mode ordinal is mapped to the dialog's level: 0 stays 0, 1 stays
                    // 1, and any other ordinal becomes 2. For example, ordinal 3 gives level 2.
                    val level = when (fragment.marginMode.ordinal) {
                        0 -> 0
                        1 -> 1
                        else -> 2
                    }
                    val instrument = fragment.selectedInstrument
                    // With no selected instrument, the dialog is skipped without any message.
                    if (instrument != null) {
                        val positionDialog =
                            DemoTradeChangeMarginModeDialog(
                                level,
                                instrument,
                                fragment.portfolioId,
                                MarginModeCallback(fragment)
                            )
                        positionDialog.show(fragment.childFragmentManager, "")
                    }
                }
            }

            5 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val v = p1 as CustomTextView?
                CommonUtilsOfSystem.hideSoftKeyboard(fragment.requireActivity())
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    // The leverage dialog opens only when changeTextView shows text other than
                    // "-". Null text or "-" skips it.
                    if ((fragment.mBinding as FragmentDemoTradingBinding).changeTextView.text != null && "-" != (fragment.mBinding as FragmentDemoTradingBinding).changeTextView.text) {
                        // The instrument_name check here is what lets the later instrumentName!!
                        // succeed.
                        if (fragment.selectedInstrument?.instrument_name != null) {
                            var instrumentName: String? = null
                            if (fragment.selectedInstrument != null) {
                                // The name is read again from the same fragment field, so it
                                // matches the value checked above.
                                instrumentName = fragment.selectedInstrument!!.instrument_name
                            }
                            val newDialog =
                                DemoTradeAdjustLeverageNewDialog(
                                    fragment.portfolioId,
                                    instrumentName!!,
                                    null,
                                    null,
                                    LeverageChangeCallback(fragment)
                                )
                            // The result of the leverage change is handled by
                            // LeverageChangeCallback, not in this handler.
                            newDialog.show(fragment.childFragmentManager, "")
                        }
                    }
                }
            }

            6 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val v = p1 as ImageView
                // Order records open only for a logged-in user.
                if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                    val intent = Intent(
                        fragment.requireContext(),
                        DemoOrderRecordsMainAct::class.java
                    )
                    // The portfolioID extra is always the empty string here, not
                    // fragment.portfolioId.
                    intent.putExtra("portfolioID", "")
                    fragment.requireContext().startActivity(intent)
                }
            }

            // Id 7 toggles the chart based on the chart view's current visibility.
            7 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val v = p1 as LinearLayout
                // This toggles the chart. The show path sets the hide icon and hides bottomLayout;
                // the hide path restores both through KLineCloseCallback.
                if ((fragment.mBinding as FragmentDemoTradingBinding).chartView.getVisibility() == View.VISIBLE) {
                    // When the chart is visible, closing goes through KLineCloseCallback.close().
                    KLineCloseCallback(fragment).close()
                }
                else {
                    (fragment.mBinding as FragmentDemoTradingBinding).settingsImage.setImageResource(
                        R.drawable.icon_twon_indicator
                    )
                    (fragment.mBinding as FragmentDemoTradingBinding).chartView.setVisibility(View.VISIBLE)
                    (fragment.mBinding as FragmentDemoTradingBinding).chartView.handleData()
                    // handleData runs before this check, so the chart is prepared even when no
                    // instrument is selected. The instrument is passed only when one exists.
                    if (fragment.selectedInstrument != null) {
                        (fragment.mBinding as FragmentDemoTradingBinding).chartView.updateInstrument(fragment.selectedInstrument!!, false)
                    }
                    (fragment.mBinding as FragmentDemoTradingBinding).bottomLayout.setVisibility(View.GONE)
                }
            }


            // Ids 12 and 8 both forward market data, which may be null, straight to the fragment.
            12,8 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val marketData = p1 as MarketData?
                fragment.onMarketDataUpdated(marketData)
            }

            9 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val detail = p1 as InstrumentMarketDetail
                // Only demo instruments are accepted, so a selection of another kind from the coin
                // list is ignored.
                if (detail.instrument?.instrumentKind == InstrumentKind.Demo) {
                    // The keys are compared to avoid reloading the same instrument. With no
                    // selected instrument the left side is null, so any detail with a non-null key
                    // causes a switch. If both keys are null, nothing changes.
                    if ((fragment.selectedInstrument?.instrumentKey ?: null) != detail.instrumentKey) {
                        detail.instrument?.let {
                            fragment.initInstrumentInfo(it, true)
                        }
                    }
                }
            }

            10 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val view = p1 as CustomTextView?
                if ((fragment.mBinding as FragmentDemoTradingBinding).viewPager.currentItem == 0) {
                    if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {
                        var prompt =
                            fragment.stringsManager.getOnlineString(fragment.context, R.string.B84)
                        fragment.showCommonDialog(DialogShowEntity(null as String?, prompt)) { DemoTradingLazyFactory(fragment, actionId + 2).invoke() }
                    }
                }
                else {
                    if (fragment.userAccountDataStore.checkLogin(fragment.requireContext())) {

                        val arr = ArrayList<OrderTypeEntity>()

                        // Open orders of the current demo portfolio
                        val openOrders = (fragment.userAccountDataStore.userManager.getDemoTradingDataStore().copyOpenOrders.value as Hashtable<*, *>?)
                            ?.get(fragment.portfolioId) as List<QryOpenOrderRsp>?

                        val orderOpen = openOrders?.filter { item ->
                            val price = item.isLimitOrder
                            // Only limit orders count here. When agreementCheckBox is checked,
                            // they must also match the selected instrument's name. Otherwise every
                            // limit order counts. For example, with the box checked, BTC selected
                            // and open limit orders on BTC and ETH, only the BTC order counts.
                            if (price) {
                                if ((fragment.mBinding as FragmentDemoTradingBinding).agreementCheckBox.isChecked) {
                                    item.instrument_name == fragment.selectedInstrument?.instrument_name
                                }
                                else {
                                    true
                                }
                            }
                            else {
                                false
                            }
                        }
                        // The label is the same in both branches. Only the third argument differs:
                        // it is false when no matching order exists, including when openOrders is
                        // null, and true otherwise.
                        if (orderOpen == null || (orderOpen?.isEmpty() ?: true)) {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_619)
                            arr.add(
                                OrderTypeEntity(
                                    "LIMIT",
                                    prompt,
                                    false
                                )
                            )

                        }
                        else {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_619)
                            arr.add(
                                OrderTypeEntity(
                                    "LIMIT",
                                    prompt,
                                    true
                                )
                            )
                        }

                        // Conditional orders use the same rule: the checkbox narrows them to the
                        // selected instrument's name, and otherwise all of them count.
                        val orderConditional = openOrders?.filter { item ->
                            val price = item.isConditionOrder
                            if (price) {
                                if ((fragment.mBinding as FragmentDemoTradingBinding).agreementCheckBox.isChecked) {
                                    item.instrument_name == fragment.selectedInstrument?.instrument_name
                                }
                                else {
                                    true
                                }
                            }
                            else {
                                false
                            }
                        }

                        // A null or empty result adds a CONDITIONAL entry with false, and any
                        // match adds it with true.
                        if (orderConditional == null || (orderConditional?.isEmpty() ?: true)) {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_617)
                            arr.add(
                                OrderTypeEntity(
                                    "CONDITIONAL",
                                    prompt,
                                    false
                                )
                            )

                        }
                        else {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_617)
                            arr.add(
                                OrderTypeEntity(
                                    "CONDITIONAL",
                                    prompt,
                                    true
                                )
                            )
                        }

                        // TPSL orders use the same filter rule as limit and conditional orders.
                        val orderTPSL = openOrders?.filter {
                            val price = it.isTPSLOrder
                            if (price) {
                                if ((fragment.mBinding as FragmentDemoTradingBinding).agreementCheckBox.isChecked) {
                                    it.instrument_name == fragment.selectedInstrument?.instrument_name
                                }
                                else {
                                    true
                                }
                            }
                            else {
                                false
                            }
                        }

                        // A null or empty result adds a TPSL entry with false, and any match adds
                        // it with true.
                        if (orderTPSL == null || (orderTPSL?.isEmpty() ?: true)) {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_627)
                            arr.add(
                                OrderTypeEntity(
                                    "TPSL",
                                    prompt,
                                    false
                                )
                            )

                        }
                        else {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_627)
                            arr.add(
                                OrderTypeEntity(
                                    "TPSL",
                                    prompt,
                                    true
                                )
                            )
                        }

                        // Trailing orders use the same filter rule, keyed on isTrailingOrder.
                        val orderTrailing = openOrders?.filter {
                            val price = it.isTrailingOrder
                            if (price) {
                                if ((fragment.mBinding as FragmentDemoTradingBinding).agreementCheckBox.isChecked) {
                                    it.instrument_name == fragment.selectedInstrument?.instrument_name
                                }
                                else {
                                    true
                                }
                            }
                            else {
                                false
                            }
                        }

                        // A null or empty result adds a TRAILING entry with false, and any match
                        // adds it with true.
                        if (orderTrailing == null || (orderTrailing?.isEmpty() ?: true)) {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_628)
                            arr.add(
                                OrderTypeEntity(
                                    "TRAILING",
                                    prompt,
                                    false
                                )
                            )

                        }
                        else {
                            val prompt =
                                fragment.stringsManager.getOnlineString(fragment.context, R.string.B1_628)
                            arr.add(
                                OrderTypeEntity(
                                    "TRAILING",
                                    prompt,
                                    true
                                )
                            )
                        }

                        // The list always holds four entries in a fixed order: LIMIT, CONDITIONAL,
                        // TPSL, TRAILING. The adapter shows them in that order.
                        val cancelAdapter = OrderTypeItemBottomAdapter(arr)

                        val cancelOrderTypeDialog = SelectOrderTypeByCancelDialog(
                            cancelAdapter,
                            CancelOrderTypeCallback(fragment)
                        )
                        // The chosen order type is passed to CancelOrderTypeCallback, which
                        // handles the cancel request outside this handler.
                        cancelOrderTypeDialog.show(fragment.childFragmentManager, "")
                    }
                }
            }
            // Id 11 closes the host activity. If the fragment is detached, activity is null and
            // nothing happens.
            11 -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val fragmentActivity = fragment.activity
                fragmentActivity?.finish()

            }

            else -> DemoTradingFrg.DEFAULT_POSITION.let { _ ->
                val arr = p1 as ArrayList<*>
                // Any id not matched above expects an ArrayList, and the element cast is
                // unchecked. Entries that are not PerpPositionEntity fail only when
                // syncInstrumentIds reads them.
                @Suppress("UNCHECKED_CAST") fragment.syncInstrumentIds(arr as ArrayList<PerpPositionEntity>)
            }
        }
    }
}
