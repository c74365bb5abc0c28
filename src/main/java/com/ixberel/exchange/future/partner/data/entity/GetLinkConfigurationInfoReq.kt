/*
 * Request body that carries only the language type for link configuration info.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetLinkConfigurationInfoReq(
    val languageType:String
): BaseEntity()
