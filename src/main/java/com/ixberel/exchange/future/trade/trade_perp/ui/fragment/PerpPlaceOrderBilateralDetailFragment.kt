package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import androidx.fragment.app.Fragment

/** Detail page of the two-sided order form; the form keeps one lazily created instance. */
class PerpPlaceOrderBilateralDetailFragment : Fragment()
