/*
 * Holds one mutable Boolean flag, which is false unless set.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

class KycConfigByCountry : BaseEntity(){
    var KoKr_Force:Boolean = false
}
