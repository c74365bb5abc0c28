/*
 * Summary of current and maximum copier counts, plus total copier balance as text.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CurrentPortFolioSummaryRsp(
    val currentCopierNum:Int,
    val maxCopierNum:Int,
    val totalCopierBalance:String
) : BaseEntity()
