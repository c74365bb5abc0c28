/*
 * Wraps one page of UserManagementItem rows with the count, offset, total and totalPage paging
 * figures.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserManagementRsp (
    val count: Int,
    val data: List<UserManagementItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
) : BaseEntity()
