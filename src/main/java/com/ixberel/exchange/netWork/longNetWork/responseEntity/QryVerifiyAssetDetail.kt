/*
 * Pairs a list of VerifiyAssetDetailCoin entries with one VerifiyAssetListRes object in a single
 * BaseEntity.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class QryVerifiyAssetDetail(
    val verifiyAssetDetailCoinList: List<VerifiyAssetDetailCoin>,
    val verifiyAssetListRes: VerifiyAssetListRes
):BaseEntity()
