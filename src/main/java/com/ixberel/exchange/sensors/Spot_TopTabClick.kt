/*
 * Wraps one mutable IconName in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Spot_TopTabClick(var field_name: IconName) :BaseEntity()
