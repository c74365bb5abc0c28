/*
 * Holds a leverage setting and margin_type, and picks which leverage applies to a given side. When
 * dual_side_position is false, both getLeverageValue overloads return leverage; when true, they
 * choose between short_leverage and long_leverage.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.core.entity.BaseEntity

data class UserPerpetualConfig(val instrument_name: String?,
                          val leverage: Int,
                          val margin_type: String,
                          val time: String?) : BaseEntity() {
    /**
     * These three have private setters and no code here assigns them, so unless set from outside
     * they stay false and 0.
     */
    var dual_side_position: Boolean = false
        private set
    var long_leverage: Int = 0
        private set
    var short_leverage: Int = 0
        private set

    fun getLeverageValue(type: MakeOrderDir?): Int {
        if (dual_side_position) {
            // Any other type, including null, falls through to long_leverage.
            if (type == MakeOrderDir.Sell) {
                return short_leverage
            }
            return long_leverage
        } else {
            return leverage
        }
    }

    fun getLeverageValue(position_side: String?): Int {
        if (dual_side_position) {
            // A null side or anything but SHORT, such as "LONG", yields long_leverage; "short" in
            // any case yields short_leverage.
            if(position_side.equals("SHORT",ignoreCase = true)){
                return short_leverage
            }else{
                return long_leverage
            }
        } else {
            return leverage
        }
    }
}
