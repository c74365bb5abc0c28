/*
 * Carries one coin's settings: the enable, deposit and withdraw flags, token configs, supported
 * asset lists, inner transfer settings and icon.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.utils.CommonUtils.getFirstLetter
import java.util.ArrayList

data class QryCoinConfigRsp(
    val coin_type: String,
    val enable: Boolean,
    val full_name: String,
    val deposit_status: Boolean,
    val withdraw_status: Boolean,
    val token_config_list: ArrayList<TokenConfig>
) : BaseEntity(){
    var inner_transfer_config: innerTransferConfigBean? = null
    var support_withdraw_asset_list= arrayListOf<String>()
    /**
     * Computed on every read by passing coin_type to getFirstLetter, and never stored.
     */
    val index: String
        get() = getFirstLetter(coin_type)
    var support_deposit_asset_list= arrayListOf<String>()

    var icon_png:String?=null
}
