package com.ixberel.exchange.future.demotrading.ui.fragment

import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeTPSLDialog

/**
 * Adds no overrides; every STPLCallBack member keeps its interface default.
 */
class TradeTpslPopCallback (val frag: DemoOrderEntryFrg) : DemoTradeTPSLDialog.STPLCallBack
