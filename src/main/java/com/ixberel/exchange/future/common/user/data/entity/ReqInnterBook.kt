/*
 * Carries an optional position and value pair, both nullable strings.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ReqInnterBook(
    val position: String?,
    val value: String?
) : BaseEntity()
