/*
 * Declares no members, and PartnerBaseRsp here is only a type parameter name.
 */
package com.ixberel.exchange.future.partner.data.entity

interface BasePartnerRspCallback<PartnerBaseRsp>
