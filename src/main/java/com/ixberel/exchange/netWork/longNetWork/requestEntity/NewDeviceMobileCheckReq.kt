/*
 * Non-null mobile code and ticket; a plain class, so it has no value equality.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class NewDeviceMobileCheckReq(
    var mobileCode: String,
    var ticket: String
):BaseEntity()
