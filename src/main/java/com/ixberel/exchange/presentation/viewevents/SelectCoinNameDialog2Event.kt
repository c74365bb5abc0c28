/*
 * Dialog event carrying a typed list of SelectEntityImp items for a coin-name picker, plus a
 * callback reference and a multi-select flag.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterCoinNameCallBack

class SelectCoinNameDialog2Event<T : SelectEntityImp>(val dataList:ArrayList<T>) : DialogEvent() {
    /**
     * Always reports RewardsFilterViewModle as the sender, whoever builds the event.
     */
    override fun getFromClass(): Class<*> = RewardsFilterViewModle::class.java

    var rewardsFilter: RewardsFilterCoinNameCallBack?=null

    /**
     * Defaults to true, so selection is multi unless a caller turns it off.
     */
    var isMultiSelect:Boolean=true
}
