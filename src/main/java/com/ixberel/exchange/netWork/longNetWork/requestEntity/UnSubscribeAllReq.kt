/*
 * Request listing channel names; it is a plain class, so two instances are equal only by identity.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class UnSubscribeAllReq(
    val channels: List<String>
): BaseEntity()
