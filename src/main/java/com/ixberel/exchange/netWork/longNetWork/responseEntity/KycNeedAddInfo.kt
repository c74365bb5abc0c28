package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

// 补充kyc信息
data class KycNeedAddInfo (
    var country: String?,
    val credentialsBack: String,
    val credentialsBackFileKey: String?,
    val credentialsFront: String,
    val credentialsFrontFileKey: String?,
    val credentialsNo: String?,
    val credentialsType: String?,
    val faceVideo: String,
    val faceVideoFileKey: String?,
    val birthday: String,
    val firstName: String,
    val kycType: Int,
    val lastName: String,
    val middleName: String,
    val needInfoList: List<String>, // 继续输入信息
): BaseEntity()
