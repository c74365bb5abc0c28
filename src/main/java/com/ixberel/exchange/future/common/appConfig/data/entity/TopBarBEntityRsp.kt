/*
 * Response payload of postTopBar; topBarList starts as an empty ArrayList.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class TopBarBEntityRsp : BaseEntity(){
    var topBarList: ArrayList<TopBarBEntity>  = ArrayList()
}
