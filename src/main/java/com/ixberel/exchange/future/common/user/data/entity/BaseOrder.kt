/*
 * Base for order entities: each subclass supplies a string key and reports removal.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

abstract class BaseOrder : BaseEntity() {
    abstract val orderKey: String
    abstract fun isRemove(): Boolean

}
