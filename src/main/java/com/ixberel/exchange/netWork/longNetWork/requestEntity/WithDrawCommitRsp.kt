/*
 * Withdrawal commit response; the id and precondition key stay null when absent.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class WithDrawCommitRsp : BaseEntity() {
    var withdraw_id: String? = null
    //passkey
    var preconditionKey:String? = null

}
