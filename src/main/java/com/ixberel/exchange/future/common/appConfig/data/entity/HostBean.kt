/*
 * Pairs an integer code with a Host that may be null.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class HostBean(val code:Int,val host:Host?):BaseEntity()
