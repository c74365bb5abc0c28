/*
 * Wraps one mutable notice_name string in a BaseEntity data class.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class App_HomeNoticeClick(var notice_name: String) :
    BaseEntity() {
}
