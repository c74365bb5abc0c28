/*
 * Wraps a mutable list of banner entities, starting empty, as a response type.
 */
package com.ixberel.exchange.future.common.appConfig.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity

class HomeBannerEntityRsp :BaseEntity(){
    var bannerList =ArrayList<BannerEntity>()
}
