package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.presentation.viewevents.SelectCoinNameDialog2Event
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog2

/**
 * Wraps SelectCoinNameDialog2's CallBack around the event supplied by the caller.
 */
class SelectCoinName2Callback (private val event: SelectCoinNameDialog2Event<*>): SelectCoinNameDialog2.CallBack {
    /** The event the dialog was opened for; its rewardsFilter receives the picked coin. */
    val callback: SelectCoinNameDialog2Event<*> get() = event

}
