/*
 * Request body with the source and destination wallet ids, both required non-null strings.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetTransferCoinReq (
    val from_type : String,  //转出钱包id
    val to_type : String  //转入钱包id
) : BaseEntity()
