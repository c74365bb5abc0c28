/*
 * Groups six mutable transfer fields in a BaseEntity data class; both accounts are BussinessScene
 * values, while the amount is kept as a String.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Asset_SubTransfer(
    var bussiness_scene: String,
    var source_page: String,
    var present_account: BussinessScene,
    var destination_account: BussinessScene,
    var coin_name: String,
    var transfer_amount: String
) :
    BaseEntity() {
}
