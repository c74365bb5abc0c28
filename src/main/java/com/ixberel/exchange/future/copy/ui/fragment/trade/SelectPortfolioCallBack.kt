/*
 * Applies a portfolio picked in the selection dialog. It shows the portfolio name, stores the id
 * on the fragment and in MMKV, and stops the running copy task. When an id exists, it refreshes
 * that portfolio and starts a new task, and in every case it then refreshes the tab titles and
 * checked counts.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.utils.DataSaveUtils.KEY_COPY_PORTFOLIO_ID
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

fun SelectPortfolioCallBack(fragment: CopyTradingFrg) : SelectItemDialog.CallBack<PortfolioEntity>{
    return object :SelectItemDialog.CallBack<PortfolioEntity>{
        override fun onSelect(v: PortfolioEntity?) {
            (fragment.mBinding as FragmentTradeCopyBinding).volumeTextView.text = v?.portfolioName
            val c = v?.portfolioId
            fragment.portfolioId = c
            if (c != null){
                MMKVUtil.getInstance().put(c, KEY_COPY_PORTFOLIO_ID)
            }
            // The old task is disposed before any restart, so a null id leaves no new task
            // started.
            fragment.taskSubscription?.dispose()

            fragment.portfolioId?.let {
                fragment.refreshPortfolioInfo(it)
                fragment.startCopyTask()
            }
            fragment.refreshTabTitles()
            fragment.updateCheckedCounts()

        }
    }
}
