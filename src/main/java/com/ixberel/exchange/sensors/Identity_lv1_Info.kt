package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 身份认证level1证件信息（证件归属国家、证件类型）
 */
@Props(des = "身份认证补充信息level1认证进入活体检测流程时上报")
data class Identity_lv1_Info (
    @PropItem(des = "证件归属国家")
    var  identity_country :String ,
    @PropItem(des = "证件类型")
    var  identity_type :String
):BaseEntity()
