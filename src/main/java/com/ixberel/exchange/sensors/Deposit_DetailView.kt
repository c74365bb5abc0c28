/*
 * Wraps one mutable coin_name string in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Deposit_DetailView(var coin_name: String) :
    BaseEntity() {
}
