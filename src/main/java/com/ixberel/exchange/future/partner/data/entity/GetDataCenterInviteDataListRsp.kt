/*
 * Concrete ArrayList subclass of invite data items, adding no members.
 */
package com.ixberel.exchange.future.partner.data.entity

class GetDataCenterInviteDataListRsp : ArrayList<GetDataCenterInviteDataListRspItem>()
