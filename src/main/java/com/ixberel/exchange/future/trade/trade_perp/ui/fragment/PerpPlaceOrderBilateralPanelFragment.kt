package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.fragment.app.Fragment

/** One side panel of the two-sided order form (buy/sell, buy, sell each hold an instance). */
class PerpPlaceOrderBilateralPanelFragment : Fragment()
