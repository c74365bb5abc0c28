/*
 * Non-data response holding current and history counts, introduction, leadTraderName, an integer
 * status and userId, all read-only.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class QueryByTeacherIdRsp(
    val currentCount: Int,
    val historyCount: Int,
    val introduction: String,
    val leadTraderName: String,
    val status: Int,
    val userId: String
) : BaseEntity()
