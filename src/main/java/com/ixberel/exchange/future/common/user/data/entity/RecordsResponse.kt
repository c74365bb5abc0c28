package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * One page of asset records, with a total count and the current page number. data starts empty,
 * never null.
 */
class RecordsResponse:BaseEntity() {
    var count: Int = 0
    var current_page: Int = 0
    var data: ArrayList<AssetRecordItemData> = arrayListOf()
}
