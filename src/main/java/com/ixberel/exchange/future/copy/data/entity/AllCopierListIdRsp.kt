/*
 * Response carrying a list of portfolio ids as strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AllCopierListIdRsp(
    val portfolioId: List<String>,
) : BaseEntity()
