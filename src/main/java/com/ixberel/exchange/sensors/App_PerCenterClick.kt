/*
 * Wraps one mutable button_name string in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_PerCenterClick(var button_name: String) :
    BaseEntity() {
}
