/*
 * Pairs a vaspName with an entityId; as a data class, equality compares both values.
 */
package com.ixberel.exchange.data

import com.ixberel.exchange.core.entity.BaseEntity

data class resourceEntity(val vaspName: String, val entityId: String) : BaseEntity()
