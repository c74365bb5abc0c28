/*
 * Describes one operate entry; only name and the new flag are required, and the five display
 * fields default to null.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class HomeOperateBean(
    val name: String,
    val new: Boolean,
    val showName: String? = null,
    val showNameKey: String? = null,
    val action: String? = null,
    val icon: String? = null,
    val iconDark: String? = null
) : BaseEntity()
