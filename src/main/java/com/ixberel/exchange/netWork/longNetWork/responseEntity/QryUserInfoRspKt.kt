/*
 * Adds a check to QryUserInfoRsp that reads a missing risk record as false.
 */
@file:JvmName("QryUserInfoRspKt")
package com.ixberel.exchange.netWork.longNetWork.responseEntity

fun QryUserInfoRsp.isUnderVideoRisk():Boolean{
    return this.accountRiskDto?.underVideoRisk == true
}
