/*
 * Holds optional currency, kind and favorite filters plus a needHotFlag that defaults to true.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

class QryInstrumentsTicker(val currency:String?,val kind:String?,val favorite:Boolean?):BaseEntity(){
    var needHotFlag:Boolean=true
}
