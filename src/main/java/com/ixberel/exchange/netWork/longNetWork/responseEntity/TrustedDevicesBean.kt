/*
 * Immutable holder of seven string fields, among them city, ip, model and updateTime, extending
 * BaseEntity; as a data class, its equality and hashCode cover all seven.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class TrustedDevicesBean(val city: String,
                              val client: String,
                              val clientName: String,
                              val country: String,
                              val ip: String,
                              val model: String,
                              val updateTime: String) : BaseEntity()
