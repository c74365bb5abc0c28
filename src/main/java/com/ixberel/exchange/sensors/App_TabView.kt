/*
 * Wraps one mutable tab_name string in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_TabView(var tab_name: String) :
    BaseEntity() {
}
