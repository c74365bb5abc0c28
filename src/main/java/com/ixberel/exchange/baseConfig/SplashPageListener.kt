/*
 * Keeps BaseSplashDialog's current-page state matched to the banner widget and logs a view event
 * each time a page is selected. The scrolling callbacks are left empty.
 */
package com.ixberel.exchange.baseConfig

import com.youth.banner.listener.OnPageChangeListener
import com.ixberel.exchange.sensors.PopUpAds_View
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.base.util.LogUtil

class SplashPageListener(private val splashDialog: BaseSplashDialog) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * The position indexes banners directly, so it must match the list order. The updated
     * currentIndex and currentBannerId feed the close event and the confirm-viewing request.
     */
    override fun onPageSelected(position: Int) {
        splashDialog.apply {
            currentIndex = position
            currentBannerId = banners[position].bannerId
            mFireBase.logEvent(
                SensorsEventName.PopUpAds_View,
                PopUpAds_View(
                    ads_position = currentIndex,
                    popupads_id = banners[currentIndex].bannerId,
                    current_popupads_name = banners[currentIndex].bannerName
                )
            )
            LogUtil.logMessage("banner===" + currentBannerId)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
