/*
 * Describes one entry with a name, title and Int image; isShowNew defaults to false and the other
 * optional fields to null.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class HomeFunDetail(
    val name: String,
    val title: String,
    val img: Int,
    val isShowNew: Boolean = false,
    val action: String? = null,
    val icon: String? = null,
    val iconDark: String? = null
    ) : BaseEntity()
