/*
 * Two-method listener: confirm returns one AssetAddressQryRspData item, and gotoAddAddress carries
 * no data.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData

interface SelectAddressCallBack {
    fun confirm(data: AssetAddressQryRspData)
    fun gotoAddAddress()
}
