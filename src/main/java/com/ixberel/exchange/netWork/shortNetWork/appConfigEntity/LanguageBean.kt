/*
 * Describes one language entry; all four fields, including the Int isShow, are required and
 * non-null.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class LanguageBean(
    val display: String,
    val htmlKey: String,
    val isShow: Int,
    val key: String
) : BaseEntity()
