/*
 * Pairs a name with its proportion, kept as a string.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SymbolPreferenceRsp(
    val name: String,
    val proportion: String
) : BaseEntity() {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var color: Int? = null
}
