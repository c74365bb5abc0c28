/*
 * Holds one address entry; name and memo read back empty when stored empty or as a dash.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class DepositAddressItem(
    val address: String,
    val create_time: String,
    val id: String,
    val main_chain: String,
): BaseEntity(){
    var isDefault = false
    /**
     * A stored "-" in any case reads as "", and "Home" reads as "Home".
     */
    var name = ""
        get() {
            return if (field.isNullOrEmpty() || "-".equals(field,true)) {
                ""
            } else {
                field
            }
        }
    /**
     * Same dash rule as name.
     */
    var memo = ""
        get() {
            return if (field.isNullOrEmpty() || "-".equals(field,true)) {
                ""
            } else {
                field
            }
        }
}
