package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/** One page of deposit or withdraw records. */
class QryRecords : BaseEntity() {
    var data: ArrayList<AssetRecordItemData> = ArrayList()
}
