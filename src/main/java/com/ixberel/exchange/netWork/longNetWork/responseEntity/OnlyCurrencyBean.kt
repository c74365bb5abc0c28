/*
 * Wraps a single currency code as a serializable entity.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

data class OnlyCurrencyBean (
	val currency : String,
):BaseEntity(), Serializable
