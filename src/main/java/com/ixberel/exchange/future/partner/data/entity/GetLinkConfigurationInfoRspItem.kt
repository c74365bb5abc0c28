/*
 * One response entry that pairs its content with a language type and a type string.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetLinkConfigurationInfoRspItem(
    val content:String,
    val languageType:String,
    val type:String
):BaseEntity()
