/*
 * Request with a required currency and a nullable kind, while instrumentName starts null until
 * assigned.
 */
package com.ixberel.exchange.future.common.market.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class QryInstrumentAllReq( val currency: String,
                           val kind: String?): BaseEntity(){
    var instrumentName: String? = null
}
