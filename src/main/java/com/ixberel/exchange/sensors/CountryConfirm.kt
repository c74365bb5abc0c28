/*
 * Holds mutable register_type and register_country strings in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class CountryConfirm(var register_type: String, var register_country: String) :
    BaseEntity() {
}
