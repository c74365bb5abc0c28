/*
 * Record of a single hot_type string, extending BaseEntity.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_HomeHotExposure(var hot_type: String) : BaseEntity()
