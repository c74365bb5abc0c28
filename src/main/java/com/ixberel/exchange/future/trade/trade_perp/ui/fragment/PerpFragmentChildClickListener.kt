/*
 * Turns taps on child views inside rows of the perpetual trading lists into notices, dialogs,
 * screens and repository requests. The constructor's mode picks the list. With 0 the host is
 * treated as PerpOpenOrderFragment and its rows as QryOpenOrderRsp; any other value treats the
 * host as PerpPositionFragment and its rows as PerpPositionEntity. Within each list the tapped
 * view's id picks the action. Most position actions build a dialog, show it on the fragment's
 * childFragmentManager through runIfFragmentActive, and let the dialog's callback check login
 * before sending a request whose Observable is bound to the fragment's lifecycle. Replies to
 * reverse, margin and leverage requests go to PositionActionObserver, which rebuilds the list on
 * success and shows an error tip on failure.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.BaseViewBindFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.baseConfig.ShareKind
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpTPSLManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.sensors.InvalidFragmentStateParams
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.SHOW_AUTO_MARGIN_TIP
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.EditOpenOrderDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.EditOpenOrderTpslDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog
import kotlin.math.abs

/**
 * The fragment's type must match mode, because each branch casts it without checking: a fragment
 * of the other kind makes the cast throw ClassCastException on the first tap.
 */
