/*
 * Reacts to a checked change in a radio group for one of three fragments. The open order page
 * refreshes its order list with false as the login flag, the single place order page switches the
 * order side, and the order history page refreshes unless told to ignore the change. On the place
 * order page the chosen button sets the direction, the confirm text, the tab typefaces and the
 * order manager's side. Shared updates then recompute the display, post-only state and minimum
 * value, clear reduce-only and enable the confirm button.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.widget.RadioGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.future.trade.placeorder.TradeOrderSingleManager
import com.ixberel.exchange.utils.StringsManager

// Radio group listener shared by several perpetual fragments; kind selects the fragment.
class PerpRadioCheckListener(
    val fragment: MyBaseFragment,
    val kind: Int,
) : RadioGroup.OnCheckedChangeListener {
    /**
     * Kinds 0 and 1 expect the fragments cast below; any other kind, including negative ones,
     * treats the fragment as the order history page.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkId: Int) {
      if (kind == 0) {
      val defaultMode = PerpOpenOrderFragment.DEFAULT_MODE
          (fragment as PerpOpenOrderFragment).refreshOrderList(false)
      } else if (kind == 1) {
      val defaultMode = PerpPlaceOrderSingleFragment.DEFAULT_MODE
          val f = fragment as PerpPlaceOrderSingleFragment
        // Only buy_btn and sell_btn have branches; any other id skips the side change but still
        // runs the shared updates after the when.
        when (checkId) {
          R.id.buy_btn -> {
            f.mMakeOrderDir = MakeOrderDir.Buy
            val binding =
              f.binding!!
            binding.confirmButton.text = StringsManager.getOnlineString(
              f.stringsManager,
              f.context,
              R.string.t_trade_placeorder_option_a_buylong,
              4
            )
            f.updateDisplayValues()
            // Here the first tab gets 1 and the second tab gets 0; the Sell branch swaps these
            // values.
            StringsManager.applyPoppinsTypeface(f.requireContext(), f.binding!!.firstTabButton, 1)
            f.updateDisplayValues()
            StringsManager.applyPoppinsTypeface(f.requireContext(), f.binding!!.secondTabButton, 0)
            // The callback receives 0 for Buy and 1 for Sell, while the manager's side is 1 for
            // Buy and -1 for Sell.
            f.mOrderCallback?.onOrderResult(0)
            // The cast requires the page's order manager to be a TradeOrderSingleManager; any
            // other type throws ClassCastException.
            val manager = f.mTradeOrderManager as TradeOrderSingleManager
            manager.currentSide = 1
            // The side is set first, so loadMarketData, refresh and reset all run with the new
            // side.
            manager.loadMarketData()
            manager.refresh()
            manager.reset()
          }

          R.id.sell_btn -> {
            f.mMakeOrderDir = MakeOrderDir.Sell
            val binding =
              f.binding!!
            binding.confirmButton.text = StringsManager.getOnlineString(
              f.stringsManager,
              f.context,
              R.string.t_trade_placeorder_option_a_selllong,
              4
            )
            f.updateDisplayValues()
            StringsManager.applyPoppinsTypeface(f.requireContext(), f.binding!!.firstTabButton, 0)
            f.updateDisplayValues()
            StringsManager.applyPoppinsTypeface(f.requireContext(), f.binding!!.secondTabButton, 1)
            f.mOrderCallback?.onOrderResult(1)
            val manager = f.mTradeOrderManager as TradeOrderSingleManager
            manager.currentSide = -1
            manager.loadMarketData()
            manager.refresh()
            manager.reset()
          }
        }
        f.updateMakeOrderBgAndText()
        f.updatePostOnlyEnabled()
        f.calculateMinValue()
        // Every side change clears the reduce-only box and enables the confirm button, whichever
        // side was picked.
        f.binding!!.reduceOnlyCheck.isChecked = false
        f.binding!!.confirmButton.isEnabled = true
      } else {
      val historyFragment = fragment as PerpetualOrderListHistoryFragment
        // The history list refreshes only while ignoreCheckChange is false.
        if (!historyFragment.ignoreCheckChange) {
          historyFragment.onRefreshEvent()
        }
      }
    }
}
