/*
 * Carries one host string as a data class extending BaseEntity.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class Host(val host:String):BaseEntity(){
}
