/*
 * Holds mutable mark price fields as strings that start at "0", with mut at 0.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class MarkPriceEntity : BaseEntity() {

    var mut=0L
    var mark_iv: String = "0"

    var mark_price:String="0"

    var underlying_price: String = "0"

}
