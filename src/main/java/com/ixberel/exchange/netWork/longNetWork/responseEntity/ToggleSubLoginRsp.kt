/*
 * Holds three non-null string fields of a response, extending BaseEntity.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ToggleSubLoginRsp(
    val sid: String,
    val state: String,
    val tfa: String,
) : BaseEntity()
