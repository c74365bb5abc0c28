/*
 * Carries the coin type, possibly null, for a request about earn projects.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

class EarnProjectReq (
    val coinType: String?// 币种
) : BaseEntity(){
}
