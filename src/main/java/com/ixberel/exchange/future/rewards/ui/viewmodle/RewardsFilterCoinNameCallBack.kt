/*
 * Implements SelectCoinNameDialog2.CallBack while holding a RewardsFilterViewModle reference, and
 * its body adds no members.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog2

class RewardsFilterCoinNameCallBack(val viewModel:RewardsFilterViewModle):SelectCoinNameDialog2.CallBack {
}
