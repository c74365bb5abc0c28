/*
 * Pairs an OperateType with a trade pair name; equality compares both.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class Spot_PageOperate(
    var operate_type: OperateType,
    var tradepair_name: String
): BaseEntity()
