/*
 * Holds a total margin balance as a Double that starts at zero.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class CopyAssetMarginRsp: BaseEntity() {
    var totalMarginBalance:Double= 0.0
}
