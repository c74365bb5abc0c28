/*
 * Bundles several deferred actions into one Function0, with actionId choosing the branch and
 * owner/payload cast to the types that branch needs. Two ids show dialogs in a position fragment's
 * child fragment manager. One cancels all open orders of the given types, and another deletes a
 * price alert. Id 4 builds a calendar adapter, two ids forward calls to withdraw view models, and
 * any id above 6 compares a reflected method with a class. The network branches share one pattern:
 * build the URL with urlManager, wrap the body in WebRequest, compose the fragment's lifecycle
 * transformer, and subscribe an observer that gets the fragment and its exception manager.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Context
import app.task.ClosedOrderTradeAction
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.trade.trade_perp.data.entity.DeletePriceWarnReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnEntity
import com.ixberel.exchange.future.widget.AssetsCalendarView
import com.ixberel.exchange.future.widget.AssetsCalendarView.CalendarAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelByInstru
import com.ixberel.exchange.netWork.longNetWork.requestEntity.TradeAreaReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeBasicPriceDialog
import com.ixberel.exchange.widget.popwindows.entity.WithDrawMakeSureData
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog
import java.lang.reflect.Modifier

/**
 * owner and payload are typed Any, so the caller must pair each actionId with matching types, or
 * the branch throws ClassCastException.
 */
class PerpFragmentAction(
    val actionId: Int,
    val owner: Any,
    val payload: Any,
) : Function0<Any?> {
    /**
     * Returns Unit for side-effect actions, an AssetsCalendarView.CalendarAdapter for id 4, and a Boolean for any
     * id above 6.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                // Ids 0 and 1 differ only in the dialog type and the tag it is shown under. The
                // payload fragment supplies the child fragment manager.
                val fm = (payload as PerpPositionFragment).childFragmentManager
                (owner as TradeChangeBasicPriceDialog).show(fm, "itemPositionUPLUnit")
                return Unit
            }

            1 -> {
                val fm = (payload as PerpPositionFragment).childFragmentManager
                (owner as PerpPositionTPSLDialog).show(fm, "perpPositionTpslLL")
                return Unit
            }

            // The success message is shown before any request is sent, so it appears whatever the
            // cancel call returns.
            2 -> {
                val frag = owner as PerpetualTradeFragment
                val manager = frag.messageShowManager
                val activity = frag.requireActivity()
                val message = frag.stringsManager.getLocalizedString("5917", "")
                val type = NoticeTipType.SUCCESS
                manager.showMessage(activity, message)
                // checkNotNull throws IllegalStateException when the fragment's binding is null.
                val binding = checkNotNull(frag.binding)
                val isChecked = binding.perpCheckBox.isChecked
                // This is an unchecked cast. The payload must be the list of order types to cancel
                // (e.g. "LIMIT"), and it goes unchanged into whichever request body is built.
                val idArr = payload as ArrayList<String>
                // The checkbox picks the scope. When checked, the cancel is sent for the current
                // instrument only, and when unchecked, it is sent by currency with fixed perpetual
                // values.
                if (isChecked) {
                    val instrument = frag.mInstrument
                    // With no instrument or no instrument name, no request is sent, and the
                    // message shown above stays.
                    if (instrument != null) {
                        val instrument_name = instrument.instrument_name
                        if (instrument_name != null) {
                            val repository = frag.mTradePerpetualRepository
                            val url = repository.urlManager.buildApiUrl("private/cancel_all_by_instrument")
                            val request = WebRequest(CancelByInstru(instrument_name, "all", idArr))
                            val resp = repository.service.cancelByInstrument(url, request)
                            val observable = resp.compose(
                                frag.observableHelper.lifecycleTransformer(frag, null)
                            )
                            val eh = frag.exceptionManager
                            observable.subscribe(
                                CancelAllOrdersConfirmObserver(frag, eh)
                            )
                        }
                    }
                } else {
                    val repository = frag.mTradePerpetualRepository
                    val companion = InstrumentKind
                    val url2 = repository.urlManager.buildApiUrl("private/cancel_all_by_currency")
                    val request2 = WebRequest(TradeAreaReq("PERPETUAL", "perpetual", idArr))
                    val resp2 = repository.service.changeTradeArea(url2, request2)
                    val obs = resp2.compose(
                        frag.observableHelper.lifecycleTransformer(frag, null)
                    )
                    val eh2 = frag.exceptionManager
                    obs.subscribe(
                        CancelAllOrdersConfirmSecondObserver(frag, eh2)
                    )
                }
                return Unit
            }

            3 -> {
                PriceWarnFragment.defaultCode
                val frag2 = owner as PriceWarnFragment
                // Only the alert's id goes into the delete request.
                val priceAlert = (payload as PriceWarnEntity).id
                val repository = frag2.mTradePerpetualRepository
                val url3 = repository.urlManager.buildApiUrl("private/priceAlert/del")
                val request3 = WebRequest(DeletePriceWarnReq(priceAlert))
                repository.service.deletePriceWarn(url3, request3)
                    .compose(frag2.observableHelper.lifecycleTransformer(frag2, null))
                    .subscribe(PriceWarnActionObserver(frag2, frag2.exceptionManager))
                return Unit
            }

            4 -> {
                val view = owner as AssetsCalendarView
                val ctx = payload as Context
                // The click listener is created inside apply so it receives the new adapter
                // itself, along with the same view and context.
                return CalendarAdapter(view, ctx).apply { onItemClickListener = ClosedOrderTradeAction(this, 4, view, ctx) }
            }

            5 -> {
                (owner as WithDrawSelfViewModle).checkReceiver(payload as String)
                return Unit
            }
            6->{
                (owner as WithdrawMainFragmentViewModle).showWithdrawConfirm(payload as WithDrawMakeSureData, null)
                return Unit
            }

            else -> {
                // Checks that the class has a public method with this method's signature and return type.
                val javaMethod = payload as java.lang.reflect.Method
                val simpleName = javaMethod.name
                val `class` = owner as Class<*>
                val parameterTypes = javaMethod.parameterTypes
                val cs = parameterTypes.copyOf()
                // getMethod searches public methods, inherited ones included, by name and exact
                // parameter types. It throws NoSuchMethodException when none match, so that case
                // never returns false.
                val bridgeMethod = `class`.getMethod(simpleName, *cs)
                var result = false
                if (Modifier.isPublic(bridgeMethod.modifiers)) {
                    val returnType = javaMethod.returnType
                    // Return types must be identical. For example, a base method returning Object
                    // and a class override returning String give false.
                    result = bridgeMethod.returnType == returnType
                }
                return result
            }
        }
    }
}
