/*
 * Applies the teacher portfolio response to CopyTradingFrg, much like the student flow but with
 * extra steps. The response's list replaces pendingList. The saved portfolio is selected if it is
 * still listed, otherwise the first one, and its name is shown. When a non-null portfolioId
 * results, the fragment refreshes portfolio info and starts its copy task. Every result ends by
 * passing portfolioId, possibly null, to onSymbolChanged of the teacher order fragment. Errors
 * also show the server message as an error tip after the base handling.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioRsp
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.selectedPortfolioKey
import com.ixberel.exchange.utils.ViewUtils
import java.util.Objects

internal class TeacherPortfolioObserver(
    private val fragment: CopyTradingFrg,
    exceptionManager: ExceptionManager
) : WebRequestObserver<TeacherPortfolioRsp>(exceptionManager) {

    override fun onComplete() {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        fragment.messageShowManager.showTipForCode(
            fragment.requireActivity(),
            errorData.errorMessage,
            NoticeTipType.ERROR
        )
    }


    override fun onResult(o: TeacherPortfolioRsp?) {
        val entity = o
        fragment.pendingList.clear()
        // Only a non-null response with a non-null, empty list takes this branch; a null response
        // or a null list goes to the else branch and leaves pendingList empty.
        if (entity != null && entity.list != null && entity.list?.isEmpty() == true) {
            ViewUtils.showOnlyFirst(
                fragment.mBinding.headerTextView,
                fragment.mBinding.constraintLayout
            )
            fragment.portfolioId = null
            // The tab titles and checked counts are refreshed only on this empty-list path.
            fragment.refreshTabTitles()
            fragment.updateCheckedCounts()
        } else {
            ViewUtils.showOnlyFirst(
                fragment.mBinding.constraintLayout,
                fragment.mBinding.headerTextView
            )

            fragment.pendingList.addAll(
                entity?.list?.map {
                    PortfolioEntity(it.portfolioId, it.portfolioName)
                } ?: emptyList()
            )

            if (fragment.pendingList.isNotEmpty()) {
                // Restore the last selected portfolio, falling back to the first one
                fragment.portfolioId = MMKVUtil.getInstance().getString(selectedPortfolioKey)
                if (fragment.portfolioId == null) {
                    fragment.portfolioId = fragment.pendingList[0].portfolioId
                    fragment.portfolioId?.let {
                        MMKVUtil.getInstance().put(it, selectedPortfolioKey)
                    }
                    fragment.mBinding.volumeTextView.text = fragment.pendingList[0].portfolioName
                } else {
                    val optional = fragment.pendingList.stream()
                        .filter { portfolioEntity: PortfolioEntity ->
                            Objects.equals(
                                portfolioEntity.portfolioId,
                                fragment.portfolioId
                            )
                        }
                        .findFirst()
                    if (!optional.isPresent) {
                        fragment.portfolioId = fragment.pendingList[0].portfolioId
                        fragment.portfolioId?.let {
                            MMKVUtil.getInstance().put(it, selectedPortfolioKey)
                        }
                        fragment.mBinding.volumeTextView.text = fragment.pendingList[0].portfolioName
                    } else {
                        fragment.portfolioId = optional.get().portfolioId
                        fragment.mBinding.volumeTextView.text = optional.get().portfolioName
                    }
                }

                // Info refresh and startCopyTask run for both the saved and the default selection,
                // but are skipped when the chosen entry's id is null.
                fragment.portfolioId?.let {
                    fragment.refreshPortfolioInfo(it)
                    fragment.startCopyTask()
                }

            }
            // The arrow is visible only when there is more than one portfolio.
            if (fragment.pendingList.size > 1) {
                fragment.mBinding.arrowImageView.visibility = View.VISIBLE
            } else {
                fragment.mBinding.arrowImageView.visibility = View.GONE
            }
        }
        (fragment.teacherOrderFragment as BasePlaceOrderFragment).onSymbolChanged(fragment.portfolioId)
    }
}
