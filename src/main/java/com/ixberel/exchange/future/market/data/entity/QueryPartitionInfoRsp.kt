/*
 * Response body for the partition-info query, grouping SpotIndicatorBean entries into three
 * separate lists.
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class QueryPartitionInfoRsp(
    val Innovation: List<SpotIndicatorBean>,
    val Main: List<SpotIndicatorBean>,
    val Zones: List<SpotIndicatorBean>,
) : BaseEntity()
