/*
 * Carries one JSON-RPC reply: id, version string, Result payload and usIn, usOut, usDiff numbers.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class resultOne(
	val id: String,
	val jsonrpc: String,
	val result: Result,
	val usDiff: Int,
	val usIn: Long,
	val usOut: Long
) : BaseEntity()
