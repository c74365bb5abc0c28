/*
 * Request holding a single id, which may be null when constructed.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolUserDetailReq(val id:String?) : BaseEntity()
