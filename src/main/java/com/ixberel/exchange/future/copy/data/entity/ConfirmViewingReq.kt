/*
 * Mutable request body: the constructor sets only tick, leaving bannerId, countBannerId and
 * location null until assigned.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class ConfirmViewingReq: BaseEntity {
    var bannerId: String? = null
    var countBannerId: String? = null
    var location: String? = null
    var tick: Boolean? = false

    @JvmOverloads
    constructor(tick: Boolean? = false) {
        this.tick = tick
    }
}
