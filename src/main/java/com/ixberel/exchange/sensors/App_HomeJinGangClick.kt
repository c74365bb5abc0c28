/*
 * Holds a mutable target_url and icon_name pair in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_HomeJinGangClick(var target_url: String, var icon_name: String) :
    BaseEntity() {
}
