/*
 * Wraps one home market row as a type plus an entity and implements DiffInterface. It supplies a
 * unique key and a list of content fields for each of the four row types.
 */
package com.ixberel.exchange.future.home.ui.adapter

import com.ixberel.exchange.common.appconfiginfo.DiffInterface
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.home.data.entity.GetUnOpen
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity

class HomeMarketVO(
    val type: Int,
    val entity: BaseEntity?
) : DiffInterface {

    companion object{
        const val  Item_TYPE_HEAD = 0

        const val Item_TYPE_BODY = 1
        const val Item_TYPE_TITLE = 2


        const val Item_TYPE_UN_OPEN = 3
    }



    /**
     * For body and un-open rows, the array lists the fields whose change marks the row as changed.
     * Head and title rows report only their type, so their content never differs.
     */
    override fun getContents(): Array<Any?> {
        return when (type) {
            Item_TYPE_HEAD -> arrayOf(type)
            Item_TYPE_TITLE -> arrayOf(type)
            Item_TYPE_BODY ->{
                val data = entity as HomeMarketEntity
                arrayOf(data.instrumentName,data.lastPrice,data.priceChange,data.turnover,data.volume)
            }

            Item_TYPE_UN_OPEN ->{
                val data = entity as GetUnOpen
                arrayOf(data.instrumentName,data.creationTimestamp,data.showName,data.currency)
            }
            else -> arrayOf()
        }
    }

    /**
     * Head and title rows have fixed keys. Body and un-open rows are keyed by instrumentName, so a
     * body row and an un-open row for the same instrument share a key. The casts throw if entity
     * is null or of the wrong class.
     */
    override fun getUniqueKey(): String {
        return when (type) {
            Item_TYPE_HEAD -> "0"
            Item_TYPE_TITLE -> "2"
            Item_TYPE_BODY -> (entity as HomeMarketEntity).instrumentName
            Item_TYPE_UN_OPEN -> (entity as GetUnOpen).instrumentName
            else -> ""
        }
    }
}
