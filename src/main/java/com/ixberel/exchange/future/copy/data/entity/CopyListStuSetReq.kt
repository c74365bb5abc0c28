/*
 * Carries an optional start and end time from the constructor, plus close type, order type and
 * portfolio filters that are set later.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class CopyListStuSetReq (endTime:Long?,startTime:Long?):BaseEntity(),Serializable {
    var closeType:Int? = null
    var orderType:String? = null
    var endTime:Long? = endTime
    var startTime:Long?= startTime
    var portfolioId:String? = null
}
