/*
 * Rebuilds statusEntities from a status list: an ALL entry comes first, then one entry per status,
 * with the status string as key and its localized text as label.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw

import com.ixberel.exchange.R
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.GetBitStatusList
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class InitTypesDataObserver(
    private val viewModel: DepoWithfilterViewModle,
    exceptionManager: ExceptionManager
) : WebRequestObserver<GetBitStatusList>(exceptionManager) {
    override fun onResult(result: GetBitStatusList?) {
        // A null result skips the clear, so the previous entries remain.
        result?.let {
            with(viewModel) {
                statusEntities.clear()
                statusEntities.add(SelectEntity("ALL", mStringManager.getOnlineString(context, R.string.all)))
                statusEntities.addAll(it.bitStatusList.map {
                    SelectEntity(it, mStringManager.getLocalizedString(it, ""))
                })
            }
        }
    }

}
