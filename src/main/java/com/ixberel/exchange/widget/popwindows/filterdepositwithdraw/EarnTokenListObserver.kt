/*
 * Turns a list of coin names into picker entries in coinEntities, using each name as both key and
 * label.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class EarnTokenListObserver(
    private val viewModel: DepoWithfilterViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<ArrayList<String>>(exceptionManager) {
    override fun onResult(result: ArrayList<String>?) {
        with(viewModel) {
            coinEntities.clear()
            result?.let {
                // The lowercase all entry is added first only when names arrived. A null result
                // leaves the list cleared, and an empty result leaves it empty. That key is the
                // one the select handler's coin branch maps to a null coin.
                if (it.isNotEmpty()) {
                    coinEntities.add(
                        SelectEntity(
                            "all",
                            mStringManager.getOnlineString(appContext, R.string.all)
                        )
                    )
                }
                coinEntities.addAll(it.map { SelectEntity(it, it) })


            }

        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
    }


}
