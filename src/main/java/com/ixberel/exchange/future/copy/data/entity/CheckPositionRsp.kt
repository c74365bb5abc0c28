/*
 * Response wrapping a single boolean flag, as a BaseEntity data class.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CheckPositionRsp(
    val flag: Boolean
) : BaseEntity()
