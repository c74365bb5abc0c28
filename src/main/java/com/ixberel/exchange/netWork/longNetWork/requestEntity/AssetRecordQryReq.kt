/*
 * Asset record query whose four constructor filters may all be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetRecordQryReq(
        var coin_type: String?,
        var start_time: Long?,
        var end_time: Long?,
        var biz_status: String?) : BaseEntity() {
    /**
     * Because asset_type and is_inner sit outside the constructor, they are left out of the
     * generated equals, toString and copy.
     */
    var asset_type: String? = null
    var is_inner: Boolean? = false

}
