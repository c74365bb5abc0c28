/*
 * One indicator parameter row; mColor lies outside the data-class equals, hashCode and copy.
 */
package com.ixberel.exchange.views.kLine.set

import com.ixberel.exchange.core.entity.BaseEntity

data class KLineSetEntity(
    var name: String,
    var value: Int,
    var defaultValue: Int,
    var isCheck: Boolean,
    var defaultIsCheck: Boolean
) : BaseEntity() {
    var  mColor: Int? = null
}
