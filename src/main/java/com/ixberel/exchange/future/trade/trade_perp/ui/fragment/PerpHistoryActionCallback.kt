/*
 * Handles one kind of callback for either the order-history fragment or the price-warn fragment,
 * picked by actionId. The fragment is held as MyBaseFragment and cast in each branch, so the id
 * must match the fragment passed in. A filter icon click opens the filter dialog for a logged-in
 * user, or the login screen otherwise. A Boolean or logout event clears the orders. Any other id
 * opens the price-alert add screen for the fragment's instrument once login is confirmed.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.content.Intent
import android.widget.ImageView
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class PerpHistoryActionCallback(val fragment:MyBaseFragment,val actionId:Int):Function1<Any?,Any?>{
    override fun invoke(value:Any?):Any?{
        when(actionId){
            0->{
                value as ImageView
                PerpetualOrderListHistoryFragment.defaultIndex
                val frag=fragment as PerpetualOrderListHistoryFragment
                // Without a logged-in user, the filter dialog is skipped and the login screen is
                // started instead.
                if (frag.userAccountDataStore.userManager.isLoggedIn){
                    val vm=frag.viewModel
                    val fm=frag.childFragmentManager
                    vm.showFilterDialog(0,frag,fm)
                }else{
                    val activity=frag.requireContext()
                    ClassConsts.startLogin(activity)
                }
                return Unit
            }
            1->{
                // The Boolean's value is not read, so true and false both clear the orders.
                value as Boolean;
                (fragment as PerpetualOrderListHistoryFragment).clearOrders()
                return Unit
            }
            2->{
                value as APPLogoutEvent
                PerpetualOrderListHistoryFragment.defaultIndex
                (fragment as PerpetualOrderListHistoryFragment).clearOrders()
                return Unit
            }
            else->{
                value as CustomTextView
                PriceWarnFragment.defaultCode
                val frag=fragment as PriceWarnFragment
                val ctx=frag.requireContext()
                val ins= frag.instrumentSymbol
                val kind=frag.instrumentKind
                // The add screen is started only when ensureLoggedIn returns true for this
                // context.
                if (UserManager.getInstance().ensureLoggedIn(ctx)){
                    val intent=Intent(ctx,PriceAlertAddAct::class.java).apply {
                        putExtra("InstrumentKey", ins)
                        // The instrument kind goes into the extra as its value field, not as the
                        // kind object.
                        putExtra("PriceWarnFrom", kind.value)
                    }
                    ctx.startActivity(intent)}
                return Unit
            }
        }
    }
}
