/*
 * Request parameters: a required language and an optional theme.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class getActivityListReq (
    val lang: String,
) : BaseEntity(){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var activityTheme: String? = null
}
