/*
 * Adapts a type and message pair to SelectEntityImp.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.core.entity.BaseEntity

data class RewardsCardTypeListRsp(
    val msg: String,
    val type: String,
) : BaseEntity(), SelectEntityImp {
    /**
     * key reads type and showName reads msg on each access, so neither is stored twice.
     */
    override val key: String get() {
        return type
    }

    override val showName: String get() {
        return msg
    }
}
