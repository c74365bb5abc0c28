/*
 * Holds the first login response, with a two-factor flag that defaults to false and a nullable
 * email.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class LoginOneRsp(val a:String,val m:String,val tfa_state:Boolean = false ,val userEmail: String?):BaseEntity(){

    /**
     * Mixes all four constructor values with factor 31 in order; a null userEmail adds 0, matching
     * the fields the data class equals compares.
     */
    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + m.hashCode()
        result = 31 * result + tfa_state.hashCode()
        result = 31 * result + (userEmail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginOneRsp(a=$a, m=$m, tfa_state=$tfa_state, userEmail=$userEmail)"
    }


}
