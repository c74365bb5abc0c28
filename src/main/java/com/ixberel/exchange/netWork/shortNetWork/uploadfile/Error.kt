/*
 * Carries a numeric error code and its non-null message text.
 */
package com.ixberel.exchange.netWork.shortNetWork.uploadfile

import com.ixberel.exchange.core.entity.BaseEntity

data class Error(
    val code: Int,
    val message: String,
) : BaseEntity()
