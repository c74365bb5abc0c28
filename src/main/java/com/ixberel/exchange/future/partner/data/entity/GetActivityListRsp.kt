/*
 * A named list type for GetActivityListRspItem entries, made by extending ArrayList.
 */
package com.ixberel.exchange.future.partner.data.entity

class GetActivityListRsp : ArrayList<GetActivityListRspItem>()
