/*
 * Holds a list of QryVerifiyAssetItem entries along with the count, offset, total and totalPage
 * paging numbers that go with it.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryVerifiyAsset(
    val count: Int,
    val data: List<QryVerifiyAssetItem>,
    val offset: Int,
    val total: Int,
    val totalPage: Int
):BaseEntity()
