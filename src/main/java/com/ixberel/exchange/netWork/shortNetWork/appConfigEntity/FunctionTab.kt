/*
 * Pairs a tab name with the list of operate entries it shows.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class FunctionTab(
    val tabName: String,
    val functions: ArrayList<HomeOperateBean>
) : BaseEntity()
