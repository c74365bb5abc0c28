/*
 * Carries a list of resource strings alongside a separate list of resourceEntity.
 */
package com.ixberel.exchange.data

import com.ixberel.exchange.core.entity.BaseEntity

data class WithdrawResouceRsp(val resourceList: List<String>) : BaseEntity() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts empty.
     */
    val resourceEntityList = mutableListOf<resourceEntity>()
}
