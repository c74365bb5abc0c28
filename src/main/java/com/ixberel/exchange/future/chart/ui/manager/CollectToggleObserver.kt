/*
 * Handles the favourite-toggle response. On an "ok" result it sets the toolbar icon to the new
 * state, shows a success tip whose text depends on whether the instrument was being added, and
 * refreshes the favourite list. Errors get the base handling plus an error tip.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.app.Activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.views.NavigationBarWidget

class CollectToggleObserver(
    private val widget: NavigationBarWidget?,
    private val wasCollected: Boolean,
    private val isAdding: Boolean,
    private val chartCollectManager: ChartCollectManager,
    private val activity: Activity,
    exceptionManager: ExceptionManager
) : WebRequestObserver<String>(exceptionManager) {
    override fun onResult(t: String?) {
        // The match ignores case. Any other result, including null, changes nothing and shows no
        // tip.
        if (t.equals("ok", true)) {
            widget?.setToolBarCollectStatus(!wasCollected)
            val txt = if (isAdding) chartCollectManager.stringsManager.getOnlineString(activity, 2131954693) else
                chartCollectManager.stringsManager.getOnlineString(activity, 2131954694)
            chartCollectManager.messageShowUtil.showTipForCode(activity, txt, NoticeTipType.SUCCESS)
            chartCollectManager.userAccountDataStore.queryFavoriteList()
        }
    }

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        chartCollectManager.messageShowUtil.showTipForCode(activity, errorData.errorMessage, NoticeTipType.ERROR)
    }
}
