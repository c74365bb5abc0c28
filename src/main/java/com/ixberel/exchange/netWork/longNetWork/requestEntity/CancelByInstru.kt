/*
 * All three properties are nullable; when callers omit them, type defaults to "all" and
 * perpetualOrderType to null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancelByInstru(var instrument_name: String?,var type: String?="all",var perpetualOrderType:ArrayList<String>? = null):BaseEntity()
