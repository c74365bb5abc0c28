/*
 * Plain-class request by language; kind defaults to "PERPETUAL".
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class QueryPartitionInfoReq(
    val languageType: String,
    val kind: String = "PERPETUAL"
): BaseEntity()
