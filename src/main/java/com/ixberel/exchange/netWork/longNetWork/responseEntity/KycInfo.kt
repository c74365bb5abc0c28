/*
 * Holds KYC details in nullable fields, much like KycBaseInfoReq but without fullName, locale or
 * portrait.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class KycInfo : BaseEntity() {
    var address: String? = null//	居住地址
    var birthday: String? = null//	出生日期
    var city: String? = null//	居住城市
    var country: String? = null//	国家或地区
    var credentialsNo: String? = null//	证件号
    var credentialsType: String? = null//	证件类型
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var postalCode: String? = null//	邮政编码
    /**
     * Unlike KycBaseInfoReq, kycType here starts as null, not 1.
     */
    var kycType: Int? = null//	KYC 类型
   /**
    * The three representative name fields have no counterpart in KycBaseInfoReq.
    */
   var representativeFirstName :String? = null
   var representativeMiddleName :String? = null
  var representativeLastName  :String? = null
}
