/*
 * Request body for third-party fiat orders: filter params plus optional paging.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetThirdFiatOrdersReq (
    val params: GetOrderParams

) : BaseEntity() {
    /**
     * Paging stays null unless set after construction, and data-class equality ignores it.
     */
    var current_page  : Int? = null
    var page_size  : Int? = null

}
