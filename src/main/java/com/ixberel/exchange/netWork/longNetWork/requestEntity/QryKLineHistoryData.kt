/*
 * Holds an instrument name, a resolution and a start-to-end time range, all as non-null strings.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryKLineHistoryData(
    val end_timestamp: String,
    val instrument_name: String,
    val resolution: String,
    val start_timestamp: String,
):BaseEntity()
