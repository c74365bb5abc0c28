/*
 * Pairs a total message count with its per-group breakdown.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class NotifyMsgCount (

	val allCount : Int,
	val list : List<MsgGroup>
) : BaseEntity()
