/*
 * Spot-detail request holding one nullable id, shaped like KolUserDetailReq.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolUserSpotDetailReq(val id:String?) : BaseEntity()
