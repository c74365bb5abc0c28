/*
 * Wraps an optional list of channel names for a subscribe-all request and can render them as one
 * string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class SubscribeAllReq
    (
        val channels: ArrayList<String>?,
    ) : BaseEntity() {
        override fun toString(): String {
            // Each channel is followed by "->", so ["a","b"] gives "a->b->", and a null list gives
            // an empty string.
            val stringBuffer = StringBuffer()
            channels?.forEach {
                stringBuffer.append(it).append("->")
            }
            return stringBuffer.toString()
        }

    }
