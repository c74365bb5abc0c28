/*
 * Mutable, Serializable request object; every field starts null except kycType, so callers set
 * only the values they have before sending it.
 */
package com.ixberel.exchange.future.safe.kyc.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class KycOneNewReq : BaseEntity(), Serializable {
     var credentialsType: String?=null

     var country: String?=null

     var credentialsNo: String?=null

     var firstName: String?=null

     var middleName: String?=null

     var lastName: String?=null

     var birthday: String?=null

     var credentialsFront: String?=null

     var credentialsBack: String?=null

     var faceVideo: String?=null

     /**
      * Starts at 1 unless a caller overwrites it.
      */
     var kycType: Int? = 1

}
