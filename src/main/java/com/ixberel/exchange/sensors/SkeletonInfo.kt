/*
 * Wraps a single immutable page string in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class SkeletonInfo(val pageInfo: String): BaseEntity()
