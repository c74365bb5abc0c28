/*
 * Turns a tap on a position row in the chart's portfolio widget into the matching dialog, screen
 * or tip. The single method first requires both the position and the instrument to be present. It
 * then picks a branch from the activity's fromMode and dispatches on actionId. Each branch builds
 * its own helper objects (handler, tasks, reset action, land task) from the activity and binding.
 * It passes them into copy, demo or perpetual dialog callbacks together with the chart position
 * action manager, so a confirmed choice is carried out by those callbacks and not here.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.manager.ChartPositionActionManager
import com.ixberel.exchange.future.chart.ui.manager.CopyPositionCloseAction
import com.ixberel.exchange.future.chart.ui.manager.CopyReversePositionAction
import com.ixberel.exchange.future.chart.ui.manager.DemoChangeMarginAction
import com.ixberel.exchange.future.chart.ui.manager.DemoPositionConfirmAction
import com.ixberel.exchange.future.chart.ui.manager.DemoStplCallBack
import com.ixberel.exchange.future.chart.ui.manager.DemoLeverageAction
import com.ixberel.exchange.future.chart.ui.manager.DemoTradeClosePositionCallback
import com.ixberel.exchange.future.chart.ui.manager.DemoFastClosePositionCallback
import com.ixberel.exchange.future.chart.ui.manager.DemoReversalPositionCallback
import com.ixberel.exchange.future.chart.ui.manager.PerpPositionConfirmCallback
import com.ixberel.exchange.future.chart.ui.manager.PerpTpslCallback
import com.ixberel.exchange.future.chart.ui.manager.LeverageAdjustCallback
import com.ixberel.exchange.future.chart.ui.manager.ClosePositionPopCallback
import com.ixberel.exchange.future.chart.ui.manager.FastClosePositionCallback
import com.ixberel.exchange.future.chart.ui.manager.ReversePositionCallback
import com.ixberel.exchange.future.chart.ui.manager.ChangeMarginCallback
import com.ixberel.exchange.future.chart.ui.manager.PositionReversalConfirmAction
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLControllerAct
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTPSLControllerAct
import com.ixberel.exchange.future.demotrading.ui.widget.DemoPositionTPSLDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoReversalPositionDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeAdjustLeverageNewDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeChangeMarginDialog
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeClosePositionDialogNew
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeFastClosePositionPop
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpTPSLManagerAct
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.DataSaveUtils.KEY_SHOW_AUTO_MARGIN_TIP
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.views.kLine.orderline.tradeview.PortfolioDisplayWidget
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeClosePositionDialogNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog

/**
 * The widget calls this listener for a position action. It keeps the chart stub binding so that
 * land tasks and reset actions built here can update the chart views, and it keeps the activity,
 * which serves as the context, the dialog host and a callback argument.
 */
