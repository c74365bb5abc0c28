/*
 * Adapts a market float style option to SelectEntityImp, so selection lists use styleKey as the
 * key and name as the label.
 */
package com.ixberel.exchange.future.set.data.entity

import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.core.entity.BaseEntity

class FloatMarketStyleEntity(
    val styleKey: String,
    val name: String
) : BaseEntity(), SelectEntityImp {
    override val key: String get() {
        return styleKey
    }

    override val showName: String get() {
        return name
    }
}
