/*
 * Holds a pair of string identifiers named for unsubscribing and subscribing.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SwitchSubaccountRsp(
    val unsubscribeId: String,
    val subscribeId: String,
): BaseEntity()
