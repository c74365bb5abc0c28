/*
 * Describes one arbitrage channel: numeric id, display name, PNG and SVG logos.
 */
package com.ixberel.exchange.future.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class ArbitrageChannelRsp(
    val channelId: Int,
    val channelName: String,
    val logoPng: String,
    val logoSvg: String
): BaseEntity(), Serializable
