/*
 * Turns a withdraw-address resource response into the choice list in UserManager.mAddressResource.
 * Each resource becomes a SelectEntity of its entityId and vaspName, and an "Other" entry is
 * appended at the end.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.data.WithdrawResouceRsp
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

/**
 * AddressResourceObserver - 地址资源查询结果观察者
 *
 * 功能：
 * 1. 处理地址资源查询结果
 * 2. 构建可选列表，末尾追加 "Other"
 * 3. 更新到 UserManager
 */
class AddressResourceObserver(
    private val dataStore: UserAccountDataStore,
    manager: ExceptionManager
) : WebRequestObserver<WithdrawResouceRsp>(manager) {

    override fun onResult(result: WithdrawResouceRsp?) {
        super.onResult(result)

        val uManager = dataStore.userManager

        // The list is emptied first, so a null result or a null resource list leaves it holding
        // only "Other".
        uManager.mAddressResource.clear()

        result?.resourceEntityList?.let { resources ->
            resources.forEach { item ->
                uManager.mAddressResource.add(
                    SelectEntity(
                        item.entityId,
                        item.vaspName
                    )
                )
            }
        }

        // Added even when result is null. For example, two resources yield three entries, with
        // "Other" third.
        uManager.mAddressResource.add(
            SelectEntity(
                "Other",
                "Other"
            )
        )
    }
}
