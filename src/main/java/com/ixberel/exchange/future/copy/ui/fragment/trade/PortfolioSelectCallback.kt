/*
 * Applies a portfolio chosen in the select dialog. It updates the label and the fragment's
 * selected ID, and saves the ID under a fixed key. It then restarts the copy task for that
 * portfolio, refreshes its assets and recomputes the tab and hide sizes.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog

class PortfolioSelectCallback(private val fragment: CopyTradeFragment) : SelectItemDialog.CallBack<PortfolioEntity> {
    override fun confirm(key: PortfolioEntity) {
        fragment.mBinding.copyProjuctCurrentName.text = key.portfolioName
        fragment.mSelectPortfolioID = key.portfolioId
        fragment.mSelectPortfolioID?.apply {
            MMKVUtil.getInstance().saveValue("orangex_CopyTradePortfolioID", this)
        }

        // The stop always runs, so a null portfolio ID leaves the task stopped and skips the asset
        // refresh.
        fragment.stopCopyTask()
        fragment.mSelectPortfolioID?.apply {
            fragment.updatePortfolioAsset(this)
            fragment.startCopyTask()
        }
        fragment.calculateTabSize()
        fragment.calculateHideSize()
    }
}
