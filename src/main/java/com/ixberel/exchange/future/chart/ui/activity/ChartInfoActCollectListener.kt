/*
 * Handles the chart screen's favorite checkbox for the selected instrument. Logged-in users go
 * through chartCollectManager.handleLoggedInCollectToggle. For everyone else the toolbar icon is
 * updated, the instrument key is added to or removed from localFavoManager, the favorite count is
 * republished and a success tip is shown.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.views.checkView.CheckBoxImgView

class ChartInfoActCollectListener(private val activity: ChartInfoAct) : CheckBoxImgView.OnCheckedChangeListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        // With no selected instrument the toggle is ignored entirely, including the toolbar icon.
        val instrument = activity.selectedInstrument ?: return

        if (activity.userAccountDataStore.userManager.isLoggedIn) {
            activity.chartCollectManager.handleLoggedInCollectToggle(
                instrument,
                activity.resources,
                activity.navigationBar,
                isChecked,
                activity,
            )
        } else {
            // 未登录，操作本地收藏
            activity.resources
            // The icon follows the checkbox before the key check, so it changes even when the
            // instrument has no key and the local store stays untouched.
            activity.navigationBar?.setToolBarCollectStatus(isChecked)

            val instrumentKey = instrument.instrumentKey
            if (instrumentKey != null) {
                if (isChecked) {
                    activity.chartCollectManager.localFavoManager.addFavorite(instrumentKey)
                    // The count is re-read from localFavoManager after the change, so
                    // favoriteCount reflects whatever total the local store holds rather than an
                    // assumed plus or minus one.
                    activity.chartCollectManager.userAccountDataStore.userManager.getUserProfileDataStore().favoriteCount.postValue(activity.chartCollectManager.localFavoManager.getFavoriteCount())
                    activity.chartCollectManager.messageShowUtil.showTipForCode(activity, activity.chartCollectManager.stringsManager.getOnlineString(activity, 2131954693), NoticeTipType.SUCCESS)
                } else {
                    activity.chartCollectManager.localFavoManager.removeFavorite(instrumentKey)
                    activity.chartCollectManager.userAccountDataStore.userManager.getUserProfileDataStore().favoriteCount.postValue(activity.chartCollectManager.localFavoManager.getFavoriteCount())
                    activity.chartCollectManager.messageShowUtil.showTipForCode(activity, activity.chartCollectManager.stringsManager.getOnlineString(activity, 2131954694), NoticeTipType.SUCCESS)
                }
            }
        }
    }
}
