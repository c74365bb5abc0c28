package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeTPSLDialog

/**
 * Lets a CopyTradeTPSLDialog report back to the given order entry fragment.
 */
class TradeTpslCallback(
    private val frg: TeacherOrderEntryFrg
) : CopyTradeTPSLDialog.STPLCallBack