class ChartInfoActPositionClickListener(
    private val binding: StubChartBinding,
    private val activity: ChartInfoAct,
) : PortfolioDisplayWidget.PositionViewClickListener {

    /**
     * Everything here runs synchronously and only opens UI. Dialogs are shown through the
     * activity's supportFragmentManager, and the trading work happens later in the callbacks
     * handed to them. An actionId that matches no case in a branch falls through every check and
     * shows nothing.
     */
    override fun onPositionAction(actionId: Int, position: PerpPositionEntity?, ins: Instrument?) {
        // A null position or a null instrument makes the whole tap a no-op in every mode.
        if (position != null && ins != null) {
            // 2: copy trading position, 3: demo trading position, otherwise perpetual position
            when (activity.fromMode) {
                // In the copy-trading branch, portId may be null. The TP/SL and leverage actions
                // do nothing without it, while the close, fast-close, reversal and margin
                // callbacks receive it as it is.
                2 -> {
                    val manager = activity.chartPositionActionManager
                    val fragmentManager = activity.supportFragmentManager
                    activity.resources
                    val portId = activity.portId
                    // The integer arguments given to these helper classes differ per branch: 3,
                    // 13, 14 and 2 here, against 4, 12 and 0 in the demo branch and 2, 4 and 1 in
                    // the perpetual branch. The helpers themselves decide what each value selects.
                    val handler = ChartInfoActionHandler(activity, 3)
                    // Two tasks are built here. task1 goes to the TP/SL, leverage and margin
                    // callbacks, and the close, fast-close and reversal callbacks receive both
                    // task and task1.
                    val task = ChartInfoActTask(activity, 13)
                    val task1 = ChartInfoActTask(activity, 14)
                    val landTask = ChartInfoLandActTask(binding, 2)
                    val strings = manager.stringsManager
                    // This branch shows the tip without a title, passing null. The perpetual
                    // branch passes a title string for the same action id.
                    if (actionId == 2131363406) {
                        ChartInfoAct.showTipsDialog(activity, null, strings.getOnlineString(activity, 2131953936))
                    } else if (actionId != 2131363421 && actionId != 2131363420) {
                        if (actionId == 2131363412) {
                            ChartInfoAct.showTipsDialog(activity, null, strings.getOnlineString(activity, 2131953937))
                        } else if (actionId == 2131363413) {
                            // Positions whose margin_type is cross, compared ignoring case, only
                            // get an info dialog and never enter the auto-margin flow.
                            if ("cross".equals(position.margin_type, ignoreCase = true)) {
                                activity.showCommonDialog(DialogShowEntity(null as String?, strings.getOnlineString(activity, 2131953937)), null)
                            } else if (!position.autoIncreaseMargin) {
                                // When the stored KEY_SHOW_AUTO_MARGIN_TIP flag is true, an
                                // explanatory dialog with a check option appears first, and its
                                // callback wraps the same handler and position. When the flag is
                                // false, the handler is invoked at once.
                                if (MMKVUtil.getInstance().getBoolean(KEY_SHOW_AUTO_MARGIN_TIP)) {
                                    CommonDescribeWithCheckDialog(
                                        strings.getOnlineString(activity, 2131953941),
                                        strings.getOnlineString(activity, 2131953939),
                                        strings.getOnlineString(activity, 2131953940),
                                        strings.getOnlineString(activity, 2131954397),
                                        strings.getOnlineString(activity, 2131954402),
                                        CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                        ChartPositionActionManager.CommonDescribeCallBack(handler, position)
                                    ).show(fragmentManager, "descri")
                                } else {
                                    handler.invoke(position)
                                }
                            } else {
                                handler.invoke(position)
                            }
                        } else if (actionId == 2131364451) {
                            // If the position already has TP/SL orders, the copy TP/SL controller
                            // screen opens. Otherwise the dialog for adding them opens. Either way
                            // a null portId means nothing happens.
                            if (position.hasTPSLOrders()) {
                                if (portId != null) {
                                    CopyTPSLControllerAct.start(activity, position, portId)
                                }
                            } else if (portId != null) {
                                // The TP/SL callback receives the manager, task1 and the activity
                                // twice, as a context and as a host.
                                CopyPositionTPSLDialog(
                                    position, portId,
                                    ChartPositionActionManager.PopStplCallBack(manager, activity, task1, activity)
                                ).show(fragmentManager, "pos")
                            }
                        } else if (actionId == 2131363408) {
                            // The copy leverage dialog needs the portfolio id, so a null portId
                            // silently drops the tap.
                            if (portId != null) {
                                CopyTradeAdjustLeverageNewDialog(
                                    portId, position.instrument_name, position.position_side, position,
                                    ChartPositionActionManager.LeverageCallBack(position, portId, manager, activity, task1, activity)
                                ).show(fragmentManager, "")
                            }
                        } else {
                            // The close, fast-close and reversal actions look up a fresh
                            // Instrument from the market manager by the position's instrument_name
                            // instead of using ins. If the lookup returns null, no dialog appears.
                            val marketManager = manager.marketManager
                            if (actionId == 2131363414) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // The full close dialog is the only copy path that also passes
                                    // landTask, along with task1 and task.
                                    CopyTradeClosePositionDialogNew(
                                        position, instrument,
                                        ChartPositionActionManager.ClosePositionCallBack(manager, activity, portId, instrument, position, activity, task1, task, landTask)
                                    ).show(fragmentManager, "closePosition")
                                }
                            } else if (actionId == 2131364617) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // The fast close dialog gets the same dependencies as the full
                                    // close, except the land task.
                                    CopyTradeFastClosePositionPop(
                                        position, instrument,
                                        CopyPositionCloseAction(manager, activity, portId, instrument, position, activity, task1, task)
                                    ).show(fragmentManager, "closePosition")
                                }
                            } else if (actionId == 2131364618) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // The reversal dialog's callback takes task before task1. That
                                    // is the reverse of the close callbacks' argument order.
                                    CopyReversalPositionDialog(
                                        position, instrument,
                                        CopyReversePositionAction(manager, activity, position, portId, activity, task, task1)
                                    ).show(fragmentManager, "Reversal")
                                }
                            } else if (actionId == 2131363426) {
                                // This action only shows an informational common dialog with no
                                // title.
                                activity.showCommonDialog(DialogShowEntity(null as String?, strings.getOnlineString(activity, 2131953789)), null)
                            }
                        }
                    } else {
                        // The margin dialog opens for any margin_type other than cross. A null
                        // margin_type also passes this test, because the literal's equals returns
                        // false for null.
                        if (!"cross".equals(position.margin_type, ignoreCase = true)) {
                            // The change-margin dialog also receives the manager's
                            // tradingDataStore, and it receives portId even when that is null.
                            CopyTradeChangeMarginDialog(
                                portId, ins,
                                ChartPositionActionManager.CopyMarginCallBack(position, portId, manager, activity, task1, activity),
                                position, manager.tradingDataStore
                            ).show(fragmentManager, "")
                        }
                    }
                }

                // The demo branch mirrors the copy branch step by step, with demo dialogs and
                // callbacks. It has a single task, and its close-type callbacks receive a reset
                // action instead of a second task.
                3 -> {
                    val manager = activity.chartPositionActionManager
                    val fragmentManager = activity.supportFragmentManager
                    activity.resources
                    val portId = activity.portId
                    val handler = ChartInfoActionHandler(activity, 4)
                    // resetAction is shared by the demo close, fast-close and reversal callbacks.
                    val resetAction = ChartInfoResetAction(activity, binding, 3)
                    val task = ChartInfoActTask(activity, 12)
                    val landTask = ChartInfoLandActTask(binding, 0)
                    val strings = manager.stringsManager
                    if (actionId == 2131363406) {
                        ChartInfoAct.showTipsDialog(activity, null, strings.getOnlineString(activity, 2131953936))
                    } else if (actionId != 2131363421 && actionId != 2131363420) {
                        if (actionId == 2131363412) {
                            ChartInfoAct.showTipsDialog(activity, null, strings.getOnlineString(activity, 2131953937))
                        } else if (actionId == 2131363413) {
                            if ("cross".equals(position.margin_type, ignoreCase = true)) {
                                activity.showCommonDialog(DialogShowEntity(null as String?, strings.getOnlineString(activity, 2131953937)), null)
                            } else if (!position.autoIncreaseMargin) {
                                // This follows the same tip-then-handler order as the copy branch.
                                // The confirmation is wrapped in DemoPositionConfirmAction.
                                if (MMKVUtil.getInstance().getBoolean(KEY_SHOW_AUTO_MARGIN_TIP)) {
                                    CommonDescribeWithCheckDialog(
                                        strings.getOnlineString(activity, 2131953941),
                                        strings.getOnlineString(activity, 2131953939),
                                        strings.getOnlineString(activity, 2131953940),
                                        strings.getOnlineString(activity, 2131954397),
                                        strings.getOnlineString(activity, 2131954402),
                                        CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                        DemoPositionConfirmAction(handler, position)
                                    ).show(fragmentManager, "descri")
                                } else {
                                    handler.invoke(position)
                                }
                            } else {
                                handler.invoke(position)
                            }
                        } else if (actionId == 2131364451) {
                            // If the position already has TP/SL orders, the demo controller screen
                            // opens. Otherwise the demo TP/SL dialog opens. Both require a
                            // non-null portId.
                            if (position.hasTPSLOrders()) {
                                if (portId != null) {
                                    DemoTPSLControllerAct.start(activity, position, portId)
                                }
                            } else if (portId != null) {
                                DemoPositionTPSLDialog(
                                    position, portId,
                                    DemoStplCallBack(manager, activity, task, activity)
                                ).show(fragmentManager, "pos")
                            }
                        } else if (actionId == 2131363408) {
                            // The demo leverage dialog also needs portId, but its callback is not
                            // given it.
                            if (portId != null) {
                                DemoTradeAdjustLeverageNewDialog(
                                    portId, position.instrument_name, position.position_side, position,
                                    DemoLeverageAction(position, manager, activity, task, activity)
                                ).show(fragmentManager, "")
                            }
                        } else {
                            val marketManager = manager.marketManager
                            if (actionId == 2131363414) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // Only the full close path in this branch passes landTask,
                                    // along with task and resetAction.
                                    DemoTradeClosePositionDialogNew(
                                        position, instrument,
                                        DemoTradeClosePositionCallback(manager, activity, instrument, position, activity, task, resetAction, landTask)
                                    ).show(fragmentManager, "closePosition")
                                }
                            } else if (actionId == 2131364617) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // The demo fast close callback gets task and resetAction but
                                    // no land task.
                                    DemoTradeFastClosePositionPop(
                                        position, instrument,
                                        DemoFastClosePositionCallback(manager, activity, instrument, position, activity, task, resetAction)
                                    ).show(fragmentManager, "closePosition")
                                }
                            } else if (actionId == 2131364618) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // The demo reversal callback takes resetAction before task.
                                    DemoReversalPositionDialog(
                                        position, instrument,
                                        DemoReversalPositionCallback(manager, activity, position, activity, resetAction, task)
                                    ).show(fragmentManager, "Reversal")
                                }
                            } else if (actionId == 2131363426) {
                                activity.showCommonDialog(DialogShowEntity(null as String?, strings.getOnlineString(activity, 2131953789)), null)
                            }
                        }
                    } else {
                        if (!"cross".equals(position.margin_type, ignoreCase = true)) {
                            // Unlike the copy variant, the demo change-margin dialog takes no
                            // portId and no data store.
                            DemoTradeChangeMarginDialog(
                                ins,
                                DemoChangeMarginAction(position, manager, activity, task, activity),
                                position
                            ).show(fragmentManager, "")
                        }
                    }
                }

                else -> {
                    // The perpetual branch has no portfolio id. It reads the user account store,
                    // which is needed later to decide how a reversal is confirmed.
                    val manager = activity.chartPositionActionManager
                    val fragmentManager = activity.supportFragmentManager
                    activity.resources
                    val store = activity.userAccountDataStore
                    // Only one task-like object, landTask, is built here. Several perpetual
                    // callbacks receive the activity twice instead of a task.
                    val handler = ChartInfoActionHandler(activity, 2)
                    val resetAction = ChartInfoResetAction(activity, binding, 4)
                    val landTask = ChartInfoLandActTask(binding, 1)
                    val strings = manager.stringsManager
                    if (actionId == 2131363406) {
                        // The perpetual tip is the only one that passes a title string before the
                        // message.
                        ChartInfoAct.showTipsDialog(activity, strings.getOnlineString(activity, 2131953935), strings.getOnlineString(activity, 2131953936))
                    } else if (actionId != 2131363421 && actionId != 2131363420) {
                        if (actionId == 2131363412) {
                            ChartInfoAct.showTipsDialog(activity, null, strings.getOnlineString(activity, 2131953937))
                        } else if (actionId == 2131363413) {
                            if ("cross".equals(position.margin_type, ignoreCase = true)) {
                                activity.showCommonDialog(DialogShowEntity(null as String?, strings.getOnlineString(activity, 2131953937)), null)
                            } else if (!position.autoIncreaseMargin) {
                                // The same tip-then-handler flow as the other branches, here
                                // wrapped in PerpPositionConfirmCallback.
                                if (MMKVUtil.getInstance().getBoolean(KEY_SHOW_AUTO_MARGIN_TIP)) {
                                    CommonDescribeWithCheckDialog(
                                        strings.getOnlineString(activity, 2131953941),
                                        strings.getOnlineString(activity, 2131953939),
                                        strings.getOnlineString(activity, 2131953940),
                                        strings.getOnlineString(activity, 2131954397),
                                        strings.getOnlineString(activity, 2131954402),
                                        CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                        PerpPositionConfirmCallback(handler, position)
                                    ).show(fragmentManager, "descri")
                                } else {
                                    handler.invoke(position)
                                }
                            } else {
                                handler.invoke(position)
                            }
                        } else if (actionId == 2131364451) {
                            // Perpetual TP/SL has no portId check, so it opens either the manager
                            // screen or the add dialog for every position that reaches this point.
                            if (position.hasTPSLOrders()) {
                                PerpTPSLManagerAct.start(activity, position)
                            } else {
                                PerpPositionTPSLDialog(
                                    position,
                                    PerpTpslCallback(manager, activity, activity)
                                ).show(fragmentManager, "pos")
                            }
                        } else if (actionId == 2131363408) {
                            // The perpetual leverage dialog only needs the instrument name and the
                            // position side. The position itself goes to the callback.
                            PerpTradeAdjustLeverageNewDialog(
                                position.instrument_name, position.position_side,
                                LeverageAdjustCallback(activity, activity, manager, position)
                            ).show(fragmentManager, "")
                        } else {
                            val marketManager = manager.marketManager
                            if (actionId == 2131363414) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // Closing a perpetual position passes both resetAction and
                                    // landTask to the callback.
                                    TradeClosePositionPopNew(
                                        position, instrument,
                                        ClosePositionPopCallback(manager, activity, position, activity, resetAction, landTask)
                                    ).show(fragmentManager, "closePosition")
                                }
                            } else if (actionId == 2131364617) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // The perpetual fast-close callback receives no reset action
                                    // and no land task.
                                    TradeFastClosePositionPop(
                                        position, instrument,
                                        FastClosePositionCallback(activity, activity, manager, position)
                                    ).show(fragmentManager, "closePosition")
                                }
                            } else if (actionId == 2131364618) {
                                val instrument = marketManager.getInstrument(position.instrument_name)
                                if (instrument != null) {
                                    // The perpetual asset is read from the asset data store and
                                    // cast to a nullable PerpAsset. In one-way position mode the
                                    // reversal dialog opens directly. Otherwise a confirmation
                                    // dialog is shown first.
                                    if (UserManager.isOneWayPosition(store.userManager.getAssetDataStore().perpetual.value as PerpAsset?)) {
                                        PerpReversalPositionDialog(
                                            position, instrument,
                                            ReversePositionCallback(manager, activity, position, activity, resetAction)
                                        ).show(fragmentManager, "Reversal")
                                    } else {
                                        // ask for confirmation before reversing the position
                                        val builder = CommonDialogNew.Builder()
                                        // The builder is filled in completely (style, entity,
                                        // right click, tag) before show is called, so the dialog
                                        // is displayed with all of them in place.
                                        builder.style = CommonDialogNew.DialogShowStyle.Three
                                        // The four strings fill the entity's fields. The first and
                                        // the last use the same string id.
                                        builder.entity = DialogShowEntity(
                                            strings.getOnlineString(activity, 2131954773),
                                            strings.getOnlineString(activity, 2131954081),
                                            strings.getOnlineString(activity, 2131954397),
                                            strings.getOnlineString(activity, 2131954773)
                                        )
                                        // Only the right button is wired. It runs the reversal
                                        // through PositionReversalConfirmAction with the same
                                        // manager, position and reset action that the one-way path
                                        // uses.
                                        builder.setRightClick(PositionReversalConfirmAction(manager, activity, position, activity, resetAction))
                                        // The tag identifies this dialog in the fragment manager.
                                        builder.tag("revesal")
                                        builder.show(fragmentManager)
                                    }
                                }
                            } else if (actionId == 2131363426) {
                                activity.showCommonDialog(DialogShowEntity(null as String?, strings.getOnlineString(activity, 2131953789)), null)
                            }
                        }
                    } else {
                        if (!"cross".equals(position.margin_type, ignoreCase = true)) {
                            // The perpetual margin dialog takes the callback before the instrument
                            // and the position. It is shown under its own tag instead of an empty
                            // one.
                            TradeChangeMarginDialog(
                                ChangeMarginCallback(activity, activity, manager, position),
                                ins, position
                            ).show(fragmentManager, "changemargin")
                        }
                    }
                }
            }
        }
    }
}
