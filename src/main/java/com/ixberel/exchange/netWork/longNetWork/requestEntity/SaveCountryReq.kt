/*
 * Plain class whose two mutable, non-null fields are both required at construction.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class SaveCountryReq(
    /**
     * 国家码简写(如香港的hk)
     */
    var country: String,
    var ticket: String,
) : BaseEntity()
