/*
 * Sends a list of strings with a nullable whitelist flag and an optional ticket.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class MarkUsersWhitelist(
    val list: List<String>,
    val addToWhitelist: Boolean?,
    val ticket: String?
): BaseEntity()
