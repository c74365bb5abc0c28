/*
 * Routes many UI and network callbacks of ChartInfoAct through one Function1, choosing the
 * behaviour by the integer selector fixed at construction. Each branch casts the incoming argument
 * to the type that branch expects and forwards it to the activity, its managers or its bound
 * views. Branches share the activity's selected instrument, stub binding, fromMode and portId, so
 * results depend on what the activity holds at call time. Order-placing branches build fresh
 * instances of this class with selectors 27 and 28 to report failures and notices back to the
 * user.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.future.chart.ui.manager.ChartBoardManager
import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.copy.data.entity.CopyTradeMakeOrderReq
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.presentation.viewevents.ChangeInstrumentEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.orderline.KLineViewPlaceOrderType
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity

// fromMode == 2 is the portfolio mode, in which requests carry the portfolio id
class ChartInfoActCallback(private val activity: ChartInfoAct, private val selector: Int) : Function1<Any?, Any?> {
    /**
     * The selector picks one branch; the argument is cast to that branch's type, so passing the
     * wrong type throws ClassCastException. Most branches return Unit, some return whatever the
     * delegated activity method returns, and branch 19 returns a matching position or null.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val view = p1 as ImageView
                ChartInfoAct.instrumentSubject
                // beforeExit runs before finish so the activity can do its exit work while it is
                // still alive.
                activity.beforeExit()
                if (CommonUtilsOfSystem.isSingleActivityInTask(activity))
                {
                    // Only activity in its task: open the main screen before closing
                    activity.finish()
                    MainNavigator.startMain(activity)
                } else {
                    activity.finish()
                }
                return Unit
            }
            1 -> {
                // Branches 1 and 3 are identical; a null MarketData is passed through unchanged to
                // updateMarketData.
                val marketData = p1 as MarketData?
                ChartInfoAct.instrumentSubject
                return activity.updateMarketData(marketData)
            }
            2 -> {
                val double = p1 as kotlin.Double
                // With no selected instrument the slippage value is dropped and nothing else
                // changes.
                activity.selectedInstrument?.slippage = double
                return Unit
            }
            3 -> {
                val marketData = p1 as MarketData?
                ChartInfoAct.instrumentSubject
                return activity.updateMarketData(marketData)
            }
            4 -> {
                val positionMakeTPSLReq = p1 as PositionMakeTPSLReq
                ChartInfoAct.instrumentSubject
                // On success ChartInfoActTask with selector 10 runs; failures go to selector 27,
                // which hides the panels and shows an error tip. The boolean and portId tell the
                // order manager whether this is a portfolio-mode request.
                activity.chartOrderManager.makeKLineTPSLOrder(activity, positionMakeTPSLReq, activity.fromMode == 2, activity.portId, ChartInfoActTask(activity, 10), ChartInfoActCallback(activity, 27))
                return Unit
            }
            5 -> {
                val placeOrderEntity = p1 as PlaceOrderEntity
                ChartInfoAct.instrumentSubject
                return activity.updateTpslOrder(placeOrderEntity)
            }
            6 -> {
                val orderId = p1 as kotlin.String
                ChartInfoAct.instrumentSubject
                return activity.cancelOrder(orderId)
            }
            7 -> {
                val ins = p1 as InstrumentMarketDetail
                ChartInfoAct.instrumentSubject
                return activity.selectInstrument(ins.instrument)
            }
            8 -> {
                val it = p1
                activity.stubBinding?.tradingInterfacePanel?.updateLeverageAndMargin()
                return Unit
            }
            9 -> {
                // The chart always receives the list, even null, but the panel's open-order list
                // is replaced only when both the binding and the list are non-null. A null result
                // therefore keeps the old list: with three cached orders, those three stay shown
                // in the panel.
                val orderData = p1 as kotlin.collections.List<QryOpenOrderRsp>?
                ChartInfoAct.instrumentSubject
                activity.chartMarketDataUpdater
                val stubBinding = activity.stubBinding
                stubBinding?.chartView?.setOrderData(orderData)
                if (stubBinding != null && orderData != null) {
                    val openOrderList = stubBinding.tradingInterfacePanel.openOrderList
                    openOrderList.clear()
                    openOrderList.addAll(orderData)
                }
                return Unit
            }
            10 -> {
                val instrument = p1 as Instrument
                ChartInfoAct.instrumentSubject
                return activity.selectInstrument(instrument)
            }
            11 -> {
                val list = p1 as kotlin.collections.ArrayList<*>?
                ChartInfoAct.instrumentSubject
                // The ArrayList is copied into a List before the update, and a null input becomes
                // a null argument.
                activity.chartMarketDataUpdater.update(activity.stubBinding, activity.selectedInstrument, activity.fromMode, list?.toList())
                return Unit
            }
            12 -> {
                val view = p1 as ImageView
                ChartInfoAct.instrumentSubject
                val userSession = activity.mUserCase
                val stubBinding = activity.stubBinding
                // When the login check fails, nothing below runs and the trading panel stays as it
                // was.
                if (userSession.userAccountDataStore.checkLogin(activity)) {
                    stubBinding?.tradingInterfacePanel?.visibility = View.VISIBLE
                    // The panel is bound in MarkOrder mode to the order book column view of the
                    // same binding.
                    stubBinding?.tradingInterfacePanel?.bind(activity, activity.fromMode, activity.portId, activity.selectedInstrument, stubBinding.orderBookColumnView, KLineViewPlaceOrderType.MarkOrder, null)
                    // Long-press is switched off and the cross line is cleared, so only the marked
                    // latest-price indicator stays highlighted. invalidate redraws it with the new
                    // mark.
                    stubBinding?.chartView?.kLineChart?.apply {
                        setLongPress(false)
                        crossLineContainer?.updateCrossLine(null, false, 0)
                        priceLineManager?.latestPriceIndicator?.apply {
                            indicatorIsMarked = true
                            invalidate()
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val textView = p1 as CustomTextView
                ChartInfoAct.instrumentSubject
                // Routing order for a buy: portfolio mode wins over instrument kind, then Spot,
                // then Demo, and every other kind goes to perpetual trading. For example, a Demo
                // instrument while fromMode is 2 still opens copy trading.
                if (activity.userAccountDataStore.checkLogin(activity))
                {
                    val selectedInstrument = activity.selectedInstrument
                    if (selectedInstrument != null)
                    {
                        if (activity.fromMode == 2)
                        {
                            MainNavigator.openCopyTrade(selectedInstrument, MakeOrderDir.Buy)
                        } else if (selectedInstrument.kind_2 == InstrumentKind.Spot) {
                            MainNavigator.startSpotTrade(activity, selectedInstrument, MakeOrderDir.Buy)
                        } else if (selectedInstrument.kind_2 == InstrumentKind.Demo) {
                            val eventManager = activity.eventManager
                            // The Demo route does not start a screen; it posts an event addressed
                            // from ChartInfoAct to DemoTradingFrg carrying the selected
                            // instrument.
                            val event = ChangeInstrumentEvent(
                                ChartInfoAct::class.java,
                                DemoTradingFrg::class.java
                            ).apply {
                                instrument = selectedInstrument
                            }
                            eventManager.postEvent(event)
                            activity.finish()
                        } else {
                            MainNavigator.startPerpetualTrade(activity, selectedInstrument, MakeOrderDir.Buy)
                        }
                        activity.finish()
                    }
                }
                return Unit
            }
            14 -> {
                // Same routing as branch 13, with Sell as the direction.
                val textView = p1 as CustomTextView
                ChartInfoAct.instrumentSubject
                if (activity.userAccountDataStore.checkLogin(activity))
                {
                    val selectedInstrument = activity.selectedInstrument
                    if (selectedInstrument != null)
                    {
                        if (activity.fromMode == 2)
                        {
                            MainNavigator.openCopyTrade(selectedInstrument, MakeOrderDir.Sell)
                        } else if (selectedInstrument.kind_2 == InstrumentKind.Spot) {
                            MainNavigator.startSpotTrade(activity, selectedInstrument, MakeOrderDir.Sell)
                        } else if (selectedInstrument.kind_2 == InstrumentKind.Demo) {
                            val eventManager = activity.eventManager
                            val event = ChangeInstrumentEvent(
                                ChartInfoAct::class.java,
                                DemoTradingFrg::class.java
                            ).apply {
                                instrument = selectedInstrument
                            }
                            eventManager.postEvent(event)
                            activity.finish()
                        } else {
                            MainNavigator.startPerpetualTrade(activity, selectedInstrument, MakeOrderDir.Sell)
                        }
                        activity.finish()
                    }
                }
                return Unit
            }
            15 -> {
                val boolean = p1 as kotlin.Boolean
                // Only the flag is stored here; the layout itself is not changed by this branch.
                activity.isFullscreen = boolean
                return Unit
            }
            16 -> {
                val bean = p1 as CopyTradeMakeOrderReq
                ChartInfoAct.instrumentSubject
                // Copy orders use the same success task and error callback as the TPSL order in
                // branch 4.
                activity.chartOrderManager.makeCopyOrder(activity, bean, ChartInfoActTask(activity, 10), ChartInfoActCallback(activity, 27))
                return Unit
            }
            17 -> {
                val orderDetailEntities = p1 as kotlin.collections.List<*>?
                ChartInfoAct.instrumentSubject
                // Unlike branch 11, the list is passed as received, without copying.
                activity.chartMarketDataUpdater.update(activity.stubBinding, activity.selectedInstrument, activity.fromMode, orderDetailEntities)
                return Unit
            }
            18 -> {
                val view = p1 as View
                ChartInfoAct.instrumentSubject
                // Show only the selected board, hide the others
                for (board in activity.chartBoardManager.items) {
                    // If the view is not one of the manager's boards, every board is hidden.
                    board.visibility = if (board == view) View.VISIBLE else View.GONE
                }
                return Unit
            }
            19 -> {
                val positionKey = p1 as kotlin.String
                ChartInfoAct.instrumentSubject
                // Finds the position whose orderKey equals the argument. In portfolio mode it
                // reads the copy-trading positions for portId, filtered to the selected instrument
                // id; otherwise it reads the perpetual positions stored under that instrument id.
                // A missing map entry, a null value or no match all give null; for example, key
                // "A" against positions keyed "B" and "C" returns null.
                return if (activity.fromMode == 2) {
                    activity.userAccountDataStore.userManager.getCopyTradingDataStore().positions.value?.get(activity.portId)?.filter { it.instrId == activity.selectedInstrument?.instrId}
                } else {
                    activity.userAccountDataStore.userManager.mUserInfo.mPerpPositionHMNew[activity.selectedInstrument?.instrId]?.value
                }?.find { it.orderKey == positionKey }
            }
            20 -> {
                val placeOrderEntity = p1 as PlaceOrderEntity
                ChartInfoAct.instrumentSubject
                // Branch 23 does the same work; branches 5 and 21 are likewise identical.
                return activity.updateCommonOrder(placeOrderEntity)
            }
            21 -> {
                val placeOrderEntity = p1 as PlaceOrderEntity
                ChartInfoAct.instrumentSubject
                return activity.updateTpslOrder(placeOrderEntity)
            }
            22 -> {
                val placeOrderEntity = p1 as PlaceOrderEntity
                ChartInfoAct.instrumentSubject
                // This overload also passes the instrument name and display name, and adds
                // selector 28 so a notice tip can be shown alongside the error callback.
                activity.chartOrderManager.makeKLineTPSLOrder(activity, placeOrderEntity, activity.selectedInstrument?.instrument_name, activity.selectedInstrument?.showName, activity.fromMode == 2, activity.portId, ChartInfoActTask(activity, 10), ChartInfoActCallback(activity, 27), ChartInfoActCallback(activity, 28))
                return Unit
            }
            23 -> {
                val placeOrderEntity = p1 as PlaceOrderEntity
                ChartInfoAct.instrumentSubject
                return activity.updateCommonOrder(placeOrderEntity)
            }
            24 -> {
                val orderId = p1 as kotlin.String
                ChartInfoAct.instrumentSubject
                return activity.cancelOrder(orderId)
            }
            25 -> {
                val usableAmount = p1 as PlaceOrderUserEntity
                ChartInfoAct.instrumentSubject
                // Hands the user's order entity to the trading panel; nothing happens when the
                // binding or panel is absent.
                activity.stubBinding?.tradingInterfacePanel?.updatePlaceOrderUser(usableAmount)
                return Unit
            }
            26 -> {
                val orderData = p1 as kotlin.collections.ArrayList<QryOpenOrderRsp>?
                ChartInfoAct.instrumentSubject
                activity.chartMarketDataUpdater
                val stubBinding = activity.stubBinding
                // Same replace-only-when-non-null rule as branch 9, applied to a List copied from
                // the ArrayList.
                val orderList = orderData?.toList()
                stubBinding?.chartView?.setOrderData(orderList)
                if (stubBinding != null && orderList != null) {
                    val openOrderList = stubBinding.tradingInterfacePanel.openOrderList
                    openOrderList.clear()
                    openOrderList.addAll(orderList)
                }
                return Unit
            }
            27 -> {
                val it = p1 as kotlin.String
                ChartInfoAct.instrumentSubject
                // Error path: panels are hidden before the error tip shows. Branch 28 does the
                // reverse order for a notice tip.
                ChartBoardManager.hidePanels(activity.stubBinding)
                activity.messageShowManager.showTip(activity, it, NoticeTipType.ERROR)
                return Unit
            }
            28 -> {
                val it = p1 as kotlin.String
                ChartInfoAct.instrumentSubject
                activity.messageShowManager.showTip(activity, it, NoticeTipType.NOTICE)
                ChartBoardManager.hidePanels(activity.stubBinding)
                return Unit
            }
            else -> {
                // Any selector outside 0 to 28 lands here and loads the instrument with the flag
                // set to true.
                val instrument = p1 as Instrument
                ChartInfoAct.instrumentSubject
                return activity.loadInstrument(instrument, true)
            }
        }
    }
}
