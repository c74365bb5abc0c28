/*
 * Wraps one mutable tradepair_name string in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_HomeTradePairClick(var tradepair_name: String) :
    BaseEntity() {
}
