/*
 * Wraps the role flags returned for an account and derives the account's role from them.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 角色信息返回
 */
data class GetAccountInfoRsp constructor(
    val identityType : Int,//身份标识(0:跟单员，1:交易员)
    val ifCopier : Boolean, //是否跟单员
    val ifTrade : Boolean //是否交易员
): BaseEntity() {
    /**
     * Both the identity code 1 and ifTrade must agree, so identityType 1 with ifTrade false gives
     * false.
     */
    fun isTeacher() : Boolean {
        return identityType == 1 && ifTrade
    }

    /**
     * Requires both ifCopier and identity code 0.
     */
    fun isStudent() : Boolean {
        return ifCopier && identityType == 0
    }

    /**
     * 普通用户
     */
    fun isCommonUser() : Boolean {
        // identityType is ignored here, so both flags being false counts even when identityType is
        // 1.
        return !ifTrade && !ifCopier
    }
    /**
     * Returns true if any one of the three fields differs from oldData.
     */
    fun isChanged(oldData: GetAccountInfoRsp): Boolean {
        return (oldData.ifTrade != this.ifTrade) || (oldData.ifCopier != this.ifCopier) || (oldData.identityType != this.identityType)
    }

    override fun toString(): String {
        return "GetAccountInfoRsp(identityType=$identityType, ifCopier=$ifCopier, ifTrade=$ifTrade)"
    }
}
