/*
 * Response with a single nullable ticket. @Keep stops shrinking from removing or renaming it.
 */
package com.ixberel.exchange.common.user.userTokenInfo

import androidx.annotation.Keep

@Keep
data class TicketRsp(
    var ticket:String?
)
