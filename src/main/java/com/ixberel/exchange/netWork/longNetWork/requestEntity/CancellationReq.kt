package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Both codes start null and are set individually after construction.
 */
class CancellationReq: BaseEntity(){
    var emailCode: String? = null
    var googleCode: String? = null
}
