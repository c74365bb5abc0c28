/*
 * Request that carries a single id, which may be null.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolUserCopyDetailReq(
    val id : String?
): BaseEntity()
