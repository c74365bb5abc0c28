/*
 * Holds an optional time and a times count defaulting to 4.
 */
package com.ixberel.exchange.core.network.entity

import com.ixberel.exchange.core.entity.BaseEntity

class DelayTime : BaseEntity() {
    var time: Long? = null
    var times: Long = 4
}
