/*
 * Applies the student portfolio list returned by the server to CopyTradingFrg. Each result
 * replaces the fragment's pendingList. It then picks the selected portfolioId: the one saved in
 * MMKV under selectedPortfolioKey if that portfolio is still in the list, otherwise the first one.
 * It shows the chosen name, sets the switch arrow's visibility, and always ends by asking the
 * fragment to refresh portfolio info. Completion and errors get no handling beyond the base
 * observer.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.view.View
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntity
import com.ixberel.exchange.future.copy.data.entity.StudentPortfolioEntity
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.selectedPortfolioKey
import com.ixberel.exchange.utils.ViewUtils
import java.util.Objects

internal class StudentPortfolioObserver(
    private val fragment: CopyTradingFrg,
    exceptionManager: ExceptionManager
) :
    WebRequestObserver<ArrayList<StudentPortfolioEntity>>(exceptionManager) {

    override fun onComplete() {
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }

    override fun onResult(rsp: ArrayList<StudentPortfolioEntity>?) {
        val entity = rsp
        fragment.pendingList.clear()
        // Only a non-null empty list takes this branch; a null response goes to the else branch,
        // adds nothing, and leaves portfolioId as it was.
        if (entity != null && entity.isEmpty()) {
            ViewUtils.showOnlyFirst(
                fragment.mBinding.headerTextView,
                fragment.mBinding.constraintLayout
            )
            fragment.portfolioId = null
        } else {
            ViewUtils.showOnlyFirst(
                fragment.mBinding.constraintLayout,
                fragment.mBinding.headerTextView
            )

            entity?.forEach {
                fragment.pendingList.add(
                    PortfolioEntity(
                        it.portfolioId,
                        it.portfolioName
                    )
                )
            }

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

                    // startCopyTask runs only on this path, where a saved id existed, and not
                    // after the first-run default selection above.
                    fragment.startCopyTask()
                }
            }
            // The arrow shows only when there is more than one portfolio to switch between.
            if (fragment.pendingList.size > 1) {
                fragment.mBinding.arrowImageView.visibility = View.VISIBLE
            } else {
                fragment.mBinding.arrowImageView.visibility = View.GONE
            }
        }
        // Runs for every result, with null after an empty list.
        fragment.refreshPortfolioInfo(fragment.portfolioId)
    }
}
