/*
 * Wraps a list of KYC status records, one KycStatusEntity per element.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.ArrayList

data class KycStatusRsp(val list: ArrayList<KycStatusEntity>) : BaseEntity()
