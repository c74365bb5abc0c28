/*
 * Handles a function item from the adapter, chosen by altKind. Kind 0 passes a click to the
 * ViewModel, kind 1 adds the item's name and new-flag to the operating functions, and any other
 * kind removes it by name. Both Int arguments are ignored.
 */
package com.ixberel.exchange.future.home.ui.activity

import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail

/**
 * 功能项点击和操作处理器，处理功能项的点击事件和操作更新
 * altKind=0: 处理功能项点击事件
 * altKind=1: 添加操作更新
 * 其他: 移除操作更新
 */
class FunctionClickHandler(
    private val activity: AllFeaturesActivity,
    private val altKind: Int
) : Function3<HomeFunDetail, Int, Int, Unit> {
    override fun invoke(funItem: HomeFunDetail, param1: Int, param2: Int): Unit {
        when (altKind) {
            0 -> { // 功能项点击事件
                // Clicks while loading is set are dropped, not queued.
                if (!activity.viewModel.loading.get()) {
                    activity.viewModel.onFunctionClick(funItem)
                }
            }
            1 -> { // 添加操作更新
                val funType = funItem.name
                val isNew = funItem.isShowNew
                activity.viewModel.addOperatingFunction(funType,isNew)
            }
            else -> { // 移除操作更新
                val funType = funItem.name
                activity.viewModel.removeOperatingFunction(funType)
            }
        }
    }
}