class PerpFragmentChildClickListener(val fragment: BaseViewBindFragment<*>, val mode: Int) :
    OnItemChildClickListener {
    /**
     * BaseQuickAdapter calls this for child views that the list's adapter registered as clickable;
     * position is the tapped row. Each branch either acts or returns early, and nothing is
     * returned to the adapter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only 0 selects the open-order branch; 1, -1 or any other value falls through to the
        // positions branch.
        when (mode) {
            // open orders list
            0 -> {
                // An empty slot at this position ends the tap with nothing shown.
                if (adapter.data[position] == null) return
                // Any non-null row must be a QryOpenOrderRsp, or this cast throws.
                val item = adapter.data[position] as QryOpenOrderRsp
                when (view.id) {
                    // A price edit is allowed only for an order with nothing filled that is not a
                    // trailing order; each refusal shows its own notice and returns.
                    R.id.tv_price_value_item -> { // the row's child views as PerpetualOpenOrderAdapter registers them
                        (fragment as PerpOpenOrderFragment).run {
                            // Activity focus is cleared before either check runs, so it is also
                            // cleared on the paths that end with a notice.
                            CommonUtilsOfSystem.clearActivityFocus(this@run.requireActivity())
                            //0 表示未成交， 不等于0 表示已成交
                            val filledAmount = item.filled_amount

                            // Read here for the second guard, which runs only after the filled
                            // check passes.
                            val conditionType = item.condition_type
                            // The comparison is numeric through NumberUtils, so a value such as
                            // "0.5" counts as filled and blocks the edit, while "0" lets the code
                            // go on to the trailing check.
                            if (!NumberUtils.isNumericallyEqual(filledAmount, "0")) {
                                showCommonDialog(DialogShowEntity(null as String?, stringsManager.getOnlineString(context, 2131953525)), null)
                                return
                            } else if ("TRAILING".equals(conditionType, ignoreCase = true)) {
                                // The match ignores case, so "trailing" or "Trailing" is refused
                                // the same way as "TRAILING".
                                showCommonDialog(DialogShowEntity(null as String?, stringsManager.getOnlineString(context, 2131953526)), null)
                                return
                            }
                            // Reached only by an unfilled, non-trailing order; the dialog gets the
                            // row object itself rather than a copy of its fields.
                            val editOpenOrderDialog: MyDialogFragment = EditOpenOrderDialog(item)
                            editOpenOrderDialog.show(childFragmentManager, "editOpenOrder")
                        }
                    }

                    // Cancelling asks for confirmation first; the row and the host fragment are
                    // handed to CancelOrderConfirmCallBack, which the confirmation dialog receives
                    // along with the child fragment manager.
                    R.id.tv_cancel_item -> {
                        // The child manager of the open-order fragment, not the activity's, hosts
                        // the confirmation dialog.
                        val childFragmentManager = (fragment as PerpOpenOrderFragment).childFragmentManager
                        MakeSureCancleOrderDialog(
                            childFragmentManager,
                            item,
                            CancelOrderConfirmCallBack(fragment as PerpOpenOrderFragment, item)
                        ).showIfNotDestroyed(
                            fragment.requireActivity()
                        )
                    }

                    // Editing the TP/SL of an open order passes two guards in a fixed order before
                    // the dialog is built.
                    R.id.layout_tp_sl -> {
                        (fragment as PerpOpenOrderFragment).run {
                            CommonUtilsOfSystem.clearActivityFocus(this@run.requireActivity())

                            // An amount numerically equal to -1 is refused with its own notice,
                            // before the filled amount is even looked at.
                            if (NumberUtils.isNumericallyEqual(item.amount, "-1")) {
                                showCommonDialog(DialogShowEntity(null as String?, stringsManager.getOnlineString(context, 2131953527)), null)
                                return
                            }

                            //0 表示未成交， 不等于0 表示已成交
                            val filledAmount = item.filled_amount
                            // Same filled rule as the price edit: any amount not numerically 0,
                            // such as "0.5", shows the notice and stops here.
                            if (!NumberUtils.isNumericallyEqual(filledAmount, "0")) {
                                showCommonDialog(DialogShowEntity(null as String?, stringsManager.getOnlineString(context, 2131953525)), null)
                                return
                            } else {
                                // Shown under the tag "editTpsl" on the open-order fragment's
                                // child manager.
                                val editOpenOrderTpslDialog: MyDialogFragment = EditOpenOrderTpslDialog(item)
                                editOpenOrderTpslDialog.show(childFragmentManager, "editTpsl")
                            }
                        }
                    }

                    else -> {}
                }
            }

            // positions list
            else -> {
                // Every value of mode other than 0 lands here, so the fragment must be a
                // PerpPositionFragment.
                val realFragment = fragment as PerpPositionFragment
                // The row is read from the fragment's own adapter at the tapped position and cast
                // to PerpPositionEntity.
                val item = realFragment.adapter.data[position] as PerpPositionEntity
                // Looked up once by instrument name; the margin-edit branch and the switch branch
                // below use this value.
                val instrument = realFragment.marketManager.getInstrumentByName(item.instrument_name)
                // A missing instrument is only logged; the tap is still handled, and several
                // branches below look the instrument up again and do nothing when it is null.
                if (instrument == null) {
                    // The event records the host's state at tap time: whether it has an activity,
                    // is added, whether that activity is finishing, whether a support fragment
                    // manager exists, and the instrument name.
                    realFragment.firSupervisor.logEvent(
                        SensorsEventName.NO_INSTRUMENT,
                        InvalidFragmentStateParams(
                            "PositionAction",
                            realFragment.activity != null,
                            realFragment.isAdded,
                            realFragment.activity?.isFinishing == true,
                            realFragment.activity?.supportFragmentManager != null,
                            item.instrument_name
                        )
                    )
                }
                // Ids that match no branch below fall out of this when without any action.
                when (view.id) {
                    2131364618 -> { // the row's child views as PPositionAdapter registers them
                        // Looked up again by name; with no instrument this tap does nothing.
                        val currentInstrument = realFragment.marketManager.getInstrumentByName(item.instrument_name)
                        if (currentInstrument != null) {
                            // Reversal is offered only when isOneWayPosition accepts the current
                            // perp asset. Otherwise a dialog is shown whose confirm button opens a
                            // transfer for this position.
                            if (UserManager.isOneWayPosition(
                                    realFragment.userAccountDataStore.userManager.getAssetDataStore().perpetual.value as PerpAsset?
                                )
                            ) {
                                // The dialog's confirm hands back a value and a flag, and both go
                                // to reversePosition together with this position's side.
                                val dialog = PerpReversalPositionDialog(item, currentInstrument, object : PerpReversalPositionDialog.CallBack { override fun onConfirm(value: String, tag: Boolean) {
                                    // Every request below is guarded this way: with no logged-in
                                    // user, checkLogin is called with the fragment's context and
                                    // no request is sent.
                                    if (!realFragment.userAccountDataStore.userManager.isLoggedIn){
                                        realFragment.userAccountDataStore.checkLogin(realFragment.requireContext())
                                        return
                                    }
                                    // lifecycleTransformer binds the request to the fragment's
                                    // lifecycle; the reply goes to PositionActionObserver, which
                                    // rebuilds the list.
                                    realFragment.mTradePerpetualRepository.reversePosition(item.instrument_name, value, item.position_side, tag)
                                        .compose(realFragment.observableHelper.lifecycleTransformer(realFragment)).subscribe(PositionActionObserver(realFragment))
                                } })
                                // The dialog object is built whether or not the fragment is
                                // active; only showing it waits on runIfFragmentActive under the
                                // key "posReversal".
                                realFragment.runIfFragmentActive("posReversal") {
                                    dialog.show(realFragment.childFragmentManager, "posReversal")
                                }
                            } else {
                                // Style Three with four online strings; the first and fourth come
                                // from the same resource id.
                                val builder = CommonDialogNew.Builder()
                                builder.style = CommonDialogNew.DialogShowStyle.Three
                                builder.entity = DialogShowEntity(
                                    realFragment.stringsManager.getOnlineString(realFragment.context, 2131954773),
                                    realFragment.stringsManager.getOnlineString(realFragment.context, 2131954081),
                                    realFragment.stringsManager.getOnlineString(realFragment.context, 2131954397),
                                    realFragment.stringsManager.getOnlineString(realFragment.context, 2131954773)
                                )
                                // The right button starts TransferMainAct for the perpetual asset
                                // area, passing null as its second argument, so no field of this
                                // position goes with it.
                                builder.setRightClick { TransferMainAct.start(realFragment.requireContext(), null, AssetArea.Perpetual) }
                                builder.show(realFragment.childFragmentManager)
                            }
                        }
                    }

                    2131364617 -> {
                        val currentInstrument = realFragment.marketManager.getInstrumentByName(item.instrument_name)
                        if (currentInstrument != null) {
                            // Fast close goes straight to a market close of the whole position
                            // (a size of -3.0 sends "3.0").
                            val pop = TradeFastClosePositionPop(item, currentInstrument, object : TradeFastClosePositionPop.CallBack { override fun onFastClosePosition() {
                                // A market close with an empty price. Unlike the other requests,
                                // the reply goes to the fragment's ClosePositionConfirmObserver
                                // together with its exceptionManager, not to
                                // PositionActionObserver.
                                realFragment.mTradePerpetualRepository.closePosition(item.instrument_name, item.position_side, "", abs(item.size).toString(), "market")
                                    .compose(realFragment.observableHelper.lifecycleTransformer(realFragment)).subscribe(PerpPositionFragment.ClosePositionConfirmObserver(realFragment, realFragment.exceptionManager))
                            } })
                            // Showing waits on runIfFragmentActive under "posFastClose"; the pop
                            // itself is built before that check.
                            realFragment.runIfFragmentActive("posFastClose") {
                                pop.show(realFragment.childFragmentManager, "posFastClose")
                            }
                        }
                    }

                    R.id.item_position_share, 2131364623 -> { // the share button as PPositionAdapter registers it
                        // Shares this position row as ShareKind.SharePosition; the next step after
                        // sharing is handled by GotoShareCallback, which holds the fragment.
                        val dialog = ShareOrderDialog(ShareKind.SharePosition, item, GotoShareCallback(realFragment))
                        realFragment.runIfFragmentActive("posShare"){
                            dialog.show(realFragment.childFragmentManager, "posShare")
                        }
                    }

                    // Changing the basis of the unrealised PnL shown for the row; no request is
                    // sent from here.
                    R.id.item_position_uapl_unit -> {
                        // onChanged only refreshes the list, after the same login guard as the
                        // request branches.
                        val dialog = TradeChangeBasicPriceDialog(item, object : TradeChangeBasicPriceDialog.CallBack { override fun onChanged() {
                            if (!realFragment.userAccountDataStore.userManager.isLoggedIn) {
                                realFragment.userAccountDataStore.checkLogin(realFragment.requireContext())
                                return
                            }
                            // The PnL basis chosen in the dialog is shown on the next list rebuild.
                            realFragment.refreshPositionList()
                        } })
                        realFragment.runIfFragmentActive("itemPositionUPLUnit") {
                            dialog.show(realFragment.childFragmentManager, "itemPositionUPLUnit")
                        }
                    }

                    // The auto-margin switch applies only to positions that are not cross margin.
                    R.id.iv_item_trade_position_um_margin_default -> {
                        // A cross position gets a notice, compared ignoring case, and its
                        // auto-margin state is left alone.
                        if ("cross".equals(item.margin_type, ignoreCase = true)) {
                            realFragment.showCommonDialog(
                                DialogShowEntity(null as String?, realFragment.stringsManager.getOnlineString(realFragment.context, 2131953937)),
                                false
                            )
                        } else {
                            // The tip dialog appears only when turning auto margin on while the
                            // SHOW_AUTO_MARGIN_TIP flag is true. Example: autoIncreaseMargin false
                            // with the flag true shows the dialog; false with the flag false, or
                            // true with any flag, calls updateAutoMargin directly.
                            if (item.autoIncreaseMargin || !MMKVUtil.getInstance().getBoolean(SHOW_AUTO_MARGIN_TIP)) {
                                realFragment.updateAutoMargin(item)
                            } else {
                                // The dialog's result is handled by DescribeWithCheckCallback,
                                // which gets the tapped view and the row along with the fragment.
                                val dialog = CommonDescribeWithCheckDialog(
                                    title = realFragment.stringsManager.getOnlineString(realFragment.context, 2131953941),
                                    describe = realFragment.stringsManager.getOnlineString(realFragment.context, 2131953939),
                                    describe2 = realFragment.stringsManager.getOnlineString(realFragment.context, 2131953940),
                                    leftBtn = realFragment.stringsManager.getOnlineString(realFragment.context, 2131954397),
                                    rightBtn = realFragment.stringsManager.getOnlineString(realFragment.context, 2131954402),
                                    dailogList = CommonDescribeWithCheckDialog.DailogList.AutoMargin,
                                    callback = PerpPositionFragment.DescribeWithCheckCallback(realFragment, view, item)
                                )
                                realFragment.runIfFragmentActive("itemPositionAutoMarginStatus") {
                                    dialog.show(realFragment.childFragmentManager, "itemPositionAutoMarginStatus")
                                }
                            }
                        }
                    }

                    // auto margin hint
                    2131363412 -> {
                        // Same text as the cross-margin notice above, but shown with true as the
                        // second argument instead of false.
                        realFragment.showCommonDialog(
                            DialogShowEntity(null as String?, realFragment.stringsManager.getOnlineString(realFragment.context, 2131953937)),
                            true
                        )
                    }

                    // margin value edit, isolated positions only
                    2131363421, 2131363420, R.id.iv_item_trade_position_um_margin_clicked -> {
                        // Cross positions make this tap do nothing; the comparison ignores case.
                        if (!"cross".equals(item.margin_type, ignoreCase = true)) {
                            // A null result ends the callback before any request, through value ?:
                            // return, which runs after the login guard.
                            val dialog = TradeChangeMarginDialog(callBack = object : TradeChangeMarginDialog.CallBack { override fun onResult(value: String?) {
                                if (!realFragment.userAccountDataStore.userManager.isLoggedIn) {
                                    realFragment.userAccountDataStore.checkLogin(realFragment.requireContext())
                                    return
                                }
                                // The entered value is sent as given together with this position's
                                // side; the reply rebuilds the list through
                                // PositionActionObserver.
                                realFragment.mTradePerpetualRepository.changeMargin(item.instrument_name, value ?: return, item.position_side)
                                    .compose(realFragment.observableHelper.lifecycleTransformer(realFragment)).subscribe(PositionActionObserver(realFragment))
                            } }, instrument = instrument, mPositionBean = item)
                            // Shown only while the fragment is active, under
                            // "itemPositionMarginValueAdd".
                            realFragment.runIfFragmentActive("itemPositionMarginValueAdd") {
                                dialog.show(realFragment.childFragmentManager, "itemPositionMarginValueAdd")
                            }
                        }
                    }

                    // A notice only; no data from the row is used.
                    2131363426 -> {
                        realFragment.showCommonDialog(
                            DialogShowEntity(null as String?, realFragment.stringsManager.getOnlineString(realFragment.context, 2131953789)),
                            true
                        )
                    }

                    // A notice only, shown with false as its second argument.
                    2131363424 -> {
                        realFragment.showCommonDialog(
                            DialogShowEntity(null as String?, realFragment.stringsManager.getOnlineString(realFragment.context, 2131953788)),
                            false
                        )
                    }

                    // When isShowTotalEquity is false this tap does nothing.
                    2131363816 -> {
                        if (realFragment.isShowTotalEquity) {
                            realFragment.showCommonDialog(
                                DialogShowEntity(
                                    realFragment.stringsManager.getOnlineString(realFragment.context, 2131953768),
                                    realFragment.stringsManager.getOnlineString(realFragment.context, 2131953944)
                                ), true
                            )
                        }
                    }

                    // A titled notice built from two online strings; the row's data is not used.
                    R.id.item_position_first -> {
                        realFragment.showCommonDialog(
                            DialogShowEntity(
                                realFragment.stringsManager.getOnlineString(realFragment.context, 2131953935),
                                realFragment.stringsManager.getOnlineString(realFragment.context, 2131953936)
                            ), false
                        )
                    }

                    // The dialog gets only the instrument name and position side, not the row
                    // object.
                    R.id.itemPositionAdjust -> {
                        val dialog = PerpTradeAdjustLeverageNewDialog(item.instrument_name, item.position_side, object : PerpTradeAdjustLeverageNewDialog.CallBack { override fun onLeverageChanged(leverage: Int, kind: TradeAdjustLeverageDialogKind) {
                            if (!realFragment.userAccountDataStore.userManager.isLoggedIn) {
                                realFragment.userAccountDataStore.checkLogin(realFragment.requireContext())
                                return
                            }
                            // The chosen leverage is sent as text, so 20 goes out as "20"; the
                            // reply rebuilds the list through PositionActionObserver.
                            realFragment.mTradePerpetualRepository.changeLeverage(item.instrument_name, leverage.toString(), item.position_side)
                                .compose(realFragment.observableHelper.lifecycleTransformer(realFragment)).subscribe(PositionActionObserver(realFragment))
                        } })
                        // Shown only while the fragment is active, under "itemPositionAdjust".
                        realFragment.runIfFragmentActive("itemPositionAdjust") {
                            dialog.show(realFragment.childFragmentManager, "itemPositionAdjust")
                        }
                    }

                    // A position that already has TP/SL orders opens the management screen; one
                    // without them gets the dialog for setting new ones.
                    R.id.iv_item_trade_position_um_tp_sl -> {
                        if (item.hasTPSLOrders()) {
                            PerpTPSLManagerAct.start(realFragment.requireContext(), item)
                        } else {
                            // The dialog's result is handled by GrapePerpPositionTpslCallback,
                            // which holds the fragment.
                            val dialog = PerpPositionTPSLDialog(item, PerpPositionFragment.GrapePerpPositionTpslCallback(realFragment))
                            realFragment.runIfFragmentActive("perpPositionTpslLL") {
                                dialog.show(realFragment.childFragmentManager, "perpPositionTpslLL")
                            }
                        }
                    }

                    // Closing with a user-chosen price, amount and price type, after the
                    // instrument is looked up again.
                    R.id.tv_item_trade_position_um_close_cross -> {
                        val currentInstrument = realFragment.marketManager.getInstrumentByName(item.instrument_name)
                        if (currentInstrument != null) {
                            val pop = TradeClosePositionPopNew(item, currentInstrument, object : TradeClosePositionPopNew.CallBack { override fun onClosePosition(price: String, amount: String, priceType: PriceType) {
                                if (!realFragment.userAccountDataStore.userManager.isLoggedIn) {
                                    realFragment.userAccountDataStore.checkLogin(realFragment.requireContext())
                                    return
                                }
                                // The price type goes out as priceType.value; the reply is handled
                                // like a fast close, by ClosePositionConfirmObserver.
                                realFragment.mTradePerpetualRepository.closePosition(item.instrument_name, item.position_side, price, amount, priceType.value)
                                    .compose(realFragment.observableHelper.lifecycleTransformer(realFragment)).subscribe(PerpPositionFragment.ClosePositionConfirmObserver(realFragment, realFragment.exceptionManager))
                            } })
                            realFragment.runIfFragmentActive("ClosePositionClick") {
                                pop.show(realFragment.childFragmentManager, "ClosePositionClick")
                            }
                        }
                    }

                    // Uses the instrument found at the top and needs both it and its volumeUnit to
                    // be non-null; otherwise the tap does nothing.
                    R.id.tvItemPositionSwitch -> {
                        if (instrument != null) {
                            val type = instrument.volumeUnit
                            if (type != null) {
                                // The dialog starts from the fragment's current
                                // switchPositionIndex, and the choice returns through
                                // TradeSwitchCallback.
                                val dialog = TradeSwitchPositionDialog(realFragment.switchPositionIndex, type, PerpPositionFragment.TradeSwitchCallback(realFragment))
                                realFragment.runIfFragmentActive("positionChange") {
                                    dialog.show(realFragment.childFragmentManager, "positionChange")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Reply to a reverse, margin or leverage change: the list is rebuilt on success, an error shows as a tip. */
private class PositionActionObserver(val fragment: PerpPositionFragment) : WebRequestObserver<Any>(fragment.exceptionManager) {
    /**
     * The reply's body is ignored; any success just rebuilds the position list.
     */
    override fun onResult(result: Any?) = fragment.refreshPositionList()
    /**
     * The base handler runs first with the error, and then the message is also shown as a tip.
     */
    override fun handleError(errorData: ErrorData) {
        // The base class receives the fragment's exceptionManager through the constructor, so it
        // runs with that manager.
        super.handleError(errorData)
        // The tip uses errorMessage as received and the ERROR style, and it needs the fragment to
        // still be attached because of requireActivity.
        fragment.messageShowManager.showTip(fragment.requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
    }
}
