/*
 * Pairs a step value with a ticket; both are required, and toString prints them both.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class LoginOneStep(val stepBiz:String,val ticket:String):BaseEntity(){
    override fun toString(): String {
        return "LoginOneStep(stepBiz=$stepBiz, ticket=$ticket)"
    }


}
