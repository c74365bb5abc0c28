/*
 * Collects a person's identity and address details for a KYC submission, all as nullable strings
 * except kycType. It also implements Serializable, so a filled instance can go through Java
 * serialization.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class KycBaseInfoReq : BaseEntity() , Serializable {
    var address: String? = null//	居住地址
    var birthday: String? = null//	出生日期
    var city: String? = null//	居住城市
    var country: String? = null//	国家或地区
    var credentialsNo: String? = null//	证件号
    var credentialsType: String? = null//	证件类型
    var firstName: String? = null
    var fullName: String? = null//	全名
    var lastName: String? = null
    var locale: String? = null
    var middleName: String? = null
    var portrait: String? = null//	本人肖像照片
    var postalCode: String? = null//	邮政编码
    /**
     * Unlike every other field here, kycType starts at 1 rather than null.
     */
    var kycType: Int? = 1//	KYC 类型
}
