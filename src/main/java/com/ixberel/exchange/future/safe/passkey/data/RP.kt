/*
 * An immutable value holding an id and a name, with data-class equality and copy.
 */
package com.ixberel.exchange.future.safe.passkey.data

import com.ixberel.exchange.core.entity.BaseEntity

data class RP(
    val id: String,
    val name: String

): BaseEntity()
