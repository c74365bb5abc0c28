/*
 * Builds tab parts for SearchMainAct, chosen by altKind, and returns them as Any, so callers must
 * cast. Kind 0 gives two titles from StringsManager.getOnlineString, kind 1 gives a
 * ViewPagerIndicatorSyncHandler on the activity's indicator, and any other kind gives a
 * CommonNavigator for the activity. Each call creates a new object.
 */
package com.ixberel.exchange.future.home.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.utils.StringsManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Tabs提供者，提供标题列表、指示器同步器和CommonNavigator的创建逻辑
 * altKind=0: 创建标签标题列表
 * altKind=1: 创建ViewPagerIndicatorSyncHandler
 * 其他: 创建CommonNavigator
 * activity: 所属的SearchMainAct
 */
class TabsProvider(
    private val activity: SearchMainAct,
    private val altKind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (altKind) {
            0 -> { // 创建标签标题列表
                val ctx = activity

                // The list order sets the tab order, with logic_122 first and row_224 second.
                return listOf(
                    StringsManager.getOnlineString(ctx.stringsManager, ctx, R.string.logic_122, 4),
                    StringsManager.getOnlineString(ctx.stringsManager, ctx, R.string.row_224, 4)
                )
            }
            1 -> { // 创建指示器同步器
                val ctx = activity

                return ViewPagerIndicatorSyncHandler(ctx.binding.indicator)
            }
            else -> { // 创建CommonNavigator
                return CommonNavigator(activity)
            }
        }
    }
}
