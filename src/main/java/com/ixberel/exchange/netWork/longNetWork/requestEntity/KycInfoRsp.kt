/*
 * Holds a user's KYC details: the identity document, the holder's and representative's names,
 * integer state and type codes, and nullable birthday and contact fields.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

/**
 * Only lastName and middleName can be changed after construction.
 */
data class KycInfoRsp(
    //持有人国籍
    val country: String,
    val credentialsNo: String,
    val credentialsType: String,
    val firstName: String,
    val kycState: Int,
    val kycType: Int,
    var lastName: String?,
    var middleName: String?,
    val representativeFirstName: String,
    val representativeLastName: String,
    val representativeMiddleName: String,
    val birthday: String?,
    val userEmail: String?,
    val mobileCode: Int?,
    val mobileNo: String?,
):BaseEntity(),Serializable
