/*
 * Response payload of postTopbar, holding a topBarList of TopbarEntity that starts empty.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class TopbarEntityRsp : BaseEntity(){
    var topBarList : ArrayList<TopbarEntity> = ArrayList()
}
