/*
 * Mutable holder for a deposit-address filter: address, coin name and two TokenConfig values, all
 * nullable and null by default.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

import com.ixberel.exchange.netWork.longNetWork.responseEntity.TokenConfig

class DepoAddressFilterEntity {
    var address : String ? = null
    var coinName : String ? = null
    var chainConfig : TokenConfig ? = null
    var tokenConfig : TokenConfig ? = null
}
